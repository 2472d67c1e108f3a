/*
 * Lists the projects returned for one charge user id over a date span that runs from the start of
 * the current quarter to today. onCreate reads the user id from the launch intent and binds the
 * views. initView then sets up the list, the click handlers and the date span. Only after that
 * does requestEfficacyPlatform send the first request, because it reads the date fields initView
 * sets. Pull-to-refresh and a tap on the empty view both lead back to requestEfficacyPlatform,
 * whose reply either fills the adapter or leaves the empty view showing. Tapping a row opens
 * EfficacyProjectActivity for that row.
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
import com.torremex.hccraftsman.emp.empadapter.EfficacyProjectScoreListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.EfficacyProjectScoreListModel;
import com.torremex.hccraftsman.emp.empmodel.ProjectEfficacyScore;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.DateUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Date;

public class EfficacyProjectScoreListActivity extends BaseActivity {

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
    @BindView(R.id.tv_ea_date)
    TextView tvEaDate;
    /**
     * Read once from the launch intent and sent unchanged as the chargeUserId request parameter;
     * it is null when the activity was started without that extra.
     */
    private String chargeUserId;
    private EfficacyProjectScoreListAdapter efficacyProjectScoreListAdapter;
    /**
     * Both span ends are kept in display form, with year, month and day markers, and are set once
     * in initView; if the quarter lookup fails they stay null and every request returns before
     * sending.
     */
    private String startNyrDateStr;
    private String endNyrDateStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_efficacy_project_score_list);
        // The key must match the one startActivity writes; reading it before binding is fine
        // because it touches no views.
        chargeUserId = getIntent().getStringExtra("chargeUserId");
        // Binding has to follow setContentView, since the bound views are looked up in the content
        // view it installs.
        ButterKnife.bind(this);
        initView();
        // The first load runs last because it needs the adapter and date fields that initView
        // creates.
        requestEfficacyPlatform();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    private void initView() {
        titleTv.setText("我负责的项目");
        efficacyProjectScoreListAdapter = new EfficacyProjectScoreListAdapter(EfficacyProjectScoreListActivity.this);
        projectRecyclerview.setAdapter(efficacyProjectScoreListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empdivider_sample);
        projectRecyclerview.addItemDecoration(projectRecyclerview.new DividerItemDecoration(drawable));
        projectRecyclerview.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(projectRecyclerview);
        // Only pull-to-refresh is used, so onLoadMore below is never reached.
        projectRecyclerview.setLoadingMoreEnabled(false);
        projectRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the same query with the same fixed span and replaces the
                // adapter's items.
                requestEfficacyPlatform();
            }

            @Override
            public void onLoadMore() {

            }
        });
        efficacyProjectScoreListAdapter.setOnItemClickListener(new EfficacyProjectScoreListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectEfficacyScore data) {
                if (data != null) {
                    EfficacyProjectActivity.startActivity(EfficacyProjectScoreListActivity.this, data.id, data.size);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's refresh, which reaches onRefresh and
                // sends the request again.
                projectRecyclerview.refresh();
            }
        });
        // The screen starts in the empty state; only a successful reply with at least one row
        // switches it to content.
        loadingLayout.showEmpty();
        // The current quarter number is turned into an int and mapped to a two-element array; its
        // first element becomes the start, and the end is today formatted with NYR_DEFAULT_FORMAT.
        // If the array is null or not two long, the date label stays unset and the fields stay
        // null.
        String[] currQuarter = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if (currQuarter != null && currQuarter.length == 2) {
            startNyrDateStr = currQuarter[0];
            endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
            tvEaDate.setText(startNyrDateStr + "-" + endNyrDateStr);
        }
    }

    /**
     * 请求效能平台
     */
    private void requestEfficacyPlatform() {
        if (Utils.isEmpty(startNyrDateStr) || Utils.isEmpty(endNyrDateStr)) {
            return;
        }
        // When nobody is logged in, nothing is sent and the screen is left as it is.
        if (!Global.isLogin)
            return;
        // The server takes hyphenated dates: YYYY年MM月DD日 becomes YYYY-MM-DD once the year and
        // month markers turn into hyphens and the day marker is dropped.
        String startDateStr = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        String endDateStr = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");

        // Tagging the request with this activity lets OkGo cancel it by that tag; areaFlag is
        // always 1.
        OkGo.<String>get(Api.GET_PERSONAL_DUTY_PROJECT_LIST)
                .tag(this)
                .params("areaFlag", 1)
                .params("chargeUserId", chargeUserId)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh header is stopped first, whatever the body holds.
                        projectRecyclerview.refreshComplete();
                        EfficacyProjectScoreListModel efficacyProjectScoreListModel = null;
                        // A parse failure is only logged, which leaves the model null so nothing
                        // below changes the screen.
                        try {
                            efficacyProjectScoreListModel = FastJsonUtils.parseObject(response.body(), EfficacyProjectScoreListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only code 0 is handled; any other code leaves the current view as it is.
                        if (efficacyProjectScoreListModel != null && efficacyProjectScoreListModel.code == 0) {
                            if (efficacyProjectScoreListModel.data != null) {
                                if (efficacyProjectScoreListModel.data.size() > 0) {
                                    loadingLayout.showContent();
                                    efficacyProjectScoreListAdapter.setItems(efficacyProjectScoreListModel.data);
                                } else {
                                    // An empty list shows the empty view without calling setItems,
                                    // so the adapter keeps any earlier rows behind it.
                                    loadingLayout.showEmpty();
                                }
                            } else {
                                // Code 0 with no data list shows a toast built from the reply's
                                // code and msg.
                                LastHcgjApplication.showCodeToast(EfficacyProjectScoreListActivity.this, efficacyProjectScoreListModel.code, efficacyProjectScoreListModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's error handling runs before the refresh header is
                        // stopped and a toast made from the failed response is shown.
                        super.onError(response);
                        projectRecyclerview.refreshComplete();
                        LastHcgjApplication.showResultToast(EfficacyProjectScoreListActivity.this, response);
                    }
                });
    }

    /**
     * Both ids are routed here, but only layout_back has a case, so a tap on layout_right passes
     * through the switch without effect.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * This is the launch path that supplies the chargeUserId extra onCreate reads.
     */
    public static void startActivity(Context mContext, String chargeUserId) {
        Intent mIntent = new Intent(mContext, EfficacyProjectScoreListActivity.class);
        mIntent.putExtra("chargeUserId", chargeUserId);
        mContext.startActivity(mIntent);
    }
}
