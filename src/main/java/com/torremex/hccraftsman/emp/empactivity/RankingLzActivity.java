/*
 * Shows the supervision department's duty-efficiency ranking for a period passed in the launching
 * Intent. onCreate binds the views, initView sets the title, quarter label and adapter, and only
 * then getRanking sends the request, so the adapter exists before the response is handled. The
 * success callback appends the parsed rows to rankingList and gives them to the adapter, and
 * tapping a row opens EfficacyProjectActivity for that project.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.RankingLzAdapter;
import com.torremex.hccraftsman.emp.empmodel.RankModel;
import com.torremex.hccraftsman.emp.empmodel.Ranking;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.DateUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 监理部履职效能排名
 */
public class RankingLzActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate from empactivity_ranking_lz; null before that call.
     */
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
    @BindView(R.id.rl_ranking_lz_list)
    RecyclerView rlRankingLzList;
    @BindView(R.id.tv_ea_lz_date)
    TextView tvEaLzDate;

    public int pageNum = 1;

    private String startNyrDateStr;//当前季度开始年月日
    private String endNyrDateStr;//当前日期年月日

    /**
     * Sort style from the Intent, -1 if absent, passed to the adapter's setProjectStyle.
     */
    private int mSort;
    /**
     * The period sent as statStart and statEnd; if either is empty no request is made.
     */
    private String startDateStr;
    private String endDateStr;

    private List<Ranking> rankingList = new ArrayList<>();
    private RankingLzAdapter rankingLzAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_ranking_lz);
        ButterKnife.bind(this);
        startDateStr = getIntent().getStringExtra("startDateStr");
        endDateStr = getIntent().getStringExtra("endDateStr");
        mSort = getIntent().getIntExtra("mSort", -1);
        initView();

        // Must follow initView, because the response callback uses the rankingLzAdapter created
        // there.
        getRanking();
    }

    private void initView() {

        titleTv.setText("监理部履职效能排名");

        //设置右边问号图标
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empquestion_gray_icon);
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its minimum
        // size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, drawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        // The label covers the current quarter's start to today and is display only; the request
        // uses the Intent dates.
        String[] arr = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if(arr!=null && arr.length==2) {
            startNyrDateStr = arr[0];
            endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
            tvEaLzDate.setText(startNyrDateStr+"-"+endNyrDateStr);
        }

        rankingLzAdapter = new RankingLzAdapter(this);
        rankingLzAdapter.setProjectStyle(mSort);
        rlRankingLzList.setLayoutManager(new FullyLinearLayoutManager(this));
        rlRankingLzList.setItemAnimator(new DefaultItemAnimator());
        rlRankingLzList.setAdapter(rankingLzAdapter);
        // The adapter supplies the Ranking of the tapped row; a null model is ignored, otherwise
        // the project screen opens with its id and size.
        rankingLzAdapter.setOnItemClickListener(new RankingLzAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Ranking model) {
                if(model==null) {
                    return;
                }
                EfficacyProjectActivity.startActivity(RankingLzActivity.this, model.id, model.size);
            }
        });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // The question icon opens EfficacyQuestionActivity with argument 3, the same as in
            // RankingActivity.
            case R.id.layout_right:
                EfficacyQuestionActivity.startActivity(this, 3);
                break;
        }
    }

    /**
     * 获取监理部履职效能排名
     */
    private void getRanking() {
        if(Utils.isEmpty(startDateStr) || Utils.isEmpty(endDateStr)){
            return;
        }

        // Enterprise-wide request: entId comes from Global.netUserData, which must be populated,
        // and areaFlag is fixed at 1.
        OkGo.<String>get(Api.GET_LZXN_RANKING_LIST)
                .tag(this)
                .params("areaFlag", 1)
                .params("entId", Global.netUserData.entId)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse is only printed, leaving model null so
                        // nothing is shown.
                        RankModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), RankModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(model!=null) {
                            // On code 0 the rows are appended to rankingList and the whole list
                            // goes to the adapter, even when data is null; other codes show a
                            // toast with the server's code and message.
                            if(model.code==0) {
                                if(model.data!=null) {
                                    rankingList.addAll(model.data);
                                }
                                rankingLzAdapter.setItems(rankingList);
                            } else {
                                LastHcgjApplication.showCodeToast(RankingLzActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback handles the error first, then a toast describes the
                        // response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(RankingLzActivity.this, response);
                    }
                });

    }

    /**
     * The keys must match those read in onCreate; there is no type extra because this screen shows
     * a single ranking.
     */
    public static void startActivity(Context context, String startDateStr, String endDateStr, int mSort) {
        Intent it = new Intent(context, RankingLzActivity.class);
        it.putExtra("startDateStr", startDateStr);
        it.putExtra("endDateStr", endDateStr);
        it.putExtra("mSort", mSort);
        context.startActivity(it);
    }
}
