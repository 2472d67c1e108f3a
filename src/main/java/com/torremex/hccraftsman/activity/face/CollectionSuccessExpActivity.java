/*
 * Continues an identity-verification flow after a face capture succeeds, carrying the person's
 * ID-card fields and photo references from screen to screen as Intent extras. When the user taps
 * the button, it does one of two things. With a project id, it hands only the face photo and
 * project id to the ID-card front screen. Otherwise checkStep picks the first unfinished step:
 * liveness capture, the card front, the card back, or an upload of the full record. A successful
 * upload updates the shared Global user record, saves it locally, broadcasts an event and opens
 * the ID-card gather screen.
 */
package com.torremex.hccraftsman.activity.face;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.activity.authen.IdCardBackCertificationActivity;
import com.torremex.hccraftsman.activity.authen.IdCardFrontCertificationActivity;
import com.torremex.hccraftsman.activity.authen.IdCardGatherActivity;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.NetPerson;
import com.torremex.hccraftsman.model.NetPersonModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.UserUtils;
import com.baidu.idl.face.platform.ui.CollectionSuccessActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

public class CollectionSuccessExpActivity extends CollectionSuccessActivity {
    /**
     * Each value is read from the launching Intent in onCreate and passed on unchanged to
     * whichever screen or request comes next.
     */
    private String name, idcard, sex, idcardPhoto, idcardBackPhoto, grantOrg, address, facePhoto, idcardStartDate, idcardEndDate, handPhoto;
    private String projectId;// 人证核验返回来的项目Id
    private String updateFace;//更新下人脸标识，1.表示人脸匹配通过


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The later read of the "facePhoto" key overwrites this value, so only that key's extra is
        // kept.
        facePhoto = getIntent().getStringExtra("facephoto");
        // Relabels the base class's return-home button so it reads as the next step rather than a
        // way back home.
        btn_return_home.setText("下一步");
        name = getIntent().getStringExtra("name");
        idcard = getIntent().getStringExtra("idcard");
        sex = getIntent().getStringExtra("sex");
        grantOrg = getIntent().getStringExtra("grantOrg");// 签发机构
        idcardPhoto = getIntent().getStringExtra("idcardPhoto");
        idcardBackPhoto = getIntent().getStringExtra("idcardBackPhoto");
        facePhoto = getIntent().getStringExtra("facePhoto");
        address = getIntent().getStringExtra("address");// 住址
        idcardStartDate = getIntent().getStringExtra("idcardStartDate");// 签发日期
        idcardEndDate = getIntent().getStringExtra("idcardEndDate");// 有限期限
        handPhoto = getIntent().getStringExtra("handPhoto");// 手持身份证照片
        // Stored for reference only; onReturnHome passes a fixed "1" to checkStep instead of this
        // field.
        updateFace = getIntent().getStringExtra("updateFace");// 是否人脸匹配通过标识
        // Absent when launched through the static startActivity helper, which never sets it, so
        // those launches take the checkStep branch.
        projectId = getIntent().getStringExtra("projectId");
    }

    /**
     * Handles the relabelled button and always finishes this screen at the end, whichever branch
     * runs.
     */
    @Override
    public void onReturnHome(View view) {
        // A non-empty project id means the capture belongs to a person-and-card check, so the full
        // field set is not forwarded, only the face photo and project id.
        if (!TextUtils.isEmpty(projectId)) {
            Intent intent = new Intent(this, IdCardFrontCertificationActivity.class);
            intent.putExtra("facePhoto", facePhoto);
            intent.putExtra("projectId", projectId);
            startActivity(intent);
        } else {
            // The literal "1" makes checkStep treat the face as verified. Its choice then depends
            // only on whether facePhoto is present and which card fields are still empty.
            checkStep(this, name, address, idcard, sex,
                    idcardPhoto, grantOrg, idcardBackPhoto, idcardStartDate, idcardEndDate, handPhoto, facePhoto, "1");
            // The base handler runs before the earlier capture screens are torn down; mDestroyType
            // names which of them launched this flow.
            super.onReturnHome(view);
            if ("FaceLivenessExpActivity".equals(mDestroyType)) {
                LastHcgjApplication.destroyActivity("FaceLivenessExpActivity");
            }
            if ("FaceDetectExpActivity".equals(mDestroyType)) {
                LastHcgjApplication.destroyActivity("FaceDetectExpActivity");
            }
        }
        finish();
    }

    /**
     * Builds the launch Intent with the same keys onCreate reads back, apart from projectId, which
     * it does not set.
     */
    public static void startActivity(Context context, String name, String idcard, String sex, String idcardPhoto, String grantOrg,
                                     String idcardBackPhoto, String facePhoto, String address, String idcardStartDate,
                                     String idcardEndDate, String handPhoto, String updateFace) {
        Intent intent = new Intent(context, CollectionSuccessExpActivity.class);

        intent.putExtra("name", name);
        intent.putExtra("idcard", idcard);
        intent.putExtra("sex", sex);
        intent.putExtra("idcardPhoto", idcardPhoto);
        intent.putExtra("idcardBackPhoto", idcardBackPhoto);
        intent.putExtra("facePhoto", facePhoto);
        intent.putExtra("grantOrg", grantOrg);
        intent.putExtra("address", address);
        intent.putExtra("idcardStartDate", idcardStartDate);
        intent.putExtra("idcardEndDate", idcardEndDate);
        intent.putExtra("handPhoto", handPhoto);
        intent.putExtra("updateFace", updateFace);
        context.startActivity(intent);
    }

    /**
     * Routes to the first missing step. An empty facePhoto, or an updateFace that is empty or "0",
     * sends the user back to liveness capture. Otherwise a missing ID number or front photo opens
     * the front screen, and a missing start date, end date or back photo opens the back screen.
     * When nothing is missing, the record is uploaded. Example: facePhoto and idcard set,
     * idcardPhoto empty, leads to the front screen.
     */
    public void checkStep(Context context, String name, String address, String idcard, String sex, String idcardPhoto, String grantOrg, String idcardBackPhoto, String idcardStartDate, String idcardEndDate, String handPhoto, String facePhoto, String updateFace) {
        Log.i("==step", "0:" + updateFace);
        if (!TextUtils.isEmpty(facePhoto) && !TextUtils.isEmpty(updateFace) && !updateFace.equals("0")) {
            if (TextUtils.isEmpty(idcard) || TextUtils.isEmpty(idcardPhoto)) {
                Log.i("==step", "2:idcard" + idcard + "idcardPhoto:" + idcardPhoto);
                IdCardFrontCertificationActivity.startActivity(context, name, idcard, sex,
                        idcardPhoto, grantOrg, idcardBackPhoto,
                        facePhoto, address, idcardStartDate, idcardEndDate, handPhoto);
            } else if (TextUtils.isEmpty(idcardEndDate) || TextUtils.isEmpty(idcardStartDate) || TextUtils.isEmpty(idcardBackPhoto)) {
                Log.i("==step", "3:" + idcardEndDate + "idcardStartDate:" + idcardStartDate);
                IdCardBackCertificationActivity.startActivity(context, name, idcard, sex,
                        idcardPhoto, grantOrg, idcardBackPhoto,
                        facePhoto, address, idcardStartDate, idcardEndDate, handPhoto);
            } else {
                // Every field the branches test is present here, so the record can be submitted.
                Log.i("==step", "5:");
                savePerPerfect(name, idcard, sex, grantOrg, idcardPhoto, idcardBackPhoto, facePhoto, address,
                        idcardStartDate, idcardEndDate, handPhoto);
            }
        } else {
            Log.i("==step", "1:" + updateFace);
            FaceLivenessExpActivity.startActivity(context, name, idcard, sex,
                    idcardPhoto, grantOrg, idcardBackPhoto,
                    facePhoto, address, idcardStartDate, idcardEndDate, handPhoto);

        }

    }

    /**
     * Sends nothing, and shows nothing, unless the user is logged in and the global user record is
     * loaded.
     */
    private void savePerPerfect(String name, String idcard, String sex, String grantOrg, String idcardPhoto, String idcardBackPhoto, String facePhoto, String address, String idcardStartDate, String idcardEndDate, String handPhoto) {
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            // A user record with no stored ID number gets the save endpoint, and one that already
            // has an ID number gets the perfect endpoint.
            OkGo.<String>post(TextUtils.isEmpty(Global.netUserData.netUser.idcard) ?
                    Api.SAVE_PERSONAL_IDCARD_INFO : Api.PERFECT_PERSONAL_IDCARD_INFO)// 修改接口
                    .tag(this)
                    .params("userId", Global.netUserData.netUser.id)//注册时的操作员编号
                    .params("name", name)//姓名
                    .params("idcard", idcard)//身份证号
                    .params("updateFace", '1')//是否人脸验证通过
                    .params("sex", sex)//性别,直接取身份证中的性别
                    .params("grantOrg", grantOrg)//签发机关
                    .params("idcardPhoto", idcardPhoto)//身份证正面照片,传URL
                    .params("idcardBackPhoto", idcardBackPhoto)//身份证反面照片,传URL
                    .params("facePhoto", facePhoto)//人脸照片,传URL
                    .params("address", address)//地址
                    .params("idcardStartDate", idcardStartDate)//有限日期--有效起日期
                    .params("idcardEndDate", idcardEndDate)//有限日期--有效止日期
                    .params("handPhoto", handPhoto)//手持身份证照片
                    .execute(new LoadingDialogCallback(CollectionSuccessExpActivity.this, Constants.NET_REQUEST_TXT) {
                        // Runs when the request completes; the body is expected to be JSON
                        // matching NetPersonModel.
                        @Override
                        public void onSuccess(Response<String> response) {
                            NetPersonModel netPersonModel = null;
                            // A parse failure leaves netPersonModel null, so the response is then
                            // ignored with no toast.
                            try {
                                netPersonModel = FastJsonUtils.parseObject(response.body(), NetPersonModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (netPersonModel != null) {
                                // Code 0 means success. Any other code goes to the shared
                                // code-toast handler with the server's message.
                                if (netPersonModel.code == 0) {
                                    // Copies the server's view of the person into the shared
                                    // global user, so later screens see the saved values rather
                                    // than the ones typed here.
                                    NetPerson netPerson = netPersonModel.data.worker;
                                    Global.netUserData.netUser.personId = netPerson.id;
                                    Global.netUserData.netUser.idcard = netPerson.idcard;
                                    Global.netUserData.netUser.name = netPerson.name;
                                    Global.netUserData.netUser.sex = netPerson.sex;
                                    Global.netUserData.netUser.bankNo = netPerson.bankNo;
                                    Global.netUserData.netUser.facePhoto = netPerson.facePhoto;
                                    Global.netUserData.netUser.idcardStartDate = netPerson.idcardStartDate;
                                    Global.netUserData.netUser.idcardEndDate = netPerson.idcardEndDate;
                                    Global.netUserData.netUser.handPhoto = netPerson.handPhoto;

                                    // Marks the face as verified locally without reading the flag
                                    // from the response.
                                    Global.netUserData.netUser.updateFace = "1";
                                    Global.netUserData.netUser.idcardPhoto = netPerson.idcardPhoto;
                                    Global.netUserData.netUser.idcardBackPhoto = netPerson.idcardBackPhoto;
                                    LogUtil.e("基本信息：", "facePhoto--" + netPerson.facePhoto + "---idcardPhoto--" + netPerson.idcardPhoto + "---idcardBackPhoto--" + netPerson.idcardBackPhoto +
                                            "---handPhoto--" + netPerson.handPhoto + "---idcard--" + netPerson.idcard + "---name--" + netPerson.name + "---sex--" + netPerson.sex
                                            + "---idcardStartDate--" + netPerson.idcardStartDate + "---idcardEndDate--" + netPerson.idcardEndDate);
                                    // 保存用户信息到本地
                                    UserUtils.saveUserInfoAsAes(CollectionSuccessExpActivity.this);
                                    // The update is saved before the event is posted, so any
                                    // subscriber that reloads the user finds the new data;
                                    // MessageEvent "2" tells them the ID information changed.
                                    EventBus.getDefault().post(new MessageEvent("2"));
                                    IdCardGatherActivity.startActivity(CollectionSuccessExpActivity.this);
                                } else {
                                    LastHcgjApplication.showCodeToast(CollectionSuccessExpActivity.this, netPersonModel.code, netPersonModel.msg);// 统一处理
                                }
                            }
                        }

                        // Calls the base callback first, then shows a toast built from the failed
                        // response.
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LastHcgjApplication.showResultToast(CollectionSuccessExpActivity.this, response);
                        }
                    });
        }
    }


}
