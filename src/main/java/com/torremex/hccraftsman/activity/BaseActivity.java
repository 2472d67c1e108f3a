package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.authen.IdCardBackCertificationActivity;
import com.torremex.hccraftsman.activity.authen.IdCardFrontCertificationActivity;
import com.torremex.hccraftsman.activity.authen.IdCardGatherActivity;
import com.torremex.hccraftsman.activity.face.FaceLivenessExpActivity;
import com.torremex.hccraftsman.dialog.AuthenDialog;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.emp.emputils.ActivityCollector;
import com.torremex.hccraftsman.listener.DictInfoListener;
import com.torremex.hccraftsman.listener.SelectTypeListener;
import com.torremex.hccraftsman.model.DictInfoListModel;
import com.torremex.hccraftsman.model.NetPerson;
import com.torremex.hccraftsman.model.NetPersonModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Common base of the worker screens, after emp.empactivity.BaseActivity and fragment.BaseFragment:
 * bar styling, the shared activity list, keyboard hiding, tip dialogs and the type requests.
 */
public class BaseActivity extends AppCompatActivity {

    /** Posts to the main thread for the screens that delay or hand back work. */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only the latest listener is kept. If a second requestDictList is made before the first
     * answers, both answers go to the second listener, each with its own type.
     */
    private DictInfoListener mDictInfoListener;
    /**
     * Kept so authenDialog can skip showing a second dialog while one is already up.
     */
    private AuthenDialog authenDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses choose the insets and the bar style through the three overrides below.
        ImmersionBar bar = ImmersionBar.with(this).fitsSystemWindows(fitsSystemWindows());
        if (isImageTitleBar()) {
            bar.transparentStatusBar();
        } else {
            bar.statusBarColor(setStatusBarColor());
        }
        // The status-bar text is dark only on a white bar, so it stays readable. setStatusBarColor
        // is consulted even when the bar is transparent.
        bar.statusBarDarkFont(setStatusBarColor() == R.color.white).init();
        // Joining ActivityCollector lets clearActivities and exit finish this screen. onDestroy
        // takes it out again.
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    /**
     * Returns a color resource id, not a color value.
     */
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /** @return whether the title bar is a picture under a transparent status bar, default false */
    protected boolean isImageTitleBar() {
        return false;
    }

    /** @return whether the content keeps clear of the status bar, default true */
    protected boolean fitsSystemWindows() {
        return true;
    }

    /** Screens that take pictures override this to ask for the camera first. */
    public void checkCameraPermission() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down is checked. A touch outside the focused EditText hides the keyboard,
        // and a touch on its exact edge counts as outside. The touch is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] leftTop = {0, 0};
                // The view's position is taken in window coordinates so it can be compared with
                // the event's coordinates.
                v.getLocationInWindow(leftTop);
                if (ev.getX() <= leftTop[0] || ev.getX() >= leftTop[0] + v.getWidth()
                        || ev.getY() <= leftTop[1] || ev.getY() >= leftTop[1] + v.getHeight()) {
                    hideSoftInput(v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A null token does nothing.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void tipDialog(Context context, String msg, String btn, int iconId) {
        // Nothing is shown when the context is null or this activity is finishing, since a dialog
        // on a finishing activity cannot be shown.
        if (context != null && !isFinishing()) {
            new MaterialDialog.Builder(context).title("提示").content(msg).iconRes(iconId).positiveText(btn)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /** Asks the dictionary list of one type; the listener gets it when the code is 0. */
    public void requestDictList(final String dictTypeStr, DictInfoListener dictInfoListener) {
        this.mDictInfoListener = dictInfoListener;
        // There is no onError here, so a failed request reaches neither a toast nor the listener.
        OkGo.<String>get(Api.GET_DICT_LIST_BY_TYPE).tag(this).params("type", dictTypeStr)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DictInfoListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), DictInfoListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The listener is called only for code 0 with a non-null list. Every other
                        // answer is silent.
                        if (model != null && model.code == 0 && model.data != null && model.data.dictList != null
                                && mDictInfoListener != null) {
                            mDictInfoListener.onGetDictInfoList(dictTypeStr, model.data.dictList);
                        }
                    }
                });
    }

