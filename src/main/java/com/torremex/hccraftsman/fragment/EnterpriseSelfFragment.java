/*
 * Builds the enterprise-side "my" page: a header with the user's avatar, name and verification
 * badges, a four-column grid of nine menu shortcuts, and a prompt to create an enterprise.
 * onCreateView binds views, configures the title bar and grid, starts the user-info request and
 * fills the menu. Each onResume asks the server for the user's enterprise and caches its id in
 * enterpriseId, which the "my enterprise" shortcut reads. Request results arrive in callbacks that
 * write to the shared views; llPerfectInfo is written by three setters, so the last one called
 * decides whether it shows.
 */
package com.torremex.hccraftsman.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.EnterpriseCreateActivity;
import com.torremex.hccraftsman.activity.EnterpriseDetailActivity;
import com.torremex.hccraftsman.activity.EnterpriseEmpthActivity;
import com.torremex.hccraftsman.activity.EnterpriseHelpActivity;
import com.torremex.hccraftsman.activity.EnterpriseReleaseActivity;
import com.torremex.hccraftsman.activity.FeedBackInFoActivity;
import com.torremex.hccraftsman.activity.FollowActivity;
import com.torremex.hccraftsman.activity.MyCertificationActivity;
import com.torremex.hccraftsman.activity.SelfInfoActivity;
import com.torremex.hccraftsman.activity.SettingActivity;
import com.torremex.hccraftsman.activity.WorkerContractActivity;
import com.torremex.hccraftsman.activity.bankcard.BankCardAuthenActivity;
import com.torremex.hccraftsman.activity.index.WorkerIndexActivity;
import com.torremex.hccraftsman.activity.training.MyTrainingActivity;
import com.torremex.hccraftsman.adapter.IconNameGridListAdapter;
import com.torremex.hccraftsman.dialog.AuthenDialog;
import com.torremex.hccraftsman.dialog.BandCardDialog;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.CheckEnterpriseModel;
import com.torremex.hccraftsman.model.EntInfo;
import com.torremex.hccraftsman.model.IconName;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UserInfo;
import com.torremex.hccraftsman.model.UserInfoModel;
import com.torremex.hccraftsman.model.UserWorkerInfo;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.UserUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Every request and the publish shortcut read the token and user id from Global.netUserData, so
 * that object and its netUser must be populated before the view is created or resumed.
 */
