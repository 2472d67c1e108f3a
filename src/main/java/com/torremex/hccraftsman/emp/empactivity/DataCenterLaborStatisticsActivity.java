/*
 * Shows labor statistics for the current enterprise. On creation it binds views, sets up a
 * vertical XRecyclerView with a divider and no load-more, and sends a GET request for per-project
 * counts. A successful response is parsed into ProjectStatisticsCountListModel and summed into one
 * total row. It also becomes one row per record whose area and type flags match one of four pairs,
 * and the result goes to the list adapter. The shared list field is cleared and rebuilt on each
 * successful load. Pull-to-refresh and a tap on the empty view both lead back to doRequest, and
 * tapping a row opens AnalysisMemberActivity with tags derived from the row's id.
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
import com.torremex.hccraftsman.emp.empadapter.DataCenterLaborStatisticsListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.DataCenterLaborStatistics;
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

public class DataCenterLaborStatisticsActivity extends BaseActivity {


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
    @BindView(R.id.labor_recyclerview)
    XRecyclerView laborRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    /**
     * Created in initView and handed the rebuilt list after each successful load; its item click
     * listener drives navigation.
     */
    private DataCenterLaborStatisticsListAdapter dataCenterLaborStatisticsListAdapter;

    /**
     * Rows shown by the adapter; after a successful parse with non-null data its first element is
     * the total row.
     */
    private List<DataCenterLaborStatistics> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_data_center_labor_statistics);
        // Binding looks views up in the window's content, so it must come after setContentView.
        ButterKnife.bind(this);

        // initView must run before doRequest, because the response callbacks use
        // laborRecyclerview, loadingLayout and the adapter, which are all set up there.
        initView();

        doRequest();

    }

    private void initView() {
        // The title is set in code, replacing whatever text the layout holds.
        titleTv.setText("实名制统计");

        dataCenterLaborStatisticsListAdapter = new DataCenterLaborStatisticsListAdapter(this);

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        mLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        laborRecyclerview.setLayoutManager(mLayoutManager1);
        OtherUtils.setXRecyclerViewAttr(laborRecyclerview);

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.empdivider5_sample);
        laborRecyclerview.addItemDecoration(laborRecyclerview.new DividerItemDecoration(divider));

        laborRecyclerview.setAdapter(dataCenterLaborStatisticsListAdapter);

        // Load-more is off, so only pull-to-refresh reloads, and each reload replaces the whole
        // list rather than appending to it.
        laborRecyclerview.setLoadingMoreEnabled(false);

        // Each pull-to-refresh re-runs the full request; both response callbacks call
        // refreshComplete so the refresh indicator stops.
        laborRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {
                //不需要加载更多数据

            }
        });


        // Rows carry the ids set in onSuccess: 1 for the total and 2 to 5 for the area/type rows.
        // OtherUtils turns that id into the type and area tags passed on, and the last two
        // arguments are left empty.
        dataCenterLaborStatisticsListAdapter.setOnItemClickListener(new DataCenterLaborStatisticsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DataCenterLaborStatistics data) {
                if (data != null) {
                    String projectTypeTag = OtherUtils.getProjectTypeTag(data.id);
                    String projectAreaTag = OtherUtils.getProjectAreaTag(data.id);
                    AnalysisMemberActivity.startActivity(DataCenterLaborStatisticsActivity.this, projectTypeTag, projectAreaTag, "", "");
                }
            }
        });

        // Tapping the empty view starts the list's own refresh, which reaches doRequest through
        // the onRefresh listener set above.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                laborRecyclerview.refresh();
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

        // The tag groups this request under the activity in OkGo, which supports cancelling
        // requests by tag.
        GetRequest getRequest = OkGo.<String>get(Api.GET_LABOR_STATISTICS_COUNT)
                .tag(this);
        // The token and entId both come from Global.netUserData, so that object must be filled
        // before this screen opens.
        getRequest.headers("token", Global.netUserData.token);

        getRequest.params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh indicator stops before parsing, so it stops even when
                        // parsing fails or the server reports an error.
                        laborRecyclerview.refreshComplete();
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
                                    int dataSize = model.data.size();
                                    // The list is cleared only when code is 0 and data is
                                    // non-null; any other response leaves the earlier rows in
                                    // place.
                                    list.clear();
                                    // With zero records the empty view is shown, but the code
                                    // below still adds a total row of zeros and passes it to the
                                    // adapter.
                                    if (dataSize == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    // The totals cover every record, including ones whose flags
                                    // match none of the four rows below. Job is on plus line, in
                                    // is line, and out is on. For records (onCnt "3", lineCnt "5")
                                    // and (onCnt "2", lineCnt "1"), sumJob is 11, sumIn 6 and
                                    // sumOut 5.
                                    int sumJob = 0;
                                    int sumIn = 0;
                                    int sumOut = 0;
                                    //统计总计的数量
                                    for (ProjectStatisticsCount projectStatisticsCount : model.data) {
                                        int onTxt = Utils.toInt(projectStatisticsCount.onCnt);
                                        int lineTxt = Utils.toInt(projectStatisticsCount.lineCnt);
                                        sumJob += onTxt + lineTxt;
                                        sumIn += lineTxt;
                                        sumOut += onTxt;
                                    }
                                    // The total row has id 1 and empty area and type flags, and it
                                    // is always added first.
                                    DataCenterLaborStatistics dataCenterLaborStatistics = new DataCenterLaborStatistics(1, R.drawable.empp_type_all, "全部项目", sumJob + "", sumIn + "", sumOut + "", "", "");
                                    list.add(dataCenterLaborStatistics);
                                    // Builds one row per record using the same on/line arithmetic
                                    // as the totals. A record with any other flag pair gets no
                                    // row, and two records with the same pair give two rows.
                                    for (ProjectStatisticsCount projectStatisticsCount : model.data) {
                                        //1南区,2北区
                                        //3-市政工程，4-房建项目
                                        int job = Utils.toInt(projectStatisticsCount.onCnt) + Utils.toInt(projectStatisticsCount.lineCnt);
                                        int in = Utils.toInt(projectStatisticsCount.lineCnt);
                                        int out = Utils.toInt(projectStatisticsCount.onCnt);
                                        // Each matching pair gets a fixed id from 2 to 5 and an
                                        // icon, and the row keeps the record's flags. For areaFlag
                                        // "2", typeFlag "4", onCnt "2" and lineCnt "1", the row
                                        // has id 3, job 3, in 1 and out 2.
                                        if ("1".equals(projectStatisticsCount.areaFlag) && "4".equals(projectStatisticsCount.typeFlag)) {
                                            DataCenterLaborStatistics south_building = new DataCenterLaborStatistics(2, R.drawable.empp_type_fj, "南区房建", job + "", in + "", out + "", projectStatisticsCount.areaFlag, projectStatisticsCount.typeFlag);
                                            list.add(south_building);
                                        } else if ("2".equals(projectStatisticsCount.areaFlag) && "4".equals(projectStatisticsCount.typeFlag)) {
                                            DataCenterLaborStatistics north_building = new DataCenterLaborStatistics(3, R.drawable.empp_type_fj, "北区房建", job + "", in + "", out + "", projectStatisticsCount.areaFlag, projectStatisticsCount.typeFlag);
                                            list.add(north_building);
                                        } else if ("1".equals(projectStatisticsCount.areaFlag) && "3".equals(projectStatisticsCount.typeFlag)) {
                                            DataCenterLaborStatistics south_development = new DataCenterLaborStatistics(4, R.drawable.empp_type_sz, "南区市政", job + "", in + "", out + "", projectStatisticsCount.areaFlag, projectStatisticsCount.typeFlag);
                                            list.add(south_development);
                                        } else if ("2".equals(projectStatisticsCount.areaFlag) && "3".equals(projectStatisticsCount.typeFlag)) {
                                            DataCenterLaborStatistics north_development = new DataCenterLaborStatistics(5, R.drawable.empp_type_sz, "北区市政", job + "", in + "", out + "", projectStatisticsCount.areaFlag, projectStatisticsCount.typeFlag);
                                            list.add(north_development);
                                        }
                                    }
                                    // 不需要加载更多功能
                                    laborRecyclerview.setNoMore(true);
                                    // The adapter receives the same list field that the next
                                    // successful load will clear and refill.
                                    dataCenterLaborStatisticsListAdapter.setItems(list);
                                }
                            } else {
                                // When the server code is non-zero, its message is toasted only if
                                // it is non-empty, and the list is left unchanged.
                                if (!Utils.isEmpty(model.msg)) {
                                    ToastUtil.show(DataCenterLaborStatisticsActivity.this, model.msg);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs first, then the refresh indicator is stopped and the
                        // result toast is shown.
                        super.onError(response);
                        laborRecyclerview.refreshComplete();

                        LastHcgjApplication.showResultToast(DataCenterLaborStatisticsActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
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
     * Launches the screen with no extras; everything it shows comes from the request made in
     * onCreate.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context, DataCenterLaborStatisticsActivity.class);
        context.startActivity(intent);
    }
}
