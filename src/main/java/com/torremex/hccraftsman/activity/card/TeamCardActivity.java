/*
 * Shows the detail card of one work team. onCreate binds the views and initView reads the "id"
 * extra and sets up the avatar options. initData then fetches the card with OkGo and fills the
 * header, tags, experience and certificate lists and the favorite state. Once a card arrives,
 * judges looks up the enterprise name for the card's user id. Click handlers dial the team, toggle
 * the favorite, share the card or close the screen, and a successful favorite change re-runs
 * initData to refresh. The methods share id, phone, isCollect, netUserCard and myOptions.
 */
package com.torremex.hccraftsman.activity.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.ShareActivity;
import com.torremex.hccraftsman.adapter.TeamCertificateListAdapter;
import com.torremex.hccraftsman.adapter.TeamExperienceListAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.EnterpriseNameModel;
import com.torremex.hccraftsman.model.PublishJobListModel;
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.TeamCardModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 班组名片详情
 */
public class TeamCardActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields when bind(this) runs in onCreate. They are null before
     * that call, so nothing may touch them earlier.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_sewl_photo)
    ImageView ivSewlPhoto;
    @BindView(R.id.tv_sewl_name)
    TextView tvSewlName;
    @BindView(R.id.tv_wc_call)
    TextView tvWcCall;
    @BindView(R.id.tv_sewl_status)
    TextView tvSewlStatus;
    @BindView(R.id.tv_sewl_worker_age)
    TextView tvSewlWorkerAge;
    @BindView(R.id.tv_wc_worker_type)
    TextView tvWcWorkerType;
    @BindView(R.id.tv_sewl_age)
    TextView tvSewlAge;
    @BindView(R.id.tv_sewl_sex)
    TextView tvSewlSex;
    @BindView(R.id.score_iv)
    ImageView score_iv;
    @BindView(R.id.tv_sewl_score)
    TextView tvSewlScore;
    @BindView(R.id.tv_experience)
    TextView tv_experience;
    @BindView(R.id.tv_noexperience)
    TextView tv_noexperience;
    @BindView(R.id.tv_skill)
    TextView tv_skill;
    @BindView(R.id.tv_noskill)
    TextView tv_noskill;

    /**
     * Holds one tag view per comma-separated entry of the team label string, supplied through
     * tfAdapter in initData.
     */
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.tv_sewl_adress)
    TextView tvSewlAdress;
    @BindView(R.id.tv_wc_adress)
    TextView tvWcAdress;
    @BindView(R.id.tv_wc_size_type)
    TextView tv_size;

    @BindView(R.id.tv_viewcount)
    TextView tv_viewcount;


    /**
     * Set up in initExperienceList with nested scrolling off. initData either fills it or hides it
     * and shows tv_noexperience.
     */
    @BindView(R.id.rl_wc_worker_experience)
    RecyclerView rlWcWorkerExperience;

    /**
     * Set up in initCertificateList. initData either fills it or hides it and shows tv_noskill.
     */
    @BindView(R.id.rl_wc_certificate)
    RecyclerView rlWcCertificate;


    @BindView(R.id.tv_wc_info)
    TextView tvWcInfo;
    @BindView(R.id.linear_classfyid)
    RelativeLayout linear_classfyid;
    @BindView(R.id.layout_collect)
    LinearLayout layoutCollect;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;

    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * Made visible only when judges receives a non-empty enterprise name for the team's user id.
     */
    @BindView(R.id.linear_company)
    LinearLayout linear_company;
    @BindView(R.id.tv_ent)
    TextView tv_ent;


    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;

    //经历适配器
    private TeamExperienceListAdapter experienceAdapter;

    /**
     * Created in initCertificateList and filled by setItems from the certificate list in the
     * detail response.
     */
    private TeamCertificateListAdapter certificateAdapter;


    /**
     * Replaced by a new adapter on each detail load whose label string is longer than one
     * character.
     */
    private TagAdapter<String> tfAdapter;//标签适配器

    /**
     * Contact number taken from the last detail response. It stays null until a response carries a
     * phone, and it is passed unchanged to the dial intent.
     */
    private String phone;


    /**
     * Rounded-corner Glide options built once in initView and applied to every avatar load, so
     * initView must run before any image request.
     */
    private RequestOptions myOptions;

    /**
     * gwNameList holds the split team labels shown as tags. gwyqNameList and gwyqJobList are
     * filled by requestPublishJobList.
     */
    private List<String> gwyqNameList = new ArrayList<>();
    private List<String> gwNameList = new ArrayList<>();
    private List<RecommendJobModel> gwyqJobList = new ArrayList<>();

    /**
     * Team card id read from the launch intent in initView. It is the detail request parameter and
     * the dataId for adding or removing the favorite.
     */
    private String id;

    /**
     * Favorite state: an empty string means not collected and "true" means collected.
     * onViewClicked checks only for emptiness to choose between collect and collectCancel.
     */
    private String isCollect;

    /**
     * Last parsed team card, kept so the share button can hand it to ShareActivity. It is null
     * until a detail request succeeds with a card.
     */
    private TeamCardModel.DataBean.NetTeamCardBean netUserCard;


    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. bind must come before initView, which writes to tvTitle and
        // ivSewlPhoto. initView must come before initData, which reads id and myOptions. The
        // adapters are created after the detail request is sent, and that request's success
        // handler relies on them when it calls setItems.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_card);
        ButterKnife.bind(this);
        initView();
        initData();
        initExperienceList();
        initCertificateList();
        requestPublishJobList();
    }

    /**
     * Builds a vertical list with nested scrolling disabled, so the list does not handle scroll
     * gestures on its own. Its items are supplied later by initData.
     */
    private void initExperienceList() {
        experienceAdapter = new TeamExperienceListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlWcWorkerExperience.setLayoutManager(manager);
        rlWcWorkerExperience.setNestedScrollingEnabled(false);
        rlWcWorkerExperience.setAdapter(experienceAdapter);
    }

    /**
     * Same setup as the experience list, but for the certificates from the detail response.
     */
    private void initCertificateList() {
        certificateAdapter = new TeamCertificateListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlWcCertificate.setLayoutManager(manager);
        rlWcCertificate.setNestedScrollingEnabled(false);
        rlWcCertificate.setAdapter(certificateAdapter);
    }

    /**
     * Asks the server for the enterprise linked to userId and shows its name. A non-empty name
     * shows linear_company and an empty name hides it. A non-zero code also hides the row, while a
     * null data object or an unparseable body leaves the row unchanged.
     */
    private void judges(String userId) {// 获取公司

        PostRequest request = OkGo.post(Api.GET_ENTERPRISE_JUDGE).tag(this);
        // Reads the token directly from Global.netUserData, so that user data must already be
        // populated when a card loads.
        request.params("token", Global.netUserData.token);
        request.params("userId", userId);
        request.execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                EnterpriseNameModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), EnterpriseNameModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == 0) {
                        if (model.getData() != null) {
                            // An entName of "" or null counts as empty and hides the company row.
                            if (!TextUtils.isEmpty(model.getData().getEntName())) {
                                linear_company.setVisibility(View.VISIBLE);
                                tv_ent.setText(model.getData().getEntName());
                            } else {
                                linear_company.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        linear_company.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure only shows a toast built from the response and leaves the
                // company row as it was.
                LastHcgjApplication.showResultToast(TeamCardActivity.this, response);
            }
        });
    }

    /**
     * Fetches the card by id and fills the whole screen. It runs from onCreate and again after
     * each successful collect or cancel, so every step must tolerate repeating. The label list is
     * cleared before it is refilled, and a fresh tag adapter replaces the old one.
     */
    private void initData() {//获取班组详情
        // id comes straight from the intent extra. When it is empty, no request is sent and the
        // views keep their initial state.
        if (!id.isEmpty()) {
            GetRequest request = OkGo.get(Api.FIND_TEAM_DETAIL).tag(this);
            request.params("id", id);
            request.execute(new LoadingDialogCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    TeamCardModel model = null;
                    try {
                        model = FastJsonUtils.parseObject(response.body(), TeamCardModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (model != null) {
                        if (model.getCode() == 0) {
                            if (model.getData() != null) {
                                // Only a non-null card drives the header fields and the follow-up
                                // company lookup. The two lists below are handled even when the
                                // card is null.
                                netUserCard = model.getData().getNetTeamCard();

                                if (netUserCard != null) {
                                    // The company lookup starts before the remaining views are
                                    // filled, so its result can arrive independently of them.
                                    judges(netUserCard.getUserId());

                                    if (netUserCard.getName() != null) {
                                        // The name is shown with "班组" appended, so "A" is
                                        // displayed as "A班组".
                                        tvSewlName.setText(netUserCard.getName() + "班组");
                                    }

                                    if (netUserCard.getSex() != null) {
                                        tvSewlSex.setText(netUserCard.getSex());
                                    }

                                    if (netUserCard.getPhone() != null) {
                                        phone = netUserCard.getPhone();
                                    }

                                    // Only label strings longer than one character are split on
                                    // commas, so "a,b" gives the two tags "a" and "b". A null or
                                    // one-character label hides linear_classfyid. ",," splits into
                                    // an empty array, because Java drops trailing empty strings,
                                    // and it takes the else branch below.
                                    if (netUserCard.getTeamLabel() != null && netUserCard.getTeamLabel().length() > 1) {
                                        gwNameList.clear();
                                        String[] arr = netUserCard.getTeamLabel().split(",");
                                        if (arr.length > 0) {
                                            for (int i = 0; i < arr.length; i++) {
                                                gwNameList.add(arr[i]);
                                            }

                                            tfAdapter = new TagAdapter<String>(gwNameList) {
                                                @Override
                                                public View getView(FlowLayout parent, int position, String s) {
                                                    // Each tag inflates its own TextView with the flow
                                                    // layout as the parent for layout params, but does
                                                    // not attach it. The flow layout adds the returned
                                                    // view itself.
                                                    TextView tv = (TextView) LayoutInflater.from(TeamCardActivity.this).inflate(R.layout.tag_classfyidshow_intention, tfFlowlayout, false);
                                                    tv.setText(s);
                                                    return tv;
                                                }
                                            };
                                            tfFlowlayout.setAdapter(tfAdapter);

                                        } else {
                                            linear_classfyid.setVisibility(View.GONE);
                                        }
                                    } else {
                                        linear_classfyid.setVisibility(View.GONE);
                                    }

                                    // The server gives a relative path that is joined to
                                    // Api.IMAGE_DOMAIN_URL. A null path falls back to the bundled
                                    // head portrait, and both loads use the same rounded-corner
                                    // options.
                                    if (netUserCard.getFacePhoto() != null) {
                                        Glide.with(TeamCardActivity.this).load(Api.IMAGE_DOMAIN_URL + netUserCard.getFacePhoto()).apply(myOptions).into(ivSewlPhoto);
                                    } else {
                                        Glide.with(TeamCardActivity.this).load(R.drawable.headportrait).apply(myOptions).into(ivSewlPhoto);
                                    }
                                    // An age of zero or less leaves the age view untouched, so it
                                    // keeps whatever the layout set.
                                    if (netUserCard.getAge() > 0) {
                                        tvSewlAge.setText(netUserCard.getAge() + "岁");

                                    }

                                    // "年" is appended only when it is missing, so "5" becomes "5年"
                                    // while "5年" is shown as is. Null leaves the view unchanged.
                                    if (netUserCard.getWorkerYear() != null && netUserCard.getWorkerYear().contains("年")) {
                                        tvSewlWorkerAge.setText(netUserCard.getWorkerYear());
                                    } else if (netUserCard.getWorkerYear() != null) {
                                        tvSewlWorkerAge.setText(netUserCard.getWorkerYear() + "年");
                                    }
                                    if (netUserCard.getViewCount()!=null) {
                                        // The count is concatenated with a suffix, so 12 is
                                        // displayed as "12次浏览".
                                        tv_viewcount.setText(netUserCard.getViewCount()+"次浏览");
                                    }

                                    // The team size follows the same suffix rule as the work
                                    // years, using "人": "8" becomes "8人" and "8人" stays as it is.
                                    if (netUserCard.getWorkerPeople() != null && netUserCard.getWorkerPeople().contains("人")) {
                                        tv_size.setText(netUserCard.getWorkerPeople());
                                    } else if (netUserCard.getWorkerPeople() != null) {
                                        tv_size.setText(netUserCard.getWorkerPeople() + "人");
                                    }


                                    if (netUserCard.getAddress()!= null) {
                                        tvSewlAdress.setText(netUserCard.getAddress());
                                    } else {
                                        tvSewlAdress.setText("暂无地址");
                                    }

                                    // The score icon and text are shown together only when a score
                                    // is present, and the text gets "分" appended. Without a score,
                                    // both are hidden.
                                    if (netUserCard.getEvaluateScore() != null) {
                                        score_iv.setVisibility(View.VISIBLE);
                                        tvSewlScore.setVisibility(View.VISIBLE);
                                        tvSewlScore.setText(netUserCard.getEvaluateScore() + "分");
                                    } else {
                                        score_iv.setVisibility(View.GONE);
                                        tvSewlScore.setVisibility(View.GONE);
                                    }

                                    // Description, region and work type each fall back to a fixed
                                    // placeholder text when null, so stale text from an earlier
                                    // load is overwritten.
                                    if (netUserCard.getDescribe() != null) {
                                        tvWcInfo.setText(netUserCard.getDescribe());
                                    } else {
                                        tvWcInfo.setText("暂无介绍");
                                    }

                                    if (netUserCard.getRegion() != null) {
                                        tvWcAdress.setText(netUserCard.getRegion());
                                    } else {
                                        tvWcAdress.setText("暂无意向城市");
                                    }

                                    if (netUserCard.getWorkerTypeName() != null) {
                                        tvWcWorkerType.setText(netUserCard.getWorkerTypeName());
                                    } else {
                                        tvWcWorkerType.setText("暂无工种");
                                    }


                                }


                                //工作经历
                                if (model.getData().getProjectList() != null && model.getData().getProjectList().size() > 0) {//有工作经历
                                    // A null or empty project list hides the RecyclerView and
                                    // shows the "no experience" text instead of clearing the
                                    // adapter.
                                    experienceAdapter.setItems(model.getData().getProjectList());
                                } else {
                                    tv_noexperience.setVisibility(View.VISIBLE);
                                    rlWcWorkerExperience.setVisibility(View.GONE);
                                }

                                //技能证书
                                if (model.getData().getCertificateList() != null && model.getData().getCertificateList().size() > 0) {//有技能证书
                                    // Certificates follow the same rule: a missing or empty list
                                    // swaps the RecyclerView for the "no skill" text.
                                    certificateAdapter.setItems(model.getData().getCertificateList());
                                } else {
                                    tv_noskill.setVisibility(View.VISIBLE);
                                    rlWcCertificate.setVisibility(View.GONE);
                                }

                                // The flag string is parsed as an int. "0" means not collected,
                                // and any other integer sets isCollect to "true" with the selected
                                // icon and blue text. A missing card or flag is treated as not
                                // collected, and both states keep the same label text.
                                if (netUserCard != null && netUserCard.getCollectFlag() != null) {
                                    if (Integer.parseInt(netUserCard.getCollectFlag()) == 0) {
                                        isCollect = "";
                                        ivCollect.setImageResource(R.drawable.ic_mt_collection);
                                        tvCollect.setTextColor(getResources().getColor(R.color.common_gray9));
                                        tvCollect.setText("收藏");
                                    } else {
                                        isCollect = "true";
                                        ivCollect.setImageResource(R.drawable.ic_collection_selected);
                                        tvCollect.setTextColor(getResources().getColor(R.color.blue));
                                        tvCollect.setText("收藏");
                                    }
                                } else {
                                    isCollect = "";
                                    ivCollect.setImageResource(R.drawable.ic_mt_collection);
                                    tvCollect.setTextColor(getResources().getColor(R.color.common_gray9));
                                    tvCollect.setText("收藏");
                                }
                            }


                        }
                    }
                }


                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    LastHcgjApplication.showResultToast(TeamCardActivity.this, response);
                }
            });

        }
    }


    /**
     * Reads the id extra. It then builds myOptions with a 5 dp corner radius, converted to pixels
     * by Utils.dip2px, and shows the default portrait until the detail arrives.
     */
    private void initView() {
        tvTitle.setText("班组名片");

        id = getIntent().getStringExtra("id");

        Drawable mDrawable = ActivityCompat.getDrawable(this, R.drawable.headportrait);
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));

        Glide.with(this).load(mDrawable).apply(myOptions).into(ivSewlPhoto);


    }

    /**
     * ButterKnife routes taps on these four views here. Every action except back is skipped when
     * DoubleUtils.isFastDoubleClick reports a quick repeat tap.
     */
    @OnClick({R.id.ll_back, R.id.tv_wc_call, R.id.layout_collect, R.id.layout_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_wc_call://联系班组
                if (!DoubleUtils.isFastDoubleClick()) {
                    // A user with no idcard on the profile gets the real-name dialog of type 1
                    // instead of the dialer. Otherwise the dialer opens with phone, and the tap is
                    // reported through count.
                    if (TextUtils.isEmpty(Global.netUserData.netUser.idcard)) {
                        authenDialog("实名认证",
                                "您还没有进行实名认证，认证后即可使用劳务平台完成招工找活功能！",
                                R.drawable.ic_authentication, 1);
                    } else {
                        getPhoneCallPermission(phone);
                        count("联系班组");
                    }
                }
                break;

            case R.id.layout_collect:
                if (!DoubleUtils.isFastDoubleClick()) {
                    // The choice depends on isCollect as set by the latest detail load, not on the
                    // icon currently shown.
                    if (TextUtils.isEmpty(isCollect)) {//收藏
                        collect();
                    } else {//取消收藏
                        collectCancel();
                    }
                }
                break;

            case R.id.layout_share:
                if (!DoubleUtils.isFastDoubleClick()) {
                    // Shares with type "team" and passes netUserCard, which is still null if the
                    // detail has not loaded yet.
                    ShareActivity.startActivity(this, "team", null, null, netUserCard, null);
                }
                break;
        }
    }


    /**
     * Posts the pressed button's name to WORKER_PHONE_SAVE under a loading dialog. A success is
     * silent, and only a non-zero code or a network error shows a toast.
     */
    private void count(String buttonName) {
        PostRequest request = OkGo.post(Api.WORKER_PHONE_SAVE).tag(this);
        request.params("buttonName", buttonName);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code != 0) {
                        LastHcgjApplication.showCodeToast(TeamCardActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(TeamCardActivity.this, response);
            }
        });
    }


    /**
     * Runs only when logged in, and fetches the current user's own postings with recruitFlag "1".
     */
    private void requestPublishJobList() {
        if (!Global.isLogin) {
            return;
        }

        GetRequest request = OkGo.get(Api.GET_PUBLISH_POSITION_LIST).tag(this);
        request.params("token", Global.netUserData.token);
        request.params("createBy", Global.netUserData.netUser.id);
        request.params("recruitFlag", "1");
        request.execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PublishJobListModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), PublishJobListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    // Both lists are replaced only on code 0 with a non-empty recruit list. Any
                    // other reply keeps their previous contents.
                    if (model.code == 0 && model.data != null && model.data.netRecruitList != null && model.data.netRecruitList.size() > 0) {
                        gwyqJobList.clear();
                        gwyqNameList.clear();
                        gwyqJobList.addAll(model.data.netRecruitList);
                        for (RecommendJobModel item : gwyqJobList) {
                            // Each label joins the work type, three spaces, the salary, a slash
                            // and the settle type, so fields T, S and U give "T   S/U".
                            gwyqNameList.add(item.workTypeName + "   " + item.salary + "/" + item.settleTypeName);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Unlike the other requests here, a failure shows no toast.
                super.onError(response);
            }
        });
    }


    private void getPhoneCallPermission(String phone) {   //打电话
        // ACTION_DIAL only opens the dialer with the number filled in and the user still has to
        // place the call, so no call permission is requested.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    //收藏班组 type=3;
    private void collect() {
        // Adds this team to the favorites with type "3", keyed by id. On code 0 it shows a toast,
        // switches the icon and colour at once, and posts MessageEvent "901" for other
        // subscribers. It then re-runs initData so isCollect is reset from the server flag;
        // without that reload the next tap would call collect again.
        PostRequest request = OkGo.post(Api.ADD_COLLECT).tag(this);
        request.params("dataId", id);
        request.params("type", "3");
        request.execute(new LoadingDialogCallback(TeamCardActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 0) {
                        //请求成功
                        ToastUtil.show(TeamCardActivity.this, "收藏成功");
                        ivCollect.setImageResource(R.drawable.ic_collection_selected);
                        tvCollect.setTextColor(getResources().getColor(R.color.blue));
                        EventBus.getDefault().post(new MessageEvent("901"));
                        initData();
                    } else {
                        LastHcgjApplication.showCodeToast(TeamCardActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(TeamCardActivity.this, response);
            }
        });
    }

    //取消收藏
    private void collectCancel() {
        // Mirrors collect: it sends only dataId, with no type. On success it restores the grey
        // icon, posts the same "901" event and reloads the detail to refresh isCollect.
        PostRequest request = OkGo.post(Api.DEL_COLLECT).tag(this);
        request.params("dataId", id);
        request.execute(new LoadingDialogCallback(TeamCardActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 0) {
                        //请求成功
                        ToastUtil.show(TeamCardActivity.this, "取消成功");
                        ivCollect.setImageResource(R.drawable.ic_mt_collection);
                        tvCollect.setTextColor(getResources().getColor(R.color.common_gray9));
                        EventBus.getDefault().post(new MessageEvent("901"));
                        initData();
                    } else {
                        LastHcgjApplication.showCodeToast(TeamCardActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(TeamCardActivity.this, response);
            }
        });
    }

    /**
     * Launch helper that stores the team card id under "id", the key initView reads back.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, TeamCardActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
