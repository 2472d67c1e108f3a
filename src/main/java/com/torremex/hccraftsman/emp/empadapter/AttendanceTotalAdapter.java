package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.AttendanceTotal;

import java.util.ArrayList;
import java.util.List;

/**
 * Workers counted in a labour statistic.
 */
public class AttendanceTotalAdapter extends RecyclerView.Adapter<AttendanceTotalAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<AttendanceTotal> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public AttendanceTotalAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<AttendanceTotal> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.empitem_attendance_total, parent, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AttendanceTotal item = mList.get(position);
        // Set on each bind so a recycled row reports its current worker to onClick.
        holder.itemView.setTag(item);
        holder.tvName.setText(item.name);
        // Work type comes from workerTypeName; jobName is shown only when that is null.
        holder.tvWorkType.setText(item.workerTypeName != null ? item.workerTypeName : item.jobName);
        holder.tvIdCard.setText(item.idCard);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast matches the tag type set in onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (AttendanceTotal) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AttendanceTotal item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvWorkType;
        TextView tvIdCard;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvWorkType = itemView.findViewById(R.id.tv_work_type);
            tvIdCard = itemView.findViewById(R.id.tv_id_card);
        }
    }
}
