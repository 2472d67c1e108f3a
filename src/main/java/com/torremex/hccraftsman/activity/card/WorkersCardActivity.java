package com.torremex.hccraftsman.activity.card;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.ExperienceListAdapter;
import com.torremex.hccraftsman.adapter.WorkerCertificateListAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.WorkersCardModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * 求职名片: a worker's job-seeking card; collect, share, call, and (mType "3", an applicant of my post "recruitId") employ.
 */
public class WorkersCardActivity extends BaseActivity {
    @BindView(R.id.tv_vaccine)
    TextView tv_vaccine;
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
    @BindView(R.id.iv_sewl_photo)
    ImageView ivSewlPhoto;
    @BindView(R.id.tv_sewl_name)
    TextView tvSewlName;
    @BindView(R.id.tv_sewl_status)
    TextView tvSewlStatus;
    @BindView(R.id.tv_sewl_score)
    TextView tvSewlScore;
    @BindView(R.id.tv_sewl_sex)
    TextView tvSewlSex;
    @BindView(R.id.tv_sewl_age)
    TextView tvSewlAge;
    @BindView(R.id.tv_sewl_worker_age)
    TextView tvSewlWorkerAge;
    @BindView(R.id.tv_sewl_adress)
    TextView tvSewlAdress;
    @BindView(R.id.tv_wc_worker_type)
    TextView tvWcWorkerType;
    @BindView(R.id.tv_wc_adress)
    TextView tvWcAdress;
    @BindView(R.id.tv_wc_info)
    TextView tvWcInfo;
    @BindView(R.id.rl_wc_worker_experience)
    RecyclerView rlWcWorkerExperience;
    @BindView(R.id.rl_wc_certificate)
    RecyclerView rlWcCertificate;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.layout_collect)
    LinearLayout layoutCollect;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.tv_wc_call)
    TextView tvWcCall;
    @BindView(R.id.tv_wc_employ)
    TextView tvWcEmploy;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.score_iv)
    ImageView score_iv;
    @BindView(R.id.tv_skill)
    TextView tv_skill;
    @BindView(R.id.tv_experience)
    TextView tv_experience;
    @BindView(R.id.tv_viewcount)
    TextView tv_viewcount;
    @BindView(R.id.tv_noexperience)
    TextView tv_noexperience;
    @BindView(R.id.tv_noskill)
    TextView tv_noskill;
    @BindView(R.id.tv_edu)
    TextView tv_edu;
    @BindView(R.id.tv_wc_worker_salary)
    TextView tv_wc_worker_salary;
    @BindView(R.id.tv_updatetime)
    TextView tv_updatetime;
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.linear_classfyid)
    RelativeLayout linear_classfyid;

    /**
     * id is the card id: it is sent as "id" to the detail request and as "dataId" to the collect
     * calls. mType only decides whether the employ button is shown.
     */
    private String id, mType;
    /**
     * Mirrors card.collectFlag from the last load. It picks between the add and delete collect
     * calls, and a successful call reloads the card to refresh it.
     */
    private boolean collected;
    private WorkersCardModel.DataBean.NetUserCardBean card;
    private ExperienceListAdapter experienceAdapter;
    private WorkerCertificateListAdapter certificateAdapter;

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workers_card);
        ButterKnife.bind(this);
        tvTitle.setText("求职名片");
        id = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("mType");
        // Only the exact string "3" shows the employ button. A missing or null mType hides it.
        tvWcEmploy.setVisibility("3".equals(mType) ? View.VISIBLE : View.GONE);
        experienceAdapter = new ExperienceListAdapter(this);
        rlWcWorkerExperience.setLayoutManager(new LinearLayoutManager(this));
        rlWcWorkerExperience.setNestedScrollingEnabled(false);
        rlWcWorkerExperience.setAdapter(experienceAdapter);
        certificateAdapter = new WorkerCertificateListAdapter(this);
        rlWcCertificate.setLayoutManager(new LinearLayoutManager(this));
        rlWcCertificate.setNestedScrollingEnabled(false);
        rlWcCertificate.setAdapter(certificateAdapter);
        initData();
    }

    private void initData() {
        OkGo.<String>get(Api.PERSON_CARD_DETAIL).tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WorkersCardModel model = FastJsonUtils.parseObject(response.body(), WorkersCardModel.class);
                        // A body with no data returns before the code is checked, so it shows
                        // neither a toast nor any content.
                        if (model == null || model.getData() == null) {
                            return;
                        }
                        if (model.getCode() != 0) {
                            LastHcgjApplication.showCodeToast(WorkersCardActivity.this, model.getCode(), null);
                            return;
                        }
                        show(model.getData());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(WorkersCardActivity.this, response);
                    }
                });
    }

    /**
     * Card fields are filled only when the card is present. The experience and certificate
     * sections are updated in either case.
     */
    private void show(WorkersCardModel.DataBean data) {
        card = data.getNetUserCard();
        if (card != null) {
            tvSewlName.setText(card.name);
            tvSewlSex.setText(card.sex);
            // An age of 0 or below shows an empty text rather than "0岁".
            tvSewlAge.setText(card.age > 0 ? card.age + "岁" : "");
            // Adds the year suffix only when it is missing: "5" becomes "5年" and "5年" stays as is.
            // Null shows empty.
            tvSewlWorkerAge.setText(card.workerYear == null ? "" : card.workerYear.contains("年") ? card.workerYear : card.workerYear + "年");
            tvSewlAdress.setText(card.getAddress() != null ? card.getAddress() : "暂无地址");
            tvWcWorkerType.setText(card.getWorkerTypeName() != null ? card.getWorkerTypeName() : "暂无工种");
            tvWcAdress.setText(card.getRegion() != null ? card.getRegion() : "暂无意向城市");
            tvWcInfo.setText(card.getDescribe() != null ? card.getDescribe() : "暂无介绍");
            tv_edu.setText(card.getEducationName());
            tv_wc_worker_salary.setText(card.getSalary());
            tv_updatetime.setText(card.updateDate);
            tv_viewcount.setText(card.viewCount == null ? "" : card.viewCount + "次浏览");
            score_iv.setVisibility(card.evaluateScore == null ? View.GONE : View.VISIBLE);
            tvSewlScore.setText(card.evaluateScore == null ? "" : card.evaluateScore + "分");
            // The cast to Object lets one ternary pass either a drawable id or a URL string to
            // Glide. facePhoto is a relative path and is prefixed with IMAGE_DOMAIN_URL.
            Glide.with(this).load(card.facePhoto == null ? (Object) R.drawable.headportrait : Api.IMAGE_DOMAIN_URL + card.facePhoto).into(ivSewlPhoto);
            // Only the exact string "1" counts as collected. Null or any other value means not
            // collected.
            collected = "1".equals(card.collectFlag);
            ivCollect.setImageResource(collected ? R.drawable.ic_collection_selected : R.drawable.ic_mt_collection);
            if (!TextUtils.isEmpty(card.getPersonalLabel())) {
                // Labels are comma separated, so "a,b" gives two tags. An empty label string hides
                // the whole label block instead.
                tfFlowlayout.setAdapter(new TagAdapter<String>(Arrays.asList(card.getPersonalLabel().split(","))) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(WorkersCardActivity.this).inflate(R.layout.tag_classfyidshow_intention, tfFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            } else {
                linear_classfyid.setVisibility(View.GONE);
            }
        }
        // A null or empty list shows the placeholder text. The adapter is then left untouched, so
        // any earlier items stay in it but hidden.
        boolean hasExp = data.getProjectList() != null && !data.getProjectList().isEmpty();
        tv_noexperience.setVisibility(hasExp ? View.GONE : View.VISIBLE);
        rlWcWorkerExperience.setVisibility(hasExp ? View.VISIBLE : View.GONE);
        if (hasExp) {
            experienceAdapter.setItems(data.getProjectList());
        }
        boolean hasCert = data.getCertificateList() != null && !data.getCertificateList().isEmpty();
        tv_noskill.setVisibility(hasCert ? View.GONE : View.VISIBLE);
        rlWcCertificate.setVisibility(hasCert ? View.VISIBLE : View.GONE);
        if (hasCert) {
            certificateAdapter.setItems(data.getCertificateList());
        }
    }

    @OnClick({R.id.ll_back, R.id.layout_collect, R.id.layout_share, R.id.tv_wc_call, R.id.tv_wc_employ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_collect:
                // Type "2" marks a card collection. The toast text is chosen from the state at
                // click time, before the request returns.
                post(collected ? Api.DEL_COLLECT : Api.ADD_COLLECT, "dataId", id, "type", "2", collected ? "取消收藏" : "收藏成功");
                break;
            case R.id.layout_share:
                if (card != null) {
                    com.torremex.hccraftsman.utils.ShareUtils.shareText(this, "求职名片：" + card.name + " " + card.getWorkerTypeName(), "分享到");
                }
                break;
            case R.id.tv_wc_call:
                if (card == null || TextUtils.isEmpty(card.phone)) {
                    ToastUtil.show(this, "暂无联系电话");
                } else if (!Global.isLogin || TextUtils.isEmpty(Global.netUserData.netUser.idcard)) {
                    authenDialog("实名认证", "您还没有进行实名认证，认证后即可使用劳务平台完成招工找活功能！", R.drawable.ic_authentication, 1);
                } else {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + card.phone)));
                }
                break;
            case R.id.tv_wc_employ:
                if (card != null) {
                    // recruitId is read from the launching intent. The static startActivity helper
                    // does not put it, so a caller that passes mType "3" must add it.
                    post(Api.DO_EMPLOY_WORKER, "id", getIntent().getStringExtra("recruitId"), "workUserId", card.userId, "雇佣成功");
                }
                break;
        }
    }

    /**
     * Sends two form fields and shows done on code 0. The employ URL is told apart from the
     * collect URLs by comparing url.
     */
    private void post(final String url, String k1, String v1, String k2, String v2, final String done) {
        OkGo.<String>post(url).tag(this).params(k1, v1).params(k2, v2)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        if (model == null) {
                            return;
                        }
                        if (model.code == 0) {
                            ToastUtil.show(WorkersCardActivity.this, done);
                            // After employing, the button is hidden so the same worker is not
                            // employed twice from this screen. Collect changes reload the card so
                            // collected and the icon follow the server.
                            if (url.equals(Api.DO_EMPLOY_WORKER)) {
                                EventBus.getDefault().post(new MessageEvent("102"));
                                tvWcEmploy.setVisibility(View.GONE);
                            } else {
                                EventBus.getDefault().post(new MessageEvent("901"));
                                initData();
                            }
                        } else {
                            LastHcgjApplication.showCodeToast(WorkersCardActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(WorkersCardActivity.this, response);
                    }
                });
    }

    /**
     * Passes only id and mType. recruitId must be added separately when employing.
     */
    public static void startActivity(Context context, String id, String mType) {
        context.startActivity(new Intent(context, WorkersCardActivity.class).putExtra("id", id).putExtra("mType", mType));
    }
}
