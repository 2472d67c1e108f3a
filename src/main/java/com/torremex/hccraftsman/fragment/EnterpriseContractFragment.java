/*
 * Builds the order screen: a title bar with the back button hidden, a two-tab strip, and a
 * ViewPager holding two EnterpriseContractOrderFragment pages for in-progress and completed
 * contracts. Both pages are created in initView with tab positions 0 and 1 and handed to a pager
 * adapter that uses the child fragment manager. Selecting a page calls sendMessage on that page.
 * refreshList calls refeData on every page.
 */
package com.torremex.hccraftsman.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.utils.LogUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：企业合同
 * 1.合同进行中-0
 * 2.已完成 -1
 */

public class EnterpriseContractFragment extends BaseFragment {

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
     * The index matches the tab position; getCount uses tabTitles, so the two lists must keep the
     * same length.
     */
    private List<EnterpriseContractOrderFragment> mFragments = new ArrayList<>();
    private String[] tabTitles = {"进行中", "已完成"};

    /**
     * The starting tab; it is also passed to each page's constructor, and its title is the one
     * made bold.
     */
    private int curTab = 0;

    public EnterpriseContractFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_enterprise_contract, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        layoutBack.setVisibility(View.GONE);
        titleTv.setText("我的订单");
        // The padding is in pixels, not dp.
        titleTv.setPadding(50, 0, 0, 0);
        // Both pages get curTab, which is 0, as the constructor argument and differ only in
        // setTabPos.
        EnterpriseContractOrderFragment fragment1 = new EnterpriseContractOrderFragment(curTab);
        fragment1.setTabPos(0);
        mFragments.add(fragment1);
        EnterpriseContractOrderFragment fragment3 = new EnterpriseContractOrderFragment(curTab);
        fragment3.setTabPos(1);
        mFragments.add(fragment3);
        // This fragment's child manager is used so the pages follow this fragment's lifecycle.
        mAdapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);

        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        // Only the starting tab's title is made bold; page changes do not move the bold text.
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);
        viewPager.setCurrentItem(curTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is already current when this listener is added, so the initial tab does
                // not fire here; each later move calls sendMessage on the newly shown page.
                if (mFragments != null && mFragments.size() > 0) {
                    mFragments.get(i).sendMessage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<EnterpriseContractOrderFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<EnterpriseContractOrderFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance, so the pager never creates pages itself.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面，保留已创建的Fragment
        }
    }


    /**
     * 刷新当前界面
     */
    public void refreshList() {
        // Every page is reloaded, including pages not currently shown.
        if (mFragments != null) {
            for (EnterpriseContractOrderFragment fragment : mFragments) {
                if (fragment != null)
                    fragment.refeData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
