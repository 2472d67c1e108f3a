/*
 * Base fragment that keeps its hidden or shown state across recreation, shows a one-button notice
 * dialog and fetches dictionary entries by type. onSaveInstanceState records isHidden. When
 * onCreate receives that state, it commits a transaction that hides or shows the fragment again.
 * requestDictList stores the listener in a field and issues a GET request. A response that parses,
 * has code 0 and carries data is passed to the stored listener together with the requested type.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.emp.emplistener.DictInfoListener;
import com.torremex.hccraftsman.emp.empmodel.DictInfoListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/*
 * Describe:Fragment基类
 */

public class BaseFragment extends Fragment {

    /**
     * Bundle key under which the hidden flag is saved and read back.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "CCB_IS_HIDDEN";
    private DictInfoListener mDictInfoListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            // Runs only when restoring from saved state. The transaction follows the saved flag,
            // so true hides the fragment and false shows it.
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);

            } else {
                ft.show(this);

            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }


    /**
     * 提示信息
     *
     * @param message
     */
    public void tipDialog(Context context, String title, String message, int res) {
        // The dialog title is fixed. The title argument becomes the body text, message becomes the
        // button label and res becomes the icon. The button simply dismisses the dialog.
        MaterialDialog builder = new MaterialDialog.Builder(context)
                .title("提示")
                .content(title)
                .iconRes(res)
                .positiveText(message)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    public void requestDictList(final String dictTypeStr, DictInfoListener dictInfoListener) {
        // The field is overwritten on each call, so a response reaches whichever listener was
        // stored last. Passing dictTypeStr back lets that listener tell the dictionary types
        // apart.
        this.mDictInfoListener = dictInfoListener;
        OkGo.<String>get(Api.GET_DICT_LIST_BY_TYPE)
                .tag(this)
                .params("type", dictTypeStr)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        DictInfoListModel dictInfoListModel;
                        try {
                            dictInfoListModel = FastJsonUtils.parseObject(response.body(), DictInfoListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            dictInfoListModel = null;
                        }
                        // Parse failures, nonzero codes, missing data and a null listener all end
                        // without any callback.
                        if (dictInfoListModel != null) {

                            if (dictInfoListModel.code == 0) {
                                if (dictInfoListModel.data != null) {
                                    if (mDictInfoListener != null) {
                                        mDictInfoListener.onGetDictInfoList(dictTypeStr, dictInfoListModel.data);
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors reach only the base callback's handling, and the listener is not
                        // notified.
                        super.onError(response);
                    }
                });
    }
}
