/*
 * Base fragment with shared helpers for its subclasses. It restores the hidden or shown state
 * after the fragment is re-created and shows a simple one-button dialog. It fetches dictionary and
 * selection lists over OkGo and hands them to caller listeners. It also drives the
 * identity-verification flow. checkCameraPermission asks for the camera permission, checks a
 * stored face-init flag and then calls checkStep with fields from Global.netUserData.netUser.
 * checkStep opens the first unfinished step (face, ID front, ID back) or, when all are present,
 * posts the data through savePerPerfect, whose success path rewrites the cached user and ends in
 * IdCardGatherActivity.
 */
package com.torremex.hccraftsman.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.activity.authen.IdCardBackCertificationActivity;
import com.torremex.hccraftsman.activity.authen.IdCardFrontCertificationActivity;
import com.torremex.hccraftsman.activity.authen.IdCardGatherActivity;
import com.torremex.hccraftsman.activity.face.FaceLivenessExpActivity;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.DictInfoListener;
import com.torremex.hccraftsman.listener.SelectTypeListener;
import com.torremex.hccraftsman.model.DictInfoListModel;
import com.torremex.hccraftsman.model.NetPerson;
import com.torremex.hccraftsman.model.NetPersonModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.UserUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类的Fragment
 */

public class BaseFragment extends Fragment {
    /**
     * Bundle key: onSaveInstanceState writes isHidden() under it and onCreate reads it back.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "CCB_IS_HIDDEN";
    /**
     * Held as a field and read only when the response arrives, so a second requestDictList call
     * before the first returns sends both results to the newer listener.
     */
    private DictInfoListener mDictInfoListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the fragment is re-created from saved state. It reapplies the stored
        // visibility in a new transaction, so a fragment that was hidden before re-creation comes
        // back hidden instead of showing over its siblings.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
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
        // Records the current visibility for onCreate to reapply after re-creation.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    /**
     * The dialog title is always "提示", the title parameter becomes the body text, type is used as
     * the icon resource id, and the single button only dismisses the dialog.
     */
    public void tipDialog(Context ctx, String title, String btn1, int type) {
        new MaterialDialog.Builder(ctx)
                .title("提示")
                .content(title)
                .iconRes(type)
                .positiveText(btn1)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * @param dictTypeStr     字典值的类型
     * @param mDictInfoListener 获取到列表后的回调
     * @Description 通过字典类型获取列表
     */
    public void requestDictList(final String dictTypeStr, DictInfoListener mDictInfoListener) {
        this.mDictInfoListener = mDictInfoListener;
        // Results are tagged with this fragment. The listener fires only when the body parses,
        // code is 0, data and dictList are both non-null and a listener is set; every other case
        // ends silently. dictTypeStr is echoed back so one listener can tell several dictionary
        // requests apart.
        OkGo.<String>get(Api.GET_DICT_LIST_BY_TYPE)
                .tag(this)
                .params("type", dictTypeStr)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DictInfoListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), DictInfoListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null && model.data.dictList != null && BaseFragment.this.mDictInfoListener != null) {
                                    BaseFragment.this.mDictInfoListener.onGetDictInfoList(dictTypeStr, model.data.dictList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failure handling is left to LoadingDialogCallback; the listener is not
                        // called on error.
                        super.onError(response);
                    }
                });
    }

    /**
     * 根据类型获取选择列表
     */
    public void getType(String type, SelectTypeListener listener) {
        // The raw Response is handed to the listener unparsed, so each caller decodes the body
        // itself; errors are shown as a toast instead of reaching the listener.
        GetRequest request = OkGo.get(Api.TYPE_SELECT).tag(this);
        request.params("type", type);
        request.execute(new LoadingDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    listener.onTypeInfoList(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * 获取工种
     */
    public void getWorkType(String type, SelectTypeListener listener) {
        // Same hand-off as getType, but against the work-type endpoint: the raw response goes to
        // the listener and errors become a toast.
        OkGo.<String>get(Api.TYPE_SELECT_WORKTYPE).tag(this).execute(new LoadingDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    listener.onTypeInfoList(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }



    /**
     * 校验个人信息
     * 页面调转
     */
    public void checkStep(Context context,String name,String address,String idCard,String sex,String picFace,String nation
            ,String picIdFace,String idCardStartTime,String idCardEndTime,String picBody,String checkFaceTime,String isEntryFace) {
            // 依次检查人脸、身份证正面、身份证背面信息，缺哪一步跳到哪一步
            if (TextUtils.isEmpty(checkFaceTime) || TextUtils.isEmpty(isEntryFace) || isEntryFace.equals("0")) {
                // Face step wins first: an empty checkFaceTime, an empty isEntryFace or an
                // isEntryFace of "0" reopens face capture even when every ID field is filled, e.g.
                // isEntryFace "0" with all other values present still starts
                // FaceLivenessExpActivity.
                FaceLivenessExpActivity.startActivity(context, name, idCard, sex, picFace, nation, picIdFace, checkFaceTime, address,idCardStartTime,idCardEndTime,picBody);
            } else if (TextUtils.isEmpty(idCard) || TextUtils.isEmpty(picFace)) {
                // Front-of-ID step when the ID number or picFace is empty; from
                // checkCameraPermission, picFace carries the user's idcardPhoto.
                IdCardFrontCertificationActivity.startActivity(context, name, idCard, sex, picFace, nation, picIdFace, checkFaceTime, address,idCardStartTime,idCardEndTime,picBody);
            } else if (TextUtils.isEmpty(idCardEndTime)||TextUtils.isEmpty(idCardStartTime)||TextUtils.isEmpty(picIdFace)) {
                // Back-of-ID step when either validity date or picIdFace (the idcardBackPhoto from
                // the caller) is empty.
                IdCardBackCertificationActivity.startActivity(context, name, idCard, sex, picFace, nation, picIdFace, checkFaceTime, address,idCardStartTime,idCardEndTime,picBody);
            } else {
                /**
                 * 完善信息
                 */
                savePerPerfect(name,idCard,sex,nation,picFace,picIdFace,checkFaceTime,address, idCardStartTime, idCardEndTime,picBody);
            }
    }

    public void checkCameraPermission() {
        XXPermissions.with(this).permission(Permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Face capture is entered only when the stored "baiduFace" flag is true; it
                // defaults to false when nothing was saved, which gives the retry toast.
                boolean isSuccess = (boolean) SpUtils.get(getActivity(), "baiduFace", false);
                if (isSuccess) {
                    // Assumes Global.netUserData and its netUser are set. The arguments map cached
                    // fields onto checkStep's parameters: idcardPhoto becomes picFace, grantOrg
                    // becomes nation, idcardBackPhoto becomes picIdFace, facePhoto becomes
                    // checkFaceTime and updateFace becomes isEntryFace.
                    checkStep(getActivity(), Global.netUserData.netUser.name, Global.netUserData.netUser.address, Global.netUserData.netUser.idcard, Global.netUserData.netUser.sex, Global.netUserData.netUser.idcardPhoto, Global.netUserData.netUser.grantOrg,
                            Global.netUserData.netUser.idcardBackPhoto, Global.netUserData.netUser.idcardStartDate, Global.netUserData.netUser.idcardEndDate, Global.netUserData.netUser.handPhoto,  Global.netUserData.netUser.facePhoto,   Global.netUserData.netUser.updateFace);
                } else {
                    ToastUtil.show(getActivity(), "人脸初始化失败,请重试");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtil.show(getActivity(), "拍照权限被拒绝，请手动开启！");
                // The denial toast is always shown; the settings dialog is added only when the
                // permission is permanently denied, since asking again would not show the system
                // prompt.
                if (XXPermissions.isPermanentDenied(getActivity(), permissions)) {
                    PermissionTool.showSettingDialog(getActivity(), permissions);
                }
            }
        });
    }
    /**
     * 完善个人基本信息
     */

    private void savePerPerfect(String name,String idCard,String sex,String nation,String picFace,String picIdFace,String checkFaceTime,String address, String idCardStartTime, String idCardEndTime,String picBody) {
        // Returns silently unless logged in with a cached user, because the request needs
        // netUser.id and the success path writes back into netUser.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        //判断是第一次提交信息还是修改信息（根据身份证号判断）
        String url = !TextUtils.isEmpty(Global.netUserData.netUser.idcard) ? Api.PERFECT_PERSONAL_IDCARD_INFO : Api.SAVE_PERSONAL_IDCARD_INFO;
        OkGo.<String>post(url).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("name", name)
                .params("idcard", idCard)
                .params("updateFace", '1')
                .params("sex", sex)
                .params("grantOrg", nation)
                .params("idcardPhoto", picFace)
                .params("idcardBackPhoto", picIdFace)
                .params("facePhoto", checkFaceTime)
                .params("address", address)
                .params("idcardStartDate", idCardStartTime)
                .params("idcardEndDate", idCardEndTime)
                .params("handPhoto", picBody)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NetPersonModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), NetPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                // Assumes a code of 0 always comes with data.worker present.
                                NetPerson worker = model.data.worker;
                                //保存基本信息
                                Global.netUserData.netUser.personId = worker.id;
                                Global.netUserData.netUser.idcard = worker.idcard;
                                Global.netUserData.netUser.name = worker.name;
                                Global.netUserData.netUser.sex = worker.sex;
                                Global.netUserData.netUser.bankNo = worker.bankNo;
                                Global.netUserData.netUser.facePhoto = worker.facePhoto;
                                Global.netUserData.netUser.idcardStartDate = worker.idcardStartDate;
                                Global.netUserData.netUser.idcardEndDate = worker.idcardEndDate;
                                Global.netUserData.netUser.handPhoto = worker.handPhoto;
                                Global.netUserData.netUser.updateFace = "1";
                                Global.netUserData.netUser.idcardPhoto = worker.idcardPhoto;
                                Global.netUserData.netUser.idcardBackPhoto = worker.idcardBackPhoto;
                                LogUtil.e("基本信息：", "facePhoto--"+ worker.facePhoto+"---idcardPhoto--"+ worker.idcardPhoto+"---idcardBackPhoto--"+ worker.idcardBackPhoto
                                +"---handPhoto--" + worker.handPhoto+"---idcard--"+ worker.idcard+"---name--"+ worker.name+"---sex--" + worker.sex
                                        +"---idcardStartDate--"+ worker.idcardStartDate+"---idcardEndDate--"+ worker.idcardEndDate);
                                // Order on success: the subclass hook runs first, then the updated
                                // user is saved through UserUtils, a MessageEvent "2" is
                                // broadcast, and finally the ID-gather screen opens.
                                BaseFragment.this.onComplete();
                                UserUtils.saveUserInfoAsAes(getActivity());
                                EventBus.getDefault().post(new MessageEvent("2"));
                                IdCardGatherActivity.startActivity(getActivity());
                            } else {
                                // A non-zero code shows the server message; an unparsable body
                                // produces no feedback.
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Empty hook called after a successful savePerPerfect; subclasses can override it to react
     * before the event is posted and the next screen opens.
     */
    public void onComplete() {
        
    }
}
