/*
 * Shows a list of progress records, one row per record, with planned and actual progress bars,
 * their percentage labels and the record's creation date. setItems swaps in the list and redraws
 * all rows. onBindViewHolder writes each record's values without checks and tags the row with the
 * record. The adapter, as the click listener of every row, passes that tagged record to the
 * registered listener.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.ProjectProgress;
import com.torremex.hccraftsman.emp.emputils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProjectProgressListAdapter extends RecyclerView.Adapter<ProjectProgressListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Empty until setItems is called; a null list stored later gives zero rows through
     * getItemCount.
     */
    private List<ProjectProgress> mList = new ArrayList<ProjectProgress>();
    private com.torremex.hccraftsman.emp.empadapter.ProjectProgressListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectProgress data);
    }

    public ProjectProgressListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the very list the adapter displays, so changes made through it show only after a
     * notify call.
     */
    public List<ProjectProgress> getItems() {
        return mList;
    }

    public void setItems(List<ProjectProgress> items) {
        this.mList = items;
        this.notifyDataSetChanged();
    }

    @Override
    public com.torremex.hccraftsman.emp.empadapter.ProjectProgressListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /* 在这里加载布局 */
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_project_progress_list, parent, false);
        com.torremex.hccraftsman.emp.empadapter.ProjectProgressListAdapter.ViewHolder viewHolder = new com.torremex.hccraftsman.emp.empadapter.ProjectProgressListAdapter.ViewHolder(view);
        // This one adapter listens on every row; the tag set in onBindViewHolder identifies the
        // record.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(com.torremex.hccraftsman.emp.empadapter.ProjectProgressListAdapter.ViewHolder holder, int position) {
        // Unlike the phase list, nothing here checks for missing values. For a record whose
        // planProgress is 60, the plan label reads 60% and the bar gets whatever Utils.toInt
        // returns for it.
        ProjectProgress progress = mList.get(position);
        holder.pbPlan.setProgress(Utils.toInt(progress.planProgress));
        holder.tvPlan.setText(progress.planProgress + "%");

        holder.pbActual.setProgress(Utils.toInt(progress.progress));
        holder.tvActual.setText(progress.progress + "%");

        holder.tvCreateTime.setText(progress.createDate);

        // onClick casts this tag back to ProjectProgress, so it must be set on every bind.
        holder.itemView.setTag(progress);
    }


    @Override
    public void onClick(View view) {
        // Taps are ignored while no listener is registered.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (ProjectProgress) view.getTag());
        }
    }

    public void setOnItemClickListener(com.torremex.hccraftsman.emp.empadapter.ProjectProgressListAdapter.OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_plan)
        ProgressBar pbPlan;
        @BindView(R.id.tv_plan)
        TextView tvPlan;
        @BindView(R.id.pb_actual)
        ProgressBar pbActual;
        @BindView(R.id.tv_actual)
        TextView tvActual;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
