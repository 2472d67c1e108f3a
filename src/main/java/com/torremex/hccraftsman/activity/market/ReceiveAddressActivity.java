package com.torremex.hccraftsman.activity.market;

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

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.model.ReceivedAddressModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * The default delivery address of the points market: loaded, then saved as new
 * (SAVE_GOODS_ADDRESS) or as an update of the existing one (UPDATE_GOODS_ADDRESS).
 */
public class ReceiveAddressActivity extends BaseActivity {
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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.et_addressdetail)
    EditText etAddressdetail;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.linear_all)
    LinearLayout linear_all;
    /**
     * Stays empty until the server returns an address. save() uses it to choose between creating
     * and updating.
     */
    private String addressId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_address);
        ButterKnife.bind(this);
        titleTv.setText("收货地址");
        OkGo.<String>get(Api.GET_GOODS_ADDRESS).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The form is filled only on code 0 with data present. Otherwise addressId
                        // stays empty, and saving creates a new address.
                        ReceivedAddressModel model = FastJsonUtils.parseObject(response.body(), ReceivedAddressModel.class);
                        if (model != null && model.getCode() == 0 && model.getData() != null) {
                            addressId = model.getData().getId();
                            etName.setText(model.getData().getName());
                            etPhone.setText(model.getData().getPhone());
                            etAddressdetail.setText(model.getData().getDetailAddress());
                        }
                    }
                });
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // The sent address is etAddress text followed directly by etAddressdetail text, with no
        // separator. Only the second part is trimmed. Example: "A区" + " 5号 " gives "A区5号".
        String detail = etAddress.getText().toString() + etAddressdetail.getText().toString().trim();
        // Checks run in the order name, phone, address. The first failure shows its toast and
        // nothing is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "请输入收货人");
            return;
        }
        if (!Utils.isMobileNumber(phone)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtil.show(this, "请输入详细地址");
            return;
        }
        // An empty addressId posts to SAVE_GOODS_ADDRESS, anything else to UPDATE_GOODS_ADDRESS.
        // "id" is sent either way, and is empty for a new address.
        OkGo.<String>post(TextUtils.isEmpty(addressId) ? Api.SAVE_GOODS_ADDRESS : Api.UPDATE_GOODS_ADDRESS).tag(this)
                .params("id", addressId)
                .params("userId", Global.netUserData.netUser.id)
                .params("name", name)
                .params("phone", phone)
                .params("detailAddress", detail)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ReceivedAddressModel model = FastJsonUtils.parseObject(response.body(), ReceivedAddressModel.class);
                        // Code 0 closes the screen. Any other code shows the server's message and
                        // keeps the form open. A body that fails to parse shows nothing.
                        if (model != null && model.getCode() == 0) {
                            ToastUtil.show(ReceiveAddressActivity.this, "地址已保存");
                            finish();
                        } else if (model != null) {
                            LastHcgjApplication.showCodeToast(ReceiveAddressActivity.this, model.getCode(), model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The callback's own error handling runs first, then the result toast.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ReceiveAddressActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.et_address, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.et_address:
                // Tapping etAddress only moves focus to the detail field.
                etAddressdetail.requestFocus();
                break;
            case R.id.sure_btn:
                save();
                break;
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ReceiveAddressActivity.class));
    }
}
