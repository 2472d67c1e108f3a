/*
 * Serves as the common parent for the app's activities. On creation it applies a status and
 * navigation bar style chosen by overridable hooks and registers the activity with
 * ActivityCollector. On destruction it resets the bar and unregisters the activity. It also hides
 * the soft keyboard when a touch lands outside the focused EditText. Subclasses can call its
 * helpers: a one-button tip dialog, a dictionary lookup by type that reports back through a
 * DictInfoListener, and an ID-card check with a matching prompt dialog.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emplistener.DictInfoListener;
import com.torremex.hccraftsman.emp.empmodel.DictInfoListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.ActivityCollector;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.utils.Api;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class BaseActivity extends AppCompatActivity {

    /**
     * Holds only the listener from the latest requestDictList call. The reply callback reads this
     * field rather than the argument, so a reply that arrives after a newer call goes to the newer
     * listener.
     */
    private DictInfoListener mDictInfoListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        LogUtil.e(this.getClass().getName());
        // The check compares exact classes, so LoginActivity itself is left out of the collector
        // while every other subclass is added.
        if (!this.getClass().equals(LoginActivity.class)) {
            ActivityCollector.addActivity(this);
        }
    }


    /**
     * Picks one of three styles from the hooks below. Translucent lets content draw under the
     * status bar. Full screen hides the status bar and enables keyboard handling. The third style
     * gives a coloured status bar with content fitted below it. With the defaults, both hooks
     * return false, so the colored branch runs with colorPrimary.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式

        ImmersionBar mImmersionBar =
                ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true);
        if (translucentStatusBar()) {
            mImmersionBar.fitsSystemWindows(false);
        } else {
            if (isFullScreen()) {
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .keyboardEnable(true);
                //不是全面屏可以全屏沉浸，是全面屏只是沉浸导航栏
                if (!ImmersionBar.hasNavigationBar(this)) {
                    mImmersionBar.fullScreen(true);
                }
            } else {
                mImmersionBar.statusBarColor(setStatusBarColor()).fitsSystemWindows(true);
                //白色状态栏使用深色字体
                if (setStatusBarColor() == R.color.white) {
                    mImmersionBar.statusBarDarkFont(true);
                } else {
                    mImmersionBar.statusBarDarkFont(false);
                }
            }
        }
        mImmersionBar.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).reset();
        // Runs for every activity, including LoginActivity, which onCreate never added.
        ActivityCollector.removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * @return 是否透明状态栏，默认false
     */
    protected boolean translucentStatusBar() {
        return false;
    }

    /**
     * @return 是否全屏，默认false
     */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * @return statusBarColorId默认是R.color.colorPrimary
     */
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so the keyboard hides as a touch begins, before the touch
        // is passed to the views below.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        try {

            // The result of super is discarded, and this method reports every event as handled.
            super.dispatchTouchEvent(ev);
        } catch (Throwable e) {
            //忽略分发时的异常，避免崩溃
        }
        return true;
    }

    //隐藏不是edittext上的软件盘
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {
                    0, 0
            };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top)
                    || !(event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void tipDialog(Context context, String msg, String btn, int iconId) {
        // The cast means context must be an Activity. A null or finishing activity gets no dialog.
        if (context != null && !((Activity) context).isFinishing()) {
            new MaterialDialog.Builder(context).title("提示")
                    .content(msg)
                    .iconRes(iconId)
                    .positiveText(btn)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * The listener receives the type and data only when the reply parses, has code 0 and has
     * non-null data. Other codes, parse errors and network errors produce no callback at all.
     */
    public void requestDictList(final String dictTypeStr, DictInfoListener dictInfoListener) {
        this.mDictInfoListener = dictInfoListener;

        OkGo.<String>get(Api.GET_DICT_LIST_BY_TYPE)
                .tag(this)
                .params("type", dictTypeStr)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DictInfoListModel dictInfoListModel = null;
                        try {
                            dictInfoListModel =
                                    FastJsonUtils.parseObject(response.body(), DictInfoListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dictInfoListModel != null) {
                            if (dictInfoListModel.code == 0) {
                                if (dictInfoListModel.data != null && mDictInfoListener != null) {
                                    mDictInfoListener.onGetDictInfoList(dictTypeStr, dictInfoListModel.data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    public boolean isPerfectIdcard() {
        boolean b = false;
        // The order of the checks matters: each null check guards the next dereference. The result
        // is true only when the user is logged in and has a non-empty idCard.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null && !TextUtils.isEmpty(Global.netUserData.userInfo.idCard)) {
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    public void tipIdcardDialog(Context context, int id) {
        new MaterialDialog.Builder(this).title("提示")
                .iconRes(R.drawable.empdialog_warn_icon_warn)
                .content("您需要先完善实名制认证信息，才能进行后续操作哦")
                .positiveText("去完善")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog,
                                        DialogAction which) {

                    }
                })
                .negativeText("下次再说")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog,
                                        DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


}
