/*
 * Shows one approval record. The "id" extra is sent to Api.FIND_EARTH_WORK_APPROAL_DETAILS, and
 * the data from a successful response fills the text views and a list of discard entries. onCreate
 * reads the id and builds the list before the first request, because setDefault passes parsed rows
 * to ewdAdapter. A MessageEvent with message "4" repeats the request for the same id, so the
 * screen reloads in place. Callers open the screen through startActivity(context, id), which
 * stores the id under the key read here.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.EarthWorkDiscardAdapter;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empmodel.EarthWorkApproval;
import com.torremex.hccraftsman.emp.empmodel.EarthWorkApprovalDetailModel;
import com.torremex.hccraftsman.emp.empmodel.EarthWorkDiscard;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 土方审批详情
 */

public class EarthWorkApprovalDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_ewad_fp)
    TextView tvEwadFp;
    @BindView(R.id.tv_ewad_fn)
    TextView tvEwadFn;
    @BindView(R.id.tv_ewad_sq)
    TextView tvEwadSq;
    @BindView(R.id.tv_ewad_sd)
    TextView tvEwadSd;
    @BindView(R.id.tv_ewad_ed)
    TextView tvEwadEd;
    @BindView(R.id.tv_ewad_bu)
    TextView tvEwadBu;
    @BindView(R.id.tv_ewad_bn)
    TextView tvEwadBn;
    @BindView(R.id.tv_ewad_bp)
    TextView tvEwadBp;
    @BindView(R.id.tv_ewad_su)
    TextView tvEwadSu;
    @BindView(R.id.tv_ewad_sn)
    TextView tvEwadSn;
    @BindView(R.id.tv_ewad_sp)
    TextView tvEwadSp;
    @BindView(R.id.tv_ewad_ju)
    TextView tvEwadJu;
    @BindView(R.id.tv_ewad_jn)
    TextView tvEwadJn;
    @BindView(R.id.tv_ewad_jp)
    TextView tvEwadJp;
    @BindView(R.id.rl_ewad_discard)
    RecyclerView rlEwadDiscard;
    @BindView(R.id.tv_ewad_approal)
    TextView tvEwadApproal;
    @BindView(R.id.tv_ewad_reamrk)
    TextView tvEwadReamrk;

    /**
     * Created by initView; setDefault replaces its items.
     */
    private EarthWorkDiscardAdapter ewdAdapter;
    private String id;
    /**
     * Starts empty and is replaced by the parsed dropInfo list on each load that carries discard
     * rows.
     */
    private List<EarthWorkDiscard> ewdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_earth_work_approval_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Read once; every later request, including reloads triggered by events, sends this same
        // value.
        id = getIntent().getStringExtra("id");
        // initView must run before getInfo so ewdAdapter exists when the response calls
        // setDefault.
        initView();
        getInfo();
    }

    private void initView() {
        titleTv.setText("土方审批详情");
        ewdAdapter = new EarthWorkDiscardAdapter(this);
        rlEwadDiscard.setLayoutManager(new FullyLinearLayoutManager(this));
        // Rows are separated by a white divider whose width is Utils.dip2px(this, 5).
        rlEwadDiscard.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 5))
                .setDividerColor(Color.WHITE));
        rlEwadDiscard.setAdapter(ewdAdapter);
        rlEwadDiscard.setItemAnimator(new DefaultItemAnimator());

    }

    private void getInfo() {
        OkGo.<String>get(Api.FIND_EARTH_WORK_APPROAL_DETAILS)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EarthWorkApprovalDetailModel ewadModel = null;
                        // A body that fails to parse leaves ewadModel null, so the screen keeps
                        // its current content and no toast is shown.
                        try {
                            ewadModel = FastJsonUtils.parseObject(response.body(), EarthWorkApprovalDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (ewadModel != null) {
                            // Code 0 with non-null data fills the views. Code 0 with null data
                            // changes nothing, and any other code is shown through showCodeToast.
                            if (ewadModel.code == 0) {
                                if (ewadModel.data != null) {
                                    setDefault(ewadModel.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(EarthWorkApprovalDetailActivity.this, ewadModel.code, ewadModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(EarthWorkApprovalDetailActivity.this, response);
                    }
                });

    }

    /**
     * Copies each field of info to its text view. A null or empty field writes an empty string, so
     * a reload never leaves text from an earlier response; for example, a null fillNum clears
     * tvEwadFn.
     */
    private void setDefault(EarthWorkApproval info) {
        if (!TextUtils.isEmpty(info.fillProject)) {
            tvEwadFp.setText(info.fillProject);
        } else {
            tvEwadFp.setText("");
        }
        if (!TextUtils.isEmpty(info.fillNum)) {
            tvEwadFn.setText(info.fillNum);
        } else {
            tvEwadFn.setText("");
        }
        if (!TextUtils.isEmpty(info.fillQuantity)) {
            tvEwadSq.setText(info.fillQuantity);
        } else {
            tvEwadSq.setText("");
        }
        if (!TextUtils.isEmpty(info.fillStartTime)) {
            tvEwadSd.setText(info.fillStartTime);
        } else {
            tvEwadSd.setText("");
        }
        if (!TextUtils.isEmpty(info.fillEndTime)) {
            tvEwadEd.setText(info.fillEndTime);
        } else {
            tvEwadEd.setText("");
        }
        if (!TextUtils.isEmpty(info.fillBuildDept)) {
            tvEwadBu.setText(info.fillBuildDept);
        } else {
            tvEwadBu.setText("");
        }
        if (!TextUtils.isEmpty(info.fillBuildName)) {
            tvEwadBn.setText(info.fillBuildName);
        } else {
            tvEwadBn.setText("");
        }
        if (!TextUtils.isEmpty(info.fillBuildPhone)) {
            tvEwadBp.setText(info.fillBuildPhone);
        } else {
            tvEwadBp.setText("");
        }
        if (!TextUtils.isEmpty(info.fillConstructDept)) {
            tvEwadSu.setText(info.fillConstructDept);
        } else {
            tvEwadSu.setText("");
        }
        if (!TextUtils.isEmpty(info.fillConstructName)) {
            tvEwadSn.setText(info.fillConstructName);
        } else {
            tvEwadSn.setText("");
        }
        if (!TextUtils.isEmpty(info.fillConstructPhone)) {
            tvEwadSp.setText(info.fillConstructPhone);
        } else {
            tvEwadSp.setText("");
        }
        if (!TextUtils.isEmpty(info.fillSupervisorDept)) {
            tvEwadJu.setText(info.fillSupervisorDept);
        } else {
            tvEwadJu.setText("");
        }
        if (!TextUtils.isEmpty(info.fillSupervisorName)) {
            tvEwadJn.setText(info.fillSupervisorName);
        } else {
            tvEwadJn.setText("");
        }
        if (!TextUtils.isEmpty(info.fillSupervisorPhone)) {
            tvEwadJp.setText(info.fillSupervisorPhone);
        } else {
            tvEwadJp.setText("");
        }
        // processUserNames is shown as one string, exactly as the server sends it.
        if (!TextUtils.isEmpty(info.processUserNames)) {
            tvEwadApproal.setText(info.processUserNames);
        } else {
            tvEwadApproal.setText("");
        }
        if (!TextUtils.isEmpty(info.remark)) {
            tvEwadReamrk.setText(info.remark);
        } else {
            tvEwadReamrk.setText("");
        }

        // Only a non-empty string other than "[]" is parsed as a JSON array of EarthWorkDiscard
        // and passed to the adapter. Otherwise the adapter keeps the items it already had.
        if (!TextUtils.isEmpty(info.dropInfo) && !"[]".equals(info.dropInfo)) {
            ewdList = FastJsonUtils.parseArray(info.dropInfo, EarthWorkDiscard.class);
            ewdAdapter.setItems(ewdList);
        }
    }


    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    /**
     * Only the message "4" reloads. The id is unchanged, so the same record is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (!TextUtils.isEmpty(event.getMsg())) {
            if ("4".equals(event.getMsg())) {
                getInfo();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the id under "id", the key onCreate reads.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, EarthWorkApprovalDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

}
