/*
 * Shows one device's latest readings: its status, collection time, two maximum values with
 * fallback text, and a two-column grid of eight labelled values. onCreate reads the "id" extra,
 * sets up the grid in initView, then getInfo requests the details for that id. On a response with
 * code 0 and data, each of eight fields is copied into countOneArr, with "0" replacing null or
 * empty values. The copy follows the same order as nameOneArr and drawableOneArr. initData then
 * builds IconName rows from the three arrays index by index. Until such a response arrives the
 * grid has no rows.
 */
package com.torremex.hccraftsman.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.IconGridListAdapter;
import com.torremex.hccraftsman.model.IconName;
import com.torremex.hccraftsman.model.TowerMonitorDetail;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.view.CircleRelativeLayout;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

//塔吊监测
public class TowerMonitorDetailActivity extends BaseActivity {


    @BindView(R.id.cl_round)
    CircleRelativeLayout clRound;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tm_statue)
    TextView tvTmStatue;
    @BindView(R.id.tv_tm_date)
    TextView tvTmDate;
    @BindView(R.id.tv_tm_safe)
    TextView tvTmSafe;
    @BindView(R.id.tv_tm_speed)
    TextView tvTmSpeed;
    @BindView(R.id.rl_menu)
    RecyclerView rlMenu;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_device)
    ImageView ivDevice;

    private IconGridListAdapter iconGridListAdapter;

    /**
     * Placeholder values that getInfo replaces before initData reads them. This array, nameOneArr
     * and drawableOneArr must keep the same length and order, because initData indexes all three
     * with the same i. A shorter name or drawable array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] countOneArr = {"0","0","0","0","0","0","0","0"};
    private String[] nameOneArr = {"吊重(吨)", "力矩百分比", "高度(米)", "幅度(米)", "风速(米/秒)", "转角(度)", "倾角(度)", "吊重百分比"};
    private int[] drawableOneArr = {R.drawable.ic_liifting_weight,
            R.drawable.ic_moment, R.drawable.ic_height, R.drawable.ic_range, R.drawable.ic_wind_speed, R.drawable.ic_rotation, R.drawable.ic_dip_angle, R.drawable.icon_yj};

    /**
     * The list instance handed to the adapter. initData appends rows to it.
     */
    private List<IconName> menu1List = new ArrayList<>();
    private String id;

    /**
     * Eight reading strings, each holding the server value or "0". They are copied into
     * countOneArr in declaration order.
     */
    private String crane;
    private String lijupercent;
    private String hight;
    private String radius;
    private String windspeed;
    private String angle;
    private String fall;
    private String direction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        setContentView(R.layout.activity_monitor_detail);
        ButterKnife.bind(this);
        initView();
        getInfo();
    }

    private void initView() {
        tvTitle.setText("设备详情");
        // The circle layout is given the white color resource resolved through getResources.
        clRound.setColor(getResources().getColor(R.color.white));
        clRound.setAlhpa(240);

        iconGridListAdapter = new IconGridListAdapter(this);
        rlMenu.setLayoutManager(new FullyLinearLayoutManager(this));
        rlMenu.setItemAnimator(new DefaultItemAnimator());
        // This call replaces the linear manager set two lines above, so the list lays out as a
        // vertical grid with 2 columns.
        rlMenu.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        rlMenu.setAdapter(iconGridListAdapter);
        iconGridListAdapter.setOnItemClickListener(new IconGridListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (iconName == null) {
                    return;
                }

                switch (iconName.id) {
                }
            }
        });
    }

    /**
     * Builds rows with ids 1 to 8 from index i plus one. For example, i = 0 gives id 1 with
     * ic_liifting_weight, the first label and crane's value. The rows are appended to menu1List,
     * which is then given to the adapter.
     */
    private void initData() {
        for (int i = 0; i < countOneArr.length; i++) {
            menu1List.add(new IconName(i + 1, drawableOneArr[i], nameOneArr[i], countOneArr[i]));
        }
        iconGridListAdapter.setItems(menu1List);
    }


    private void getInfo() {
        // The request is tagged with this activity for OkGo cancellation, and the device id from
        // the intent is sent as the "id" query parameter.
        OkGo.<String>get(Api.GET_TOWER_DETAILS_BY_DEVICEID)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TowerMonitorDetail towerMonitorDetail = null;
                        try {
                            // A parse exception is printed and leaves the result null, so the
                            // method returns with the views unchanged.
                            towerMonitorDetail = FastJsonUtils.parseObject(response.body(), TowerMonitorDetail.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (towerMonitorDetail == null) {
                            return;
                        }

                        if (towerMonitorDetail.getCode() == 0) {
                            if (towerMonitorDetail.getData() != null) {
                                // Status and date are set only when non-empty, so otherwise the
                                // layout's existing text stays. The two maximum values below show
                                // fallback text instead.
                                if (!TextUtils.isEmpty(towerMonitorDetail.getData().getStatusStr())) {
                                    tvTmStatue.setText(towerMonitorDetail.getData().getStatusStr());
                                }
                                if (!TextUtils.isEmpty(towerMonitorDetail.getData().getUpdateDate())) {
                                    tvTmDate.setText("采集时间：" + towerMonitorDetail.getData().getUpdateDate());
                                }
                                if (!TextUtils.isEmpty(towerMonitorDetail.getData().getMaxLiftingRate())) {
                                    // The raw string is placed between a fixed prefix and a unit
                                    // suffix. For example, "5" produces the prefix, then 5, then
                                    // the unit.
                                    tvTmSafe.setText("最大起重量：" + towerMonitorDetail.getData().getMaxLiftingRate() + "吨");
                                }else{
                                    tvTmSafe.setText("暂无数据");
                                }

                                if (!TextUtils.isEmpty(towerMonitorDetail.getData().getMaxLiftingWeight())) {
                                    tvTmSpeed.setText("最大幅度起重量：" + towerMonitorDetail.getData().getMaxLiftingWeight() + "倍");
                                }else{
                                    tvTmSpeed.setText("暂无数据");
                                }


                                // Each reading falls back to "0" when null or empty, so every grid
                                // cell gets text. For example, an empty getWeight gives crane =
                                // "0".
                                if (!TextUtils.isEmpty(towerMonitorDetail.getData().getWeight())) {
                                    crane = towerMonitorDetail.getData().getWeight();
                                } else {
                                    crane="0";
                                }
                                if (!TextUtils.isEmpty(towerMonitorDetail.getData().getTorque())) {
                                    lijupercent = towerMonitorDetail.getData().getTorque();
                                } else {
                                    lijupercent="0";
                                }
                                if (!TextUtils.isEmpty(towerMonitorDetail.getData().getHight())) {
                                    hight = towerMonitorDetail.getData().getHight();
                                } else {
                                    hight="0";
                                }
                                if (!TextUtils.isEmpty(towerMonitorDetail.getData().getAmplitude())) {
                                    radius = towerMonitorDetail.getData().getAmplitude();
                                } else {
                                    radius="0";
                                }
                                if (!TextUtils.isEmpty(towerMonitorDetail.getData().getWindspeed())) {
                                    windspeed = towerMonitorDetail.getData().getWindspeed();
                                } else {
                                    windspeed="0";
                                }
                                if (!TextUtils.isEmpty(towerMonitorDetail.getData().getRotation())) {
                                    angle = towerMonitorDetail.getData().getRotation();
                                } else {
                                    angle="0";
                                }
                                if (!TextUtils.isEmpty(towerMonitorDetail.getData().getTilt())) {
                                    fall = towerMonitorDetail.getData().getTilt();
                                } else {
                                    fall = "0";
                                }
                                if (!TextUtils.isEmpty(towerMonitorDetail.getData().getWightPercent())) {
                                    direction = towerMonitorDetail.getData().getWightPercent();
                                } else {
                                    direction = "0";
                                }

                                // Positions follow the label order: weight, torque, hight,
                                // amplitude, windspeed, rotation, tilt, then wightPercent.
                                countOneArr = new String[]{crane, lijupercent, hight, radius, windspeed, angle, fall, direction};

                                // Runs only after countOneArr holds the server values, so the rows
                                // show readings rather than the placeholders.
                                initData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Static launcher used by the list screen with a row's id. The "id" key must match the one
     * onCreate reads.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, TowerMonitorDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
