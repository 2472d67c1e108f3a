/*
 * Shows the workers on one recruitment order and contract, lets the user tick which ones to pay,
 * keeps a running total, and offers online or offline payment from a bottom popup. onCreate reads
 * the intent extras, builds the list and popup in initView, then loads rows from MULTI_ORDER_LIST,
 * with every loaded row starting ticked. Each change to the ticks goes through changePeopleCount
 * or chooseAll, which both rebuild hjMoney as the sum of salary times day over ticked rows; the
 * popup checks hjMoney and hands it on. A second path, from tipDialog through camera permission,
 * photo capture, Luban compression and upload, ends in goPay, which posts the ticked rows to
 * PAY_NET_SALARY. The activity listens on EventBus between onCreate and onDestroy.
 */
package com.torremex.hccraftsman.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.order.PayOnlineActivity;
import com.torremex.hccraftsman.activity.order.PayofflineActivity;
import com.torremex.hccraftsman.adapter.SettlementMutilAdapter;
import com.torremex.hccraftsman.dialog.SalaryDialog;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.PersonmanageModel;
import com.torremex.hccraftsman.model.SettlementMutilModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.BottomPayPop;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MutilSettlementActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.right_tv)
    TextView tvRight;
    @BindView(R.id.layout_right)
    LinearLayout llRight;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    /**
     * Backing list for the adapter; each successful load clears and refills it, and the same
     * instance is passed to setItems.
     */
    private List<SettlementMutilModel.DataBean> list = new ArrayList<>();
    private SettlementMutilAdapter settlementOfficerAdapter;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Starts true to match the loaded rows, which all start ticked; chooseAll flips it and
     * changePeopleCount sets it again from the ticked count.
     */
    private boolean isAllChoosed = true;
    /**
     * Row count from the last successful load, kept as text; changePeopleCount parses it to decide
     * whether every row is ticked, so a load must have completed before that method runs.
     */
    private String personals;
    @BindView(R.id.tv_so_personal)
    TextView tvSoPersonal;
    @BindView(R.id.tv_so_status)
    TextView tvSoStatus;
    @BindView(R.id.tv_add)
    TextView tv_add;
    private String checkedUserId;
    /**
     * Created once in PaySelect at the end of initView; tv_add shows it and the pay branches
     * dismiss it after they finish.
     */
    private BasePopupView basePopupView;

    /**
     * Formatted total of ticked rows, set by changePeopleCount and chooseAll; the pay popup
     * compares it with the text "0.00" and passes it to the pay screens.
     */
    private String hjMoney;
    private String recruitId;
    private String settleType;
    private String worktypeName;
    private String salaryType;
    private String salary;
    /**
     * Set from the upload response's saveUrls and sent as imgUrl by goPay.
     */
    private String headUrl;
    private SalaryDialog salaryDialog;

    //上传图片对话框
    private UploadingDialog uploadingDialog;
    private String contractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_mutil);
        ButterKnife.bind(this);

        // Extras are read before initView and the first load because the request needs recruitId
        // and contractId.
        checkedUserId = getIntent().getStringExtra("checkedUserId");
        recruitId = getIntent().getStringExtra("recruitId");//招聘单id
        settleType = getIntent().getStringExtra("settleType");
        worktypeName = getIntent().getStringExtra("worktypeName");
        salaryType = getIntent().getStringExtra("salaryType");
        salary = getIntent().getStringExtra("salary");
        contractId = getIntent().getStringExtra("contractId");

        initView();

        // First load, run as a refresh, so the list's refresh state is the one closed on reply.
        finfSettlementOfficer(true, true);

        // Registration pairs with the unregister in onDestroy so onEventMainThread receives events
        // only while the screen exists.
        EventBus.getDefault().register(this);

        // The guard stops the shared activity list from holding this screen twice.
        if (!CacheUtils.activityList.contains(this)) {
            CacheUtils.addActivity(this);
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    private void initView() {
        tvTitle.setText("支付订单");
        llRight.setVisibility(View.GONE);
        tvRight.setText("确定");
        // The select-all icon starts ticked, to match isAllChoosed and the all-ticked rows after
        // loading.
        iv_check.setImageResource(R.drawable.check_box_yx);
        contractId.equals("");
        settlementOfficerAdapter = new SettlementMutilAdapter(this);
        xlList.setAdapter(settlementOfficerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_sample);
        xlList.addItemDecoration(xlList.new DividerItemDecoration(dividerDrawable));
        xlList.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh and load-more are both off, which is why the listener below has empty
        // bodies; reloads come only from the empty-state tap.
        xlList.setLoadingMoreEnabled(false);
        xlList.setPullRefreshEnabled(false);
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        // Tapping the empty state repeats the first load with the same flags.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finfSettlementOfficer(true, true);
            }
        });
        loadingLayout.showContent();

        // After each row tap, the count, total and select-all state are worked out again from
        // whatever tick state the adapter's items now hold.
        settlementOfficerAdapter.setOnItemClickListener(new SettlementMutilAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SettlementMutilModel.DataBean data, int position) {
                List<SettlementMutilModel.DataBean> settlementOfficer = settlementOfficerAdapter.getItems();
                changePeopleCount(settlementOfficer);
            }
        });

        // The popup is built with a new, empty DataBean, so the id that both pay branches pass on
        // is whatever a fresh bean holds.
        PaySelect(new PersonmanageModel.DataBean());
    }

    private void finfSettlementOfficer(final boolean isRefresh, final boolean isLoadingDialog) {
        // The request is tagged with this activity, so OkGo.cancelTag(this) during an upload would
        // also cancel a load still in flight.
        GetRequest request = OkGo.<String>get(Api.MULTI_ORDER_LIST)
                .tag(this)
                .params("recruitId", recruitId)
                .params("contractId", contractId);

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // Closes whichever list state the caller opened; both callers here pass true, so
                // refreshComplete is the one used.
                if (isRefresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                }
                // If parsing fails the model stays null and the screen is left as it was, with no
                // toast.
                SettlementMutilModel mSettlementMutilModel = null;
                try {
                    mSettlementMutilModel = FastJsonUtils.parseObject(response.body(), SettlementMutilModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mSettlementMutilModel != null) {
                    if (mSettlementMutilModel.getCode() == 0) {

                        // The size is stored in personals before the list is refilled, so later
                        // selection checks compare against the row count from this load.
                        int size = mSettlementMutilModel.getData().size();
                        personals = String.valueOf(size);
                        tvSoPersonal.setText("已选：" + personals + "人");
                        list.clear();
                        if (size == 0) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                        list.addAll(mSettlementMutilModel.getData());
                        xlList.setNoMore(true);
                        // Every loaded row is ticked, so a reload resets any earlier selection to
                        // all. Example: rows with salary 200 and day "1.5" and salary 100 and day
                        // "2" give 300 + 200 = 500, and a count of 2 equals personals "2", so the
                        // icon shows as ticked.
                        for (SettlementMutilModel.DataBean dataBean : list) {
                            dataBean.setCheck(true);
                        }
                        changePeopleCount(list);
                        settlementOfficerAdapter.setItems(list);
                    } else {
                        // A non-zero code shows the server's message and leaves the old rows on
                        // screen.
                        LastHcgjApplication.showCodeToast(MutilSettlementActivity.this, mSettlementMutilModel.getCode(), mSettlementMutilModel.getMsg());
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                }
                // On a network error only the list state and a toast change; the rows stay as they
                // were.
                LastHcgjApplication.showResultToast(MutilSettlementActivity.this, response);
            }
        });
    }

    @OnClick({R.id.tv_add, R.id.layout_right, R.id.layout_back, R.id.right_tv, R.id.layout_bottom})
    public void onViewClicked(View view) {
        // layout_bottom toggles select-all, tv_add opens the pay popup, layout_right hands the
        // selection back to the caller, and layout_back closes the screen.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                doSure();
                break;
            case R.id.tv_so_status:
            case R.id.layout_bottom:
                chooseAll();
                break;
            case R.id.tv_add:
                // Shows the popup built at the end of initView; it stays open until a pay branch
                // reaches its dismiss.
                if (basePopupView != null) {
                    basePopupView.show();
                }
                break;
            default:
        }
    }

    private void PaySelect(PersonmanageModel.DataBean dataBean) {
        BottomPayPop payPop = new BottomPayPop(this);
        payPop.setListener(new BottomPayPop.onPaySelect() {
            @Override
            public void selectPayMethod(int type) {
                // Type 0 goes to online payment and type 1 to offline payment; both reject a zero
                // total, gather the ticked rows, and stop at the first ticked row whose day is
                // "0".
                switch (type) {
                    case 0:
                        if (!hjMoney.equals("0.00")) {
                            SettlementMutilModel mList = new SettlementMutilModel();
                            List<SettlementMutilModel.DataBean> newList = new ArrayList<>();
                            List<SettlementMutilModel.DataBean> items = settlementOfficerAdapter.getItems();
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).isCheck()) {
                                    newList.add(items.get(i));
                                    // The day test compares text, so it matches only the exact
                                    // string "0"; the toast names that worker and the early return
                                    // leaves the popup open.
                                    if (items.get(i).getDay().equals("0")) {
                                        ToastUtil.show(MutilSettlementActivity.this, items.get(i).getYfName() + "的订单金额不能为零");
                                        return;
                                    }
                                }
                            }
                            if (newList.size() > 0) {
                                mList.setData(newList);
                                // The online branch takes the work type from the first selected
                                // row, while the offline branch below passes the worktypeName
                                // extra.
                                PayOnlineActivity.startActivity(MutilSettlementActivity.this, newList.get(0).getWorkTypeName(), salary, salaryType, mList, hjMoney, dataBean.getId(), recruitId);
                            } else {
                                ToastUtil.show(MutilSettlementActivity.this, "未选择结算人员");
                            }
                        } else {
                            ToastUtil.show(MutilSettlementActivity.this, "支付金额不能为0");
                            return;
                        }
                        // Reached after either a pay screen opens or the no-selection toast; the
                        // early returns above skip it and leave the popup showing.
                        basePopupView.dismiss();
                        break;
                    case 1:
                        if (!hjMoney.equals("0.00")) {
                            SettlementMutilModel mList = new SettlementMutilModel();
                            List<SettlementMutilModel.DataBean> newList = new ArrayList<>();
                            List<SettlementMutilModel.DataBean> items = settlementOfficerAdapter.getItems();
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).isCheck()) {
                                    newList.add(items.get(i));
                                    if (items.get(i).getDay().equals("0")) {
                                        ToastUtil.show(MutilSettlementActivity.this, items.get(i).getYfName() + "的订单金额不能为零");
                                        return;
                                    }
                                }
                            }
                            if (newList.size() > 0) {
                                mList.setData(newList);
                                PayofflineActivity.startActivity(MutilSettlementActivity.this, worktypeName, salary, salaryType, mList, hjMoney, dataBean.getId(), recruitId);
                            } else {
                                ToastUtil.show(MutilSettlementActivity.this, "未选择结算人员");
                            }
                        } else {
                            ToastUtil.show(MutilSettlementActivity.this, "支付金额不能为0");
                            return;
                        }
                        basePopupView.dismiss();
                        break;
                    default:
                }
            }
        });
        // Wraps the popup without showing it; tv_add shows it later.
        basePopupView = new XPopup.Builder(this).asCustom(payPop);
    }

    /**
     * Joins the ids and names of ticked rows with commas and sums their salary values alone,
     * without multiplying by day, then returns all three through the result intent.
     */
    private void doSure() {
        String idStr = "";
        String nameStr = "";
        BigDecimal purposeMony = BigDecimal.ZERO;
        List<SettlementMutilModel.DataBean> settlementOfficer = settlementOfficerAdapter.getItems();
        for (SettlementMutilModel.DataBean promissionOfficer : settlementOfficer) {
            if (promissionOfficer.isCheck()) {
                idStr += promissionOfficer.getUserId() + ",";
                nameStr += promissionOfficer.getYfName() + ",";
                purposeMony = purposeMony.add(new BigDecimal(promissionOfficer.getSalary()));
            }
        }
        // An empty id string means no row was ticked, so nothing is returned and the screen stays
        // open.
        if (Utils.isEmpty(idStr) || Utils.isEmpty(nameStr)) {
            ToastUtil.show(this, "请勾选需要支付的工人哦！");
            return;
        }
        LogUtil.e("tag", idStr);
        LogUtil.e("tag", nameStr);
        LogUtil.e("tag", "共" + Utils.keepBigDecimalTwoPoint(purposeMony) + "元");
        // Drops the trailing comma, so "12,34," becomes "12,34", and the names are trimmed the
        // same way.
        idStr = idStr.substring(0, idStr.length() - 1);
        nameStr = nameStr.substring(0, nameStr.length() - 1);
        // The activity's own launching intent is reused as the result, so the caller also gets
        // back the extras it sent.
        getIntent().putExtra("idStr", idStr);
        getIntent().putExtra("money", Utils.keepBigDecimalTwoPoint(purposeMony));
        getIntent().putExtra("nameStr", nameStr);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    //全选
    private void chooseAll() {
        // Because loading ticks every row, the first tap after a load unticks them all.
        isAllChoosed = !isAllChoosed;
        iv_check.setImageResource(isAllChoosed ? R.drawable.check_box_yx : R.drawable.check_box_wx);
        tvSoStatus.setTextColor(isAllChoosed ? getResources().getColor(R.color.text_color) : getResources().getColor(R.color.common_gray9));
        List<SettlementMutilModel.DataBean> addLists = settlementOfficerAdapter.getItems();
        // Each row is forced to the new state, so this always ends with all rows ticked or none.
        for (SettlementMutilModel.DataBean dataBean : addLists) {
            dataBean.setCheck(isAllChoosed);
        }
        int count = 0;
        BigDecimal jsMoney = BigDecimal.ZERO;
        // Same total as changePeopleCount: salary times the parsed day for each ticked row. When
        // none are ticked the count is 0 and the total is built from zero.
        for (SettlementMutilModel.DataBean dataBean : addLists) {
            if (dataBean.isCheck()) {
                count++;
                jsMoney = jsMoney.add(new BigDecimal(dataBean.getSalary() * Double.parseDouble(dataBean.getDay())));
            }
        }
        hjMoney = Utils.keepBigDecimalTwoPoint(jsMoney);
        tvSoPersonal.setText("已选：" + count + "人");
        // Passes the same list back so the adapter redraws the new tick marks.
        settlementOfficerAdapter.setItems(addLists);
        tv_money.setText("¥" + hjMoney + "元");
    }

    /**
     * Called after each load and each row tap; it works out the count and total and sets the
     * select-all icon and text colour from them.
     */
    public void changePeopleCount(List<SettlementMutilModel.DataBean> items) {
        int count = 0;
        BigDecimal jsMoney = BigDecimal.ZERO;
        for (SettlementMutilModel.DataBean item : items) {
            if (item.isCheck()) {
                count++;
                // A ticked row whose day is null still adds to the count but adds nothing to the
                // total.
                if (item.getDay() != null) {
                    // The product is worked out in double and then wrapped in BigDecimal. Example:
                    // salary 150.0 with day "2.5" adds 375.0.
                    jsMoney = jsMoney.add(new BigDecimal(item.getSalary() * Double.parseDouble(item.getDay())));
                }
            }
        }
        hjMoney = Utils.keepBigDecimalTwoPoint(jsMoney);
        tv_money.setText("¥" + hjMoney + "元");
        tvSoPersonal.setText("已选：" + count + "人");
        // Select-all counts as on only when the ticked count equals the number of rows from the
        // last load, which keeps the next chooseAll toggle in step.
        isAllChoosed = count == Integer.parseInt(personals);
        iv_check.setImageResource(count == Integer.parseInt(personals) ? R.drawable.check_box_yx : R.drawable.check_box_wx);

        tvSoStatus.setTextColor(count == Integer.parseInt(personals) ? getResources().getColor(R.color.text_color) : getResources().getColor(R.color.common_gray9));
    }


    /**
     * Puts the five extras that onCreate reads; checkedUserId and settleType are not among them,
     * so getStringExtra returns null for those when this helper starts the screen.
     */
    public static void startActivity(Context context, String recruitId, String worktypeName, String salary, String salaryType, String contractId) {
        Intent intent = new Intent(context, MutilSettlementActivity.class);
        intent.putExtra("recruitId", recruitId);
        intent.putExtra("worktypeName", worktypeName);
        intent.putExtra("salary", salary);
        intent.putExtra("salaryType", salaryType);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }


    //弹框
    private void tipDialog() {
        // Only the confirm button moves on to the permission request; cancel goes no further.
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("需先进行人脸识别！")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        applyPermission();
                    }
                }).show();
    }

    private void applyPermission() {
        // Asks for the camera and the storage group together; when granted it opens
        // TakePictureActivity with the front camera under request code 31, which onActivityResult
        // handles.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)                   //相机权限
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        Intent intent = new Intent(MutilSettlementActivity.this, TakePictureActivity.class);
                        intent.putExtra("isFrontCamera", true);//是否用前置摄像头
                        startActivityForResult(intent, 31);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(MutilSettlementActivity.this, "相册或拍照权限被拒绝，请手动开启！");

                        // A plain denial only shows the toast; a permanent denial also opens the
                        // dialog that points the user to settings.
                        if (XXPermissions.isPermanentDenied(MutilSettlementActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(MutilSettlementActivity.this, permissions);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for code 31 goes on; the photo path comes from the
        // "paizhao_pic_path" extra and is passed to compression.
        if (resultCode == RESULT_OK) {
            // 31: 拍照请求码
            if (requestCode == 31) {
                Bundle bundle = data.getExtras();
                String filePath = bundle.getString("paizhao_pic_path");
                LogUtil.e("拍照图片路径：" + filePath);
                compressImage(filePath);
            }
        }
    }

    private void compressImage(String path) {
        // A path with no file behind it does nothing; Luban then compresses in the background and
        // hands the output file to the upload.
        File file = new File(path);
        if (file.exists()) {
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file2) {
                            if (file2 != null && file2.exists()) {
                                requestUpload(file2);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();    //启动压缩
        }
    }

    private void requestUpload(File file) {
        // The upload needs a logged-in user with user data, because the request reads the token
        // and user id from Global.
        if (!Global.isLogin) {
            return;
        }
        if (Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        PostRequest postRequest = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            // The token goes as a header when it is non-empty and is also always sent as a form
            // field below.
            if (!TextUtils.isEmpty(Global.netUserData.token)) {
                postRequest.headers("token", Global.netUserData.token);
            }
        }
        if (file.exists()) {
            postRequest.params("file", file);
        }
        postRequest.params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("imageType", "102")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // Skips creating a dialog when the screen is closing or one is already
                        // showing, so repeated starts don't stack dialogs.
                        if (isFinishing()) {
                            return;
                        }
                        if (null != uploadingDialog && uploadingDialog.isShowing()) {
                            return;
                        }
                        uploadingDialog = UploadingDialog.createDialog(MutilSettlementActivity.this);
                        // Cancelling the dialog cancels every request tagged with this activity,
                        // this upload included.
                        uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LogUtil.e("onCancel");
                                OkGo.getInstance().cancelTag(MutilSettlementActivity.this);
                            }
                        });
                        uploadingDialog.setMessage("正在上传图片：0%");
                        uploadingDialog.setCanceledOnTouchOutside(false);
                        uploadingDialog.setCancelable(true);
                        uploadingDialog.show();
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        if (uploadingDialog != null)
                            uploadingDialog.setMessage((int) (progress.fraction * 100));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (uploadingDialog != null)
                            uploadingDialog.dismiss();
                        LogUtil.e(response.body());
                        UploadPictureModel uploadModel = null;
                        try {
                            uploadModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (uploadModel != null) {
                            if (uploadModel.code == 0) {
                                if (uploadModel.data != null) {
                                    //上传图片成功
                                    if (!TextUtils.isEmpty(uploadModel.data.saveUrls)) {
                                        LogUtil.e("图片全部上传完毕");
                                        headUrl = uploadModel.data.saveUrls;
                                        goPay(true);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(MutilSettlementActivity.this, uploadModel.code, uploadModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (uploadingDialog != null)
                            uploadingDialog.dismiss();
                    }
                });

    }

    private void goPay(boolean isLoadingDialog) {
        // Payment needs a logged-in user; the flag only picks the loading text, and an empty
        // string is used when it is false.
        if (!Global.isLogin) {
            return;
        }
        String loadingStr = "";
        if (isLoadingDialog) {
            loadingStr = Constants.NET_REQUEST_TXT;
        }

        List<SettlementMutilModel.DataBean> newList = new ArrayList<>();
        List<SettlementMutilModel.DataBean> items = settlementOfficerAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isCheck()) {
                newList.add(items.get(i));
            }
        }
        // With no ticked rows a toast is shown and nothing is posted.
        if (newList.size() == 0) {
            ToastUtil.show(this, "请选择支付人员");
            return;
        }
        JSONArray array = new JSONArray();
        for (SettlementMutilModel.DataBean bean : newList) {
            if (bean.isCheck()) {
                JSONObject object = new JSONObject();
                // payAmount is the raw double product turned into text, so 200.0 times "1.5" gives
                // "300.0", not rounded to two places the way hjMoney is.
                object.put("payAmount", (bean.getSalary() * Double.parseDouble(bean.getDay())) + "");
                object.put("contractId", bean.getContractId());
                object.put("Id", recruitId);
                object.put("day", bean.getDay());
                array.add(object);
            }
        }
        Log.i("==结算", array.toJSONString());
        // Posts the rows as one JSON array string, along with the payer id from the logged-in user
        // and the uploaded photo URL.
        PostRequest request = OkGo.<String>post(Api.PAY_NET_SALARY)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("payUser", Global.netUserData.netUser.id)
                .params("jsonString", array.toJSONString())
                .params("recruitId", recruitId)
                .params("imgUrl", headUrl);

        request.execute(new LoadingDialogCallback(this, loadingStr) {

            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel mDepartListModel = null;
                try {
                    mDepartListModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mDepartListModel != null) {
                    if (mDepartListModel.code == 0) {
                        //支付成功
                        EventBus.getDefault().post(new MessageEvent("505"));
                        finish();
                    } else {
                        LastHcgjApplication.showCodeToast(MutilSettlementActivity.this, mDepartListModel.code, mDepartListModel.msg);
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(MutilSettlementActivity.this, response);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events reaching a screen that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MessageEvent event) {
        // Events arrive on the main thread; a "105" message closes this screen and any other
        // message is ignored.
        if ("105".equals(event.getMsg())) {
            finish();
        }

    }
}
