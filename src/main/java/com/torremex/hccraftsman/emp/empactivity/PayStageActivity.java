package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.torremex.hccraftsman.emp.empmodel.PayStageModel;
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
 * 支付阶段：各项文件，点击查看
 */
public class PayStageActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.rl_ps)
    RecyclerView rlPs;

    /**
     * The order here fixes item ids 1 to 6 and must match the files slots filled in getInfo: 预付款
     * advanceCharge, 进度款 progress, 首付款 first, 尾款 finall, 质保金 quality, 其他 otherFile.
     */
    private final String[] nameArr = {"预付款", "进度款", "首付款", "尾款", "质保金", "其他"};
    /**
     * Every slot is null until getInfo succeeds. A tap before that, or while logged out, passes a
     * null file to CurrencyFileActivity.
     */
    private final String[] files = new String[6];
    private String contractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_pay_stage);
        ButterKnife.bind(this);
        contractId = getIntent().getStringExtra("contractId");
        titleTv.setText("支付阶段");
        IconNameListAdapter adapter = new IconNameListAdapter(this);
        rlPs.setLayoutManager(new FullyLinearLayoutManager(this));
        rlPs.setAdapter(adapter);
        List<IconName> menuList = new ArrayList<>();
        for (int i = 0; i < nameArr.length; i++) {
            // Ids start at 1, so the click handler's id - 1 maps back to the array index. For
            // example, 尾款 has i = 3 and id 4, and reads files[3], which holds finall.
            menuList.add(new IconName(i + 1, R.drawable.empic_left_bg, nameArr[i], 0));
        }
        adapter.setItems(menuList);
        adapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (iconName != null) {
                    CurrencyFileActivity.startActivity(PayStageActivity.this, nameArr[iconName.id - 1], files[iconName.id - 1]);
                }
            }
        });
        getInfo();
    }

    private void getInfo() {
        // When not logged in, no request is sent and every file slot stays null.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FIND_PAY_INFO)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PayStageModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), PayStageModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A parse failure is ignored without a toast. On a non-zero code, the
                        // files keep their earlier values.
                        if (model != null) {
                            if (model.code != 0) {
                                LastHcgjApplication.showCodeToast(PayStageActivity.this, model.code, model.msg);
                            } else if (model.data != null) {
                                files[0] = model.data.advanceCharge;
                                files[1] = model.data.progress;
                                files[2] = model.data.first;
                                files[3] = model.data.finall;
                                files[4] = model.data.quality;
                                files[5] = model.data.otherFile;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PayStageActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context, String contractId, String belong) {
        Intent intent = new Intent(context, PayStageActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }
}
