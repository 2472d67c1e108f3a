/*
 * Lets the user rate a contract with a star bar and a required text remark, then submits the
 * rating. onCreate reads the contract id from the intent, starts a lookup that fills in the other
 * party's name and avatar, and installs a rating listener that updates the score and a text label.
 * The confirm button runs checkValue, which requires a remark before addEva posts the contract id,
 * score and remark with the login token. On success the screen shows a toast, posts an EventBus
 * message and finishes.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.ContractConfirmModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class WorkEvaluationActivity extends BaseActivity {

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
    @BindView(R.id.iv_we_head)
    ImageView ivWeHead;
    @BindView(R.id.tv_we_name)
    TextView tvWeName;
    @BindView(R.id.rb_we_rating)
    RatingBar rbWeRating;
    @BindView(R.id.et_we_desc)
    EditText etWeDesc;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.tv_star)
    TextView tv_star;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * This is sent as the score parameter. It is "5" until the bar changes, after which it holds
     * the float rendered as text, for example 4.0f becomes "4.0".
     */
    private String score;
    /**
     * Read from the "contractId" extra that startActivity sets. The same value is used for the
     * lookup and the submission.
     */
    private String contractId;
    /**
     * jfName and jfFacePhoto are only filled from the contract response and used for display.
     */
    private String jfName;
    private String jfFacePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_evaluation);
        ButterKnife.bind(this);
        score="5";
        contractId = getIntent().getStringExtra("contractId");
        // The lookup is asynchronous, so its callback runs after initView even though it is
        // started first. Views are already bound by then.
        getConfiemData();
        initView();
    }

    private void initView() {
        titleTv.setText("务工评价");
        rbWeRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The score is captured on every change, including programmatic ones, so it always
                // reflects the bar's current value.
                score=v+"";
                // The overlapping ranges are resolved by order. Whole stars 1 to 5 map to the five
                // labels in turn, for example 2.0 fails the first test and matches the second. A
                // value of 0 matches nothing and leaves the label unchanged.
                if((v>0&&v<2)){
                    tv_star.setText("较差");
                }else if(v>1&&v<3){
                    tv_star.setText("偏差");
                }else if((v>2&&v<4)){
                    tv_star.setText("一般");
                }else if((v>3&&v<5)){
                    tv_star.setText("很好");
                }else if((v>4&&v<6)){
                    tv_star.setText("非常好");
                }
            }
        });
    }

    private void getConfiemData() {
        OkGo.<String>get(Api.PRO_FIND_CONTRACT_BY_ID)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ContractConfirmModel resultModel = null;
                        try {
                            resultModel = FastJsonUtils.parseObject(response.body(),ContractConfirmModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultModel != null) {
                            if (resultModel.code == 0) {
                                // Name and photo are applied separately. An empty one leaves its
                                // view as laid out.
                                if (resultModel.data!=null&& resultModel.data.netContract!=null) {
                                    jfName=resultModel.data.netContract.jfName;
                                    jfFacePhoto=resultModel.data.netContract.jfFacePhoto;
                                    if(!TextUtils.isEmpty(jfName)){
                                        tvWeName.setText(jfName);
                                    }
                                    if(!TextUtils.isEmpty(jfFacePhoto)){
                                        // The avatar URL is the image domain plus the returned
                                        // path, loaded as a circle with the default avatar as both
                                        // placeholder and error image.
                                        ImageLoader.getInstance().loadCircleImage(WorkEvaluationActivity.this,Api.IMAGE_DOMAIN_URL+ jfFacePhoto,ivWeHead,R.drawable.avatar_normal,R.drawable.avatar_normal);
                                    }
                                }
                            }else{
                                LastHcgjApplication.showCodeToast(WorkEvaluationActivity.this, resultModel.code, resultModel.msg);
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(WorkEvaluationActivity.this,response);
                    }
                });
    }

    private void addEva() {
        // When not logged in, submission does nothing and shows no message.
        if(!Global.isLogin)return;
        OkGo.<String>post(Api.CONTRACT_ADD_ECALUATION)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId",Global.netUserData.netUser.id)
                .params("contractId", contractId)
                .params("score", score)
                .params("remark", etWeDesc.getText().toString())
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel resultModel = null;
                        try {
                            resultModel = FastJsonUtils.parseObject(response.body(),SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultModel != null) {
                            if (resultModel.code == 0) {
                                    ToastUtil.show(WorkEvaluationActivity.this,"评价成功");
                                    // Subscribers elsewhere receive a MessageEvent carrying "401"
                                    // before this screen closes.
                                    EventBus.getDefault().post(new MessageEvent("401"));
                                    finish();
                            }else{
                                LastHcgjApplication.showCodeToast(WorkEvaluationActivity.this, resultModel.code, resultModel.msg);
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(WorkEvaluationActivity.this,response);
                    }
                });
    }

    /**
     * Only the remark is validated. The score always has a value, so an unchanged bar submits "5".
     */
    private void checkValue() {
        if(TextUtils.isEmpty(etWeDesc.getText().toString())){
            ToastUtil.show(this,"请输入评价");
            return;
        }
        addEva();
    }

    @OnClick({R.id.layout_back, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.sure_btn:
                checkValue();
                break;
        }
    }

    /**
     * @param contractId 合同id
     */
    public static void startActivity(Context context, String contractId) {
        // The extra key must match the one read in onCreate, or contractId will be null for both
        // requests.
        Intent intent = new Intent(context, WorkEvaluationActivity.class);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
