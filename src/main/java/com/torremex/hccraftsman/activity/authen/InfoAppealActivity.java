package com.torremex.hccraftsman.activity.authen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.BigPictureShowActivity;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * A submitted identity appeal (信息申诉): its data and review status (0 under review, 1 passed,
 * 2 rejected). Under review it can be withdrawn; rejected it can be edited and sent again.
 */
public class InfoAppealActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_grant_org)
    TextView tvGrantOrg;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_valid_date)
    TextView tvValidDate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * The launch intent, kept so its fields can be read again for image preview, withdrawal and
     * resubmission.
     */
    private Intent data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_appeal);
        ButterKnife.bind(this);
        data = getIntent();
        titleTv.setText("信息申诉");
        tvName.setText(data.getStringExtra("name"));
        tvSex.setText(data.getStringExtra("sex"));
        tvIdcard.setText(data.getStringExtra("idCard"));
        tvGrantOrg.setText(data.getStringExtra("grantOrg"));
        tvAddress.setText(data.getStringExtra("address"));
        // Shown as start-end. A missing date prints as "null".
        tvValidDate.setText(data.getStringExtra("idcardStartDate") + "-" + data.getStringExtra("idcardEndDate"));
        tvPhone.setText(data.getStringExtra("phone"));
        String status = data.getStringExtra("status");
        // Status is a string code. Anything other than "0", "1" or "2" shows an empty status.
        tvStatus.setText("0".equals(status) ? "审核中" : "1".equals(status) ? "审核通过" : "2".equals(status) ? "审核驳回" : "");
        // Only "0" offers withdrawal. Every other status, including unknown ones, offers
        // resubmission.
        tvSubmit.setText("0".equals(status) ? "撤销申诉" : "重新申诉");
        // A passed appeal has no action, so the button is hidden.
        tvSubmit.setVisibility("1".equals(status) ? View.GONE : View.VISIBLE);
        load(ivIdcardFront, "idcardPhoto");
        load(ivIdcardBack, "idcardBackPhoto");
        load(ivFace, "facePhoto");
    }

    /**
     * A missing or empty path leaves the image as the layout default.
     */
    private void load(ImageView view, String key) {
        String path = data.getStringExtra(key);
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(url(path)).into(view);
        }
    }

    /**
     * Paths starting with "http" are used unchanged. Others are relative to the image domain, so
     * "a.jpg" becomes IMAGE_DOMAIN_URL + "a.jpg".
     */
    private String url(String path) {
        return path.startsWith("http") ? path : Api.IMAGE_DOMAIN_URL + path;
    }

    /**
     * Replaces the shared preview list with this single picture and opens it at index 0. An empty
     * path does nothing.
     */
    private void show(String key) {
        String path = data.getStringExtra(key);
        if (!TextUtils.isEmpty(path)) {
            Global.BigPictureShowList.clear();
            CommonPicture picture = new CommonPicture();
            picture.path = url(path);
            Global.BigPictureShowList.add(picture);
            BigPictureShowActivity.startActivity(this, 0);
        }
    }

    /**
     * Sends only the appeal id. The screen closes only on code 0, and an unparsable body shows
     * nothing.
     */
    private void withdraw() {
        OkGo.<String>post(Api.DELETE_WORKER_ORDER)
                .tag(this)
                .params("id", data.getStringExtra("id"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        if (model != null && model.code == 0) {
                            ToastUtil.show(InfoAppealActivity.this, "申诉已撤销");
                            finish();
                        } else if (model != null) {
                            LastHcgjApplication.showCodeToast(InfoAppealActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(InfoAppealActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.iv_idcard_front, R.id.iv_idcard_back, R.id.iv_face, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_idcard_front:
                show("idcardPhoto");
                break;
            case R.id.iv_idcard_back:
                show("idcardBackPhoto");
                break;
            case R.id.iv_face:
                show("facePhoto");
                break;
            case R.id.tv_submit:
                // Status is read again from the intent, so the action always matches the label set
                // in onCreate.
                if ("0".equals(data.getStringExtra("status"))) {
                    withdraw();
                } else {
                    // Passes every field except status to the edit screen, then closes this one so
                    // the user does not return to the old state.
                    InfoAppealEditActivity.startActivity(this, data.getStringExtra("name"), data.getStringExtra("sex"), data.getStringExtra("idCard"),
                            data.getStringExtra("grantOrg"), data.getStringExtra("idcardPhoto"), data.getStringExtra("facePhoto"), data.getStringExtra("idcardBackPhoto"),
                            data.getStringExtra("address"), data.getStringExtra("idcardStartDate"), data.getStringExtra("idcardEndDate"), data.getStringExtra("phone"), data.getStringExtra("id"));
                    finish();
                }
                break;
        }
    }

    /**
     * status is expected to be "0", "1" or "2". id identifies the appeal for withdrawal and for
     * resubmission.
     */
    public static void startActivity(Context context, String name, String sex, String idCard, String grantOrg, String idcardPhoto, String facePhoto,
                                     String idcardBackPhoto, String address, String idcardStartDate, String idcardEndDate, String phone, String status, String id) {
        Intent intent = new Intent(context, InfoAppealActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("idCard", idCard);
        intent.putExtra("grantOrg", grantOrg);
        intent.putExtra("idcardPhoto", idcardPhoto);
        intent.putExtra("facePhoto", facePhoto);
        intent.putExtra("idcardBackPhoto", idcardBackPhoto);
        intent.putExtra("address", address);
        intent.putExtra("idcardStartDate", idcardStartDate);
        intent.putExtra("idcardEndDate", idcardEndDate);
        intent.putExtra("phone", phone);
        intent.putExtra("status", status);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
