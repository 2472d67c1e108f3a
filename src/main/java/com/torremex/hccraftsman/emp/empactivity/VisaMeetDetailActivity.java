/*
 * Shows one visa-meeting record fetched from the server and lets the assigned handler agree or
 * disagree. onCreate reads the record id and shangHuiType from the launching intent, sets up two
 * lists, and calls getVmdInfo. That response fills the text fields through setVmdInfo and the
 * process list through setVmdProcess. Tapping agree or unagree opens CurrencyHandleActivity. A
 * MessageEvent whose message is "5" fetches the record again, so the same views and adapters are
 * refilled in place rather than rebuilt.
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
import com.torremex.hccraftsman.emp.empadapter.CurrencyProcessAdapter;
import com.torremex.hccraftsman.emp.empadapter.PmAttachmentChildListAdapter;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empmodel.CurrencyProcess;
import com.torremex.hccraftsman.emp.empmodel.PmAttachment;
import com.torremex.hccraftsman.emp.empmodel.VisaMeetDetail;
import com.torremex.hccraftsman.emp.empmodel.VisaMeetDetailModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisaMeetDetailActivity extends BaseActivity {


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
    @BindView(R.id.tv_vmd_cn)
    TextView tvVmdCn;
    @BindView(R.id.tv_vmd_pn)
    TextView tvVmdPn;
    @BindView(R.id.tv_vmd_pu)
    TextView tvVmdPu;
    @BindView(R.id.tv_vmd_cpn)
    TextView tvVmdCpn;
    @BindView(R.id.tv_vmd_cr)
    TextView tvVmdCr;
    @BindView(R.id.tv_vmd_cc)
    TextView tvVmdCc;
    @BindView(R.id.tv_vmd_mr)
    TextView tvVmdMr;
    @BindView(R.id.tv_vmd_ma)
    TextView tvVmdMa;
    @BindView(R.id.tv_vmd_ms)
    TextView tvVmdMs;
    @BindView(R.id.tv_vmd_ru)
    TextView tvVmdRu;
    @BindView(R.id.tv_vmd_rd)
    TextView tvVmdRd;
    @BindView(R.id.tv_vmd_np)
    TextView tvVmdNp;
    @BindView(R.id.tv_vmd_status)
    TextView tvVmdStatus;
    @BindView(R.id.rl_vmd_file)
    RecyclerView rlVmdFile;
    @BindView(R.id.rl_vmd_process)
    RecyclerView rlVmdProcess;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_unagree)
    TextView tvUnagree;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;



    /**
     * Both come from the intent extras written by startActivity at the bottom of the class, and
     * every fetch sends them unchanged as request parameters.
     */
    private String id ,shangHuiType;
    private PmAttachmentChildListAdapter fileAdapter;
    /**
     * Replaced, not appended to, each time a response carries attachments.
     */
    private List<PmAttachment> pmList = new ArrayList<>();
    private CurrencyProcessAdapter cpAdapter;
    private List<CurrencyProcess> cpList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_visa_meet_detail);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; without the unregister the bus would keep
        // a reference to the finished activity and keep calling onEventMainThread on it.
        EventBus.getDefault().register(this);

        id = getIntent().getStringExtra("id");
        shangHuiType = getIntent().getStringExtra("shangHuiType");

        // initView must run before getVmdInfo so that both adapters exist by the time the response
        // callback calls setItems on them.
        initView();
        getVmdInfo();
    }

    private void initView(){
        titleTv.setText("签证上会详情");


        // Each list gets one adapter for the life of the activity; later loads only swap its
        // items.
        fileAdapter = new PmAttachmentChildListAdapter(this);
        rlVmdFile.setLayoutManager(new FullyLinearLayoutManager(this));
        // The divider is 0.5 dp converted to pixels for this screen, in light grey; only the
        // attachment list has one.
        rlVmdFile.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this,0.5f)).setDividerColor(0xFFDDDDDD));
        rlVmdFile.setAdapter(fileAdapter);
        rlVmdFile.setItemAnimator(new DefaultItemAnimator());// 设置Item增加、移除动画

        cpAdapter = new CurrencyProcessAdapter(this);
        rlVmdProcess.setLayoutManager(new FullyLinearLayoutManager(this));
        rlVmdProcess.setAdapter(cpAdapter);
        rlVmdProcess.setItemAnimator(new DefaultItemAnimator());// 设置Item增加、移除动画
    }


    /**
     * Requests the record by id and shangHuiType and routes the result. A parsed body with code 0
     * fills the header fields and, when non-empty, the process list. Any other code shows a toast
     * with the server's code and message, and a transport error shows a toast built from the
     * response. A body that fails to parse leaves model null, so nothing on screen changes and no
     * toast appears.
     */
    private void getVmdInfo(){
        OkGo.<String>get(Api.FIND_VISA_MEET_DETAILS)
                .tag(this)
                .params("id",id)
                .params("shangHuiType",shangHuiType)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //解析数据
                        VisaMeetDetailModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), VisaMeetDetailModel.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null){
                                    if (model.data.proVisa != null){
                                        setVmdInfo(model.data.proVisa);
                                    }

                                    // An empty or missing process list is skipped, so on a reload
                                    // the rows from the previous load stay.
                                    if (model.data.proVisaProcessList != null && model.data.proVisaProcessList.size() > 0){
                                        setVmdProcess(model.data.proVisaProcessList);
                                    }

                                }
                            } else {
                                LastHcgjApplication.showCodeToast(VisaMeetDetailActivity.this,model.code,model.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(VisaMeetDetailActivity.this,response);
                    }
                });


    }

    /**
     * Copies each field of the record into its TextView, writing an empty string for null or empty
     * values so a reload never leaves text from an earlier record.
     */
    private void setVmdInfo(VisaMeetDetail model){
        // The action bar shows only when all three hold: for example, processUserId "u7" equal to
        // the current user's id "u7", canGoOn "true" and shangHuiFlag "true". A canGoOn of "True"
        // or a different user id hides it, since equals is case-sensitive.
        if (!TextUtils.isEmpty(model.processUserId)
                && Global.netUserData.userInfo.id.equals(model.processUserId)
                && !TextUtils.isEmpty(model.canGoOn)
                && "true".equals(model.canGoOn)
                && !TextUtils.isEmpty(model.shangHuiFlag)
                && "true".equals(model.shangHuiFlag)){
            layoutBottom.setVisibility(View.VISIBLE);
        }else {
            layoutBottom.setVisibility(View.GONE);
        }

        //合同名称
        if (!TextUtils.isEmpty(model.contractName)){
            tvVmdCn.setText(model.contractName);
        }else {
            tvVmdCn.setText("");
        }


        //项目名称
        if (!TextUtils.isEmpty(model.projectName)){
            tvVmdPn.setText(model.projectName);
        }else {
            tvVmdPn.setText("");
        }


        //项目部门
        if (!TextUtils.isEmpty(model.projectDept)){
            tvVmdPu.setText(model.projectDept);
        }else {
            tvVmdPu.setText("");
        }


        //签证事项
        if (!TextUtils.isEmpty(model.changedProjectName)){
            tvVmdCpn.setText(model.changedProjectName);
        }else {
            tvVmdCpn.setText("");
        }


        //签证原由
        if (!TextUtils.isEmpty(model.changeReason)){
            tvVmdCr.setText(model.changeReason);
        }else {
            tvVmdCr.setText("");
        }


        //签证数量
        if (!TextUtils.isEmpty(model.count)){
            tvVmdCc.setText(model.count);
        }else {
            tvVmdCc.setText("");
        }


        //金额
        if (!TextUtils.isEmpty(model.costReduce)){
            // The three amounts are shown as the server's strings; no sum is computed here, so
            // subtotal is not checked against the other two.
            tvVmdMr.setText(model.costReduce);
        }else {
            tvVmdMr.setText("");
        }
        if (!TextUtils.isEmpty(model.costAdd)){
            tvVmdMa.setText(model.costAdd);
        }else {
            tvVmdMa.setText("");
        }
        if (!TextUtils.isEmpty(model.subtotal)){
            tvVmdMs.setText(model.subtotal);
        }else {
            tvVmdMs.setText("");
        }

        //发起人
        if (!TextUtils.isEmpty(model.createByName)){
            tvVmdRu.setText(model.createByName);
        }else {
            tvVmdRu.setText("");
        }
        //时间
        if (!TextUtils.isEmpty(model.createDate)){
            tvVmdRd.setText(model.createDate);
        }else {
            tvVmdRd.setText("");
        }


        //下一处理人
        if (!TextUtils.isEmpty(model.processUserName)){
            tvVmdNp.setText(model.processUserName);
        }else {
            tvVmdNp.setText("");
        }

        //当前状态
        if (!TextUtils.isEmpty(model.statusStr)){
            tvVmdStatus.setText(model.statusStr);
        }else {
            tvVmdStatus.setText("");
        }


        //签证附件
        if (!TextUtils.isEmpty(model.attachmentPath)){
            // attachmentPath holds a JSON array that is parsed into PmAttachment objects; when it
            // is empty the adapter keeps whatever it showed before.
            pmList = FastJsonUtils.parseArray(model.attachmentPath, PmAttachment.class);
            fileAdapter.setItems(pmList);
        }

    }

    private void setVmdProcess(List<CurrencyProcess> list){
        // Keeps the caller's list itself as cpList and hands it to the adapter.
        cpList = list;
        cpAdapter.setItems(cpList);
    }


    @OnClick({R.id.layout_back, R.id.tv_agree, R.id.tv_unagree})
    public void onViewClicked(View view) {
        // Agree and unagree pass the same 3, the record id and an empty string; only the last
        // argument, "1" or "2", differs between them.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_agree:
                CurrencyHandleActivity.startActivity(this,3,id,"","1");
                break;
            case R.id.tv_unagree:
                CurrencyHandleActivity.startActivity(this,3,id,"","2");
                break;
        }
    }

    /**
     * 收到事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the message "5" triggers a reload and other messages are ignored; running on the
        // main thread means the reload starts from the same thread as the first one in onCreate.
        if (!TextUtils.isEmpty(event.getMsg()) && "5".equals(event.getMsg())) {
            getVmdInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds the intent with the "id" and "shangHuiType" extras that onCreate reads, so these key
     * strings must stay in step with those reads.
     */
    public static void startActivity(Context context,String id,String shangHuiType){
        Intent intent = new Intent(context, VisaMeetDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("shangHuiType",shangHuiType);
        context.startActivity(intent);
    }

}
