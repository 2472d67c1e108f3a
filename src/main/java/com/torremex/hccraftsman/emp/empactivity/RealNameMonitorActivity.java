/*
 * Runs a screen where the user types or photographs an ID card, checks the number, and asks the
 * server to look it up before moving on to a follow-up screen or a second request. onCreate binds
 * the views and starts fetching an OCR access token in the background. The camera icon is gated on
 * that token and on runtime permissions; a photo comes back through onActivityResult into
 * recIDCard, which fills the number field, the name and gender views, and the shared fields
 * sfzCardNo and sfzName. The issue, record and sure buttons validate the number and call checkCard
 * with a flag, directly or through a two-item chooser. On success, checkCard routes by flag to
 * another screen or to download or downLoadLs, which send the number to the server and then open
 * the issue screen with the current name.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emppermission.PermissionTool;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.FileUtil;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.IdcardValidator;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

/**
 * 实名监测
 */
public class RealNameMonitorActivity extends BaseActivity {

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
    @BindView(R.id.issue_btn)
    TextView issue_btn;
    @BindView(R.id.record_btn)
    TextView record_btn;
    @BindView(R.id.go_sfz_camera_iv)
    ImageView goSfzCameraIv;
    @BindView(R.id.idcard_et)
    EditText idcardEt;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.searchName_btn)
    TextView searchName_btn;//查带重名
    @BindView(R.id.sure_btn)
    TextView sureBtn;

    /**
     * Set to true only by the token success callback; the camera button reads it through
     * checkTokenStatus, so the camera stays blocked until the token arrives.
     */
    private boolean hasGotToken = false;
    /**
     * Matched in onActivityResult so only the ID card camera result is handled here.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Created anew for each recognition and dismissed in both OCR callbacks; it stays null when
     * recIDCard ran while the activity was finishing.
     */
    private ProgressDialog dialog;

    /**
     * Number from the last successful OCR read; checkCard compares it with the field text to tell
     * whether sfzName still belongs to the number being sent.
     */
    private String sfzCardNo="";
    /**
     * Name from OCR, or the server's msg after a successful checkCard; it is sent as the name
     * parameter and passed on to the follow-up screens.
     */
    private String sfzName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_real_name_monitor);
        // Binding must come after setContentView and before initView, because initView already
        // uses titleTv and idcardEt.
        ButterKnife.bind(this);
        initView();
        initAccessTokenWithAkSk();
    }

    private void initView() {
        titleTv.setText("实名监测");
        idcardEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only clearing the whole field resets the OCR data; partial edits leave it in
                // place, and checkCard discards a name that no longer matches. The setText from a
                // recognition result never lands here, because that text is non-empty.
                if(TextUtils.isEmpty(editable.toString())){
                    sfzCardNo="";
                    sfzName="";

                    realNameTv.setText("");
                    sexTv.setText("");
                }
            }
        });
    }

    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // The token is requested asynchronously with keys from OtherUtils. On error the flag stays
        // false, and this is only called from onCreate, so the camera stays unavailable until the
        // activity is created again.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                LogUtil.e("token获取成功");
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                ToastUtil.show(RealNameMonitorActivity.this,"获取token失败" + error.getMessage());
            }
        }, getApplicationContext(),  OtherUtils.getBaiduAiApiKey(),  OtherUtils.getBaiduAiSecretKey());
    }

    /**
     * Returns the token flag and shows a toast when it is still false, so callers can simply
     * return.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            ToastUtil.show(this, "token还未成功获取");
        }
        return hasGotToken;
    }

    /**
     * f picks the action to run once permissions are granted; only 1 does anything, and it opens
     * the ID card camera. Every denial shows a toast, and only a permanent denial also offers the
     * system settings dialog.
     */
    private void checkCameraPermission(int f) {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if(f==1){
                            idCardCamera();
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(RealNameMonitorActivity.this, "拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(RealNameMonitorActivity.this, permissions)) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            PermissionTool.showSettingDialog(RealNameMonitorActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * 打开身份证拍照取景界面
     */
    private void idCardCamera() {
        Intent intent = new Intent(RealNameMonitorActivity.this, CameraActivity.class);
        // The output path comes from FileUtil.getSaveFile. onActivityResult rebuilds the same path
        // instead of reading it from the result, so both calls must resolve to the same file.
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        // Asks the camera screen for the front side of the card, which the result handler checks
        // for.
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled captures, other request codes, and results with no data intent.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null) {
            String type = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // Recognition runs only when the camera reports the front-side content type and a path
            // was built.
            if (!TextUtils.isEmpty(type) && CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(type) && !TextUtils.isEmpty(filePath)) {
                LogUtil.e(filePath);
                recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
            }
        }
    }

    /**
     * Uploads the saved photo to OCR and fills the form from the reply. It returns silently when
     * the file is missing, without showing a dialog or clearing anything.
     */
    private void recIDCard(String idCardSide, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        // Skips the progress dialog when the activity is finishing; the callbacks allow for a null
        // dialog.
        if (!isFinishing()) {
            dialog = new ProgressDialog(RealNameMonitorActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题
            dialog.setCanceledOnTouchOutside(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条风格，风格为圆形，旋转的
            dialog.setMessage("正在识别");
            dialog.show();
        }


        // Direction detection is on and image quality is set to 40 of 100, which keeps the upload
        // smaller at some cost in image quality.
        IDCardParams param = new IDCardParams();
        param.setImageFile(file);
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
        param.setImageQuality(40);

        OCR.getInstance(RealNameMonitorActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // The dialog may be null or already gone, so it is dismissed only when it is still
                // showing.
                if(dialog!=null&&dialog.isShowing()){
                    dialog.dismiss();
                }

                // Earlier results are cleared first, so a field missing from this reply cannot
                // leave a value from an older scan.
                sfzCardNo="";
                sfzName="";

                realNameTv.setText("");
                sexTv.setText("");

                if (result != null) {
                    if (result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().toString())){
                        // Putting the number in the field first and then in sfzCardNo makes the
                        // two equal, so checkCard keeps the OCR name unless the user edits the
                        // number afterwards.
                        idcardEt.setText(result.getIdNumber().toString());

                        sfzCardNo=result.getIdNumber().toString();
                    }


                    if (result.getName() != null && !TextUtils.isEmpty(result.getName().toString())){
                        sfzName=result.getName().toString();
                        realNameTv.setText(sfzName);
                    }


                    // Gender is only displayed; nothing else in this class reads it.
                    if (result.getGender() != null && !TextUtils.isEmpty(result.getGender().toString()))
                        sexTv.setText(result.getGender().toString());


                } else {
                    tipDialog(RealNameMonitorActivity.this,"识别失败，请重新尝试","我知道了",R.drawable.empdialog_error_icon_red);
                }
            }


            @Override
            public void onError(OCRError error) {

                if(dialog!=null&&dialog.isShowing()){
                    dialog.dismiss();
                }

                // A failed recognition leaves no stale number or name behind, so a later checkCard
                // sends an empty name.
                sfzCardNo="";
                sfzName="";

                realNameTv.setText("");
                sexTv.setText("");

                LogUtil.e("onError: " + error.getErrorCode());
                LogUtil.e("onError: " + error.getMessage());
                // Error codes 429 and 510 get the message asking for manual entry; every other
                // code gets the generic retry message.
                if (error.getErrorCode() == 429 || error.getErrorCode() == 510) {
                    tipDialog(RealNameMonitorActivity.this,"识别次数限制，请手动录入","我知道了",R.drawable.empdialog_error_icon_red);
                } else {
                    tipDialog(RealNameMonitorActivity.this,"识别失败，请重新尝试","我知道了",R.drawable.empdialog_error_icon_red);
                }
            }
        });
    }

    /**
     * The issue, record and sure buttons share the same checks: a non-empty field, then
     * IdcardValidator on the trimmed text. Each one returns early with a toast when a check fails.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.sure_btn,R.id.go_sfz_camera_iv,R.id.issue_btn,R.id.record_btn,R.id.searchName_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.go_sfz_camera_iv:
                // The token is checked before permissions are requested, so the user is not asked
                // for camera access while recognition cannot run yet.
                if (!checkTokenStatus()) {
                    return;
                }
                checkCameraPermission(1);
                break;
            case R.id.searchName_btn:
                SearchNameActivity.startActivity(this);
                break;
            case R.id.issue_btn:
                if (TextUtils.isEmpty(idcardEt.getText().toString())) {
                    ToastUtil.show(RealNameMonitorActivity.this, "请输入身份证号码");
                    return;
                }

                if (!IdcardValidator.isValidatedAllIdcard(idcardEt.getText().toString().trim())){
                    ToastUtil.show(RealNameMonitorActivity.this, "您输入的身份证号码格式不正确，请重新输入");
                    return;
                }
                // Issuing needs a target choice first; showDialog turns it into flag 2 or 4.
                showDialog();
                break;
            case R.id.record_btn:
                if (TextUtils.isEmpty(idcardEt.getText().toString())) {
                    ToastUtil.show(RealNameMonitorActivity.this, "请输入身份证号码");
                    return;
                }

                if (!IdcardValidator.isValidatedAllIdcard(idcardEt.getText().toString().trim())){
                    ToastUtil.show(RealNameMonitorActivity.this, "您输入的身份证号码格式不正确，请重新输入");
                    return;
                }

                // Flag 3 opens the issue screen after a successful lookup.
                checkCard(3,idcardEt.getText().toString());
                break;
            case R.id.sure_btn:
                if (TextUtils.isEmpty(idcardEt.getText().toString())) {
                    ToastUtil.show(RealNameMonitorActivity.this, "请输入身份证号码");
                    return;
                }

                if (!IdcardValidator.isValidatedAllIdcard(idcardEt.getText().toString().trim())){
                    ToastUtil.show(RealNameMonitorActivity.this, "您输入的身份证号码格式不正确，请重新输入");
                    return;
                }

                // Flag 1 opens the attendance screen after a successful lookup.
                checkCard(1,idcardEt.getText().toString());
                break;
        }
    }

    /**
     * A chooser with two items: position 0 calls checkCard with flag 2 and position 1 with flag 4.
     * It dismisses itself after either choice.
     */
    private void showDialog(){
        String[] items = {"汉王","零视",};
        new MaterialDialog.Builder(this)
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback()
                {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text)
                    {
                        LogUtil.e("position="+position);
                        if(position==0){
                            //汉王
                            checkCard(2,idcardEt.getText().toString());
                        }else if(position==1){
                            //零视
                            checkCard(4,idcardEt.getText().toString());
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 汉王下发
     * @param idCard
     */
    private void download(String idCard) {
        // Reached only after checkCard succeeds with flag 2, so sfzName may already hold the
        // server's msg. It posts the current user's id and the card number; if the body cannot be
        // parsed, data stays null and nothing is shown after the loading dialog.
        PostRequest<String> request = OkGo.<String>post(Api.DOWN_LOAD_TEMPLATE_BY_IDCARD)//
                .tag(this)//
                .params("userId", Global.netUserData.userInfo.id)
                .params("idCard", idCard);

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel data = null;
                try {
                    data = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (data != null) {
                    // Code 0 means success and opens the issue screen with the field text; any
                    // other code is passed to the shared code toast together with msg.
                    if (data.code == 0) {
                        ToastUtil.show(RealNameMonitorActivity.this, "下发成功");
                        IssueRealNameActivity.startActivity(RealNameMonitorActivity.this,idcardEt.getText().toString(),sfzName);
                    } else {
                        LastHcgjApplication.showCodeToast(RealNameMonitorActivity.this, data.code, data.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(RealNameMonitorActivity.this, response);
            }
        });
    }

    /**
     * 零视下发
     * @param idCard
     */
    private void downLoadLs(String idCard) {
        // Same flow as download, posted to a different endpoint; reached only from checkCard with
        // flag 4.
        PostRequest<String> request = OkGo.<String>post(Api.DOWN_LOAD_LINGSHI_BY_IDCARD)//
                .tag(this)//
                .params("userId", Global.netUserData.userInfo.id)
                .params("idCard", idCard);

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel data = null;
                try {
                    data = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (data != null) {
                    // Success opens the same issue screen as download, so both targets end in one
                    // place.
                    if (data.code == 0) {
                        ToastUtil.show(RealNameMonitorActivity.this, "下发成功");
                        IssueRealNameActivity.startActivity(RealNameMonitorActivity.this,idcardEt.getText().toString(),sfzName);
                    } else {
                        LastHcgjApplication.showCodeToast(RealNameMonitorActivity.this, data.code, data.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(RealNameMonitorActivity.this, response);
            }
        });
    }

    /**
     * 核验
     * @param type 类型，1是离职或下发当前工程，2是下发到汉王，3是权限下发，4是下发到零视
     * @param idCard
     */
    private void checkCard(int type,String idCard) {

        // Drops OCR data that does not match the number being sent. For example, if a scan filled
        // the field and sfzCardNo with a number ending 1234 and the user changed it to 1235, the
        // two differ, so the name is cleared and the request carries an empty name.
        if(!sfzCardNo.equals(idcardEt.getText().toString())){
            sfzCardNo="";
            sfzName="";

            realNameTv.setText("");
            sexTv.setText("");
        }

        // Sends the card number, the current name (possibly empty) and the flag as query
        // parameters; the server's reply decides whether to continue.
        GetRequest<String> request = OkGo.<String>get(Api.FIND_WORK_BY_IDCARD)//
                .tag(this)//
                .params("idCard", idCard)
                .params("name", sfzName)
                .params("flag", type);

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel data = null;
                try {
                    data = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (data != null) {
                    if (data.code == 0) {

                        // A non-empty msg replaces the name, so the next screen or request uses
                        // the server's name; an empty msg keeps the OCR name or the empty one.
                        if(!TextUtils.isEmpty(data.msg)){
                            sfzName=data.msg;
                        }


                        // Flag 1 opens attendance, 2 and 4 send the second request to the chosen
                        // target, and 3 opens the issue screen directly; any other flag does
                        // nothing after success.
                        if(type==1){//1是离职或下发当前工程
                            PersonalKaoqinActivity.startActivity(RealNameMonitorActivity.this,"",idcardEt.getText().toString(),sfzName);
                        }else if(type==2){//2是下发到汉王
                            download(idcardEt.getText().toString());
                        }else if(type==3){//3是权限下发
                            IssueRealNameActivity.startActivity(RealNameMonitorActivity.this,idcardEt.getText().toString(),sfzName);
                        }else if(type==4){//4是下发到零视
                            downLoadLs(idcardEt.getText().toString());
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(RealNameMonitorActivity.this, data.code, data.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(RealNameMonitorActivity.this, response);
            }
        });
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the OCR instance obtained with getInstance, which also held the token fetched
        // in onCreate.
        OCR instance = OCR.getInstance(this);
        if (instance != null) {
            instance.release();
        }
    }


    /**
     * Builds a plain intent with no extras; the screen starts with an empty form and fetches its
     * own token.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, RealNameMonitorActivity.class);
        mContext.startActivity(intent);
    }
}
