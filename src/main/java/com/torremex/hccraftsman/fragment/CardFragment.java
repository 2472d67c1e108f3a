/*
 * Shows the logged-in user's card: name, verification icon, work type and job-seeking status. On
 * view creation the fragment binds its views, sets the header title, and, only when a user is
 * logged in, requests the user record with the stored token and user id. A successful response
 * fills the worker part and the user part separately. The back row closes the host activity, and
 * the info row opens the card edit screen.
 */
package com.torremex.hccraftsman.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.CardEditActivity;
import com.torremex.hccraftsman.model.UserInfo;
import com.torremex.hccraftsman.model.UserInfoModel;
import com.torremex.hccraftsman.model.UserWorkerInfo;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 名片
 *
 */

public class CardFragment extends BaseFragment {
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
    @BindView(R.id.tv_worker_status)
    TextView tvWorkerStatus;
    @BindView(R.id.tv_worker_label)
    TextView tvWorkerLabel;
    @BindView(R.id.ll_my_info)
    LinearLayout llMyInfo;

    public CardFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        // The view must be inflated and bound before initView and getCardInfo run, because both
        // touch the bound fields.
        View view = inflater.inflate(R.layout.fragment_card_view, container, false);
        ButterKnife.bind(this, view);
        initView();
        getCardInfo();
        return view;
    }

    private void initView() {
        titleTv.setText("我的发布");
        // Pads only the left side of the title, by 50 pixels, leaving the other sides at 0.
        titleTv.setPadding(50, 0, 0, 0);
    }

    private void getCardInfo() {
        // When nobody is logged in, no request is made and the views keep their layout defaults.
        if (!Global.isLogin) {
            return;
        }
        // The request is tagged with this fragment so OkGo can find or cancel it by that tag.
        OkGo.<String>get(Api.FIND_USER_INFO)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserInfoModel responseData = null;
                        try {
                            // If parsing fails, responseData stays null and the response is
                            // dropped without any toast.
                            responseData = FastJsonUtils.parseObject(response.body(), UserInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (responseData != null) {
                            // Code 0 means success. Any other code shows a toast built from the
                            // returned code and message.
                            if (responseData.code == 0) {
                                if (responseData.data != null) {
                                    // The worker and user parts are applied independently, so
                                    // either one can be updated without the other.
                                    if (responseData.data.worker != null) {
                                        setCardInfo(responseData.data.worker);
                                    }
                                    if (responseData.data.user != null) {
                                        setUserInfo(responseData.data.user);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), responseData.code, responseData.msg);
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
     * Each view is only overwritten when its value is non-empty, so an empty field leaves the
     * previous text unchanged.
     */
    private void setCardInfo(UserWorkerInfo worker) {
        if (!TextUtils.isEmpty(worker.workTypeName)) {
            tvWorkerLabel.setText(worker.workTypeName);
        }
        if (!TextUtils.isEmpty(worker.workerStat)) {
            // This branch runs only when the response's workerStat is non-empty. The text is then
            // chosen from the globally stored user's workerStat: "0" gives the green job-seeking
            // text, and any other value gives the gray "has work" text.
            if ("0".equals(Global.netUserData.netUser.workerStat)) {
                tvWorkerStatus.setText("正在找工作");
                tvWorkerStatus.setTextColor(getResources().getColor(R.color.green));
            } else {
                tvWorkerStatus.setText("已有工作");
                tvWorkerStatus.setTextColor(getResources().getColor(R.color.common_gray9));
            }
        }
    }

    private void setUserInfo(UserInfo userInfo) {
        // The name wins over realName. If both are empty, tvName keeps whatever it showed before.
        if (!TextUtils.isEmpty(userInfo.name)) {
            tvName.setText(userInfo.name);
        } else if (!TextUtils.isEmpty(userInfo.realName)) {
            tvName.setText(userInfo.realName);
        }
        // Any non-empty idcard counts as verified and shows the auth icon. An empty or null idcard
        // shows the not-verified icon.
        if (!TextUtils.isEmpty(userInfo.idcard)) {
            ivStatus.setImageResource(R.drawable.ic_person_auth);
        } else {
            ivStatus.setImageResource(R.drawable.ic_no_auth);
        }
    }

    @OnClick({R.id.layout_back, R.id.ll_my_info})
    public void onViewClicked(View view) {
        // Only the two ids registered in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.layout_back:
                getActivity().finish();
                break;
            case R.id.ll_my_info:
                CardEditActivity.startActivity(getActivity());
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
