/*
 * Inflates R.layout.empfragment_wage_payment and uses the same first-load scheme as
 * VisaMeetFragment. On the first onCreateView of an instance whose mTabPos equals the static
 * mSerial, a message is posted to handler. The handler sets IS_LOADED once and only logs the page
 * number, and setProjectId just stores the id in mProjectId.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emputils.LogUtil;

/**
 * 工资发放Fragment
 */

public class WagePaymentFragment extends BaseFragment {
    private boolean IS_LOADED = false; // 防止每次进入都要刷新
    private boolean isFirst = true;
    private int mTabPos = 0; // fragment 排序，默认为0
    /**
     * Static, so all instances share it, and the last constructor call with an argument sets it.
     */
    private static int mSerial = 0;
    private String mProjectId;
    private View mView;

    public WagePaymentFragment() {

    }

    /**
     * Writes the shared static field, not a per-instance one.
     */
    public WagePaymentFragment(int i) {
        mSerial = i;
    }


    @Override
    public void onCreate(Bundle savedinstanceState) {
        super.onCreate(savedinstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }


    /**
     * 首次收到消息时加载数据
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // Runs once per instance and logs the 1-based page, so tab 0 logs page 1.
            if (!IS_LOADED) {
                IS_LOADED = true;
                // 执行数据加载
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
            }
        }
    };

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Must be set before onCreateView for the auto-load comparison with mSerial to use it.
     */
    public void setTabPos(int page) {
        mTabPos = page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_wage_payment, container, false);
        ButterKnife.bind(this, mView);
        initView(); // 初始化UI
        // Only the tab matching mSerial posts the message here, and only on the first view
        // creation.
        if (isFirst && mTabPos == mSerial) {
            // 发送数据加载
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /**
     * 初始化视图
     */
    private void initView() {

    }

    public void refreshData() {

    }
}
