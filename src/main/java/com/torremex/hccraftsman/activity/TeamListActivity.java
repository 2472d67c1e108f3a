/*
 * Shows a paged list of teams fetched from the server, which the user can filter by team type and
 * team size through pickers. onCreate binds the views, initView wires the list, adapter and
 * listeners, and initData requests page 1. After that, onResume, pull-to-refresh and each picker
 * choice go through refreshInfo to reload page 1, while load-more asks for the next page.
 * getTeamList reads the shared pageNum, teamMode and sizeMode to build the request, then either
 * replaces or extends peList and hands it to the adapter. A failed load-more sets pageNum back by
 * one.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.TeamAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.EnterpriseTypeModel;
import com.torremex.hccraftsman.model.TeamModel;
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
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述     班组库页面
 */
public class TeamListActivity extends BaseActivity {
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
    private TeamAdapter teamAdapter;
    //工种类型   0长期 1突击 2正常
    private int teamMode = 99;
    //班组规模
    private int sizeMode = 99;
    /**
     * Starts at the same 99 sentinel as teamMode and sizeMode. For those two, getTeamList treats
     * 99 as "no filter" and leaves the matching request parameter out.
     */
    private int gzMode = 99;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_per_list)
    XRecyclerView xlPerList;
    /**
     * Holds every item loaded so far across pages. A successful refresh clears it and each page's
     * items are appended. The whole list is passed to the adapter each time.
     */
    private List<TeamModel.DataBean.PageInfoBean.ListBean> peList = new ArrayList<>();
    /**
     * The last page requested: 1 after any refresh, incremented by load-more, and moved back by
     * onError when a load-more fails.
     */
    public int pageNum = 1;
    @BindView(R.id.tv_condition_gz)
    TextView tvConditionGz;
    @BindView(R.id.tv_condition_lx)
    TextView tvConditionLx;
    @BindView(R.id.tv_condition_sld)
    TextView tvConditionSld;
    @BindView(R.id.tv_condition_qy)
    TextView tvConditionQy;
    /**
     * Labels shown in the enterprise-type picker, filled by setDictList in the same order as
     * qyDictList.
     */
    private List<String> qyList = new ArrayList<>();
    /**
     * Dictionary value matching the label last picked in chooseQy.
     */
    private String qyVal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        // Must run before initView, because the @BindView fields stay null until binding.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("班组库");
        layoutRight.setVisibility(View.VISIBLE);
        rightTv.setText("班组入驻");
        teamAdapter = new TeamAdapter(this);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        // Uses the divider drawable as the separator between rows.
        xlPerList.addItemDecoration(xlPerList.new DividerItemDecoration(drawable));
        xlPerList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlPerList.setAdapter(teamAdapter);
        OtherUtils.setXRecyclerViewAttr(xlPerList);
        xlPerList.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh restarts from page 1 with the refresh flags set. Load-more asks for the
        // following page in append mode, without a loading message.
        xlPerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                refreshInfo();
            }

            @Override
            public void onLoadMore() {
                // If this request fails, onError steps pageNum back, so the next load-more asks
                // for the same page again (e.g. 2 becomes 3, and a failure returns it to 2).
                pageNum += 1;
                getTeamList(pageNum, false, false);
            }
        });
        teamAdapter.setOnItemClickListener(new TeamAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TeamModel.DataBean.PageInfoBean.ListBean dictInfo) {
                // Only opens the detail screen when the clicked row carries an item.
                if (dictInfo != null) {
                    TeamDetailActivity.startActivity(TeamListActivity.this, dictInfo.getId());
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the list's own refresh, which reaches the onRefresh callback registered
                // above.
                xlPerList.refresh();
            }
        });
        // The empty state stays until a refresh response with at least one item calls showContent.
        loadingLayout.showEmpty();
    }

    private void initData() {
        // Page 1 in replace mode with a loading message. The request runs asynchronously, so
        // showContent below runs right away, before any response arrives.
        getTeamList(pageNum, true, true);
        loadingLayout.showContent();
    }

    /**
     * Static, so it is shared by all instances of this activity. It keeps the full entries whose
     * labels are in qyList, so a picked label can be mapped back to its value.
     */
    private static List<DictInfo> qyDictList = new ArrayList<>();

    /**
     * Only the "ent_type" code is handled; any other code is ignored. qyDictList is replaced with
     * dictLists, and each label is appended to qyList.
     */
    private void setDictList(String typeCode, List<DictInfo> dictLists) {
        if ("ent_type".equals(typeCode)) {
            //企业性质
            qyDictList.clear();
            qyDictList.addAll(dictLists);
            for (DictInfo dictInfo : dictLists) {
                qyList.add(dictInfo.label);
            }
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * Also runs right after onCreate. On first launch, a page-1 request is therefore issued both
     * from initData and from here. Coming back from the detail or create screens reloads page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshInfo();
    }

    //选择企业类型picker
    private void chooseQy() {
        // With no labels loaded, no picker is shown.
        if (null == qyList || qyList.size() <= 0) {
            return;
        }
        OptionPicker picker = new OptionPicker(this, qyList);
        picker.setShadowVisible(false);
        picker.setTextSize(18);
        picker.setOffset(3);
        picker.setCancelText("重置");
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Turns the chosen label back into its dictionary value by looking it up in
                // qyDictList.
                qyVal = OtherUtils.getValueByDictName(item, qyDictList);
                tvConditionQy.setText(item);
            }
        });
        picker.show();
    }

    /**
     * Offers five size bands whose ids 0–4 become sizeMode and are sent as teamScale. Picking one
     * updates the condition text and reloads page 1.
     */
    public void onSize() {
        List<EnterpriseTypeModel> list = new ArrayList<>();
        list.add(new EnterpriseTypeModel(0, "小于10人"));
        list.add(new EnterpriseTypeModel(1, "10-30人"));
        list.add(new EnterpriseTypeModel(2, "30-50人"));
        list.add(new EnterpriseTypeModel(3, "50-100人"));
        list.add(new EnterpriseTypeModel(4, "大于100人"));
        SinglePicker<EnterpriseTypeModel> picker = new SinglePicker<>(this, list);
        picker.setCanceledOnTouchOutside(false);
        // The picker always opens on the first band, whatever sizeMode currently holds.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText("班组规模");
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<EnterpriseTypeModel>() {
            @Override
            public void onItemPicked(int index, EnterpriseTypeModel item) {
                // Example: picking "30-50人" gives id 2, so sizeMode becomes 2 and the next request
                // carries teamScale=2.
                sizeMode = item.getId();
                switch (sizeMode) {
                    case 0:
                        tvConditionSld.setText("小于10人");
                        break;
                    case 1:
                        tvConditionSld.setText("10-30人");
                        break;
                    case 2:
                        tvConditionSld.setText("30-50人");
                        break;
                    case 3:
                        tvConditionSld.setText("50-100人");
                        break;
                    case 4:
                        tvConditionSld.setText("大于100人");
                        break;
                }
                refreshInfo();
            }
        });
        picker.show();
    }

    /**
     * Same pattern as onSize, but for team type: ids 0–2 become teamMode and are sent as teamType,
     * and the condition text and list are refreshed.
     */
    public void onGz() {
        List<EnterpriseTypeModel> list = new ArrayList<>();
        list.add(new EnterpriseTypeModel(0, "长期"));
        list.add(new EnterpriseTypeModel(1, "突击"));
        list.add(new EnterpriseTypeModel(2, "正常"));
        SinglePicker<EnterpriseTypeModel> picker = new SinglePicker<>(this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText("工种类型");
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<EnterpriseTypeModel>() {
            @Override
            public void onItemPicked(int index, EnterpriseTypeModel item) {
                teamMode = item.getId();
                switch (teamMode) {
                    case 0:
                        tvConditionLx.setText("长期");
                        break;
                    case 1:
                        tvConditionLx.setText("突击");
                        break;
                    case 2:
                        tvConditionLx.setText("正常");
                        break;
                }
                refreshInfo();
            }
        });
        picker.show();
    }

    /**
     * Resets the shared pageNum and requests page 1 in replace mode with a loading message.
     */
    public void refreshInfo() {
        pageNum = 1;
        getTeamList(1, true, true);
    }

    //分页查询班组列表
    private void getTeamList(int pageNum, boolean isRefresh, boolean showLoading) {
        // Without a login, the method returns before any request is built, so neither callback
        // runs.
        if (!Global.isLogin) {
            return;
        }
        // When showLoading is false, an empty message is passed to LoadingDialogCallback.
        String showMsg = "";
        if (showLoading) {
            showMsg = Constants.NET_REQUEST_TXT;
        }
        // Tagging with the activity groups this request under the activity in OkGo.
        GetRequest request = OkGo.<String>get(Api.TEAM_LIST).tag(this);
        request.params("address", "");
        // The 99 sentinel leaves the filter out, so the server gets no teamScale or teamType until
        // a picker sets one.
        if (99 != sizeMode) {
            request.params("teamScale", sizeMode);
        }
        if (99 != teamMode) {
            request.params("teamType", teamMode);
        }
        // The page size of 15 here must match the 15 checked in onSuccess to detect the last page.
        request.params("pageNum", pageNum)
                .params("token", Global.netUserData.token)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, showMsg) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator for the matching request kind is stopped before parsing,
                        // so it stops even if parsing throws.
                        if (isRefresh)
                            xlPerList.refreshComplete();
                        else
                            xlPerList.loadMoreComplete();
                        try {
                            TeamModel teamModel = FastJsonUtils.parseObject(response.body(), TeamModel.class);
                            if (teamModel != null) {
                                // Code 0 is treated as success. Any other code is shown as a toast
                                // with the server message.
                                if (teamModel.getCode() == 0) {
                                    List<TeamModel.DataBean.PageInfoBean.ListBean> listBeans =
                                            teamModel.getData().getPageInfo().getList();
                                    if (listBeans != null) {
                                        int size = listBeans.size();
                                        // Only a refresh clears old items and chooses between the
                                        // empty and content states. A load-more that returns
                                        // nothing keeps the current rows.
                                        if (isRefresh) {
                                            peList.clear();
                                            if (size == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        peList.addAll(listBeans);
                                        // A short page marks the end, e.g. 7 items stops further
                                        // load-more. A full page of exactly 15 keeps load-more
                                        // enabled, even if it was the last one.
                                        if (size != 15) {
                                            xlPerList.setNoMore(true);
                                        }
                                        teamAdapter.setItems(peList);
                                    }
                                } else {
                                    LastHcgjApplication.showCodeToast(TeamListActivity.this, teamModel.getCode(), teamModel.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // A parse or shape error in the body is only printed; the list keeps
                            // what it already had.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The same split as onSuccess: refresh and load-more each stop their own
                        // indicator.
                        if (isRefresh)
                            xlPerList.refreshComplete();
                        else {
                            xlPerList.loadMoreComplete();
                            // Rolls back only if pageNum still equals the failed page. Example:
                            // load-more sets 3 and fails, giving 2. If a refresh has since reset
                            // it to 1, it is left alone.
                            if (TeamListActivity.this.pageNum == pageNum) {
                                TeamListActivity.this.pageNum = pageNum - 1;
                            }
                        }
                        LastHcgjApplication.showResultToast(TeamListActivity.this, response);
                    }
                });

    }


    /**
     * One handler receives clicks for all six bound ids and branches on the clicked view's id.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.tv_condition_gz, R.id.tv_condition_lx,
            R.id.tv_condition_qy, R.id.tv_condition_sld})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                TeamCreateActivity.startActivity(TeamListActivity.this);
                break;
            case R.id.tv_condition_lx:
                onGz();
                break;
            case R.id.tv_condition_qy:
                chooseQy();
                break;
            case R.id.tv_condition_sld:
                onSize();
                break;
        }
    }

    /**
     * Entry point for opening this screen from any Context.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TeamListActivity.class);
        context.startActivity(intent);
    }
}
