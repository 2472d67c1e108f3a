package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.AttendanceInfoList;

import java.util.ArrayList;
import java.util.List;

/**
 * Attendance ranking rows (manager / chief / other boards).
 */
public class AttendanceCurrencyAdapter extends RecyclerView.Adapter<AttendanceCurrencyAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<AttendanceInfoList> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public AttendanceCurrencyAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<AttendanceInfoList> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.empitem_attendance_currency, parent, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AttendanceInfoList item = mList.get(position);
        // Set on each bind so a recycled row reports its current item to onClick.
        holder.itemView.setTag(item);
        holder.tvSort.setText(item.sort);
        // Different boards fill different name fields; name wins and workerName is the fallback.
        holder.tvName.setText(item.name != null ? item.name : item.workerName);
        holder.tvDays.setText(item.attendDays);
        // Same rule for the ratio: ratio wins, attendRatio is used only when ratio is null.
        holder.tvRatio.setText(item.ratio != null ? item.ratio : item.attendRatio);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast matches the tag type set in onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (AttendanceInfoList) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AttendanceInfoList item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSort;
        TextView tvName;
        TextView tvDays;
        TextView tvRatio;

        ViewHolder(View itemView) {
            super(itemView);
            tvSort = itemView.findViewById(R.id.tv_sort);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDays = itemView.findViewById(R.id.tv_days);
            tvRatio = itemView.findViewById(R.id.tv_ratio);
        }
    }
}
