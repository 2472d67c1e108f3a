package com.torremex.hccraftsman.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.SelfInfoActivity;
import com.torremex.hccraftsman.activity.SignEmployDetailActivity;
import com.torremex.hccraftsman.activity.authen.InfoAppealActivity;
import com.torremex.hccraftsman.activity.order.OrderDetailActivity;
import com.torremex.hccraftsman.activity.postinfo.MyProjectListActivity;
import com.torremex.hccraftsman.adapter.MessageAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.AppealOrderModel;
import com.torremex.hccraftsman.model.MessageInfo;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged system notice list, 15 items per page. Pull to refresh reloads page 1 and scrolling to the
 * end loads the next page. Opening the screen also asks the server to mark all messages read.
 */
public class WorkerMessageActivity extends BaseActivity {

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.xl_message_list)
    XRecyclerView xlMessageList;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private MessageAdapter messageAdapter;
    /**
     * Holds every page loaded so far. It is cleared only when a refresh response arrives with a
     * list.
     */
    private List<MessageInfo.DataBean.ListBean> messageInfoList = new ArrayList<>();

    /**
     * 1-based number of the page most recently requested.
     */
    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_message);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the "907" event reaches this screen
        // for its whole lifetime, even while stopped.
        EventBus.getDefault().register(this);
        initView();
        // The page-1 load and the mark-all-read request are sent together, with no ordering
        // between them.
        getMsgList(pageNum, true, true);
        cleearMessage();
    }

    private void initView() {
        titleTv.setText("系统通知");
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        messageAdapter = new MessageAdapter(this);
        xlMessageList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlMessageList.setAdapter(messageAdapter);
        OtherUtils.setXRecyclerViewAttr(xlMessageList);
        xlMessageList.setItemAnimator(new DefaultItemAnimator());

        xlMessageList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;//刷新时是第一页
                getMsgList(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request is sent.
                pageNum++;
                getMsgList(pageNum, false, true);
            }
        });

        messageAdapter.setOnItemClickListener(new MessageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MessageInfo.DataBean.ListBean listBean, int pos) {
                // Only a click reported at position 0, with a non-null item and type, is handled.
                // Every other position is ignored.
                if (listBean == null || pos != 0)
                    return;
                if (listBean.getType() == null) {
                    return;
                }

                // Type "1" marks the message read and opens the sign-up detail. Types "2" to "4"
                // open the order detail for dataId, and "6" opens the profile. Unknown types do
                // nothing. Only type "1" marks the single message read.
                switch (listBean.getType()) {
                    case "1":
                        // 阅读消息
                        readMsg(listBean.getId());
                        // 查看报名订单
                        SignEmployDetailActivity.startActivity(WorkerMessageActivity.this, listBean.getDataId(), 0);
                        break;
                    case "2":
                        // 查看订单
                        OrderDetailActivity.startActivity(WorkerMessageActivity.this, listBean.getDataId());
                        break;
                    case "3":
                        // 查看订单
                        OrderDetailActivity.startActivity(WorkerMessageActivity.this, listBean.getDataId());
                        break;
                    case "4":
                        // 查看订单
                        OrderDetailActivity.startActivity(WorkerMessageActivity.this, listBean.getDataId());
                        break;

                    case "6":
                        // 完善信息页面
                        SelfInfoActivity.startActivity(WorkerMessageActivity.this);
                        break;

                    case "7":
                        // 获取订单信息，随后同样打开项目列表
                        getOrderInfo();

                    // Type "7" arrives here without a break. The project list therefore opens at
                    // once, before its order request returns.
                    case "8":
                        // 我的项目列表
                        MyProjectListActivity.startActivity(WorkerMessageActivity.this);
                        break;

                    default:
                        break;
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xlMessageList.refresh();// 重新刷新
            }
        });
        // The list stays in the empty state until a refresh returns at least one item.
        loadingLayout.showEmpty();// 先显示空
    }

    // 获取订单信息
    private void getOrderInfo() {
        // On code 0 with orderInfo present, opens the appeal screen with the order's fields,
        // passing status as a string. A body that fails to parse is only logged, with no toast. A
        // non-zero code shows the server message.
        OkGo.<String>get(Api.GET_WORKER_ORDER)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {


                        AppealOrderModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), AppealOrderModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {
                                if (model.getData().getOrderInfo() != null) {

                                    AppealOrderModel.DataBean.OrderInfoBean orderBean = model.getData().getOrderInfo();
                                    //去信息申诉页面
                                    InfoAppealActivity.startActivity(WorkerMessageActivity.this, orderBean.getName(), orderBean.getSex(), orderBean.getIdcard(), orderBean.getGrantOrg(), orderBean.getIdcardPhoto(), orderBean.getFacePhoto(), orderBean.getIdcardBackPhoto(), orderBean.getAddress(), orderBean.getIdcardStartDate(), orderBean.getIdcardEndDate(), orderBean.getPhone(), "" + orderBean.getStatus(), orderBean.getId());
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(WorkerMessageActivity.this, model.getCode(), model.getMsg());//成功没有提示，失败会提示
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(WorkerMessageActivity.this, response);
                    }
                });
    }

    /**
     * isRefresh decides two things: whether the accumulated list is replaced, and which indicator
     * is ended.
     */
    private void getMsgList(int pageNumber, boolean isRefresh, boolean isClear) {//显示列表
        OkGo.<String>get(Api.FIND_MSG_BY_USER_LIST)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", pageNumber)
                .params("pageSize", 15)//一页15条消息
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // The pull or load indicator is ended before parsing, so it stops even
                        // when the body cannot be parsed.
                        if (isRefresh) {// 刷新操作
                            xlMessageList.refreshComplete();
                        } else {
                            xlMessageList.loadMoreComplete();
                        }

                        MessageInfo model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MessageInfo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {// ok
                                if (model.getData() != null && model.getData().getList() != null) {

                                    int size = model.getData().getList().size();
                                    // Old items are cleared only after a valid response, so a
                                    // refresh that fails keeps the current list on screen.
                                    if (isRefresh) {
                                        messageInfoList.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();//有内容了
                                        }
                                    }
                                    messageInfoList.addAll(model.getData().getList());
                                    // A page shorter than 15, including an empty one, marks the
                                    // end. For example, 15 items lets loading continue, while 7
                                    // items stops it.
                                    if (size != 15) {//没有更多数据了
                                        xlMessageList.setNoMore(true);
                                    }
                                    // The adapter always gets the whole accumulated list, not just
                                    // the new page.
                                    messageAdapter.setItems(messageInfoList);
                                }
                            } else {
                                //成功没有提示，失败会提示
                                LastHcgjApplication.showCodeToast(WorkerMessageActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        // The indicator must be ended on failure too, or the refresh or load
                        // spinner stays visible.
                        if (isRefresh) {// 刷新操作
                            xlMessageList.refreshComplete();
                        } else {
                            xlMessageList.loadMoreComplete();
                        }
                        //失败给提示
                        LastHcgjApplication.showResultToast(WorkerMessageActivity.this, response);
                    }
                });
    }

    /**
     * 【单个】阅读消息式
     *
     * @param id 系统消息主键
     */
    private void readMsg(String id) {
        // Marks one message read by id. Success needs no UI change, and a failure shows a toast.
        OkGo.<String>get(Api.TAG_MESSAGE)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // 成功，不用管了
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //失败给提示
                        LastHcgjApplication.showResultToast(WorkerMessageActivity.this, response);
                    }
                });
    }

    /**
     * 【全部】清空所有消息式
     */
    private void cleearMessage() {
        // Marks all of the user's messages read on the server. Success needs no UI change, and a
        // failure shows a toast.
        OkGo.<String>get(Api.READ_ALL_MESSAGE)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // 成功，不用管了
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //失败给提示
                        LastHcgjApplication.showResultToast(WorkerMessageActivity.this, response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread. "907" resets to page 1 and replaces the list, and any other message
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        String message = messageEvent.getMsg();
        //  刷新消息列表
        if ("907".equals(message)) {
            pageNum = 1;
            getMsgList(pageNum, true, true);
        }
    }

    /**
     * Sends a plain intent with no extras or flags. mContext should be an Activity, because
     * starting from any other context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, WorkerMessageActivity.class);
        mContext.startActivity(intent);
    }
}
