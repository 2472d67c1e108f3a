/*
 * Shows the signed-in user's account balance and links to the withdrawal record screen. onCreate
 * binds the views, registers with EventBus, sets the title and calls getBalance, which sends a GET
 * with the stored token and user id. A reply with code 0 and data goes to setAccount, which writes
 * the balance into the view. An EventBus message equal to "103" repeats the request, and onDestroy
 * unregisters the subscriber.
 */
package com.torremex.hccraftsman.activity;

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
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.MyAccount;
import com.torremex.hccraftsman.model.MyAccountModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 我的账户
 */
public class MyAccountActivity extends BaseActivity {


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
    @BindView(R.id.tv_withdraw_record)
    TextView tvWithdrawRecord;
    @BindView(R.id.tv_my_account)
    TextView tvMyAccount;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;

    @Override
    protected int setStatusBarColor() {
        return R.color.text_color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // ButterKnife.bind must come after setContentView because it looks the views up in the
        // inflated layout; until then every @BindView field is null.
        ButterKnife.bind(this);

        // Registering here pairs with the unregister in onDestroy; from this point
        // onEventMainThread receives MessageEvent posts.
        EventBus.getDefault().register(this);

        initView();
        getBalance();
    }

    private void initView() {
        titleTv.setText("我的账户");
    }


    /**
     * 获取账户余额
     */
    private void getBalance() {
        // 参数
        OkGo.<String>get(Api.FIND_USER_BALANCE)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    // The request reads Global.netUserData.token and netUser.id when it is built,
                    // so both must be set before this screen opens; no login check is made here.
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyAccountModel model = null;
                        try {
                            // A body that fails to parse leaves model null, and then nothing
                            // happens at all: no balance and no toast.
                            model = FastJsonUtils.parseObject(response.body(), MyAccountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Code 0 is the only success; any other code goes to showCodeToast
                            // with the server's msg, and the balance view keeps its previous text.
                            if (model.code == 0) {
                                // A successful reply without data is ignored without any message.
                                if (model.data != null) {
                                    setAccount(model.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(MyAccountActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The LoadingDialogCallback handling runs first, then a toast is built
                        // from the failed response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MyAccountActivity.this, response);
                    }
                });
    }


    /**
     * A null or empty ye leaves the text view unchanged, so whatever text it already had stays; a
     * non-empty value is shown as-is, with no formatting.
     */
    private void setAccount(MyAccount myAccount){
        if(!TextUtils.isEmpty(myAccount.ye)){
            tvMyAccount.setText(myAccount.ye);
        }
    }


    /**
     * 按钮点击事件
     *
     * @param view 控件视图
     */
    @OnClick({R.id.layout_back, R.id.tv_withdraw_record, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        // @OnClick wires all three ids to this one method, and the switch tells them apart by view
        // id.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_withdraw_record:
                // 提现记录
                WithdrawRecordActivity.startActivity(this);
                break;
            case R.id.tv_withdraw:
                ToastUtil.show(this, "敬请期待。。。");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only a message equal to "103" triggers a reload; any other MessageEvent is ignored.
        // ThreadMode.MAIN delivers it on the main thread, so the request starts from there.
        if ("103".equals(event.getMsg())) {
            getBalance();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching a destroyed activity and drops
        // EventBus's reference to it.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 启动当前Activity
     *
     * @param context 上下文参数
     */
    public static void startActivity(Context context) {
        // The intent carries no extras; the screen takes what it needs from Global.
        Intent intent = new Intent(context, MyAccountActivity.class);
        context.startActivity(intent);
    }

}
