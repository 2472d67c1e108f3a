/*
 * Shows a read-only evaluation screen for one job record, and the int extra "mType" chooses which
 * of two GET requests fills it. With mType 1, onCreate calls getDefault, which sends id,
 * recruitId, settleType and the token to the pay bill endpoint, then fills the job card from the
 * first user entry's netRecruit and the rating from its netEvaluated. With mType 2, onCreate calls
 * getMyDefault, which asks the evaluation details endpoint by id and fills the whole screen from
 * one MyLookEe object. Both paths parse the body with FastJsonUtils, render only when code is 0,
 * and otherwise show a toast built from the server's code and msg.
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
import com.torremex.hccraftsman.model.EnterpriseContractStatus;
import com.torremex.hccraftsman.model.LookEnterpriseEvaluationModel;
import com.torremex.hccraftsman.model.MyEvaluation;
import com.torremex.hccraftsman.model.MyLookEe;
import com.torremex.hccraftsman.model.MyLookEeModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class LookEnterpriseEvaluationActivity extends BaseActivity {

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
    @BindView(R.id.tv_lee_type)
    TextView tvLeeType;
    @BindView(R.id.tv_lee_title)
    TextView tvLeeTitle;
    @BindView(R.id.tv_lee_unit)
    TextView tvLeeUnit;
    @BindView(R.id.tv_lee_adress)
    TextView tvLeeAdress;
    @BindView(R.id.tv_lee_date)
    TextView tvLeeDate;
    @BindView(R.id.iv_lee_status)
    ImageView ivLeeStatus;
    @BindView(R.id.tv_lee_desc)
    TextView tvLeeDesc;

    /**
     * Any value other than 1 or 2 starts no request and leaves only the title filled; that
     * includes the -1 default used when the extra is missing.
     */
    private int mType;// 1: load pay bill list, 2: load evaluation details
    /**
     * id is sent by both requests; recruitId and settleType are only sent in mode 1, and they stay
     * null if the caller put no such extras.
     */
    private String id;
    private String recruitId;
    private String settleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_enterprise_evaluation);
        // Binding must follow setContentView so that the view fields exist before initView writes
        // the title and the callbacks write the card.
        ButterKnife.bind(this);
        // All extras are read before either request starts, because getDefault and getMyDefault
        // read these fields when they build their parameters.
        mType=getIntent().getIntExtra("mType",-1);
        id=getIntent().getStringExtra("id");
        recruitId=getIntent().getStringExtra("recruitId");
        settleType=getIntent().getStringExtra("settleType");
        initView();
        if(mType==1){
            getDefault();
        }else if(mType==2){
            getMyDefault();
        }
    }

    private void initView() {
        tvTitle.setText("查看评价");
    }

    private void getDefault(){
        // tag(this) groups the request under this activity, so it can be cancelled through OkGo by
        // that tag.
        OkGo.<String>get(Api.FIND_PAY_BILL_LIST)
                .tag(this)
                .params("id",id)
                .params("token",Global.netUserData.token)
                .params("recruitId",recruitId)
                .params("settleType",settleType)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If the body fails to parse, the exception is only logged and model stays
                        // null, so neither the card nor a toast appears.
                        LookEnterpriseEvaluationModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), LookEnterpriseEvaluationModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if(model.data!=null){
                                    // Only the first entry of userList is used. Its two halves are
                                    // applied independently, so a null netRecruit still lets the
                                    // rating show, and a null netEvaluated still lets the job card
                                    // show.
                                    if(model.data.userList!=null&&model.data.userList.size()>0){
                                        if(model.data.userList.get(0).netRecruit!=null){
                                            setDefault(model.data.userList.get(0).netRecruit);
                                        }
                                        if(model.data.userList.get(0).netEvaluated!=null){
                                            setEvaDefault(model.data.userList.get(0).netEvaluated);
                                        }
                                    }
                                }
                            } else {
                                // A non-zero code leaves the card untouched and reports the
                                // server's code and message instead.
                                LastHcgjApplication.showCodeToast(LookEnterpriseEvaluationActivity.this, model.code, model.msg);
                            }
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's error handling runs first, and then the toast
                        // describes the failed response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(LookEnterpriseEvaluationActivity.this, response);
                    }
                });
    }

    /**
     * Fills the job card from the recruit record. Type, unit and start date always receive a
     * value, with a fixed fallback when the field is empty. Title and address are skipped when
     * empty, so they keep whatever the layout or an earlier call set.
     */
    private void setDefault(EnterpriseContractStatus enterpriseContractStatus){
        if (!TextUtils.isEmpty(enterpriseContractStatus.workTypeName)) {
            tvLeeType.setText(enterpriseContractStatus.workTypeName);
        }else {
            tvLeeType.setText("其他");
        }
        if (!TextUtils.isEmpty(enterpriseContractStatus.title)) {
            tvLeeTitle.setText(enterpriseContractStatus.title);
        }
        // Salary and settle type are joined only when both are non-empty; for example, "200" and
        // "日" become "200/日". If either one is empty, the fixed text "0/日" is shown.
        if (!TextUtils.isEmpty(enterpriseContractStatus.salary)&&!TextUtils.isEmpty(enterpriseContractStatus.settleTypeName)) {
            tvLeeUnit.setText(enterpriseContractStatus.salary+"/"+enterpriseContractStatus.settleTypeName);
        }else {
            tvLeeUnit.setText("0/日");
        }
        if (!TextUtils.isEmpty(enterpriseContractStatus.locationName)) {
            // Names longer than 10 characters are cut to their first 10 and given "..."; a
            // 14-character name shows as 13 characters, while a name of exactly 10 shows whole.
            if(enterpriseContractStatus.locationName.length()>10){
                tvLeeAdress.setText(enterpriseContractStatus.locationName.substring(0,10)+"...");
            }else {
                tvLeeAdress.setText(enterpriseContractStatus.locationName);
            }

        }
        // The label prefix is written even when validDate is empty, so the date line never shows
        // stale text.
        if (!TextUtils.isEmpty(enterpriseContractStatus.validDate)) {
            tvLeeDate.setText("开工时间："+enterpriseContractStatus.validDate);
        }else {
            tvLeeDate.setText("开工时间：");
        }
    }

    /**
     * evaluate "0" and "1" pick one of two drawables. Any other value, or an empty one, leaves the
     * image as the layout defines it. An empty remark shows "未评价" in place of the description.
     */
    private void setEvaDefault(MyEvaluation myEvaluation){
        if (!TextUtils.isEmpty(myEvaluation.evaluate)) {
            if("0".equals(myEvaluation.evaluate)){
                ivLeeStatus.setImageResource(R.drawable.ic_dz_normal);
            }else if("1".equals(myEvaluation.evaluate)){
                ivLeeStatus.setImageResource(R.drawable.ic_cz_normal);
            }
        }
        if (!TextUtils.isEmpty(myEvaluation.reamker)) {
            tvLeeDesc.setText(myEvaluation.reamker);
        }else {
            tvLeeDesc.setText("未评价");
        }
    }

    /**
     * This uses the same details endpoint as LookEvaluationActivity, but here data is parsed into
     * MyLookEeModel as a single object, not a list.
     */
    private void getMyDefault(){
        OkGo.<String>get(Api.ECALUATION_DETAILS)
                .tag(this)
                .params("token",Global.netUserData.token)
                .params("id",id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyLookEeModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MyLookEeModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if(model.data!=null){
                                    // A null data with code 0 shows nothing and no toast.
                                    setMyDefault(model.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(LookEnterpriseEvaluationActivity.this, model.code, model.msg);
                            }
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(LookEnterpriseEvaluationActivity.this, response);
                    }
                });
    }

    /**
     * Applies the rules of setDefault and setEvaDefault to one object, so the two modes look
     * alike; a change to one display rule must be made in both places to keep them matching.
     */
    private void setMyDefault(MyLookEe lookEe){
        if (!TextUtils.isEmpty(lookEe.workTypeName)) {
            tvLeeType.setText(lookEe.workTypeName);
        }else {
            tvLeeType.setText("其他");
        }
        if (!TextUtils.isEmpty(lookEe.title)) {
            tvLeeTitle.setText(lookEe.title);
        }
        if (!TextUtils.isEmpty(lookEe.salary)&&!TextUtils.isEmpty(lookEe.settleTypeName)) {
            tvLeeUnit.setText(lookEe.salary+"/"+lookEe.settleTypeName);
        }else {
            tvLeeUnit.setText("0/日");
        }
        if (!TextUtils.isEmpty(lookEe.locationName)) {
            if(lookEe.locationName.length()>10){
                tvLeeAdress.setText(lookEe.locationName.substring(0,10)+"...");
            }else {
                tvLeeAdress.setText(lookEe.locationName);
            }

        }
        if (!TextUtils.isEmpty(lookEe.validDate)) {
            tvLeeDate.setText("开工时间："+lookEe.validDate);
        }else {
            tvLeeDate.setText("开工时间：");
        }

        if (!TextUtils.isEmpty(lookEe.evaluate)) {
            if("0".equals(lookEe.evaluate)){
                ivLeeStatus.setImageResource(R.drawable.ic_dz_normal);
            }else if("1".equals(lookEe.evaluate)){
                ivLeeStatus.setImageResource(R.drawable.ic_cz_normal);
            }
        }
        if (!TextUtils.isEmpty(lookEe.reamker)) {
            tvLeeDesc.setText(lookEe.reamker);
        }else {
            tvLeeDesc.setText("未评价");
        }
    }

    /**
     * Only the back area is wired up, and finish closes this screen.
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
     * Puts all four extras into the intent whatever the mode; with mType 2, recruitId and
     * settleType are carried along but never read.
     */
    public static void startActivity(Context context, int mType,String id,String recruitId,String settleType) {
        Intent intent = new Intent(context, LookEnterpriseEvaluationActivity.class).putExtra("mType", mType).
                putExtra("id", id).
                putExtra("recruitId", recruitId).
                putExtra("settleType", settleType);
        context.startActivity(intent);
    }
}
