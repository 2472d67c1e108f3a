/*
 * Shows a tabbed list of tracking records for one project, with five tabs backed by one list
 * fragment each, and a header whose title and add button depend on the launch extras. onCreate
 * reads projectId, flag and type, then initView builds the header, the fragments and the pager,
 * and initData requests per-status counts from the server. Tab switches tell the newly selected
 * fragment to act through sendMessage. An EventBus message with text "1" refreshes every fragment
 * and repeats the count request. The add button opens the create screen for the same project and
 * type.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empfragment.SafeManageListFragment;
import com.torremex.hccraftsman.emp.empmodel.SafeManageBean;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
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
 * 质量、安全、文明等跟踪列表
 */
public class SafeManageListActivity extends BaseActivity {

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
    ViewPager mViewPager;

    /**
     * One fragment per tab, created once in initView in tab order, so index i here is pager
     * position i; the adapter, the page listener and the event handler all read this same list.
     */
    private List<SafeManageListFragment> mFragments = new ArrayList<>();
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Launch mode from the caller: it picks the title, which role check reveals the add button,
     * and which workerType initData sends.
     */
    private int flag;
    /**
     * Sent to the server and to the create screen; for flag 1 or 2 it also selects among three
     * titles.
     */
    private int type;
    private String[] tabTitles = new String[]{"全部", "待处理", "已超时", "待确认", "已完成"};
    /**
     * Starting tab, only ever 0 here; it is passed to every fragment and picks which title is
     * bolded and shown first.
     */
    private int curTab = 0;// tab标记
    private String projectId;

