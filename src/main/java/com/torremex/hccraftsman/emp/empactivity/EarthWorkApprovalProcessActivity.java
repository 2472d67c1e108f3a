package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.CurrencyProcessAdapter;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empmodel.EarthWorkApproval;
import com.torremex.hccraftsman.emp.empmodel.EarthWorkApprovalProcessModel;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe 土方审批处理（待办）
 */
public class EarthWorkApprovalProcessActivity extends BaseActivity {

    /**
     * Approval record id from the "id" extra. It is used by both the load and the submit request.
     */
    private String id;
    private CurrencyProcessAdapter cpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_earth_work_approval_process);
        id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.title_tv)).setText("土方审批");
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv_ewap_process);
        rv.setLayoutManager(new FullyLinearLayoutManager(this));
        cpAdapter = new CurrencyProcessAdapter(this);
        rv.setAdapter(cpAdapter);
        // "010" submits an approval and "030" a refusal. Both go through the same request and
        // differ only in apprStatus.
        findViewById(R.id.tv_ewap_agree).setOnClickListener(v -> handle("010"));
        findViewById(R.id.tv_ewap_refuse).setOnClickListener(v -> handle("030"));
        getInfo();
    }

    private void getInfo() {
        // A body that cannot be parsed is ignored without a message. A non-zero code shows the
        // server message.
        OkGo.<String>get(Api.FIND_EARTH_WORK_APPROAL_PROCESS)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EarthWorkApprovalProcessModel model = FastJsonUtils.parseObject(response.body(), EarthWorkApprovalProcessModel.class);
                        if (model == null) return;
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(EarthWorkApprovalProcessActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            EarthWorkApproval info = model.data.proEarthworkApprove;
                            // The header fields are filled only when the approval record is
                            // present. The process list is set regardless.
                            if (info != null) {
                                ((TextView) findViewById(R.id.tv_ewap_project)).setText(info.fillProject);
                                ((TextView) findViewById(R.id.tv_ewap_quantity)).setText(info.fillQuantity);
                                ((TextView) findViewById(R.id.tv_ewap_date)).setText(info.fillStartTime + " ~ " + info.fillEndTime);
                                ((TextView) findViewById(R.id.tv_ewap_status)).setText(info.statusStr);
                            }
                            // The list is passed straight to the adapter, so its null handling
                            // decides what an empty response shows.
                            cpAdapter.setItems(model.data.proEarthworkApproveProcessList);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(EarthWorkApprovalProcessActivity.this, response);
                    }
                });
    }

    private void handle(String apprStatus) {
        // processDesc is read when the request is sent and may be empty.
        OkGo.<String>post(Api.FIND_EARTH_WORK_APPROAL_HANDLE)
                .tag(this)
                .params("id", id)
                .params("apprStatus", apprStatus)
                .params("processDesc", ((EditText) findViewById(R.id.et_ewap_remark)).getText().toString())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        if (model == null) return;
                        if (model.code == 0) {
                            // The event is posted before finish(), so subscribers to "4" learn of
                            // the outcome while this screen still exists.
                            EventBus.getDefault().post(new MessageEvent("4"));
                            ToastUtil.show(EarthWorkApprovalProcessActivity.this, "提交成功");
                            finish();
                        } else {
                            LastHcgjApplication.showCodeToast(EarthWorkApprovalProcessActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(EarthWorkApprovalProcessActivity.this, response);
                    }
                });
    }

    /**
     * Callers must pass the approval id, which the screen reads back from the "id" extra.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, EarthWorkApprovalProcessActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
