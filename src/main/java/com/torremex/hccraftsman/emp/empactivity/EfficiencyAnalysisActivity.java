/*
 * Shows the signed-in user's efficiency summary for a period running from the start of the current
 * quarter to today, along with a menu of five ranking screens. onCreate binds the views, and
 * initView sets the date range and wires up the menu adapter. initData then loads the menu items,
 * and requestPlatformIndexEfficacy fetches the user's composite score and rank into the score and
 * rank views. The date fields set in initView are shared, since the request and every menu click
 * read them. Taps on the summary panels and the menu open other activities.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.IconNameListAdapter;
import com.torremex.hccraftsman.emp.empmodel.IconName;
import com.torremex.hccraftsman.emp.empmodel.PlatformIndexEfficacy;
import com.torremex.hccraftsman.emp.empmodel.PlatformIndexEfficacyModel;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 效能分析(自己的效能分析-总结页)
 */
public class EfficiencyAnalysisActivity extends BaseActivity {
    /**
     * Views injected by ButterKnife.bind in onCreate; they stay null before that call and are set
     * back to null by the binding's unbind.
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
    @BindView(R.id.tv_ea_date)
    TextView tvEaDate;
    @BindView(R.id.rl_ea_menu)
    RecyclerView rlEaMenu;
    @BindView(R.id.ll_xlfx)
    LinearLayout llXlfx;
    @BindView(R.id.tv_my_score)
    TextView tvMyScore;
    @BindView(R.id.ll_my_score)
    LinearLayout llMyScore;
    @BindView(R.id.tv_my_sort)
    TextView tvMySort;
    @BindView(R.id.tv_all_sort)
    TextView tvAllSort;
    @BindView(R.id.ll_my_sort)
    LinearLayout llMySort;

    /**
     * Parallel arrays read by index in initData: entry i of each becomes the menu item with id
     * i+1, so drawableArr and countArr need at least as many entries as nameArr, whose length
     * drives the loop.
     */
    private String[] nameArr = {"项目经理考勤排名","项目总监考勤排名","监理部履职效能排名","项目综合效能排名","项目负责人效能排名"};
    private int[] drawableArr = {R.drawable.emprank_xmjl_icon,R.drawable.emprank_xmzj_icon,R.drawable.emprank_jllz_icon,
            R.drawable.emprank_xmzh_icon,R.drawable.emprank_xmfzr_icon};
    private int[] countArr = {0,0,0,0,0};

    private IconNameListAdapter iconNameListAdapter;
    private List<IconName> menu1List = new ArrayList<>();

    /**
     * Set in initView and read by requestPlatformIndexEfficacy, which sends nothing when either is
     * empty.
     */
    private String startNyrDateStr;//考核开始日期的年月日格式
    private String endNyrDateStr;//考核结束日期的年月日格式
    /**
     * Hyphenated copies of the two dates, passed to every ranking screen opened from the menu.
     */
    private String startDateStr;//考核开始日期(格式为：yyyy-MM-dd)
    private String endDateStr;//考核结束日期(格式为：yyyy-MM-dd)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before initView, which writes to the bound views; initView must come
        // before initData, which uses the adapter initView creates, and before the request, which
        // reads the dates initView sets.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_efficiency_analysis);
        ButterKnife.bind(this);

        initView();
        initData();

