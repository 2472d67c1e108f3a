package com.torremex.hccraftsman.activity.message;

import android.content.Context;
import android.content.Intent;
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
import com.torremex.hccraftsman.adapter.MessageAdapter;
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
 * System notice entry screen. It shows an unread-count badge, and tapping the message row opens
 * WorkerMessageActivity.
 */
public class NewWorkerMessageActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.linear_message)
    LinearLayout linear_message;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.tv_tip)
    TextView tv_tip;


    private MessageAdapter messageAdapter;
    private List<MessageInfo> messageInfoList = new ArrayList<>();

    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_worker_message);
        ButterKnife.bind(this);
        initView();

        initMessage();
    }

    private void initView() {
        titleTv.setText("系统通知");
        // The back button is hidden, so this screen has no toolbar way back.
        layoutBack.setVisibility(View.GONE);
        titleTv.setPadding(50, 0, 0, 0);
        linear_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorkerMessageActivity.startActivity(NewWorkerMessageActivity.this);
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
                .execute(new LoadingDialogCallback(NewWorkerMessageActivity.this) {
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
                        LastHcgjApplication.showResultToast(NewWorkerMessageActivity.this, response);
                    }
                });
    }

    /**
     * Re-fetches the count every time the screen comes back, then posts the plain String "503".
     * EventBus matches by event type, so only String subscribers receive it and MessageEvent
     * subscribers do not.
     */
    @Override
    public void onResume() {
        super.onResume();
        initMessage();
        EventBus.getDefault().post("503");
    }

    /**
     * Sends a plain intent with no extras or flags. mContext should be an Activity, because
     * starting from any other context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, NewWorkerMessageActivity.class);
        mContext.startActivity(intent);
    }

}
