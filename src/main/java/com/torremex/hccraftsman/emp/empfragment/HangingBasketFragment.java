/*
 * Shows the hanging-basket tab by inflating its layout, with the same lazy first-load trigger as
 * EnvironmentMonitorFragment. On the first inflation where the tab position matches the serial, it
 * posts a message, and the handler sets IS_LOADED. The handler only logs and sets the flag, so no
 * data is requested.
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
 * 挂篮fragment
 */
public class HangingBasketFragment extends BaseFragment {

    private View mView;

    private boolean IS_LOADED = false;
    /**
     * Static, so every instance of this class shares the one value set by the most recent serial
     * constructor.
     */
    private static int mSerial;
    private boolean isFirst = true;
    private int mTabPos = 0;

    public HangingBasketFragment(int serial) {
        mSerial = serial;
    }

    /**
     * Unlike the environment fragment, it does not check for an inflated view before marking the
     * fragment loaded.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));

            }
        }
    };

    public HangingBasketFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag","onCreate()方法执行");
    }

    /**
     * 发送消息，触发首次加载数据
     */
    public void sendMessage(){
        Message message = handler.obtainMessage();
        message.sendToTarget();
    }

    public void setTabPos(int pos){
        mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_hanging_basket, container, false);
        ButterKnife.bind(this,mView);
        initView();
        // Only the fragment whose position equals the serial posts the message on first inflation;
        // others rely on an outside sendMessage call.
        if(isFirst && (mTabPos == mSerial)){
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initView() {

    }
}
