package com.torremex.hccraftsman.activity.postinfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.model.IdelDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;

/** 招标详情: one tender with its publisher's contact; "isEdit" marks the publisher's own reviewed tender. */
public class ProjectDetailActivity extends BaseActivity {
    /**
     * Filled only by a successful detail response. While it is empty or null, the call button
     * shows a toast instead of dialing.
     */
    private String phone;

    /**
     * Starts without "isEdit", so the status view keeps the layout's own text.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        ((TextView) findViewById(R.id.title_tv)).setText("招标详情");
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        TextView status = (TextView) findViewById(R.id.tv_status), call = (TextView) findViewById(R.id.tv_call);
        call.setText("联系发布人");
        // Status is set only for the publisher's view. "issue" equal to "0" shows the tender as
        // open; any other value, or a missing extra, shows it as ended.
        if (getIntent().getBooleanExtra("isEdit", false)) {
            status.setText("0".equals(getIntent().getStringExtra("issue")) ? "招标中" : "已结束");
        }
        call.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.show(this, "暂无联系电话");
            } else {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission. The user still presses call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        OkGo.<String>get(Api.IDEL_DETAIL)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("id", getIntent().getStringExtra("id"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IdelDetailModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), IdelDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        // Missing data is handled like an error code, with the server's message
                        // shown as a toast.
                        if (model.getCode() != 0 || model.getData() == null) {
                            LastHcgjApplication.showCodeToast(ProjectDetailActivity.this, model.getCode(), model.getMsg());
                            return;
                        }
                        IdelDetailModel.DataBean d = model.getData();
                        phone = d.getPhone();
                        ((TextView) findViewById(R.id.tv_project_title)).setText(TextUtils.isEmpty(d.getTitle()) ? "暂无标题" : d.getTitle());
                        ((TextView) findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(d.getContent()) ? "暂无内容" : d.getContent());
                        ((TextView) findViewById(R.id.tv_time)).setText("发布时间:" + d.getCreatedDate());
                        ((TextView) findViewById(R.id.fbr_name_tv)).setText(d.getCreatUserName());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectDetailActivity.this, response);
                    }
                });
    }
}
