/*
 * Shows the recording channels of one recorder device, chosen by a deviceId extra. onCreate binds
 * the views, starts the HCNetSDK and finishes the screen if that fails, then chains two GET
 * requests. The device detail request fills recorderDeviceData with ip, port and login data. Only
 * if that succeeds with camera data does the channel list request run, and a non-empty list
 * becomes a single tab whose fragment receives the shared data. An empty list, or a non-zero code
 * from the channel request, shows a dialog that can only close the screen.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empfragment.MonitorVideoGridFragment;
import com.torremex.hccraftsman.emp.empmodel.HkCamera;
import com.torremex.hccraftsman.emp.empmodel.HkCameraListModel;
import com.torremex.hccraftsman.emp.empmodel.MonitorDevice;
import com.torremex.hccraftsman.emp.empmodel.MonitorDeviceDetailModel;
import com.torremex.hccraftsman.emp.empmodel.MonitorInfo;
import com.torremex.hccraftsman.emp.empmodel.RecorderDevice;
import com.torremex.hccraftsman.emp.empmodel.RecorderDeviceData;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.google.android.material.tabs.TabLayout;
import com.hikvision.netsdk.HCNetSDK;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 监控录像列表 （关联录像机录像通道）
 */
public class MonitorVideoGridActivity extends BaseActivity {

    /**
     * Comes from the "deviceId" extra set by startActivity. If it is null or empty, requestDetail
     * returns before any request, so the pager stays empty.
     */
    private String deviceId;

