/*
 * Shows a worker's details, fetched by the type and value extras, and lets the user link that
 * worker to a recruitment id by choosing one of five fixed labour markets. startActivity puts the
 * three extras into the intent; onCreate reads them, binds the views, and initView then wires the
 * match button, starts the getDefault request, and fills a single-select list with the market
 * entries. When getDefault succeeds, setValue fills the views and stores userId. Tapping a row
 * sets nowPosition. The match button then needs both a non-empty id and a selection before
 * bindWorker posts the recruit id, the chosen market's name and userId. On success the screen
 * closes after a short delay.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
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
import com.torremex.hccraftsman.dialog.TipDialog;
import com.torremex.hccraftsman.emp.empadapter.MarketSelectAdapter;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.HasCarModel;
import com.torremex.hccraftsman.model.JobDetailModel;
import com.torremex.hccraftsman.model.TemporaryDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationWorkerActivity extends BaseActivity{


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
    @BindView(R.id.linear_status)
    LinearLayout linear_status;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_compare)
    TextView tv_compare;
    @BindView(R.id.market_recyclerview)
    RecyclerView marketRecyclerview;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_vaccine)
    TextView tv_vaccine;


    private MarketSelectAdapter adapter;
    /**
     * Index of the chosen market row, or -1 while nothing is chosen; the match button refuses to
     * call bindWorker while it is negative.
     */
    private int nowPosition = -1;
    /**
     * The same list instance is handed to the adapter in initView, so a row position from the
     * adapter indexes the matching entry here.
     */
    private List<TemporaryDetailModel.DataBean.OddJobInfoListBean> list = new ArrayList<>();
    /**
     * type and value are the query for the worker lookup; id is the recruitment id later sent as
     * recruitId.
     */
    private String type;
    private String value,id;
    /**
     * Filled from the worker-detail response in setValue; it stays null until that request
     * succeeds.
     */
    private String userId;
    /**
     * Set by hasCar: true when that query reports no card, false otherwise.
     */
    private boolean toCar = false;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization_person);
        // Extras are read under the same keys that startActivity writes.
        type = getIntent().getStringExtra("type");
        value = getIntent().getStringExtra("value");
        id = getIntent().getStringExtra("id");

        // Binding must come before initView, which uses the bound views right away.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        titleTv.setText("工人信息");
        tv_compare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty recruitment id is reported first; only with an id present is the market
                // selection checked.
                if (!TextUtils.isEmpty(id)) {
                    if(nowPosition >= 0){
                        bindWorker();//绑定工人
                    }else {
                        ToastUtil.show(AuthorizationWorkerActivity.this, "请选择劳务市场");
                    }
                }else {
                    ToastUtil.show(AuthorizationWorkerActivity.this, "未获取到岗位id");
                }
            }
        });
        getDefault();
        adapter = new MarketSelectAdapter(this);
        adapter.setOnItemClickListener(new MarketSelectAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Example: tapping the third row gives nowPosition 2, every item's flag is
                // cleared, and only item 2 is marked, so at most one row shows as selected.
                nowPosition = position;
                Log.i("==选择的位置", nowPosition + "");
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    adapter.getItems().get(i).setSelect(false);
                }
                adapter.getItems().get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
        marketRecyclerview.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        marketRecyclerview.setLayoutManager(layoutManager);
        // Five fixed market entries are built here, each starting unselected, and become the whole
        // adapter content.
        TemporaryDetailModel.DataBean.OddJobInfoListBean bean = new TemporaryDetailModel.DataBean.OddJobInfoListBean();
        bean.setProjectArea("合肥市瑶海区站塘路34号");
        bean.setProjectName("瑶海区安徽建筑农民工创业孵化园");
        bean.setSelect(false);
        list.add(bean);
        TemporaryDetailModel.DataBean.OddJobInfoListBean bean1 = new TemporaryDetailModel.DataBean.OddJobInfoListBean();
        bean1.setProjectArea("包河区常青街道南二环路凌江苑东侧");
        bean1.setProjectName("包河区凌大塘临工集散中心");
        bean1.setSelect(false);
        list.add(bean1);
        TemporaryDetailModel.DataBean.OddJobInfoListBean bean2 = new TemporaryDetailModel.DataBean.OddJobInfoListBean();
        bean2.setProjectArea("包河区铜陵路与南淝河路交口西南角");
        bean2.setProjectName("包河区分路口劳务市场");
        bean2.setSelect(false);
        list.add(bean2);
        TemporaryDetailModel.DataBean.OddJobInfoListBean bean3 = new TemporaryDetailModel.DataBean.OddJobInfoListBean();
        bean3.setProjectArea("庐阳区北二环与合瓦路交口向南100米");
        bean3.setProjectName("庐阳临工劳务市场");
        bean3.setSelect(false);
        list.add(bean3);
        TemporaryDetailModel.DataBean.OddJobInfoListBean bean4 = new TemporaryDetailModel.DataBean.OddJobInfoListBean();
        bean4.setProjectArea("蜀山区谭冲路与长江西路辅路交叉口向北100米");
        bean4.setProjectName("蜀山区井岗镇大铺头临工驿站");
        bean4.setSelect(false);
        list.add(bean4);
        adapter.setItems(list);
    }

    /**
     * 绑定工人
     */
    private void bindWorker() {
        // Posts the recruitment id, the name of the market at nowPosition as workerSource, and the
        // fetched userId; the request is tagged with this activity.
        OkGo.<String>post(Api.BIND_WORKERS)
                .tag(this)
                .params("recruitId", id)
                .params("workerSource", list.get(nowPosition).getProjectName())
                .params("userId", userId)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is only printed, which leaves model null, so the code
                        // below then shows nothing further.
                        JobDetailModel model = null;                        //使用fastjson解析
                        try {
                            model = FastJsonUtils.parseObject(response.body(), JobDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            // Code 0 means success: a toast is shown, then the activity finishes
                            // 2000 ms later so the toast can be seen first.
                            if (model.code == 0) {
                                ToastUtil.show(AuthorizationWorkerActivity.this, "匹配成功");
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 2000);
                            } else {
                                // Any other code is passed with the server message to the shared
                                // code-toast helper.
                                LastHcgjApplication.showCodeToast(AuthorizationWorkerActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures go through the parent callback first, then the
                        // shared result toast.
                        LastHcgjApplication.showResultToast(AuthorizationWorkerActivity.this, response);
                    }
                });
    }

    /**
     * 是否绑卡
     */
    private void hasCar() {
        // Queries with the logged-in user's id from Global, not the worker userId fetched by
        // getDefault.
        OkGo.<String>get(Api.HAS_CAR)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HasCarModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), HasCarModel.class);
                        } catch (Exception e) { e.printStackTrace(); }

                        if (model != null) {
                            if (model.getCode() == 0) {
                                // When data is true the button reads "match" and toCar is false;
                                // when it is false the button reads "next step" and toCar is true.
                                if (model.isData()){
                                    tv_compare.setText("匹配");
                                    toCar = false;
                                }else {
                                    tv_compare.setText("下一步");
                                    toCar = true;
                                }

                            } else {
                                LastHcgjApplication.showCodeToast(AuthorizationWorkerActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AuthorizationWorkerActivity.this, response);
                    }
                });
    }

    //取消操作
    private TipDialog cancelDialog;
    /**
     * A call while the dialog is already showing does nothing, so repeated calls never stack
     * dialogs.
     */
    public void cancelDialog(String title, String msg) {
        if (cancelDialog == null || !cancelDialog.isShowing()) {
            TipDialog.Builder builder = new TipDialog.Builder(AuthorizationWorkerActivity.this);
            builder.setOnButtonClickListener(new TipDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View view, String content, int which) {
                    AuthorizationWorkerActivity.this.finish();
                    cancelDialog.dismiss();
                }
            });
            cancelDialog = builder.create(title, msg);
            cancelDialog.show();
        }
    }

    /**
     * 获取工人信息
     */
    private void getDefault() {
        // Looks up the worker by the type and value extras, and its result drives the error dialog
        // or setValue.
        OkGo.<String>get(Api.GET_RECRUIT_LIST_PERSON_DETAIL)
                .tag(this)
                .params("type", type)
                .params("value", value)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TemporaryDetailModel model = null;                        //使用fastjson解析
                        try {
                            model = FastJsonUtils.parseObject(response.body(), TemporaryDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.getCode() == 0) {
                                // A success with null data leaves the views at their layout
                                // defaults and userId null.
                                if (model.getData() != null) {
                                    setValue(model.getData()); //设置用户数据
                                }
                            }else if(model.getCode() == 10010 ){
                                cancelDialog("无法匹配","此用户未进行实名认证，无法匹配");
                            }else {
                                LastHcgjApplication.showCodeToast(AuthorizationWorkerActivity.this, model.getCode(), model.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AuthorizationWorkerActivity.this, response);
                    }
                });
    }

    /**
     * Stores userId whether or not it is empty, then fills each view only when its source field is
     * non-empty, so a missing field keeps the layout's default text.
     */
    private void setValue(TemporaryDetailModel.DataBean dataBean) {
        userId = dataBean.getUserId();
        if (!TextUtils.isEmpty(dataBean.getName())) {
            tvName.setText(dataBean.getName());
        }
        if (!TextUtils.isEmpty(dataBean.getIdcard())) {
            // The id card number and the phone number are shown only after masking through Utils.
            tv_idcard.setText(Utils.idCardMask(dataBean.getIdcard()));
        }
        if (!TextUtils.isEmpty(dataBean.getSex())) {
            // Joins sex and age with " | ", e.g. sex "M" and age 30 give "M | 30"; the age is
            // shown only when sex is non-empty.
            tv_sex.setText(dataBean.getSex()+" | "+dataBean.getAge());
        }
        if (!TextUtils.isEmpty(dataBean.getNativePlace())) {
            tv_home.setText(dataBean.getNativePlace());
        }

        if (!TextUtils.isEmpty(dataBean.getPhone())) {
            tv_phone.setText(Utils.idPhoneMask(dataBean.getPhone()));
        }

        if (!TextUtils.isEmpty(dataBean.getFacePhoto())) {
            // The image URL is the image domain plus the returned photo path, and the default
            // avatar is used both as placeholder and on error.
            ImageLoader.getInstance().loadCircleImage(AuthorizationWorkerActivity.this, Api.IMAGE_DOMAIN_URL + dataBean.getFacePhoto(), iv_user_head, R.drawable.avatar_normal, R.drawable.avatar_normal);
        }
    }




    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        // Only the back layout is handled here; the match button has its own listener set in
        // initView.
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    /**
     * The parameters run value, type, id, while the extras are keyed by name, so the order only
     * matters to callers, e.g. startActivity(ctx, v, t, i) puts "type" = t and "value" = v.
     */
    public static void startActivity(Context context,String value,String type,String id) {
        Intent intent = new Intent(context, AuthorizationWorkerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


}
