package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 去维权: 维权渠道列表
 */
public class WorkerRightsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_rights);
        ((TextView) findViewById(R.id.tv_title)).setText("我要维权");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        getRightsList();
    }

    private void getRightsList() {
        OkGo.<String>get(Api.GET_WORKER_RIGHTS_LIST).tag(this)
                .params("token", Global.netUserData.token)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject model = null;
                        try {
                            // A parse failure is only logged. The list and the empty hint are left
                            // as they were.
                            model = FastJsonUtils.parseObject(response.body(), JSONObject.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        // On a non-zero code the server message is shown, and the list and empty
                        // view are left untouched.
                        if (model.getIntValue("code") != 0) {
                            LastHcgjApplication.showCodeToast(WorkerRightsActivity.this, model.getIntValue("code"), model.getString("msg"));
                            return;
                        }
                        // Built fresh for each response, so a repeated call replaces the list
                        // instead of appending to it.
                        List<Map<String, String>> rows = new ArrayList<>();
                        JSONArray data = model.getJSONArray("data");
                        for (int i = 0; data != null && i < data.size(); i++) {
                            Map<String, String> row = new HashMap<>();
                            // Only title and content are kept from each item. Other fields are
                            // ignored.
                            row.put("title", data.getJSONObject(i).getString("title"));
                            row.put("content", data.getJSONObject(i).getString("content"));
                            rows.add(row);
                        }
                        ListView lvRights = findViewById(R.id.lv_rights);
                        lvRights.setAdapter(new SimpleAdapter(WorkerRightsActivity.this, rows, android.R.layout.simple_list_item_2,
                                new String[]{"title", "content"}, new int[]{android.R.id.text1, android.R.id.text2}));
                        // The empty hint appears only after a successful response with no items,
                        // whether data is missing or an empty array.
                        findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(WorkerRightsActivity.this, response);
                    }
                });
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WorkerRightsActivity.class));
    }
}
