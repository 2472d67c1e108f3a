/*
 * Shows one temporary worker's details for an id-card number that arrives as an Intent extra. The
 * health-code, test-result and test-date strings also arrive as extras and are displayed as they
 * are, without any network call. onCreate reads the extras and then initView formats them, sets up
 * the title bar and the list, and finally calls getDefault. getDefault fetches the worker record
 * through OkGo using the user's token. On a reply with code 0, setValue fills the profile views
 * and replaces idcard with the server's value, and setList appends the returned job entries to the
 * adapter. Both the title-bar right button and each list row open TemporaryDetailListActivity for
 * the current idcard.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.TemporaryxprienceAdapter;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.PerojectModel;
import com.torremex.hccraftsman.model.TemporaryDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.Utils;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class TemporaryDetailActivity extends BaseActivity {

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
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    /**
     * Backing list that the adapter displays; setList only appends to it and never clears it.
     */
    private List<TemporaryDetailModel.DataBean.OddJobInfoListBean> list = new ArrayList<>();
    /**
     * Starts as the Intent extra and is overwritten by setValue, so clicks made after the response
     * carry the server's value.
     */
    private String idcard;
    @BindView(R.id.worker_recyclerview)
    RecyclerView workerRecyclerview;
    private TemporaryxprienceAdapter adapter;
    private int type;
    @BindView(R.id.tv_vaccine)
    TextView tv_vaccine;
    @BindView(R.id.linear_status)
    LinearLayout linear_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_health)
    TextView tv_health;
    @BindView(R.id.tv_health_result)
    TextView tv_health_result;
    @BindView(R.id.tv_health_time)
    TextView tv_health_time;
    /**
     * These three raw codes are read only once, in initView; they are never refreshed from the
     * server reply.
     */
    private String healthCodeStatus;
    private String nucleicAcidLastResult;
    private String nucleicAcidLastDate;
    private PerojectModel pdModel;
    private BasePopupView basePopupView;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_detail);
        ButterKnife.bind(this);
        // The keys must match those written in startActivity; a missing extra reads as null, which
        // initView shows as the no-data text.
        idcard = getIntent().getStringExtra("idcard");
        healthCodeStatus = getIntent().getStringExtra("healthCodeStatus");
        nucleicAcidLastResult = getIntent().getStringExtra("nucleicAcidLastResult");
        nucleicAcidLastDate = getIntent().getStringExtra("nucleicAcidLastDate");
        initView();
    }


    private void initView() {
        // Maps the status codes: "2" is yellow, "3" is red, "1" is green and "0" is the no-data
        // text. Any other non-empty value matches no case and leaves the layout's own text and
        // color.
        if (!TextUtils.isEmpty(healthCodeStatus)) {
            switch (healthCodeStatus) {
                case "2":
                    tv_health.setText("黄码");
                    tv_health.setTextColor(Color.YELLOW);
                    break;
                case "3":
                    tv_health.setText("红码");
                    tv_health.setTextColor(Color.RED);
                    break;
                case "1":
                    tv_health.setText("绿码");
                    tv_health.setTextColor(Color.GREEN);
                    break;
                // The color is not changed here, so the view keeps its layout color.
                case "0":
                    tv_health.setText("暂无数据");
                    break;
            }
        } else {
            tv_health.setText("暂无数据");
        }


        if (!TextUtils.isEmpty(nucleicAcidLastResult)) {
            // "1" means negative, "2" positive and "0" unknown; an unlisted non-empty value leaves
            // the text untouched.
            switch (nucleicAcidLastResult) {
                case "1":
                    tv_health_result.setText("阴性");
                    break;
                case "2":
                    tv_health_result.setText("阳性");
                    break;
                case "0":
                    tv_health_result.setText("未知");
                    break;
            }
        } else {
            tv_health_result.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(nucleicAcidLastDate)) {
            tv_health_time.setText(nucleicAcidLastDate);
        } else {
            tv_health_time.setText("暂无数据");
        }


        titleTv.setText("临工信息详情");
        layoutRight.setVisibility(View.VISIBLE);
        rightTv.setText("用工日历");
        // idcard is read when the button is tapped, not when this listener is created.
        layoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TemporaryDetailListActivity.startActivity(TemporaryDetailActivity.this,
                        idcard);
            }
        });
        adapter = new TemporaryxprienceAdapter(this);
        // The tapped item's data is ignored, and every row opens the same calendar screen as the
        // title-bar button.
        adapter.setOnItemClickListener(new TemporaryxprienceAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TemporaryDetailModel.DataBean.OddJobInfoListBean data) {
                TemporaryDetailListActivity.startActivity(TemporaryDetailActivity.this,
                        idcard);
            }
        });
        workerRecyclerview.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        workerRecyclerview.setLayoutManager(linearLayoutManager);

        // Called last so that the adapter already exists when setList may run from the response.
        getDefault();
    }


    private void getDefault() {
        // Tagged with this activity so OkGo requests can be cancelled by tag; the token header
        // comes from the shared Global user data.
        OkGo.<String>get(Api.FIND_TEMPORARY_BY_ID)
                .tag(this)
                .headers("token", Global.netUserData.token)
                .params("idcard", idcard)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // If parsing throws, data stays null and the reply is dropped with no
                        // toast.
                        TemporaryDetailModel data = null;
                        try {
                            data = FastJsonUtils.parseObject(response.body(), TemporaryDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (data != null) {
                            // Code 0 means success; any other code hands the server's code and
                            // message to the toast helper.
                            if (data.getCode() == 0) {
                                if (data.getData() != null && data.getData() != null) {
                                    setValue(data.getData());
                                }

                                // Checked separately from the profile, so a null job list still
                                // lets the profile fill.
                                if (data.getData() != null && data.getData().getOddJobInfoList() != null) {
                                    setList(data.getData().getOddJobInfoList());
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(TemporaryDetailActivity.this, data.getCode(), data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base handling runs first, then the raw response goes to the result
                        // toast.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TemporaryDetailActivity.this, response);
                    }
                });
    }


    /**
     * The parameter shadows the field, so this.list is the accumulated list. For example, three
     * entries in the response give a size of 3, a logged value of "3", and that same list handed
     * to the adapter.
     */
    private void setList(List<TemporaryDetailModel.DataBean.OddJobInfoListBean> list) {
        this.list.addAll(list);
        Log.i("==数据", this.list.size() + "");
        adapter.setItems(this.list);
    }


    private void setValue(TemporaryDetailModel.DataBean data) {
        // Assigned even when the server value is empty, and later clicks pass along whatever value
        // was assigned here.
        this.idcard = data.getIdcard();
        // Each empty field leaves the layout's text in place rather than clearing it.
        if (!TextUtils.isEmpty(data.getName())) {
            tvName.setText((data.getName()));
        }
        if (!TextUtils.isEmpty(data.getIdcard())) {
            tv_idcard.setText(Utils.idCardMask(data.getIdcard()));
        }
        if (!TextUtils.isEmpty(data.getSex())) {
            // Joins sex and age, so sex "M" with age 30 shows as "M | 30".
            tv_sex.setText(data.getSex() + " | " + data.getAge());
        }
        if (!TextUtils.isEmpty(data.getPhone())) {
            tv_phone.setText(Utils.idPhoneMask(data.getPhone()));
        }

        // Both branches hide tv_vaccine. A null vaccine or risk state is treated like any other
        // unmatched value.
        if ("1".equals(data.getVaccineState())) {
            tv_vaccine.setVisibility(View.GONE);
        } else {
            tv_vaccine.setVisibility(View.GONE);
        }

        // Only "0" counts as low risk; null, empty or any other value shows the medium/high-risk
        // card.
        if ("0".equals(data.getRiskState())) {
            linear_status.setBackgroundResource(R.drawable.card_1);
            tv_status.setText("来自低风险地区");
        } else {
            linear_status.setBackgroundResource(R.drawable.card_3);
            tv_status.setText("来自中高风险地区");
        }

        // The photo path is appended to Api.IMAGE_DOMAIN_URL, and avatar_normal is passed for both
        // drawable slots.
        if (!TextUtils.isEmpty(data.getFacePhoto())) {
            ImageLoader.getInstance().loadCircleImage(this,
                    Api.IMAGE_DOMAIN_URL
                            + data.getFacePhoto(), iv_user_head, R.drawable.avatar_normal,
                    R.drawable.avatar_normal);
        }
    }


    /**
     * Only layout_back is bound through this handler; layoutRight gets its listener in initView.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }


    /**
     * Writes the four extras under the keys that onCreate reads; any of them may be null.
     */
    public static void startActivity(Context context, String idcard, String healthCodeStatus, String nucleicAcidLastResult, String nucleicAcidLastDate) {
        Intent intent = new Intent(context, TemporaryDetailActivity.class);
        intent.putExtra("idcard", idcard);
        intent.putExtra("healthCodeStatus", healthCodeStatus);
        intent.putExtra("nucleicAcidLastResult", nucleicAcidLastResult);
        intent.putExtra("nucleicAcidLastDate", nucleicAcidLastDate);
        context.startActivity(intent);
    }

}
