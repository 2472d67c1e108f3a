package com.torremex.hccraftsman.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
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
 * 班组工资明细
 */
public class ProjectWagesDetailActivity extends BaseActivity {

    /**
     * Backing list for both the adapter and the item-click lookup. Each row holds every field of
     * the server item as a string, plus "line1" and "line2" for display.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_wages_detail);
        ((TextView) findViewById(R.id.tv_title)).setText("班组工资明细");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        final ListView lvList = findViewById(R.id.lv_list);
        // The position indexes rows directly, which holds because the adapter is built on this
        // same list. projectId, idCardNumber and name are raw keys from the server item.
        lvList.setOnItemClickListener((parent, view, position, id) -> WagesPersonDetailActivity.startActivity(this,
                rows.get(position).get("projectId"), rows.get(position).get("idCardNumber"), rows.get(position).get("name")));
        OkGo.<String>get(Api.TEAM_WAGES_DETAIL).tag(this)
                .params("token", Global.netUserData.token)
                .params("salaryId", getIntent().getStringExtra("salaryId"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject model = null;
                        try {
                            // A parse failure is only logged. model stays null, and the next check
                            // returns with no toast and an empty list.
                            model = FastJsonUtils.parseObject(response.body(), JSONObject.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        // A non-zero code shows the server's code and message and adds no rows.
                        if (model.getIntValue("code") != 0) {
                            LastHcgjApplication.showCodeToast(ProjectWagesDetailActivity.this, model.getIntValue("code"), model.getString("msg"));
                            return;
                        }
                        JSONArray data = model.getJSONArray("data");
                        // A missing "data" array is treated as empty. The adapter is still set,
                        // with no rows.
                        for (int i = 0; data != null && i < data.size(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            Map<String, String> row = new HashMap<>();
                            for (String key : item.keySet()) {
                                row.put(key, item.getString(key));
                            }
                            row.put("line1", item.getString("name"));
                            // For example, money "1200" is shown as "1200元".
                            row.put("line2", item.getString("money") + "元");
                            rows.add(row);
                        }
                        lvList.setAdapter(new SimpleAdapter(ProjectWagesDetailActivity.this, rows, android.R.layout.simple_list_item_2,
                                new String[]{"line1", "line2"}, new int[]{android.R.id.text1, android.R.id.text2}));
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectWagesDetailActivity.this, response);
                    }
                });
    }

    /**
     * salaryId is the only extra this screen reads; it is sent as the request parameter.
     */
    public static void startActivity(Context context, String salaryId) {
        Intent intent = new Intent(context, ProjectWagesDetailActivity.class);
        intent.putExtra("salaryId", salaryId);
        context.startActivity(intent);
    }
}
