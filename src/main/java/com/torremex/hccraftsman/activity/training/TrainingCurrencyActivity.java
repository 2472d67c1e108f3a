/*
 * Lists the user's training courses in one of four modes chosen by the "mType" extra: all study
 * records, finished courses, courses in progress, or saved courses. initView fills the learner's
 * name and id-card lines, sets the title, starts the first request and wires the list. Modes 1 to
 * 3 share getTlList with different status filters, and mode 4 uses getCollectList. Both fetch 15
 * items a page into the shared tlList, replace it on refresh, append on load-more, and lower
 * pageNum when a load-more for the current page fails. In the finished mode the right button calls
 * setExpand on the adapter, and tv_out sends the checked courses to the graduation screen.
 */
package com.torremex.hccraftsman.activity.training;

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
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.GraduationActivity;
import com.torremex.hccraftsman.adapter.TrainingListAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.TrainingCurrencyData;
import com.torremex.hccraftsman.model.TrainingCurrencyModel;
import com.torremex.hccraftsman.model.TrainingList;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:培训课程列表
 * 按mType显示学习记录、学习完成、正在学习或收藏课程
 */
public class TrainingCurrencyActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.tv_out)
    TextView tv_out;


    private TrainingListAdapter tlAdapter;

    /**
     * Page most recently requested: reset to 1 on refresh, raised before load-more, and lowered if
     * that load-more fails.
     */
    public int pageNum = 1;

    /**
     * 1 is records, 2 finished, 3 in progress and 4 saved. It is -1 when the extra is absent; then
     * no branch in initView matches, no title is set and no first request is sent.
     */
    private int mType;

    /**
     * Status filter sent by getTlList: empty for all, "1" for finished, "0" for in progress. It
     * stays null in mode 4, which never reads it.
     */
    private String mStatus;

    /**
     * Rows of every page loaded since the last refresh; both request paths write into it and pass
     * it to the adapter.
     */
    private List<TrainingList> tlList = new ArrayList<>();
    
    /**
     * Courses ticked for export; rebuilt from the adapter's list on each tv_out click.
     */
    private List<TrainingList> comeleteSbjList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_currency);
        ButterKnife.bind(this);
        // Read before initView, which branches on it.
        mType = this.getIntent().getIntExtra("mType", -1);
        initView();
    }

    /**
     * 有学员姓名、身份证号就显示，没有就隐藏
     */
    private void initView() {
        // Assumes a logged-in user, because the name and idcard are read straight from the global
        // user data. A null value hides its line instead of showing the label alone.
        if (Global.netUserData.netUser.name != null) {
            tv_name.setText("学员姓名:" + Global.netUserData.netUser.name);
        } else {
            tv_name.setVisibility(View.GONE);
        }
        if (Global.netUserData.netUser.idcard != null) {
            tv_idcard.setText("身份证号码:" + Global.netUserData.netUser.idcard);
        } else {
            tv_idcard.setVisibility(View.GONE);
        }


        // Each mode sets its title and filter and sends the first page request here. The response
        // arrives later through OkGo's callback, after initView has returned and the adapter
        // created below exists.
        if (mType == 1) {
            //学习记录
            titleTv.setText("学习记录");
            //全部
            mStatus = "";
            //重新调用列表接口
            getTlList(pageNum, true, mStatus);


        } else if (mType == 2) {
            //学习完成
            titleTv.setText("学习完成");
            rightTv.setText("凭证导出");
            //默认隐藏
            tv_out.setVisibility(View.GONE);
            // Only the finished mode shows the right button, which starts export selection in
            // onViewClicked.
            layoutRight.setVisibility(View.VISIBLE);
            rightTv.setText("凭证导出");
            //只查已完成的
            mStatus = "1";
            //重新调用列表接口
            getTlList(pageNum, true, mStatus);

        } else if (mType == 3) {
            //正在学习
            titleTv.setText("正在学习");
            //正在学习 其实隐藏就行了
            layoutRight.setVisibility(View.GONE);
            rightTv.setText("凭证导出");
            //只查正在学习的
            mStatus = "0";
            //重新调用列表接口
            getTlList(pageNum, true, mStatus);
        } else if (mType == 4) {
            //收藏课程
            titleTv.setText("收藏课程");
            //重新调用列表接口
            getCollectList(pageNum, true);

        }
        // Type 1 is for saved courses and type 2 for the study lists; onItemClick below also takes
        // the course id from a different field for each.
        tlAdapter = new TrainingListAdapter(this);
        if(mType == 4){
            //我的收藏
            tlAdapter.setType(1);
        }else{
            //学习记录
            tlAdapter.setType(2);
        }
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(tlAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 of whichever endpoint matches the mode, keeping the
                // status filter chosen in initView.
                pageNum = 1;
                if(mType == 4){
                    getCollectList(pageNum, true);
                }else{
                    getTlList(pageNum, true, mStatus);
                }
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; the failure paths in both request methods lower it
                // again.
                pageNum++;
                if(mType == 4){
                    getCollectList(pageNum, false);
                }else{
                    getTlList(pageNum, false, mStatus);
                }
            }
        });

        tlAdapter.setOnItemClickListener(new TrainingListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TrainingList info) {
                if (info != null) {
                    // Saved-course rows carry the course in id, while study rows carry it in
                    // courseId.
                    if(mType == 4){
                        TrainingDetailActivity.startActivity(TrainingCurrencyActivity.this,info.id);
                    }else{
                        TrainingDetailActivity.startActivity(TrainingCurrencyActivity.this,info.courseId);
                    }
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlList.refresh();
            }
        });
        // Stays until a successful first page with items switches to the content view.
        loadingLayout.showEmpty();
    }


    /**
     * Fetches one page of the current user's study records for the given status. The callbacks
     * read the shared pageNum to undo a failed load-more.
     */
    private void getTlList(int page, final boolean isRefresh, String status) {
        OkGo.<String>get(Api.SUBJECT_TRAIN_STUDY)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("status", status)
                .params("pageNum", page)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }

                        TrainingCurrencyModel TCModel = null;
                        try {
                            TCModel = FastJsonUtils.parseObject(response.body(), TrainingCurrencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // For example, if load-more for page 2 gets a non-zero code while pageNum
                        // is still 2, pageNum goes back to 1 so the next load-more asks for page 2
                        // again.
                        if (!isRefresh && (TCModel == null || TCModel.code != 0) && pageNum == page) pageNum--;
                        if (TCModel != null) {
                            if (TCModel.code == 0 ) {
                                // A missing list is skipped entirely. An empty list on refresh
                                // clears the old items and shows the empty view, and any short
                                // page sets the no-more flag.
                                if (TCModel.data != null && TCModel.data.list != null) {
                                    int num = TCModel.data.list.size();
                                    if (isRefresh) {
                                        tlList.clear();
                                        if (num == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    tlList.addAll(TCModel.data.list);
                                    if (num != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    // Clears the check mark on every row, including rows from
                                    // earlier pages, so any refresh or load-more also clears a
                                    // selection made for export.
                                    for(int i =0;i<tlList.size();i++){
                                        tlList.get(i).isCheck = false;
                                    }

                                    tlAdapter.setItems(tlList);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(TrainingCurrencyActivity.this, TCModel.code,TCModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            if (pageNum == page) {
                                pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(TrainingCurrencyActivity.this,response);
                    }
                });
    }


    /**
     * 获取我的收藏
     */
    private void getCollectList(int page, final boolean isRefresh) {
        // Same paging as getTlList, but against the saved-courses endpoint and without a status
        // filter; check marks are left as parsed.
        OkGo.<String>get(Api.SUBJECT_TRAIN_COOLECT_STUDY)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", page)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }

                        TrainingCurrencyModel TCModel = null;
                        try {
                            TCModel = FastJsonUtils.parseObject(response.body(), TrainingCurrencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same rollback rule as in getTlList: only a load-more whose page is still
                        // the current pageNum is undone.
                        if (!isRefresh && (TCModel == null || TCModel.code != 0) && pageNum == page) pageNum--;
                        if (TCModel != null) {
                            if (TCModel.code == 0) {
                                // As in getTlList, a missing list is skipped, and an empty one
                                // on refresh clears the old items and shows the empty view.
                                if (TCModel.data != null && TCModel.data.list != null) {
                                    int num = TCModel.data.list.size();
                                    if (isRefresh) {
                                        tlList.clear();
                                        if (num == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    tlList.addAll(TCModel.data.list);
                                    // A short page, such as 4 items out of 15, turns off further
                                    // load-more for this list.
                                    if (num != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    tlAdapter.setItems(tlList);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(TrainingCurrencyActivity.this, TCModel.code,TCModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            // A network or HTTP failure on load-more is rolled back here as well,
                            // under the same current-page condition.
                            if (pageNum == page) {
                                pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(TrainingCurrencyActivity.this,response);
                    }
                });
    }


    @OnClick({R.id.layout_back, R.id.layout_right,R.id.tv_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                //学习完成状态下的凭证导出
                tv_out.setVisibility(View.VISIBLE);
                rightTv.setText("选择");
                tlAdapter.setExpand();
                break;
            case R.id.tv_out:
                //凭证导出(跳转导出页面)
                comeleteSbjList.clear();
                // Walks the adapter's own list and keeps each row whose isCheck is set.
                for(int i = 0;i<tlAdapter.getList().size();i++){
                    if(tlAdapter.getList().get(i).isCheck){
                        comeleteSbjList.add(tlAdapter.getList().get(i));
                    }
                }
                // With nothing ticked, a toast asks for a selection and no screen is opened.
                if(comeleteSbjList.size()==0){
                    ToastUtil.show(this,"请选择课程");
                    return;
                }
                // Wraps the selection in a TrainingCurrencyData and passes it under "content";
                // putExtra accepts it only as a Parcelable or Serializable.
                TrainingCurrencyData  tcd = new TrainingCurrencyData();
                tcd.list = comeleteSbjList;
                Intent intent = new Intent(this,GraduationActivity.class);
                intent.putExtra("content", tcd);//往下一个界面传值
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * Opens the list in the given mode, which onCreate reads back as "mType".
     */
    public static void startActivity(Context ctx, int type) {
        Intent intent = new Intent(ctx, TrainingCurrencyActivity.class);
        intent.putExtra("mType", type);
        ctx.startActivity(intent);
    }
    
    
}
