/*
 * Shows the construction-stage details of one contract and a fixed menu of sixteen document
 * categories. onCreate reads the contract id and the "belong" label from the launching intent,
 * builds the menu, then asks the server for the stage record. setBuild fills the text views and
 * stores one string per category in fields. Tapping a category hands that stored string and the
 * category title to one of two detail screens, so a tap before the response arrives passes null.
 * Other screens open this one through the static startActivity helper, which puts both extras that
 * onCreate reads.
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
import com.torremex.hccraftsman.emp.empmodel.BuildStage;
import com.torremex.hccraftsman.emp.empmodel.BuildStageModel;
import com.torremex.hccraftsman.emp.empmodel.IconName;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class BuildStageActivity extends BaseActivity {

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
    @BindView(R.id.tv_bs_bl_contract)
    TextView tvBsBlContract;
    @BindView(R.id.tv_bs_fu)
    TextView tvBsFu;
    @BindView(R.id.tv_bs_fn)
    TextView tvBsFn;
    @BindView(R.id.tv_bs_fp)
    TextView tvBsFp;
    @BindView(R.id.tv_bs_pu)
    TextView tvBsPu;
    @BindView(R.id.tv_bs_pn)
    TextView tvBsPn;
    @BindView(R.id.tv_bs_pp)
    TextView tvBsPp;
    @BindView(R.id.tv_bs_eu)
    TextView tvBsEu;
    @BindView(R.id.tv_bs_en)
    TextView tvBsEn;
    @BindView(R.id.tv_bs_ep)
    TextView tvBsEp;
    @BindView(R.id.tv_bs_sds)
    TextView tvBsSds;
    @BindView(R.id.tv_bs_cd)
    TextView tvBsCd;
    @BindView(R.id.tv_bs_sd)
    TextView tvBsSd;
    @BindView(R.id.tv_bs_ed)
    TextView tvBsEd;
    @BindView(R.id.tv_bs_reamrks)
    TextView tvBsReamrks;
    @BindView(R.id.rl_bs_file)
    RecyclerView rlBsFile;

    /**
     * Category titles in menu order. Position i becomes item id i+1 in initData, and the click
     * handler maps id back to nameArr[id-1]. Adding or reordering titles therefore needs matching
     * changes in drawableArr, countArr and the click branches.
     */
    private String[] nameArr = {"清表、拆迁(含拆除物清运)、净地交付情况", "用地内影响建设的地上及地下杆管线迁移情况",
            "项目许可证","重智系统项目建设与运维","总进度计划","主要关键节点计划完成时间","本月进展及下月计划",
            "月进度照片实录","标准化、示范工地验收情况","经济签证金额及审批表扫描件",
            "合约方联系函件","通知通报","违约金处理处罚单","农民工工资支付审批","房产测绘报告","其他"};
    /**
     * Icon per category, read by the same index as nameArr. It must be at least as long as
     * nameArr, or initData throws ArrayIndexOutOfBoundsException.
     */
    private int[] drawableArr = {R.drawable.empic_left_bg,R.drawable.empic_left_bg,
            R.drawable.empic_left_bg,R.drawable.empic_left_bg,R.drawable.empic_left_bg,
            R.drawable.empic_left_bg,R.drawable.empic_left_bg,R.drawable.empic_left_bg,
            R.drawable.empic_left_bg,R.drawable.empic_left_bg,R.drawable.empic_left_bg,
            R.drawable.empic_left_bg,R.drawable.empic_left_bg,R.drawable.empic_left_bg,
            R.drawable.empic_left_bg,R.drawable.empic_left_bg};
    /**
     * Count shown per category. Every entry is 0, and nothing in this class changes it.
     */
    private int[] countArr = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};

    private IconNameListAdapter iconNameListAdapter;
    /**
     * Backing list for the adapter, filled once by initData. Calling initData a second time would
     * append another full set of sixteen items.
     */
    private List<IconName> menu1List = new ArrayList<>();

    /**
     * Per-category values copied from the server record in setBuild and passed unchanged to a
     * detail screen. Each stays null until a response carries a non-empty value for it.
     */
    private String deliver,transfer,buildPermit,operation,schedulePlan,nodePlan,nextPlan;//本月进展及下月计划
    private String monthProgress,inspection,amountAppr,contactLetter,notice,punish,wagePay;
    private String mapReport,other;
    /**
     * Sent as the only query parameter of the stage request.
     */
    private String contractId;
    /**
     * Shown as-is in tvBsBlContract and never sent to the server.
     */
    private String belong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_build_stage);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout. It must also come before initView uses titleTv and rlBsFile.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        contractId = intent.getStringExtra("contractId");
        belong = intent.getStringExtra("belong");

        // Order matters: initView creates the adapter that initData fills, and the request starts
        // last so its callback finds the views ready.
        initView();
        initData();
        getBuildInfo();
    }

    private void initView() {
        titleTv.setText("建设阶段");

        iconNameListAdapter = new IconNameListAdapter(this);
        rlBsFile.setLayoutManager(new FullyLinearLayoutManager(this));
        rlBsFile.setAdapter(iconNameListAdapter);
        rlBsFile.setItemAnimator(new DefaultItemAnimator());
        // Each branch opens a detail screen for one category. Branches that call
        // CurrencyTitleFileActivity also pass an integer (15, 1, 16, 8, 7 or 14), which this class
        // only forwards. Example: tapping item id 7 opens nameArr[6] with the nextPlan string and
        // 15. An id outside 1..16 does nothing.
        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                // A null item is ignored.
                if (iconName != null) {
                    if (iconName.id == 1) {//清表、拆迁(含拆除物清运)、净地交付情况
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this, nameArr[0], deliver, 15);
                    } else if (iconName.id == 2) {//用地内影响建设的地上及地下杆管线迁移情况
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this, nameArr[1], transfer, 15);
                    } else if (iconName.id == 3) {//项目许可证
                        // Ids 3, 5, 9, 11, 12 and 15 go to CurrencyFileActivity, which takes only
                        // the title and the stored string.
                        CurrencyFileActivity.startActivity(BuildStageActivity.this, nameArr[2], buildPermit);
                    } else if (iconName.id == 4) {
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this, nameArr[3], operation, 1);
                    } else if (iconName.id == 5) {
                        CurrencyFileActivity.startActivity(BuildStageActivity.this, nameArr[4], schedulePlan);
                    } else if (iconName.id == 6) {
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this, nameArr[5], nodePlan, 16);
                    } else if (iconName.id == 7) {
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this, nameArr[6], nextPlan, 15);
                    } else if (iconName.id == 8) {
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this, nameArr[7], monthProgress, 1);
                    } else if (iconName.id == 9) {
                        CurrencyFileActivity.startActivity(BuildStageActivity.this, nameArr[8], inspection);
                    } else if (iconName.id == 10) {
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this, nameArr[9], amountAppr, 8);
                    } else if (iconName.id == 11) {
                        CurrencyFileActivity.startActivity(BuildStageActivity.this, nameArr[10], contactLetter);
                    } else if (iconName.id == 12) {
                        CurrencyFileActivity.startActivity(BuildStageActivity.this, nameArr[11], notice);
                    } else if (iconName.id == 13) {
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this, nameArr[12], punish, 7);
                    } else if (iconName.id == 14) {
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this, nameArr[13], wagePay, 7);
                    } else if (iconName.id == 15) {
                        CurrencyFileActivity.startActivity(BuildStageActivity.this, nameArr[14], mapReport);
                    } else if (iconName.id == 16) {
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this, nameArr[15], other, 14);
                    }
                }
            }
        });
    }

    private void initData() {
        // Builds one IconName per title with ids 1 to 16, pairing each by position with
        // drawableArr and countArr.
        for (int i = 0; i < nameArr.length; i++) {
            menu1List.add(new IconName(i+1, drawableArr[i], nameArr[i], countArr[i]));
        }
        iconNameListAdapter.setItems(menu1List);
    }

    /*
     * 根据合同id查询建设阶段信息
     * */
    private void getBuildInfo(){
        // Without login no request is made, so the views keep their layout text and every category
        // string stays null.
        if(!Global.isLogin){
            return;
        }
        // tag(this) links the request to this activity, so OkGo can find or cancel it by that tag.
        OkGo.<String>get(Api.FIND_BUILDING_INFO).tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves mModel null. In that case nothing
                        // happens: no text is updated and no toast is shown.
                        BuildStageModel mModel = null;
                        try {
                            mModel = FastJsonUtils.parseObject(response.body(),BuildStageModel.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if(mModel != null){
                            // Code 0 means success here; any other code is handed, with its msg,
                            // to showCodeToast. A success with null data changes nothing.
                            if (mModel.code == 0) {
                                if(mModel.data != null){
                                    setBuild(mModel.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(BuildStageActivity.this, mModel.code, mModel.msg);
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        // The base callback runs first, then a toast built from the failed
                        // response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(BuildStageActivity.this, response);
                    }
                });
    }
    /**
     * Each text view is set from the record, and an empty string is used whenever the value is
     * null or empty. A reload therefore also clears old text.
     */
    private void setBuild(BuildStage list){
        // belong comes from the intent, not from the response.
        tvBsBlContract.setText(belong);
        if(!TextUtils.isEmpty(list.auditorDeptName)){
            tvBsFu.setText(list.auditorDeptName);
        }else{
            tvBsFu.setText("");
        }
        if(!TextUtils.isEmpty(list.auditorHeadName)){
            tvBsFn.setText(list.auditorHeadName);
        }else{
            tvBsFn.setText("");
        }
        if(!TextUtils.isEmpty(list.auditorHeadPhone)){
            tvBsFp.setText(list.auditorHeadPhone);
        }else{
            tvBsFp.setText("");
        }

        if(!TextUtils.isEmpty(list.auditorFirstDeptName)){
            tvBsPu.setText(list.auditorFirstDeptName);
        }else{
            tvBsPu.setText("");
        }
        if(!TextUtils.isEmpty(list.auditorFirstHeadName)){
            tvBsPn.setText(list.auditorFirstHeadName);
        }else{
            tvBsPn.setText("");
        }
        if(!TextUtils.isEmpty(list.auditorFirstHeadPhone)){
            tvBsPp.setText(list.auditorFirstHeadPhone);
        }else{
            tvBsPp.setText("");
        }

        if(!TextUtils.isEmpty(list.auditorLastDeptName)){
            tvBsEu.setText(list.auditorLastDeptName);
        }else{
            tvBsEu.setText("");
        }
        if(!TextUtils.isEmpty(list.auditorLastHeadName)){
            tvBsEn.setText(list.auditorLastHeadName);
        }else{
            tvBsEn.setText("");
        }
        if(!TextUtils.isEmpty(list.auditorLastHeadPhone)){
            tvBsEp.setText(list.auditorLastHeadPhone);
        }else{
            tvBsEp.setText("");
        }

        // Dates and contract time are shown exactly as the server sends them; no formatting is
        // applied.
        if(!TextUtils.isEmpty(list.startDate)){
            tvBsSds.setText(list.startDate);
        }else{
            tvBsSds.setText("");
        }
        if(!TextUtils.isEmpty(list.contractTime)){
            tvBsCd.setText(list.contractTime);
        }else{
            tvBsCd.setText("");
        }
        if(!TextUtils.isEmpty(list.contractStartDate)){
            tvBsSd.setText(list.contractStartDate);
        }else{
            tvBsSd.setText("");
        }
        if(!TextUtils.isEmpty(list.contractEndDate)){
            tvBsEd.setText(list.contractEndDate);
        }else{
            tvBsEd.setText("");
        }
        if(!TextUtils.isEmpty(list.remake)){
            tvBsReamrks.setText(list.remake);
        }else{
            tvBsReamrks.setText("");
        }
        // The category strings follow a different rule from the text views above. An empty value
        // leaves the field as it was, so a later response without a value keeps the earlier one,
        // or null if there was none.
        if(!TextUtils.isEmpty(list.deliver)){
            deliver = list.deliver;
        }
        if(!TextUtils.isEmpty(list.transfer)){
            transfer = list.transfer;
        }
        if(!TextUtils.isEmpty(list.buildPermit)){
            buildPermit = list.buildPermit;
        }
        if(!TextUtils.isEmpty(list.operation)){
            operation = list.operation;
        }
        if(!TextUtils.isEmpty(list.schedulePlan)){
            schedulePlan = list.schedulePlan;
        }
        if(!TextUtils.isEmpty(list.nodePlan)){
            nodePlan = list.nodePlan;
        }
        if(!TextUtils.isEmpty(list.nextPlan)){
            nextPlan = list.nextPlan;
        }
        if(!TextUtils.isEmpty(list.monthProgress)){
            monthProgress = list.monthProgress;
        }
        if(!TextUtils.isEmpty(list.inspection)){
            inspection = list.inspection;
        }
        if(!TextUtils.isEmpty(list.amountAppr)){
            amountAppr = list.amountAppr;
        }
        if(!TextUtils.isEmpty(list.contactLetter)){
            contactLetter = list.contactLetter;
        }
        if(!TextUtils.isEmpty(list.notice)){
            notice = list.notice;
        }
        if(!TextUtils.isEmpty(list.punish)){
            punish = list.punish;
        }
        if(!TextUtils.isEmpty(list.wagePay)){
            wagePay = list.wagePay;
        }
        if(!TextUtils.isEmpty(list.mapReport)){
            mapReport = list.mapReport;
        }
        if(!TextUtils.isEmpty(list.other)){
            other = list.other;
        }

    }

    /**
     * Only the back row is handled. finish closes this screen and returns to the one below it.
     */
    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
        }
    }

    /**
     * Callers must use these extra keys: onCreate reads "contractId" and "belong" and gets null
     * for any key that is missing.
     */
    public static void startActivity(Context context, String contractId, String belong){
        Intent intent = new Intent(context, BuildStageActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }
}
