/*
 * Shows one person's efficacy scores for the current quarter up to today and lets each block open
 * a formula dialog or a detail screen. startActivity puts chargeUserId, mType, pmSize and zsSize
 * into the intent, and onCreate reads them back. initView builds the date range and then
 * requestEfficacyPlatform sends it with chargeUserId. On a code-0 reply, setDetailData fills the
 * text views and stores the formula texts and the rank that onViewClicked uses later.
 * onViewClicked reads only that stored state, so taps made before a reply see null texts and a
 * rank of 0.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.PlatformEfficacyDetailModel;
import com.torremex.hccraftsman.emp.empmodel.PlatformIndexEfficacy;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.DateUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.math.BigDecimal;
import java.util.Date;

/****************************************************
 * 功    能：项目负责人效能 -》平台效能
 *****************************************************/
public class EfficacyPlatformActivity extends BaseActivity {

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
    @BindView(R.id.wdzhxn_score_tv)
    TextView wdzhxnScoreTv;
    @BindView(R.id.layout_xn_score)
    LinearLayout layoutXnScore;
    @BindView(R.id.grzhpm_rank_tv)
    TextView grzhpmRankTv;
    @BindView(R.id.grzhpm_total_num_tv)
    TextView grzhpmTotalNumTv;
    @BindView(R.id.layout_wdzhxn_rank)
    LinearLayout layoutWdzhxnRank;
    @BindView(R.id.xmzhxn_score_tv)
    TextView xmzhxnScoreTv;
    @BindView(R.id.project_count_tv)
    TextView projectCountTv;
    @BindView(R.id.layout_xmzhxn)
    LinearLayout layoutXmzhxn;
    @BindView(R.id.jsxcxn_score_tv)
    TextView jsxcxnScoreTv;
    @BindView(R.id.cswcl_count_tv)
    TextView cswclCountTv;
    @BindView(R.id.csycl_count_tv)
    TextView csyclCountTv;
    @BindView(R.id.tj_count_tv)
    TextView tjCountTv;
    @BindView(R.id.layout_qzshxn)
    LinearLayout layoutQzshxn;
    @BindView(R.id.tj_time_tv)
    TextView tjTimeTv;
    @BindView(R.id.qzshxn_score_tv)
    TextView qzshxnScoreTv;

    private int mType;//mType  1人员总排名跳转过来的  2企业排名跳转过来的
    private String selectEntId;
    /**
     * startDateStr and endDateStr hold the dashed form of the range (Y-M-D), which is passed to
     * RankingActivity. The Nyr pair below keeps the 年月日 text that is shown in tjTimeTv.
     */
    private String startDateStr;
    private String endDateStr;
    private String startNyrDateStr;
    private String endNyrDateStr;
    private String pmSize;//人员总排名名次  mType  1人员总排名跳转过来的 ---为了显示效能综合排名
    private String zsSize;//人员总排名总数
    private int mSort;//企业排名或项目经理排名名次 ---为了显示效能综合排名
    /**
     * mZhScore, mJsScore and mQzScore keep the displayed text of three scores for tipDialog. Each
     * stays null when its score came back empty.
     */
    private String mZhScore;
    private String mJsScore;
    private String mQzScore;
    private String chargeUserId;
    /**
     * These are formula texts from the response, shown by tipDialogStr when the matching block is
     * tapped. They are null until a successful response arrives.
     */
    private String wdDescriptive;
    private String zhDescriptive;
    private String xcDescriptive;
    private String qzDescriptive;
    @BindView(R.id.ll_ep_zh)
    LinearLayout ll_ep_zh;
    @BindView(R.id.ll_ep_xc)
    LinearLayout ll_ep_xc;
    @BindView(R.id.ll_ep_qz)
    LinearLayout ll_ep_qz;

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView because it looks up every bound view by id
        // in the content just set. initView and the response handling then rely on those fields.
        setContentView(R.layout.empactivity_efficacy_platform);
        ButterKnife.bind(this);

        chargeUserId = getIntent().getStringExtra("chargeUserId");
        // The value is -1 when the caller left out mType. setDetailData then fills neither rank
        // branch and leaves the rank views as laid out.
        mType = getIntent().getIntExtra("mType", -1);
        pmSize = getIntent().getStringExtra("pmSize");
        zsSize = getIntent().getStringExtra("zsSize");

