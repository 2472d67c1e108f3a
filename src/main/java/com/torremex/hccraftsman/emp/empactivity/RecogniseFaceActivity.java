/*
 * Captures a still frame from the camera preview and checks the face in it with Baidu's face API,
 * then returns the score and photo path to the caller through setResult. On creation it clears the
 * face directory and fetches an access token. When actSource is 1 it also fetches the selected
 * user's stored face image as Base64. The capture button only proceeds once the token has arrived;
 * the saved JPEG then goes either to the match endpoint together with the stored image (actSource
 * 1) or to the search endpoint against a user group (actSource 2). A similarity above 80 finishes
 * the activity with RESULT_OK, while lower scores or API errors show a dialog so the user can
 * retry.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.BaiduAccessTokenModel;
import com.torremex.hccraftsman.emp.empmodel.BaiduMatchModel;
import com.torremex.hccraftsman.emp.empmodel.BaiduSearchModel;
import com.torremex.hccraftsman.emp.empmodel.BaiduSearchUser;
import com.torremex.hccraftsman.emp.empmodel.KaoqinjiPhotoModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Base64Utils;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.DeleteFileUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.GsonUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.UicodeBackslashU;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.jiangdg.mediacodec4mp4.RecordMp4;
import com.jiangdg.mediacodec4mp4.model.SaveYuvImageTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人工智能识别人脸
 */