    /**
     * Shared with the fragment. requestDetail fills device and initViewPager fills camera. It is
     * created in onCreate before any request, so both callbacks can write into it.
     */
    private RecorderDeviceData recorderDeviceData;

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_tab)
    TabLayout mTabLayout;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;


    /**
     * Created only in initViewPager, after the channel list arrives.
     */
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Only the page listener writes this value.
     */
    private int lastPosition = 0;
    /**
     * mFragments and tabTitles are parallel lists. initViewPager adds one entry to each, and the
     * adapter takes its count from tabTitles.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     *  默认选择第一个通道
     */
    private int curTab = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_monitor_video_grid);

        // The extra is read before the SDK check so requestDetail can use it later in onCreate.
        deviceId = getIntent().getStringExtra("deviceId");

        // Binding must happen before initView, which dereferences titleTv, rightTv and
        // layoutRight.
        ButterKnife.bind(this);

        // The return after finish stops initView and the requests from running on a screen that is
        // closing.
        if (!initHkSdk()) {
            finish();
            return;
        }

        recorderDeviceData = new RecorderDeviceData();

        initView();

        requestDetail();
    }

    /**
     *   初始化海康 SDK
     */
    private boolean initHkSdk(){
        // If init returns false, the user sees a toast and onCreate finishes the activity.
        if (!HCNetSDK.getInstance().NET_DVR_Init()) {
            LogUtil.e("HCNetSDK init is failed!");
            ToastUtil.show(this, "初始化失败!");
            return false;
        }
        HCNetSDK.getInstance().NET_DVR_SetLogToFile(3, Utils.getHikvisionLogPath(this), true);

        return true;
    }

    private void initView() {
        titleTv.setText("监控录像");

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empp_top_left);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawablePadding(5);
        rightTv.setCompoundDrawables(null, null, drawable, null);
        // The right area is hidden, and its click case in onViewClicked does nothing.
        layoutRight.setVisibility(View.GONE);

    }


    private void requestDetail() {
        // If not logged in, no request is sent and the user gets no feedback.
        if(!Global.isLogin) return;
        if(Utils.isEmpty(deviceId))
            return;
        // The request is tagged with this activity so all its requests can be grouped by that tag.
        OkGo.<String>get(Api.GET_HK_DEVICE_DETAIL)
                .tag(this)
                .params("id", deviceId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MonitorDeviceDetailModel responseData = null;
                        // A parse failure leaves responseData null. The callback then does
                        // nothing: no toast, no dialog, no second request.
                        try{
                            responseData = FastJsonUtils.parseObject(response.body(), MonitorDeviceDetailModel.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if(responseData!=null) {
                            // Code 0 means success. Any other code goes to showCodeToast together
                            // with the server message.
                            if(responseData.code == 0){
                                //获取成功
                                if(responseData.data != null && responseData.data.deviceOfCamera != null){
                                    // If data or deviceOfCamera is null, the chain stops here
                                    // silently.
                                    MonitorDevice deviceDetail = responseData.data.deviceOfCamera;
                                    RecorderDevice device = new RecorderDevice();
                                    // The camera's connection fields are copied: deviceIp to ip,
                                    // devicePcPort to ports, deviceLogin and devicePassword to
                                    // username and password.
                                    device.ip = deviceDetail.deviceIp;
                                    device.ports = deviceDetail.devicePcPort;
                                    device.username = deviceDetail.deviceLogin;
                                    device.password = deviceDetail.devicePassword;
                                    recorderDeviceData.device = device;

                                    // The channel request runs only now, so
                                    // recorderDeviceData.device is set before the fragment is
                                    // built from it.
                                    requestDeviceCameraList();
                                }
                            }else{
                                LastHcgjApplication.showCodeToast(MonitorVideoGridActivity.this, responseData.code, responseData.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On network failure the default handling runs first, then a toast made
                        // from the response.
                        LastHcgjApplication.showResultToast(MonitorVideoGridActivity.this, response);
                    }
                });
    }

    /**
     *   请求通道列表
     */
    private void requestDeviceCameraList() {
        if(!Global.isLogin) return;
        // The same deviceId is reused as the "deviceId" parameter of the channel list request.
        OkGo.<String>get(Api.GET_HK_CAMERA_LIST)
                .tag(this)
                .params("deviceId", deviceId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HkCameraListModel responseData = null;
                        try{
                            responseData = FastJsonUtils.parseObject(response.body(), HkCameraListModel.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        if(responseData!=null) {
                            // Unlike the detail request, a non-zero code here shows tipDialog, not
                            // a code toast.
                            if(responseData.code == 0){
                                //获取成功
                                if(responseData.data != null && responseData.data.list != null){
                                    // For example, a list of 3 cameras goes to initViewPager and
                                    // gives three MonitorInfo entries in one tab. An empty list
                                    // shows the dialog.
                                    if(responseData.data.list.size() > 0) {
                                        initViewPager(responseData.data.list);
                                    }else{
                                        //没有可播放的设备
                                        tipDialog();
                                    }
                                }else{
                                    //没有可播放的设备
                                    tipDialog();
                                }
                            }else{
                                //没有可播放的设备
                                tipDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MonitorVideoGridActivity.this, response);
                    }
                });
    }


    private void initViewPager(List<HkCamera> list) {
        // Each HkCamera's id, chanl, name and type is copied into a MonitorInfo, keeping the
        // server's order.
        List<MonitorInfo> camerals = new ArrayList<>();
        for(HkCamera item: list){
            MonitorInfo camera = new MonitorInfo();
            camera.id = item.id;
            camera.chanl = item.chanl;
            camera.name = item.name;
            camera.type = item.type;
            camerals.add(camera);
        }
        recorderDeviceData.camera = camerals;

        // "录像机" + 1 gives the single title "录像机1". Only one tab and one fragment are ever added.
        tabTitles.add("录像机"+1);
        // curTab is 0, so the fragment starts on the first channel and gets the whole
        // recorderDeviceData and the deviceId.
        MonitorVideoGridFragment monitorVideoGridFragment = new MonitorVideoGridFragment(curTab, recorderDeviceData, deviceId);

        monitorVideoGridFragment.setTabPos(0);
        mFragments.add(monitorVideoGridFragment);

        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // setupWithViewPager builds the tabs from the adapter's count and getPageTitle, so the
        // adapter must be set first.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setSmoothScrollingEnabled(true);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);      // 设置tab模式，当前为系统默认模式

        //当前选择的通道
        mViewPager.setCurrentItem(curTab);

        // The listener is added after the initial setCurrentItem, so the first selection does not
        // call sendMessage.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                lastPosition = position;
                // This guards against a position with no fragment. The cast holds because
                // initViewPager adds only MonitorVideoGridFragment.
                if(mFragments.size() > position){
                    ((MonitorVideoGridFragment)mFragments.get(position)).sendMessage();
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }


    /**
     * Launches the screen with the deviceId that onCreate reads.
     */
    public static void startActivity(Context context, String deviceId) {
        Intent intent = new Intent(context, MonitorVideoGridActivity.class);
        intent.putExtra("deviceId", deviceId);
        context.startActivity(intent);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        // Only layout_back does anything; taps on layout_right do nothing.
        switch (view.getId()) {
            case R.id.layout_back:
                //返回
                goBack();
                break;
            case R.id.layout_right:
                break;
            default:
                break;
        }
    }


    /**
     * A non-static inner class, so getCount and getPageTitle read the activity's tabTitles
     * directly.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {

            // The count comes from tabTitles, not fragments. Both lists get exactly one entry in
            // initViewPager, so they match.
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);

        }



        @Override
        public CharSequence getPageTitle(int position) {
            // A position past the titles gives an empty tab title instead of throwing.
            return tabTitles.size() > position ? tabTitles.get(position) : "";
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //把destroyItem方法置空，这样就不会销毁已经加载过的Fragment了。
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // goBack runs after the default back handling, and both end in finish.
        goBack();
    }

    private void goBack() {
        finish();
    }


    private void tipDialog() {
        // cancelable(false) blocks dismissal by back press or an outside tap, so the positive
        // button, which finishes the activity, is the only way out.
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("您没有可以预览的监控，请联系管理员添加！")
                .positiveText("我知道了")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        finish();
                    }
                })
                .show();

    }

}
