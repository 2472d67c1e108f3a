package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.TractSafeManage;
import com.torremex.hccraftsman.emp.empmodel.empAnalysisCount;
import java.util.ArrayList;
import java.util.List;

/**
 * Per-project counts of the audit / test / key / comprehensive tracking.
 */
public class TractSafeManageAdapter extends RecyclerView.Adapter<TractSafeManageAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<TractSafeManage> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int source;

    public TractSafeManageAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<TractSafeManage> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Builds "status：cnt" pairs separated by two spaces, with a full-width colon. For example, (a,
     * 3) and (b, 5) give "a：3  b：5". A null list gives an empty string.
     */
    private String counts(List<empAnalysisCount> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (empAnalysisCount c : list) {
                sb.append(sb.length() > 0 ? "  " : "").append(c.status).append("：").append(c.cnt);
            }
        }
        return sb.toString();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.empitem_tract_safe_manage, parent, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TractSafeManage item = mList.get(position);
        // The row click handler reads this tag, so it is reset on every bind.
        holder.itemView.setTag(item);
        // Falls back to name when projectName is null.
        holder.tvProject.setText(item.projectName != null ? item.projectName : item.name);
        holder.tvCounts.setText(counts(item.data));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (TractSafeManage) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TractSafeManage item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProject;
        TextView tvCounts;

        ViewHolder(View itemView) {
            super(itemView);
            tvProject = itemView.findViewById(R.id.tv_project);
            tvCounts = itemView.findViewById(R.id.tv_counts);
        }
    }
}
