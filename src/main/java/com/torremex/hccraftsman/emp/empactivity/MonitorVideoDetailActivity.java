/*
 * Shows a swipeable full-screen pager with one MonitorVideoDetailFragment for each camera in the
 * "playMonitorList" extra, opening at index "serial". Every fragment gets the same serial and
 * m_iLogID values, plus its camera's name and channel and a flag set when the camera type is 2.
 * Each fragment also learns its page index through setTabPos. On a page change, the previous
 * fragment has its rocker closed and onDestroyView called, then the new page's fragment gets
 * sendMessage. setViewPagerLocked lets other code turn swiping on or off on the HackyViewPager.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empfragment.MonitorVideoDetailFragment;
import com.torremex.hccraftsman.emp.empmodel.MonitorInfo;
import com.torremex.hccraftsman.emp.empview.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

public class MonitorVideoDetailActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.view_pager)
    HackyViewPager mViewPager;
    private SimpleFragmentPagerAdapter mAdapter;

    /**
     * -1 and 0 are the values used when the intent lacks the matching extras.
     */
    private int m_iLogID = -1;
    private int serial = 0;
    /**
     * Index of the page whose fragment is active; it starts at serial and is updated on every
     * selection.
     */
    private int lastPosition = 0;
    private String projectId;
    private List<MonitorInfo> playMonitorList = new ArrayList<>();
    private List<MonitorVideoDetailFragment> mFragments =new ArrayList<>();
    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_monitor_video_detail);
        ButterKnife.bind(this);
        playMonitorList=this.getIntent().getParcelableArrayListExtra("playMonitorList");
        serial=this.getIntent().getIntExtra("serial",0);
        projectId=this.getIntent().getStringExtra("projectId");
        m_iLogID=this.getIntent().getIntExtra("m_iLogID",-1);
        lastPosition=serial;
        initView();
    }

    private void initView() {
        // All fragments are built up front, in list order, so a fragment's list index, its
        // setTabPos value and its pager position are the same number.
        for (int i = 0; i<playMonitorList.size();i++){
            MonitorInfo monitorInfo = playMonitorList.get(i);
            boolean isPtzGun=false;
            if (monitorInfo.type==2){
                isPtzGun=true;
            }
            MonitorVideoDetailFragment fragment= new MonitorVideoDetailFragment(serial,monitorInfo.name,isPtzGun,m_iLogID,monitorInfo.chanl);
            fragment.setTabPos(i);
            mFragments.add(fragment);
        }
        mAdapter=new SimpleFragmentPagerAdapter(getSupportFragmentManager(),mFragments);
        mViewPager.setAdapter(mAdapter);
        // The start page is set before the listener is added, so the first page does not go
        // through onPageSelected.
        mViewPager.setCurrentItem(serial);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // stop the previous page's video before starting the selected one
                if (mFragments.size()>lastPosition&&mFragments.get(lastPosition)!=null){
                    mFragments.get(lastPosition).closelayoutRocker();
                    mFragments.get(lastPosition).onDestroyView();
                }
                // Example: opening at serial 2 with four cameras and swiping to page 3 closes
                // fragment 2, sets lastPosition to 3 and calls sendMessage on fragment 3. The size
                // checks skip any index outside the list.
                lastPosition=position;
                if (mFragments.size()>position&&mFragments.get(position)!=null){
                    mFragments.get(position).sendMessage();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    private void goBack() {
        finish();
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                goBack();
                break;
            default:
                break;
        }
    }

    /**
     * Serves fragments from the list built in initView but takes its page count from
     * playMonitorList; initView adds one fragment for each camera, so the two sizes match. Page
     * titles are empty strings.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<MonitorVideoDetailFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<MonitorVideoDetailFragment> fragments2) {
            super(fm);
            fragments = fragments2;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return playMonitorList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * true stops swiping between cameras through HackyViewPager.setLocked; false allows it again.
     */
    public void setViewPagerLocked(boolean mLocked) {
        mViewPager.setLocked(mLocked);
    }
}
