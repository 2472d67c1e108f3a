/*
 * Builds the worker's personal page: a profile header, a four-column grid of fourteen menu
 * entries, and shortcuts for scanning and settings. onCreateView binds the views. initView sets up
 * the grid adapter, menu click routing and pull-to-refresh, and sends a request to
 * Api.OPEN_INTEGRAL. The profile request and the enterprise-status request follow; their callbacks
 * fill the header and write the fields worker, user, userFace, mType and entId. Later taps depend
 * on those fields: mType picks where the status banner leads, entId blocks repeat enterprise
 * certification, and userFace feeds the full-size avatar view. Several callbacks also copy server
 * values into the shared Global.netUserData.netUser object.
 */
package com.torremex.hccraftsman.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.AddFeedBackActivity;
import com.torremex.hccraftsman.activity.AttendanceCardActivity;
import com.torremex.hccraftsman.activity.BigPictureShowActivity;
import com.torremex.hccraftsman.activity.BrowsingHistoryActivity;
import com.torremex.hccraftsman.activity.EnterpriseCertificationActivity;
import com.torremex.hccraftsman.activity.LayorWagesActivity;
import com.torremex.hccraftsman.activity.MyApplicationActivity;
import com.torremex.hccraftsman.activity.MyWorkerContractActivity;
import com.torremex.hccraftsman.activity.ScanIconActivity;
import com.torremex.hccraftsman.activity.SelfInfoActivity;
import com.torremex.hccraftsman.activity.SettingActivity;
import com.torremex.hccraftsman.activity.SwitchIdentitiesActivity;
import com.torremex.hccraftsman.activity.WorkerCollectActivity;
import com.torremex.hccraftsman.activity.WorkerContractActivity;
import com.torremex.hccraftsman.activity.WorkerReleaseActivity;
import com.torremex.hccraftsman.activity.WorkerRightsActivity;
import com.torremex.hccraftsman.activity.authen.PerfectInfoActivity;
import com.torremex.hccraftsman.activity.bankcard.BankCardAuthenActivity;
import com.torremex.hccraftsman.activity.market.IntegralMarketActivity;
import com.torremex.hccraftsman.activity.training.MyTrainingActivity;
import com.torremex.hccraftsman.adapter.IconNameGridListAdapter;
import com.torremex.hccraftsman.emp.empactivity.AppBrowserActivity;
import com.torremex.hccraftsman.emp.empactivity.MipcaActivityCapture;
import com.torremex.hccraftsman.emp.empactivity.PersonComfirmDetailActivity;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.IconName;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UserInfo;
import com.torremex.hccraftsman.model.UserInfoModel;
import com.torremex.hccraftsman.model.UserWorkerInfo;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.AuthenUtil;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.UserUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WorkerSelfFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_user_edit)
    LinearLayout llUserEdit;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_status)
    TextView tvUserStatus;
    @BindView(R.id.ll_user_status)
    LinearLayout llUserStatus;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_score)
    TextView tvUserScore;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;

    @BindView(R.id.rl_menu)
    RecyclerView rlMenu;

    /**
     * Tapping this points area opens IntegralMarketActivity through onViewClicked.
     */
    @BindView(R.id.fl_user_score)
    FrameLayout flUserScore;
    /**
     * 用户实体
     */
    private UserInfo user;

    /**
     * Created in initView and filled in initData, so initView must run before initData or setItems
     * would be called on null.
     */
    private IconNameGridListAdapter iconNameGridListAdapter;
    /**
     * Position i becomes menu id i + 1, and the click handler in initView switches on that id; for
     * example, index 9 "企业认证" becomes id 10, which opens enterprise certification. Reordering this
     * array changes which screen each label opens unless the id branches change with it.
     */
    private String[] nameArr = {
            "我的发布",
            "我的申请",
            "去维权",
            "我的收入",
            "浏览记录",
            "移动考勤",
            "我的培训",
            "项目合同",
            "意见反馈",
            "企业认证",
            "我的订单",
            "我的项目",
            "我的收藏",
            "切换身份"
    };
    /**
     * Parallel to nameArr: initData reads drawableArr[i] for every name index, so this array must
     * be at least as long as nameArr or initData throws ArrayIndexOutOfBoundsException.
     */
    private int[] drawableArr = {
            R.drawable.ic_new_my_release,
            R.drawable.ic_new_my_apply,
            R.drawable.mine_weiquan,
            R.drawable.ic_new_layor_wages,
            R.drawable.ic_new_my_browing,
            R.drawable.ic_new_my_attendance,
            R.drawable.ic_new_my_train,
            R.drawable.ic_new_my_contract,
            R.drawable.ic_new_my_advice,
            R.drawable.ic_mine_enterprise_certification,
            R.drawable.my_order,
            R.drawable.my_project,
            R.drawable.ic_new_my_collection,
            R.drawable.ic_new_my_identity
    };

    /**
     * Shown only when the worker's vaccine value equals "1"; hidden for any other value, empty or
     * null.
     */
    @BindView(R.id.iv_vaccine)
    ImageView iv_vaccine;
    /**
     * Filled once per initData call with one IconName per entry in nameArr, then handed to the
     * adapter.
     */
    private List<IconName> menu1List = new ArrayList<>();

    /**
     * Rounded-corner options built in initView; every avatar load, including those in setUserInfo,
     * applies them, so they must exist before any profile response arrives.
     */
    private RequestOptions myOptions;

    /**
     * Assigned in setUser only from a non-empty server value, so an empty value keeps the previous
     * one.
     */
    private String carNumber;
    /**
     * Null until requestQyStatus receives non-empty data; while it is non-empty, menu id 10 shows
     * a toast instead of opening certification.
     */
    private String entId;
    /**
     * Replaced by every successful profile response, even when the response carries no worker.
     */
    private UserWorkerInfo worker;

    /**
     * The order matters: ButterKnife.bind must come before initView because initView uses the
     * bound views. initView must come before initData, which needs the adapter, and before the
     * network calls, whose callbacks need myOptions.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag","onCreateView()方法执行");
        View contextView = inflater.inflate(R.layout.fragment_worker_self, container, false);
        ButterKnife.bind(this, contextView);
        initView();
        getUserInfo();
        initData();
        requestQyStatus();
        return contextView;
    }

    private void initView() {
        openIntegral();
        // Corner radius is 5 dp converted to pixels, applied to all four corners.
        myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(getActivity(), 5), CornerTransform.CornerType.ALL));
        // Shows the bundled default avatar until setUserInfo replaces it.
        Glide.with(getActivity())
                .load(R.drawable.headportrait)
                .apply(myOptions)
                .into(ivUserHead);

        iconNameGridListAdapter = new IconNameGridListAdapter(getActivity());
        rlMenu.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlMenu.setItemAnimator(new DefaultItemAnimator());

        // This grid manager replaces the FullyLinearLayoutManager set just above, so the menu lays
        // out vertically with four items per row.
        rlMenu.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        rlMenu.setAdapter(iconNameGridListAdapter);
        iconNameGridListAdapter.setOnItemClickListener(new IconNameGridListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (iconName != null) {
                    // Most ids first require AuthenUtil.checkAuthen() and otherwise show the
                    // real-name verification prompt. Ids 7, 9, 11 and 14 open their screens
                    // directly, and id 10 checks entId instead.
                    if (iconName.id == 1) {
                        if (!AuthenUtil.checkAuthen()) {
                            ToastUtil.show(getActivity(), "请进行实名认证");
                            return;
                        }
                        WorkerReleaseActivity.startActivity(getActivity(), 0);
                    } else if (iconName.id == 2) {
                        if (!AuthenUtil.checkAuthen()) {
                            ToastUtil.show(getActivity(), "请进行实名认证");
                            return;
                        }
                        MyApplicationActivity.startActivity(getActivity());
                    } else if (iconName.id == 3) {
                        if (!AuthenUtil.checkAuthen()) {
                            ToastUtil.show(getActivity(), "请进行实名认证");
                            return;
                        }
                        WorkerRightsActivity.startActivity(getActivity());
                    } else if (iconName.id == 4) {
                        if (!AuthenUtil.checkAuthen()) {
                            ToastUtil.show(getActivity(), "请进行实名认证");
                            return;
                        }
                        LayorWagesActivity.startActivity(getActivity());
                    } else if (iconName.id == 5) {
                        if (!AuthenUtil.checkAuthen()) {
                            ToastUtil.show(getActivity(), "请进行实名认证");
                            return;
                        }
                        BrowsingHistoryActivity.startActivity(getActivity());
                    } else if (iconName.id == 6) {
                        if (!AuthenUtil.checkAuthen()) {
                            ToastUtil.show(getActivity(), "请进行实名认证");
                            return;
                        }
                        AttendanceCardActivity.startActivity(getActivity());
                    } else if (iconName.id == 7) {
                        MyTrainingActivity.startActivity(getActivity());
                    } else if (iconName.id == 8) {
                        if (!AuthenUtil.checkAuthen()) {
                            ToastUtil.show(getActivity(), "请进行实名认证");
                            return;
                        }
                        WorkerContractActivity.startActivity(getActivity());
                    } else if (iconName.id == 9) {
                        AddFeedBackActivity.startActivity(getActivity());
                    } else if (iconName.id == 10) {
                        // A non-empty entId, set by requestQyStatus, means an enterprise is
                        // already certified, so the user is told not to repeat it.
                        if (!TextUtils.isEmpty(entId)) {
                            ToastUtil.show(getActivity(), "您已认证过企业,请勿重复操作");
                            return;
                        }
                        EnterpriseCertificationActivity.startActivity(getActivity());
                    } else if (iconName.id == 11) {
                        MyWorkerContractActivity.startActivity(getActivity());
                    } else if (iconName.id == 12) {
                        if (!AuthenUtil.checkAuthen()) {
                            ToastUtil.show(getActivity(), "请进行实名认证");
                            return;
                        }
                        // Passes the cached user id, workerId, an empty string and the user name
                        // from Global.netUserData.netUser.
                        PersonComfirmDetailActivity.startActivity(getActivity(), Global.netUserData.netUser.id, Global.netUserData.netUser.workerId, "", Global.netUserData.netUser.name);
                    } else if (iconName.id == 13) {
                        if (!AuthenUtil.checkAuthen()) {
                            ToastUtil.show(getActivity(), "请进行实名认证");
                            return;
                        }
                        WorkerCollectActivity.startActivity(getActivity());
                    } else if (iconName.id == 14) {
                        SwitchIdentitiesActivity.startActivity(getActivity());
                    }
                }
            }
        });

        // A pull-down only re-runs the profile request through refreshData.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
                // Ends the refresh animation after a 2000 ms delay, whether or not the profile
                // request has finished.
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /**
     * Ids start at 1: i = 0 gives IconName(1, ic_new_my_release, "我的发布"), and i = 13 gives id 14
     * for identity switching, matching the branches in the click handler.
     */
    private void initData() {
        for (int i = 0; i < nameArr.length; i++) {
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i]));
        }

        iconNameGridListAdapter.setItems(menu1List);
    }

    /**
     * Without a cached user there is no id to send, so it asks the application to reload global
     * data and sends no request in this call.
     */
    private void openIntegral() {
        if (Global.netUserData.netUser == null) {
            LastHcgjApplication.getInstance().reloadGlobalData();
            return;
        }

        OkGo.<String>get(Api.OPEN_INTEGRAL)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Code 0 is silent. Any other code is shown as a toast, and an unparseable
                        // body leaves model null, so nothing is shown.
                        if (model != null && model.code != 0) {
                            LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Set in setUserInfo: 1 while real-name verification is missing, 2 while a bank card is
     * missing, 3 when both are present. onViewClicked reads it to choose where the status banner
     * leads.
     */
    private int mType = 1; //1-实名认证 2-绑定银行卡
    /**
     * Skipped when Global.isLogin is false. On code 0 it stores the worker and user, updates the
     * header through setUserInfo and the cached role through setUser, and any other code is shown
     * as a toast.
     */
    private void getUserInfo() {
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FIND_USER_INFO)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        UserInfoModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), UserInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.code == 0) {
                                if (model != null && model.data != null) {
                                    // Both fields are overwritten with whatever the response
                                    // holds, possibly null, before the null checks below decide
                                    // whether the UI is updated.
                                    worker = model.data.worker;
                                    user = model.data.user;

                                    if (model.data.worker != null) {
                                        setUserInfo(model.data.worker);
                                    }
                                    if (model.data.user != null) {
                                        setUser(model.data.user);
                                    }

                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }


    /**
     * Stays null until a face photo is resolved in setUserInfo; tapping the avatar opens the
     * big-picture view only when it is non-empty.
     */
    private String userFace;
    /**
     * Applies only non-empty values, so a blank server field never clears the header text or the
     * cached identity-card, hand-photo and face fields on Global.netUserData.netUser.
     */
    private void setUserInfo(UserWorkerInfo userWorkerInfo) {
        if (!TextUtils.isEmpty(userWorkerInfo.name)) {
            tvUserName.setText(userWorkerInfo.name);
        }
        if (!TextUtils.isEmpty(userWorkerInfo.score)) {
            tvUserScore.setText(userWorkerInfo.score);
        }
        if (!TextUtils.isEmpty(userWorkerInfo.idcardPhoto)) {
            Global.netUserData.netUser.idcardPhoto = userWorkerInfo.idcardPhoto;
        }
        if (!TextUtils.isEmpty(userWorkerInfo.idcardBackPhoto)) {
            Global.netUserData.netUser.idcardBackPhoto = userWorkerInfo.idcardBackPhoto;
        }
        if (!TextUtils.isEmpty(userWorkerInfo.idcardStartDate)) {
            Global.netUserData.netUser.idcardStartDate = userWorkerInfo.idcardStartDate;
        }
        if (!TextUtils.isEmpty(userWorkerInfo.idcardEndDate)) {
            Global.netUserData.netUser.idcardEndDate = userWorkerInfo.idcardEndDate;
        }

        if (!TextUtils.isEmpty(userWorkerInfo.handPhoto)) {
            // 更新图片信息时保存到用户信息中
            Global.netUserData.netUser.handPhoto = userWorkerInfo.handPhoto;
        }

        if (!TextUtils.isEmpty(userWorkerInfo.updateFace)) {
            // 更新图片信息时保存到用户信息中
            Global.netUserData.netUser.updateFace = userWorkerInfo.updateFace;
        }

        if (!TextUtils.isEmpty(userWorkerInfo.faceContent)) {
            // Stored through SpUtils under the key "faceContent"; an empty value leaves the stored
            // one untouched.
            SpUtils.put(getActivity(), "faceContent", userWorkerInfo.faceContent);
        }

        if (!TextUtils.isEmpty(userWorkerInfo.facePhoto)) {
            if (userWorkerInfo.facePhoto.contains("http://") || userWorkerInfo.facePhoto.contains("https://")) {
                Glide.with(getActivity())
                        .load(userWorkerInfo.facePhoto)
                        .apply(myOptions)
                        .into(ivUserHead);
                userFace = userWorkerInfo.facePhoto;
            } else {
                // In the relative case the image comes from the cached netUser.facePhoto rather
                // than the response's value. If that cache is null or empty, the avatar and
                // userFace keep their earlier values.
                if (Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.netUser.facePhoto)) {
                    // The length check keeps substring(0, 6) from throwing on short values. When
                    // "hcgj" appears within the first six characters, the first five characters
                    // are dropped before IMAGE_DOMAIN_URL is prepended.
                    if (Global.netUserData.netUser.facePhoto.length() >= 6 && Global.netUserData.netUser.facePhoto.substring(0, 6).contains("hcgj")) {
                        Glide.with(this)
                                .load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.facePhoto.substring(5, Global.netUserData.netUser.facePhoto.length()))
                                .apply(myOptions)
                                .into(ivUserHead);
                        userFace = Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.facePhoto.substring(5, Global.netUserData.netUser.facePhoto.length());
                    } else {
                        Glide.with(this)
                                .load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.facePhoto)
                                .apply(myOptions)
                                .into(ivUserHead);
                        userFace = Api.IMAGE_DOMAIN_URL + userWorkerInfo.facePhoto;
                    }
                }
            }
        } else {
            // With no face photo the default image returns, but userFace keeps any value set by an
            // earlier response.
            Glide.with(getActivity())
                    .load(R.drawable.headportrait)
                    .apply(myOptions)
                    .into(ivUserHead);
        }

        // Only the first missing step is shown: real-name verification takes priority over the
        // bank card, and both the text and its container are hidden once nothing is missing.
        if (!AuthenUtil.checkAuthen()) {
            mType = 1; //实名认证
            tvUserStatus.setText("请进行实名认证");
            tvUserStatus.setVisibility(View.VISIBLE);
            llUserStatus.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(userWorkerInfo.bankNo)) {
            tvUserStatus.setText("请进行银行卡认证");
            tvUserStatus.setVisibility(View.VISIBLE);
            llUserStatus.setVisibility(View.VISIBLE);
            mType = 2; //绑定银行卡
        } else {
            tvUserStatus.setVisibility(View.GONE);
            llUserStatus.setVisibility(View.GONE);
            mType = 3;
        }

        // Only the exact string "1" shows the badge.
        if (!TextUtils.isEmpty(userWorkerInfo.vaccine)) {
            if (userWorkerInfo.vaccine.equals("1")) {
                iv_vaccine.setVisibility(View.VISIBLE);
            } else {
                iv_vaccine.setVisibility(View.GONE);
            }
        } else {
            iv_vaccine.setVisibility(View.GONE);
        }
    }

    /**
     * Copies a non-empty role into the cached netUser and keeps a non-empty carNumber; null or
     * empty values change nothing.
     */
    private void setUser(UserInfo user) {
        if (user != null) {
            if (!TextUtils.isEmpty(user.role)) {
                Global.netUserData.netUser.role = user.role;
            }
            if (!TextUtils.isEmpty(user.carNumber)) {
                carNumber = user.carNumber;
            }
        }
    }

    /**
     * Only the profile is requested again; the points request and enterprise status are not
     * repeated on refresh.
     */
    public void refreshData() {
        getUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One handler for the header and shortcut views, dispatched on the clicked view id.
     */
    @OnClick({R.id.ll_scan_icon, R.id.ll_setting, R.id.ll_user_status, R.id.ll_user_edit, R.id.ll_scan, R.id.fl_user_score, R.id.iv_user_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_user_score:
                IntegralMarketActivity.startActivity(getActivity());
                break;
            case R.id.iv_user_head: // 点击头像查看
                // Puts the single avatar path into the shared Global.BigPictureShowList, clearing
                // it first so no earlier pictures remain, then opens the viewer at index 0.
                if (!TextUtils.isEmpty(userFace)) {
                    Global.BigPictureShowList.clear();
                    CommonPicture picture = new CommonPicture();
                    picture.path = userFace;
                    Global.BigPictureShowList.add(picture);
                    BigPictureShowActivity.startActivity(getActivity(), 0);
                } else {
                    ToastUtil.show(getActivity(), "请先完善实名信息");
                }
                break;
            case R.id.ll_scan_icon:
                // The scan-icon screen receives "1_" followed by the cached user id.
                ScanIconActivity.startActivity(getActivity(), "1_" + Global.netUserData.netUser.id);
                break;
            case R.id.ll_setting:
                SettingActivity.startActivity(getActivity());
                break;
            case R.id.ll_user_status:
                // Authentication is checked again because it may have changed since the banner was
                // set. If it now passes, the user goes to PerfectInfoActivity; otherwise
                // checkCameraPermission starts the verification path.
                if (mType == 1) {
                    if (AuthenUtil.checkAuthen()) {
                        PerfectInfoActivity.startActivity(getActivity());
                        return;
                    }
                    checkCameraPermission();
                } else if (mType == 2) {
                    BankCardAuthenActivity.startActivity(getActivity());
                }
                break;
            case R.id.ll_scan:
                // 检查相机权限
                checkScanPermission();
                break;

            case R.id.ll_user_edit:
                SelfInfoActivity.startActivity(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Only request code 4, the code used by checkScanPermission, is handled, and only when the
     * result is RESULT_OK. The scanned text is read from the "result" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("==内容", "result1" + resultCode + "requestCode: " + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            Log.i("==内容", "result1");
            switch (requestCode) {
                case 4:
                    Bundle bundle = data.getExtras();
                    Log.i("==内容", "result");
                    String scanResult = bundle.getString("result");
                    com.torremex.hccraftsman.emp.emputils.LogUtil.e(scanResult);
                    analysisQrCode(scanResult);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Requests the camera permission and the storage group together through XXPermissions before
     * opening the scanner.
     */
    private void checkScanPermission() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent openCameraIntent = new Intent();
                        // The scanner is told actionType "5" and from "my".
                        // FLAG_ACTIVITY_CLEAR_TOP is set, and request code 4 routes the result
                        // back to onActivityResult.
                        openCameraIntent.putExtra("actionType", "5");
                        openCameraIntent.putExtra("from", "my");
                        openCameraIntent.setClass(getActivity(), MipcaActivityCapture.class);
                        openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(openCameraIntent, 4);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        ToastUtil.show(getActivity(), "权限被拒绝，请手动开启！");
                        // After the toast, a settings dialog is offered only when the permissions
                        // are permanently denied, since the system will not ask again.
                        if (XXPermissions.isPermanentDenied(getActivity(), permissions)) {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                });
    }

    private void analysisQrCode(String dealingCode) {
        if (!com.torremex.hccraftsman.emp.emputils.Utils.isEmpty(dealingCode)) {
            if (dealingCode.contains("http://") || dealingCode.contains("https://")) {
                AppBrowserActivity.startActivity(getActivity(), dealingCode, "");
            } else {
                showScanMessage(dealingCode);
            }
        }
    }

    /**
     * Shows the raw scanned text in a dialog with a single acknowledgement button.
     */
    private void showScanMessage(String content) {
        new MaterialDialog.Builder(getActivity())
                .title("扫描结果")
                .content(content)
                .positiveText("我知道了")
                .show();
    }

    /**
     * Skipped when Global.isLogin is false. It sends a POST, unlike the other two requests, and
     * its callback uses the no-argument LoadingDialogCallback.
     */
    private void requestQyStatus() {
        if (!Global.isLogin) {
            return;
        }

        OkGo.<String>post(Api.GET_ENTERPRISE_JUDGE)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback() {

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
                                // Only non-empty data updates the cache and the entId field, and
                                // saveUserInfoAsAes then saves the user info through UserUtils. An
                                // empty result leaves any earlier entId in place, and a non-zero
                                // code is ignored.
                                if (model.data != null && !TextUtils.isEmpty(model.data)) {
                                    Global.netUserData.netUser.entId = model.data;
                                    entId = model.data;

                                    UserUtils.saveUserInfoAsAes(getActivity());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

}
