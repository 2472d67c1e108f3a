/*
 * Shows a two-entry menu for contract transfers and opens ContractStatusActivity for the entry
 * tapped. initView sets up the list and its click handler, then initData builds the entries from
 * three parallel arrays whose positions must line up. Each entry's id is its array index plus one,
 * and that id is passed on unchanged as the status screen's mType.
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
 * @Description 合同移交
 */
public class ContractTransferActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_cm_menu)
    RecyclerView rlCmMenu;

    /**
     * nameArr, drawableArr and countArr are read by the same index, so they must keep the same
     * length and order.
     */
    private String[] nameArr = {"我移交的合同", "我接收的合同"};
    private int[] drawableArr = {R.drawable.emprank_xmjl_icon, R.drawable.emprank_xmjl_icon};
    /**
     * Every entry is given a count of 0.
     */
    private int[] countArr = {0, 0};
    private List<IconName> menu1List = new ArrayList<>();
    private IconNameListAdapter iconNameListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_contract_transfer);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("合同移交");

        iconNameListAdapter = new IconNameListAdapter(this);
        rlCmMenu.setLayoutManager(new FullyLinearLayoutManager(this));
        rlCmMenu.setAdapter(iconNameListAdapter);
        rlCmMenu.setItemAnimator(new DefaultItemAnimator());

        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                // Ids other than 1 or 2 open nothing.
                if (iconName != null) {
                    if (iconName.id == 1) {
                        //我移交的合同
                        ContractStatusActivity.startActivity(ContractTransferActivity.this, 1);
                    } else if (iconName.id == 2) {
                        //我接收的合同
                        ContractStatusActivity.startActivity(ContractTransferActivity.this, 2);
                    }
                }
            }
        });
    }

    private void initData() {
        // Traced: index 0 gives id 1 ("我移交的合同"), which opens the status screen with mType 1; index
        // 1 gives id 2, which opens it with mType 2.
        for (int i = 0; i < nameArr.length; i++) {
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i], countArr[i]));
        }
        // Called after initView, because the adapter is created there.
        iconNameListAdapter.setItems(menu1List);
    }

    /**
     * A tap on the right layout also reaches this method, but no case matches it, so nothing
     * happens.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                //返回
                finish();
                break;
        }
    }

    /**
     * Needs no extras, since the menu is built entirely from the arrays above.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ContractTransferActivity.class);
        context.startActivity(intent);
    }


}
