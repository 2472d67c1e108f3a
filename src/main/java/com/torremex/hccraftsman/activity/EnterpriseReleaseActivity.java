/*
 * Hosts a release screen whose bottom tab strip swaps three fragments in one content container.
 * onCreate binds views, recovers any fragments the fragment manager already holds by tag, builds
 * the tab list and wires the grid adapter. A tab click marks only the matching tab as checked,
 * stores its position in curTab and passes its id to setChioceItem. That method hides every
 * existing fragment, then adds or shows the one for that id and sets the status bar style.
 * Fragment fields are created lazily and reused, so each fragment is added to the container once.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.BottomTabGridAdapter;
import com.torremex.hccraftsman.fragment.EnterprisePublishFragment;
import com.torremex.hccraftsman.fragment.LeaseFragment;
import com.torremex.hccraftsman.fragment.MechanicsFragment;
import com.torremex.hccraftsman.model.BottomTab;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:发布页
 */
public class EnterpriseReleaseActivity extends BaseActivity {
    @BindView(R.id.tab_recyclerView)
    RecyclerView tabRecyclerView;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.content)
    FrameLayout content;

    /**
     * Order matters: curTab indexes into this list, so the entry at index 0 decides which fragment
     * shows on open.
     */
    private List<BottomTab> tabList = new ArrayList<>();
    private BottomTabGridAdapter bottomTabGridAdapter;
    private int curTab = 0;
    private EnterprisePublishFragment publicFragment;
    private LeaseFragment leaseFragment;
    private MechanicsFragment mechanicsFragment;
    private FragmentManager fragmentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_release);
        ButterKnife.bind(this);
        initView();
        initData();
        initTab();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    /**
     * Looking up the same tags that setChioceItem adds with lets fragments restored after
     * recreation be reused and hidden instead of staying visible under new copies.
     */
    private void initView() {
        fragmentManager = getSupportFragmentManager();
        publicFragment = (EnterprisePublishFragment) fragmentManager.findFragmentByTag("publish");
        leaseFragment = (LeaseFragment) fragmentManager.findFragmentByTag("lease");
        mechanicsFragment = (MechanicsFragment) fragmentManager.findFragmentByTag("mechanics");
    }

    private void initData() {
        tabList.add(new BottomTab(0, 1, R.drawable.worker_index_tjgw_selected,
                R.drawable.worker_index_tjgw_normal, "岗位", true, 0));
        tabList.add(new BottomTab(1, 2, R.drawable.ic_zc_select,
                R.drawable.ic_zc_normal, "个人名片", false, 0));
        tabList.add(new BottomTab(2, 3, R.drawable.ic_jx_select,
                R.drawable.ic_jx_normal, "班组名片", false, 0));
        if (tabList != null && tabList.size() > 0) {
            initTab();
        }
    }
    private void initTab() {
        bottomTabGridAdapter = new BottomTabGridAdapter(this);
        // One grid column per tab keeps all tabs in a single row; three entries give three
        // columns.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this, tabList.size()));
        tabRecyclerView.setAdapter(bottomTabGridAdapter);
        bottomTabGridAdapter.setOnItemClickListener(new BottomTabGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BottomTab bottomTab) {
                // Unchecking every item and rechecking only the one with a matching id leaves
                // exactly one tab checked before the list goes back to the adapter to redraw.
                if (bottomTab != null) {
                    for (BottomTab item : tabList) {
                        item.isChecked = false;
                        if (item.id == bottomTab.id) {
                            item.isChecked = true;
                        }
                    }
                    bottomTabGridAdapter.setItems(tabList);
                    curTab = bottomTab.position;
                    setChioceItem(bottomTab.id);
                }
            }
        });
        bottomTabGridAdapter.setItems(tabList);
        // With curTab at 0 this shows the fragment for the first entry's id.
        setChioceItem(tabList.get(curTab).id);
    }
    /**
     * pos is a tab id, not a list index: 1, 2 and 3 map to the publish, lease and mechanics
     * fragments, and any other value leaves all of them hidden but still commits.
     */
    public void setChioceItem(int pos) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding first means only the fragment chosen below stays visible after the commit.
        hideFragments(transaction);
        switch (pos) {
            case 1:
                ImmersionBar.with(this).statusBarColor(R.color.blue).statusBarDarkFont(true).init();
                if (publicFragment == null) {
                    publicFragment = new EnterprisePublishFragment();
                    transaction.add(R.id.content, publicFragment, "publish");
                } else {
                    transaction.show(publicFragment);
                }
                break;
            case 2:
                ImmersionBar.with(this).statusBarColor(R.color.blue).statusBarDarkFont(true).init();
                if (leaseFragment == null) {
                    leaseFragment = new LeaseFragment();
                    transaction.add(R.id.content, leaseFragment, "lease");
                } else {
                    transaction.show(leaseFragment);
                }
                break;
            case 3:
                // Only this tab uses light status bar text; the other two use dark text.
                ImmersionBar.with(this).statusBarColor(R.color.blue).statusBarDarkFont(false).init();
                if (mechanicsFragment == null) {
                    mechanicsFragment = new MechanicsFragment();
                    transaction.add(R.id.content, mechanicsFragment, "mechanics");
                } else {
                    transaction.show(mechanicsFragment);
                }
                break;
        }
        // Commits even after state has been saved, at the cost that this switch may be lost if the
        // activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Null checks skip fragments not yet created or found by tag.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (publicFragment != null) {
            transaction.hide(publicFragment);
        }
        if (leaseFragment != null) {
            transaction.hide(leaseFragment);
        }
        if (mechanicsFragment != null) {
            transaction.hide(mechanicsFragment);
        }
    }

    /**
     * Passes id and isPersonManage to the new activity as string extras.
     */
    public static void startActivity(Context context,String id,String isPersonManage){
        Intent intent = new Intent(context,EnterpriseReleaseActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("isPersonManage",isPersonManage);
        context.startActivity(intent);
    }
}
