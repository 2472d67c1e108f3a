/*
 * Hosts three WorkerPublicItemFragment pages in a ViewPager linked to a SlidingTabLayout, giving
 * the pages recruit flags 1, 0 and 2. Selecting a page calls that child's sendMessage so that it
 * loads. A main-thread EventBus message "4", "903" or "103" refreshes every child. The fragment
 * registers with EventBus in onCreateView and unregisters in onDestroyView, so each created view
 * registers once.
 */
package com.torremex.hccraftsman.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.utils.LogUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工友--发布信息
 */
public class WorkerPublishFragment extends BaseFragment {

    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The index in this list is both the tab index and the pager position; getItem and
     * onPageSelected read pages from it.
     */
    private List<WorkerPublicItemFragment> mFragments = new ArrayList<>();
    /**
     * The length of this array sets both the number of pages built in initView and getCount.
     */
    private String[] tabTitles = new String[]{"发布中", "已关闭", "授权岗位"};
    private SimpleFragmentPagerAdapter mAdapter;

    public WorkerPublishFragment() {
        // Required empty public constructor

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_worker_publish,
                container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();

        return view;
    }

    private int curTab = 0;

    private void initView() {
        for (int i = 0; i < tabTitles.length; i++) {
            // Every child gets the value curTab has at this point, which is 0, as its constructor
            // argument, while setTabPos gives each child its own index.
            WorkerPublicItemFragment allFragment = new WorkerPublicItemFragment(curTab);
            allFragment.setTabPos(i);
            if (i == 0) {

                // Tab to flag mapping: tab 0 gets 1, tab 1 gets 0 and tab 2 gets 2.
                allFragment.setRecruitFlag(1);
            } else if (i == 1) {
                allFragment.setRecruitFlag(0);
            } else if (i == 2) {
                allFragment.setRecruitFlag(2);
            }

            mFragments.add(allFragment);

        }
        // Uses the activity's fragment manager, not this fragment's child fragment manager.
        mAdapter = new SimpleFragmentPagerAdapter(getActivity().getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        // Only the starting tab's title is made bold; onPageSelected does not change title styles.
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);
        viewPager.setCurrentItem(curTab);
        // The listener is added after setCurrentItem, so the starting page gets no onPageSelected
        // call and must load through its own onCreateView check.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curTab = position;
                if (mFragments != null && mFragments.size() > 0) {
                    // The position is always within mFragments, because the list and the page
                    // count both come from tabTitles.
                    mFragments.get(position).sendMessage();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<WorkerPublicItemFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<WorkerPublicItemFragment> allFragment) {
            super(fm);
            this.fragments = allFragment;
        }

        // 不销毁页面，保留已创建的fragment
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public WorkerPublicItemFragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            // Must match mFragments.size(), or getItem would index past the end of the list.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Refreshes every tab, not only the visible one.
        if ("4".equals(event.getMsg()) || "903".equals(event.getMsg()) || "103".equals(event.getMsg())) {
            for (WorkerPublicItemFragment f : mFragments) {
                if (f != null) {
                    f.refreshData();
                }
            }
        }
    }

}
