/*
 * Lists EnterpriseStatisticsDetailProject records in a RecyclerView, showing for each its
 * buildFlagName, name, team count and worker count, and reports row taps to one registered
 * listener. onCreateViewHolder inflates a row and sets this adapter as its click listener.
 * onBindViewHolder fills the row and tags it with its record, and onClick reads that tag back for
 * the listener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.EnterpriseStatisticsDetailProject;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseStatisticsDetailProjectAdapter extends RecyclerView.Adapter<EnterpriseStatisticsDetailProjectAdapter.ViewHolder>
        implements View.OnClickListener {
    private List<EnterpriseStatisticsDetailProject> mList = new ArrayList<>();
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public EnterpriseStatisticsDetailProjectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference. null is allowed and yields 0 items. notifyDataSetChanged
     * rebinds all visible rows.
     */
    public void setItems(List<EnterpriseStatisticsDetailProject> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建视图：
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_esd_project_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // The adapter is the click listener of every row and tells rows apart by their tag.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnterpriseStatisticsDetailProject statisticsDetailProject = mList.get(position);
        // Each field is written only when non-empty. An empty or null value leaves that TextView's
        // current text unchanged.
        if (!TextUtils.isEmpty(statisticsDetailProject.buildFlagName)) {
            holder.tvEsdType.setText(statisticsDetailProject.buildFlagName);
        }
        if (!TextUtils.isEmpty(statisticsDetailProject.name)) {
            holder.tvEsdName.setText(statisticsDetailProject.name);
        }
        if (!TextUtils.isEmpty(statisticsDetailProject.teamCnt)) {
            holder.tvEsdClass.setText(statisticsDetailProject.teamCnt);
        }
        if (!TextUtils.isEmpty(statisticsDetailProject.workerCnt)) {
            // The worker count is shown exactly as given, with no suffix appended.
            holder.tvEsdPerson.setText(statisticsDetailProject.workerCnt);
        }
        // onClick reads this tag back to hand the listener the tapped record.
        holder.itemView.setTag(statisticsDetailProject);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast assumes the tag set in onBindViewHolder. Taps are dropped while no listener
            // is set.
            mOnItemClickListener.onItemClick(v, (EnterpriseStatisticsDetailProject) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setItems was given null.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Binds the four row TextViews through ButterKnife, so each annotated id must exist in
     * item_esd_project_list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_esd_type)
        TextView tvEsdType;
        @BindView(R.id.tv_esd_name)
        TextView tvEsdName;
        @BindView(R.id.tv_esd_class)
        TextView tvEsdClass;
        @BindView(R.id.tv_esd_person)
        TextView tvEsdPerson;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Registered through setOnItemClickListener. It receives the tapped row view and the record
     * tagged on it.
     */
    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, EnterpriseStatisticsDetailProject statisticsDetailProject);
    }
}
