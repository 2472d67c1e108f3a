/*
 * Shows the dashboard for one selected project: a banner of project photos, the project name, and
 * thirteen tab pages in a swipeable pager under a sliding tab strip. onCreateView binds the views,
 * builds the pages and adapter, copies any unset selection from MainActivity and then asks the
 * server for the project details. setSelectProject stores a new project id, name, area flag and
 * type flag. It updates the header text, pushes the id to every page through refreshAllData and
 * requests the details again. Pages sit in mFragments at fixed indexes that must match tabTitles,
 * because the page-change listener and refreshAllData cast each entry by its index.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torremex.hccraftsman.emp.empactivity.MainActivity;
import com.torremex.hccraftsman.emp.empactivity.SwitchIndexActivity;
import com.torremex.hccraftsman.emp.empimageloader.GlideImageLoader;
import com.torremex.hccraftsman.emp.empmodel.PmAttachment;
import com.torremex.hccraftsman.emp.empmodel.ProjectInfo;
import com.torremex.hccraftsman.emp.empmodel.ProjectInfoModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.empview.CzCustomViewPager;
import com.torremex.hccraftsman.utils.Api;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class IndexProjectFragment extends BaseFragment {
    /**
     * Sent with the SwitchIndexActivity request and checked in onActivityResult, so that only that
     * screen's result moves the pager.
     */
    private static final int REQUEST_CODE_SWITCH = 101;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_pj_choose)
    TextView tvPjChoose;
    @BindView(R.id.tv_pj_name)
    TextView tvPjName;
    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.ll_pj_more)
    LinearLayout llPjMore;
    @BindView(R.id.view_pager)
    CzCustomViewPager viewPager;
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * URLs shown by the banner; setProjectInfo clears and refills this list on every details
     * response.
     */
    private List<String> networkImages = new ArrayList<>();
    /**
     * Attachments parsed from the project's photoPath JSON; setProjectInfo replaces the whole
     * list, so it holds only the latest response.
     */
    private List<PmAttachment> pmList = new ArrayList<>();

    private List<Fragment> mFragments = new ArrayList<>(); //tab的列表
    /**
     * Index i here is the title of mFragments.get(i); the adapter takes its page count from this
     * array, so mFragments needs at least as many entries.
     */
    private String[] tabTitles = {"概览", "劳务统计", "项目考勤", "视频监控", "质量跟踪",
            "安全跟踪", "文明跟踪", "环境监测", "塔吊监测", "人货电梯",
            "雨水喷淋", "识别机", "疫情防控"};

    /**
     * Passed as the first argument to every page constructor and used as the pager's starting
     * item; nothing in this class changes it from 0.
     */
    private int curTab = 0;
    /**
     * The four selection fields may already be set by setSelectProject before the view exists;
     * initData only fills the ones that are still empty.
     */
    private String mSelectProjectId;
    private String mSelectProjectName;
    private String mSelectAreaFlag;
    private String mSelectTypeFlag;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.empfragment_index_project, container, false);
        // Binding must come before initView, which uses banner, viewPager and slidingLayoutTab at
        // once.
        ButterKnife.bind(this, view);
        // initView runs before initData, so the pages are built with whatever project id is held
        // at that moment, possibly null on a first launch. initData then calls setSelectProject,
        // whose refreshAllData hands each page the resolved id.
        initView();
        initData();
        // setSelectProject inside initData has already requested the details once, so on creation
        // the request is sent twice.
        getProInfo();

        return view;
    }

    /**
     * Assumes the host activity is a MainActivity; a different host would throw ClassCastException
     * on the cast.
     */
    private void initData() {
        if (TextUtils.isEmpty(mSelectProjectId)) {
            mSelectProjectId = ((MainActivity) getActivity()).getSelectProjectId();
        }
        if (TextUtils.isEmpty(mSelectProjectName)) {
            mSelectProjectName = ((MainActivity) getActivity()).getSelectProjectName();
        }
        if (TextUtils.isEmpty(mSelectAreaFlag)) {
            mSelectAreaFlag = ((MainActivity) getActivity()).getSelectAreaFlag();
        }
        if (TextUtils.isEmpty(mSelectTypeFlag)) {
            mSelectTypeFlag = ((MainActivity) getActivity()).getSelectTypeFlag();
        }

        // Runs even when every value came from the fields, so header text, page refresh and the
        // details request happen on every view creation.
        setSelectProject(mSelectProjectId, mSelectProjectName,mSelectAreaFlag,mSelectTypeFlag);

    }

    private void initView() {
        //轮播图设置
        networkImages.add("http://203.0.113.18:18004/static/20191118.png");
        // Starts with the single default image so the banner has content before setProjectInfo
        // replaces the list.
        banner.setImages(networkImages)
                .setBannerStyle(BannerConfig.NUM_INDICATOR)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(4000)
                .start();

        // Only the overview page gets the area and type flags; the other pages get only the
        // project id. refreshAllData passes them again when the project changes.
        OverViewFragment overViewFragment = new OverViewFragment(curTab, mSelectProjectId);
        overViewFragment.setTabPos(0);
        overViewFragment.setAreaFlag(mSelectAreaFlag);//区域标识
        overViewFragment.setTypeFlag(mSelectTypeFlag);//项目类型标识
        mFragments.add(overViewFragment);
        LaborStatisticsFragment laborStatisticsFragment = new LaborStatisticsFragment(curTab, mSelectProjectId);
        laborStatisticsFragment.setTabPos(1);
        mFragments.add(laborStatisticsFragment);
        ProjectAttendanceFragment projectAttendanceFragment = new ProjectAttendanceFragment(curTab, mSelectProjectId);
        projectAttendanceFragment.setTabPos(2);
        mFragments.add(projectAttendanceFragment);
        VideoMonitorFragment videoMonitorFragment = new VideoMonitorFragment(curTab, mSelectProjectId);
        videoMonitorFragment.setTabPos(3);
        mFragments.add(videoMonitorFragment);
        // The same page class serves the three tracking tabs at indexes 4, 5 and 6; the second
        // argument (1, 2 or 3) is what tells them apart.
        QualityTrackingFragment qualityTracking1Fragment = new QualityTrackingFragment(curTab, 1, mSelectProjectId);
        qualityTracking1Fragment.setTabPos(4);
        mFragments.add(qualityTracking1Fragment);
        QualityTrackingFragment qualityTracking2Fragment = new QualityTrackingFragment(curTab, 2, mSelectProjectId);
        qualityTracking2Fragment.setTabPos(5);
        mFragments.add(qualityTracking2Fragment);
        QualityTrackingFragment qualityTracking3Fragment = new QualityTrackingFragment(curTab, 3, mSelectProjectId);
        qualityTracking3Fragment.setTabPos(6);
        mFragments.add(qualityTracking3Fragment);

        EnvironmentMonitorFragment environmentMonitorFragment = new EnvironmentMonitorFragment(curTab, mSelectProjectId);
        environmentMonitorFragment.setTabPos(7);
        mFragments.add(environmentMonitorFragment);
        TowerMonitorFragment towerMonitorFragment = new TowerMonitorFragment(curTab, mSelectProjectId);
        towerMonitorFragment.setTabPos(8);
        mFragments.add(towerMonitorFragment);
        CargoElevatorFragment cargoElevatorFragment = new CargoElevatorFragment(curTab, mSelectProjectId);
        cargoElevatorFragment.setTabPos(9);
        mFragments.add(cargoElevatorFragment);
        RainSprayFragment rainSprayFragment = new RainSprayFragment(curTab, mSelectProjectId);
        rainSprayFragment.setTabPos(10);
        mFragments.add(rainSprayFragment);
        AttendanceMachineFragment attendanceMachineFragment = new AttendanceMachineFragment(curTab, mSelectProjectId);
        attendanceMachineFragment.setTabPos(11);
        mFragments.add(attendanceMachineFragment);
        HealthDefenseFragment healthDefenseFragment = new HealthDefenseFragment(curTab, mSelectProjectId);
        healthDefenseFragment.setTabPos(12);
        mFragments.add(healthDefenseFragment);


        // Pages are added to this fragment's child manager, so they share its lifecycle.
        mAdapter = new IndexProjectFragment.SimpleFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        slidingLayoutTab.setViewPager(viewPager);
        //设置可以滑动
        slidingLayoutTab.setSmoothScrollingEnabled(true);

        // With curTab at 0 this opens the overview; no page-selected event fires for this first
        // item.
        viewPager.setCurrentItem(curTab);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int j) {
                // Tells the newly selected page to act by calling its sendMessage. For example,
                // swiping to index 9 casts entry 9 to CargoElevatorFragment, so any reorder of
                // mFragments has to be mirrored here.
                if (mFragments != null && mFragments.size() > 0) {
                    if (j == 0) {
                        ((OverViewFragment) mFragments.get(j)).sendMessage();
                    } else if (j == 1) {
                        ((LaborStatisticsFragment) mFragments.get(j)).sendMessage();
                    } else if (j == 2) {
                        ((ProjectAttendanceFragment) mFragments.get(j)).sendMessage();
                    } else if (j == 3) {
                        ((VideoMonitorFragment) mFragments.get(j)).sendMessage();
                    } else if (j == 4) {
                        ((QualityTrackingFragment) mFragments.get(j)).sendMessage();
                    } else if (j == 5) {
                        ((QualityTrackingFragment) mFragments.get(j)).sendMessage();
                    } else if (j == 6) {
                        ((QualityTrackingFragment) mFragments.get(j)).sendMessage();
                    } else if (j == 7) {
                        ((EnvironmentMonitorFragment) mFragments.get(j)).sendMessage();
                    } else if (j == 8) {
                        ((TowerMonitorFragment) mFragments.get(j)).sendMessage();
                    } else if (j == 9) {
                        ((CargoElevatorFragment) mFragments.get(j)).sendMessage();
                    } else if (j == 10) {
                        ((RainSprayFragment) mFragments.get(j)).sendMessage();
                    } else if (j == 11) {
                        ((AttendanceMachineFragment) mFragments.get(j)).sendMessage();
                    } else if (j == 12) {
                        ((HealthDefenseFragment) mFragments.get(j)).sendMessage();
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void getProInfo() {
        // Tagging the request with this fragment lets OkGo requests be found or cancelled by that
        // tag.
        GetRequest<String> request = OkGo.<String>get(Api.PRO_PROJECT_INDO)//项目信息
                .tag(this)
                .params("id", mSelectProjectId);
        // The callback shows a loading dialog on the activity, so getActivity() must not be null
        // when this runs.
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // A body that fails to parse leaves the model null; the exception is only printed,
                // and no message is shown.
                ProjectInfoModel projectInfoModel = null;
                try {
                    projectInfoModel = FastJsonUtils.parseObject(response.body(), ProjectInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (projectInfoModel != null) {
                    // Code 0 counts as success; any other code is shown with the server's message.
                    // A success with null data changes nothing.
                    if (projectInfoModel.code == 0) {
                        if (projectInfoModel.data != null) {
                            setProjectInfo(projectInfoModel.data);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), projectInfoModel.code, projectInfoModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }

    private void setProjectInfo(ProjectInfo data) {
        // The server's project name overwrites the name set by setSelectProject.
        tvPjName.setText(data.name);

        // photoPath is a JSON array of attachments. An empty string or the literal "[]" falls back
        // to the single default image. For example, an array with two entries gives two banner
        // URLs, taken from each url field in order.
        pmList.clear();
        if (!TextUtils.isEmpty(data.photoPath) && !"[]".equals(data.photoPath)) {
            networkImages.clear();
            pmList = FastJsonUtils.parseArray(data.photoPath, PmAttachment.class);
            for (int i = 0; i < pmList.size(); i++) {
                networkImages.add(pmList.get(i).url);
            }
            // start() is called again after setImages so the banner rebuilds its pages from the
            // new list.
            banner.setImages(networkImages);
            banner.start();
        } else {
            networkImages.clear();
            networkImages.add("http://203.0.113.18:18004/static/20191118.png");
            banner.setImages(networkImages);
            banner.start();
        }
    }


    /**
     * Can be called before the view exists. The fields are always stored, while the text views are
     * only updated when bound; they are null before onCreateView binds them and after unbinding.
     * Before initView runs, mFragments is empty, so refreshAllData does nothing.
     */
    public void setSelectProject(String mSelectProjectId, String mSelectProjectName,String mSelectAreaFlag,String mSelectTypeFlag) {
        LogUtil.e(mSelectProjectId + "," + mSelectProjectName);
        this.mSelectProjectId = mSelectProjectId;
        this.mSelectProjectName = mSelectProjectName;
        this.mSelectAreaFlag = mSelectAreaFlag;
        this.mSelectTypeFlag = mSelectTypeFlag;

        if (tvPjChoose != null) {
            if (!TextUtils.isEmpty(mSelectProjectName)) {
                tvPjChoose.setText(mSelectProjectName);
            } else {
                // No name selected shows the prompt text here and a generic label in tvPjName.
                tvPjChoose.setText("请选择项目");
            }
        }

        if (tvPjName != null) {
            if (!TextUtils.isEmpty(mSelectProjectName)) {
                tvPjName.setText(mSelectProjectName);
            } else {
                tvPjName.setText("项目");
            }
        }

        refreshAllData();

        getProInfo();
    }


    /**
     * Gives every tab page the current project id (the overview also its area and type flags) and
     * asks it to reload. The casts rely on the same index order as tabTitles.
     */
    private void refreshAllData() {
        // Each page gets the id through its setter and then reloads. Only index 0 also receives
        // the area and type flags, matching how initView set it up.
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == 0) {
                OverViewFragment fragment = (OverViewFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.setProjectId(mSelectProjectId);
                    fragment.setAreaFlag(mSelectAreaFlag);
                    fragment.setTypeFlag(mSelectTypeFlag);
                    fragment.refreshData();
                }
            }
            if (i == 1) {
                LaborStatisticsFragment fragment = (LaborStatisticsFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.setProjectId(mSelectProjectId);
                    fragment.refreshData();
                }
            } else if (i == 2) {
                ProjectAttendanceFragment fragment = (ProjectAttendanceFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.setProjectId(mSelectProjectId);
                    fragment.refreshData();
                }
            } else if (i == 3) {
                VideoMonitorFragment fragment = (VideoMonitorFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.setProjectId(mSelectProjectId);
                    fragment.refreshData();
                }
            } else if (i == 4 || i == 5 || i == 6) {//质量跟踪、安全跟踪、文明跟踪
                QualityTrackingFragment fragment = (QualityTrackingFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.setProjectId(mSelectProjectId);
                    fragment.refreshData();
                }
            } else if (i == 7) {//环境监测
                EnvironmentMonitorFragment fragment = (EnvironmentMonitorFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.setProjectId(mSelectProjectId);
                    fragment.refreshData();
                }
            } else if (i == 8) {//塔吊监测
                TowerMonitorFragment fragment = (TowerMonitorFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.setProjectId(mSelectProjectId);
                    fragment.refreshData();
                }
            } else if (i == 9) {//人货电梯
                CargoElevatorFragment fragment = (CargoElevatorFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.setProjectId(mSelectProjectId);
                    fragment.refreshData();
                }
            } else if (i == 10) {//雨水喷淋
                RainSprayFragment fragment = (RainSprayFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.setProjectId(mSelectProjectId);
                    fragment.refreshData();
                }
            } else if (i == 11) {//识别机
                AttendanceMachineFragment fragment = (AttendanceMachineFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.setProjectId(mSelectProjectId);
                    fragment.refreshData();
                }
            } else if (i == 12) {//疫情防控
                HealthDefenseFragment fragment = (HealthDefenseFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.setProjectId(mSelectProjectId);
                    fragment.refreshData();
                }
            }

        }

    }

    /**
     * Serves the shared mFragments list by position; titles come from tabTitles, so both lists
     * must stay in the same order.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Counts titles, not fragments, so getItem would fail if mFragments were shorter than
            // tabTitles.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * The empty body skips FragmentPagerAdapter's detach step. Pages scrolled off-screen stay
         * attached and keep their views.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }


    /**
     * Click handling is wired by the generated binding class, which sends both views here.
     */
    @OnClick({R.id.tv_pj_choose, R.id.ll_pj_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pj_choose: //选择项目
                ((MainActivity) getActivity()).tipProjectDialog();
                break;
            case R.id.ll_pj_more: //顶部更多
                startActivityForResult(new Intent(getActivity(), SwitchIndexActivity.class), REQUEST_CODE_SWITCH);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        if (requestCode == REQUEST_CODE_SWITCH && result == Activity.RESULT_OK && data != null) {
            // The chosen tab index comes back in the "position" extra; when that extra is missing,
            // the default is -1.
            int position = data.getIntExtra("position", -1);
            viewPager.setCurrentItem(position);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
