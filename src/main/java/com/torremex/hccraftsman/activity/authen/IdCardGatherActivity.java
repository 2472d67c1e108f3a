/*
 * Shows a result screen after identity certification and, when created, posts a request that adds
 * points of score type 3 for the current user. onCreate sets a fixed title. Three views route to
 * one click handler: back closes the screen, the main-page button goes home and closes it, and the
 * bank-card button hands off to bank card authentication. The user sees the points request's reply
 * only when the request fails or the server returns a nonzero code.
 */
package com.torremex.hccraftsman.activity.authen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.torremex.hccraftsman.activity.bankcard.BankCardAuthenActivity;
import com.torremex.hccraftsman.model.IntegralBalanceModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class IdCardGatherActivity extends BaseActivity {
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
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv_bind_bank_card)
    TextView tvBindBankCard;
    @BindView(R.id.tv_back_main)
    TextView tvBackMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_gather);
        // Binding must follow setContentView because the view fields are looked up in the layout
        // just set; tvTitle is null before this line.
        ButterKnife.bind(this);

        tvTitle.setText("认证成功");

        // Runs on every onCreate, so each time the activity is created the points request is sent
        // again.
        getIntegral(3);
    }

    /**
     * Launch helper for callers; it passes no extras, so the screen needs nothing from its
     * launcher.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IdCardGatherActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back, R.id.tv_back_main, R.id.tv_bind_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_back_main:
                OtherUtils.checkHomePageGo(this);
                finish();
                break;

            case R.id.tv_bind_bank_card:
                // Unlike the other two cases, this branch does not call finish() itself; it calls
                // CacheUtils.finishActivity before starting the bank card screen.
                CacheUtils.finishActivity();
                BankCardAuthenActivity.startActivity(this);
                break;
        }
    }

    /**
     * 按类型增加积分
     *
     * @param type 积分类型
     */
    private void getIntegral(int type) {
        // Reads the user id through Global.netUserData.netUser, so that chain must be set before
        // this screen opens or this line throws a NullPointerException. The type is sent as a
        // string, so 3 becomes "3", and the request is tagged with this activity so it can be
        // cancelled by that tag.
        OkGo.<String>post(Api.ADD_INTEGRAL)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("scoreType", "" + type)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IntegralBalanceModel integralBalanceModel = null;

                        // A body that fails to parse is only logged, which leaves the model null,
                        // so no message is shown.
                        try {
                            integralBalanceModel = FastJsonUtils.parseObject(response.body(), IntegralBalanceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (integralBalanceModel != null) {
                            // Code 0 is handled silently; any other code shows a toast with the
                            // server's code and message.
                            if (integralBalanceModel.getCode() == 0) {
                                // 成功时不弹出提示
                                integralBalanceModel.getData();
                            } else {
                                LastHcgjApplication.showCodeToast(IdCardGatherActivity.this,
                                        integralBalanceModel.getCode(),
                                        integralBalanceModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Calling super keeps the LoadingDialogCallback's own error handling
                        // before the toast describes the failed response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(IdCardGatherActivity.this, response);
                    }
                });
    }
}
