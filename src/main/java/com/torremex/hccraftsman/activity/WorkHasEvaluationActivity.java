/*
 * Shows the stored evaluation for one contract and lets the user submit a new one. startActivity
 * puts the contract id into the Intent, and onCreate reads it back. onCreate then starts
 * getConfiemData, which fills the avatar, name, rating bar, star label and remark from the server,
 * and initView sets the title. A tap on the confirm button goes through checkValue, which requires
 * remark text, to addEva. addEva posts the score and remark and, on success, posts a MessageEvent
 * on EventBus and closes the screen. The score field is shared state: initView seeds it and addEva
 * may overwrite it from the rating bar.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.torremex.hccraftsman.model.HasEvaluation;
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

public class WorkHasEvaluationActivity extends BaseActivity {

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
    TextView etWeDesc;

    @BindView(R.id.sure_btn)
    TextView sureBtn;

    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_star)
    TextView tv_star;
    private String jfFacePhoto;
    private String jfName;
    /**
     * Score string that addEva sends; it keeps the seed from initView unless the rating bar shows
     * a positive rating at submit time.
     */
    private String score;
    /**
     * Contract id taken from the launching Intent. It is the id parameter of the detail request
     * and the contractId parameter of the submit post, and it is null if the activity was started
     * without the extra.
     */
    private String contractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_hasevaluation);
        ButterKnife.bind(this);

        // The score of "5" is overwritten by initView right after, and a submit takes the score
        // from the rating bar unless it is empty.
        score = "5";
        contractId = getIntent().getStringExtra("contractId");
        // The detail request is asynchronous, so initView sets the title and score seed before
        // this request's callback fills the views.
        getConfiemData();
        initView();
    }

    private void initView() {
        titleTv.setText("务工评价");
        // addEva replaces this score with the rating bar value, when one is set, before posting.
        score = "1";
    }

    /**
     * 详情
     */
    private void getConfiemData() {
        OkGo.<String>get(Api.FIND_EVALUTION_BY_ID)//
                .tag(this)//
                .params("id", contractId)//
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is swallowed and leaves data null, so the callback then
                        // does nothing and the views keep their layout defaults.
                        HasEvaluation data = null;
                        try {
                            data = FastJsonUtils.parseObject(response.body(), HasEvaluation.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (data != null) {
                            // Code 0 is treated as success; any other code is passed with its
                            // message to showCodeToast.
                            if (data.getCode() == 0) {
                                if (data.getData() != null) {
                                    if (!TextUtils.isEmpty(data.getData().getRemark())) {
                                        etWeDesc.setText(data.getData().getRemark());
                                    }
                                    // This local shadows the score field, so the fetched value
                                    // reaches the field only through the rating bar when addEva
                                    // runs.
                                    String score = data.getData().getScore();
                                    if (!TextUtils.isEmpty(score)) {
                                        double d = Double.parseDouble(score);
                                        rbWeRating.setRating((float) d);
                                        // The ranges overlap, so the first matching branch wins:
                                        // 1.5 gives 较差, 2 fails d<2 and gives 偏差, 4 gives 很好 and 5
                                        // gives 非常好; 0 or 6 leave the label unchanged.
                                        if (d>0 && d<2){
                                            tv_star.setText("较差");
                                        }else if (d>1 && d<3){
                                            tv_star.setText("偏差");
                                        }else if (d>2 && d<4){
                                            tv_star.setText("一般");
                                        }else if (d>3 && d<5){
                                            tv_star.setText("很好");
                                        }else if (d>4 && d<6){
                                            tv_star.setText("非常好");
                                        }
                                    }
                                    if (!TextUtils.isEmpty(data.getData().getUserName())) {
                                        tvWeName.setText(data.getData().getUserName());
                                    }
                                    if (!TextUtils.isEmpty(data.getData().getFacePhoto())) {
                                        // The photo path is prefixed with Api.IMAGE_DOMAIN_URL,
                                        // and avatar_normal is passed for both drawable arguments.
                                        ImageLoader.getInstance().loadCircleImage(WorkHasEvaluationActivity.this, Api.IMAGE_DOMAIN_URL + data.getData().getFacePhoto(), ivWeHead, R.drawable.avatar_normal, R.drawable.avatar_normal);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(WorkHasEvaluationActivity.this, data.getCode(), data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs first, then showResultToast reports the failed
                        // response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(WorkHasEvaluationActivity.this, response);
                    }
                });
    }

    /**
     * 务工评价
     */
    private void addEva() {
        // Without a login the submit returns silently, because the token and user id below are
        // read from Global.netUserData.
        if (!Global.isLogin) {
            return;
        }
        // Math.round turns the float rating into a whole number: 3.5 becomes 4 and 2.4 becomes 2.
        // A rating of 0 keeps the earlier score.
        if (rbWeRating.getRating() > 0) {
            score = String.valueOf(Math.round(rbWeRating.getRating()));
        }
        OkGo.<String>post(Api.CONTRACT_ADD_ECALUATION)//
                .tag(this)//
                .params("token", Global.netUserData.token)//
                .params("userId", Global.netUserData.netUser.id)//
                .params("contractId", contractId)//
                .params("score", score)//
                .params("reamker", etWeDesc.getText().toString())//
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel data = null;
                        try {
                            data = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (data != null) {
                            // On success a toast is shown, a MessageEvent carrying "401" goes out
                            // to EventBus subscribers, and finish closes this screen.
                            if (data.code == 0) {
                                ToastUtil.show(WorkHasEvaluationActivity.this, "评价成功");
                                EventBus.getDefault().post(new MessageEvent("401"));
                                finish();
                            } else {
                                LastHcgjApplication.showCodeToast(WorkHasEvaluationActivity.this, data.code, data.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(WorkHasEvaluationActivity.this, response);
                    }
                });
    }

    private void checkValue(){
        // Only an empty remark blocks the submit; the rating is not checked here, because addEva
        // falls back to the seeded score.
        if (TextUtils.isEmpty(etWeDesc.getText().toString())){
            ToastUtil.show(WorkHasEvaluationActivity.this, "请输入评价");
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
     * Launch helper; the extra key must match the "contractId" key that onCreate reads.
     */
    public static void startActivity(Context context, String contractId) {
        Intent intent = new Intent(context, WorkHasEvaluationActivity.class);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
