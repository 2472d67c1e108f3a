/*
 * Shows a video monitor screen whose list is filled locally with default-constructed
 * DeviceCurrency items; no request is made. onCreate binds the views, initView configures the
 * adapter and its type, and initData then supplies the items. Only the back layout is handled, and
 * it closes the screen.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.DeviceCurrencyAdapter;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrency;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class VideoMonitorActivity extends BaseActivity {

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
    @BindView(R.id.rl_video)
    RecyclerView rlVideo;

    /**
     * The adapter gets activity type 2 in initView and receives the same list instance that
     * initData fills.
     */
    private DeviceCurrencyAdapter deviceCurrencyAdapter;
    private List<DeviceCurrency> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_video_monitor);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("视频监控");
        deviceCurrencyAdapter = new DeviceCurrencyAdapter(this);
        rlVideo.setLayoutManager(new FullyLinearLayoutManager(this));
        rlVideo.setAdapter(deviceCurrencyAdapter);
        rlVideo.setItemAnimator(new DefaultItemAnimator());
        // The type is set before setItems is called in initData.
        deviceCurrencyAdapter.setActivityType(2);//设置类型
        deviceCurrencyAdapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceCurrency deviceCurrency) {

            }
        });
    }

    private void initData() {
        // Adds exactly five new DeviceCurrency objects, so the list always shows five rows holding
        // whatever defaults that class gives.
        for (int i = 0; i < 5; i++) {
            list.add(new DeviceCurrency());
        }
        deviceCurrencyAdapter.setItems(list);
    }

    /**
     * Only layout_back is bound to this handler.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Takes no extras, because onCreate reads nothing from the intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, VideoMonitorActivity.class);
        context.startActivity(intent);
    }
}
