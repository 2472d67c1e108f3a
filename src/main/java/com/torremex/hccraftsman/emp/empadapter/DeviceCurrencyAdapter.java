/*
 * Lists devices in a RecyclerView whose row look depends on a type number chosen by the screen.
 * setActivityType must be called before rows are bound, because onBindViewHolder reads mType on
 * every bind to hide the gate label and switch icon and to pick the device icon. Each row shows
 * the device serial, a gate-direction label from deviceType and the last update time. It also
 * stores its DeviceCurrency in the view tag for the shared click handler.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrency;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备统计  adapter.
 */

public class DeviceCurrencyAdapter extends RecyclerView.Adapter<DeviceCurrencyAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<DeviceCurrency> mInfoList = new ArrayList<>();
    private Context mContext;
    /**
     * Public and read at bind time, so changing it needs a notify to restyle rows already shown.
     */
    public int mType;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DeviceCurrencyAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<DeviceCurrency> list) {
        this.mInfoList = list;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    public List<DeviceCurrency> getItems() {
        return mInfoList;
    }

    @Override
    public DeviceCurrencyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_device_currency_view,
                parent, false);
        DeviceCurrencyAdapter.ViewHolder vh = new DeviceCurrencyAdapter.ViewHolder(v);
        // The adapter itself handles every row tap, resolving the record from the tag set at bind.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final DeviceCurrencyAdapter.ViewHolder holder, int position) {
        DeviceCurrency bean = mInfoList.get(position);
        // Type 1 hides the gate label and switch and uses the rain icon; 2 and 3 hide both, with 3
        // using its own icon; 4 hides only the switch and uses the face icon; other values change
        // neither.
        if (mType == 1) {
            holder.tvDeviceDoor.setVisibility(View.GONE);
            holder.ivShow.setImageResource(R.drawable.empic_rain);
            holder.ivSwitch.setVisibility(View.GONE);
        } else if (mType == 2 || mType == 3) {
            holder.tvDeviceDoor.setVisibility(View.GONE);
            holder.ivSwitch.setVisibility(View.GONE);
            if (mType == 3) {
                holder.ivShow.setImageResource(R.drawable.empic_ce);
            }
        } else if (mType == 4) {
            holder.ivSwitch.setVisibility(View.GONE);
            holder.ivShow.setImageResource(R.drawable.empic_face);
        }

        if (!TextUtils.isEmpty(bean.deviceSn)) {
            holder.tvDeviceNums.setText("设备编号：" + bean.deviceSn);
        } else {
            holder.tvDeviceNums.setText("");
        }
        // The status view is hidden for every record regardless of type.
        holder.tvDeviceStatus.setVisibility(View.GONE);

        // deviceType codes "0" to "4" map to entry gate, exit gate, other, not configured and
        // collector; an empty code shows "other".
        if (!TextUtils.isEmpty(bean.deviceType)) {

            if ("0".equals(bean.deviceType)) {
                holder.tvDeviceDoor.setText("进闸");
            }else if ("1".equals(bean.deviceType)) {
                holder.tvDeviceDoor.setText("出闸");
            }else if ("2".equals(bean.deviceType)) {
                holder.tvDeviceDoor.setText("其他");
            }else if ("3".equals(bean.deviceType)) {
                holder.tvDeviceDoor.setText("未配置");
            }else if ("4".equals(bean.deviceType)) {
                holder.tvDeviceDoor.setText("采集机");
            }
        } else {
            holder.tvDeviceDoor.setText("其他");
        }
        // Type 1 labels the time as last operation and every other type as last communication; a
        // missing date shows as unknown.
        if (mType == 1) {
            if(!TextUtils.isEmpty(bean.updateDate)){
                holder.tvDeviceAdress.setText("最后操作时间：" + bean.updateDate);
            }else{
                holder.tvDeviceAdress.setText("最后操作时间：" + "未知");
            }
        } else {
            if(!TextUtils.isEmpty(bean.updateDate)){
                holder.tvDeviceAdress.setText("最后通讯时间：" + bean.updateDate);
            }else {
                holder.tvDeviceAdress.setText("最后通讯时间：" + "未知");
            }
        }
        // onClick casts this tag to DeviceCurrency, so every bound row must carry its record.
        holder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (DeviceCurrency) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems yields no rows instead of failing.
        return mInfoList != null ? mInfoList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_device_nums)
        TextView tvDeviceNums;

        @BindView(R.id.tv_device_status)
        TextView tvDeviceStatus;

        @BindView(R.id.iv_switch)
        ImageView ivSwitch;

        @BindView(R.id.iv_show)
        ImageView ivShow;

        @BindView(R.id.tv_device_door)
        TextView tvDeviceDoor;

        @BindView(R.id.tv_device_look)
        TextView tvDeviceLook;

        @BindView(R.id.tv_device_adress)
        TextView tvDeviceAdress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row and its DeviceCurrency.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DeviceCurrency paihang);
    }
}
