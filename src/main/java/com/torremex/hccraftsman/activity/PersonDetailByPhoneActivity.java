/*
 * Shows one worker's profile and work-experience list, looked up by phone number. The number
 * arrives as the "phone" intent extra, which startActivity sets and onCreate reads. initView then
 * configures the list and fires a single GET request through find. A reply with code 0 and a
 * non-null info block goes to getDefault, which fills the header views through setValue and
 * appends the experience entries through setList. Any other reply only raises a toast.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.WorkerPhoneExprienceAdapter;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.PersonInfo;
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class PersonDetailByPhoneActivity extends BaseActivity {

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
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_old)
    TextView tv_old;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.worker_recyclerview)
    XRecyclerView workerRecyclerview;

    /**
     * Backing store for the adapter: setList appends to it and hands this same list object to the
     * adapter.
     */
    private List<PersonInfo.DataBean.ListBean> list = new ArrayList<>();
    private WorkerPhoneExprienceAdapter adapter;

    private List<RecommendJobModel> gwyqJobList = new ArrayList<>();
    private List<String> gwyqNameList = new ArrayList<>();
    private String userId;
    private String projectId;
    private String follow;
    private PersonInfo pdModel;

    private String phone;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel_detail_by_phone);
        ButterKnife.bind(this);
        // Must come before initView, which sends this value as the request parameter.
        phone = getIntent().getStringExtra("phone");
        initView();
    }

    private void find(String phone) {

        // Tagging the request with the activity lets OkGo find and cancel it by that tag.
        OkGo.<String>get(Api.FIND_WORKER_BY_PHONE)
                .tag(this)
                .params("phone", phone)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PersonInfo personInfo = null;
                        // A body that fails to parse leaves personInfo null, so the reply is
                        // dropped with no toast and the screen keeps its layout defaults.
                        try {
                            personInfo = FastJsonUtils.parseObject(response.body(), PersonInfo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (personInfo != null) {
                            // Code 0 is the only success case handled here. Any other code is
                            // passed, with the server message, to showCodeToast.
                            if (personInfo.getCode() == 0) {
                                if (personInfo.getData() != null) {
                                    if (personInfo.getData().getInfo() != null) {
                                        // This is reached only when info is present, so an
                                        // experience list that arrives without info is never
                                        // shown.
                                        getDefault(personInfo);
                                    } else {
                                        ToastUtil.show(PersonDetailByPhoneActivity.this, "未查询到此人信息");
                                    }
                                } else {
                                    ToastUtil.show(PersonDetailByPhoneActivity.this, "未查询到此人信息");
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(PersonDetailByPhoneActivity.this, personInfo.getCode(), personInfo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport and HTTP failures land here. The superclass handler runs
                        // first, then the application shows a toast built from the response.
                        LastHcgjApplication.showResultToast(PersonDetailByPhoneActivity.this, response);
                    }
                });

    }

    private void initView() {
        //创建自定指出的适配器
        adapter = new WorkerPhoneExprienceAdapter(this);
        workerRecyclerview.setAdapter(adapter);
        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置垂直滚动
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        workerRecyclerview.setLayoutManager(layoutManager);
        // Paging and pull-to-refresh are switched off, so the list is filled only once, from the
        // request made below.
        workerRecyclerview.setLoadingMoreEnabled(false);
        workerRecyclerview.setPullRefreshEnabled(false);
        find(phone);
    }


    private void getDefault(PersonInfo data) {

        // Repeats the null checks from onSuccess. Info and list are applied independently, so a
        // null list still leaves the header filled.
        if (data.getData() != null) {
            if (data.getData().getInfo() != null) {
                setValue(data.getData().getInfo());
            }
        }
        if (data.getData() != null) {
            if (data.getData().getList() != null) {
                setList(data.getData().getList());
            }
        }
    }

    private void setList(List<PersonInfo.DataBean.ListBean> list) {
        // Appends rather than replaces, so each call adds to whatever earlier calls stored. With
        // one request per screen, the list starts empty.
        this.list.addAll(list);
        adapter.setItems(this.list);
    }

    private void setValue(PersonInfo.DataBean.InfoBean info) {
        //姓名
        if (!TextUtils.isEmpty(info.getName())) {
            tvName.setText(info.getName());
        }
//            地址
        if (!TextUtils.isEmpty(info.getAddress())) {
            tv_address.setText(info.getAddress());
        }
        //身份证号
        if (!TextUtils.isEmpty(info.getIdcard())) {
            tv_idcard.setText(info.getIdcard());
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
//            性别
        if (!TextUtils.isEmpty(info.getSex())) {
            tv_sex.setText(info.getSex());
        }

//            年龄
        tv_old.setText("" + info.getAge());
        if (!TextUtils.isEmpty(info.getFacephoto())) {
            // The photo field is a path appended to the image domain, and the default avatar is
            // passed for both fallback images. Nothing is loaded for an empty path.
            ImageLoader.getInstance().loadCircleImage(PersonDetailByPhoneActivity.this, Api.IMAGE_DOMAIN_URL + info.getFacephoto(), iv_user_head, R.drawable.avatar_normal, R.drawable.avatar_normal);
        }
    }


    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // Only the back layout is bound to this handler, so every click here closes the screen.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }


    public static void startActivity(Context mContext, String phone) {
        //跳转到人员详情页面
        Intent intent = new Intent(mContext, PersonDetailByPhoneActivity.class);
        // The key must match the one read in onCreate.
        intent.putExtra("phone", phone);
        mContext.startActivity(intent);
    }

}
