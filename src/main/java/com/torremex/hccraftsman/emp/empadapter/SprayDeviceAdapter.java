package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrency;

import java.util.ArrayList;
import java.util.List;

/** Spray devices, each with an open and a close button; the listener gets true for open. */
public class SprayDeviceAdapter extends RecyclerView.Adapter<SprayDeviceAdapter.ViewHolder> {
    private Context mContext;
    private List<DeviceCurrency> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public SprayDeviceAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<DeviceCurrency> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row itself has no click listener. Only the open and close buttons react.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.empitem_spray_device, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DeviceCurrency d = mList.get(position);
        holder.tvName.setText(d.deviceName);
        holder.tvNums.setText("设备编号：" + d.deviceSn);
        // A missing last operation time shows 未知 ("unknown") rather than "null".
        holder.tvTime.setText("最后操作时间：" + (d.lastOperationDate != null ? d.lastOperationDate : "未知"));
        // Each lambda captures the item bound here. Rebinding replaces both listeners, so a click
        // always reports the device the row currently shows, with no tag lookup.
        holder.tvOpen.setOnClickListener(v -> click(true, d));
        holder.tvClose.setOnClickListener(v -> click(false, d));
    }

    /**
     * open is true for the open button and false for the close button. The listener receives it as
     * isExpand.
     */
    private void click(boolean open, DeviceCurrency d) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(open, d);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(boolean isExpand, DeviceCurrency data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvNums, tvTime, tvOpen, tvClose;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_device_name);
            tvNums = (TextView) itemView.findViewById(R.id.tv_device_nums);
            tvTime = (TextView) itemView.findViewById(R.id.tv_device_time);
            tvOpen = (TextView) itemView.findViewById(R.id.tv_open);
            tvClose = (TextView) itemView.findViewById(R.id.tv_close);
        }
    }
}
