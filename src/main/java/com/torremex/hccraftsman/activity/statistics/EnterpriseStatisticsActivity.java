/*
 * Shows a ring pie chart of enterprise counts per enterprise type, above a paged enterprise list
 * that three drop-down filters narrow. onCreate binds the views, then builds the list and the
 * three popup windows. It then fires the pie request and the first page request independently of
 * each other. A popup selection stores that row's code in ptVal, pnVal or plVal and calls refresh,
 * which sets pageNum to 1 and reloads; getEsList sends all three codes with every page request.
 * Pull-to-refresh and a tap on the empty view also end in refresh, while load-more raises pageNum
 * and appends to esList, which is cleared only when a refresh response arrives.
 */
package com.torremex.hccraftsman.activity.statistics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.EnterpriseStatisticsAdapter;
import com.torremex.hccraftsman.adapter.PopWorkTypeAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.EnterpriseStatistics;
import com.torremex.hccraftsman.model.EnterpriseStatisticsModel;
import com.torremex.hccraftsman.model.EnterpriseStatisticsPieChart;
import com.torremex.hccraftsman.model.EnterpriseStatisticsPieChartModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.torremex.hccraftsman.view.PieChartManagger;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：企业统计
 */
public class EnterpriseStatisticsActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields during the bind call in onCreate. They are null before
     * that, so nothing that touches them may run earlier.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_es_type)
    TextView tvEsType;
    @BindView(R.id.iv_es_type)
    ImageView ivEsType;
    @BindView(R.id.linear_es_type)
    LinearLayout linearEsType;
    @BindView(R.id.tv_es_nature)
    TextView tvEsNature;
    @BindView(R.id.iv_es_nature)
    ImageView ivEsNature;
    @BindView(R.id.linear_es_nature)
    LinearLayout linearEsNature;
    @BindView(R.id.tv_es_level)
    TextView tvEsLevel;
    @BindView(R.id.iv_es_level)
    ImageView ivEsLevel;
    @BindView(R.id.linear_es_level)
    LinearLayout linearEsLevel;
    @BindView(R.id.linear_scroll)
    LinearLayout linearScroll;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.mPieChart)
    PieChart mPieChart;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    /**
     * Built in initView. getEsList hands it esList after every successful page.
     */
    private EnterpriseStatisticsAdapter esAdapter;
    /**
     * Page most recently requested, starting at 1. refresh resets it, load-more raises it, and
     * getEsList lowers it again when that same page fails.
     */
    public int pageNum=1;
    /**
     * Each filter popup is created once in initView and kept, so onViewClicked can show it again
     * on every tap. The null checks there only matter for a tap that arrives before creation.
     */
    private PopupWindow ptPopWindow;
    private PopupWindow pnPopWindow;
    private PopupWindow plPopWindow;
    private int showNum = 0;
    // 饼图数据
    private List<EnterpriseStatisticsPieChart> esPieChartList = new ArrayList<>();
    // 类型
    private List<CurrencyText> ptPopList = new ArrayList<>();
    // 项目性质
    private List<CurrencyText> pnPopList = new ArrayList<>();
    // 等级
    private List<CurrencyText> plPopList = new ArrayList<>();
    // 列表数据
    private List<EnterpriseStatistics> esList=new ArrayList<>();

    /**
     * Codes taken from the chosen popup row's type and sent as entType, builingNature and
     * aptitude. They stay null until the user picks a row, and are read afresh on each request.
     */
    private String ptVal;
    private String pnVal;
    private String plVal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_statistics);
        // Binding has to come before initView, which uses tvTitle, xlList, loadingLayout and the
        // filter header views.
        ButterKnife.bind(this);
        initView();
        // The chart request and the first list request are sent one after the other without
        // waiting, so their responses may arrive in either order.
        pieChart();
        getEsList(pageNum,true,true);
    }

    /**
     * Wires the list and its listeners, shows the empty state, then builds the three filter popups
     * with their option lists.
     */
    private void initView() {
        tvTitle.setText("企业统计");
        esAdapter=new EnterpriseStatisticsAdapter(this);
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(esAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-down goes through refresh, so the field is back at 1 before page 1 is
                // requested and the old rows are replaced.
                refresh();
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request and is rolled back on error, so the next
                // load-more asks for the failed page again.
                pageNum++;
                getEsList(pageNum,false,true);
            }
        });
        esAdapter.setOnItemClickListener(new EnterpriseStatisticsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EnterpriseStatistics data) {
                // Rows with null data are ignored. Otherwise the row's id and name open the detail
                // screen.
                if(data!=null){
                    EnterpriseStatisticsDetailActivity.startActivity(EnterpriseStatisticsActivity.this,data.id,data.name);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling refresh on the list fires the onRefresh listener above, so a retry from
                // the empty view follows the same path as a pull-down.
                xlList.refresh();
            }
        });

        // The empty state stays until a refresh response brings a non-empty page, at which point
        // getEsList switches to the content view.
        loadingLayout.showEmpty();
        // 类型
        showEnterpriseTypePop();
        // 项目性质
        showEnterpriseNaturePop();
        // 等级
        showEnterpriseLevelPop();

    }

    /**
     * 饼图接口
     */
    private void pieChart() {
        // Fetches per-type counts once per onCreate. The body is parsed with FastJson; a parse
        // exception is printed and leaves pie null, so nothing is drawn. Only code 0 with non-null
        // data is appended to esPieChartList, which is filled nowhere else, before initData draws
        // it.
        OkGo.<String>get(Api.NEW_ENTERPRISE_STATISTICS_PIE_CHART)
                .tag(this)
                .params("entId", "9bd01f7cba634173a224f25c6a06a08c")
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EnterpriseStatisticsPieChartModel pie=null;
                        try {
                            pie= FastJsonUtils.parseObject(response.body(),EnterpriseStatisticsPieChartModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(pie!=null &&pie.code==0){
                            if(pie.data!=null){
                               esPieChartList.addAll(pie.data);
                                initData();
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request shows a toast built from the response and leaves the
                        // chart undrawn.
                        LastHcgjApplication.showResultToast(EnterpriseStatisticsActivity.this,response);
                    }
                });
    }

    /**
     * 饼图
     */
    private void initData() {
        // Builds one slice per enterprise type that has at least one enterprise, labelled with the
        // type and its count, and sums those counts into num. It then adds a closing total entry.
        List<PieEntry> pieDataSetList = new ArrayList<PieEntry>();
        List<Integer> colorList = new ArrayList<Integer>();
        if (esPieChartList != null) {
            int num = 0;
            for (int i = 0; i < esPieChartList.size(); i++) {
                // Counts below 1 produce no slice and add nothing to the total.
                if(esPieChartList.get(i).enterpriseNum>=1){
                    pieDataSetList.add(new PieEntry(esPieChartList.get(i).enterpriseNum, esPieChartList.get(i).enterpriseType + "  " + esPieChartList.get(i).enterpriseNum));
                    num += esPieChartList.get(i).enterpriseNum;
                    // The colour is picked by exact match on the type text. The first two come
                    // from colour resources and the rest are fixed hex values.
                    if ("建设单位".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(getResources().getColor(R.color.es_unit_js));
                    } else if ("监理单位".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(getResources().getColor(R.color.es_unit_jl));
                    } else if ("勘察单位".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#3A7AFF"));
                    } else if ("设计单位".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#FF5C5C"));
                    } else if ("劳务分包".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#54B5FF"));
                    } else if ("审图单位".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#9656FF"));
                    } else if ("施工总承包单位".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#FF5CD3"));
                    } else if ("检测机构".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#26E7C9"));
                    } else if ("招标代理".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#FB6E30"));
                    } else if ("造价咨询".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#5D68FF"));
                    } else if ("专业承包单位".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#FF5C9D"));
                    } else if ("专业分包单位".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#5CDEFF"));
                    } else if ("起重机械设备安拆".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#00EE92"));
                    } else if ("商品混凝土供应企业".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#C169FF"));
                    } else if ("专项勘察".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#27D6D4"));
                    } else if ("专项设计".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#FFC323"));
                    } else if ("初步勘察".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#56A2FF"));
                    } else if ("初步设计".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#7495F6"));
                    } else if ("其他".equals(esPieChartList.get(i).enterpriseType)) {
                        colorList.add(Color.parseColor("#F9389C"));
                    }
                }
            }
            // The total goes in as a zero-valued entry with a grey colour, so it carries the sum
            // in its label without taking any share of the ring. For example, counts of 3 for 建设单位
            // and 5 for 监理单位 give entries "建设单位  3", "监理单位  5" and "总计 8" with value 0.
            pieDataSetList.add(new PieEntry(0f, "总计 " + num));
            colorList.add(Color.parseColor("#999999"));

        }
        // The chart is handed over to PieChartManagger, which draws the ring from the entry list
        // and the colour list built above.
        PieChartManagger pieChartManagger = new PieChartManagger(mPieChart,2);
        pieChartManagger.showRingPieChart(pieDataSetList, colorList);
        // Animates the chart along both axes, 1400 ms each.
        mPieChart.animateXY(1400,1400);
    }

    /**
     * 企业列表接口
     */
    private void getEsList(int pageNum,boolean isRefresh,boolean isLoadingDialog){
        // The parameter pageNum shadows the field. The callbacks therefore compare the page this
        // request asked for with EnterpriseStatisticsActivity.this.pageNum, the field's value when
        // the reply lands. Each request asks for 15 rows.
        OkGo.<String>get(Api.NEW_ENTERPRISE_STATISTICS_LIST)
                .tag(this)
                .params("entId","9bd01f7cba634173a224f25c6a06a08c")
                .params("projectId","f660adc4030248689f8b8a351f93b99f")
                .params("aptitude",plVal)// 资质等级
                .params("entType",ptVal)// 企业类型
                .params("builingNature",pnVal)// 项目性质
                .params("pageNum",pageNum)
                .params("pageSize",15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator that matches the request kind is stopped first, so it ends
                        // on every success reply, even one that fails to parse.
                        if(isRefresh){
                            xlList.refreshComplete();
                        }else{
                            xlList.loadMoreComplete();
                        }
                        EnterpriseStatisticsModel esm=null;
                        try {
                            esm= FastJsonUtils.parseObject(response.body(),EnterpriseStatisticsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A load-more whose body fails to parse or carries a non-zero code undoes
                        // the increment, but only while the field still equals this request's
                        // page. For example, the field is 1 and load-more raises it to 2; if the
                        // reply has code 1, the field drops back to 1 and the next load-more asks
                        // for page 2 again. If a refresh has set the field to 1 in the meantime, 1
                        // differs from 2 and nothing changes.
                        if(!isRefresh && (esm==null || esm.code!=0) && EnterpriseStatisticsActivity.this.pageNum==pageNum)EnterpriseStatisticsActivity.this.pageNum--;
                        if(esm!=null){
                            if(esm.code==0){
                                if(esm.data!=null){
                                    if(esm.data.list!=null){
                                        int num=esm.data.list.size();
                                        // Only a refresh clears the old rows and chooses between
                                        // the empty and content states. A load-more just appends.
                                        if(isRefresh){
                                            esList.clear();
                                            if(num==0){
                                                loadingLayout.showEmpty();
                                            }else{
                                                loadingLayout.showContent();
                                            }
                                        }
                                        esList.addAll(esm.data.list);
                                        // Any page whose size is not exactly 15 marks the list as
                                        // having no more data. For example, 15 rows keep load-more
                                        // available, while 7 or 0 rows turn it off.
                                        if (num!= 15) {
                                            xlList.setNoMore(true);
                                        }
                                        // The adapter is given esList, which holds every row
                                        // gathered since the last refresh.
                                        esAdapter.setItems(esList);
                                    }
                                }
                            }else{
                                // A non-zero code shows a toast with the server's code and
                                // message. The rows already shown stay as they are.
                                LastHcgjApplication.showCodeToast(EnterpriseStatisticsActivity.this,esm.code,esm.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network error the matching indicator is stopped. A failed load-more
                        // lowers the field under the same guard used in onSuccess.
                        if(isRefresh){
                            xlList.refreshComplete();
                        }else{
                            xlList.loadMoreComplete();
                            if(EnterpriseStatisticsActivity.this.pageNum==pageNum){
                                EnterpriseStatisticsActivity.this.pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(EnterpriseStatisticsActivity.this,response);
                    }
                });
    }

    /**
     * 企业类型弹窗
     */
    private void showEnterpriseTypePop() {
        // Inflates the shared popup layout and hides its selected-items list and top bar, so only
        // recy_type is visible. It then wires single-choice selection, drop-down sizing and the
        // dismiss listener, and fills the type options.
        ptPopWindow = new PopupWindow(this);
        View popResult = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        ptPopWindow.setContentView(popResult);
        XRecyclerView recy_type = popResult.findViewById(R.id.recy_type);
        XRecyclerView recy_type_seleted = popResult.findViewById(R.id.recy_type_seleted);
        recy_type_seleted.setVisibility(View.GONE);
        LinearLayout linear_top = popResult.findViewById(R.id.linear_top);
        linear_top.setVisibility(View.GONE);
        PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single choice: every row is unmarked before the tapped row is marked, then the
                // adapter redraws.
                for (int i = 0; i < ptPopList.size(); i++) {
                    ptPopList.get(i).setSelected(false);
                }
                ptPopList.get(position).setSelected(true);
                // Choosing 不限 puts the header back to its placeholder label. Any other row shows
                // its own text.
                if ("不限".equals(ptPopList.get(position).getText())) {
                    tvEsType.setText("企业类型");
                } else {
                    tvEsType.setText(ptPopList.get(position).getText());
                }
                adapter.notifyDataSetChanged();

                // Dismissing first fires the dismiss listener, which greys the header again. The
                // row's code is then stored, and refresh requests page 1 with it.
                ptPopWindow.dismiss();
                ptVal=ptPopList.get(position).getType();
                refresh();
            }
        });
        ptPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ptPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ptPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));
        ptPopWindow.setAnimationStyle(R.style.Popselect);
        ptPopWindow.setFocusable(true);
        ptPopWindow.setTouchable(true);
        ptPopWindow.setOutsideTouchable(false);
        // Undoes the highlight that onViewClicked sets, however the popup closes.
        ptPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvEsType.setTextColor(getResources().getColor(R.color.common_gray6));
                ivEsType.setImageResource(R.drawable.arrow_selectdown);
            }
        });

        LinearLayoutManager layoutManager_type = new LinearLayoutManager(this);
        layoutManager_type.setOrientation(RecyclerView.VERTICAL);
        recy_type.setLayoutManager(layoutManager_type);
        recy_type.setNestedScrollingEnabled(false);
        // Pull-refresh and load-more are switched off because the popup shows a fixed option list.
        recy_type.setPullRefreshEnabled(false);
        recy_type.setLoadingMoreEnabled(false);

        recy_type.setAdapter(adapter);

        // The guard fills the list only while it is empty, so rows are never added twice. The
        // first row, 不限, carries an empty code, and rows 1 to 19 carry the codes that ptVal sends
        // as entType.
        if (ptPopList.size() == 0) {
            ptPopList.add(new CurrencyText("", "不限", false));


            ptPopList.add(new CurrencyText("1", "建设单位", false));
            ptPopList.add(new CurrencyText("2", "勘察单位", false));
            ptPopList.add(new CurrencyText("3", "设计单位", false));
            ptPopList.add(new CurrencyText("4", "审图单位", false));

            ptPopList.add(new CurrencyText("5", "施工总承包单位", false));
            ptPopList.add(new CurrencyText("6", "监理单位", false));
            ptPopList.add(new CurrencyText("7", "检测机构", false));
            ptPopList.add(new CurrencyText("8", "招标代理", false));
            ptPopList.add(new CurrencyText("9", "造价咨询", false));


            ptPopList.add(new CurrencyText("10", "劳务分包单位", false));
            ptPopList.add(new CurrencyText("11", "其他", false));


            ptPopList.add(new CurrencyText("12", "专业承包单位", false));
            ptPopList.add(new CurrencyText("13", "起重机械设备安拆", false));


            ptPopList.add(new CurrencyText("14", "专项勘察", false));
            ptPopList.add(new CurrencyText("15", "专项设计", false));
            ptPopList.add(new CurrencyText("16", "初步勘察", false));
            ptPopList.add(new CurrencyText("17", "初步设计", false));
            ptPopList.add(new CurrencyText("18", "商品混凝土供应企业", false));
            ptPopList.add(new CurrencyText("19", "专业分包单位", false));

            adapter.setItems(ptPopList);
        }
    }

    /**
     * 企业性质弹窗
     */
    private void showEnterpriseNaturePop() {
        // Builds the same layout and behaviour as the type popup, over pnPopList. The chosen code
        // goes to pnVal, which is sent as builingNature.
        pnPopWindow = new PopupWindow(this);
        View popResult = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        pnPopWindow.setContentView(popResult);
        XRecyclerView recy_type = popResult.findViewById(R.id.recy_type);
        XRecyclerView recy_type_seleted = popResult.findViewById(R.id.recy_type_seleted);
        recy_type_seleted.setVisibility(View.GONE);
        LinearLayout linear_top = popResult.findViewById(R.id.linear_top);
        linear_top.setVisibility(View.GONE);
        PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every row's mark before marking the tapped one, keeping a single
                // selection.
                for (int i = 0; i < pnPopList.size(); i++) {
                    pnPopList.get(i).setSelected(false);
                }
                pnPopList.get(position).setSelected(true);
                // Choosing 不限 restores the 项目性质 placeholder. Any other row shows its own text.
                if ("不限".equals(pnPopList.get(position).getText())) {
                    tvEsNature.setText("项目性质");
                } else {
                    tvEsNature.setText(pnPopList.get(position).getText());
                }
                adapter.notifyDataSetChanged();

                // Dismiss first, then store the code and reload. For example, picking 国有 stores
                // 003 before refresh.
                pnPopWindow.dismiss();
                pnVal=pnPopList.get(position).getType();
                refresh();
            }
        });
        pnPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pnPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pnPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));
        pnPopWindow.setAnimationStyle(R.style.Popselect);
        pnPopWindow.setFocusable(true);
        pnPopWindow.setTouchable(true);
        pnPopWindow.setOutsideTouchable(false);
        // Greys the header and points the arrow down again, whichever way the popup closes.
        pnPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvEsNature.setTextColor(getResources().getColor(R.color.common_gray6));
                ivEsNature.setImageResource(R.drawable.arrow_selectdown);
            }
        });

        LinearLayoutManager layoutManager_type = new LinearLayoutManager(this);
        layoutManager_type.setOrientation(RecyclerView.VERTICAL);
        recy_type.setLayoutManager(layoutManager_type);
        recy_type.setNestedScrollingEnabled(false);
        recy_type.setPullRefreshEnabled(false);
        recy_type.setLoadingMoreEnabled(false);

        recy_type.setAdapter(adapter);

        // Filled only while empty: 不限 with an empty code, then five rows coded 001 to 005.
        if (pnPopList.size() == 0) {
            pnPopList.add(new CurrencyText("", "不限", false));
            pnPopList.add(new CurrencyText("001", "合资", false));
            pnPopList.add(new CurrencyText("002", "独资", false));
            pnPopList.add(new CurrencyText("003", "国有", false));
            pnPopList.add(new CurrencyText("004", "私营", false));
            pnPopList.add(new CurrencyText("005", "其他", false));

            adapter.setItems(pnPopList);
        }
    }

    /**
     * 企业等级弹窗
     */
    private void showEnterpriseLevelPop() {
        // Builds the same layout and behaviour as the type popup, over plPopList. The chosen code
        // goes to plVal, which is sent as aptitude.
        plPopWindow = new PopupWindow(this);
        View popResult = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        plPopWindow.setContentView(popResult);
        XRecyclerView recy_type = popResult.findViewById(R.id.recy_type);
        XRecyclerView recy_type_seleted = popResult.findViewById(R.id.recy_type_seleted);
        recy_type_seleted.setVisibility(View.GONE);
        LinearLayout linear_top = popResult.findViewById(R.id.linear_top);
        linear_top.setVisibility(View.GONE);
        PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every row's mark before marking the tapped one, keeping a single
                // selection.
                for (int i = 0; i < plPopList.size(); i++) {
                    plPopList.get(i).setSelected(false);
                }
                plPopList.get(position).setSelected(true);
                // Choosing 不限 restores the 资质等级 placeholder. Any other row shows its own text.
                if ("不限".equals(plPopList.get(position).getText())) {
                    tvEsLevel.setText("资质等级");
                } else {
                    tvEsLevel.setText(plPopList.get(position).getText());
                }
                adapter.notifyDataSetChanged();

                // Dismiss first, then store the code and reload. For example, picking 特级 stores 4
                // and 一级 stores 1.
                plPopWindow.dismiss();
                plVal=plPopList.get(position).getType();
                refresh();
            }
        });
        plPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        plPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        plPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));
        plPopWindow.setAnimationStyle(R.style.Popselect);
        plPopWindow.setFocusable(true);
        plPopWindow.setTouchable(true);
        plPopWindow.setOutsideTouchable(false);
        // Greys the header and points the arrow down again, whichever way the popup closes.
        plPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvEsLevel.setTextColor(getResources().getColor(R.color.common_gray6));
                ivEsLevel.setImageResource(R.drawable.arrow_selectdown);
            }
        });

        LinearLayoutManager layoutManager_type = new LinearLayoutManager(this);
        layoutManager_type.setOrientation(RecyclerView.VERTICAL);
        recy_type.setLayoutManager(layoutManager_type);
        recy_type.setNestedScrollingEnabled(false);
        recy_type.setPullRefreshEnabled(false);
        recy_type.setLoadingMoreEnabled(false);

        recy_type.setAdapter(adapter);

        // Filled only while empty: 不限 with an empty code, then five rows coded 1 to 5.
        if (plPopList.size() == 0) {
            plPopList.add(new CurrencyText("", "不限", false));
            plPopList.add(new CurrencyText("1", "一级", false));
            plPopList.add(new CurrencyText("2", "二级", false));
            plPopList.add(new CurrencyText("3", "三级", false));
            plPopList.add(new CurrencyText("4", "特级", false));
            plPopList.add(new CurrencyText("5", "其他", false));

            adapter.setItems(plPopList);
        }
    }
    /**
     * 刷新
     */
    private void refresh() {
        // Resets the field before the request, so a later load-more continues from page 2. It also
        // makes the rollback guard skip any load-more still in flight. For example, with the field
        // at 3 and page 3 pending, refresh sets 1; if page 3 then fails, 1 differs from 3 and the
        // field stays at 1.
        pageNum=1;
        getEsList(pageNum,true,true);
    }

    @OnClick({R.id.ll_back, R.id.linear_es_type, R.id.linear_es_nature, R.id.linear_es_level})
    public void onViewClicked(View view) {
        // Back finishes the screen. Each filter header is highlighted and its arrow turned up
        // before its popup drops below linearScroll at zero offset.
        switch (view.getId()) {
            // 返回
            case R.id.ll_back:
                finish();
                break;
            // 企业类型
            case R.id.linear_es_type:
                if (ptPopWindow != null) {
                    // This highlight lasts only while the popup is open; its dismiss listener
                    // restores the grey text and the down arrow.
                    tvEsType.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ivEsType.setImageResource(R.drawable.arrow_top);
                    ptPopWindow.showAsDropDown(linearScroll, 0, 0);
                }
                break;
            // 企业性质
            case R.id.linear_es_nature:
                if (pnPopWindow != null) {
                    // The same highlight-then-show order as the type header, for the nature popup.
                    tvEsNature.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ivEsNature.setImageResource(R.drawable.arrow_top);
                    pnPopWindow.showAsDropDown(linearScroll, 0, 0);
                }
                break;
            // 企业等级
            case R.id.linear_es_level:
                if (plPopWindow != null) {
                    // The same highlight-then-show order as the type header, for the level popup.
                    tvEsLevel.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ivEsLevel.setImageResource(R.drawable.arrow_top);
                    plPopWindow.showAsDropDown(linearScroll, 0, 0);
                }
                break;

        }
    }

    /**
     * Opens this screen with no extras; nothing here reads from the intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EnterpriseStatisticsActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int setStatusBarColor() {
        // Hook from BaseActivity; returns the white colour resource for the status bar.
        return R.color.white;
    }

}
