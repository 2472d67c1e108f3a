/*
 * Shows three collection lists as swipeable tabs under a sliding tab strip. initView builds the
 * three fragments in tabTitles order and hands the list to SimpleFragmentPagerAdapter. It then
 * links the strip to the pager and listens for page selection. Each selection stores the index in
 * curTab and calls sendMessage on the fragment at that index, so the list order must match both
 * the casts in onPageSelected and the titles.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.fragment.CollectClassFragment;
import com.torremex.hccraftsman.fragment.CollectMineFragment;
import com.torremex.hccraftsman.fragment.CollectPostFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkerCollectActivity extends BaseActivity {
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

    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Index of the selected page. It starts at 0, is passed to each fragment's constructor, and
     * picks the first page and bold title; onPageSelected keeps it current.
     */
    private int curTab = 0;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * The titles also set the page count in getCount, so the array's length has to equal the size
     * of mFragments.
     */
    private String[] tabTitles = {"收藏岗位", "收藏个人", "收藏班组"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_collect);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("我的收藏");

        // Each fragment receives curTab, which is 0 for all three here, and gets its own position
        // through setTabPos.
        CollectPostFragment postFragment = new CollectPostFragment(curTab);
        postFragment.setTabPos(0);
        mFragments.add(postFragment);
        CollectMineFragment mineFragment = new CollectMineFragment(curTab);
        mineFragment.setTabPos(1);
        mFragments.add(mineFragment);
        CollectClassFragment classFragment = new CollectClassFragment(curTab);
        classFragment.setTabPos(2);
        mFragments.add(classFragment);

        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        // Only the title at the starting tab is made bold; the call comes after setViewPager, so
        // the strip already holds its titles.
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);
        viewPager.setCurrentItem(curTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curTab = position;
                // Positions 0, 1 and 2 are cast to the types added in that order in initView; a
                // reordered list would throw ClassCastException here.
                if (mFragments != null && mFragments.size() > 0) {
                    if (position == 0) {
                        CollectPostFragment fragment = (CollectPostFragment) mFragments.get(position);
                        fragment.sendMessage();
                    } else if (position == 1) {
                        CollectMineFragment fragment = (CollectMineFragment) mFragments.get(position);
                        fragment.sendMessage();
                    } else if (position == 2) {
                        CollectClassFragment fragment = (CollectClassFragment) mFragments.get(position);
                        fragment.sendMessage();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WorkerCollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * 内部类，Viewpager的Adapter
     *
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fragmentManager,
                                          List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            //标签个数
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initView rather than creating a new one.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Not calling super keeps each fragment attached, instead of letting FragmentPagerAdapter
         * detach it when its page leaves the offscreen range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //不移除页面，保留已创建的Fragment
        }
    }
}
