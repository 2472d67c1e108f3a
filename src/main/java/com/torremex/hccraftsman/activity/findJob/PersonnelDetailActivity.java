/*
 * Shows one worker card, fetched by the id passed in the launching Intent, and lets a logged-in
 * viewer follow or unfollow its owner, share the app, invite the owner to one of the viewer's
 * posted jobs, or dial the owner's phone. onCreate binds the views, reads the id and starts two
 * independent requests. The card-detail response goes through setValue into the views and into the
 * follow, userId and phone fields. The viewer's posted-job list fills two parallel lists that the
 * invite dialog uses. The click handlers read that shared state, so follow, invite and call act on
 * whatever the last successful card load stored, and each follow change re-requests the card to
 * refresh the follow marker.
 */
package com.torremex.hccraftsman.activity.findJob;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.IsAouthModel;
import com.torremex.hccraftsman.model.PersonnelDetailModel;
import com.torremex.hccraftsman.model.PersonnelEntity;
import com.torremex.hccraftsman.model.PublishJobListModel;
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ShareUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：人才详情
 */
public class PersonnelDetailActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate; they stay null until that call runs.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_collect)
    LinearLayout layoutCollect;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_worker_status)
    TextView tvWorkerStatus;
    @BindView(R.id.iv_love_status)
    ImageView ivLoveStatus;
    @BindView(R.id.ll_my_info)
    LinearLayout llMyInfo;
    @BindView(R.id.tv_my_intruduce)
    TextView tv_my_intruduce;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_pd_worker_type)
    TextView tvPdWorkerType;
    @BindView(R.id.tv_pd_worker_skilled)
    TextView tvPdWorkerSkilled;
    @BindView(R.id.tv_pd_worker_age)
    TextView tvPdWorkerAge;
    @BindView(R.id.tv_pd_worker_degree)
    TextView tvPdWorkerDegree;
    @BindView(R.id.tv_pd_worker_class)
    TextView tvPdWorkerClass;
    @BindView(R.id.tv_pd_worker_scale)
    TextView tvPdWorkerScale;
    @BindView(R.id.tv_pd_adress)
    TextView tvPdAdress;
    @BindView(R.id.tv_pd_salary)
    TextView tvPdSalary;

    /**
     * Card id read from the launching Intent and sent as the id parameter of the detail request;
     * it is null if the extra is missing.
     */
    private String id;
    /**
     * Follow marker from the last loaded card; a non-empty value means the viewer already follows
     * this person, and it decides between addFollow and delFollow on click. Every card load
     * overwrites it, even with null.
     */
    private String follow;
    /**
     * Owner's phone, stored only when the card supplies a non-empty value, so an earlier value
     * survives a later load that lacks one.
     */
    private String phone;
    /**
     * Owner's user id, used as followUserId for follow changes and as userId for invitations; it
     * follows the same keep-if-empty rule as phone.
     */
    private String userId;

    /**
     * Viewer's posted jobs; entry i here matches entry i of gwyqNameList, which the invite dialog
     * relies on to map a picked row back to a job id.
     */
    private List<RecommendJobModel> gwyqJobList = new ArrayList<>();
    /**
     * Row labels built from gwyqJobList as work type name, three spaces, salary, slash, settle
     * type name; a job with salary 200 gives "TypeName   200/SettleName".
     */
    private List<String> gwyqNameList = new ArrayList<>();

    /**
     * ButterKnife.bind must run before initView, which writes titleTv, and id must be read before
     * getDefault sends it. The card request and the job-list request run independently, so their
     * responses may arrive in either order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel_detail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initView();
        requestPublishJobList();
    }

    private void initView() {
        titleTv.setText("人才详情");
        getDefault();
    }

    /**
     * Loads the card by id, passing the token and the viewer's id as createBy. When not logged in
     * it returns at once, leaving follow, userId and phone null. Parse errors are printed and
     * swallowed, so a malformed body changes nothing. Code 0 without data or netMycard also ends
     * silently, and any other code shows the server message through showCodeToast. It runs again
     * after each follow change.
     */
    private void getDefault() {
        if (!Global.isLogin) {
            return;
        }

        GetRequest<String> getRequest2 = OkGo.<String>get(Api.FIND_MY_CARD_BY_ID_DETAIL)
                .tag(this)
                .params("id", id)
                .params("token", Global.netUserData.token)
                .params("createBy", Global.netUserData.netUser.id);
        getRequest2.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                PersonnelDetailModel personnelDetailModel = null;
                try {
                    personnelDetailModel = FastJsonUtils.parseObject(response.body(), PersonnelDetailModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (personnelDetailModel != null) {
                    switch (personnelDetailModel.code) {
                        case 0:
                            if (personnelDetailModel.data == null || personnelDetailModel.data.netMycard == null) {
                                return;
                            }

                            setValue(personnelDetailModel.data.netMycard);
                            break;
                        default:
                            LastHcgjApplication.showCodeToast(PersonnelDetailActivity.this, personnelDetailModel.code, personnelDetailModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PersonnelDetailActivity.this, response);
            }
        });
    }

    /**
     * Each view is written only when its source field is non-empty, so blank fields keep whatever
     * the layout or a previous load showed.
     */
    private void setValue(PersonnelEntity card) {
        // Assigned before the emptiness test, so a card without a follow marker clears the
        // previous one and the next tap follows again.
        follow = card.follow;
        // A non-empty marker shows ic_love_normal for an already-followed person, matching the
        // delFollow branch in onViewClicked.
        if (!TextUtils.isEmpty(card.follow)) {
            ivLoveStatus.setImageResource(R.drawable.ic_love_normal);
        } else {
            ivLoveStatus.setImageResource(R.drawable.ic_love);
        }

        if (!TextUtils.isEmpty(card.userId)) {
            userId = card.userId;
        }

        if (!TextUtils.isEmpty(card.describe)) {
            tv_my_intruduce.setText(card.describe);
        }

        if (!TextUtils.isEmpty(card.name)) {
            tvName.setText(card.name);
        }

        // Only "0" and "1" have labels, both shown in green; any other value leaves the status
        // text unchanged.
        if (!TextUtils.isEmpty(card.workerStat)) {
            if ("0".equals(card.workerStat)) {
                tvWorkerStatus.setText("正在找工作");
                tvWorkerStatus.setTextColor(getResources().getColor(R.color.green));
            } else if ("1".equals(card.workerStat)) {
                tvWorkerStatus.setText("已找到");
                tvWorkerStatus.setTextColor(getResources().getColor(R.color.green));
            }
        }

        // "1" and "2" map to the two sex labels; any other value leaves tv_sex unchanged.
        if (!TextUtils.isEmpty(card.sex)) {
            if ("1".equals(card.sex)) {
                tv_sex.setText("男");
            } else if ("2".equals(card.sex)) {
                tv_sex.setText("女");
            }
        }

        // Codes are turned into display text by OtherUtils helpers, while teamType, teamScale and
        // address below are shown as given.
        if (!TextUtils.isEmpty(card.jobType)) {
            tvPdWorkerType.setText(OtherUtils.getWorkType(card.jobType));
        }

        if (!TextUtils.isEmpty(card.workTypeId)) {
            tvPdWorkerSkilled.setText(OtherUtils.getWorkFlag(card.workTypeId));
        }

        if (!TextUtils.isEmpty(card.entered)) {
            tvPdWorkerAge.setText(OtherUtils.getWorkAge(card.entered));
        }

        if (!TextUtils.isEmpty(card.workerDegree)) {
            tvPdWorkerDegree.setText(OtherUtils.getProficiency(card.workerDegree));
        }

        if (!TextUtils.isEmpty(card.teamType)) {
            tvPdWorkerClass.setText(card.teamType);
        }
        if (!TextUtils.isEmpty(card.teamScale)) {
            tvPdWorkerScale.setText(card.teamScale);
        }

        if (!TextUtils.isEmpty(card.address)) {
            tvPdAdress.setText(card.address);
        }

        // payType picks the suffix: paidPay "300" with payType "0" shows "300/天", with "1" shows
        // "300/月", and with any other value shows just "300". payType itself is not tested for
        // emptiness, so null falls through to the bare amount.
        if (!TextUtils.isEmpty(card.paidPay)) {
            if ("0".equals(card.payType)) {
                tvPdSalary.setText(card.paidPay + "/天");
            } else if ("1".equals(card.payType)) {
                tvPdSalary.setText(card.paidPay + "/月");
            } else {
                tvPdSalary.setText(card.paidPay + "");
            }
        }

        // "1" shows the verified icon and any other non-empty value the unverified one; an empty
        // value leaves the layout default.
        if (!TextUtils.isEmpty(card.IsRealy)) {
            if ("1".equals(card.IsRealy)) {
                ivStatus.setImageResource(R.drawable.ic_person_auth);
            } else {
                ivStatus.setImageResource(R.drawable.ic_no_auth);
            }
        }

        if (!TextUtils.isEmpty(card.phone)) {
            phone = card.phone;
        }

        // headPhoto is a path appended to Api.IMAGE_DOMAIN_URL; avatar_normal is passed as both
        // fallback drawables.
        if (!TextUtils.isEmpty(card.headPhoto)) {
            ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + card.headPhoto, ivUserHead, R.drawable.avatar_normal, R.drawable.avatar_normal);
        }
    }


    /**
     * Dispatches the five bound click targets by view id.
     */
    @OnClick({R.id.layout_back, R.id.layout_collect, R.id.layout_share, R.id.tv_call, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_collect:
                // The follow value from the last card load decides the action, so before any load
                // has succeeded a tap always tries addFollow.
                if (TextUtils.isEmpty(follow)) {
                    addFollow();
                } else {
                    delFollow();
                }
                break;
            case R.id.layout_share:
                // Shares the viewer's own name, falling back to realName; when both are empty the
                // tap does nothing.
                if (!TextUtils.isEmpty(Global.netUserData.netUser.name)) {
                    shareLink(Global.netUserData.netUser.name);
                } else if (!TextUtils.isEmpty(Global.netUserData.netUser.realName)) {
                    shareLink(Global.netUserData.netUser.realName);
                }
                break;
            case R.id.tv_apply:
                // Inviting needs at least one job loaded by requestPublishJobList; otherwise a
                // toast reports that no such post exists.
                if (gwyqNameList.size() > 0) {
                    tipProjectDialog();
                } else {
                    ToastUtil.show(this, "您还未发布此岗位信息");
                }
                break;
            case R.id.tv_call:
                // Calling goes through isAouth first; the dialer opens only from that request's
                // callback.
                isAouth();
                break;
        }
    }

    /**
     * 关注
     */
    private void addFollow() {
        // Posts the viewer id, the token and the owner's userId as followUserId. On code 0 it sets
        // the followed icon at once, then reloads the card through getDefault so that follow holds
        // the server's marker for the next tap.
        PostRequest<String> getRequest1 = OkGo.<String>post(Api.FIND_MY_FOLLOW_ADD)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("token", Global.netUserData.token)
                .params("followUserId", userId);
        getRequest1.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel simpleDataModel = null;
                try {
                    simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleDataModel != null) {
                    switch (simpleDataModel.code) {
                        case 0:
                            ToastUtil.show(PersonnelDetailActivity.this, "关注成功");
                            ivLoveStatus.setImageResource(R.drawable.ic_love_normal);
                            getDefault();
                            break;
                        default:
                            LastHcgjApplication.showCodeToast(PersonnelDetailActivity.this, simpleDataModel.code, simpleDataModel.msg);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PersonnelDetailActivity.this, response);
            }
        });
    }

    /**
     * 取消关注
     */
    private void delFollow() {
        // Mirror of addFollow, sent as a GET. On code 0 it shows the unfollowed icon and reloads
        // the card so that follow is cleared.
        GetRequest<String> getRequest1 = OkGo.<String>get(Api.FIND_MY_FOLLOW_DEL)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("token", Global.netUserData.token)
                .params("followUserId", userId);
        getRequest1.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel simpleDataModel = null;
                try {
                    simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleDataModel != null) {
                    switch (simpleDataModel.code) {
                        case 0:
                            ToastUtil.show(PersonnelDetailActivity.this, "取消成功");
                            ivLoveStatus.setImageResource(R.drawable.ic_love);
                            getDefault();
                            break;
                        default:
                            LastHcgjApplication.showCodeToast(PersonnelDetailActivity.this, simpleDataModel.code, simpleDataModel.msg);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PersonnelDetailActivity.this, response);
            }
        });
    }

    /**
     * 获取已发布的岗位列表，供邀请时选择
     */
    private void requestPublishJobList() {
        // Skipped when not logged in, which leaves both lists empty so the invite button only
        // shows a toast. recruitFlag "1" is sent alongside createBy to select among the viewer's
        // posts.
        if (!Global.isLogin) {
            return;
        }

        GetRequest<String> getRequest = OkGo.<String>get(Api.GET_PUBLISH_POSITION_LIST)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("createBy", Global.netUserData.netUser.id)
                .params("recruitFlag", "1");
        getRequest.execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PublishJobListModel publishJobListModel = null;
                try {
                    publishJobListModel = FastJsonUtils.parseObject(response.body(), PublishJobListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (publishJobListModel != null) {
                    if (publishJobListModel.code == 0) {
                        if (publishJobListModel.data != null && publishJobListModel.data.netRecruitList != null && publishJobListModel.data.netRecruitList.size() > 0) {
                            // Both lists are cleared and rebuilt together so their indexes stay
                            // aligned; an empty, failed or non-zero-code response leaves earlier
                            // contents in place.
                            gwyqJobList.clear();
                            gwyqNameList.clear();

                            gwyqJobList.addAll(publishJobListModel.data.netRecruitList);
                            for (RecommendJobModel jobModel : gwyqJobList) {
                                gwyqNameList.add(jobModel.workTypeName + "   " + jobModel.salary + "/" + jobModel.settleTypeName);
                            }
                        }
                    }
                }
            }

            // Errors here show no toast of their own; the job list simply stays as it was.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Skipped while the activity is finishing, since showing a dialog on a finishing window can
     * fail. The first row is preselected.
     */
    private void tipProjectDialog() {
        if (!isFinishing()) {
            new MaterialDialog.Builder(this)
                    .title("选择要邀请的岗位")
                    .cancelable(true)
                    .items(gwyqNameList)
                    .content("提示：请选择要邀请的岗位！")
                    .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            // Only positions inside gwyqJobList are used, so a row without a
                            // matching job cannot throw; returning true accepts the choice.
                            if (position < gwyqJobList.size()) {
                                apply(gwyqJobList.get(position).id);
                            }
                            return true;
                        }
                    })
                    .positiveText("确定")
                    .show();
        }
    }

    /**
     * 进行邀请
     *
     * @param recruitId
     */
    private void apply(String recruitId) {
        // Sends an invitation for recruitId to the card owner's userId. On code 0 the button
        // becomes a disabled label, so the same screen cannot resend. Other codes show the server
        // message directly rather than through showCodeToast.
        if (!Global.isLogin) {
            return;
        }

        PostRequest<String> request1 = OkGo.<String>post(Api.DO_SEND_JOB_INVITATION)
                .tag(this)
                .params("userId", userId)
                .params("token", Global.netUserData.token)
                .params("recruitId", recruitId);
        request1.execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel simpleDataModel = null;
                try {
                    simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleDataModel != null) {
                    if (simpleDataModel.code == 0) {
                        ToastUtil.show(PersonnelDetailActivity.this, "邀请成功");
                        tvApply.setText("已邀请");
                        tvApply.setEnabled(false);
                        tvApply.setClickable(false);
                    } else {
                        ToastUtil.show(PersonnelDetailActivity.this, simpleDataModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Uses ACTION_DIAL, which opens the dialer with the tel: URI prefilled but places no call, so
     * this step needs no call permission.
     */
    private void getCallPhonePermission(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private void shareLink(String name) {
        // Combines the app name, the given name and a fixed download link, and ShareUtils presents
        // the text under the given chooser title.
        String info = "来自“" + getString(R.string.app_name) + "”的分享：\n【" + name + "】\nhttp://www.download-site.example/upload/apk_download.html";
        String title = "分享到";
        ShareUtils.shareText(this, info, title);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * Launch helper; the "id" extra key must match the one onCreate reads.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, PersonnelDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 是否实名认证
     */
    private void isAouth() {
        // Queries the viewer's verification state with the token and viewer id. The response's msg
        // alone picks the branch, and its code is not examined.
        GetRequest<String> request = OkGo.<String>get(Api.IS_AOUTH)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id);
        request.execute(new LoadingDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                IsAouthModel model = FastJsonUtils.parseObject(response.body(), IsAouthModel.class);

                // A non-empty msg passes the viewer's stored identity fields to checkStep. An
                // empty msg opens the dialer with the loaded phone, or shows a toast when no phone
                // was loaded.
                if (!model.getMsg().equals("")) {
                    //认证第一步
                    checkStep(PersonnelDetailActivity.this,
                            Global.netUserData.netUser.name,
                            Global.netUserData.netUser.address,
                            Global.netUserData.netUser.idcard,
                            Global.netUserData.netUser.sex,
                            Global.netUserData.netUser.idcardPhoto,
                            Global.netUserData.netUser.grantOrg,
                            Global.netUserData.netUser.idcardBackPhoto,
                            Global.netUserData.netUser.idcardStartDate,
                            Global.netUserData.netUser.idcardEndDate,
                            Global.netUserData.netUser.handPhoto,
                            Global.netUserData.netUser.facePhoto,
                            Global.netUserData.netUser.updateFace
                    );
                } else {
                    if (!TextUtils.isEmpty(phone)) {
                        getCallPhonePermission(phone);
                    } else {
                        ToastUtil.show(PersonnelDetailActivity.this, "暂无联系方式");
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(PersonnelDetailActivity.this, response);
            }
        });
    }

}
