package com.torremex.hccraftsman.activity.market;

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

import com.flyco.tablayout.SlidingTabLayout;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.market.fragment.IntegralDetailFragment;

/**
 * 积分明细 in three tabs (all, gained, spent); each tab's fragment sends its type ("", "1", "2").
 */
public class IntegralDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_detail);
        ButterKnife.bind(this);
        titleTv.setText("积分明细");
        // titles and types are indexed together and must keep the same length. Tab i is titled
        // titles[i], and its fragment gets types[i] through setTabPos.
        final String[] titles = {"全部", "获取", "消耗"};
        final String[] types = {"", "1", "2"};
        final IntegralDetailFragment[] fragments = new IntegralDetailFragment[types.length];
        for (int i = 0; i < types.length; i++) {
            fragments[i] = new IntegralDetailFragment(types[0]);
            fragments[i].setTabPos(types[i]);
        }
        // getItem hands back the prebuilt instances from the array, so the listener below reaches
        // the same fragments the pager shows.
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
                return titles[position];
            }
        });
        // With three tabs, a limit of 2 keeps every page alive, so no fragment in the array is
        // destroyed while this screen is open.
        viewPager.setOffscreenPageLimit(2);
        slidingLayoutTab.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs only when the page changes. ViewPager fires no onPageSelected for the first
                // page shown, so tab 0 gets no call from here.
                fragments[position].sendMessage();
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, IntegralDetailActivity.class));
    }
}
