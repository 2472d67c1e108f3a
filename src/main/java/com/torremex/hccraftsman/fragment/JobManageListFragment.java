/*
 * Shows one tab of a paged list of job postings for the user whose id arrives in the host
 * activity's intent, and lets the owner close, reopen, update or edit each posting. onCreateView
 * binds the views and builds the adapter, and may post a one-shot handler message that starts the
 * first page load. After that, pull-to-refresh and load-more go through doRequest, which fills the
 * shared list that the adapter shows and the click listener indexes into. The close, online and
 * update actions each post to the server and, on success, reload from page 1. setTabPos must run
 * before the view is created, since the tab position is read during creation.
 */
package com.torremex.hccraftsman.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.OptionPicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.NewJobEditActivity;
import com.torremex.hccraftsman.activity.SignEmployDetailActivity;
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.adapter.JobManageListAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.CheckEnterpriseModel;
import com.torremex.hccraftsman.model.RecommendJobListPageModel;
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JobManageListFragment extends BaseFragment {

    @BindView(R.id.job_recyclerview)
    XRecyclerView jobRecyclerview;

    JobManageListAdapter jobManageListAdapter;
    private String id;
    private String isPersonManage;

    /**
     * 0 makes item taps open the job card and is passed to the adapter; 1 opens the sign-up detail
     * screen instead. It is set again each time the view is created, from the intent.
     */
    private int flag;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Guards the handler so the automatic first load happens at most once per fragment instance;
     * later loads come from refresh, load-more or the item actions.
     */
    private boolean IS_LOADED = false;

    /**
     * Tab index: 0 requests recruitFlag 1 and makes the close button open the reason picker; any
     * other value requests recruitFlag 0 and sends the posting back online instead.
     */
    private int mTabPos = 0;

    /**
     * Static, so every instance shares it: the last value passed to the one-argument constructor
     * decides which tab's instance, the one whose mTabPos equals it, loads automatically on view
     * creation.
     */
    private static int mSerial;

    public JobManageListFragment() {
    }

    public JobManageListFragment(int pageNo) {
        mSerial = pageNo;
    }

    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_job_manage_list, container, false);
        ButterKnife.bind(this, view);

        id = getActivity().getIntent().getStringExtra("id");
        isPersonManage = getActivity().getIntent().getStringExtra("isPersonManage");
        // An empty extra, or any value other than the one label checked below, gives flag 1; only
        // that exact label gives 0.
        if (!isPersonManage.equals("")) {
            if (isPersonManage.equals("他的发布")) {
                flag = 0;
            } else {
                flag = 1;
            }
        } else {
            flag = 1;
        }

        initView();
        initData();

        // The automatic load fires only while isFirst is set and only for the instance whose tab
        // position matches mSerial. For example, with mSerial 1 the tab-0 instance skips it and
        // the tab-1 instance loads. isFirst then stays false, so recreating the view does not
        // repeat this.
        if (isFirst) {
            if (mTabPos == mSerial) {
                isFirst = false;
                sendMessage();
            }
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");

    }

    public void sendMessage() {
        // Goes through the handler rather than calling doRequest directly, so the load runs on a
        // later turn of the handler's message loop, after onCreateView has returned.
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that constructs the fragment. Its messages carry no data; receiving one is only the signal
     * to load.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                //说明第一次加载数据
                IS_LOADED = true;
                //获取数据的逻辑
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                doRequest(pageNum, true, true);
            }
        }
    };

    public void setTabPos(int tabPos) {
        this.mTabPos = tabPos;
    }

    private void initView() {
        // flag and mTabPos must already be set here, because both are handed to the adapter once
        // and are not updated later.
        jobManageListAdapter = new JobManageListAdapter(getActivity(), clickListener, flag);
        jobManageListAdapter.setTabPos(mTabPos);
        Drawable dashLineDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        jobRecyclerview.addItemDecoration(jobRecyclerview.new DividerItemDecoration(dashLineDrawable));
        jobRecyclerview.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        jobRecyclerview.setAdapter(jobManageListAdapter);
        OtherUtils.setXRecyclerViewAttr(jobRecyclerview);
        jobRecyclerview.setItemAnimator(new DefaultItemAnimator());
        jobRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1; onSuccess then clears the list before adding
                // the new rows.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request and is lowered again on error, so a failed
                // load-more asks for that page again the next time.
                pageNum++;
                doRequest(pageNum, false, true);
            }
        });
        jobManageListAdapter.setOnItemClickListener(new JobManageListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, RecommendJobModel model) {
                // A null model does nothing; otherwise flag picks which screen opens for the
                // tapped posting.
                if (model != null) {
                    if (flag == 0) {
                        JobCardActivity.startActivity(getActivity(), model.id, "2");
                    } else {
                        SignEmployDetailActivity.startActivity(getActivity(), model.id, mTabPos);
                    }
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Triggers the list's own refresh, which ends in the onRefresh callback above and
                // reloads page 1.
                jobRecyclerview.refresh();
            }
        });
        // The empty state stays until a refresh returns at least one item.
        loadingLayout.showEmpty();
    }

    private List<String> gbNameList = new ArrayList<>();

    /**
     * Copies the fixed reasons into the list the picker uses; clearing first keeps it at four
     * entries when the view is created again.
     */
    private void initData() {
        gbNameList.clear();
        for (int i = 0; i < gbNameArr.length; i++) {
            gbNameList.add(gbNameArr[i]);
        }
    }

    /**
     * Called after an update succeeds; it resets pageNum so a following load-more continues from
     * page 2.
     */
    public void refreshData() {
        pageNum = 1;
        doRequest(1, true, true);
    }

    public int pageNum = 1; // 页码
    /**
     * Shared state: doRequest appends pages to this list, the adapter is given this same object,
     * and the click listener looks postings up in it by position.
     */
    public List<RecommendJobModel> list = new ArrayList<>();

    private void doRequest(int pageNo, final boolean isRefresh, boolean isShowDialog) {
        // No request is sent while logged out or before ButterKnife has bound the list view.
        if (!Global.isLogin) {
            return;
        }
        if (jobRecyclerview == null) {
            // 视图尚未绑定
            return;
        }
        int recruitFlag;
        if (mTabPos == 0) {
            recruitFlag = 1;
        } else {
            recruitFlag = 0;
        }
        // Page size is fixed at 15; onSuccess compares the returned count with the same 15 to
        // detect the last page.
        OkGo.<String>get(Api.GET_JOB_MANAGE_PAGE_LIST).tag(this)
                .params("createBy", id)
                .params("token", Global.netUserData.token)
                .params("recruitFlag", recruitFlag)
                .params("pageNum", pageNo)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is stopped first, so it ends whatever the body turns out to
                        // contain.
                        if (isRefresh) {
                            jobRecyclerview.refreshComplete();
                        } else {
                            jobRecyclerview.loadMoreComplete();
                        }
                        RecommendJobListPageModel model = null;
                        try {
                            // A body that fails to parse leaves model null, which is then treated
                            // like an error code.
                            model = FastJsonUtils.parseObject(response.body(), RecommendJobListPageModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A load-more that got no parsable body or a nonzero code rolls pageNum
                        // back, but only if no later request has moved it. For example, load-more
                        // raised it to 3 and the reply fails, so pageNum returns to 2 and the next
                        // load-more asks for 3 again.
                        if (!isRefresh && (model == null || model.code != 0) && pageNum == pageNo) pageNum--;
                        if (null != model) {
                            if (model.code == 0) {
                                if (model.data != null && model.data.pageInfo != null &&
                                        model.data.pageInfo.list != null) {
                                    int count = model.data.pageInfo.list.size();
                                    // Only a refresh decides between the empty and content views;
                                    // load-more pages just append.
                                    if (isRefresh) {
                                        list.clear(); // 要先clear()然后再去add
                                        if (count == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }

                                    list.addAll(model.data.pageInfo.list);

                                    // A short page is taken as the last one: 15 rows may have more
                                    // after them, while 7 turns further load-more off. When the
                                    // last page holds exactly 15, the next request returns 0 rows
                                    // and ends it.
                                    if (count != 15) {
                                        jobRecyclerview.setNoMore(true);
                                    }
                                    // The adapter gets the whole accumulated list each time, not
                                    // just the new page.
                                    jobManageListAdapter.setItems(list);
                                }
                            } else {
                                // A nonzero code leaves the list and pageNum as they were on
                                // refresh, and only shows the server's message.
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            jobRecyclerview.refreshComplete();
                        } else {
                            jobRecyclerview.loadMoreComplete();
                            if (pageNum == pageNo) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Handles the per-item buttons reported by the adapter. pos indexes into list, and an
     * out-of-range pos leaves recruitInfoId empty.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View v, int pos) {
            int id = v.getId();
            String recruitInfoId = "";
            switch (id) {
                case R.id.layout_public_close:
                    // 发布在不同的状态，有不同的操作
                    if (list != null && pos < list.size()) {
                        recruitInfoId = list.get(pos).id;
                    }
                    // On tab 0 a posting is closed only after a reason is picked; on other tabs it
                    // is put back online straight away.
                    if (mTabPos == 0) {
                        chooseReasons(recruitInfoId);
                    } else {
                        doRequestOnLine(recruitInfoId);
                    }
                    break;
                case R.id.layout_public_update:
                    // The update request is sent only when pos is in range.
                    if (list != null && pos < list.size()) {
                        recruitInfoId = list.get(pos).id;
                        updatePublic(recruitInfoId);
                    }
                    break;
                case R.id.layout_public_edit:
                    if (list != null && pos < list.size()) {
                        recruitInfoId = list.get(pos).id;
                    }
                    // The edit screen opens even when pos was out of range, and then receives the
                    // empty id.
                    NewJobEditActivity.startActivity(getActivity(), recruitInfoId);
                    break;
            }
        }
    };

    private void updatePublic(String id) {
        // Uses the callback's no-argument constructor, unlike the other requests here, which pass
        // the activity and the loading text.
        OkGo.<String>post(Api.UPDATE_PUBLIC).tag(this)
                .params("id", id)
                .params("token", Global.netUserData.token)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CheckEnterpriseModel checkEnterpriseModel = null;
                        try {
                            checkEnterpriseModel = FastJsonUtils.parseObject(response.body(), CheckEnterpriseModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != checkEnterpriseModel) {
                            if (checkEnterpriseModel.getCode() == 0) {
                                ToastUtil.show(getActivity(), "更新成功");
                                // Reloads page 1 so the updated posting shows its new state.
                                refreshData();
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), checkEnterpriseModel.getCode(),
                                        checkEnterpriseModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Fixed close reasons. The chosen text itself is sent as the reason parameter.
     */
    private String[] gbNameArr = {"已招满", "工程结束", "没人报名", "其他"};

    private void chooseReasons(String recruitInfoId) {
        // The picker is skipped if initData has not filled the list yet.
        if (gbNameList != null && gbNameList.size() > 0) {
            OptionPicker picker = new OptionPicker(getActivity(), gbNameList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            picker.setOffset(3);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    // The picked label, not its index, is what the server receives.
                    doRequestDownLine(recruitInfoId, item);
                }
            });
            picker.show();
        }
    }

    private void doRequestDownLine(String recruitInfoId, String item) {
        OkGo.<String>post(Api.DO_DOWNLINE_RECRUITMENT_INFO).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("id", recruitInfoId)
                .params("token", Global.netUserData.token)
                .params("reason", item)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != model) {
                            if (model.code == 0) {
                                // Notifies EventBus subscribers with a "4" event, then reloads
                                // page 1 because the closed posting's state has changed.
                                EventBus.getDefault().post(new MessageEvent("4"));
                                ToastUtil.show(getActivity(), "关闭成功");
                                pageNum = 1;
                                doRequest(pageNum, true, true);
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Follows the same flow as doRequestDownLine but sends no reason; on success it posts the same
     * event and reloads page 1.
     */
    private void doRequestOnLine(String recruitInfoId) {
        OkGo.<String>post(Api.DO_ONLINE_RECRUITMENT_INFO).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("token", Global.netUserData.token)
                .params("id", recruitInfoId) // 招聘信息id
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != model) {
                            if (model.code == 0) {
                                EventBus.getDefault().post(new MessageEvent("4"));
                                ToastUtil.show(getActivity(), "发布成功");
                                pageNum = 1;
                                doRequest(pageNum, true, true);
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }
}
