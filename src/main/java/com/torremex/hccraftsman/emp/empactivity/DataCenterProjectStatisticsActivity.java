/*
 * Shows project statistics for the current enterprise in one of two modes, chosen by the integer
 * source extra. That value sets the title and decides where a tapped row leads: 1 goes to
 * ProjectMonitorActivity and 2 goes to DataMonitorActivity. On creation it reads source, binds
 * views, sets up a vertical XRecyclerView without load-more, and fetches per-area, per-type status
 * counts. A successful response is summed into a total row and mapped into rows for four area/type
 * flag pairs. Those rows replace the shared list and go to the adapter. Pull-to-refresh and a tap
 * on the empty view both re-run the request.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.DataCenterProjectStatisticsListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.DataCenterProjectStatistics;
import com.torremex.hccraftsman.emp.empmodel.ProjectStatisticsCount;
import com.torremex.hccraftsman.emp.empmodel.ProjectStatisticsCountListModel;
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
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class DataCenterProjectStatisticsActivity extends BaseActivity {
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
    @BindView(R.id.project_recyclerview)
    XRecyclerView projectRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Read from the launching intent. With the default 0 or any value other than 1 or 2, the
     * layout's title stays and row taps do nothing.
     */
    private int source=0;

    private DataCenterProjectStatisticsListAdapter dataCenterProjectStatisticsListAdapter;

    /**
     * Rows for the adapter, rebuilt from scratch on each successful response with the total row
     * first.
     */
    private List<DataCenterProjectStatistics> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_data_center_project_statistics);
        // Must be read before initView, which sets the title from it; the tap listener reads it
        // again at click time.
        source=getIntent().getIntExtra("source",0);
        // Binding looks views up in the window's content, so it must come after setContentView.
        ButterKnife.bind(this);
        initView();
        doRequest();
    }

    private void initView(){
        // There is no else branch, so for other source values the title text comes from the
        // layout.
        if (source==1){
            titleTv.setText("项目综合统计");
        }else if(source==2){
            titleTv.setText("设备监测");
        }

        dataCenterProjectStatisticsListAdapter = new DataCenterProjectStatisticsListAdapter(this);

        LinearLayoutManager mLayoutManager  = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        projectRecyclerview.setLayoutManager(mLayoutManager);
        OtherUtils.setXRecyclerViewAttr(projectRecyclerview);

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.empdivider5_sample);
        projectRecyclerview.addItemDecoration(projectRecyclerview.new DividerItemDecoration(divider));

        projectRecyclerview.setAdapter(dataCenterProjectStatisticsListAdapter);
        // Load-more is disabled, so a refresh replaces the whole list instead of appending.
        projectRecyclerview.setLoadingMoreEnabled(false);
        // Pull-to-refresh re-runs doRequest; both response callbacks call refreshComplete to stop
        // the indicator.
        projectRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {
                //不需要加载更多数据
            }
        });
        dataCenterProjectStatisticsListAdapter.setOnItemClickListener(new DataCenterProjectStatisticsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DataCenterProjectStatistics data) {
                if (data != null){
                    // With source 1, the row's area and type flags go to ProjectMonitorActivity;
                    // for the total row (id 1) both flags are empty strings.
                    if (source==1){
                        ProjectMonitorActivity.startActivity(DataCenterProjectStatisticsActivity.this,data.areaFlag,data.typeFlag);
                    }else if(source==2){
                        // 列表项编号映射为设备监测的类型参数
                        if (data.id == 1){
                            DataMonitorActivity.startActivity(DataCenterProjectStatisticsActivity.this,"5");
                        }else if(data.id == 2){
                            DataMonitorActivity.startActivity(DataCenterProjectStatisticsActivity.this,"1");
                        }else if(data.id == 3){
                            DataMonitorActivity.startActivity(DataCenterProjectStatisticsActivity.this,"3");
                        }else if(data.id == 4){
                            DataMonitorActivity.startActivity(DataCenterProjectStatisticsActivity.this,"2");
                        }else if(data.id == 5){
                            DataMonitorActivity.startActivity(DataCenterProjectStatisticsActivity.this,"4");
                        }
                    }

                }
            }
        });
        // Tapping the empty view starts the list's own refresh, which reaches doRequest through
        // the onRefresh listener set above.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                projectRecyclerview.refresh();
            }
        });
        // The screen starts in the empty state until a response arrives; onSuccess switches to
        // content only when the data list is non-empty.
        loadingLayout.showEmpty();
    }

    /**
     * 请求数据
     */
    private void doRequest() {
        // Sends only entId, read from Global.netUserData, which must be filled before this screen
        // opens; the OkGo tag groups the request under this activity.
        GetRequest getRequest = OkGo.<String>get(Api.GET_PROJECT_STATISTICS_COUNT).tag(this);
        getRequest
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh indicator stops before parsing, so it stops even when
                        // parsing fails or the server reports an error.
                        projectRecyclerview.refreshComplete();
                        // A parse exception is only printed; model stays null and the response is
                        // ignored, leaving the previous rows on screen.
                        ProjectStatisticsCountListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ProjectStatisticsCountListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null) {
                                    int  dataSize = model.data.size();
                                    // The list is cleared only when code is 0 and data is
                                    // non-null; any other response keeps the earlier rows.
                                    list.clear();
                                    // With zero records the empty view is shown, but a total row
                                    // of zeros is still added below and passed to the adapter.
                                    if (dataSize==0){
                                        loadingLayout.showEmpty();
                                    }else{
                                        loadingLayout.showContent();
                                    }

                                    // The totals span every record, even those whose flags match
                                    // no row below. Job adds all four statuses, in is status3 and
                                    // out is status4. A record with statuses "2", "1", "4", "3"
                                    // adds 10 to sumJob, 4 to sumIn and 3 to sumOut.
                                    int sumJob=0;
                                    int sumIn=0;
                                    int sumOut=0;
                                    //统计总计的数量
                                    for (ProjectStatisticsCount projectStatisticsCount : model.data) {
                                        int status1=Utils.toInt(projectStatisticsCount.status1);
                                        int status2=Utils.toInt(projectStatisticsCount.status2);
                                        int status3=Utils.toInt(projectStatisticsCount.status3);
                                        int status4=Utils.toInt(projectStatisticsCount.status4);
                                        sumJob+=status1+status2+status3+status4;
                                        sumIn+=status3;
                                        sumOut+=status4;
                                    }
                                    // The total row has id 1 and empty area and type flags, and it
                                    // is always added first.
                                    DataCenterProjectStatistics dataCenterProjectStatistics = new DataCenterProjectStatistics(1,R.drawable.empp_type_all,"全部项目",sumJob+"",sumIn+"",sumOut+"","","");
                                    list.add(dataCenterProjectStatistics);
                                    // Builds one row per record using the same status arithmetic
                                    // as the totals. A record with any other flag pair gets no
                                    // row, and duplicate pairs give duplicate rows.
                                    for (ProjectStatisticsCount projectStatisticsCount : model.data) {
                                        //1南区,2北区
                                        //3-市政工程，4-房建项目
                                        int status1=Utils.toInt(projectStatisticsCount.status1);
                                        int status2=Utils.toInt(projectStatisticsCount.status2);
                                        int status3=Utils.toInt(projectStatisticsCount.status3);
                                        int status4=Utils.toInt(projectStatisticsCount.status4);
                                        int job=status1+status2+status3+status4;
                                        int in=status3;
                                        int out=status4;
                                        // Each matching pair gets a fixed id from 2 to 5, which
                                        // the source 2 tap handler maps to a monitor type. For
                                        // example, areaFlag "1" with typeFlag "3" gives id 4, and
                                        // tapping that row passes "2".
                                        if ("1".equals(projectStatisticsCount.areaFlag) &&"4".equals(projectStatisticsCount.typeFlag)){
                                            DataCenterProjectStatistics south_building = new DataCenterProjectStatistics(2, R.drawable.empp_type_fj, "南区房建", job + "", in + "", out + "",projectStatisticsCount.areaFlag,projectStatisticsCount.typeFlag);
                                            list.add(south_building);
                                        }else if("2".equals(projectStatisticsCount.areaFlag) &&"4".equals(projectStatisticsCount.typeFlag)){
                                            DataCenterProjectStatistics north_building = new DataCenterProjectStatistics(3, R.drawable.empp_type_fj, "北区房建", job + "", in + "", out + "",projectStatisticsCount.areaFlag,projectStatisticsCount.typeFlag);
                                            list.add(north_building);
                                        }else if("1".equals(projectStatisticsCount.areaFlag) &&"3".equals(projectStatisticsCount.typeFlag)){
                                            DataCenterProjectStatistics south_development = new DataCenterProjectStatistics(4, R.drawable.empp_type_sz, "南区市政", job + "", in + "", out + "",projectStatisticsCount.areaFlag,projectStatisticsCount.typeFlag);
                                            list.add(south_development);
                                        }else if("2".equals(projectStatisticsCount.areaFlag) &&"3".equals(projectStatisticsCount.typeFlag)){
                                            DataCenterProjectStatistics north_development = new DataCenterProjectStatistics(5, R.drawable.empp_type_sz, "北区市政", job + "", in + "", out + "",projectStatisticsCount.areaFlag,projectStatisticsCount.typeFlag);
                                            list.add(north_development);
                                        }
                                    }
                                    // 不需要加载更多功能
                                    projectRecyclerview.setNoMore(true);
                                    // The adapter receives the same list field that the next
                                    // successful load will clear and refill.
                                    dataCenterProjectStatisticsListAdapter.setItems(list);
                                }
                            } else {
                                // When the server code is non-zero, its message is toasted only if
                                // it is non-empty, and the list is left unchanged.
                                if (!Utils.isEmpty(model.msg)) {
                                    ToastUtil.show(DataCenterProjectStatisticsActivity.this,model.msg);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs first, then the refresh indicator is stopped and the
                        // result toast is shown.
                        super.onError(response);
                        projectRecyclerview.refreshComplete();

                        LastHcgjApplication.showResultToast(DataCenterProjectStatisticsActivity.this,response);
                    }
                });

    }

    @OnClick({R.id.layout_back,R.id.layout_right})
    public void onViewClicked(View view) {
        // Only layout_back has a case; a click on layout_right is also routed here but matches
        // nothing and has no effect.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }





    /**
     * Starts this screen with the given source; only 1 and 2 change its title and what a row tap
     * opens.
     */
    public static void startActivity(Context context,int source){
        Intent intent = new Intent(context, DataCenterProjectStatisticsActivity.class);
        intent.putExtra("source",source);
        context.startActivity(intent);
    }
}
