/*
 * Shows a three-tab pager of approval lists, one EarthWorkApprovalFragment per tab, with a count
 * badge on each tab fetched from Api.FIND_EARTH_WORK_APPROAL_COUNT. onCreate binds the views,
 * registers with EventBus, starts the count request and then builds the pager. The asynchronous
 * response later sets or hides the badges on slidingLayout. Selecting a page calls sendMessage on
 * that page's fragment, and a MessageEvent whose message is "4" refreshes every fragment and
 * fetches the counts again. tabTitles sets both the page count and the tab labels, so it must stay
 * the same length as mFragments.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empfragment.EarthWorkApprovalFragment;
import com.torremex.hccraftsman.emp.empmodel.VisaMeetCountModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Api;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 土方审批
 */

public class EarthWorkApprovalActivity extends BaseActivity {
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
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds the three tab fragments in tab order. initView fills it once and shares the same list
     * object with the adapter, so index i is page i in the pager and badge i on the tab layout.
     */
    private List<EarthWorkApprovalFragment> mFragments = new ArrayList<>();
    private String[] tabTitles = {"待处理", "已处理", "我发起的"};

    /**
     * Last counts read from the server for tabs 0, 1 and 2. Only the success path of getEwaCount
     * writes them.
     */
    private int wclCount;
    private int yclCount;
    private int allCount;

    /**
     * Used both as the starting page and as the constructor argument of every fragment. All three
     * fragments therefore receive 0 and are told apart only by setTabPos.
     */
    private int curTab = 0; // 0 待处理 1 已处理 2 我发起的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_earth_work_approval);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so EventBus stops delivering events to the
        // finished activity. EventBus rejects registration of a class with no @Subscribe method,
        // so onEventMainThread must stay.
        EventBus.getDefault().register(this);
        // The count request is asynchronous and its callback arrives after onCreate returns, so
        // initView has already attached the pager to slidingLayout when the badges are set.
        getEwaCount();
        initView();
    }

    private SimpleFragmentPagerAdapter mAdapter;


    private void initView() {
        titleTv.setText("土方审批");
        EarthWorkApprovalFragment fragmentOne = new EarthWorkApprovalFragment(curTab);
        fragmentOne.setTabPos(0);
        mFragments.add(fragmentOne);
        EarthWorkApprovalFragment fragmentTwo = new EarthWorkApprovalFragment(curTab);
        fragmentTwo.setTabPos(1);
        mFragments.add(fragmentTwo);
        EarthWorkApprovalFragment fragmentThree = new EarthWorkApprovalFragment(curTab);
        fragmentThree.setTabPos(2);
        mFragments.add(fragmentThree);
        // The adapter gets the same list object, so its getItem reads these fragments directly.
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        slidingLayout.setViewPager(viewPager);
        slidingLayout.setSmoothScrollingEnabled(true);
        viewPager.setCurrentItem(curTab);
        // A limit of 3 covers all three tabs, so the pages around the current one are kept while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Only a non-empty list and positions 0 to 2 reach sendMessage. For example, swiping
            // to the second tab calls sendMessage on mFragments.get(1); any other position does
            // nothing.
            @Override
            public void onPageSelected(int position) {
                if (mFragments == null || mFragments.size() <= 0)
                    return;
                if (position == 0) {
                    mFragments.get(position).sendMessage();
                } else if (position == 1) {
                    mFragments.get(position).sendMessage();
                } else if (position == 2) {
                    mFragments.get(position).sendMessage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Serves fragments from the shared list but takes the page count from tabTitles, so getItem
     * throws IndexOutOfBoundsException if the list holds fewer entries than there are titles.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<EarthWorkApprovalFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<EarthWorkApprovalFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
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

        /**
         * Left empty, so the pager never detaches a page's fragment when it is scrolled away.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    /**
     * Fetches the pending, handled and all counts. A positive count is shown as that tab's badge
     * and any other count hides it, and
     * the counts are reset to 0 before parsing so a missing data block leaves zeros.
     */
    private void getEwaCount() {
        OkGo.<String>get(Api.FIND_EARTH_WORK_APPROAL_COUNT)
                .tag(this)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse is caught and leaves ewcModel null, so no
                        // badge changes and no toast is shown.
                        VisaMeetCountModel ewcModel = null;
                        try {
                            ewcModel = FastJsonUtils.parseObject(response.body(), VisaMeetCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (ewcModel != null) {
                            // Code 0 is the success case; any other code is shown with its message
                            // through showCodeToast.
                            if (ewcModel.code == 0) {
                                wclCount = 0;
                                yclCount = 0;
                                allCount = 0;
                                if (ewcModel.data != null) {
                                    wclCount = ewcModel.data.waitHandleCount;
                                    yclCount = ewcModel.data.hasHandleCount;
                                    allCount = ewcModel.data.allCount;
                                    // Worked case: counts of 3, 0 and 12 show badge 3 on tab 0,
                                    // hide the badge on tab 1 and show badge 12 on tab 2.
                                    if (wclCount > 0) slidingLayout.showMsg(0, wclCount); else slidingLayout.hideMsg(0);
                                    if (yclCount > 0) slidingLayout.showMsg(1, yclCount); else slidingLayout.hideMsg(1);
                                    if (allCount > 0) slidingLayout.showMsg(2, allCount); else slidingLayout.hideMsg(2);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(EarthWorkApprovalActivity.this, ewcModel.code, ewcModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Runs the parent callback first, then toasts the failed response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(EarthWorkApprovalActivity.this, response);
                    }
                });

    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Empty messages are skipped. Only "4" refreshes all three fragments and then fetches the
        // counts again, so the badges are recomputed after the lists change.
        if (!TextUtils.isEmpty(event.getMsg())) {
            if ("4".equals(event.getMsg())) {
                for (EarthWorkApprovalFragment fragment : mFragments
                ) {
                    if (fragment != null) {
                        fragment.refresh();
                    }
                }
                getEwaCount();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Helper for callers; the screen needs no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EarthWorkApprovalActivity.class));
    }
}
