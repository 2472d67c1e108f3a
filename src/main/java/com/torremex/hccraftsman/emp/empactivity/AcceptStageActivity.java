/*
 * Shows the acceptance-stage menu of a contract: a vertical list of thirteen fixed entries, each
 * opening a file screen for one kind of acceptance document. onCreate reads the contract id from
 * the launching intent, wires the list and its click handler, starts a GET request for the
 * contract's acceptance info, then fills the list. The response handler copies each non-empty
 * document value from the server into a matching field. The click handler later passes the field
 * for the tapped entry on to CurrencyTitleFileActivity or CurrencyFileActivity. Fields that no
 * response has filled are still null when an entry is tapped.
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
import com.torremex.hccraftsman.emp.empmodel.empAccept;
import com.torremex.hccraftsman.emp.empmodel.empAcceptModel;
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

public class AcceptStageActivity extends BaseActivity {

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
    @BindView(R.id.rl_as)
    RecyclerView rlAs;

    /**
     * Entry titles in display order; position i becomes item id i + 1, and that id picks the
     * branch in the click handler, so reordering this array without reordering the branches sends
     * entries to the wrong document.
     */
    private String[] nameArr = {"消防验收时间及验收文件", "综检时间及验收文件", "雨污水接管验收时间及验收文件",
            "人防验收时间及验收文件", "环保验收时间及验收文件", "规划验收时间及验收文件",
            "竣工验收时间及验收文件", "分部工程验收大表", "竣工验收报告", "竣工备案表",
            "竣工图", "获奖情况", "其他"};
    /**
     * Same icon for every entry; must have at least as many elements as nameArr because initData
     * indexes it by the same position.
     */
    private int[] drawableArr = {R.drawable.empic_left_bg, R.drawable.empic_left_bg, R.drawable.empic_left_bg, R.drawable.empic_left_bg,
            R.drawable.empic_left_bg, R.drawable.empic_left_bg, R.drawable.empic_left_bg, R.drawable.empic_left_bg,
            R.drawable.empic_left_bg, R.drawable.empic_left_bg, R.drawable.empic_left_bg, R.drawable.empic_left_bg,
            R.drawable.empic_left_bg};
    /**
     * Badge counts per entry, all zero here; also indexed by the nameArr position.
     */
    private int[] countArr = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private IconNameListAdapter iconNameListAdapter;
    private List<IconName> menu1List = new ArrayList<>();


    /**
     * Sent as the request parameter; read from the "contractId" intent extra, so it is null if the
     * activity was started without it.
     */
    private String contractId;// 合同ID
    private String belong;

    /**
     * Document values for the entries below, filled only by setAccept from the server response and
     * handed unchanged to the file screens.
     */
    private String fireAcceptance;// 消防验收
    private String brownInspecte;// 综检验收
    private String rainWater;// 雨污水
    private String civilDenfence;// 人防验收
    private String environmntProtect;// 环保验收
    private String plan;// 规划验收
    private String completed;// 竣工验收
    private String subdivisionProject;// 分部工程验收
    private String acceptanceReport;// 验收报告
    private String completionRecord;// 备案表
    private String completionMap;// 竣工图
    private String prize;//获奖情况
    private String otherFile;// 其他文件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_accept_stage);

        ButterKnife.bind(this);
        // These extra keys must match the ones written by startActivity at the end of this class.
        contractId = getIntent().getStringExtra("contractId");
        belong = getIntent().getStringExtra("belong");

        initView();
        // The request is asynchronous, so initData fills the list at once and the document fields
        // are set only when the response arrives later.
        getAcceptInfo();
        initData();
    }

    private void initView() {
        titleTv.setText("验收阶段");
        iconNameListAdapter = new IconNameListAdapter(this);
        rlAs.setLayoutManager(new FullyLinearLayoutManager(this));
        rlAs.setAdapter(iconNameListAdapter);
        rlAs.setItemAnimator(new DefaultItemAnimator());
        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName data) {
                if (data != null) {
                    // Ids come from initData as position + 1; for example the eighth title,
                    // 分部工程验收大表, sits at index 7, gets id 8 and opens CurrencyFileActivity with
                    // subdivisionProject. Ids 1–7 and 13 go to CurrencyTitleFileActivity with a
                    // title, the value and an int argument; ids 8–12 go to CurrencyFileActivity
                    // with a title and the value only.
                    if (data.id == 1) {
                        // 消防验收
                        CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "消防验收时间及验收文件", fireAcceptance, 1);
                    } else if (data.id == 2) {
                        // 综检验收
                        CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "综检时间及验收文件", brownInspecte, 1);
                    } else if (data.id == 3) {
                        // 雨污水
                        CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "雨污水接管验收时间及验收文件", rainWater, 1);
                    } else if (data.id == 4) {
                        // 人防验收
                        CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "人防验收时间及验收文件", civilDenfence, 1);
                    } else if (data.id == 5) {
                        // 环保验收
                        CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "环保验收时间及验收文件", environmntProtect, 1);
                    } else if (data.id == 6) {
                        // 规划验收
                        CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "规划验收时间及验收文件", plan, 1);
                    } else if (data.id == 7) {
                        // 竣工验收
                        CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "竣工验收时间及验收文件", completed, 1);
                    } else if (data.id == 8) {
                        // 分部工程验收
                        CurrencyFileActivity.startActivity(AcceptStageActivity.this, "分部工程验收大表", subdivisionProject);
                    } else if (data.id == 9) {
                        // 验收报告
                        CurrencyFileActivity.startActivity(AcceptStageActivity.this, "竣工验收报告", acceptanceReport);
                    } else if (data.id == 10) {
                        // 备案表
                        CurrencyFileActivity.startActivity(AcceptStageActivity.this, "竣工备案表", completionRecord);
                    } else if (data.id == 11) {
                        //竣工图
                        CurrencyFileActivity.startActivity(AcceptStageActivity.this, "竣工图", completionMap);
                    } else if (data.id == 12) {
                        //获奖情况
                        CurrencyFileActivity.startActivity(AcceptStageActivity.this, "获奖情况", prize);
                    } else if (data.id == 13) {
                        // Unlike entries 1–7, which pass 1, this entry passes 4 as the last
                        // argument.
                        CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "其他", otherFile, 4);
                    }
                }
            }
        });
    }

    private void initData() {
        // One IconName per title, with ids running from 1 to 13 so they line up with the branches
        // of the click handler.
        for (int i = 0; i < nameArr.length; i++) {
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i], countArr[i]));
        }
        // menu1List is appended to and never cleared, so a second call would duplicate every
        // entry.
        iconNameListAdapter.setItems(menu1List);
    }

    private void getAcceptInfo() {
        // Without a login no request is made and every document field stays null.
        if (!Global.isLogin)
            return;

        // tag(this) labels the request with this activity so OkGo can cancel it by that tag.
        OkGo.<String>get(Api.FIND_ACCEPT_INFO)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        empAcceptModel acceptModel = null;
                        // A body that fails to parse is only logged; acceptModel stays null, so
                        // neither the fields nor any toast change.
                        try {
                            acceptModel = FastJsonUtils.parseObject(response.body(), empAcceptModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (acceptModel != null) {
                            // Code 0 counts as success; a success with null data leaves the fields
                            // untouched.
                            if (acceptModel.code == 0) {
                                if (acceptModel.data != null) {
                                    setAccept(acceptModel.data);
                                }
                            } else {
                                // Any other code is shown to the user together with the server's
                                // message.
                                LastHcgjApplication.showCodeToast(AcceptStageActivity.this, acceptModel.code, acceptModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass handling runs first, then the failed response is reported
                        // in a toast.
                        super.onError(response);

                        LastHcgjApplication.showResultToast(AcceptStageActivity.this, response);
                    }
                });
    }

    /**
     * Each field is overwritten only when the server value is non-null and non-empty; an empty
     * value keeps whatever the field held before, which on first load is null.
     */
    private void setAccept(empAccept acceptData) {
        if (!TextUtils.isEmpty(acceptData.fireAcceptance)) {
            fireAcceptance = acceptData.fireAcceptance;
        }
        if (!TextUtils.isEmpty(acceptData.brownInspecte)) {
            brownInspecte = acceptData.brownInspecte;
        }
        if (!TextUtils.isEmpty(acceptData.rainWater)) {
            rainWater = acceptData.rainWater;
        }
        if (!TextUtils.isEmpty(acceptData.civilDenfence)) {
            civilDenfence = acceptData.civilDenfence;
        }
        if (!TextUtils.isEmpty(acceptData.environmntProtect)) {
            environmntProtect = acceptData.environmntProtect;
        }
        if (!TextUtils.isEmpty(acceptData.plan)) {
            plan = acceptData.plan;
        }
        if (!TextUtils.isEmpty(acceptData.completed)) {
            completed = acceptData.completed;
        }
        if (!TextUtils.isEmpty(acceptData.subdivisionProject)) {
            subdivisionProject = acceptData.subdivisionProject;
        }
        if (!TextUtils.isEmpty(acceptData.acceptanceReport)) {
            acceptanceReport = acceptData.acceptanceReport;
        }
        if (!TextUtils.isEmpty(acceptData.completionRecord)) {
            completionRecord = acceptData.completionRecord;
        }
        if (!TextUtils.isEmpty(acceptData.completionMap)) {
            completionMap = acceptData.completionMap;
        }
        if (!TextUtils.isEmpty(acceptData.prize)) {
            prize = acceptData.prize;
        }
        if (!TextUtils.isEmpty(acceptData.otherFile)) {
            otherFile = acceptData.otherFile;
        }
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        // Only the back layout is routed here, so any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Both extras are written under the keys onCreate reads; the id argument becomes contractId.
     */
    public static void startActivity(Context context, String id, String belong) {
        Intent intent = new Intent(context, AcceptStageActivity.class);
        intent.putExtra("contractId", id);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }
}