        // initView must run before the request, since it sets the date strings that the request
        // checks and sends.
        initView();
        requestEfficacyPlatform();
    }

    private void initView() {
        titleTv.setText("项目负责人效能");
        //右侧按钮
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empquestion_gray_icon);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon's bounds
        // are set to its own minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, drawable, null);
        layoutRight.setVisibility(View.VISIBLE);


        // Only the first string of the quarter range, the quarter start, is used. The end is
        // replaced by today, so the range runs from the quarter start to now.
        String[] currQuarter = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if (currQuarter != null && currQuarter.length == 2) {
            startNyrDateStr = currQuarter[0];
            endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
            tjTimeTv.setText(startNyrDateStr + "-" + endNyrDateStr);
        }
        // Turns the 年月日 text into dashed form, so Y年M月D日 becomes Y-M-D.
        startDateStr = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        endDateStr = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");


    }


    /**
     * Fetches the detail for chargeUserId over the quarter-to-date range and passes a code-0 body
     * to setDetailData. It does nothing when either date is empty or Global.isLogin is false.
     */
    private void requestEfficacyPlatform() {
        if (Utils.isEmpty(startNyrDateStr) || Utils.isEmpty(endNyrDateStr)) {
            return;
        }

        if (!Global.isLogin) {
            return;
        }

        // This is the same conversion as in initView, so the server receives Y-M-D dates.
        String startDate = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        String endDate = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        // areaFlag is always sent as 1, and entId comes from the logged-in user in
        // Global.netUserData.
        OkGo.<String>get(Api.GET_PLATFORM_EFFICACY_DETAIL).tag(this)
                .params("chargeUserId", chargeUserId)
                .params("areaFlag", 1)
                .params("statStart", startDate)
                .params("statEnd", endDate)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(EfficacyPlatformActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse is only logged and leaves model null, so
                        // nothing is shown and no toast appears.
                        PlatformEfficacyDetailModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), PlatformEfficacyDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Only code 0 fills the screen. Any other code is passed with its msg
                            // to showCodeToast.
                            if (model.code == 0) {
                                setDetailData(model.data);
                            } else {
                                LastHcgjApplication.showCodeToast(EfficacyPlatformActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs the base callback's own handling before the result
                        // toast.
                        super.onError(response);

                        LastHcgjApplication.showResultToast(EfficacyPlatformActivity.this, response);
                    }
                });
    }

    /**
     * Copies the response into the views, and a null data leaves every view as it was. Each score
     * goes through BigDecimal and Utils.keepBigDecimalTwoPoint, each count is shown as sent, and
     * any empty value shows "0".
     */
    private void setDetailData(PlatformIndexEfficacy data) {

        if (data != null) {
            selectEntId = data.entId;
            wdDescriptive = data.chargeUserZongHeScoreFormula;
            zhDescriptive = data.projectManageZongHeScoreFormula;
            xcDescriptive = data.jiShuXunChaScoreFormula;
            qzDescriptive = data.proVisaScoreFormula;

            //********************************************************************************综合效能
            if (!Utils.isEmpty(data.chargeUserZongHeScore)) {
                // Adding to BigDecimal.ZERO yields the parsed value itself, e.g. "85.5" gives 85.5
                // before formatting. new BigDecimal throws NumberFormatException for text that is
                // not a decimal number.
                BigDecimal bigDecimal = BigDecimal.ZERO;
                BigDecimal add = bigDecimal.add(new BigDecimal(data.chargeUserZongHeScore));
                wdzhxnScoreTv.setText(Utils.keepBigDecimalTwoPoint(add));
            } else {
                wdzhxnScoreTv.setText("0");
            }

            //********************************************************************************个人综合效能排名
            mSort = data.sort;
            // With mType 1 the rank pair comes from the caller's extras, so pmSize "3" and zsSize
            // "20" show 3 and /20. With mType 2 it comes from the response's sort and total.
            if (mType == 1) {//1人员总排名跳转过来
                grzhpmRankTv.setText("" + pmSize);
                grzhpmTotalNumTv.setText("/" + zsSize);
            } else if (mType == 2) {//2企业排名跳转过来
                grzhpmRankTv.setText("" + data.sort);
                grzhpmTotalNumTv.setText("/" + data.total);
            }

            //********************************************************************************项目综合效能
            if (!Utils.isEmpty(data.projectManageZongHeScore)) {
                BigDecimal bigDecimal = BigDecimal.ZERO;
                BigDecimal add = bigDecimal.add(new BigDecimal(data.projectManageZongHeScore));
                xmzhxnScoreTv.setText(Utils.keepBigDecimalTwoPoint(add));
                // Reads back the formatted text, so mZhScore matches what the view shows.
                mZhScore = xmzhxnScoreTv.getText().toString();
            } else {
                xmzhxnScoreTv.setText("0");
            }
            if (!Utils.isEmpty(data.projectCount)) {
                projectCountTv.setText(data.projectCount);
            } else {
                projectCountTv.setText("0");
            }
            //********************************************************************************技术巡查效能
            if (!Utils.isEmpty(data.jiShuXunChaScore)) {
                BigDecimal bigDecimal = BigDecimal.ZERO;
                BigDecimal add = bigDecimal.add(new BigDecimal(data.jiShuXunChaScore));
                jsxcxnScoreTv.setText(Utils.keepBigDecimalTwoPoint(add));
                mJsScore = jsxcxnScoreTv.getText().toString();
            } else {
                jsxcxnScoreTv.setText("0");
            }
            if (!Utils.isEmpty(data.overtimeNotTotalCount)) {
                cswclCountTv.setText(data.overtimeNotTotalCount);
            } else {
                cswclCountTv.setText("0");
            }
            if (!Utils.isEmpty(data.overtimeHasTotalCount)) {
                csyclCountTv.setText(data.overtimeHasTotalCount);
            } else {
                csyclCountTv.setText("0");
            }
            //********************************************************************************签证数据效能
            if (!Utils.isEmpty(data.proVisaScore)) {
                BigDecimal bigDecimal = BigDecimal.ZERO;
                BigDecimal add = bigDecimal.add(new BigDecimal(data.proVisaScore));
                qzshxnScoreTv.setText(Utils.keepBigDecimalTwoPoint(add));
                mQzScore = qzshxnScoreTv.getText().toString();
            } else {
                qzshxnScoreTv.setText("0");
            }
            if (!Utils.isEmpty(data.backTotalCount)) {
                tjCountTv.setText(data.backTotalCount);
            } else {
                tjCountTv.setText("0");
            }

        }

    }


    /**
     * Every id listed here is wired to this one method, which switches on the tapped view's id.
     */
    @OnClick({R.id.layout_back, R.id.layout_right,
            R.id.layout_xn_score, R.id.layout_wdzhxn_rank, R.id.layout_xmzhxn, R.id.layout_qzshxn, R.id.layout_jsxcxn_ycl, R.id.layout_jsxcxn_wcl,
            R.id.ll_ep_zh, R.id.ll_ep_xc, R.id.ll_ep_qz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_ep_zh:
                tipDialogStr(zhDescriptive);
                break;
            case R.id.ll_ep_xc:
                tipDialogStr(xcDescriptive);
                break;
            case R.id.ll_ep_qz:
                tipDialogStr(qzDescriptive);
                break;
            case R.id.layout_xn_score:
                tipDialogStr(wdDescriptive);
                break;
            case R.id.layout_wdzhxn_rank:
                // A sort of 0, which is also the value before any response, means there is no
                // ranking to open, so a toast is shown instead.
                if (mSort == 0) {
                    ToastUtil.show(this, "您目前没有负责的项目");
                    return;
                }
                // Passes 1 along with the dashed range and the stored rank.
                RankingActivity.startActivity(this, 1, startDateStr, endDateStr, mSort);

                break;
            case R.id.layout_right:
                EfficacyQuestionActivity.startActivity(this, 2);

                break;
            case R.id.layout_xmzhxn:
                // Both score-list screens need chargeUserId, and without it the tap does nothing.
                if (!TextUtils.isEmpty(chargeUserId)) {
                    EfficacyProjectScoreListActivity.startActivity(this, chargeUserId);
                }

                break;
            case R.id.layout_jsxcxn_wcl:
                // The two technology blocks open the same screen, with 0 for layout_jsxcxn_wcl and
                // 1 for layout_jsxcxn_ycl.
                TechnologyEfficiencyActivity.startActivity(this, 0, chargeUserId);

                break;
            case R.id.layout_jsxcxn_ycl:
                TechnologyEfficiencyActivity.startActivity(this, 1, chargeUserId);

                break;
            case R.id.layout_qzshxn:
                if (!TextUtils.isEmpty(chargeUserId)) {
                    VisaEfficiencyActivity.startActivity(this, chargeUserId);
                }

                break;

        }
    }


    /**
     * Shows the three stored scores inside a fixed weighted formula (0.8, 0.1, 0.1) as text only,
     * without computing a result. Scores never filled in become "0", so 90, empty and 80 give
     * (90)*0.8+(0)*0.1+(80)*0.1.
     */
    private void tipDialog() {

        if (TextUtils.isEmpty(mZhScore)) {
            mZhScore = "0";
        }
        if (TextUtils.isEmpty(mJsScore)) {
            mJsScore = "0";
        }
        if (TextUtils.isEmpty(mQzScore)) {
            mQzScore = "0";
        }

        new MaterialDialog.Builder(this)
                .title("计算公式")
                .content("项目综合效能分数(" + mZhScore + ")*0.8+技术巡查效能分数(" + mJsScore + ")*0.1+签证上会效能分数(" + mQzScore + ")*0.1")
                .positiveText("我知道了")
                .cancelable(false)
                .show();


    }

    /**
     * Shows a server-supplied formula text under a fixed title.
     */
    private void tipDialogStr(String str) {

        // cancelable(false) blocks back press and outside taps, so the 我知道了 button closes the
        // dialog.
        new MaterialDialog.Builder(this)
                .title("计算公式")
                .content(str)
                .positiveText("我知道了")
                .cancelable(false)
                .show();
    }


    /**
     * The extra keys here must match those read in onCreate. pmSize and zsSize only affect the
     * screen when mType is 1.
     */
    public static void startActivity(Context context, String chargeUserId, String pmSize, String zsSize, int mType) {
        Intent intent = new Intent(context, EfficacyPlatformActivity.class);
        intent.putExtra("chargeUserId", chargeUserId);
        intent.putExtra("pmSize", pmSize);
        intent.putExtra("zsSize", zsSize);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }
}
