/*
 * Shows the detail of one notice. onCreate reads the "messageId" extra, binds the views, sets up
 * the attachment list and then requests the notice by that id. On success the JSON body is parsed,
 * a MessageEvent "15" is posted, and setDetailData fills the name, content, time and attachment
 * rows, posting one more event chosen by the notice type. startActivity puts the id under the same
 * "messageId" key that onCreate reads, so the two must keep the same key.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.PmAttachmentChildListAdapter;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empmodel.IndexMessage;
import com.torremex.hccraftsman.emp.empmodel.IndexMessageDetailModel;
import com.torremex.hccraftsman.emp.empmodel.PmAttachment;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 通知详情
 */
public class NoticeDetailActivity extends BaseActivity {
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
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.rl_file)
    RecyclerView rlFile;
    /**
     * Set once from the launching intent; when it is null or empty, requestDetail returns without
     * a network call and the screen shows only its title.
     */
    private String messageId;
    /**
     * Starts empty and is replaced as a whole by the parsed attachment array rather than appended
     * to.
     */
    private List<PmAttachment> pathList = new ArrayList<>();
    /**
     * Created in initView; setDetailData uses it, which works because onCreate runs initView
     * before requestDetail can produce a response.
     */
    private PmAttachmentChildListAdapter childListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_notice_detail);
        messageId = getIntent().getStringExtra("messageId");
        // Must run after setContentView and before initView, because initView uses titleTv and
        // rlFile, which are null until bound.
        ButterKnife.bind(this);
        initView();
        requestDetail();
    }

    private void initView() {
        titleTv.setText("通知详情");
        childListAdapter = new PmAttachmentChildListAdapter(this);
        rlFile.setLayoutManager(new FullyLinearLayoutManager(this));
        // The divider is 0.5 dp converted to pixels for this screen's density, drawn in opaque
        // light grey (alpha FF).
        rlFile.addItemDecoration(new ItemDivider().setDividerWith(
                Utils.dip2px(this, 0.5f)).setDividerColor(0xFFDDDDDD));
        rlFile.setAdapter(childListAdapter);
        rlFile.setItemAnimator(new DefaultItemAnimator());
    }

    private void requestDetail() {
        // Guards against an activity started without an id; no request is sent and no message is
        // shown.
        if (TextUtils.isEmpty(messageId)) {
            return;
        }
        OkGo.<String>get(Api.GET_NOTICE_DETAIL).tag(this)
                .params("id", messageId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IndexMessageDetailModel baseModel = null;
                        // A body that cannot be parsed is only logged; baseModel stays null, so
                        // neither data nor a toast is shown.
                        try {
                            baseModel = FastJsonUtils.parseObject(response.body(), IndexMessageDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (baseModel != null) {
                            // Code 0 is success. Any other code shows the server's msg as a toast,
                            // but only when msg is non-empty.
                            if (baseModel.code == 0) {
                                if (baseModel.data != null) {
                                    // Posted before setDetailData, which then posts its own
                                    // type-dependent event, so listeners receive two events for
                                    // one load.
                                    EventBus.getDefault().post(new MessageEvent("15"));
                                    setDetailData(baseModel.data);
                                }
                            } else {
                                if (!TextUtils.isEmpty(baseModel.msg)) {
                                    ToastUtil.show(NoticeDetailActivity.this, baseModel.msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // super.onError runs first so the callback's own error handling happens
                        // before the result toast.
                        LastHcgjApplication.showResultToast(NoticeDetailActivity.this, response);
                    }
                });

    }

    private void setDetailData(IndexMessage data) {
        // The constant-first equals also handles a null type. Type "0" posts event "2"; any other
        // value, including null, posts "15".
        if ("0".equals(data.type)){
            EventBus.getDefault().post(new MessageEvent("2"));
        }else {
            EventBus.getDefault().post(new MessageEvent("15"));
        }

        titleTv.setText("通知详情");
        nameTv.setText(data.title);
        contentTv.setText(data.msg);
        timeTv.setText(data.createDate);
        // Attachments are parsed only when path is non-empty; otherwise the adapter keeps its
        // empty initial list.
        if (!TextUtils.isEmpty(data.path)) {
            pathList = FastJsonUtils.parseArray(data.path, PmAttachment.class);
            childListAdapter.setItems(pathList);
        }

    }

    /**
     * Entry point for other screens; the id is stored under the "messageId" key that onCreate
     * reads back.
     */
    public static void startActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext, NoticeDetailActivity.class);
        intent.putExtra("messageId", id);
        mContext.startActivity(intent);
    }

    /**
     * layout_right is bound to this handler but has no case below, so tapping it does nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }
}
