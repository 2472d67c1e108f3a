package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.BottomTabGridAdapter;
import com.torremex.hccraftsman.fragment.LeaseFragment;
import com.torremex.hccraftsman.fragment.MechanicsFragment;
import com.torremex.hccraftsman.fragment.WorkerPublishFragment;
import com.torremex.hccraftsman.model.BottomTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布: tab 0 my job posts, 1 my job-seeking card, 2 my team card (the extra "type" picks the first tab).
 */
public class WorkerReleaseActivity extends BaseActivity {
    @BindView(R.id.tab_recyclerView)
    RecyclerView tabRecyclerView;

    private List<BottomTab> tabList = new ArrayList<>();
    private BottomTabGridAdapter bottomTabGridAdapter;
    /**
     * Slot i holds the fragment tagged "tab" + i. It stays null until that tab is first shown.
     */
    private Fragment[] fragments = new Fragment[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_release);
        ButterKnife.bind(this);
        int type = getIntent().getIntExtra("type", 0);
        // One tab starts checked only when type is 0, 1 or 2. Any other type checks none, yet tab
        // 0 is still shown.
        tabList.add(new BottomTab(0, 0, R.drawable.worker_index_tjgw_selected, R.drawable.worker_index_tjgw_normal, "岗位", type == 0, 0));
        tabList.add(new BottomTab(1, 1, R.drawable.ic_zc_select, R.drawable.ic_zc_normal, "个人名片", type == 1, 0));
        tabList.add(new BottomTab(2, 2, R.drawable.ic_jx_select, R.drawable.ic_jx_normal, "班组名片", type == 2, 0));
        bottomTabGridAdapter = new BottomTabGridAdapter(this);
        // One grid column per tab, so all tabs sit in a single row.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this, tabList.size()));
        tabRecyclerView.setAdapter(bottomTabGridAdapter);
        bottomTabGridAdapter.setOnItemClickListener(new BottomTabGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BottomTab bottomTab) {
                if (bottomTab != null) {
                    for (BottomTab item : tabList) {
                        // Checked state is matched by id, so ids must stay unique and equal to the
                        // fragment index that setChioceItem receives.
                        item.isChecked = item.id == bottomTab.id;
                    }
                    bottomTabGridAdapter.setItems(tabList);
                    setChioceItem(bottomTab.id);
                }
            }
        });
        bottomTabGridAdapter.setItems(tabList);
        // Picks up fragments the FragmentManager restored after recreation. They are reused rather
        // than added a second time.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        // Out-of-range types fall back to tab 0, which keeps the index inside fragments.
        setChioceItem(type >= 0 && type < 3 ? type : 0);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    /**
     * pos must be 0 to 2, because it indexes fragments directly. All existing fragments are
     * hidden, then the one at pos is shown or created.
     */
    public void setChioceItem(int pos) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            if (f != null) {
                transaction.hide(f);
            }
        }
        if (fragments[pos] == null) {
            // Index 0 gets WorkerPublishFragment, 1 gets LeaseFragment, and any other index gets
            // MechanicsFragment.
            fragments[pos] = pos == 0 ? new WorkerPublishFragment() : pos == 1 ? new LeaseFragment() : new MechanicsFragment();
            transaction.add(R.id.content, fragments[pos], "tab" + pos);
        } else {
            transaction.show(fragments[pos]);
        }
        // Commits even after state has been saved. A switch made then can be lost when the
        // activity is restored.
        transaction.commitAllowingStateLoss();
    }

    public static void startActivity(Context context, int type) {
        context.startActivity(new Intent(context, WorkerReleaseActivity.class).putExtra("type", type));
    }
}
