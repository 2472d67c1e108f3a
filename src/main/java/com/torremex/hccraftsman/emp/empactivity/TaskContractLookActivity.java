/*
 * Shows one task contract read-only. onCreate takes the contract id from the "id" extra,
 * getDefault fetches that contract, and on a zero response code setDefault copies its fields into
 * text views and checkbox pairs. No contract data is shown until the request succeeds; network
 * errors and nonzero codes produce a toast.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.TaskContract;
import com.torremex.hccraftsman.emp.empmodel.TaskContractLookModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * @Description: 合同查看
 */
public class TaskContractLookActivity extends BaseActivity {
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
    @BindView(R.id.cb_buy)
    CheckBox cbBuy;
    @BindView(R.id.cb_managment)
    CheckBox cbManagment;
    @BindView(R.id.tv_tcl_type)
    TextView tvTclType;
    @BindView(R.id.tv_tcl_name)
    TextView tvTclName;
    @BindView(R.id.tv_tcl_number)
    TextView tvTclNumber;
    @BindView(R.id.tv_tcl_info)
    TextView tvTclInfo;
    @BindView(R.id.tv_tcl_remark)
    TextView tvTclRemark;
    @BindView(R.id.cb_south)
    CheckBox cbSouth;
    @BindView(R.id.cb_north)
    CheckBox cbNorth;
    @BindView(R.id.cb_municipal)
    CheckBox cbMunicipal;
    @BindView(R.id.cb_house)
    CheckBox cbHouse;

    /**
     * Passed as-is as the "id" query parameter; a missing extra leaves it null.
     */
    private String id;//合同id

    /**
     * The id must be read and the views bound before initData, because getDefault sends the id and
     * its callback writes into the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_task_contract_look);
        id = getIntent().getStringExtra("id");
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("合同查看");
    }

    private void initData() {
        getDefault();
    }

    /**
     * Returns without a request when no user is logged in. A body that fails to parse, or a
     * success code with no data, leaves the screen unchanged and shows no message; any other code
     * shows the server's message.
     */
    private void getDefault() {
        if (!Global.isLogin) return;

        OkGo.<String>get(Api.FIND_TASK_CONTRACT_LOOK)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(TaskContractLookActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TaskContractLookModel tclModel = null;
                        try {
                            tclModel = FastJsonUtils.parseObject(response.body(), TaskContractLookModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (tclModel == null) {
                            return;
                        }
                        if (tclModel.code == 0) {
                            if (tclModel.data == null) {
                                return;
                            }
                            setDefault(tclModel.data);
                        } else {
                            LastHcgjApplication.showCodeToast(TaskContractLookActivity.this, tclModel.code, tclModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TaskContractLookActivity.this, response);
                    }
                });
    }

    /**
     * Fills the screen from one contract. Each text field is set to its value or to an empty
     * string, so no stale text survives. Each checkbox pair is set as a mutually exclusive choice,
     * but only when its flag is non-empty.
     */
    private void setDefault(TaskContract tl) {
        if (!TextUtils.isEmpty(tl.tenderType)) {
            // "1" checks the purchase box and clears the management box; any other non-empty value
            // checks the management box.
            if ("1".equals(tl.tenderType)) {
                cbBuy.setChecked(true);
                cbManagment.setChecked(false);
            } else {
                cbBuy.setChecked(false);
                cbManagment.setChecked(true);
            }
        }
        if (!TextUtils.isEmpty(tl.tenderName)) {
            // The raw tenderName is not shown directly; it is passed through
            // OtherUtils.getUnitName first.
            tvTclType.setText(OtherUtils.getUnitName(tl.tenderName));
        } else {
            tvTclType.setText("");
        }
        if (!TextUtils.isEmpty(tl.name)) {
            tvTclName.setText(tl.name);
        } else {
            tvTclName.setText("");
        }
        if (!TextUtils.isEmpty(tl.projectCode)) {
            tvTclNumber.setText(tl.projectCode);
        } else {
            tvTclNumber.setText("");
        }
        if (!TextUtils.isEmpty(tl.general)) {
            tvTclInfo.setText(tl.general);
        } else {
            tvTclInfo.setText("");
        }
        if (!TextUtils.isEmpty(tl.remarks)) {
            tvTclRemark.setText(tl.remarks);
        } else {
            tvTclRemark.setText("");
        }

        if (!TextUtils.isEmpty(tl.areaFlag)) {
            // Only "1" and "2" are recognised here; any other non-empty value, like an empty one,
            // leaves both area boxes as they were.
            if ("1".equals(tl.areaFlag)) {
                cbSouth.setChecked(true);
                cbNorth.setChecked(false);
            } else if ("2".equals(tl.areaFlag)) {
                cbSouth.setChecked(false);
                cbNorth.setChecked(true);
            }
        }
        if (!TextUtils.isEmpty(tl.typeFlag)) {
            // Likewise, only "3" and "4" change the type boxes; other values leave them untouched.
            if ("3".equals(tl.typeFlag)) {
                cbMunicipal.setChecked(true);
                cbHouse.setChecked(false);
            } else if ("4".equals(tl.typeFlag)) {
                cbMunicipal.setChecked(false);
                cbHouse.setChecked(true);
            }
        }
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Starts the screen for one contract, storing the id under "id", the key onCreate reads.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, TaskContractLookActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
