/*
 * Hosts the attendance screen, a two-page pager with an AttendanceCardFragment first and a
 * MyAttendanceFragment second, and the tab strip bound to the pager. onCreate inflates the layout,
 * binds the views and reads the workGpsPoint extra. initView then reads contractId and passes both
 * values to the fragments. On each page switch, the listener copies the contract id and select
 * type chosen in the first fragment into the second and refreshes it. Returning to page 0 calls
 * that fragment's sendMessage instead. The back bar finishes the activity.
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
import com.torremex.hccraftsman.fragment.AttendanceCardFragment;
import com.torremex.hccraftsman.fragment.MyAttendanceFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：考勤打卡
 */
public class AttendanceCardActivity extends BaseActivity {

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
     * Order matters: index 0 must hold the AttendanceCardFragment and index 1 the
     * MyAttendanceFragment, because the page listener casts by position.
     */
    private List<Fragment> mFragments = new ArrayList<>();//容器
    /**
     * Its length, not the size of mFragments, is the adapter's page count, so the two must stay
     * the same size.
     */
    private String[] tabTitles = new String[]{"打卡", "我的考勤"};

    /**
     * Always 0 here. It picks the initial page and the tab title drawn bold, and both fragment
     * constructors receive it.
     */
    private int curTab = 0;

    private String contractId;
    private String workGpsPoint;

    private String sContractId;
    private String selectType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_card);
        // Must follow setContentView, since binding looks the views up in the window, and initView
        // uses the bound fields.
        ButterKnife.bind(this);

        // Null when the caller passed no such extra, as startActivity below does. It goes to the
        // fragment without a check.
        workGpsPoint = getIntent().getStringExtra("workGpsPoint");//获取打卡坐标

        initView();
    }

    //初始化页面
    private void initView() {
        titleTv.setText("考勤打卡");

        contractId = getIntent().getStringExtra("contractId");
        AttendanceCardFragment attendanceCardFragment = new AttendanceCardFragment(curTab);//打卡
        attendanceCardFragment.setTabPos(0);
        //向打卡界面传入合同id
        if (contractId != null) {
            attendanceCardFragment.setContractId(contractId);
        }
        attendanceCardFragment.setGpsPoint(workGpsPoint);
        mFragments.add(attendanceCardFragment);
        MyAttendanceFragment myAttendanceFragment = new MyAttendanceFragment(curTab);
        myAttendanceFragment.setTabPos(1);
        if (contractId != null) {
            myAttendanceFragment.setContractId(contractId);
        }
        mFragments.add(myAttendanceFragment);
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        // Bolds only the initial tab's title, and nothing in this class moves the bold when the
        // selection changes.
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);
        viewPager.setCurrentItem(curTab);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (mFragments != null && mFragments.size() > 0) {
                    // Page 0 asks the first fragment to sendMessage. Page 1 first copies the
                    // contract id and select type from fragment 0 into fragment 1, then refreshes
                    // it, so the list follows the latest choice made on the first tab.
                    if (position == 0) {
                        ((AttendanceCardFragment) mFragments.get(0)).sendMessage();
                    } else if (position == 1) {
                        //传递合同、类型信息
                        sContractId = ((AttendanceCardFragment) mFragments.get(0)).getSContractId();
                        selectType = ((AttendanceCardFragment) mFragments.get(0)).getSelectType();

                        ((MyAttendanceFragment) mFragments.get(1)).setContractId(sContractId);
                        ((MyAttendanceFragment) mFragments.get(1)).setSelectType(selectType);

                        ((MyAttendanceFragment) mFragments.get(1)).refresh();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    //region ......FragmentPagerAdapter......
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the activity's own list rather than a copy, so getItem reads whatever mFragments
         * contains at call time.
         */
        private List<Fragment> fragments;//构造方法，参数是 FragmentManager 和 ViewPager 要显示的Fragment 的集合，因为要viewpager要和适配器绑定，所以要加getsupportFragmentManager（）
        public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public int getCount() {
            // The count comes from tabTitles. With two titles, positions 0 and 1 map to
            // mFragments.get(0) and get(1).
            return tabTitles.length;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
        /**
         * Left empty and without calling super, so a page moved out of range is never detached.
         * With two pages, both fragments stay attached for the activity's lifetime.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
    //endregion

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // Only the back bar has a listener, so this id check covers every call.
        if (view.getId() == R.id.layout_back) finish();
    }

    /**
     * Starts the screen without contractId or workGpsPoint extras, so both read as null in
     * onCreate and initView.
     */
    public static void startActivity(Context context) {

        Intent intent = new Intent(context, AttendanceCardActivity.class);
        context.startActivity(intent);
    }
}
