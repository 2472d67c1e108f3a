/*
 * Shows one project's composite-efficacy details: onCreate reads the project id from the launching
 * intent, binds views, sets the reporting period, then requests the detail over HTTP. The period
 * runs from the start of the current quarter to today, and a dash-separated copy of it is sent
 * with the request and passed to the ranking screens. A successful, parsed response fills the
 * score and rank text views and the two lists. Taps on list rows or header layouts open ranking
 * screens, a help screen or a formula dialog. mSort is shared by both list click handlers and the
 * ranking header, so it carries the last rank a row tap parsed.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.EfficacyXmjlAdapter;
import com.torremex.hccraftsman.emp.empadapter.EfficacyXmzjAdapter;
import com.torremex.hccraftsman.emp.empmodel.EfficacyProjectDetailData;
import com.torremex.hccraftsman.emp.empmodel.EfficacyProjectDetailModel;
import com.torremex.hccraftsman.emp.empmodel.ProjectEfficacy;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.DateUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Date;
import java.util.List;

public class EfficacyProjectActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.wdzhxn_score_tv)
    TextView wdzhxnScoreTv;
    @BindView(R.id.layout_xmzhxn)
    LinearLayout layoutXmzhxn;
    @BindView(R.id.xmzhpm_rank_tv)
    TextView xmzhpmRankTv;
    @BindView(R.id.xmzhpm_total_num_tv)
    TextView xmzhpmTotalNumTv;
    @BindView(R.id.layout_zhxnpm)
    LinearLayout layoutZhxnpm;
    @BindView(R.id.tj_time_tv)
    TextView tjTimeTv;
    @BindView(R.id.rl_xmjl)
    RecyclerView rlXmjl;
    @BindView(R.id.rl_xmzj)
    RecyclerView rlXmzj;
    @BindView(R.id.jlzl_tv)
    TextView jlzlTv;
    @BindView(R.id.jlaq_tv)
    TextView jlaqTv;
    @BindView(R.id.jlwm_tv)
    TextView jlwmTv;
    @BindView(R.id.xmlz_sjscs_tv)
    TextView xmlzSjscsTv;
    @BindView(R.id.xmlz_xnfs_tv)
    TextView xmlzXnfsTv;
    @BindView(R.id.ll_lz_view)
    LinearLayout llLzView;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.xmlz_rank_tv)
    TextView xmlzRankTv;
    @BindView(R.id.layout_xmlz_rank)
    LinearLayout layoutXmlzRank;
    @BindView(R.id.layout_xmlzxn)
    LinearLayout layoutXmlzxn;
    /**
     * One adapter per list; both are created in initView and only get items from a successful
     * detail response.
     */
    private EfficacyXmjlAdapter efficacyXmjlAdapter;
    private EfficacyXmzjAdapter efficacyXmzjAdapter;
    /**
     * Taken from the launching intent; an empty value stops requestEfficacyProject before any
     * network call.
     */
    private String projectId;
    private String total;
    private String entId;

    /**
     * Period bounds as shown to the user (the date-formatter output); the two fields below hold
     * the same dates with 年 and 月 turned into dashes and 日 dropped, for the request and the
     * ranking screens.
     */
    private String startNyrDateStr;
    private String endNyrDateStr;
    private String startDateStr;
    private String endDateStr;
    private String lzDescriptive;
    private String zhDescriptive;
    /**
     * Rank parsed from the part before "/" in the last tapped row's ranking text; it stays 0 until
     * a row with a two-part ranking is tapped.
     */
    private int mSort;
    private int jlSort = -1;

    /**
     * Intended entry point: it stores projectId and total under the same keys onCreate reads them
     * from.
     */
    public static void startActivity(Context context, String projectId, String total) {
        Intent intent = new Intent(context, EfficacyProjectActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("total", total);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must come before initView,
        // which writes to the bound views.
        setContentView(R.layout.empactivity_efficacy_project);
        projectId = getIntent().getStringExtra("projectId");
        total = getIntent().getStringExtra("total");
        ButterKnife.bind(this);
        initView();
        // The user's enterprise id is used when present; otherwise the request falls back to a
        // fixed id.
        if (!TextUtils.isEmpty(Global.netUserData.entId)) {
            entId = Global.netUserData.entId;
        } else {
            entId = "d1c2426deb4443ddbc2e67f313ae42ca";
        }
        // Runs after initView because the request guards on the date strings initView sets.
        requestEfficacyProject();
    }

    //项目详情
    private void requestEfficacyProject() {
        // Each guard returns silently, so no request is sent and the views keep their layout text.
        if (Utils.isEmpty(startNyrDateStr) || Utils.isEmpty(endNyrDateStr)) {
            return;
        }
        if (Utils.isEmpty(projectId)) {
            return;
        }
        // The request is tagged with this activity so it can be found by tag; startDateStr and
        // endDateStr are the dash-separated forms built in initView.
        OkGo.<String>get(Api.GET_XMZH_RANKING_DETAILBYPROID)
                .tag(this)
                .params("projectId",projectId) //项目id
                .params("areaFlag",1)
                .params("entId",entId)
                .params("statStart",startDateStr)
                .params("statEnd",endDateStr)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves the model null, and the callback then
                        // does nothing beyond what LoadingDialogCallback does.
                        EfficacyProjectDetailModel efficacyProjectDetailModel = null;
                        try {
                            efficacyProjectDetailModel = FastJsonUtils.parseObject(response.body(), EfficacyProjectDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (efficacyProjectDetailModel != null) {
                            if (efficacyProjectDetailModel.code == 0) {//服务接口请求成功
                                if (efficacyProjectDetailModel.data != null){
                                    setData(efficacyProjectDetailModel.data);
                                    if (efficacyProjectDetailModel.data.proSuperMapList != null){
                                        setSuperList(efficacyProjectDetailModel.data.proManagerMapList);
                                    }
                                    if (efficacyProjectDetailModel.data.proManagerMapList != null){
                                        setManagerList(efficacyProjectDetailModel.data.proSuperMapList);
                                    }
                                }
                            } else {
                                // A non-zero code is handed with its message to the application's
                                // toast helper.
                                LastHcgjApplication.showCodeToast(EfficacyProjectActivity.this,
                                        efficacyProjectDetailModel.code, efficacyProjectDetailModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The parent handler runs first, then the failure is shown through the
                        // application's toast helper.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(EfficacyProjectActivity.this, response);
                    }
                });
    }

    //初始化页面
    private void initView() {
        titleTv.setText("项目综合效能详情");
        // Compound drawables need explicit bounds; the drawable is sized to its minimum width and
        // height so it shows to the right of the header text.
        Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.empquestion_gray_icon);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                rightDrawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, rightDrawable, null);
        layoutRight.setVisibility(View.VISIBLE);
        // The current quarter number selects that quarter's date pair; only its first date is kept
        // as the start, while the end is today in the same format.
        String quarter = DateUtil.getQuarter();
        String[] dates = DateUtil.getCurrQuarter(Utils.toInt(quarter));
        if (dates != null) {
            if (dates.length == 2){
                startNyrDateStr = dates[0];
                endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
                tjTimeTv.setText(startNyrDateStr+"-"+endNyrDateStr);
            }
        }
        // A value shaped like yyyy年MM月dd日 becomes yyyy-MM-dd: 年 and 月 turn into dashes and 日 is
        // removed.
        startDateStr = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        endDateStr = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");

        efficacyXmjlAdapter = new EfficacyXmjlAdapter(this);
        rlXmjl.setLayoutManager(new FullyLinearLayoutManager(this));
        rlXmjl.setAdapter(efficacyXmjlAdapter);
        rlXmjl.setItemAnimator(new DefaultItemAnimator());
        // In a manager-list row tap, a ranking like "3/20" splits into two parts and sets mSort to
        // the integer of "3". Text without exactly one "/" leaves mSort unchanged, and the ranking
        // screen opens with type 3.
        efficacyXmjlAdapter.setOnItemClickListener(new EfficacyXmjlAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectEfficacy projectEfficacy) {
                if (projectEfficacy != null) {
                    if (!TextUtils.isEmpty(projectEfficacy.ranking)) {
                        String[] ranks = projectEfficacy.ranking.split("/");
                        if (ranks.length == 2) {
                            mSort = Utils.toInt(ranks[0]);
                        }
                        LogUtil.e("mSort:" + mSort);
                    }
                    RankingActivity.startActivity(EfficacyProjectActivity.this, 3, startDateStr, endDateStr, mSort);
                }
            }
        });

        efficacyXmzjAdapter = new EfficacyXmzjAdapter(this);
        rlXmzj.setLayoutManager(new FullyLinearLayoutManager(this));
        rlXmzj.setAdapter(efficacyXmzjAdapter);
        rlXmzj.setItemAnimator(new DefaultItemAnimator());
        // Same parsing as the first list, but the ranking screen opens with type 4.
        efficacyXmzjAdapter.setOnItemClickListener(new EfficacyXmzjAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectEfficacy projectEfficacy) {
                if (projectEfficacy != null) {
                    if (!TextUtils.isEmpty(projectEfficacy.ranking)) {
                        String[] ranks = projectEfficacy.ranking.split("/");
                        if (ranks.length == 2) {
                            mSort = Utils.toInt(ranks[0]);
                        }
                        LogUtil.e("mSort:" + mSort);
                    }
                    RankingActivity.startActivity(EfficacyProjectActivity.this, 4, startDateStr, endDateStr, mSort);
                }
            }
        });
    }

    /**
     * Fills the score, rank and breakdown views; each of the three category texts is set only when
     * non-empty, so an empty one keeps its layout text.
     */
    private void setData(EfficacyProjectDetailData data) {
        wdzhxnScoreTv.setText("" + data.zongHeXiaoNengScore);
        xmzhpmRankTv.setText(""+data.lvZhiSort);
        // The total is prefixed with "/" so the two adjacent views read as rank/total, for example
        // 5 and "/12".
        xmzhpmTotalNumTv.setText("/" + data.lvZhiSize);
        if (!TextUtils.isEmpty(data.zhiLiang)) {
            jlzlTv.setText(data.zhiLiang);
        }
        if (!TextUtils.isEmpty(data.anQuan)) {
            jlaqTv.setText(data.anQuan);
        }
        if (!TextUtils.isEmpty(data.wenMing)) {
            jlwmTv.setText(data.wenMing);
        }
        // The category total is the sum of the three texts as integers; if each parses to its
        // number, "2", "1" and "0" give 3.
        int sjscs = Utils.toInt(data.wenMing) + Utils.toInt(data.anQuan) + Utils.toInt(data.zhiLiang);
        xmlzSjscsTv.setText(""+sjscs);
        xmlzXnfsTv.setText("" + data.zongHeXiaoNengScore);
        // The same rank and total, joined into one string such as "5/12".
        xmlzRankTv.setText(data.lvZhiSort+"/"+data.lvZhiSize);
    }

    private void setSuperList(List<ProjectEfficacy> proSuperMapList) {
        efficacyXmjlAdapter.setItems(proSuperMapList);
    }

    private void setManagerList(List<ProjectEfficacy> proManagerMapList) {
        efficacyXmzjAdapter.setItems(proManagerMapList);
    }

    /**
     * One handler serves every listed layout and branches on the clicked view's id.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.layout_xmzhxn, R.id.layout_zhxnpm, R.id.ll_lz_view, R.id.layout_xmlz_rank, R.id.layout_xmlzxn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // The help screen opens with argument 1.
                EfficacyQuestionActivity.startActivity(this, 1);
                break;
            case R.id.layout_xmzhxn:
                showDialog(zhDescriptive);
                break;
            case R.id.layout_zhxnpm: //项目综合效能排名
                // Type 2 opens the project ranking for the same period, preselecting the rank held
                // in mSort.
                RankingActivity.startActivity(this, 2, startDateStr, endDateStr, mSort);
                break;
            case R.id.ll_lz_view:
                showDialog(lzDescriptive);
                break;
            case R.id.layout_xmlz_rank:
                // jlSort keeps its initial -1 here, because nothing in this class assigns it.
                RankingLzActivity.startActivity(this, startDateStr, endDateStr, jlSort);
                break;
        }
    }

    /**
     * Builds a modal dialog titled with the formula heading; with cancelable(false), only the
     * acknowledge button closes it.
     */
    public void showDialog(String descriptive) {
        new MaterialDialog.Builder(this)
                .title("计算公式")
                .content(descriptive)
                .positiveText("我知道了")
                .cancelable(false)
                .show();
    }

    /**
     * Tells BaseActivity which color resource to use for the status bar.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
