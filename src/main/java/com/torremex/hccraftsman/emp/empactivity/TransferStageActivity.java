/*
 * Shows a fixed four-entry menu of handover documents for one contract and opens a file screen for
 * the entry tapped. onCreate reads contractId and belong, wires the adapter and its click handler,
 * starts the transfer-info request and builds the menu rows. The request runs asynchronously and
 * fills four public string fields, which the click handler reads at tap time. A tap before the
 * reply arrives therefore passes whatever the field holds then, which is null at first.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.IconNameListAdapter;
import com.torremex.hccraftsman.emp.empmodel.IconName;
import com.torremex.hccraftsman.emp.empmodel.Transfer;
import com.torremex.hccraftsman.emp.empmodel.TransferModel;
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

public class TransferStageActivity extends BaseActivity {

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
    @BindView(R.id.rl_ts)
    RecyclerView rlTs;
    private String contractId;
    private String belong;

    /**
     * These four fields are set only by setTransfer from the server reply; each holds the value
     * for one menu entry.
     */
    public String conproArchive;
    public String materialobjectInfo;
    public String wordTrade;
    public String otherFile;

    private IconNameListAdapter iconNameListAdapter;
    /**
     * nameArr, drawableArr and countArr are read together by index, so all three need the same
     * length and order.
     */
    private String[] nameArr = {"建设工程档案移交书(技术处)", "实物移交时间以及移交表", "国资移交时间及移交表", "其他"};
    private int[] drawableArr = {R.drawable.empic_left_bg, R.drawable.empic_left_bg, R.drawable.empic_left_bg, R.drawable.empic_left_bg};
    private int[] countArr = {0, 0, 0, 0};
    private List<IconName> menu1List = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_transfer_stage);
        ButterKnife.bind(this);
        contractId = getIntent().getStringExtra("contractId");
        belong = getIntent().getStringExtra("belong");
        initView();
        // The request starts before the menu rows exist, but its reply only touches the string
        // fields, so its order relative to initData does not affect the rows.
        getTransferInfo();
        initData();
    }

    private void initView() {
        titleTv.setText("移交阶段");
        iconNameListAdapter = new IconNameListAdapter(this);
        rlTs.setLayoutManager(new FullyLinearLayoutManager(this));
        rlTs.setAdapter(iconNameListAdapter);
        rlTs.setItemAnimator(new DefaultItemAnimator());
        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (iconName != null) {
                    // Menu ids are the array index plus one. Id 1 is nameArr[0] and opens
                    // CurrencyFileActivity with conproArchive. Ids 2 to 4 open
                    // CurrencyTitleFileActivity with the matching field and the number given in
                    // each call.
                    if (iconName.id == 1) {
                        CurrencyFileActivity.startActivity(TransferStageActivity.this, "建设工程档案移交书(技术处)", conproArchive);
                    } else if (iconName.id == 2) {
                        CurrencyTitleFileActivity.startActivity(TransferStageActivity.this, "实物移交时间以及移交表", materialobjectInfo, 1);
                    } else if (iconName.id == 3) {
                        CurrencyTitleFileActivity.startActivity(TransferStageActivity.this, "国资移交时间及移交表", wordTrade, 1);
                    } else if (iconName.id == 4) {
                        CurrencyTitleFileActivity.startActivity(TransferStageActivity.this, "其他", otherFile, 14);
                    }
                }
            }
        });
    }

    private void initData() {
        for (int i = 0; i < nameArr.length; i++) {
            // Example: i = 3 gives an IconName with id 4, the fourth name and count 0, which the
            // click handler maps to otherFile.
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i], countArr[i]));
        }
        iconNameListAdapter.setItems(menu1List);
    }

    private void getTransferInfo() {
        // When the user is not logged in, no request is made and all four fields stay null.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FIND_TRANSFER_INFO)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TransferModel transferModel = null;
                        try {
                            transferModel = FastJsonUtils.parseObject(response.body(), TransferModel.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // If the body fails to parse, transferModel stays null and the reply is
                        // dropped without any message. A non-zero code shows a toast instead.
                        if (transferModel != null) {
                            if (transferModel.code == 0) {
                                if (transferModel.data != null) {
                                    setTransfer(transferModel.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(TransferStageActivity.this, transferModel.code, transferModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TransferStageActivity.this, response);
                    }
                });
    }

    private void setTransfer(Transfer transfer) {
        // Only non-empty values overwrite a field, so an empty or null value from the server keeps
        // the field's earlier value.
        if (!TextUtils.isEmpty(transfer.conproArchive)) {
            conproArchive = transfer.conproArchive;
        }
        if (!TextUtils.isEmpty(transfer.materialobjectInfo)) {
            materialobjectInfo = transfer.materialobjectInfo;
        }
        if (!TextUtils.isEmpty(transfer.wordTrade)) {
            wordTrade = transfer.wordTrade;
        }
        if (!TextUtils.isEmpty(transfer.otherFile)) {
            otherFile = transfer.otherFile;
        }
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * belong travels as an extra and is read back into its field in onCreate.
     */
    public static void startActivity(Context context, String contractId, String belong) {
        Intent intent = new Intent(context, TransferStageActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }
}
