package com.torremex.hccraftsman.activity;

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

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.MyConcernAdapter;
import com.torremex.hccraftsman.model.MyConcern;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 我的关注: the workers I follow (FIND_FOLLOW_LIST); a row's button stops following (DELETE_FOLLOW).
 */
public class MyConcernActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Created in onCreate before load, so the first reply always has an adapter to fill.
     */
    private MyConcernAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_concern);
        ButterKnife.bind(this);
        titleTv.setText("我的关注");
        adapter = new MyConcernAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        load();
    }

    /**
     * Reads Global.netUserData.netUser.id, which throws if no user is set when the screen opens.
     */
    private void load() {
        OkGo.<String>get(Api.FIND_FOLLOW_LIST).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject json = JSON.parseObject(response.body());
                        // A code-0 reply without a data array leaves the list as it was. Only
                        // non-zero codes are reported.
                        if (json.getIntValue("code") == 0 && json.getJSONArray("data") != null) {
                            adapter.setItems(json.getJSONArray("data").toJavaList(MyConcern.class));
                        } else if (json.getIntValue("code") != 0) {
                            LastHcgjApplication.showCodeToast(MyConcernActivity.this, json.getIntValue("code"), json.getString("msg"));
                        }
                    }
                });
    }

    /**
     * Deletes the follow with the given id, then reloads the whole list instead of removing the
     * row locally, so the rows match the server. It is public so the row button can reach it.
     */
    public void canclConcern(String id) {
        OkGo.<String>get(Api.DELETE_FOLLOW).tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        // A reply that does not parse gives a null model and is ignored without a
                        // message.
                        if (model != null && model.code == 0) {
                            load();
                        } else if (model != null) {
                            LastHcgjApplication.showCodeToast(MyConcernActivity.this, model.code, model.msg);
                        }
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyConcernActivity.class));
    }
}
