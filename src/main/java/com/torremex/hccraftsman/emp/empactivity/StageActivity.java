/*
 * Shows the stage menu of a contract and opens the screen for the stage that is tapped. onCreate
 * reads bookId, contractId, belong and stageType from the intent. initView sets up the list and
 * its click handler. initData builds the menu from parallel name, icon and count arrays, chosen by
 * stageType. Each item gets its position plus one as its id, and the click handler maps that id
 * back to a stage activity, passing contractId and belong. The two menus number their items
 * differently, so the arrays and the id-to-screen branches for each type must change together.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.IconNameListAdapter;
import com.torremex.hccraftsman.emp.empmodel.IconName;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 阶段
 */
public class StageActivity extends BaseActivity {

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
    @BindView(R.id.rl_stage_menu)
    RecyclerView rlStageMenu;

    private String bookId;
    private String contractId;
    private String belong;
    // 1 shows the full stage menu, 2 the short one
    private int stageType;

    /**
     * initData reads the name, icon and count arrays by the same index, so each menu's icon and
     * count arrays must be at least as long as its names array; a shorter one throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] nameMArr = {"任务书阶段", "招标阶段",
            "建设阶段", "验收阶段", "移交阶段", "决算阶段", "支付阶段", "维保阶段"};
    private String[] nameSArr = {"任务书阶段", "招标阶段", "决算阶段", "支付阶段"};

    /**
     * Index i holds the icon for nameMArr[i]; drawableSArr lines up with nameSArr the same way.
     */
    private int[] drawableMArr = {R.drawable.empic_rws_stage, R.drawable.empic_zb_stage,
            R.drawable.empic_bulid_stage, R.drawable.empic_ys_stage, R.drawable.empic_yj_stage,
            R.drawable.empic_js_stage, R.drawable.empic_pay_stage, R.drawable.empic_wb_stage};
    private int[] drawableSArr = {R.drawable.empic_rws_stage, R.drawable.empic_zb_stage,
            R.drawable.empic_js_stage, R.drawable.empic_pay_stage};

    /**
     * One count per item, all starting at zero; countArr matches the full menu and countSArr
     * matches the short one.
     */
    private int[] countArr = {0, 0, 0, 0, 0, 0, 0, 0};
    private int[] countSArr = {0, 0, 0, 0};


    private List<IconName> menuList = new ArrayList<>();
    private IconNameListAdapter iconNameListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_stage);
        ButterKnife.bind(this);
        bookId = getIntent().getStringExtra("bookId");
        contractId = getIntent().getStringExtra("contractId");
        belong = getIntent().getStringExtra("belong");
        // Becomes -1 when the extra is missing, and then initData adds no items and the click
        // handler ignores every tap.
        stageType = getIntent().getIntExtra("stageType", -1);
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("阶段管理");
        iconNameListAdapter = new IconNameListAdapter(this);
        rlStageMenu.setLayoutManager(new FullyLinearLayoutManager(StageActivity.this));
        rlStageMenu.setAdapter(iconNameListAdapter);
        rlStageMenu.setItemAnimator(new DefaultItemAnimator());

        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName name) {
                if (name != null) {
                    // Ids are 1-based positions in the menu that initData built for the same
                    // stageType, so one id can open different screens. For example, id 3 opens
                    // BuildStageActivity in the full menu but SettlementStageActivity in the
                    // four-item short menu.
                    if (stageType == 1) {
                        if (name.id == 1) {
                            TaskBookStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (name.id == 2) {
                            TenderStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (name.id == 3) {
                            BuildStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (name.id == 4) {
                            AcceptStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (name.id == 5) {
                            TransferStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (name.id == 6) {
                            SettlementStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (name.id == 7) {
                            PayStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (name.id == 8) {
                            MaintenanceStageActivity.startActivity(StageActivity.this, contractId, belong);
                        }
                    } else if (stageType == 2) {
                        // These branches follow the order of nameSArr and drawableSArr, not the
                        // order of the full menu.
                        if (name.id == 1) {
                            TaskBookStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (name.id == 2) {
                            TenderStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (name.id == 3) {
                            SettlementStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (name.id == 4) {
                            PayStageActivity.startActivity(StageActivity.this, contractId, belong);
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        // menuList is only ever appended to, so this must run once; a second call would list every
        // item twice.
        if (stageType == 1) {
            for (int i = 0; i < nameMArr.length; i++) {
                // i + 1 becomes the id the click handler switches on; for example, the sixth
                // full-menu entry gets id 6 and opens SettlementStageActivity.
                menuList.add(new IconName(i + 1, drawableMArr[i], nameMArr[i], countArr[i]));
            }
            iconNameListAdapter.setItems(menuList);
        } else if (stageType == 2) {
            for (int i = 0; i < nameSArr.length; i++) {
                menuList.add(new IconName(i + 1, drawableSArr[i], nameSArr[i], countSArr[i]));
            }
            iconNameListAdapter.setItems(menuList);
        }
    }

    /**
     * Only layout_back is bound here, so this method sees no other view.
     */
    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The keys match those read in onCreate; a stageType other than 1 or 2 gives an empty menu.
     */
    public static void startActivity(Context context, String bookId, String contractId, String belong, int stageType) {
        Intent intent = new Intent(context, StageActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        intent.putExtra("stageType", stageType);
        context.startActivity(intent);
    }
}
