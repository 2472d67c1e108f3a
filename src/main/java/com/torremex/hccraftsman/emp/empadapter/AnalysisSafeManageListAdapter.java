package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.AnalysisSafeManage;
import com.torremex.hccraftsman.emp.empmodel.empAnalysisCount;
import java.util.ArrayList;
import java.util.List;

/**
 * Per-project quality / safety / civil counts of the construction (施工) and supervision (监理) units.
 */
public class AnalysisSafeManageListAdapter extends RecyclerView.Adapter<AnalysisSafeManageListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<AnalysisSafeManage> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int source;

    public AnalysisSafeManageListAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
     */
    public void setItems(List<AnalysisSafeManage> list) {
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Joins status/count pairs on one line with two spaces between pairs. For example, statuses A
     * with 3 and B with 1 give "A：3  B：1". A null or empty list gives "", so the row shows only
     * the unit label.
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
        View v = LayoutInflater.from(mContext).inflate(R.layout.empitem_analysis_safe_manage, parent, false);
        // This adapter is the one click listener for every row; the item is recovered from the
        // view tag.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AnalysisSafeManage item = mList.get(position);
        // The tag is set on every bind because rows are recycled; onClick reads the item back from
        // it.
        holder.itemView.setTag(item);
        holder.tvProject.setText(item.projectName);
        // Construction-unit counts come from sgdw and supervision-unit counts from jldw. Each line
        // is prefixed with its unit label.
        holder.tvSgdw.setText("施工单位 " + counts(item.sgdw));
        holder.tvJldw.setText("监理单位 " + counts(item.jldw));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast matches the tag type set in onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (AnalysisSafeManage) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AnalysisSafeManage item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProject;
        TextView tvSgdw;
        TextView tvJldw;

        ViewHolder(View itemView) {
            super(itemView);
            tvProject = itemView.findViewById(R.id.tv_project);
            tvSgdw = itemView.findViewById(R.id.tv_sgdw);
            tvJldw = itemView.findViewById(R.id.tv_jldw);
        }
    }
}
