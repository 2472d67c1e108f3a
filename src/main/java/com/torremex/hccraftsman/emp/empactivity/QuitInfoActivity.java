package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.QuitInfoAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.QuitInfoModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Api;

/**
 * @Describe 离职人员
 */
public class QuitInfoActivity extends BaseActivity {

    /**
     * Switches between the list and the empty view. Tapping the empty view reloads.
     */
    private LoadingLayout loadingLayout;
    private QuitInfoAdapter quitInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_quit_info);
        ((TextView) findViewById(R.id.title_tv)).setText("离职人员");
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        loadingLayout = findViewById(R.id.loading_layout);
        RecyclerView rv = findViewById(R.id.rv_quit_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        quitInfoAdapter = new QuitInfoAdapter(this);
        rv.setAdapter(quitInfoAdapter);
        // Tapping the empty view repeats the request, so the empty state doubles as a retry.
        loadingLayout.setEmptyClickListener(v -> getList());
        getList();
    }

    /**
     * Loads resigned workers for the project id passed to startActivity. The request is tagged
     * with this activity so pending calls can be cancelled by that tag.
     */
    private void getList() {
        OkGo.<String>get(Api.FIND_QUIT_WORKER_LIST)
                .tag(this)
                .params("projectId", getIntent().getStringExtra("projectId"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QuitInfoModel model = FastJsonUtils.parseObject(response.body(), QuitInfoModel.class);
                        // A body that cannot be parsed leaves the screen as it was, with no toast.
                        if (model == null) return;
                        // A non-zero code only shows a toast. The layout is not switched.
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(QuitInfoActivity.this, model.code, model.msg);
                        } else if (model.data != null && model.data.workerList != null && model.data.workerList.size() > 0) {
                            loadingLayout.showContent();
                            quitInfoAdapter.setItems(model.data.workerList);
                        } else {
                            loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(QuitInfoActivity.this, response);
                    }
                });
    }

    /**
     * The id travels as the "projectId" extra, which getList reads.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, QuitInfoActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
