/*
 * Splash screen that decides where the app goes next. onCreate records the push extras, stores
 * connectivity in the shared flag Global.IS_NETWORK_CONTECT, starts the address fetch when online
 * and schedules a single timer task. After the delay, the task calls checkLogin when that flag is
 * true and otherwise opens MainActivity directly.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.NetUserData;
import com.torremex.hccraftsman.emp.emputils.AESOperator;
import com.torremex.hccraftsman.utils.AddressApi;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.NetUtils;
import com.torremex.hccraftsman.emp.emputils.SpUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 开屏欢迎页
 */
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.app_logo_iv)
    ImageView appLogoIv;

    private Timer timer;

    /**
     * Copied from the launching intent and passed on to MainActivity only when a saved login is
     * restored; the other routes drop them.
     */
    private String push_type, push_id;
    private boolean is_from_push;

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_welcome);
        ButterKnife.bind(this);

        push_type = getIntent().getStringExtra("push_type");
        push_id = getIntent().getStringExtra("push_id");
        is_from_push = getIntent().getBooleanExtra("is_from_push", false);

        if (NetUtils.isHasNet(this)) {     //网络连接
            // Set before the timer is scheduled, because the task reads this flag instead of
            // checking the network again.
            Global.IS_NETWORK_CONTECT = true;
            //获取地址信息
            AddressApi.getAllAddressList();
        } else {
            ToastUtil.show(this,"当前网络不可用，请检查网络设置");
            Global.IS_NETWORK_CONTECT = false;
        }

        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (Global.IS_NETWORK_CONTECT) {
                    checkLogin();
                } else {
                    MainActivity.startActivity(WelcomeActivity.this);
                    finish();
                }
            }
        };
        //延时2秒执行
        timer.schedule(task,2000);
    }



    /**
     * Opens MainActivity only when auto login is on and the stored data is non-empty, decrypts and
     * parses. Every other case, including an exception in either step, opens IdentityActivity.
     * Each branch finishes this activity, so back does not return to the splash screen.
     */
    private void checkLogin(){
        // Read with a false default, so when nothing is stored the flow goes to IdentityActivity.
        boolean isAutoLogin = (boolean) SpUtils.get(this,"EMP_IS_AUTO_LOGIN",false);
        LogUtil.e("isAutoLogin="+isAutoLogin);
        if (isAutoLogin){
            String encodeData = "";
            encodeData = (String) SpUtils.get(this,"EMP_LOGIN_USER_DATA","");
            if (!TextUtils.isEmpty(encodeData)){
                String netData = "";
                try {
                    // On failure the method returns early, so the parse step below never runs on
                    // an undecrypted value.
                    netData = AESOperator.getInstance().decrypt(encodeData);
                } catch (Exception e) {
                    e.printStackTrace();
                    IdentityActivity.startActivity(this);
                    finish();
                    return;
                }
                try {
                    Global.netUserData = FastJsonUtils.parseObject(netData, NetUserData.class);
                    // Set only after parseObject returned without throwing.
                    Global.isLogin = true;
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("is_from_push", is_from_push);
                    intent.putExtra("push_type", push_type);
                    intent.putExtra("push_id", push_id);
                    // On success this activity is finished after starting MainActivity.
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    IdentityActivity.startActivity(this);
                    finish();
                }
            }else {
                IdentityActivity.startActivity(this);
                finish();
            }
        }else {
            IdentityActivity.startActivity(this);
            finish();
        }

    }



    @Override
    protected void onDestroy() {
        // Timer.cancel discards the pending task, so leaving before the delay ends stops the later
        // navigation; a task already running is not interrupted.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
