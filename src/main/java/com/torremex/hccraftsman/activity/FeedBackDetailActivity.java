/*
 * Shows one feedback entry, chosen by an id passed in the starting Intent, with its type, text,
 * author, phone, date, reply and reply date. onCreate binds the views, sets the title and then
 * requests the entry from the server. A successful reply fills the text views through setDefault,
 * and a server error code or a network failure is shown as a toast. Nothing is requested when the
 * user is not logged in, and the screen then keeps its layout defaults.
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
import com.torremex.hccraftsman.model.FeedBackInFo;
import com.torremex.hccraftsman.model.FeedBackInFoModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class FeedBackDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_fbl_title)
    TextView tvFblTitle;
    @BindView(R.id.tv_fbl_content)
    TextView tvFblContent;
    @BindView(R.id.tv_fbl_user)
    TextView tvFblUser;
    @BindView(R.id.tv_fbl_phone)
    TextView tvFblPhone;
    @BindView(R.id.tv_fbl_date)
    TextView tvFblDate;
    @BindView(R.id.tv_fbl_reply_content)
    TextView tvFblReplyContent;
    @BindView(R.id.tv_fbl_reply_date)
    TextView tvFblReplyDate;
    /**
     * Entry id from the "id" extra, sent as a request parameter; it is null if the activity was
     * started without that extra.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_detail);
        // Binding must come before initView and getModel, because both of them write to the bound
        // text views.
        ButterKnife.bind(this);
        id=getIntent().getStringExtra("id");
        initView();

        getModel();
    }

    private void initView() {
        tvTitle.setText("意见反馈详情");
    }

    private void getModel() {
        // The token comes from the logged-in user data, so the request is skipped entirely without
        // a login.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FEED_BACK_DETAIL)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("id",id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        FeedBackInFoModel modelResult = null;
                        // A body that cannot be parsed only prints the stack trace and leaves
                        // modelResult null, so the screen stays unchanged and no toast appears.
                        try {
                            modelResult = FastJsonUtils.parseObject(response.body(), FeedBackInFoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (modelResult != null) {
                            if (modelResult.code == 0) {
                                // The reply carries a list; only its first element is shown, and
                                // an empty or missing list leaves the views as they are.
                                if (modelResult.data != null && !modelResult.data.isEmpty()) {
                                    FeedBackInFo feedBackInFo=modelResult.data.get(0);
                                    setDefault(feedBackInFo);
                                }
                            } else {
                                // Any nonzero code counts as failure, and the server's message is
                                // shown alongside it.
                                LastHcgjApplication.showCodeToast(FeedBackDetailActivity.this, modelResult.code, modelResult.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The parent callback runs first and then the error is shown as a toast.
                        LastHcgjApplication.showResultToast(FeedBackDetailActivity.this, response);
                    }
                });
    }

    /**
     * Each field is written only when it is non-empty, so a missing value keeps whatever text the
     * layout already shows instead of blanking the view.
     */
    private void setDefault(FeedBackInFo feedBackInFo) {


        if(!TextUtils.isEmpty(feedBackInFo.opinionType)){
            tvFblTitle.setText(feedBackInFo.opinionType);
        }

        if (!TextUtils.isEmpty(feedBackInFo.opinion)){
            tvFblContent.setText(feedBackInFo.opinion);
        }

        if (!TextUtils.isEmpty(feedBackInFo.createByUser)){
            tvFblUser.setText(feedBackInFo.createByUser);
        }

        if (!TextUtils.isEmpty(feedBackInFo.createPhone)){
            tvFblPhone.setText(feedBackInFo.createPhone);
        }
        if (!TextUtils.isEmpty(feedBackInFo.createDate)){
            tvFblDate.setText(feedBackInFo.createDate);
        }

        if (!TextUtils.isEmpty(feedBackInFo.opinionReturn)){
            tvFblReplyContent.setText(feedBackInFo.opinionReturn);
        }

        if (!TextUtils.isEmpty(feedBackInFo.returnDate)){
            tvFblReplyDate.setText(feedBackInFo.returnDate);
        }


    }

    /**
     * Bound only to ll_back, so the default branch is never taken.
     */
    @OnClick(R.id.ll_back)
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
     * Only this helper puts the "id" extra that onCreate reads.
     */
    public static void startActivity(Context context,String id) {
        Intent intent=new Intent(context,FeedBackDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
}
