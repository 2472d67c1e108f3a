package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.WorkerExprienceAdapter;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.model.PersonDetailInfoModel;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * A worker's record: name, id card, and the projects worked in (team, work type, days, pay).
 */
public class PersonComfirmDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private WorkerExprienceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_person_comfirm_detail);
        ButterKnife.bind(this);
        // The name passed in the extras shows at once. It is replaced only when the server returns
        // a non-null name.
        titleTv.setText("人员详情");
        tvName.setText(getIntent().getStringExtra("name"));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkerExprienceAdapter(this);
        rvList.setAdapter(adapter);
        // All three ids come from the extras. The tag ties the request to this activity.
        OkGo.<String>get(Api.FIND_WORKER_LIST)
                .tag(this)
                .params("userId", getIntent().getStringExtra("userId"))
                .params("workerId", getIntent().getStringExtra("workerId"))
                .params("projectId", getIntent().getStringExtra("projectId"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject json = JSON.parseObject(response.body());
                        // Any nonzero code counts as a failure. The server message is toasted and
                        // the screen keeps what the extras gave it.
                        if (json.getIntValue("code") != 0) {
                            LastHcgjApplication.showCodeToast(PersonComfirmDetailActivity.this, json.getIntValue("code"), json.getString("msg"));
                            return;
                        }
                        JSONObject data = json.getJSONObject("data");
                        // With no data object, the name from the extras stays and the list stays
                        // empty.
                        if (data == null) {
                            return;
                        }
                        if (data.getString("name") != null) {
                            tvName.setText(data.getString("name"));
                        }
                        // The id card is set even when it is absent, which leaves the field blank.
                        tvIdcard.setText(data.getString("idcard"));
                        if (data.getJSONArray("list") != null) {
                            // The list elements are parsed as the nested ListBean type that the
                            // adapter takes. A missing list leaves the adapter as it was.
                            adapter.setItems(data.getJSONArray("list").toJavaList(PersonDetailInfoModel.DataBean.ListBeanX.ListBean.class));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PersonComfirmDetailActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Every value goes in as a string extra. userId, workerId and projectId are sent unchanged as
     * the request parameters.
     */
    public static void startActivity(Context context, String userId, String workerId, String projectId, String name) {
        Intent intent = new Intent(context, PersonComfirmDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("workerId", workerId);
        intent.putExtra("projectId", projectId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
}
