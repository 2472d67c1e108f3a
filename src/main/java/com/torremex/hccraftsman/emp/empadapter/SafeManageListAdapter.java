package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.SafeManage;

import java.util.ArrayList;
import java.util.List;

/**
 * Quality / safety / civilisation issues with their state.
 */
public class SafeManageListAdapter extends RecyclerView.Adapter<SafeManageListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<SafeManage> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public SafeManageListAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<SafeManage> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.empitem_safe_manage_list, parent, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SafeManage item = mList.get(position);
        // The row click handler reads this tag, so it is reset on every bind.
        holder.itemView.setTag(item);
        holder.tvDesc.setText(item.descs);
        holder.tvProject.setText(item.projectName);
        holder.tvDuty.setText(item.dutyName);
        holder.tvDate.setText(item.reportDate);
        // Status codes map as "9" overdue, "0" pending, "1" awaiting confirmation and "2" done.
        // Any other value, null included, shows blank. Calling equals on the literal keeps a null
        // status from throwing.
        holder.tvStatus.setText("9".equals(item.status) ? "已超时" : "0".equals(item.status) ? "待处理" : "1".equals(item.status) ? "待确认" : "2".equals(item.status) ? "已完成" : "");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (SafeManage) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SafeManage item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDesc;
        TextView tvProject;
        TextView tvDuty;
        TextView tvDate;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvProject = itemView.findViewById(R.id.tv_project);
            tvDuty = itemView.findViewById(R.id.tv_duty);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