public class RecogniseFaceActivity extends BaseActivity implements SurfaceHolder.Callback {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.main_record_surface)
    SurfaceView mSurfaceView;
    @BindView(R.id.begin_recognose_btn)
    TextView beginRecognoseBtn;
    @BindView(R.id.camera_exchange_iv)
    ImageView cameraExchangeIv;

    private File templateFile;

    /**
     * Camera and recorder wrapper, obtained as a singleton in initView; the surface callbacks
     * start and stop its camera, and capture and camera switching go through it.
     */
    private RecordMp4 mRecMp4;

    /**
     * JPEG saved by the latest capture, set in the capture callback and read by both request
     * methods, which return early when it is null or not on disk.
     */
    private File caijiFile;

    /**
     * Becomes true only after the token response parses with a non-empty access_token;
     * checkTokenStatus gates the capture button on this flag.
     */
    private boolean hasGotToken = false;

    private String mAccessTokenStr; //百度token值

    /**
     * Id of the person whose stored face is fetched; when it is empty requestTemplateBase64
     * returns at once, so templateFileBase64 stays unset and matching never sends.
     */
    private String selectUserId;
    private int actSource;//进入页面的来源（1：人脸比对  2：人脸搜索）
    /**
     * Stored face as a Base64 string from the app server; requestBaiduMatch returns without
     * sending while it is empty.
     */
    private String templateFileBase64;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_recognise_face);
        // A missing extra defaults to 1, which selects one-to-one comparison against the selected
        // user's stored face.
        actSource=getIntent().getIntExtra("actSource",1);
        selectUserId=getIntent().getStringExtra("selectUserId");
        // Binding must come after setContentView so the views exist, and before initView, which
        // uses titleTv and mSurfaceView.
        ButterKnife.bind(this);
        initView();
        //删除人脸目录下的文件
        DeleteFileUtil.delete(this, Utils.getFacePath(this));
        // Both requests run asynchronously and may finish in either order; the capture path checks
        // the token flag and the template before using them.
        requestBaiduAccessToken();
        if(actSource==1){
            requestTemplateBase64();
        }
    }


    /**
     * Registers this activity as the surface callback, so the camera starts only once the preview
     * surface exists, and sets up the recorder with a time overlay.
     */
    private void initView() {
        titleTv.setText("人脸比对");
        mSurfaceView.getHolder().addCallback(this);
        mRecMp4 = RecordMp4.getRecordMp4Instance();
        mRecMp4.init(this, true);
        mRecMp4.setOverlayType(RecordMp4.OverlayType.TIME);
    }

    /**
     * Only the listed ids reach this handler; layout_right is bound but has no case, so a tap on
     * it does nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.begin_recognose_btn,R.id.camera_exchange_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.camera_exchange_iv:
                if (mRecMp4 != null)
                    mRecMp4.switchCamera();
                break;
            case R.id.begin_recognose_btn:
                // Without a token the request URL would carry no valid access_token, so capture is
                // refused and a toast is shown instead.
                if(!checkTokenStatus()){
                    return;
                }
                beginRecognise();
                beginRecognoseBtn.setText("识别中");
                break;
        }
    }
    /**
     * Builds a unique JPEG path in the face directory from the current time in milliseconds and
     * asks the recorder to save the next frame there; the save callback then picks the request by
     * actSource.
     */
    private void beginRecognise(){
        ToastUtil.show(this,"开始识别");
        String mediaPath = Utils.getFacePath(this) + File.separator + System.currentTimeMillis() + ".jpg";
        if (mRecMp4 != null)
            mRecMp4.capturePicture(mediaPath, new SaveYuvImageTask.OnSaveYuvResultListener() {
                @Override
                public void onSaveResult(final boolean result, final String path) {
                    LogUtil.e("抓拍结果：" + result + "保存路径：" + path);
                    // The file is recorded even when result is false; the request methods check
                    // that it exists before encoding it.
                    caijiFile = new File(path);
                    // The requests show a loading dialog and update views, so they are posted to
                    // the UI thread rather than run inside the save callback.
                    RecogniseFaceActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(actSource==1){
                                requestBaiduMatch();
                            }else if(actSource==2){
                                requestBaiduFaceSearch();
                            }
                        }
                    });
                }
            });
    }
    /**
     * 人脸搜索
     */
    private void requestBaiduFaceSearch() {
        // When the capture left no file, no request is sent.
        if(caijiFile==null||!caijiFile.exists()){
            return;
        }
        // The request body is a single JSON object: the captured photo in Base64, searched against
        // one fixed user group with normal liveness and low quality control.
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("image", Base64Utils.imageToBase64(caijiFile.getAbsolutePath()));
        jsonMap.put("image_type", "BASE64");
        jsonMap.put("liveness_control", "NORMAL");
        jsonMap.put("group_id_list", "com_torremex_presidentcockpit_group1");
        jsonMap.put("quality_control", "LOW");
        String dataParams = GsonUtils.toJson(jsonMap);
        // The token travels in the query string; the request is tagged with this activity so OkGo
        // can group its requests by that tag.
        PostRequest<String> postRequest = OkGo.<String>post("https://aip.baidubce.com/rest/2.0/face/v3/search?access_token=" + mAccessTokenStr).tag(this);
        postRequest.upJson(dataParams)
                .execute(new LoadingDialogCallback(this, Constants.RECOGNISEING_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaiduSearchModel data = null;
                        try {
                            data = FastJsonUtils.parseObject(response.body(), BaiduSearchModel.class);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (data != null) {
                            if (data.error_code == 0) {
                                // Only the first entry of user_list is used; a missing or empty
                                // list is reported as a failed detection.
                                if (data.result != null && data.result.user_list!=null&&data.result.user_list.size()>0) {
                                    //检测成功
                                    BaiduSearchUser searchUser = data.result.user_list.get(0);
                                    if (searchUser != null) {
                                        //相似度
                                        float xsd = Utils.toFloat(searchUser.score);
                                        // The score is compared as a float and must be strictly
                                        // above 80: for example 80.5 returns a result, while 80.0
                                        // shows the low-similarity dialog.
                                        if (xsd > 80) {
                                            Intent intent = new Intent();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("worker_id", searchUser.user_id);
                                            bundle.putString("worker_name", UicodeBackslashU.unicodeToCn( searchUser.user_info));
                                            bundle.putFloat("xsd_score", xsd);
                                            bundle.putString("caiji_pic_path", caijiFile.getAbsolutePath());
                                            intent.putExtras(bundle);
                                            setResult(Activity.RESULT_OK, intent);
                                            finish();
                                        } else {
                                            tipDialog(RecogniseFaceActivity.this,"人脸相似度："+xsd+"\n没有当前工人人脸信息，请重新识别!","确定", R.drawable.empdialog_error_icon_red);
                                            // The button label goes back to the two-line start
                                            // text so the user can capture again.
                                            beginRecognoseBtn.setText("开始\n识别");
                                        }
                                    }
                                } else {
                                    tipDialog(RecogniseFaceActivity.this,"检测失败，请重试!","确定", R.drawable.empdialog_error_icon_red);
                                    beginRecognoseBtn.setText("开始\n识别");
                                }
                            } else if (!TextUtils.isEmpty(data.error_msg)) {
                                //检测失败
                                String msg = data.error_msg;
                                tipDialog(RecogniseFaceActivity.this,msg+"\n检测失败，请重试!","确定", R.drawable.empdialog_error_icon_red);
                                beginRecognoseBtn.setText("开始\n识别");
                            }
                        }

                    }

                    // Network or HTTP failures go to the superclass handler first, then to the
                    // application's result toast.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(RecogniseFaceActivity.this, response);

                    }
                });

    }

    /**
     * Shows a toast as a side effect when the token is missing; the return value alone decides
     * whether capture goes ahead.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            ToastUtil.show(this, "token还未成功获取");
        }
        return hasGotToken;
    }
    /**
     * Asks the app server for the stored face of selectUserId. Code 0 with non-empty data stores
     * the Base64 string. Code 0 with null or empty data, or code 1, means no face is stored and
     * shows an exit-only dialog. Any other code goes to showCodeToast.
     */
    private void requestTemplateBase64() {
        if(TextUtils.isEmpty(selectUserId)){
            return;
        }
        GetRequest<String> getRequest=OkGo.<String>get(Api.GET_KAOQINJI_FACE_BASE64).tag(this);
        getRequest
                .params("selectUserId",selectUserId)
                .params("workerId",Global.netUserData.userInfo.workerId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        KaoqinjiPhotoModel data = null;
                        try {
                            data = FastJsonUtils.parseObject(response.body(), KaoqinjiPhotoModel.class);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (data != null) {
                            if (data.code == 0) {
                                if (data.data != null) {
                                    if (TextUtils.isEmpty(data.data)) {
                                        // The login flag is checked first, so the id comparison
                                        // only runs for a logged-in session; your own missing face
                                        // and another user's missing face get different dialogs.
                                        if(Global.isLogin&&selectUserId.equals(Global.netUserData.userInfo.id)){
                                            //当前用户
                                            tipNoFaceDialog();
                                        }else{
                                            //其他用户
                                            tipNoFaceOtherDialog();
                                        }
                                    } else {
                                        templateFileBase64=data.data;
                                    }
                                } else {
                                    if(Global.isLogin&&selectUserId.equals(Global.netUserData.userInfo.id)){
                                        //当前用户
                                        tipNoFaceDialog();
                                    }else{
                                        //其他用户
                                        tipNoFaceOtherDialog();
                                    }
                                }
                            } else if (data.code == 1) {
                                if(Global.isLogin&&selectUserId.equals(Global.netUserData.userInfo.id)){
                                    //当前用户
                                    tipNoFaceDialog();
                                }else{
                                    //其他用户
                                    tipNoFaceOtherDialog();
                                }
                            }else{
                                LastHcgjApplication.showCodeToast(RecogniseFaceActivity.this, data.code, data.msg);
                            }

                        }

                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(RecogniseFaceActivity.this, response);
                    }
                });
    }

    /**
     * The dialog cannot be cancelled, so its only exit is the positive button, which also closes
     * this activity.
     */
    private void tipNoFaceDialog() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("当前用户未录入人脸信息，无法人脸比对！")
                .positiveText("退出")
                .iconRes(R.drawable.empdialog_error_icon_red)
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }
    /**
     * Same message as tipNoFaceDialog, but with a blue negative exit button; it also cannot be
     * cancelled and finishes the activity.
     */
    private void tipNoFaceOtherDialog() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("当前用户未录入人脸信息，无法人脸比对！")
                .negativeText("退出")
                .negativeColor(0xff42beff)
                .iconRes(R.drawable.empdialog_error_icon_red)
                .cancelable(false)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        finish();
                    }
                }).show();
    }

    /**
     * 获取百度token
     */
    private void requestBaiduAccessToken() {
        // OAuth client-credentials exchange using the key and secret from OtherUtils. On a parse
        // failure or an empty token, hasGotToken stays false and capture stays blocked; nothing
        // here retries.
        PostRequest<String> postRequest = OkGo.<String>post("https://aip.baidubce.com/oauth/2.0/token").tag(this);
        postRequest.params("grant_type", "client_credentials")
                .params("client_id", OtherUtils.getBaiduAiFaceApiKey())
                .params("client_secret", OtherUtils.getBaiduAiFaceSecretKey())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaiduAccessTokenModel data = null;
                        try {
                            data = FastJsonUtils.parseObject(response.body(), BaiduAccessTokenModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (data != null&&!TextUtils.isEmpty(data.access_token)) {
                            mAccessTokenStr = data.access_token;
                            LogUtil.e("token获取成功");
                            hasGotToken = true;
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(RecogniseFaceActivity.this, response);
                    }
                });


    }

    /**
     * 人脸比对
     */

    private void requestBaiduMatch() {
            // Both inputs are required. If there is no stored template, for example because the
            // server reported no face, the capture is taken but no request is sent.
            if(TextUtils.isEmpty(templateFileBase64)){
                return;
            }
            if(caijiFile==null||!caijiFile.exists()){
                return;
            }
            // The match endpoint takes a JSON array of two image objects, the stored template
            // first and the new capture second, each in Base64 with live face type and the same
            // quality and liveness settings.
            List<Map<String, String>> jsonMapList = new ArrayList<>();
            Map<String, String> jsonMap1 = new HashMap<>();
            jsonMap1.put("image", templateFileBase64);
            jsonMap1.put("image_type", "BASE64");
            jsonMap1.put("face_type", "LIVE");
            jsonMap1.put("quality_control", "LOW");
            jsonMap1.put("liveness_control", "NORMAL");
            Map<String, String> jsonMap2 = new HashMap<>();
            jsonMap2.put("image", Base64Utils.imageToBase64(caijiFile.getAbsolutePath()));
            jsonMap2.put("image_type", "BASE64");
            jsonMap2.put("face_type", "LIVE");
            jsonMap2.put("quality_control", "LOW");
            jsonMap2.put("liveness_control", "NORMAL");
            jsonMapList.add(jsonMap1);
            jsonMapList.add(jsonMap2);
            String dataParams = GsonUtils.toJson(jsonMapList);
            PostRequest<String> postRequest = OkGo.<String>post("https://aip.baidubce.com/rest/2.0/face/v3/match?access_token=" + mAccessTokenStr).tag(this);
            postRequest.upJson(dataParams).execute(new LoadingDialogCallback(this, Constants.RECOGNISEING_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    BaiduMatchModel data = null;
                    try {
                        data = FastJsonUtils.parseObject(response.body(), BaiduMatchModel.class);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (data != null) {
                        // Here error_code is compared as the string "0", unlike the integer check
                        // in the search response.
                        if ("0".equals(data.error_code)) {
                            //检测成功
                            if (data.result != null && data.result.size() > 0) {
                                //相似度
                                float xsd = Utils.toFloat(data.result.get(0).score);
                                if (xsd > 80) {
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putFloat("xsd_score", xsd);
                                    bundle.putString("caiji_pic_path", caijiFile.getAbsolutePath());
                                    intent.putExtras(bundle);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                } else {
                                    tipDialog(RecogniseFaceActivity.this,"人脸相似度："+xsd+"\n请重新识别!","确定", R.drawable.empdialog_error_icon_red);
                                }
                            }
                        } else if (!TextUtils.isEmpty(data.error_msg)) {
                            //检测失败
                            String msg = OtherUtils.getBaiduFaceMsg(data.error_code, data.error_msg);
                            tipDialog(RecogniseFaceActivity.this,msg+"\n检测失败，请重试!","确定", R.drawable.empdialog_error_icon_red);
                        }
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    LastHcgjApplication.showResultToast(RecogniseFaceActivity.this, response);
                }
            });

    }

    @Override
    protected int setStatusBarColor() {
        // Supplies the status bar colour resource for the base activity.
        return R.color.white;
    }

    /**
     * The camera starts only once the preview surface exists, which is why initView registers this
     * callback.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mRecMp4 != null)
            mRecMp4.startCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops the camera when the preview surface is torn down, for example when the activity
        // goes to the background or finishes.
        if (mRecMp4 != null)
            mRecMp4.stopCamera();
    }

}
