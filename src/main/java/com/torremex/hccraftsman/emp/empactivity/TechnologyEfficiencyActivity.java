package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empfragment.TechnologyEfficiencyFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 技术巡查效能：超时未处理 / 超时已处理
 */
public class TechnologyEfficiencyActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private final String[] tabTitles = {"超时未处理", "超时已处理"};
    private final List<TechnologyEfficiencyFragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_technology_efficiency);
        ButterKnife.bind(this);
        titleTv.setText("技术巡查效能");
        // serial is both passed to every fragment and used as the starting tab, so it must be 0 or
        // 1 to fit tabTitles.
        int serial = getIntent().getIntExtra("serial", 0);
        String chargeUserId = getIntent().getStringExtra("chargeUserId");
        for (int i = 0; i < tabTitles.length; i++) {
            // Both fragments get the same serial and chargeUserId. Only the tab position set next
            // tells them apart.
            TechnologyEfficiencyFragment fragment = new TechnologyEfficiencyFragment(serial, chargeUserId);
            fragment.setTabPos(i);
            mFragments.add(fragment);
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances, and getCount uses tabTitles.length, so
                // mFragments must hold exactly one fragment per title.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        slidingLayout.setViewPager(viewPager);
        // The start page is selected before the listener is added, so the initial page does not
        // receive sendMessage from here.
        viewPager.setCurrentItem(serial);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs on every switch, including returning to a tab that was already shown.
                mFragments.get(position).sendMessage();
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context, int serial, String chargeUserId) {
        Intent intent = new Intent(context, TechnologyEfficiencyActivity.class);
        intent.putExtra("serial", serial);
        intent.putExtra("chargeUserId", chargeUserId);
        context.startActivity(intent);
    }
}
