package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.torremex.hccraftsman.adapter.JubaoNameListAdapter;
import com.torremex.hccraftsman.model.JubaoName;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报: pick a reason, describe it, and report the job post.
 */
public class JubaoEditActivity extends BaseActivity {
    /**
     * A reason's array index becomes its JubaoName id, and its text is what gets sent. Reordering
     * changes the ids but not the submitted text.
     */
    private static final String[] REASONS = {"虚假招工", "收取费用", "工资拖欠", "信息不符", "其他"};
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private List<JubaoName> list = new ArrayList<>();
    private JubaoNameListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jubao_edit);
        ButterKnife.bind(this);
        titleTv.setText("举报");
        for (int i = 0; i < REASONS.length; i++) {
            JubaoName j = new JubaoName();
            j.id = i;
            j.name = REASONS[i];
            list.add(j);
        }
        adapter = new JubaoNameListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new JubaoNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, JubaoName data) {
                // The tapped item is checked and every other item is cleared, so at most one
                // reason is ever selected.
                for (JubaoName j : list) {
                    j.isChecked = j == data;
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setItems(list);
    }

    @OnClick({R.id.layout_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
            return;
        }
        String reason = null;
        // Given the single-selection rule above, this finds the one checked reason. If nothing was
        // tapped, reason stays null.
        for (JubaoName j : list) {
            if (j.isChecked) {
                reason = j.name;
            }
        }
        if (reason == null) {
            ToastUtil.show(this, "请选择举报原因");
            return;
        }
        String desc = etDesc.getText().toString().trim();
        // Nothing is sent when logged out, because the request needs the user id.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>post(Api.DO_SAVE_JUBAO)
                .tag(this)
                .params("id", getIntent().getStringExtra("id"))
                .params("userId", Global.netUserData.netUser.id)
                .params("netReportType", "1")
                .params("netReportInfo", TextUtils.isEmpty(desc) ? reason : reason + "：" + desc)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        // An unparsable body gives no message and leaves the screen open.
                        if (model == null) {
                            return;
                        }
                        if (model.code == 0) {
                            ToastUtil.show(JubaoEditActivity.this, "举报成功");
                            // The screen closes only on success. On a non-zero code or a network
                            // error it stays open so the user can resubmit.
                            finish();
                        } else {
                            LastHcgjApplication.showCodeToast(JubaoEditActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(JubaoEditActivity.this, response);
                    }
                });
    }

    public static void startActivity(Context context, String id) {
        context.startActivity(new Intent(context, JubaoEditActivity.class).putExtra("id", id));
    }
}
