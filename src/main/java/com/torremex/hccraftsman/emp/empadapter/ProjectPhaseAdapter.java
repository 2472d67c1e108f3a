/*
 * Shows a list of project modules, one row per module, each with the stage name and a planned and
 * an actual progress bar beside its percentage text. setItems swaps in a new list and redraws
 * every row. onBindViewHolder reads only the first progress record of each module and stores the
 * module as the row's tag. The adapter is itself the click listener of every row, and its onClick
 * reads that tag back and passes it to the registered listener.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.ProjectModule;
import com.torremex.hccraftsman.emp.empmodel.ProjectProgress;
import com.torremex.hccraftsman.emp.emputils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProjectPhaseAdapter extends RecyclerView.Adapter<ProjectPhaseAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty, so getItemCount is zero before setItems is called; setItems may later store
     * null, which getItemCount also maps to zero.
     */
    private List<ProjectModule> mList = new ArrayList<ProjectModule>();
    private Context mContext;
    private ProjectPhaseAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectModule data);
    }

    public ProjectPhaseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object itself, so changes made to that list afterwards appear only
     * after another notify call.
     */
    public void setItems(List<ProjectModule> items) {
        this.mList = items;
        this.notifyDataSetChanged();
    }

    public List<ProjectModule> getItems() {
        return mList;
    }

    @Override
    public ProjectPhaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /* 在这里加载布局 */
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_project_hase_list, parent, false);
        ProjectPhaseAdapter.ViewHolder viewHolder = new ProjectPhaseAdapter.ViewHolder(view);
        // One listener, this adapter, serves every row; the tapped row is told apart by the tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProjectPhaseAdapter.ViewHolder holder, int position) {
        /* 在这里添加数据 */
        ProjectModule module = mList.get(position);
        holder.tvStageName.setText(module.name);
        // A module with a null or empty progress list shows 0% on both bars; otherwise only the
        // record at index 0 is shown, whatever follows it. For example, a planProgress of 40 makes
        // the plan label read 40% and gives the bar whatever Utils.toInt returns for it.
        if (module.proProgressList != null && module.proProgressList.size() > 0) {
            ProjectProgress progress = module.proProgressList.get(0);
            holder.pbPlan.setProgress(Utils.toInt(progress.planProgress));
            holder.tvPlan.setText(progress.planProgress + "%");

            holder.pbActual.setProgress(Utils.toInt(progress.progress));
            holder.tvActual.setText(progress.progress + "%");
        } else {
            // Both bars and labels are reset here so a recycled row does not keep the previous
            // module's values.
            holder.pbPlan.setProgress(0);
            holder.tvPlan.setText("0%");

            holder.pbActual.setProgress(0);
            holder.tvActual.setText("0%");
        }
        // onClick casts this tag back to ProjectModule, so it has to be set on every bind.
        holder.itemView.setTag(module);
    }


    @Override
    public void onClick(View view) {
        // Until a listener is registered, taps on rows are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (ProjectModule) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stage_name)
        TextView tvStageName;
        @BindView(R.id.pb_plan)
        ProgressBar pbPlan;
        @BindView(R.id.tv_plan)
        TextView tvPlan;
        @BindView(R.id.pb_actual)
        ProgressBar pbActual;
        @BindView(R.id.tv_actual)
        TextView tvActual;
        @BindView(R.id.ll_view)
        LinearLayout llView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
