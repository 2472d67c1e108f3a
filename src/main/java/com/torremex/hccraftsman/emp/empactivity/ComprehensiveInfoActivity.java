/*
 * Shows a project's statistics list. It reads the project id, name and a type from the launch
 * intent and binds the views. It then sets up a vertical list with refresh and paging turned off,
 * and sends one GET request. The returned rows fill the list adapter, and three count fields are
 * summed across all rows into the bottom totals. The request carries the login token as a header
 * and is tagged with the activity. The static startActivity builds the intent that supplies the
 * three extras.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.ComprehensiveInfoListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.ComprehensiveInfo;
import com.torremex.hccraftsman.emp.empmodel.ComprehensiveInfoListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class ComprehensiveInfoActivity extends BaseActivity {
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
    @BindView(R.id.tv_ci_name)
    TextView tvCiName;
    @BindView(R.id.zc_total_count_tv)
    TextView zcTotalCountTv;
    @BindView(R.id.zz_total_count_tv)
    TextView zzTotalCountTv;
    @BindView(R.id.lz_total_count_tv)
    TextView lzTotalCountTv;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.member_recyclerview)
    XRecyclerView memberRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    private ComprehensiveInfoListAdapter comprehensiveInfoListAdapter;
    /**
     * These three come from intent extras and are null when the caller did not put them.
     */
    private String projectId;
    private String projectName;
    private String mType;
    /**
     * Holds the rows from the last successful response; it is cleared before refilling, so a
     * repeated success does not duplicate rows.
     */
    private List<ComprehensiveInfo> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_comprehensive_info);
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        mType = getIntent().getStringExtra("mType");

        // Must follow setContentView and precede initView, because initView dereferences the bound
        // view fields.
        ButterKnife.bind(this);
        initView();
        doRequest();
    }

    private void initView() {
        titleTv.setText("综合信息列表");
        // A null or empty name hides the label entirely instead of leaving a blank line.
        if (!TextUtils.isEmpty(projectName)) {
            tvCiName.setText(projectName);
        } else {
            tvCiName.setText("");
            tvCiName.setVisibility(View.GONE);
        }
        rightTv.setText("考勤");
        // The right container is hidden, so its click branch only runs if something makes it
        // visible again.
        layoutRight.setVisibility(View.GONE);

        comprehensiveInfoListAdapter = new ComprehensiveInfoListAdapter(this);
        // The adapter receives the project id separately, because the rows themselves may not
        // carry it.
        comprehensiveInfoListAdapter.setProjectId(projectId);
        memberRecyclerview.setAdapter(comprehensiveInfoListAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        memberRecyclerview.setLayoutManager(manager);
        memberRecyclerview.setLoadingMoreEnabled(false);//设置false禁用加载更多
        memberRecyclerview.setPullRefreshEnabled(false);//设置false禁用下拉刷新
        // Both features are disabled above, so these callbacks have nothing to do and stay empty.
        memberRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Content is shown at once; while the request runs, the callback's loading dialog covers
        // the screen instead.
        loadingLayout.showContent();
    }


    private void doRequest() {
        GetRequest request = OkGo.get(Api.GET_COMPREHENSIVE_INFO_STATISTICS);
        // Tagging with the activity lets OkGo cancel this request by that tag.
        request.tag(this);
        request.headers("token", Global.login().token);
        request.params("projectId", projectId);
        request.params("type", mType);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // If parsing throws, model stays null and the response is ignored with no toast.
                ComprehensiveInfoListModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), ComprehensiveInfoListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    // Code 0 is success; any other code is reported through showCodeToast with the
                    // server message.
                    if (model.code == 0) {
                        // A null data list leaves the previous rows and totals on screen
                        // unchanged.
                        if (model.data != null) {
                            list.clear();
                            list.addAll(model.data);
                            comprehensiveInfoListAdapter.setItems(model.data);

                            // Each total sums one field over every row: if Utils.toInt yields 3
                            // and 5 for two rows' lineCnt, zcTotalCountTv shows 8.
                            int zcCount = 0;
                            int zzCount = 0;
                            int lzCount = 0;
                            for (ComprehensiveInfo info : model.data) {
                                zcCount += Utils.toInt(info.lineCnt);
                                zzCount += Utils.toInt(info.zzCnt);
                                lzCount += Utils.toInt(info.lzCnt);
                            }
                            // Appending "" turns the int into text; passing a bare int to setText
                            // would be read as a string resource id.
                            zcTotalCountTv.setText(zcCount + "");
                            zzTotalCountTv.setText(zzCount + "");
                            lzTotalCountTv.setText(lzCount + "");
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(ComprehensiveInfoActivity.this, model.code, model.msg);
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                // The base callback's error handling runs first, then the server or network result
                // is shown as a toast.
                super.onError(response);
                LastHcgjApplication.showResultToast(ComprehensiveInfoActivity.this, response);
            }
        });
    }


    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // Opens attendance management for this project, passing an empty string as the
                // second argument.
                ManagerKaoqinActivity.startActivity(this, projectId, "");
                break;
            default:
        }
    }


    /**
     *  启动
     * @param context
     * @param projectId
     */
    public static void startActivity(Context context, String projectId, String projectName, String mType) {
        // The extra keys must match the strings onCreate reads, or the values arrive as null.
        Intent intent = new Intent(context, ComprehensiveInfoActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }
}
