package com.torremex.hccraftsman.activity.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * My exchange orders (INTEGRAL_ORDER_LIST); tapping one shows its detail (GET_ORDER_DETAIL).
 */
public class IntegralOrderActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.lv_order)
    ListView lvOrder;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Order ids in list order. Row i of the adapter and ids.get(i) must stay aligned, because a
     * tap looks up the order by its position.
     */
    private final List<String> ids = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_order);
        ButterKnife.bind(this);
        titleTv.setText("兑换订单");
        // No header is added to the list, so position indexes ids directly.
        lvOrder.setOnItemClickListener((parent, view, position, id) -> detail(ids.get(position)));
        // Requests only the first page of up to 50 orders. No further pages are ever fetched.
        OkGo.<String>get(Api.INTEGRAL_ORDER_LIST).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", 1)
                .params("pageSize", 50)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject json = data(response);
                        // A non-zero code (already toasted in data) or a missing list leaves the
                        // list empty and shows tvEmpty.
                        JSONArray list = json == null ? null : json.getJSONArray("list");
                        List<String> rows = new ArrayList<>();
                        for (int i = 0; list != null && i < list.size(); i++) {
                            JSONObject o = list.getJSONObject(i);
                            ids.add(o.getString("id"));
                            // Example: productName "Cup", productNum "2", score "300" gives "Cup
                            // x2  300积分", with createTime on the next line. A missing field prints
                            // as "null".
                            rows.add(o.getString("productName") + " x" + o.getString("productNum") + "  " + o.getString("score") + "积分\n" + o.getString("createTime"));
                        }
                        lvOrder.setAdapter(new ArrayAdapter<>(IntegralOrderActivity.this, android.R.layout.simple_list_item_1, rows));
                        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Returns the "data" object when code is 0. Otherwise it shows the code toast and returns
     * null, so every caller must check for null.
     */
    private JSONObject data(Response<String> response) {
        JSONObject json = JSON.parseObject(response.body());
        if (json.getIntValue("code") != 0) {
            LastHcgjApplication.showCodeToast(this, json.getIntValue("code"), json.getString("msg"));
            return null;
        }
        return json.getJSONObject("data");
    }

    /**
     * Shows one order's product, recipient, phone and address in a tip dialog. On a non-zero code
     * only the toast from data appears.
     */
    private void detail(String orderId) {
        OkGo.<String>get(Api.GET_ORDER_DETAIL).tag(this)
                .params("orderId", orderId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject o = data(response);
                        if (o != null) {
                            tipDialog(IntegralOrderActivity.this, o.getString("productName") + " x" + o.getString("productNum") + "\n"
                                    + o.getString("name") + " " + o.getString("phone") + "\n" + o.getString("detailAddress"), "确定", R.drawable.dialog_success_icon_green);
                        }
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, IntegralOrderActivity.class));
    }
}
