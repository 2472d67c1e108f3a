package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.AnalysisSort;

import java.util.ArrayList;
import java.util.List;

/**
 * Attendance ranking of managers (type 1) or chiefs (type 2) on the project overview.
 */
public class AnalysisSortAdapter extends RecyclerView.Adapter<AnalysisSortAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<AnalysisSort> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * 2 selects the supervisor name column; any other value, including the default 0, shows
     * managerName.
     */
    private int activityType;

    public AnalysisSortAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<AnalysisSort> list) {
        // A null list becomes an empty one, so getItemCount never sees null.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        activityType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.empitem_analysis_sort, parent, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AnalysisSort item = mList.get(position);
        // Set on each bind so a recycled row reports its current item to onClick.
        holder.itemView.setTag(item);
        holder.tvSort.setText(item.sort);
        // Type 2 prefers supervisorUserName but falls back to managerName when it is null.
        holder.tvName.setText(activityType == 2 && item.supervisorUserName != null ? item.supervisorUserName : item.managerName);
        // Shown as actual over expected days. For example, 18 attended of 22 due reads "18/22".
        holder.tvDays.setText(item.actualAttendDays + "/" + item.shouldAttendDays);
        holder.tvScore.setText(item.attendScore);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast matches the tag type set in onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (AnalysisSort) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AnalysisSort item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSort;
        TextView tvName;
        TextView tvDays;
        TextView tvScore;

        ViewHolder(View itemView) {
            super(itemView);
            tvSort = itemView.findViewById(R.id.tv_sort);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDays = itemView.findViewById(R.id.tv_days);
            tvScore = itemView.findViewById(R.id.tv_score);
        }
    }
}
