package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.MonitorList;

import java.util.ArrayList;
import java.util.List;

/** Dust monitors of a project with their latest PM2.5, PM10, noise and weather values. */
public class MonitorListAdapter extends RecyclerView.Adapter<MonitorListAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<MonitorList> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MonitorListAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<MonitorList> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null. The list
        // is held as passed, not copied, so later changes to it show only after another setItems.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.empitem_monitor_list, parent, false);
        // One shared listener serves every row. The row's item comes from the view tag set on each
        // bind, not from the position.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MonitorList m = mList.get(position);
        // The tag is reset on every bind because recycled views would otherwise report the monitor
        // they showed before.
        holder.itemView.setTag(m);
        // Falls back to the serial number when the device has no name.
        holder.tvName.setText(m.deviceName != null ? m.deviceName : m.deviceSn);
        holder.tvPm.setText("PM2.5：" + m.fineParticulateMatter + "  PM10：" + m.respirableParticles);
        holder.tvNoise.setText("噪音：" + m.noise + "  温度：" + m.temperature + "  湿度：" + m.humidity);
        holder.tvTime.setText(m.updateDate);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (MonitorList) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MonitorList data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPm, tvNoise, tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPm = (TextView) itemView.findViewById(R.id.tv_pm);
            tvNoise = (TextView) itemView.findViewById(R.id.tv_noise);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