        requestPlatformIndexEfficacy();
    }

    private void initView(){
        //默认开始时间等于当前季度开始时间,结束时间等于当前时间
        String[] currQuarterArr = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        // The range starts at the first entry of the current quarter's pair and ends today; when
        // the pair is null or not of length two, the label and these fields stay unset.
        if(currQuarterArr != null && currQuarterArr.length == 2){
            startNyrDateStr = currQuarterArr[0];
            endNyrDateStr = DateUtil.date2String(new Date(),DateUtil.NYR_DEFAULT_FORMAT);
            tvEaDate.setText(startNyrDateStr+"-"+endNyrDateStr);
        }
        // Replacing 年 and 月 with hyphens and dropping 日 turns text of the form Y年M月D日 into Y-M-D,
        // the yyyy-MM-dd form the ranking screens take.
        startDateStr = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日","");
        endDateStr = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日","");

        titleTv.setText("效能分析");

        //第一个菜单区域设置
        iconNameListAdapter = new IconNameListAdapter(this);
        rlEaMenu.setLayoutManager(new FullyLinearLayoutManager(this));
        rlEaMenu.setAdapter(iconNameListAdapter);
        rlEaMenu.setItemAnimator(new DefaultItemAnimator());

        //Item点击事件
        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName item) {
                // Menu ids map to screens: id 1 opens RankingActivity with 3, id 2 with 4, id 4
                // with 2 and id 5 with 1, while id 3 opens RankingLzActivity; each gets the
                // current date range and -1, and any other id does nothing.
                if(item == null) return;
                //1-项目经理考勤
                if (item.id == 1) {
                    RankingActivity.startActivity(EfficiencyAnalysisActivity.this,3, startDateStr,endDateStr,-1);
                }
                //2-项目总监考勤
                else if (item.id  == 2) {
                    RankingActivity.startActivity(EfficiencyAnalysisActivity.this,4, startDateStr,endDateStr,-1);
                }
                //3-监理部履职效能
                else if (item.id  == 3) {
                    RankingLzActivity.startActivity(EfficiencyAnalysisActivity.this, startDateStr,endDateStr,-1);
                }
                //4-项目综合
                else if (item.id  == 4) {
                    RankingActivity.startActivity(EfficiencyAnalysisActivity.this,2, startDateStr,endDateStr,-1);
                }
                //5-项目负责人
                else if (item.id  == 5) {
                    RankingActivity.startActivity(EfficiencyAnalysisActivity.this,1, startDateStr,endDateStr,-1);
                }
            }
        });
    }

    private void initData() {
        for (int i = 0; i < nameArr.length; i++) {
            menu1List.add(new IconName(i+1, drawableArr[i], nameArr[i], countArr[i]));
        }
        iconNameListAdapter.setItems(menu1List);
    }

    /**
     *  获取人员当前效能指数
     */
    private void requestPlatformIndexEfficacy(){
        // Returns without a request, leaving the score and rank views as laid out, when either
        // date is empty or no user is logged in with a non-empty id.
        if(Utils.isEmpty(startNyrDateStr) || Utils.isEmpty(endNyrDateStr) || !Global.isLogin
                || Global.netUserData == null || Global.netUserData.userInfo == null
                || TextUtils.isEmpty(Global.netUserData.userInfo.id))return;

        // Converted again in the same way as in initView; these locals hide the fields of the same
        // name.
        String startDateStr = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日","");
        String endDateStr = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日","");

        // The request is tagged with the activity so OkGo can match it by tag; areaFlag is always
        // 1, and the user's own id goes as chargeUserId.
        OkGo.<String>get(Api.GET_PLATFORM_INDEX_EFFICACY)
                .tag(this)
                .params("areaFlag",1)
                .params("entId", Global.netUserData.entId)
                .params("statStart",startDateStr) //考核开始日期(格式为：yyyy-MM-dd)
                .params("statEnd",endDateStr) //考核结束日期(格式为：yyyy-MM-dd)
                .params("chargeUserId", Global.netUserData.userInfo.id)//人员id
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is only logged, leaving model null so nothing is
                        // updated; a code other than 0 or a null data object is ignored the same
                        // way.
                        PlatformIndexEfficacyModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), PlatformIndexEfficacyModel.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (model != null && model.code == 0) {
                            if(model.data != null){
                                PlatformIndexEfficacy platformIndexEfficacy = model.data;
                                // An empty composite score shows as 0; otherwise the string is
                                // parsed into a BigDecimal and formatted by
                                // Utils.keepBigDecimalTwoPoint.
                                if(!Utils.isEmpty(platformIndexEfficacy.chargeUserZongHeScore)){//综合分
                                    BigDecimal bigDecimal = BigDecimal.ZERO.add(new BigDecimal(platformIndexEfficacy.chargeUserZongHeScore));
                                    tvMyScore.setText(Utils.keepBigDecimalTwoPoint(bigDecimal));
                                }else{
                                    tvMyScore.setText("0");
                                }

                                // Rank and total go into separate views, so sort 3 and total 20
                                // show as 3 and /20, reading 3/20 side by side.
                                tvMySort.setText(platformIndexEfficacy.sort+"");
                                tvAllSort.setText("/"+platformIndexEfficacy.total);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback runs first, then the result toast is shown for the
                        // failed response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(EfficiencyAnalysisActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.ll_xlfx, R.id.ll_my_score, R.id.ll_my_sort})
    public void onViewClicked(View view) {
        // All three summary panels open EfficacyPlatformActivity with the user's id, two empty
        // strings and 2, but only when a user is logged in with a non-empty id; otherwise the tap
        // does nothing.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_xlfx://效能分析
                if(Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null && !TextUtils.isEmpty(Global.netUserData.userInfo.id)){
                    EfficacyPlatformActivity.startActivity(EfficiencyAnalysisActivity.this, Global.netUserData.userInfo.id, "", "",2);
                }
                break;
            case R.id.ll_my_score://我的评分
                if(Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null && !TextUtils.isEmpty(Global.netUserData.userInfo.id)){
                    EfficacyPlatformActivity.startActivity(EfficiencyAnalysisActivity.this, Global.netUserData.userInfo.id, "", "",2);
                }
                break;
            case R.id.ll_my_sort://我的排名
                if(Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null && !TextUtils.isEmpty(Global.netUserData.userInfo.id)){
                    EfficacyPlatformActivity.startActivity(EfficiencyAnalysisActivity.this, Global.netUserData.userInfo.id, "", "",2);
                }
                break;
        }
    }

    /**
     * 跳转到效能分析页
     */
    public static void startActivity(Context context) {
        // No extras are passed; the new screen works out its own date range and reads the user
        // from Global.
        Intent intent = new Intent(context, EfficiencyAnalysisActivity.class);
        context.startActivity(intent);
    }
}
