package com.torremex.hccraftsman.activity.certificate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.SkillModel;
import com.torremex.hccraftsman.model.UploadFlieModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.BottomDateDayPickerPop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * 添加证书: name, validity dates and both sides' pictures; saved, then handed back (result code 1, extra "bean").
 */
public class AddCertificateActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_upload_front)
    ImageView ivUploadFront;
    @BindView(R.id.iv_upload_back)
    ImageView ivUploadBack;
    @BindView(R.id.et_certificate_name)
    EditText etCertificateName;
    @BindView(R.id.tv_certificate_start)
    TextView tvCertificateStart;
    @BindView(R.id.tv_certificate_end)
    TextView tvCertificateEnd;

    /**
     * 1 means front and 2 means back. It is set before the gallery opens and read when the upload
     * finishes, so it decides which field and image get the returned path.
     */
    private int side = 1;
    private String frontUrl, backUrl;

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_certificate);
        ButterKnife.bind(this);
        tvTitle.setText("添加证书");
        tvRight.setText("保存");
    }

    @OnClick({R.id.ll_back, R.id.ll_right, R.id.tv_certificate_start, R.id.tv_certificate_end, R.id.iv_upload_front, R.id.iv_upload_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                save();
                break;
            case R.id.tv_certificate_start:
            case R.id.tv_certificate_end:
                final TextView tv = (TextView) view;
                BottomDateDayPickerPop pop = new BottomDateDayPickerPop(this, view.getId() == R.id.tv_certificate_start ? "选择生效时间" : "选择到期时间");
                pop.setListener(new BottomDateDayPickerPop.onSelectYearMonth() {
                    @Override
                    public void selectYearMonth(int year, int month, int day) {
                        // Zero padding keeps every date the same width, so month 3 gives "03".
                        // This lets save compare the two texts as plain strings.
                        tv.setText(String.format("%d.%02d.%02d", year, month, day));
                    }
                });
                new XPopup.Builder(this).asCustom(pop).show();
                break;
            case R.id.iv_upload_front:
            case R.id.iv_upload_back:
                side = view.getId() == R.id.iv_upload_front ? 1 : 2;
                // A single image, compressed, with no camera entry. The result comes back under
                // CHOOSE_REQUEST.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).isCamera(false)
                        .selectionMode(PictureConfig.SINGLE).compress(true).forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && !list.isEmpty()) {
                LocalMedia m = list.get(0);
                // Uses the compressed file when compression ran, otherwise the original path. A
                // file that no longer exists is skipped without any message.
                File file = new File(m.isCompressed() ? m.getCompressPath() : m.getPath());
                if (file.exists()) {
                    upload(file);
                }
            }
        }
    }

    /**
     * Needs a logged-in user, because both the token and the user id are read from
     * Global.netUserData.
     */
    private void upload(File file) {
        OkGo.<String>post(Api.ENTERPRISE_UPLOAD_PICTURE).tag(this)
                .params("file", file)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("imageType", "105")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UploadFlieModel model = FastJsonUtils.parseObject(response.body(), UploadFlieModel.class);
                        if (model == null) {
                            return;
                        }
                        // Only the first returned path is used. It is stored as returned
                        // (relative) and prefixed with IMAGE_DOMAIN_URL only for display.
                        if (model.getCode() == 0 && model.getData() != null && !model.getData().isEmpty()) {
                            String path = model.getData().get(0).getPath();
                            if (side == 1) {
                                frontUrl = path;
                            } else {
                                backUrl = path;
                            }
                            Glide.with(AddCertificateActivity.this).load(Api.IMAGE_DOMAIN_URL + path).into(side == 1 ? ivUploadFront : ivUploadBack);
                        } else {
                            LastHcgjApplication.showCodeToast(AddCertificateActivity.this, model.getCode(), model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AddCertificateActivity.this, response);
                    }
                });
    }

    private void save() {
        final String name = etCertificateName.getText().toString().trim();
        final String start = tvCertificateStart.getText().toString(), end = tvCertificateEnd.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "请输入证书名称");
            return;
        }
        if (TextUtils.isEmpty(start)) {
            ToastUtil.show(this, "请选择证书生效时间");
            return;
        }
        if (TextUtils.isEmpty(end)) {
            ToastUtil.show(this, "请选择证书到期时间");
            return;
        }
        // The string comparison works only because both texts use the fixed-width year.month.day
        // format. Equal start and end dates pass.
        if (start.compareTo(end) > 0) {
            ToastUtil.show(this, "结束时间不能小于开始时间");
            return;
        }
        if (TextUtils.isEmpty(frontUrl)) {
            ToastUtil.show(this, "请上传证书正面图片");
            return;
        }
        if (TextUtils.isEmpty(backUrl)) {
            ToastUtil.show(this, "请上传证书背面图片");
            return;
        }
        OkGo.<String>post(Api.NEW_ADD_CERTIFICATE).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("cardName", name)
                .params("cardStartDate", start)
                .params("cardEndDate", end)
                .params("cardImgPositive", frontUrl)
                .params("cardImgBack", backUrl)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        if (model == null) {
                            return;
                        }
                        if (model.code == 0) {
                            // The bean is built from the local values, not from the response, and
                            // carries the same image paths that were sent.
                            SkillModel bean = new SkillModel();
                            bean.name = name;
                            bean.startDate = start;
                            bean.endDate = end;
                            bean.path = frontUrl;
                            bean.backPath = backUrl;
                            ToastUtil.show(AddCertificateActivity.this, "添加成功");
                            EventBus.getDefault().post(new MessageEvent("905"));
                            // The result code is 1, not RESULT_OK, so callers must check for 1. It
                            // reaches a caller only if it opened this screen for a result, which
                            // the static helper does not do.
                            setResult(1, new Intent().putExtra("bean", bean));
                            finish();
                        } else {
                            LastHcgjApplication.showCodeToast(AddCertificateActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AddCertificateActivity.this, response);
                    }
                });
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AddCertificateActivity.class));
    }
}
