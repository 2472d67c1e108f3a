/*
 * Shows a certificate's name, validity dates and front and back pictures, prefilled from a
 * SkillModel passed in the intent when one is given, and lets the user pick new pictures and dates
 * and submit the certificate. A picture comes from a camera activity or the gallery picker and is
 * uploaded after compression. The server path that comes back is stored in frontUrl or backUrl
 * according to mType, which the last tap on a picture sets. Date pickers fill the two date fields
 * and reject an end date that falls before the held start date. Saving first checks that all five
 * values are present, then posts them, and on success broadcasts an event and closes.
 */
package com.torremex.hccraftsman.activity.certificate;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.TakePictureActivity;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.emp.empactivity.BigPictureShowActivity;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.SkillModel;
import com.torremex.hccraftsman.model.UploadFlieModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.BottomDateDayPickerPop;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 添加证书
 */
public class CantEditCertificateActivity extends BaseActivity {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.iv_upload_front)
    ImageView ivUploadFront;//上传证书正面
    @BindView(R.id.iv_upload_back)
    ImageView ivUploadBack;//上传证书背面
    @BindView(R.id.et_certificate_name)
    TextView etCertificateName;//证书名称
    @BindView(R.id.tv_certificate_start)
    TextView tvCertificateStart;//有效期开始时间
    @BindView(R.id.tv_certificate_end)
    TextView tvCertificateEnd;//有效期结束时间

    /**
     * Created when an upload starts and reused only while still showing; progress callbacks update
     * its text and the success and error callbacks dismiss it.
     */
    private UploadingDialog uploadingDialog;
    /**
     * Request code for TakePictureActivity; it must differ from PictureConfig.CHOOSE_REQUEST so
     * onActivityResult can tell the two picture sources apart.
     */
    private static final int REQUEST_CODE_CAMERA = 31;
    /**
     * Read when an upload succeeds, not when the picture is chosen, so the slot is whichever one
     * was tapped last before the response arrives.
     */
    private int mType = 1;//1 正面图片，2 背面图片
    /**
     * A year of 0 means no date is held; months and days are only compared when the other side's
     * year is non-zero.
     */
    private int startYear = 0;
    private int startMonth = 0;
    private int endYear = 0;
    private int endMonth = 0;private int startDay = 0;
    private int endDay = 0;
    /**
     * Separators placed before month and day; each becomes ".0" for values below 10 so both parts
     * display as two digits.
     */
    private String regulerytm = ".";
    private String regulermtd = ".";
    /**
     * Holds the most recently shown date picker popup; each chooseDate call replaces it.
     */
    private BasePopupView basePopupView;
    /**
     * Server-relative picture paths; they are set only by a successful upload in this screen,
     * never from bean, and checkValues requires both.
     */
    private String frontUrl;
    private String backUrl;
    /**
     * Certificate handed over by startActivity; may be null, in which case the fields start empty
     * and tapping the front picture opens no viewer.
     */
    private SkillModel bean;

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cantedit_certificate);
        // Binding must happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private RequestOptions myOptions;

    private void initView() {
        // Read under the same "bean" key that startActivity writes, so SkillModel must be
        // Parcelable.
        bean = getIntent().getParcelableExtra("bean");

        tvTitle.setText("添加证书");
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
        // The save row is hidden at setup, and checkValues is reached only through a click on that
        // row.
        llRight.setVisibility(View.GONE);
        // Rounds all four corners by 5 dp, converted to pixels for this device; used for pictures
        // shown after an upload.
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));

        // Each value is prefilled only when present; prefilled dates set text only and leave
        // startYear and endYear at 0, so a newly picked date is not checked against them.
        if (bean != null){
            if (bean.getName() != null){
                etCertificateName.setText(bean.getName());
            }
            if (bean.getStartDate() != null){
                tvCertificateStart.setText(bean.getStartDate());
            }if (bean.getEndDate() != null){
                tvCertificateEnd.setText(bean.getEndDate());
            }
            RequestOptions myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));

            // Stored paths are relative and get the image domain prepended to form the load URL.
            if (bean.getPath() != null){
                Glide.with(this).load(Api.IMAGE_DOMAIN_URL + bean.getPath()).apply(myOptions).into(ivUploadFront);
            }
            Log.i("==后面地址", String.valueOf(bean.getBackPath()));
            if (bean.getBackPath() != null){
                Glide.with(this).load(Api.IMAGE_DOMAIN_URL + bean.getBackPath()).apply(myOptions).into(ivUploadBack);
            }
        }

    }

    @Override
    public void checkCameraPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        showCameraAlbumDialog();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(CantEditCertificateActivity.this, "拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(CantEditCertificateActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(CantEditCertificateActivity.this, permissions);
                        }
                    }
                });
    }

    private void showCameraAlbumDialog() {
        // Order matters: onSelection maps position 0 to the camera activity and position 1 to the
        // gallery.
        final String[] items = {"拍摄", "从相册选择"};

        new MaterialDialog.Builder(this)
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        LogUtil.e("position=" + position);
                        if (position == 0) {
                            Intent mIntent = new Intent(CantEditCertificateActivity.this, TakePictureActivity.class);
                            startActivityForResult(mIntent, REQUEST_CODE_CAMERA);
                        } else if (position == 1) {
                            choosePictures();
                        }
                        dialog.dismiss();
                    }
                }).show();
    }


    /**
     * Single-image gallery pick with the picker's own camera off and compression on; the result
     * comes back under PictureConfig.CHOOSE_REQUEST.
     */
    private void choosePictures() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the picture and URL shown before stay unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                // The camera path arrives as an extra and is compressed here before upload,
                // whereas gallery results are already compressed by the picker and go straight to
                // upload.
                Bundle extras = data.getExtras();
                String picturePath = extras.getString("paizhao_pic_path");
                LogUtil.e("拍照图片路径：" + picturePath);
                compressImage(picturePath);

            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    List<CommonPicture> localPathList = new ArrayList<>();
                    localPathList.clear();
                    // Later checks override earlier ones: a compressed path wins over a cropped
                    // path, which wins over the original, so a compressed, uncropped pick uploads
                    // the compressed file.
                    for (LocalMedia media : selectList) {
                        CommonPicture commonPicture = new CommonPicture();
                        commonPicture.path = media.getPath();
                        if (media.isCut()) {
                            commonPicture.path = media.getCutPath();
                        }
                        if (media.isCompressed()) {
                            commonPicture.path = media.getCompressPath();
                        }
                        localPathList.add(commonPicture);
                    }
                    if (localPathList.size() > 0) {
                        // Only the first selected image is uploaded, matching single selection; an
                        // empty path or a missing file is dropped without a message.
                        String picPath = localPathList.get(0).path;
                        if (!TextUtils.isEmpty(picPath)) {
                            File file = new File(picPath);
                            if (file.exists()) {
                                requestUpload(file);
                            }
                        }
                    }

                }
            }
        }
    }


    /**
     * Luban compresses asynchronously and hands its output file to onSuccess, which uploads it; a
     * missing input file or a compression error does nothing and shows no message.
     */
    private void compressImage(String photoPath) {
        File file = new File(photoPath);
        if (file.exists()) {
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            if (file != null) {
                                if (file.exists()) {
                                    requestUpload(file);
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }


    private void requestUpload(File avatarFile) {
        // Uploads only for a logged-in user with user data present, because the user id and token
        // below are read from it; otherwise the call does nothing.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            // The tag ties the request to this activity so the upload dialog's cancel listener can
            // abort it with cancelTag.
            PostRequest<String> postRequest = OkGo.<String>post(Api.ENTERPRISE_UPLOAD_PICTURE).tag(this);
            if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
                // The token goes both in a header, when non-empty, and as a form parameter below.
                postRequest.headers("token", Global.netUserData.token);
            }
            if (avatarFile.exists()) {
                postRequest.params("file", avatarFile);
            }

            postRequest.params("token", Global.netUserData.token)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("imageType", "105")
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            if (!isFinishing()) {
                                // A new dialog is built only when none is showing, so an upload
                                // that starts while the dialog is visible reuses it.
                                if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                                    uploadingDialog = UploadingDialog.createDialog(CantEditCertificateActivity.this);
                                    uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            LogUtil.e("onCancel");
                                            OkGo.getInstance().cancelTag(CantEditCertificateActivity.this);
                                        }
                                    });
                                    uploadingDialog.setMessage("正在上传图片：0%");
                                    uploadingDialog.setCanceledOnTouchOutside(false);
                                    uploadingDialog.setCancelable(true);
                                    uploadingDialog.show();
                                }
                            }
                        }

                        @Override
                        public void uploadProgress(Progress progress) {
                            if (uploadingDialog != null) {
                                // Progress fraction runs from 0 to 1 and is scaled to a whole
                                // percent by truncation, so 0.437 becomes 43.
                                uploadingDialog.setMessage((int) (progress.fraction * 100) );
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            if (uploadingDialog != null) {
                                uploadingDialog.dismiss();
                            }

                            LogUtil.e(response.body());
                            UploadFlieModel uploadFlieModel = null;
                            try {
                                // A parse failure leaves the model null, after which nothing more
                                // happens; the dialog is already dismissed above.
                                uploadFlieModel = FastJsonUtils.parseObject(response.body(), UploadFlieModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (uploadFlieModel != null) {
                                // Code 0 means success; any other code goes to the app-wide code
                                // toast along with the server message.
                                if (uploadFlieModel.getCode() == 0 ) {
                                    if (uploadFlieModel.getData() != null) {
                                        LogUtil.e("图片全部上传完毕");
                                        // The first returned entry's path is kept for saving and
                                        // displayed in the slot that mType selects at response
                                        // time.
                                        if (mType == 1){
                                            frontUrl = uploadFlieModel.getData().get(0).getPath();
                                            Glide.with(CantEditCertificateActivity.this).load(Api.IMAGE_DOMAIN_URL+frontUrl).apply(myOptions).into(ivUploadFront);
                                        }else if (mType == 2){
                                            backUrl = uploadFlieModel.getData().get(0).getPath();
                                            Glide.with(CantEditCertificateActivity.this).load(Api.IMAGE_DOMAIN_URL+backUrl).apply(myOptions).into(ivUploadBack);
                                        }


                                    }
                                }else {
                                    LastHcgjApplication.showCodeToast(CantEditCertificateActivity.this, uploadFlieModel.getCode(), uploadFlieModel.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // On a network error only the dialog is closed; no message is shown
                            // and the previous URL for the slot is kept.
                            super.onError(response);
                            if (uploadingDialog != null) {
                                uploadingDialog.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * Checks run in screen order and stop at the first empty value with a toast, so only one
     * missing item is reported per tap; saveInfo runs only when all five are non-empty.
     */
    private void checkValues(){
        if (TextUtils.isEmpty(etCertificateName.getText().toString())){
            ToastUtil.show(this,"请输入证书名称");
            return;
        }if (TextUtils.isEmpty(tvCertificateStart.getText().toString())){
            ToastUtil.show(this,"请选择证书生效时间");
            return;
        }if (TextUtils.isEmpty(tvCertificateEnd.getText().toString())){
            ToastUtil.show(this,"请选择证书到期时间");
            return;
        }if (TextUtils.isEmpty(frontUrl)){
            ToastUtil.show(this,"请上传证书正面图片");
            return;
        }if (TextUtils.isEmpty(backUrl)){
            ToastUtil.show(this,"请上传证书背面图片");
            return;
        }

        saveInfo();
    }

    private void saveInfo() {
        // Dates are sent as the displayed text, for example "Y.05.07", not as separate numbers.
        PostRequest<String> postRequest = OkGo.<String>post(Api.NEW_ADD_CERTIFICATE).tag(this);
        // There is no login check here, so Global.netUserData and its netUser must already be
        // non-null.
        postRequest.params("userId", Global.netUserData.netUser.id)
                .params("cardName", etCertificateName.getText().toString())
                .params("cardStartDate", tvCertificateStart.getText().toString())
                .params("cardEndDate", tvCertificateEnd.getText().toString())
                .params("cardImgPositive", frontUrl)
                .params("cardImgBack", backUrl)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel loginModel = null;
                        try {
                            loginModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (loginModel != null) {
                            // Code 0 posts MessageEvent "905" to EventBus for other subscribers
                            // and closes the screen; other codes show the server message only if
                            // it is non-empty, and a null model shows nothing.
                            if (loginModel.code == 0) {
                                ToastUtil.show(CantEditCertificateActivity.this, "添加成功成功");
                                EventBus.getDefault().post(new MessageEvent("905"));
                                finish();
                            } else if (!TextUtils.isEmpty(loginModel.msg)) {
                                ToastUtil.show(CantEditCertificateActivity.this, loginModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // After the base callback's handling, the error response is turned into a
                        // toast by the app-wide helper.
                        LastHcgjApplication.showResultToast(CantEditCertificateActivity.this, response);
                    }
                });
    }



    @OnClick({R.id.ll_back, R.id.ll_right, R.id.tv_certificate_start, R.id.tv_certificate_end, R.id.iv_upload_front, R.id.iv_upload_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                checkValues();
                break;
            case R.id.tv_certificate_start:
                chooseDate(1, "选择生效时间");
                break;
            case R.id.tv_certificate_end:
                chooseDate(2, "选择到期时间");
                break;
            case R.id.iv_upload_front:
                mType = 1;
                if (bean == null) {
                    break;
                }
                // The viewer reads a shared static list, which is replaced here with a one-item
                // list holding the existing front picture and opened at index 0.
                com.torremex.hccraftsman.emp.emputils.Global.BigPictureShowList = new ArrayList<>();
                com.torremex.hccraftsman.emp.emputils.Global.BigPictureShowList.clear();
                com.torremex.hccraftsman.emp.empmodel.CommonPicture listBean = new com.torremex.hccraftsman.emp.empmodel.CommonPicture();
                listBean.path = Api.IMAGE_DOMAIN_URL+bean.getPath();
                com.torremex.hccraftsman.emp.emputils.Global.BigPictureShowList.add(listBean);
                BigPictureShowActivity.startActivity(this, 0);
                break;
            case R.id.iv_upload_back:
                mType = 2;
                com.torremex.hccraftsman.emp.emputils.Global.BigPictureShowList = new ArrayList<>();
                com.torremex.hccraftsman.emp.emputils.Global.BigPictureShowList.clear();
                com.torremex.hccraftsman.emp.empmodel.CommonPicture listBean1 = new com.torremex.hccraftsman.emp.empmodel.CommonPicture();
                // The back viewer opens only when bean has a back path; otherwise the tap only
                // selects the back slot.
                if (bean != null && bean.getBackPath() != null){
                    listBean1.path = Api.IMAGE_DOMAIN_URL+bean.getBackPath();
                    com.torremex.hccraftsman.emp.emputils.Global.BigPictureShowList.add(listBean1);
                    BigPictureShowActivity.startActivity(this, 0);
                }

                break;
                default:break;
        }
    }

    /**
     * flag 1 writes the start date and flag 2 the end date; type is the picker title. The picked
     * values are stored before the ordering checks run.
     */
    private void chooseDate(final int flag, String type) {
        BottomDateDayPickerPop datePickerPop = new BottomDateDayPickerPop(CantEditCertificateActivity.this, type);
        datePickerPop.setListener(new BottomDateDayPickerPop.onSelectYearMonth() {
            @Override
            public void selectYearMonth(int year, int month, int day) {
                if (flag == 1) {
                    startYear = year;
                    startMonth = month;
                    startDay= day;
                    // An end year of 0 means no end date is held (none picked in this session yet,
                    // or the last one was rejected), so nothing is compared. The same holds for
                    // startYear below.
                    if (endYear != 0) {
                        // Dates are compared by year, then month, then day. An earlier year or
                        // month clears this field's text and resets its year to 0, so later picks
                        // skip the comparison. An earlier day within the same month only shows the
                        // toast: the text keeps its previous value and the new values stay stored.
                        // For example, with end held at day 10 of a month, picking start day 12 of
                        // that month shows the toast and leaves the start text as it was.
                        if (endYear < startYear) {
                            ToastUtil.show(CantEditCertificateActivity.this, "结束时间不能小于开始时间");
                            tvCertificateStart.setText("");
                            startYear = 0;
                            return;
                        } else if (endYear == startYear) {
                            if (endMonth < startMonth) {
                                ToastUtil.show(CantEditCertificateActivity.this, "结束时间不能小于开始时间");
                                tvCertificateStart.setText("");
                                startYear = 0;
                                return;
                            }else if (endMonth == startMonth){
                                if (endDay < startDay){
                                    ToastUtil.show(CantEditCertificateActivity.this, "结束时间不能小于开始时间");
                                    return;
                                }
                            }

                        }
                    }
                    // Builds the display text: year Y, month 5, day 7 gives "Y.05.07", while month
                    // 11, day 20 gives "Y.11.20".
                    if (month < 10) {
                        regulerytm = ".0";
                    } else {
                        regulerytm = ".";
                    }
                    if (day < 10) {
                        regulermtd = ".0";
                    } else {
                        regulermtd = ".";
                    }
                    tvCertificateStart.setText(year + regulerytm + month+ regulermtd + day);
                    tvCertificateStart.setTextColor(getResources().getColor(R.color.black));
                } else if (flag == 2) {
                    endYear = year;
                    endMonth = month;
                    endDay= day;
                    // Mirrors the start branch: compares against the held start date only when
                    // startYear is non-zero, clearing the end text and resetting endYear when the
                    // year or month is earlier.
                    if (startYear != 0) {
                        if (endYear < startYear) {
                            ToastUtil.show(CantEditCertificateActivity.this, "结束时间不能小于开始时间");
                            tvCertificateEnd.setText("");
                            endYear = 0;
                            return;
                        } else if (endYear == startYear) {
                            if (endMonth < startMonth) {
                                ToastUtil.show(CantEditCertificateActivity.this, "结束时间不能小于开始时间");
                                tvCertificateEnd.setText("");
                                endYear = 0;
                                return;
                            }else if (endMonth == startMonth){
                                if (endDay < startDay){
                                    ToastUtil.show(CantEditCertificateActivity.this, "结束时间不能小于开始时间");
                                    return;
                                }
                            }
                        }
                    }
                    if (month < 10) {
                        regulerytm = ".0";
                    } else {
                        regulerytm = ".";
                    }
                    if (day < 10) {
                        regulermtd = ".0";
                    } else {
                        regulermtd = ".";
                    }
                    tvCertificateEnd.setText(year + regulerytm + month+ regulermtd + day);
                    tvCertificateEnd.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
        // XPopup wraps the custom picker, and a new popup is built on every call.
        basePopupView = new XPopup.Builder(this)
                .asCustom(datePickerPop);
        basePopupView.show();

    }

    /**
     * Launch helper; bean may be null, which initView and the picture taps handle by leaving
     * fields empty.
     */
    public static void startActivity(Context context, SkillModel bean) {
        Intent intent = new Intent(context, CantEditCertificateActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }
}
