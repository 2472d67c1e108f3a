/*
 * Shows one past evaluation read-only. onCreate reads the "id" extra, and initView sets the title
 * and sends a GET to the evaluation details endpoint with the token and that id. When code is 0
 * and the data list is non-empty, its first element goes to setDefault, which fills the job card,
 * either a payment line or a release line, the rating icon and the remark. Other codes and failed
 * requests each end in a toast.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.MyEvaluation;
import com.torremex.hccraftsman.model.MyEvaluationModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class LookEvaluationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_le_type)
    TextView tvLeType;
    @BindView(R.id.tv_le_title)
    TextView tvLeTitle;
    @BindView(R.id.tv_le_unit)
    TextView tvLeUnit;
    @BindView(R.id.tv_le_status)
    TextView tvLeStatus;
    @BindView(R.id.tv_le_money)
    TextView tvLeMoney;
    @BindView(R.id.tv_le_date)
    TextView tvLeDate;
    @BindView(R.id.iv_le_status)
    ImageView ivLeStatus;
    @BindView(R.id.tv_le_desc)
    TextView tvLeDesc;

    /**
     * This is the record id taken from the launch intent, and it is sent as the request's "id"
     * parameter.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_evaluation);
        ButterKnife.bind(this);
        // id is read before initView, because initView starts the request that reads it.
        id=getIntent().getStringExtra("id");
        initView();
    }

    private void initView() {
        tvTitle.setText("查看评价");
        // The request starts here, after binding, so the callback always finds its view fields
        // set.
        getDefault();
    }

    private void getDefault(){
        OkGo.<String>get(Api.ECALUATION_DETAILS)
                .tag(this)
                .params("token",Global.netUserData.token)
                .params("id",id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyEvaluationModel model = null;
                        // If the body fails to parse, the exception is only logged and model stays
                        // null, so nothing is shown and no toast appears.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MyEvaluationModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                // Only the first record is shown; an empty or null list with code
                                // 0 leaves the screen blank.
                                if(model.data!=null&&model.data.size()>0){
                                    setDefault(model.data.get(0));
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(LookEvaluationActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(LookEvaluationActivity.this, response);
                    }
                });
    }

    /**
     * Type falls back to "未知" and title to an empty string, so both always get a value.
     * settleTypeName goes through OtherUtils.filterUnitName2 before it is joined to salary with
     * "/".
     */
    private void setDefault(MyEvaluation myEvaluation) {
        if (!TextUtils.isEmpty(myEvaluation.workTypeName)) {
            tvLeType.setText(myEvaluation.workTypeName);
        }else {
            tvLeType.setText("未知");
        }
        if (!TextUtils.isEmpty(myEvaluation.title)) {
            tvLeTitle.setText(myEvaluation.title);
        }else {
            tvLeTitle.setText("");
        }
        tvLeUnit.setText(myEvaluation.salary+"/"+ OtherUtils.filterUnitName2(myEvaluation.settleTypeName));
        // A non-empty actualPay marks the record as paid, and the money line and pay date are
        // shown while the status text is hidden. Otherwise the status shows "已解除" and the date
        // line uses endDate. Each branch sets the visibility of both views, so the result does not
        // depend on the layout's defaults.
        if (!TextUtils.isEmpty(myEvaluation.actualPay)) {
            tvLeMoney.setText("发放金额："+myEvaluation.actualPay);
            tvLeDate.setText("发放时间："+myEvaluation.payDate);
            tvLeStatus.setVisibility(View.GONE);
            tvLeMoney.setVisibility(View.VISIBLE);
        }else {
            tvLeStatus.setVisibility(View.VISIBLE);
            tvLeMoney.setVisibility(View.GONE);
            tvLeStatus.setText("已解除");
            tvLeDate.setText("解除时间："+myEvaluation.endDate);
        }
        // evaluate "0" and "1" pick one of two drawables. Any other value, or an empty one, keeps
        // the layout's image.
        if (!TextUtils.isEmpty(myEvaluation.evaluate)) {
            if("0".equals(myEvaluation.evaluate)){
                ivLeStatus.setImageResource(R.drawable.ic_dz_normal);
            }else if("1".equals(myEvaluation.evaluate)){
                ivLeStatus.setImageResource(R.drawable.ic_cz_normal);
            }
        }
        if (!TextUtils.isEmpty(myEvaluation.reamker)) {
            tvLeDesc.setText(myEvaluation.reamker);
        }else {
            tvLeDesc.setText("未评价");
        }
    }
    /**
     * Only the back area is handled, and finish closes the screen.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Callers pass only the record id, which is the single extra this screen reads.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, LookEvaluationActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
