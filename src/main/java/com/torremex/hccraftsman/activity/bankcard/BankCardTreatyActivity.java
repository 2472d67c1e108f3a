/*
 * Shows the bank card details passed in as intent extras and, when the bind button is tapped,
 * posts them with the logged-in user's id and hand photo to the save-bank-card endpoint.
 * startActivity writes the four extras that onCreate reads before initView uses them. initView
 * fills the labels and then swaps the city name for its code from the bundled area.json, so the
 * screen shows the name while requestSave sends the code. On a zero response code the cached
 * user's bankNo is updated, MessageEvent "13" is posted, a toast is shown,
 * CacheUtils.finishActivity runs, and ProtocalActivity opens if the response carries data.
 */
package com.torremex.hccraftsman.activity.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.ProtocalActivity;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.NetLocationListModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

public class BankCardTreatyActivity extends BaseActivity  {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * bankCity holds the city name from the intent until initView replaces it with a matching code
     * from area.json.
     */
    private String bankNo, bankType, bankCity, bankPhone;
    @BindView(R.id.tv_bind_bank_treaty)
    TextView tvBindBankTreaty;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_bank_phone)
    TextView tvBankPhone;
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;
    @BindView(R.id.tv_bank_city)
    TextView tvBankCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bankNo = getIntent().getStringExtra("bankNo");
        bankType = getIntent().getStringExtra("bankType");
        bankCity = getIntent().getStringExtra("bankCity");
        bankPhone = getIntent().getStringExtra("bankPhone");
        setContentView(R.layout.activity_bank_card_treaty);
        // Binding must follow setContentView, because the views are looked up in the window that
        // layout fills.
        ButterKnife.bind(this);
        initView();
        // The contains check keeps this activity from being added twice to CacheUtils.activityList
        // if onCreate runs again for the same instance.
        if (!CacheUtils.activityList.contains(this)) {
            CacheUtils.addActivity(this);
        }

    }

    private void initView() {
        tvTitle.setText("绑定银行卡");
        // The labels are set before the city conversion below, so tvBankCity shows the city name
        // rather than its code.
        tvBankCard.setText("银行卡号：" + bankNo);
        tvBankPhone.setText("银行预留手机号：" + bankPhone);
        tvBankType.setText("银行卡类型：" + bankType);
        tvBankCity.setText("开户城市：" + bankCity);
        // If the asset is missing, empty or fails to parse, dataModel stays null and bankCity
        // keeps its name, which is then sent unchanged by requestSave.
        String allData = Utils.getFromAssets(this, "area.json");
        if (!TextUtils.isEmpty(allData)) {
            NetLocationListModel dataModel = null;
            try {
                dataModel = FastJsonUtils.parseObject(allData, NetLocationListModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (dataModel != null && dataModel.code == 0) {
                if (dataModel.data != null && dataModel.data.size() > 0) {
                    // Only the top-level entries of data are searched and the loop does not stop
                    // at a match; for example, after bankCity becomes an entry's code, the
                    // remaining entries' names are compared against that code instead of the name.
                    for (int i = 0; i < dataModel.data.size(); i++) {
                        if (bankCity.equals(dataModel.data.get(i).name)) {
                            bankCity = dataModel.data.get(i).code;
                            LogUtil.e("TAG", bankCity);
                        }
                    }
                }
            }
        }
    }

    private void requestSave() {
        // Without a logged-in user and cached user data the tap sends nothing and shows nothing.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            // The request is tagged with this activity so OkGo can find it by that tag; each value
            // is sent as a form parameter.
            PostRequest request = OkGo.post(Api.SAVE_PERSONAL_BANK_CARD_NO)
                    .tag(this)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("bankNo", bankNo)
                    .params("bankName", bankType)
                    .params("bankCity", bankCity)
                    .params("handPhoto", Global.netUserData.netUser.handPhoto)
                    .params("phone", bankPhone);

            request.execute(new LoadingDialogCallback(BankCardTreatyActivity.this, Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    SimpleDataModel dataModel = null;
                    try {
                        // A body that fails to parse leaves dataModel null, so the callback ends
                        // without any toast or state change.
                        dataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataModel != null) {
                        if (dataModel.code == 0) {
                            // Updating the cached user lets other screens see the bound card
                            // without reloading user data.
                            Global.netUserData.netUser.bankNo = bankNo;
                            EventBus.getDefault().post(new MessageEvent("13"));
                            ToastUtil.show(BankCardTreatyActivity.this, "签约成功");
                            // CacheUtils.finishActivity runs before ProtocalActivity starts, and
                            // the protocol screen opens only when the response's data string is
                            // non-empty.
                            CacheUtils.finishActivity();
                            if (!TextUtils.isEmpty(dataModel.data)) {
                                ProtocalActivity.startActivity(BankCardTreatyActivity.this, dataModel.data, "银行卡认证");
                            }
                        } else {
                            // A non-zero code hands both the code and the server message to
                            // showCodeToast.
                            LastHcgjApplication.showCodeToast(BankCardTreatyActivity.this, dataModel.code, dataModel.msg);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // The parent callback's error handling runs first, then the failure is
                    // reported through showResultToast.
                    super.onError(response);
                    LastHcgjApplication.showResultToast(BankCardTreatyActivity.this, response);
                }
            });
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_bind_bank_treaty})
    public void onViewClicked(View view) {
        // Only the two ids in the annotation reach this method: back finishes the screen and the
        // bind button starts requestSave.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_bind_bank_treaty:
                requestSave();
                break;
        }
    }

    /**
     * The extra keys here must match the ones onCreate reads, or the labels show null and the
     * request sends null values.
     */
    public static void startActivity(Context context, String bankNo, String bankType, String bankCity, String bankPhone) {
        Intent intent = new Intent(context, BankCardTreatyActivity.class);
        intent.putExtra("bankNo", bankNo);
        intent.putExtra("bankType", bankType);
        intent.putExtra("bankCity", bankCity);
        intent.putExtra("bankPhone", bankPhone);
        context.startActivity(intent);
    }
}
