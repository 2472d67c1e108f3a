package com.torremex.hccraftsman.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.EnterpriseMessagActivity;
import com.torremex.hccraftsman.model.MessageInfo;
import com.torremex.hccraftsman.model.MessageModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Message entry screen. It shows an unread-count badge, and tapping the message row opens
 * EnterpriseMessagActivity.
 */
public class NewEnterpriseMessageActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.linear_message)
    LinearLayout linear_message;

    @BindView(R.id.title_tv)
    TextView titleTv;


    private List<MessageInfo> messageInfoList = new ArrayList<>();

    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_enterprise_message);
        ButterKnife.bind(this);
        initView();

        initMessage();
    }

    private void initView() {
        titleTv.setText("消息");
        titleTv.setPadding(50, 0, 0, 0);
        // The back button is hidden, so this screen has no toolbar way back.
        layoutBack.setVisibility(View.GONE);
        linear_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnterpriseMessagActivity.startActivity(NewEnterpriseMessageActivity.this);
            }
        });
    }

    /**
     * Fetches the unread count. A count above zero becomes the badge text, while zero or a
     * negative value hides the badge. Requests are tagged with this activity so OkGo can cancel
     * them by tag.
     */
    public void initMessage() {
        OkGo.<String>get(Api.FIND_MESSAGE_COUNT)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .tag(this)
                .execute(new LoadingDialogCallback(NewEnterpriseMessageActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MessageModel messageModel = FastJsonUtils.parseObject(response.body(), MessageModel.class);
                        int codeMsg = messageModel.getData();
                        if (codeMsg > 0) {
                            tv_tip.setVisibility(View.VISIBLE);
                            tv_tip.setText(codeMsg + "");
                        } else {
                            tv_tip.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(NewEnterpriseMessageActivity.this, response);
                    }
                });
    }

    /**
     * Re-fetches the count every time the screen comes back, so messages read on another screen
     * update the badge. It then posts the plain String "504". EventBus matches by event type, so
     * only String subscribers receive it and MessageEvent subscribers do not.
     */
    @Override
    public void onResume() {
        super.onResume();
        initMessage();

        EventBus.getDefault().post("504");
    }
}
