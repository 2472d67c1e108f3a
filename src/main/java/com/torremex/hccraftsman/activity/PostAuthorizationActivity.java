package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.BindPersonAdapter;
import com.torremex.hccraftsman.model.BindPersonModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位授权: the people allowed to manage a post ("id"); add one by phone number, remove one.
 */
public class PostAuthorizationActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private String recruitId;
    /**
     * list holds exactly what the adapter was last given. A delete click uses the adapter position
     * to index into it, so list must only change together with adapter.setItems.
     */
    private final List<BindPersonModel.DataBean.ListBean> list = new ArrayList<>();
    private BindPersonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_authorization);
        ButterKnife.bind(this);
        tvTitle.setText("岗位授权");
        recruitId = getIntent().getStringExtra("id");
        adapter = new BindPersonAdapter(this);
        adapter.setOnItemClickListener(new BindPersonAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Deletion sends the row's id together with recruitId. The list is refreshed only
                // after the server reports success.
                post(Api.DELETE_AUTHORZIZATION, "id", list.get(position).getId(), "删除成功");
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        load();
    }

    /**
     * Replaces the rows with the server's list. A null model leaves them unchanged, and a non-zero
     * code shows the server message and keeps the old rows. Missing data or a missing list clears
     * them.
     */
    private void load() {
        OkGo.<String>get(Api.GET_RECRUIT_LIST_PERSON).tag(this).params("recruitId", recruitId)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BindPersonModel model = FastJsonUtils.parseObject(response.body(), BindPersonModel.class);
                        if (model == null) {
                            return;
                        }
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(PostAuthorizationActivity.this, model.code, model.msg);
                            return;
                        }
                        list.clear();
                        if (model.data != null && model.data.list != null) {
                            list.addAll(model.data.list);
                        }
                        adapter.setItems(list);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PostAuthorizationActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.ll_back, R.id.tv_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
            return;
        }
        // The phone number is trimmed before validation and is sent trimmed.
        String phone = etPhone.getText().toString().trim();
        if (!Utils.isMobileNumber(phone)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        OkGo.<String>get(Api.GET_AUTHORZIZATION_PERSON_BY_PHONE).tag(this).params("phone", phone)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A non-zero code and a missing data object both show "未找到该用户". Only a
                        // found user's id goes on to the add request.
                        JSONObject o = JSONObject.parseObject(response.body());
                        JSONObject user = o.getJSONObject("data");
                        if (o.getIntValue("code") != 0 || user == null) {
                            ToastUtil.show(PostAuthorizationActivity.this, "未找到该用户");
                            return;
                        }
                        post(Api.ADD_AUTHORZIZATION, "userId", user.getString("id"), "授权成功");
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PostAuthorizationActivity.this, response);
                    }
                });
    }

    /**
     * Shared by add and delete. Every request sends recruitId plus one extra key. On code 0 it
     * shows done, clears the phone field and reloads. A null model shows nothing.
     */
    private void post(String url, String key, String value, final String done) {
        OkGo.<String>post(url).tag(this).params("recruitId", recruitId).params(key, value)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        if (model != null && model.code == 0) {
                            ToastUtil.show(PostAuthorizationActivity.this, done);
                            etPhone.setText("");
                            load();
                        } else if (model != null) {
                            LastHcgjApplication.showCodeToast(PostAuthorizationActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PostAuthorizationActivity.this, response);
                    }
                });
    }

    /**
     * The "id" extra becomes recruitId for every request this screen sends.
     */
    public static void startActivity(Context context, String id) {
        context.startActivity(new Intent(context, PostAuthorizationActivity.class).putExtra("id", id));
    }
}