    /**
     * Extras are read before initView and initData because both branch on flag and type;
     * ButterKnife.bind must also run before initView, which writes to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_safe_manage_list);
        projectId = getIntent().getStringExtra("projectId");
        flag = getIntent().getIntExtra("flag", 0);
        type = getIntent().getIntExtra("type", 0);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
        if (flag == 1 || flag == 2) {
            if (type == 1) {
                titleTv.setText("质量跟踪");
            } else if (type == 2) {
                titleTv.setText("安全跟踪");
            } else if (type == 3) {
                titleTv.setText("文明跟踪");
            }
        } else if (flag == 3) {
            titleTv.setText("检测跟踪");
        } else if (flag == 4) {
            titleTv.setText("审计跟踪");
        } else if (flag == 5) {
            titleTv.setText("重点中心跟踪");
        } else if (flag == 6) {
            titleTv.setText("综合跟踪");
        }
        Drawable addDrawable = ContextCompat.getDrawable(this, R.drawable.empadd_icon_white);
        // 这一步必须要做,否则不会显示.
        int w = addDrawable.getMinimumWidth();
        int h = addDrawable.getMinimumHeight();
        addDrawable.setBounds(0, 0, w, h);
        rightTv.setCompoundDrawablePadding(5);
        rightTv.setCompoundDrawables(null, null, addDrawable, null);
        // 是否显示新建按钮
        layoutRight.setVisibility(View.GONE);
        // The add button starts hidden and is shown only when a logged-in user with user info
        // passes the role check for the current flag; flag 6 needs no role check, and a flag
        // outside 1 to 6 leaves it hidden.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null) {
            if (flag == 1) {
                if (OtherUtils.isSgdwPerson(Global.netUserData.userInfo.workerType)) {
                    layoutRight.setVisibility(View.VISIBLE);
                }
            } else if (flag == 2) {
                if (OtherUtils.isJldwPerson(Global.netUserData.userInfo.workerType)) {
                    layoutRight.setVisibility(View.VISIBLE);
                }
            } else if (flag == 3) {
                if (OtherUtils.isJcdwPerson(Global.netUserData.userInfo.workerType)) {
                    layoutRight.setVisibility(View.VISIBLE);
                }
            } else if (flag == 4) {
                if (OtherUtils.isSjdwPerson(Global.netUserData.userInfo.workerType)) {
                    layoutRight.setVisibility(View.VISIBLE);
                }
            } else if (flag == 5) {
                if (OtherUtils.isZdjPerson(Global.netUserData.userInfo.workerType)) {
                    layoutRight.setVisibility(View.VISIBLE);
                }
            } else if (flag == 6) {
                layoutRight.setVisibility(View.VISIBLE);
            }
        }
        //为FragmentPagerAdapter准备数据（将对应顺序的Fragment存进集合）
        for (int i = 0; i < tabTitles.length; i++) {
            // All five fragments get the same curTab, projectId, flag and type, so the tab index
            // set by setTabPos is what tells them apart.
            SafeManageListFragment mDetectionListFragment = new SafeManageListFragment(curTab, projectId, flag, type);
            mDetectionListFragment.setTabPos(i);
            mFragments.add(mDetectionListFragment);
        }
        //给ViewPager设置适配器
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        //将ViewPager和TabLayout绑定
        slidingLayoutTab.setViewPager(mViewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        // This must come after setViewPager, because the title views are created from the
        // adapter's page titles. Only this first title is bolded; the page listener below does not
        // move the bold style.
        TextView currentTab = slidingLayoutTab.getTitleView(curTab);
        // 设置选中粗体bold
        currentTab.getPaint().setFakeBoldText(true);
        mViewPager.setCurrentItem(curTab);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            // Indexing mFragments by the selected position works because the list order matches
            // the pager order.
            @Override
            public void onPageSelected(int arg0) {
                if (null != mFragments && mFragments.size() > 0) {
                    mFragments.get(arg0).sendMessage();
                }
            }
        });
    }

    /**
     * 获取各状态数量
     */
    private void initData() {
        // flag 1 sends "100" and flag 2 sends "31"; every other flag sends an empty workerType.
        String personType = "";
        if (flag == 1) {
            personType = "100";
        } else if (flag == 2) {
            personType = "31";
        }
        // The request is tagged with this activity, and LoadingDialogCallback is built with this
        // activity and the request text constant.
        OkGo.<String>get(Api.GET_SAFE_MANAGE_PAGE_LISTSTATUS)
                .tag(this)
                .params("projectId", projectId)
                .params("type", type)
                .params("workerType", personType)
                .execute(new LoadingDialogCallback(SafeManageListActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If parsing throws, the bean stays null and the response is dropped
                        // without a toast.
                        SafeManageBean mSafeManageBean = null;
                        try {
                            mSafeManageBean = FastJsonUtils.parseObject(response.body(), SafeManageBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mSafeManageBean != null) {
                            // A code of 0 means success; any other code shows the server code and
                            // message in a toast.
                            if (mSafeManageBean.getCode() == 0) {
                                List<SafeManageBean.DataBean> mDatas = mSafeManageBean.getData();
                                if (mDatas != null) {
                                    for (SafeManageBean.DataBean mDatasBean : mDatas) {
                                        switch (mDatasBean.getStatus()) {
                                            case "0":
                                                int firstInt = mDatasBean.getNum();
                                                break;
                                            case "1":
                                                int overTimeInt = mDatasBean.getNum();
                                                break;
                                            case "2":
                                                int confirmInt = mDatasBean.getNum();
                                                break;
                                        }
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(SafeManageListActivity.this, mSafeManageBean.getCode(), mSafeManageBean.getMsg());
                            }
                        }
                    }

                    // The superclass handler runs first, then a toast built from the failed
                    // response.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(SafeManageListActivity.this, response);
                    }
                });
    }

    /**
     * Serves the fragments from the shared list in tab order, with titles taken from tabTitles.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<SafeManageListFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<SafeManageListFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override    //得到每一个页面
        public SafeManageListFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override   //得到页面的个数
        public int getCount() {
            // The count comes from tabTitles rather than the fragment list, so the list must hold
            // at least tabTitles.length fragments or getItem will go out of range.
            return tabTitles.length;
        }

        /**
         * Without a call to super, a page that scrolls out of range keeps its fragment attached,
         * so its state survives tab switches.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Both views are wired to this method by the generated binding class, which sends clicks to it
     * from each view.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // The create screen receives projectId and type, but not flag.
                AddSafeManageActivity.startActivity(SafeManageListActivity.this, projectId, type);
                break;
        }
    }

    /**
     * Balances the register call in onCreate so the bus no longer holds this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it calls into the fragments; messages other than "1" are
     * ignored. For "1", each fragment gets doRefresh and the counts are requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if ("1".equals(event.getMsg())) {// 更新状态
            if (null != mFragments && mFragments.size() > 0) {
                for (int i = 0; i < mFragments.size(); i++) {
                    mFragments.get(i).doRefresh();
                    initData();
                }
            }
        }
    }

    /**
     * @param context
     * @param projectId（项目id）
     * @param flag
     * @param type
     * 界面跳转
     */
    public static void startActivity(Context context, String projectId, int flag, int type) {
        // The extra keys must match those read in onCreate; a missing flag or type is read there
        // as 0.
        Intent intent = new Intent(context, SafeManageListActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("flag", flag);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
