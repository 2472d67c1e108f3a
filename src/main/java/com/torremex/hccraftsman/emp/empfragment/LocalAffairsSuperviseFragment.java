/*
 * Builds a four-page swipeable list screen: a tab strip above a ViewPager whose pages are
 * LocalAffairsSuperviseListFragment instances, each told its position with setTabPos. onCreateView
 * inflates and binds the layout, then initView creates the pages, the adapter and the tab strip.
 * When a page is selected, the listener calls that page's sendMessage to start its one-time load
 * and posts a MessageEvent on the default EventBus. The adapter reads mFragments directly and
 * counts tabTitles, so the two must stay the same length.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocalAffairsSuperviseFragment extends BaseFragment {

    @BindView(R.id.sliding_layout_tab_lasupervise)
    SlidingTabLayout slidingLayoutTabLasupervise;
    @BindView(R.id.view_pager_lasupervise)
    ViewPager viewPagerLasupervise;

    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Page titles in tab order; their count is the page count the adapter reports.
     */
    private String[] tabTitles = new String[]{"纪律监察", "行政督办", "技术巡查", "编研法务"};
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Start page, and also the serial each page receives in its constructor.
     */
    private int curTab = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.empfragment_local_affairs_supervise, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        // The constructor writes a static serial shared by all pages, so only the last value
        // written counts; here all four pass 0.
        LocalAffairsSuperviseListFragment lasListFragment = new LocalAffairsSuperviseListFragment(curTab);//创建四页的第一页
        lasListFragment.setTabPos(0);
        mFragments.add(lasListFragment);
        lasListFragment = new LocalAffairsSuperviseListFragment(curTab);//创建四页的第二页
        lasListFragment.setTabPos(1);
        mFragments.add(lasListFragment);
        lasListFragment = new LocalAffairsSuperviseListFragment(curTab);//创建四页的第三页
        lasListFragment.setTabPos(2);
        mFragments.add(lasListFragment);
        lasListFragment = new LocalAffairsSuperviseListFragment(curTab);//创建四页的第四页
        lasListFragment.setTabPos(3);
        mFragments.add(lasListFragment);
        // The adapter uses the child fragment manager, so the pages are nested under this
        // fragment rather than registered with the activity.
        mAdapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        viewPagerLasupervise.setAdapter(mAdapter);//加载页面

        // The tab strip reads titles and page count from the pager's adapter, so setAdapter has to
        // run before this call.
        slidingLayoutTabLasupervise.setViewPager(viewPagerLasupervise);
        slidingLayoutTabLasupervise.setSmoothScrollingEnabled(true);

        // The listener is added after this call, so no load starts here; page 0 loads itself in
        // its own onCreateView because its position matches the serial.
        viewPagerLasupervise.setCurrentItem(curTab);
        viewPagerLasupervise.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LocalAffairsSuperviseListFragment lasListFragment;
                // Positions 0 to 3 all do the same thing: call sendMessage on that page, which
                // loads it only the first time, so a revisited page keeps its loaded list.
                if (mFragments != null && mFragments.size() > 0) {
                    if (position == 0) {
                        lasListFragment = (LocalAffairsSuperviseListFragment) mFragments.get(position);
                        lasListFragment.sendMessage();
                    } else if (position == 1) {
                        lasListFragment = (LocalAffairsSuperviseListFragment) mFragments.get(position);
                        lasListFragment.sendMessage();
                    } else if (position == 2) {
                        lasListFragment = (LocalAffairsSuperviseListFragment) mFragments.get(position);
                        lasListFragment.sendMessage();
                    }else if (position == 3) {
                        lasListFragment = (LocalAffairsSuperviseListFragment) mFragments.get(position);
                        lasListFragment.sendMessage();
                    }

                    // The event text is the position plus two, so pages 0 to 3 post "2" to "5".
                    EventBus.getDefault().post(new MessageEvent("" + (position + 2)));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void initData() {

    }

    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments_) {
            super(fm);
            this.fragments = fragments_;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Left empty without calling super, so pages that leave the offscreen range are not
         * detached and keep their views and loaded rows.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
