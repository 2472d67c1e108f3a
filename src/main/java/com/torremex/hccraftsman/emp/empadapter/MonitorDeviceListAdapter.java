package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.MonitorDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Video devices of a project.
 */
public class MonitorDeviceListAdapter extends RecyclerView.Adapter<MonitorDeviceListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<MonitorDevice> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MonitorDeviceListAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<MonitorDevice> list) {
        // Null is replaced by an empty list, so getItemCount can call size() directly.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.empitem_monitor_device_list, parent, false);
        // One adapter-wide listener is set per created view. The tapped device comes from the view
        // tag.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MonitorDevice item = mList.get(position);
        // Set on every bind because onClick casts this tag to MonitorDevice on recycled views.
        holder.itemView.setTag(item);
        holder.tvName.setText(item.name);
        holder.tvRemark.setText(item.remark);
    }

    @Override
    public int getItemCount() {
        // No null check, because setItems never stores null.
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is set are dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (MonitorDevice) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MonitorDevice item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvRemark;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRemark = itemView.findViewById(R.id.tv_remark);
        }
    }
}
