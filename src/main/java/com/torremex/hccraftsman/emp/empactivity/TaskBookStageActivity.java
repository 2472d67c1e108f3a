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
import com.torremex.hccraftsman.emp.empmodel.TaskBookStageBook;
import com.torremex.hccraftsman.emp.empmodel.TaskBookStageInfo;
import com.torremex.hccraftsman.emp.empmodel.TaskBookStageModel;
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
 * 任务书阶段：各项文件，点击查看
 */
public class TaskBookStageActivity extends BaseActivity {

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
    @BindView(R.id.rl_tbs)
    RecyclerView rlTbs;

    /**
     * The position in nameArr is the index into files, so both arrays must keep the same length
     * (8) and order.
     */
    private final String[] nameArr = {"任务书", "任务书其他文件", "施工图", "设计", "勘察", "人防", "概算", "审核其他文件"};
    private final String[] files = new String[8];
    private String contractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_task_book_stage);
        ButterKnife.bind(this);
        contractId = getIntent().getStringExtra("contractId");
        titleTv.setText("任务书阶段");
        IconNameListAdapter adapter = new IconNameListAdapter(this);
        rlTbs.setLayoutManager(new FullyLinearLayoutManager(this));
        rlTbs.setAdapter(adapter);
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
                    // A file entry stays null until the response has filled it. A tap before
                    // loading finishes, or for a field the server left empty, passes null.
                    CurrencyFileActivity.startActivity(TaskBookStageActivity.this, nameArr[iconName.id - 1], files[iconName.id - 1]);
                }
            }
        });
        // The request runs after the list is built, so the menu shows immediately and only the
        // file values arrive later.
        getInfo();
    }

    private void getInfo() {
        // When not logged in, no request is made and every entry in files stays null.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FIND_TASK_BOOK_STAGES)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TaskBookStageModel model = null;
                        // A parse failure is swallowed. model stays null, and the user sees no
                        // message.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), TaskBookStageModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code != 0) {
                                LastHcgjApplication.showCodeToast(TaskBookStageActivity.this, model.code, model.msg);
                            } else if (model.data != null) {
                                // book fills indexes 0–1 and info fills 2–7. If either part is
                                // missing, its slots stay null while the other part still loads.
                                TaskBookStageBook book = model.data.proPretaskbook;
                                TaskBookStageInfo info = model.data.ProTaskbook;
                                if (book != null) {
                                    files[0] = book.bookUrl;
                                    files[1] = book.otherFile;
                                }
                                if (info != null) {
                                    files[2] = info.checkDrawingdeptname;
                                    files[3] = info.checkDesigndeptname;
                                    files[4] = info.checkSurveydeptname;
                                    files[5] = info.checkDefencedeptname;
                                    files[6] = info.checkEstimate;
                                    files[7] = info.checkOtherfile;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TaskBookStageActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Only contractId is read by this screen.
     */
    public static void startActivity(Context context, String contractId, String belong) {
        Intent intent = new Intent(context, TaskBookStageActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }
}
