/*
 * Shows one team's details. The activity is started with a team id and requests that team's record
 * from the server, sending the stored user token. It then fills the name, scale, location/work
 * type, introduction and logo views from the reply. Views are bound in onCreate before the request
 * is sent, so the asynchronous success callback can write to them. The only click handled is the
 * back layout, which closes the screen.
 */
package com.torremex.hccraftsman.activity;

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
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.EnterpriseDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class TeamDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gw)
    TextView tvGw;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.tv_intrduce)
    TextView tvIntrduce;


    /**
     * Team id read from the launching intent's "id" extra; null when the activity is launched
     * without it.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_detail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // The request starts before initView sets the title; binding already happened above, and
        // the reply is delivered later through the callback.
        getDetail();
        initView();
    }

    /**
     * Sends a GET with the token and team id as query parameters, tagged with this activity so
     * OkGo can cancel it by that tag.
     */
    private void getDetail() {
        OkGo.<String>get(Api.FIND_TEAM_DETAIL_BY_ID)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("teamId", id)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EnterpriseDetailModel model = null;
                        // A body that fails to parse is only logged; model stays null and the
                        // screen stays unfilled with no toast.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), EnterpriseDetailModel.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Code 0 means success, and a success with null data changes nothing;
                            // any other code shows a toast with the server's code and message.
                            if(model.getCode() == 0){
                                if(model.getData()!=null)
                                    setDetail(model.getData());
                            }else{
                                LastHcgjApplication.showCodeToast(TeamDetailActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TeamDetailActivity.this, response);
                    }
                });

    }

    public void initView(){
        titleTv.setText("班组详情");

    }

    /**
     * Each view is written only when the server sent a value, so a missing field leaves that
     * view's current text in place.
     */
    private void setDetail(EnterpriseDetailModel.DataBean dataBean){
        // When both address and work type exist they are joined with a bar, so "A" and "B" give
        // "A|B". Either one alone is shown by itself, and when both are null tvXz is not touched.
        if(dataBean.getAddress() != null && (dataBean.getWorkerTypeName() == null)){
            tvXz.setText(dataBean.getAddress());
        }
        if(dataBean.getAddress() != null && (dataBean.getWorkerTypeName() != null)){
            tvXz.setText(dataBean.getAddress() + "|" + dataBean.getWorkerTypeName());
        }
        if(dataBean.getAddress() == null && (dataBean.getWorkerTypeName() != null)){
            tvXz.setText(dataBean.getWorkerTypeName());
        }

        if(dataBean.getTeamLittle() != null){
            tvIntrduce.setText(dataBean.getTeamLittle());
        }
        if(dataBean.getName() != null){
            tvName.setText(dataBean.getName());
        }

        if(dataBean.getTeamScale() != null) {//班组规模(0=小于10人，1=10-30人,2=30-50人,3=50-100人,4=大于100人)
            // A teamScale outside "0" to "4" matches no case and leaves tvGw unchanged.
            switch (dataBean.getTeamScale()) {
                case "0":
                    tvGw.setText("班组规模: 小于10人");
                    break;
                case "1":
                    tvGw.setText("班组规模: 10-30人");
                    break;
                case "2":
                    tvGw.setText("班组规模: 30-50人");
                    break;
                case "3":
                    tvGw.setText("班组规模: 50-100人");
                    break;
                case "4":
                    tvGw.setText("班组规模: 大于100人");
                    break;
            }
        }

        // The logo path from the server is appended to the image domain to form the URL loaded
        // into ivPhoto.
        ImageLoader.getInstance().loadImage(TeamDetailActivity.this, Api.IMAGE_DOMAIN_URL+dataBean.getTeamLogo(), ivPhoto);
    }


    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }


    /**
     * Puts the team id under the same "id" key that onCreate reads back, so the two must stay in
     * step.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }

    @Override
    protected int setStatusBarColor() { return R.color.colorPrimary;}
}
