/*
 * Shows the current user's training summary. On creation it fills the title and the user's name
 * and ID-card lines from Global.netUserData, then requests the summary from Api.SUBJECT_MY_TRAIN
 * and writes five values into text views. ButterKnife binds the fields and sends clicks to
 * onViewClicked, which opens TrainingCurrencyActivity with a mode from 1 to 4, or
 * TrainingScoreActivity. The activity registers with the EventBus in onCreate and unregisters in
 * onDestroy; between the two, a "801" message reloads the summary.
 */
package com.torremex.hccraftsman.activity.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.MyTrainingModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的培训
 */
public class MyTrainingActivity extends BaseActivity {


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
    @BindView(R.id.tv_mt_score)
    TextView tvMtScore;
    @BindView(R.id.ll_mt_xxjl)
    LinearLayout llMtXxjl;
    @BindView(R.id.ll_mt_xxwc)
    LinearLayout llMtXxwc;
    @BindView(R.id.ll_mt_zzxx)
    LinearLayout llMtZzxx;
    @BindView(R.id.ll_mt_sckc)
    LinearLayout llMtSckc;
    @BindView(R.id.tv_mt_xxjl)
    TextView tvMtXxjl;
    @BindView(R.id.tv_mt_xxwc)
    TextView tvMtXxwc;
    @BindView(R.id.tv_mt_zzxx)
    TextView tvMtZzxx;
    @BindView(R.id.tv_mt_sckc)
    TextView tvMtSckc;
    @BindView(R.id.tv_mt_detail)
    TextView tvMtDetail;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_idcard)
    TextView  tv_idcard;



    /**
     * Starts the screen with an explicit Intent from the given Context and adds no extras, because
     * the screen reads its data from Global and the network.
     */
    public static void startActivity(Context activity){
        activity.startActivity( new Intent(activity,MyTrainingActivity.class));
    }

    /**
     * Replaces the inherited status-bar color resource with R.color.mt_top_bg.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.mt_top_bg;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it;
        // registering before getValue means a reload event sent while the first request runs is
        // still received.
        setContentView(R.layout.activity_my_training);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        getValue();
    }

    private void initView() {

        titleTv.setText("我的培训");

        // A null name hides the name line; otherwise the label is prefixed, so a name "A" shows as
        // "学员姓名:A".
        if(Global.netUserData.netUser.name != null ){
            tv_name.setText("学员姓名:"+Global.netUserData.netUser.name);
        }else{
            tv_name.setVisibility(View.GONE);
        }

        // The ID-card line is hidden only when a user exists but has no idcard; with no user it
        // keeps the layout's default.
        if(Global.netUserData.netUser != null ){
            if( Global.netUserData.netUser.idcard != null){
                tv_idcard.setText("身份证号码:"+Global.netUserData.netUser.idcard);
            }else{
                tv_idcard.setVisibility(View.GONE);
            }
        }

    }

    private void getValue() {

        // A GET request carrying the user id; tag(this) marks it with this activity so OkGo can
        // cancel it by tag.
        OkGo.<String>get(Api.SUBJECT_MY_TRAIN)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(MyTrainingActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves model null, so the screen keeps its
                        // old values and no toast appears.
                        MyTrainingModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(),MyTrainingModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Code 0 means success; the five values are written only if data is
                            // present, and otherwise the previous texts stay.
                            if(model.code == 0){
                                if(model.data != null){
                                    tvMtScore.setText(model.data.score);
                                    tvMtXxjl.setText(model.data.totalCnt);
                                    tvMtXxwc.setText(model.data.completeCnt);
                                    tvMtZzxx.setText(model.data.progressCnt);
                                    tvMtSckc.setText(model.data.collectCnt);
                                }

                            }
                            else {
                                // Any other code shows a toast built from the code and the
                                // server's message.
                                LastHcgjApplication.showCodeToast(MyTrainingActivity.this, model.code,model.msg);
                            }
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        // The inherited error handling runs before the result toast is shown.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MyTrainingActivity.this,response);
                    }
                });
    }


    @OnClick({R.id.layout_back, R.id.tv_mt_score, R.id.ll_mt_xxjl, R.id.ll_mt_xxwc, R.id.ll_mt_zzxx, R.id.ll_mt_sckc,R.id.tv_mt_detail})
    public void onViewClicked(View view) {
        // Each row opens TrainingCurrencyActivity with its own mode, 1 to 4 in row order, and the
        // detail text opens TrainingScoreActivity with 1; tv_mt_score is also routed here but
        // matches no case, so its click has no effect.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_mt_xxjl:
                TrainingCurrencyActivity.startActivity(this,1);
                break;
            case R.id.ll_mt_xxwc:
                TrainingCurrencyActivity.startActivity(this,2);
                break;
            case R.id.ll_mt_zzxx:
                TrainingCurrencyActivity.startActivity(this,3);
                break;
            case R.id.ll_mt_sckc:
                TrainingCurrencyActivity.startActivity(this,4);
                break;
            case R.id.tv_mt_detail:
                TrainingScoreActivity.startActivity(this,1);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//此处的参数要和发送的event数据一致
    public void onEventMainThread(MessageEvent event) {
        // Only the "801" message triggers a reload; the literal is placed first so an event with a
        // null message is ignored instead of throwing.
        if("801".equals(event.getMsg())){
            getValue();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering balances the register call in onCreate; without it the bus would keep
        // holding, and delivering to, a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
