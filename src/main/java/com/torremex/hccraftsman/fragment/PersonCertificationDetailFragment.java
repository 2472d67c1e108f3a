/*
 * Looks up the signed-in user's worker profile by phone number and shows it: identity fields and
 * avatar at the top, and a list of entries from the same response below. initView sets up a list
 * with pull refresh and load more both off, then calls find. A successful reply that has both data
 * and info goes through getDefault, which calls setValue for the header and setList for the list.
 * Failures show toasts, except a body that cannot be parsed, which is dropped without feedback.
 */
package com.torremex.hccraftsman.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.WorkerPhoneExprienceAdapter;
import com.torremex.hccraftsman.model.PersonInfo;
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class PersonCertificationDetailFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_old)
    TextView tv_old;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.worker_recyclerview)
    XRecyclerView workerRecyclerview;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;


    private String phone;
    private String userId;
    private String projectId;
    private String id;
    private String workId;
    private String name;
    private String follow;
    private WorkerPhoneExprienceAdapter adapter;

    /**
     * Holds the entries shown by the adapter; setList appends to it, and nothing shown here clears
     * it.
     */
    private List<PersonInfo.DataBean.ListBean> list = new ArrayList<>();
    private List<RecommendJobModel> gwyqJobList = new ArrayList<>();
    private List<String> gwyqNameList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_person_certification_detail, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * Runs from initView each time the view is created, sending the phone as the only query
     * parameter.
     */
    private void find(String phone) {
        OkGo.<String>get(Api.FIND_WORKER_BY_PHONE)
                .tag(this)
                .params("phone", phone, true)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PersonInfo modelObject = null;
                        try {
                            modelObject = FastJsonUtils.parseObject(response.body(), PersonInfo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (modelObject != null) {
                            if (modelObject.getCode() == 0) {
                                // Missing data and missing info both show the same not-found
                                // toast, so getDefault is only reached when info is present.
                                if (modelObject.getData() != null) {
                                    if (modelObject.getData().getInfo() != null) {
                                        getDefault(modelObject);
                                    } else {
                                        ToastUtil.show(getActivity(), "未查询到此人信息");
                                    }
                                } else {
                                    ToastUtil.show(getActivity(), "未查询到此人信息");
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), modelObject.getCode(), modelObject.getMsg());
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

    private void initView() {
        adapter = new WorkerPhoneExprienceAdapter(getActivity());
        workerRecyclerview.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        workerRecyclerview.setLayoutManager(linearLayoutManager);
        // Both pull gestures are off because the list is filled once, from the profile response.
        workerRecyclerview.setLoadingMoreEnabled(false);
        workerRecyclerview.setPullRefreshEnabled(false);


        // Runs after the adapter is attached so setList has one to fill; it reads the current
        // user's phone from Global, so netUserData and its netUser must already be set.
        find(Global.netUserData.netUser.phone);
    }

    private void getDefault(PersonInfo personInfo) {
        if (personInfo.getData() != null) {
            if (personInfo.getData().getInfo() != null) {
                setValue(personInfo.getData().getInfo());
            }
        }
        // The list is applied separately from info, so a null list leaves the adapter unchanged.
        if (personInfo.getData() != null) {
            if (personInfo.getData().getList() != null) {
                setList(personInfo.getData().getList());
            }
        }

    }


    private void setList(List<PersonInfo.DataBean.ListBean> listModel) {
        list.addAll(listModel);
        adapter.setItems(list);
    }

    /**
     * Each text view is overwritten only when its value is non-empty, so empty fields keep the
     * layout's text. The status icon follows the ID card field: visible when it is filled, gone
     * otherwise.
     */
    private void setValue(PersonInfo.DataBean.InfoBean info) {

        if (!TextUtils.isEmpty(info.getName())) {
            tvName.setText(info.getName());
        }
        if (!TextUtils.isEmpty(info.getAddress())) {
            tv_address.setText(info.getAddress());
        }
        if (!TextUtils.isEmpty(info.getIdcard())) {
            tv_idcard.setText(info.getIdcard());
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getSex())) {
            tv_sex.setText(info.getSex());
        }
        // Age is always written, turned into text by string concatenation.
        tv_old.setText(info.getAge() + "");

        // The avatar URL is the image domain plus the relative photo path, loaded as a circle with
        // avatar_normal for both fallback images.
        if (!TextUtils.isEmpty(info.getFacephoto())) {
            com.torremex.hccraftsman.imageloader.ImageLoader.getInstance().loadCircleImage(getActivity(),
                    Api.IMAGE_DOMAIN_URL + info.getFacephoto(), iv_user_head,
                    R.drawable.avatar_normal, R.drawable.avatar_normal);
        }
    }


}
