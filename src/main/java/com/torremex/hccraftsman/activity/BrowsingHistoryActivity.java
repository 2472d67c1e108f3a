package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.fragment.BrowerJobFragment;
import com.torremex.hccraftsman.fragment.BrowerTeamFragment;
import com.torremex.hccraftsman.fragment.BrowerWorkerFragment;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Browsing history in three tabs (posts, workers, teams), each fragment loading when its tab is shown.
 */
public class BrowsingHistoryActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The titles must stay in the same order as the fragments array: 0 is jobs, 1 is workers, 2 is
     * teams.
     */
    private String[] tabTitles = {"岗位", "个人", "班组"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browsing_history);
        ButterKnife.bind(this);
        titleTv.setText("浏览记录");
        // These instances are kept and returned by the adapter, so the page-change listener calls
        // sendMessage on the same objects the pager shows.
        final BrowerJobFragment jobFragment = new BrowerJobFragment(0);
        jobFragment.setTabPos(0);
        final BrowerWorkerFragment workerFragment = new BrowerWorkerFragment(0);
        workerFragment.setTabPos(1);
        final BrowerTeamFragment teamFragment = new BrowerTeamFragment(0);
        teamFragment.setTabPos(2);
        final Fragment[] fragments = {jobFragment, workerFragment, teamFragment};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // With three pages, a limit of 2 keeps all of them instantiated while any one is shown.
        viewPager.setOffscreenPageLimit(2);
        // The tab layout takes its titles from the adapter, so the adapter is set first.
        slidingLayoutTab.setViewPager(viewPager);
        // This fires only on a page change. The initial page 0 does not get sendMessage from here.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    jobFragment.sendMessage();
                } else if (position == 1) {
                    workerFragment.sendMessage();
                } else {
                    // Every position other than 0 and 1 goes to the team tab.
                    teamFragment.sendMessage();
                }
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BrowsingHistoryActivity.class));
    }
}
