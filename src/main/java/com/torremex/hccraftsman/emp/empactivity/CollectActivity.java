/*
 * Lists the labor records collected for one project, either in total (type 1) or for a chosen
 * month (type 2), paging 15 rows per request from the project-labor endpoint. onCreate binds
 * views, reads type and project id from the intent, sets up the header, search box and list in
 * initView, then loads page 1 through refresh. The right header text doubles as the month filter:
 * it is sent with every request. In type 2 that text is shown, set to the current month, and
 * changed through a year-month picker that reloads the list. Refresh, search, the empty view and
 * load-more share pageNum the same way: reset to 1, incremented, and rolled back on failure.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.CollectAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.CollectEntity;
import com.torremex.hccraftsman.emp.empmodel.CollectModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 采集总数、本月采集
 */
public class CollectActivity extends BaseActivity {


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
    @BindView(R.id.et_collect_search)
    EditText etCollectSearch;
    @BindView(R.id.xl_collect_list)
    XRecyclerView xlCollectList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    /**
     * Defaults to -1 when the extra is absent; any value other than 1 or 2 skips the header setup
     * in initView.
     */
    private int type; //type为1，显示采集总数,type为2显示本月采集
    public int pageNum = 1;
    /**
     * Rows accumulated across pages, taken from the response's workerList.
     */
    private List<CollectEntity> ceList = new ArrayList<>();
    private CollectAdapter collectAdapter;
    private String projectId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_collect);
        ButterKnife.bind(this);

        // Read after bind but before initView, which branches on type.
        type = getIntent().getIntExtra("type", -1);
        projectId = getIntent().getStringExtra("projectId");

        initView();
        refresh();

    }

    /**
     * Sets the header by type, then wires search, list paging and the empty view the same way the
     * team list screen does.
     */
    private void initView() {
        //1采集总数，2本月采集
        if (type == 1){
            titleTv.setText("采集总数");
            // Type 1 hides the right area, and this code then never writes rightTv, so the month
            // sent is whatever text the layout gives that view.
            layoutRight.setVisibility(View.GONE);
        }else if  (type == 2){
            titleTv.setText("本月采集");
            //获取当前时间
            Calendar calendar = Calendar.getInstance();
            // Formats the current time in milliseconds as year-month and appends a space; this
            // text is later sent as the month parameter and parsed by chooseDate.
            rightTv.setText(Utils.timeStamp2Date(String.valueOf(calendar.getTimeInMillis()),
                    "yyyy-MM") + " ");
            layoutRight.setVisibility(View.VISIBLE);
        }

        etCollectSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Fires on Enter release only; both branches below reload from page 1, the empty
                // case after a toast.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP){
                    //回车键事件
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!TextUtils.isEmpty(etCollectSearch.getText().toString())){
                        refresh();
                    }else {
                        ToastUtil.show(CollectActivity.this,"请输入要搜索的内容标题");
                        refresh();
                    }

                }
                // Not consuming the event lets the field handle Enter as usual.
                return false;
            }
        });

        collectAdapter = new CollectAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlCollectList.setLayoutManager(manager);
        OtherUtils.setXRecyclerViewAttr(xlCollectList); //部分属性
        xlCollectList.setAdapter(collectAdapter);
        xlCollectList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request and lowered again if the request fails.
                pageNum ++;
                getCeList(pageNum, false, true);
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the list's refresh, which reaches refresh through onRefresh.
                xlCollectList.refresh();
            }
        });
        // Shown until the first response with rows switches to content.
        loadingLayout.showEmpty();

    }


    /**
     * 上拉刷新、下拉加载更多
     * isRefresh：true:刷新；false:加载更多
     * isShowLoadingDialog:是否展示进度框
     */
    private void getCeList(int pageNum, final boolean isRefresh, boolean isShowLoadingDialog){
        // No request is sent without a login, so neither callback runs.
        if (!Global.isLogin){
            return;
        }
        // The month filter is the right header text at send time, including any trailing space
        // added in initView.
        OkGo.<String>get(Api.FIND_PROJECT_LABOR_BY_ID)
                .tag(this)
                .params("name", etCollectSearch.getText().toString())
                .params("projectId", projectId)
                .params("month", rightTv.getText().toString())
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner ends first, so it stops even if parsing fails.
                        if (isRefresh) {
                            xlCollectList.refreshComplete();  //结束下拉刷新
                        } else {
                            xlCollectList.loadMoreComplete();  //结束上拉加载更多
                        }
                        CollectModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(),CollectModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same rollback as the team list. An unparsable body or a nonzero code
                        // lowers pageNum only if it still equals the page requested, for example
                        // from 4 back to 3. A field already reset to 1 by a refresh is left alone.
                        if (!isRefresh && (model == null || model.code != 0) && CollectActivity.this.pageNum == pageNum) CollectActivity.this.pageNum--;
                        if (model != null) {
                            if (model.code == 0){
                                //请求成功
                                if (model.data != null && model.data.workerList != null){
                                    // Rows live under data.workerList; if either is null, nothing
                                    // on screen changes.
                                    int loadCount = model.data.workerList.size();
                                    if (isRefresh) {
                                        //下拉刷新
                                        ceList.clear();  //清空原有数据
                                        if (loadCount == 0) {
                                            loadingLayout.showEmpty();
                                        }else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    ceList.addAll(model.data.workerList);
                                    // 15 rows leaves load-more on; any other count, such as 9,
                                    // sets no-more.
                                    if (loadCount != 15) {
                                        //加载的数量不足 “pageSize”，表示已全部加载
                                        xlCollectList.setNoMore(true);  //完成所有加载
                                    }
                                    collectAdapter.setItems(ceList);
                                }

                            }else {
                                LastHcgjApplication.showCodeToast(CollectActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlCollectList.refreshComplete();  //结束下拉刷新
                        } else {
                            xlCollectList.loadMoreComplete();  //结束上拉加载更多
                            // A failed load-more lowers pageNum so the same page is asked for
                            // again next time.
                            CollectActivity.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(CollectActivity.this, response);
                    }
                });
    }

    /**
     * 刷新列表数据
     */
    private void refresh() {
        // Page 1 is both stored and requested, so a later load-more asks for page 2.
        pageNum = 1;
        getCeList(1, true, true);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

            case R.id.layout_right:
                chooseDate();
                break;
        }
    }

    /**
     * Opens a year-month picker preset to the month currently shown in rightTv.
     */
    private void chooseDate() {
        Calendar cal1 = Calendar.getInstance();
        try {
            // Appends a day so the shown year-month can be parsed as a full date; if parsing
            // throws, cal1 keeps the current time and the picker opens on the current month.
            cal1.setTime(Utils.DATE_FORMATER.parse(rightTv.getText().toString() + "-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, hence the +1: a parsed July gives MONTH 6 and a monthStr
        // of 7.
        String monthStr = cal1.get(Calendar.MONTH) + 1 + "";
        String yearStr =  cal1.get(Calendar.YEAR) + "";
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        // Any month from the start of 2000 up to the current month can be chosen.
        picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setRangeStart(2000, 1);
        picker.setUseWeight(true);
        picker.setSelectedItem(Integer.parseInt(yearStr), Integer.parseInt(monthStr));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked year and month become the new filter text, without the trailing space
                // initView added, and page 1 is reloaded with it.
                rightTv.setText(year + "-" + month);
                //刷新列表
                refresh();
            }
        });
        picker.show();
    }



    /**
     * type为1，显示采集总数,type为2显示本月采集
     * projectId--项目id
     */
    public static void startActivity(Context context, int type, String projectId) {
        // Type and project id travel as extras under the keys onCreate reads.
        Intent intent = new Intent(context, CollectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
