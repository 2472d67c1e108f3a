/*
 * Shows one monitored record that arrives through the launching Intent: a status label, a
 * collection time and a safe load in text views, plus six readings in a two-column icon grid.
 * startActivity puts the record into the Intent as a Parcelable under "bean", and onCreate reads
 * it back. initView then fills the text views, turns six getter results into strings and passes
 * them to initData. initData pairs each value with the label and drawable at the same index to
 * build the grid items. A click on the back row finishes the activity.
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
import com.torremex.hccraftsman.model.DumpMonitorEntity;
import com.torremex.hccraftsman.model.IconName;
import com.torremex.hccraftsman.view.CircleRelativeLayout;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DumpMonitorDetailActivity extends BaseActivity {
    private IconGridListAdapter iconGridListAdapter;
    /**
     * Set once in onCreate from the "bean" extra that startActivity writes; initView reads all the
     * displayed values from it.
     */
    private DumpMonitorEntity.DataBean.DumpListBean bean; //数据
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.cl_round)
    CircleRelativeLayout clRound;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.rl_menu)
    RecyclerView rlMenu;

    /**
     * Only six of these are used: initView sets them from bean getters, or to "0" in the else
     * branches.
     */
    private String id,crane,lijupercent,hight,radius,direction,fall,windspeed,angle;
    /**
     * Placeholder zeros until initView replaces the whole array with the six readings, in grid
     * order.
     */
    private String[] countOneArr = {"0", "0", "0", "0", "0", "0"};
    /**
     * nameOneArr and drawableOneArr must stay index-aligned with countOneArr. initData reads all
     * three at the same i up to countOneArr.length, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] nameOneArr = {"载重(吨)","倾角(度)","电池电压(v)","吊重百分比","实时倾角度x","实时倾角度y"};
    private int[] drawableOneArr = {R.drawable.icon_zaiz,R.drawable.ic_range,R.drawable.icon_dy,R.drawable.ic_moment,R.drawable.icon_qjx,R.drawable.icon_qjy};
    /**
     * Filled by initData and then handed to the adapter as the grid's items.
     */
    private List<IconName> menu1List = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploading_detail);
        bean=getIntent().getParcelableExtra("bean");
        // Must run before initView, which writes to the bound views; until binding they are null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("设备详情");
        clRound.setColor(getResources().getColor(R.color.white));
        clRound.setAlhpa(240);
        iconGridListAdapter = new IconGridListAdapter(this);
        rlMenu.setLayoutManager(new FullyLinearLayoutManager(this));
        rlMenu.setItemAnimator(new DefaultItemAnimator());
        // This grid manager replaces the one set two lines above, so items lay out two per row and
        // scroll vertically.
        rlMenu.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        rlMenu.setAdapter(iconGridListAdapter);
        iconGridListAdapter.setOnItemClickListener(new IconGridListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName data) {
                if (data != null) {
                    // data.id is i + 1 from initData, so id 1 is the first grid cell (weight) and
                    // id 6 is the last (real-time tilt y).
                    switch (data.id) {
                        case 1:    //载重
                            break;
                        case 2: //倾角
                            break;
                        case 3: //电池电压
                            break;
                        case 4: //吊重百分比
                            break;
                        case 5: //实时角度x
                            break;
                        case 6: //实时角度y
                            break;
                        case 7:
                            break;
                    }
                }
            }
        });
        if (bean != null && !TextUtils.isEmpty(bean.getStatus())) {

            // Status codes "0", "1" and "2" map to normal, alarm and offline text; any other code
            // leaves tvTmStatue with its layout text.
            switch (bean.getStatus()) {
                case "0":                                      //0 正常，1 报警 2离线
                    tvTmStatue.setText("正常");
                    break;
                case "1":
                    tvTmStatue.setText("报警");
                    break;
                case "2":
                    tvTmStatue.setText("离线");
                    break;
            }
        }
        // An empty update date leaves tvTmDate unchanged; the safe-load branch below shows
        // placeholder text instead.
        if (!TextUtils.isEmpty(bean.getUpdateDate())) {
            tvTmDate.setText("采集时间：" + bean.getUpdateDate());
        }
        if (!TextUtils.isEmpty(bean.getSecurityWeight())) {
            tvTmSafe.setText("安全载重：" + bean.getSecurityWeight() + "吨");
        } else {
            tvTmSafe.setText("暂无数据");
        }
        // Each reading is turned into a string by concatenating it with "". For example, if
        // getWeight() returns 12, crane becomes "12".
        if (!TextUtils.isEmpty(bean.getWeight()+"" )) {
            this.crane = bean.getWeight()+"" ;
        } else {
            this.crane = "0";
        }
        if(!TextUtils.isEmpty(bean.getTilt()+"")){
            this.lijupercent = bean.getTilt()+"";
        } else {
            this.lijupercent = "0";
        }
        if(!TextUtils.isEmpty(bean.getBatvolt()+"")){
            this.hight = bean.getBatvolt()+"";
        } else {
            this.hight = "0";
        }
        if(!TextUtils.isEmpty(bean.getWightPercent()+"")){
            this.radius = bean.getWightPercent()+"";
        } else {
            this.radius ="0";
        }
        if(!TextUtils.isEmpty(bean.getRealTiltX()+"")){
            this.windspeed = bean.getRealTiltX()+"";
        } else {
            this.windspeed = "0";
        }
        if(!TextUtils.isEmpty(bean.getRealTiltY()+"")){
            this.angle = bean.getRealTiltY()+"";
        } else {
            this.angle = "0";
        }
        // This order sets both the grid order and the item ids. crane (weight) gets id 1, and
        // angle (real-time tilt y) gets id 6. radius holds getWightPercent and windspeed holds
        // getRealTiltX, which matches the labels at the same index.
        countOneArr = new String[]{crane, lijupercent, hight, radius, windspeed, angle};
        initData();
    }

    /**
     * Appends one IconName per reading, with ids 1 to 6, and passes the list to the adapter in one
     * call.
     */
    private void initData() {
        for (int i = 0; i < countOneArr.length; i++) {
            menu1List.add(new IconName(i + 1, drawableOneArr[i], nameOneArr[i], countOneArr[i]));
        }
        iconGridListAdapter.setItems(menu1List);
    }

    /**
     * ButterKnife routes clicks on ll_back here; the switch on the view id leaves room for more
     * bound ids.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
    /**
     * The "bean" key and the Parcelable form must match the getParcelableExtra call in onCreate,
     * or the detail screen receives null.
     */
    public static void startActivity(Context context, DumpMonitorEntity.DataBean.DumpListBean bean) {
        Intent intent = new Intent(context, DumpMonitorDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }


}