public class EnterpriseSelfFragment extends BaseFragment {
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
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.ll_my_info)
    LinearLayout llMyInfo;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.rl_menu)
    RecyclerView rl_menu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_en_status)
    ImageView ivEnStatus;
    @BindView(R.id.tv_worker_status)
    TextView tvWorkerStatus;
    @BindView(R.id.tv_worker_label)
    TextView tvWorkerLabel;
    @BindView(R.id.ll_perfect_info)
    LinearLayout llPerfectInfo;
    /**
     * Created in initView and filled in initData, so initView must run first or setItems would hit
     * null.
     */
    private IconNameGridListAdapter iconNameGridListAdapter;

    private BandCardDialog bandCardDialog;
    private AuthenDialog authenDialog;
    /**
     * Holds the user from the latest successful user-info response; stays null until then, or
     * becomes null when a response carries no user, which disables the my-info click.
     */
    private UserInfo user;

    /**
     * Entry i becomes menu id i+1, so the order here must match drawableArr and the id branches in
     * onItemClick; both arrays hold nine entries, giving ids 1 to 9.
     */
    private String[] nameArr = new String[]{"我的发布","我的关注","我的认证","我的合同","我的企业","意见反馈","我的培训","切换到工人","使用帮助"};
    private int[] drawableArr = new int[]{R.drawable.ic_my_publish,R.drawable.ic_my_follow,R.drawable.ic_my_attestation,
    R.drawable.ic_my_contract,R.drawable.ic_my_enterprise,R.drawable.ic_my_advise,R.drawable.ic_my_switch,R.drawable.ic_my_switch,R.drawable.iv_help};
    private List<IconName> menu1List = new ArrayList<>();
    /**
     * Empty string means no enterprise is known; judges() sets the id on success and resets it to
     * empty when the server returns no data.
     */
    private String enterpriseId  = "" ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_enterprise_self, container, false);
        // Must run before initView, which dereferences the bound fields; until binding they are
        // null.
        ButterKnife.bind(this, view); // 绑定控件
        initView();
        // Asynchronous: it returns at once and the header views change only when the response
        // callback runs.
        getUserInfo();//调接口请求数据更新界面
        // Uses the adapter created in initView, so it has to follow that call.
        initData();

        return view;
    }

    private void initView() {
        layoutBack.setVisibility(View.GONE);
        titleTv.setText("我的");
        titleTv.setPadding(50,0,0,0);
        Drawable drawable1 = ContextCompat.getDrawable(getActivity(), R.drawable.ic_my_setting);
        // setCompoundDrawables draws with the drawable's current bounds, so bounds are set to its
        // intrinsic minimum size first or the settings icon would have zero size.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, drawable1, null);
        layoutRight.setVisibility(View.VISIBLE);

        iconNameGridListAdapter = new IconNameGridListAdapter(getActivity());
        rl_menu.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rl_menu.setItemAnimator(new DefaultItemAnimator());
        // Four columns per row, replacing the manager set just above; the nine menu items lay out
        // as rows of 4, 4 and 1.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        rl_menu.setLayoutManager(manager);
        rl_menu.setAdapter(iconNameGridListAdapter);

        iconNameGridListAdapter.setOnItemClickListener(new IconNameGridListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName data) {
                // Dispatches on the id assigned in initData, not on the list position; an id
                // outside 1 to 9 does nothing.
                if(data != null){
                    if(data.id == 1){
                        //跳转我的发布
                        EnterpriseReleaseActivity.startActivity(getActivity(), Global.netUserData.netUser.id, "我的发布");
                    }else if(data.id == 2){
                        //跳转我的关注
                        FollowActivity.startActivity(getActivity(),2);
                    }else if(data.id == 3){
                        //跳转我的认证
                        MyCertificationActivity.startActivity(getActivity(), "2");
                    }else if(data.id == 4){
                        //跳转我的合同
                        WorkerContractActivity.startActivity(getActivity());
                    }else if(data.id == 5){
                        //跳转我的企业
                        if(enterpriseId.equals("")){
                            // Also taken before the first judges() response arrives, since
                            // enterpriseId starts empty.
                            EnterpriseEmpthActivity.startActivity(getActivity(),true);
                        }else{
                            EnterpriseDetailActivity.startActivity(getActivity(),enterpriseId);
                        }
                    }else if(data.id == 6){
                        //跳转意见反馈
                        FeedBackInFoActivity.startActivity(getActivity());
                    }else if(data.id == 7){
                        //跳转到我的培训
                        MyTrainingActivity.startActivity(getActivity());
                    }else if(data.id == 8){
                        //切换到工人
                        SpUtils.put(getActivity(),"HCGJ_LAST_CHOOSED_PAGE", 1);
                        // Stores 1 under the last-page key, opens the worker home and finishes the
                        // host activity so back does not return to the enterprise side.
                        WorkerIndexActivity.startActivity(getActivity());
                        getActivity().finish();
                    }else if(data.id == 9){
                        //跳转使用帮助
                        EnterpriseHelpActivity.startActivity(getActivity());
                    }
                }
            }
        });
    }

    private void initData() {
        // Ids start at 1, so the third pair (index 2) becomes id 3, the certification shortcut.
        for(int i=0;i<nameArr.length;i++){
            menu1List.add(new IconName((i+1),drawableArr[i], nameArr[i]));
        }
        iconNameGridListAdapter.setItems(menu1List);
    }

    private void judge() {
        // Posts the token and user id; on code 0 with data it writes the data into netUser.entId,
        // persists user info through UserUtils.saveUserInfoAsAes and hides the create prompt,
        // otherwise shows it.
        PostRequest<String> post = OkGo.<String>post(Api.GET_ENTERPRISE_JUDGE)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id);
        post.execute(new LoadingDialogCallback(){

            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel jsonModel = null;
                try {
                    jsonModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A body that fails to parse leaves jsonModel null and the callback ends without
                // any UI change or message.
                if (jsonModel != null) {
                    if (jsonModel.code == 0) {
                        if (null != jsonModel.data) {
                            Global.netUserData.netUser.entId = jsonModel.data;
                            UserUtils.saveUserInfoAsAes(getActivity());
                            llData.setVisibility(View.GONE);
                        } else {
                            llData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), jsonModel.code, jsonModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(getActivity(),response);
            }
        });
    }
    @Override
    public void onResume()
    {super.onResume();
        // Re-queried on every resume, so returning from the enterprise creation screen updates
        // enterpriseId and the create prompt.
        judges();
    }
    /**
     * Fetches the user's enterprise; a non-null data object means one exists, and its id drives
     * the enterprise shortcut while llData, the create prompt, is hidden.
     */
    private void judges() {
        GetRequest<String> post = OkGo.<String>get(Api.FIND_MY_ENTERPRISE)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id);
        post.execute(new LoadingDialogCallback(){

            @Override
            public void onSuccess(Response<String> response) {
                CheckEnterpriseModel checkEnterpriseModel = null;
                try {
                    checkEnterpriseModel = FastJsonUtils.parseObject(response.body(), CheckEnterpriseModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (checkEnterpriseModel != null) {
                    if (checkEnterpriseModel.getCode() == 0) {
                        if (null != checkEnterpriseModel.getData()) {
                            enterpriseId = checkEnterpriseModel.getData().getId();
                            llData.setVisibility(View.GONE);
                        } else {
                            // Reset so the enterprise shortcut falls back to the empty-enterprise
                            // screen instead of a stale id.
                            enterpriseId = "";
                            llData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-zero code leaves enterpriseId and llData as they were and only
                        // shows a toast.
                        LastHcgjApplication.showCodeToast(getActivity(), checkEnterpriseModel.getCode(), checkEnterpriseModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(getActivity(),response);
            }
        });
    }

    private void getUserInfo() {
        // When not logged in no request is made and the header keeps its layout defaults.
        if (!Global.isLogin) return;
        GetRequest<String> get = OkGo.<String>get(Api.FIND_USER_INFO)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id);
        get.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT){
            @Override
            public void onSuccess(Response<String> response) {
                UserInfoModel jsonModel = null;
                try {
                    jsonModel = FastJsonUtils.parseObject(response.body(), UserInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jsonModel != null) {
                    if (jsonModel.code == 0) {
                        if (null != jsonModel.data) {
                            // Order matters: setCardInfo, setUserInfo and setEnterpriseInfo each
                            // set llPerfectInfo, so the last one called wins. Example: a worker
                            // type present hides it, a missing idcard shows it again, then an
                            // enterprise with an id hides it once more.
                            if(jsonModel.data.worker != null){
                                setCardInfo(jsonModel.data.worker);
                            }
                            // Assigned even when null, clearing any earlier user.
                            user = jsonModel.data.user;
                            if (jsonModel.data.user != null) {//设置个人信息
                                setUserInfo(jsonModel.data.user);
                            }
                            if(jsonModel.data.ent != null){//设置企业信息
                                setEnterpriseInfo(jsonModel.data.ent);
                            }else{
                                // Clears any worker type name setCardInfo put into the same label,
                                // since with no enterprise the label is emptied.
                                tvWorkerLabel.setText("");
                                ivEnStatus.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), jsonModel.code, jsonModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(getActivity(),response);
            }
        });
    }

    private void setCardInfo(UserWorkerInfo worker) {
        // A non-empty worker type fills the shared label and hides the complete-info prompt; empty
        // shows the prompt and leaves the label unchanged.
        if(!TextUtils.isEmpty(worker.workTypeName)){
            tvWorkerLabel.setText(worker.workTypeName);
           llPerfectInfo.setVisibility(View.GONE);
        }else{
            llPerfectInfo.setVisibility(View.VISIBLE);
        }

        // The presence test reads the response's workerStat, while the compared value is
        // Global.netUserData.netUser.workerStat: "0" gives the green looking-for-work text, any
        // other value including null gives the gray has-work text.
        if(!TextUtils.isEmpty(worker.workerStat)){
            if("0".equals(Global.netUserData.netUser.workerStat)){
                tvWorkerStatus.setText("正在找工作");
                tvWorkerStatus.setTextColor(getResources().getColor(R.color.green));
            }else {
                tvWorkerStatus.setText("已有工作");
                tvWorkerStatus.setTextColor(getResources().getColor(R.color.common_gray9));
            }
        }
    }

    private void setUserInfo(UserInfo userInfo) {
        if(!TextUtils.isEmpty(userInfo.username)){
            tvName.setText(userInfo.username);
        }else{
            tvName.setText("");
        }
        /**
         * 实名认证
         */
        if(!TextUtils.isEmpty(userInfo.idcard)){
            // A non-empty idcard counts as real-name verified; that also decides whether the
            // my-info row opens the profile screen.
            ivStatus.setImageResource(R.drawable.ic_person_auth);
            llPerfectInfo.setVisibility(View.GONE);
        }else{
            ivStatus.setImageResource(R.drawable.ic_no_auth);
            llPerfectInfo.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(userInfo.headPhoto)) {
            // Absolute URLs are loaded as given; anything else is treated as a relative path, so
            // "a/b.jpg" becomes Api.IMAGE_DOMAIN_URL + "a/b.jpg". An empty headPhoto leaves the
            // current avatar untouched.
            if (userInfo.headPhoto.contains("http://") || userInfo.headPhoto.contains("https://")) {
                ImageLoader.getInstance().loadCircleImage(getActivity(), userInfo.headPhoto, ivUserHead, R.drawable.avatar_normal, R.drawable.avatar_normal);
            } else {
                ImageLoader.getInstance().loadCircleImage(getActivity(), Api.IMAGE_DOMAIN_URL + userInfo.headPhoto, ivUserHead, R.drawable.avatar_normal, R.drawable.avatar_normal);
            }
        }
    }
    private void setEnterpriseInfo(EntInfo entInfo) {
        if(!TextUtils.isEmpty(entInfo.name)){
            // Overwrites the worker type name that setCardInfo may have written to the same label.
            tvWorkerLabel.setText(entInfo.name);
            tvWorkerLabel.setVisibility(View.VISIBLE);
        }else{
            tvWorkerLabel.setVisibility(View.GONE);
        }
        /**
         * 企业是否认证 .
         */if(!TextUtils.isEmpty(entInfo.id)){
            // A non-empty enterprise id is treated as a verified enterprise: badge shown and
            // prompt hidden; otherwise both badge and its image are reset and the prompt shown.
            ivEnStatus.setImageResource(R.drawable.ic_enterprise_auth);
            ivEnStatus.setVisibility(View.VISIBLE);
            llPerfectInfo.setVisibility(View.GONE);
        }else{
            ivEnStatus.setImageResource(R.drawable.ic_no_auth);
            llPerfectInfo.setVisibility(View.VISIBLE);
            ivEnStatus.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.ll_my_info, R.id.ll_data})
    public void onViewClicked(View view) {
        // layout_back is bound here but has no case, so its clicks do nothing; initView also hides
        // it.
        switch (view.getId()) {
            case R.id.layout_right:
                SettingActivity.startActivity(getActivity());
                break;
            case R.id.ll_my_info://跳转个人信息
                // Opens the profile screen only when the user is loaded and has no idcard; a
                // verified user or a null user gets no action.
                if(null!= user && TextUtils.isEmpty(user.idcard)){
                    SelfInfoActivity.startActivity(getActivity());
                }
                break;
            case R.id.ll_data://跳转到完善信息
                // Passes null to open the creation screen without existing enterprise data.
                EnterpriseCreateActivity.startActivity(getActivity(), null);
                break;
        }
    }


    /**
     * Public hook that reissues the user-info request to redraw the header.
     */
    public void refreshData() {
        getUserInfo();
    }
    public void bankCardDialog(String title,String content,int resource) {
        // A new dialog is built only when none exists or the previous one is no longer showing, so
        // repeated calls never stack dialogs.
        if (bandCardDialog == null || !bandCardDialog.isShowing()) {
            BandCardDialog.Builder builder = new BandCardDialog.Builder(getActivity());
            builder.setOnButtonClickListener(new BandCardDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View currentView, String tag, int index) {
                    // Only button index 1 reacts: it dismisses the dialog and opens bank card
                    // verification; other buttons leave it to the dialog.
                    if(index == 1){
                        bandCardDialog.dismiss();
                        BankCardAuthenActivity.startActivity(getActivity());
                    }
                }
            });
            bandCardDialog = builder.create(title,content,resource);
            bandCardDialog.show();
        }
    }
    public void authenDialog(String title,String content,int resource) {
        // Same single-instance guard as bankCardDialog, with its own field so the two dialogs are
        // tracked separately.
        if (authenDialog == null || !authenDialog.isShowing()) {
            AuthenDialog.Builder builder = new AuthenDialog.Builder(getActivity());
            builder.setOnButtonClickListener(new AuthenDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View currentView, String tag, int index) {
                    // Button index 1 dismisses the dialog before the camera permission check runs.
                    if (index == 1) {
                        authenDialog.dismiss();
                        checkCameraPermission();
                    }
                }
            });
            authenDialog = builder.create(title,content,resource);
            authenDialog.show();
        }
    }
}
