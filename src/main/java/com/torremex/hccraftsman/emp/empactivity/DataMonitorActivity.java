package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.IconNameListAdapter;
import com.torremex.hccraftsman.emp.empmodel.IconName;
import com.torremex.hccraftsman.emp.empmodel.MapInfo;
import com.torremex.hccraftsman.emp.empmodel.MapInfoModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据监管：某类项目(type 5全部 1南区房建 3北区房建 2南区市政 4北区市政)的项目列表，点击查看设备
 */
public class DataMonitorActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rl_dm)
    RecyclerView rlDm;

    /**
     * Kept index-aligned with the adapter rows: each row's IconName id is its position in this
     * list.
     */
    private final List<MapInfo> projects = new ArrayList<>();
    private IconNameListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_data_monitor);
        ButterKnife.bind(this);
        titleTv.setText("数据监管");
        adapter = new IconNameListAdapter(this);
        rlDm.setLayoutManager(new FullyLinearLayoutManager(this));
        rlDm.setAdapter(adapter);
        adapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (iconName != null) {
                    // iconName.id is used as an index into projects, so rows and projects must
                    // always be replaced together.
                    MonitorDeviceListActivity.startActivity(DataMonitorActivity.this, projects.get(iconName.id).id);
                }
            }
        });
        // type is read as a String extra, so callers must pass a String. An int extra would be
        // read as null here.
        getProjects(getIntent().getStringExtra("type"));
    }

    private void getProjects(String type) {
        // When not logged in, nothing is requested and the list stays empty.
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.PRO_PROJECT_GPS_LIST)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("type", type)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MapInfoModel model = null;
                        try {
                            // A body that can't be parsed leaves model null and is dropped
                            // silently.
                            model = FastJsonUtils.parseObject(response.body(), MapInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) return;
                        // A non-zero code shows the server message and leaves the current list
                        // unchanged.
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(DataMonitorActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            // Clearing first makes indices restart at 0, matching the row ids
                            // built below.
                            projects.clear();
                            projects.addAll(model.data);
                            List<IconName> rows = new ArrayList<>();
                            for (int i = 0; i < projects.size(); i++) {
                                MapInfo p = projects.get(i);
                                // Falls back to name when projectName is null. The label may still
                                // be null if both are null.
                                rows.add(new IconName(i, R.drawable.empic_left_bg, p.projectName != null ? p.projectName : p.name, 0));
                            }
                            adapter.setItems(rows);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(DataMonitorActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * type is one of the String codes listed in the class comment.
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, DataMonitorActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
