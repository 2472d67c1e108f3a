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
import com.torremex.hccraftsman.adapter.MessageAdapter;
import com.torremex.hccraftsman.model.MessageInfo;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * The enterprise's system notices (FIND_MSG_BY_USER_LIST); opening one marks it read (TAG_MESSAGE).
 */
public class EnterpriseMessagActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Created in onCreate before the list and the click handler are wired; each successful load
     * replaces its items.
     */
    private MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_messag);
        ButterKnife.bind(this);
        titleTv.setText("系统消息");
        adapter = new MessageAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Tapping a notice sends TAG_MESSAGE with its id, then reloads, so the read state shown
        // comes from the server. No onSuccess runs on failure, so a failed mark leaves the list
        // unchanged.
        adapter.setOnItemClickListener((view, listBean, pos) -> OkGo.<String>get(Api.TAG_MESSAGE).tag(this)
                .params("token", Global.netUserData.token)
                .params("id", listBean.getId())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        load();
                    }
                }));
        load();
    }

    private void load() {
        // Requests only the first page of at most 50 notices; later ones are never fetched.
        OkGo.<String>get(Api.FIND_MSG_BY_USER_LIST).tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", 1)
                .params("pageSize", 50)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MessageInfo model = FastJsonUtils.parseObject(response.body(), MessageInfo.class);
                        // The list is replaced only on code 0 with non-null data. Other codes go
                        // to showCodeToast, and a null model changes nothing.
                        if (model != null && model.getCode() == 0 && model.getData() != null) {
                            adapter.setItems(model.getData().getList());
                        } else if (model != null) {
                            LastHcgjApplication.showCodeToast(EnterpriseMessagActivity.this, model.getCode(), model.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EnterpriseMessagActivity.class));
    }
}
