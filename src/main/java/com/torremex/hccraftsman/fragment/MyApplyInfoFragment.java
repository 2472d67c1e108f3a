/*
 * A ViewPager page that lists the user's job applications, 15 per page, with pull-to-refresh and
 * load-more. The first load is deferred through a Handler message. It is sent from onCreateView
 * only on first creation when the tab set through setTabPos equals the one given to the
 * constructor. The IS_LOADED flag makes that message load at most once. getData fills `list` and
 * the adapter, and rolls pageNum back when a load-more fails. refreshData is public so the host
 * can reload the page.
 */
package com.torremex.hccraftsman.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.adapter.MyInvitationAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.InvitationModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用加载viewPage子项
 */
public class MyApplyInfoFragment extends BaseFragment {


    /**
     * Filled by MyApplyInfoFragment_ViewBinding during ButterKnife.bind.
     */
    @BindView(R.id.xl_apply_list)
    XRecyclerView xlApplyList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Tab set through setTabPos; defaults to 0, so a page built with serial 0 loads without any
     * setTabPos call.
     */
    private int mTabPos = 0;
    private boolean IS_LOADED = false;//是否已经loaded()成功了,如果已经加载了就不去加载了
    /**
     * This page's own tab index from the constructor; a first load starts in onCreateView only
     * when it equals mTabPos.
     */
    private int mSerial = 0;
    /**
     * Cleared on the first matching creation, so a recreated view does not send the load message
     * again.
     */
    private boolean isFirst = true;
    public int pageNum = 1;
    private MyInvitationAdapter myInvitationAdapter;

    public MyApplyInfoFragment(){

    }

    /**
     * 适配ViewPage
     * @param tabPos
     */
    public MyApplyInfoFragment(int tabPos) {
        // For example, new MyApplyInfoFragment(1) loads on creation only if setTabPos(1) was
        // called first; otherwise it waits for an outside sendMessage call.
        mSerial = tabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LogUtil.e("tag", "onCreateView()方法执行");
        View mParentView = inflater.inflate(R.layout.fragment_apply_info, container, false);
        ButterKnife.bind(this, mParentView);
        // sendMessage runs before initView, but the message is handled after onCreateView returns,
        // so the adapter already exists when getData runs.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;//初始化views 只有第一次运行
            sendMessage();
        }
        initView();



        return mParentView;
    }

    private List<InvitationModel.DataBean.NetRecruitListBean> list = new ArrayList<>();


    /**
     * 处理消息发送成功的Handler
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // After the first message, later sendMessage calls do nothing; only refreshData or the
            // list's loading listener fetch again.
            if (!IS_LOADED) {
                IS_LOADED = true;
                getData(pageNum, true, true);
            }

        }
    };

    /**
     * 通过handle 交互
     */
    public void sendMessage() {
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }

    /**
     * 适配ViewPeag
     *
     * @param tabPos
     */
    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }



    private void initView() {
        myInvitationAdapter = new MyInvitationAdapter(getActivity());
        xlApplyList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlApplyList.setAdapter(myInvitationAdapter);
        OtherUtils.setXRecyclerViewAttr(xlApplyList);
        xlApplyList.setItemAnimator(new DefaultItemAnimator());


        xlApplyList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getData(pageNum,false,true);
            }
        });

        myInvitationAdapter.setOnItemClickListener(new MyInvitationAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, InvitationModel.DataBean.NetRecruitListBean data) {
                if (data != null) {
                    JobCardActivity.startActivity(getActivity(), data.getId(), "1");
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlApplyList.refresh();

            }
        });
        loadingLayout.showEmpty();
    }


    /**
     * Requires Global.netUserData.netUser to be non-null, because its id is read unguarded. The
     * request sends token, userId, the page number and a fixed page size of 15.
     */
    private void getData(int pageNum, boolean isRefresh, boolean showDialog) {


        GetRequest request = OkGo.<String>get(Api.FIND_APPLY_GW_LIST).tag(this)
                .params("token", Global.netUserData.token)
                .params("userId",Global.netUserData.netUser.id)
                .params("pageNum",pageNum)
                .params("pageSize",15);



        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {

                    if (isRefresh) {
                        xlApplyList.refreshComplete();
                    } else {
                        xlApplyList.loadMoreComplete();
                    }


                InvitationModel allCardsJsonData = null;
                try {
                    allCardsJsonData = FastJsonUtils.parseObject(response.body(), InvitationModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On a failed load-more the counter is stepped back so the next load-more asks for
                // the same page. For example, requesting page 3 and failing leaves pageNum at 2,
                // and the next onLoadMore asks for 3 again. The equality check leaves pageNum
                // alone if it changed meanwhile, such as a refresh resetting it to 1.
                if (!isRefresh && (allCardsJsonData == null || allCardsJsonData.getCode() != 0) && MyApplyInfoFragment.this.pageNum == pageNum) MyApplyInfoFragment.this.pageNum--;
                if (allCardsJsonData != null) {
                    if (allCardsJsonData.getCode() == 0) {

                            // Null data is skipped without changing the list; getNetRecruitList is
                            // read without a null check.
                            if (allCardsJsonData.getData() != null) {
                                int listSize = allCardsJsonData.getData().getNetRecruitList().size();
                                // A refresh clears the old rows before adding, and the empty or
                                // content state follows this page's size.
                                if (isRefresh) {
                                    list.clear();

                                    if (listSize == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                }
                                list.addAll(allCardsJsonData.getData().getNetRecruitList());
                                // Only a full page of 15 keeps load-more open; for example, pages
                                // of 15, 15 and then 8 end loading after the third.
                                if (listSize != 15) {
                                    xlApplyList.setNoMore(true);
                                }
                                myInvitationAdapter.setItems(list);
                            }

                    } else {
                        // A non-zero code shows the server's message, after the rollback above has
                        // already been applied.
                        LastHcgjApplication.showCodeToast(getActivity(), allCardsJsonData.getCode(), allCardsJsonData.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                    if (isRefresh) {
                        xlApplyList.refreshComplete();
                    } else {
                        xlApplyList.loadMoreComplete();
                        // A failed load-more steps pageNum back by the same rule as a failed parse
                        // or error code.
                        if (MyApplyInfoFragment.this.pageNum == pageNum) MyApplyInfoFragment.this.pageNum--;
                    }

                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }


    /**
     * Resets to page 1 and reloads as a refresh, replacing `list` on success.
     */
    public void refreshData() {
        pageNum=1;
        getData(pageNum,true,true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }
}
