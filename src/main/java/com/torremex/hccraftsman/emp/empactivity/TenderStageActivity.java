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
import com.torremex.hccraftsman.emp.empmodel.TenderBaseAfterModel;
import com.torremex.hccraftsman.emp.empmodel.TenderBaseFrontModel;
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
 * 招标阶段：各项文件，点击查看
 */
public class TenderStageActivity extends BaseActivity {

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
    @BindView(R.id.rl_tds)
    RecyclerView rlTds;

    /**
     * The position in nameArr is the index into files (13 each). Indexes 0–7 and 12 come from the
     * front request, 8–11 from the after request.
     */
    private final String[] nameArr = {"立项批复", "可研报告", "用地规划", "施工图纸", "施工图审查", "消防审批", "环评批复", "人防审批", "招标文件", "招标公告", "中标通知书", "招标其他文件", "前期其他文件"};
    private final String[] files = new String[13];
    private String contractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_tender_stage);
        ButterKnife.bind(this);
        contractId = getIntent().getStringExtra("contractId");
        titleTv.setText("招标阶段");
        IconNameListAdapter adapter = new IconNameListAdapter(this);
        rlTds.setLayoutManager(new FullyLinearLayoutManager(this));
        rlTds.setAdapter(adapter);
        List<IconName> menuList = new ArrayList<>();
        for (int i = 0; i < nameArr.length; i++) {
            // Item ids are 1-based (i + 1), which is why the click handler subtracts 1 before
            // indexing.
            menuList.add(new IconName(i + 1, R.drawable.empic_left_bg, nameArr[i], 0));
        }
        adapter.setItems(menuList);
        adapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (iconName != null) {
                    // An entry is null until its request has filled it, so a tap before then
                    // passes null.
                    CurrencyFileActivity.startActivity(TenderStageActivity.this, nameArr[iconName.id - 1], files[iconName.id - 1]);
                }
            }
        });
        getInfo();
    }

    private void getInfo() {
        // When not logged in, neither request runs and every entry in files stays null.
        if (!Global.isLogin) {
            return;
        }
        // The two requests run independently and may finish in either order. They write disjoint
        // indexes, so neither overwrites the other.
        OkGo.<String>get(Api.FIND_TTENDER_FRONT)
                .tag(this)
                .params("id", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TenderBaseFrontModel model = null;
                        try {
                            // A parse failure is swallowed. model stays null, these slots stay
                            // empty, and no message is shown.
                            model = FastJsonUtils.parseObject(response.body(), TenderBaseFrontModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code != 0) {
                                LastHcgjApplication.showCodeToast(TenderStageActivity.this, model.code, model.msg);
                            } else if (model.data != null) {
                                files[0] = model.data.projectSet;
                                files[1] = model.data.researchReport;
                                files[2] = model.data.landUse;
                                files[3] = model.data.drawing;
                                files[4] = model.data.drawingAppr;
                                files[5] = model.data.fireAppr;
                                files[6] = model.data.eiaAppr;
                                files[7] = model.data.defenceAppr;
                                // The front otherFile goes to the last slot (12), not 11, which
                                // holds the after request's otherFile.
                                files[12] = model.data.otherFile;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TenderStageActivity.this, response);
                    }
                });

        // Each request shows its own error toast, so both failing gives two toasts.
        OkGo.<String>get(Api.FIND_TTENDER_AFTER)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TenderBaseAfterModel model = null;
                        try {
                            // A parse failure is swallowed. Slots 8–11 stay null, and no message
                            // is shown.
                            model = FastJsonUtils.parseObject(response.body(), TenderBaseAfterModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code != 0) {
                                LastHcgjApplication.showCodeToast(TenderStageActivity.this, model.code, model.msg);
                            } else if (model.data != null) {
                                files[8] = model.data.tenderFile;
                                files[9] = model.data.tenderNotice;
                                files[10] = model.data.winNotice;
                                files[11] = model.data.otherFile;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TenderStageActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context, String contractId, String belong) {
        Intent intent = new Intent(context, TenderStageActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }
}