    /** 根据类型获取选择列表 */
    public void getType(String type, SelectTypeListener listener) {
        // The raw response goes to the listener, which has to parse it and check the code itself.
        OkGo.<String>get(Api.TYPE_SELECT).tag(this).params("type", type).execute(new LoadingDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    listener.onTypeInfoList(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(BaseActivity.this, response);
            }
        });
    }

    /** 获取工种 */
    public void getWorkType(String type, SelectTypeListener listener) {
        // This request is sent with no parameters.
        OkGo.<String>get(Api.TYPE_SELECT_WORKTYPE).tag(this).execute(new LoadingDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    listener.onTypeInfoList(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(BaseActivity.this, response);
            }
        });
    }

    /** 校验个人信息: opens the first missing step (face, ID front, ID back). */
    public void checkStep(Context context, String name, String address, String idCard, String sex, String picFace, String nation,
                          String picIdFace, String idCardStartTime, String idCardEndTime, String picBody, String checkFaceTime,
                          String isEntryFace) {
        // The steps are checked in order: face, then ID front, then ID back. An empty or "0"
        // isEntryFace, or an empty checkFaceTime, always leads to the face step. Once all steps
        // are done, the data is saved with no project.
        if (TextUtils.isEmpty(checkFaceTime) || TextUtils.isEmpty(isEntryFace) || isEntryFace.equals("0")) {
            FaceLivenessExpActivity.startActivity(context, name, idCard, sex, picFace, nation, picIdFace, checkFaceTime, address, idCardStartTime, idCardEndTime, picBody);
        } else if (TextUtils.isEmpty(idCard) || TextUtils.isEmpty(picFace)) {
            IdCardFrontCertificationActivity.startActivity(context, name, idCard, sex, picFace, nation, picIdFace, checkFaceTime, address, idCardStartTime, idCardEndTime, picBody);
        } else if (TextUtils.isEmpty(idCardEndTime) || TextUtils.isEmpty(idCardStartTime) || TextUtils.isEmpty(picIdFace)) {
            IdCardBackCertificationActivity.startActivity(context, name, idCard, sex, picFace, nation, picIdFace, checkFaceTime, address, idCardStartTime, idCardEndTime, picBody);
        } else {
            savePerPerfect(name, idCard, sex, nation, picFace, picIdFace, checkFaceTime, address, idCardStartTime, idCardEndTime, picBody, null);
        }
    }

    /** 完善个人基本信息, as fragment.BaseFragment does, with the project the worker joins. */
    protected void savePerPerfect(String name, String idCard, String sex, String nation, String picFace, String picIdFace,
                                  String checkFaceTime, String address, String idCardStartTime, String idCardEndTime,
                                  String picBody, String projectId) {
        // When no user is logged in, this returns without sending anything.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        // If the user already has an idcard on record, the perfect endpoint is used. Otherwise the
        // save endpoint is used.
        String url = !TextUtils.isEmpty(Global.netUserData.netUser.idcard) ? Api.PERFECT_PERSONAL_IDCARD_INFO : Api.SAVE_PERSONAL_IDCARD_INFO;
        // The checkFaceTime argument is sent as facePhoto.
        OkGo.<String>post(url).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("projectId", projectId)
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
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NetPersonModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), NetPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        // With a projectId, Global is left untouched. The screen stored under the
                        // key IdCardFrontCertificationActivity and this screen are both closed.
                        if (model.code == 0 && !TextUtils.isEmpty(projectId)) {
                            // 实名制采集 of a worker joining the project: the manager's own login stays
                            ToastUtil.show(BaseActivity.this, model.msg);
                            LastHcgjApplication.destroyActivity("IdCardFrontCertificationActivity");
                            finish();
                        } else if (model.code == 0 && model.data != null && model.data.worker != null) {
                            // The server's worker record is copied into the logged-in user. It is
                            // saved encrypted before the event is posted, so reloadGlobalData
                            // restores the new values.
                            NetPerson worker = model.data.worker;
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
                            UserUtils.saveUserInfoAsAes(BaseActivity.this);
                            EventBus.getDefault().post(new MessageEvent("2"));
                            IdCardGatherActivity.startActivity(BaseActivity.this);
                        } else {
                            // Code 0 without a worker also ends up here and shows the server's
                            // message.
                            LastHcgjApplication.showCodeToast(BaseActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(BaseActivity.this, response);
                    }
                });
    }

    public boolean isPerfectIdcard() {
        return Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null
                && !TextUtils.isEmpty(Global.netUserData.netUser.idcard);
    }

    public void tipIdcardDialog(Context context, int id) {
        new MaterialDialog.Builder(this).title("提示").iconRes(R.drawable.empdialog_warn_icon_warn)
                .content("您需要先完善实名制认证信息，才能进行后续操作哦")
                .positiveText("去完善")
                .negativeText("下次再说")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /** The real-name reminder: status 2 stores that the user has been told. */
    public void authenDialog(final String title, String content, int imgId, final int status) {
        // A new dialog is built only when none is showing, so repeated calls do not stack dialogs.
        if (authenDialog == null || !authenDialog.isShowing()) {
            authenDialog = new AuthenDialog.Builder(this).setOnButtonCheckedListener(new AuthenDialog.OnButtonCheckedListener() {
                @Override
                public void onItemClick(View v, int status, String tip) {
                    // This status comes from the clicked button, not from the method's argument.
                    // Only status 2 stores that the user has been told.
                    if (status == 2) {
                        UserUtils.setAuthen("1");
                    }
                    authenDialog.dismiss();
                }
            }).create(title, content, status, imgId, true);
            authenDialog.show();
        }
    }
}
