/*
 * Shows project statistics records in a RecyclerView, one row per record in the list given to
 * setItems. onCreateViewHolder inflates a row, binds its text views through the ViewHolder and
 * makes the adapter the row's click listener. onBindViewHolder fills the views from the record at
 * that position, turns coded fields into display labels, and stores the record as the row's tag.
 * onClick reads that tag back and passes it to the listener registered with
 * setOnItemClickListener, so a click reports an item only after its row has been bound.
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
import com.torremex.hccraftsman.model.ProjectStatistics;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目统计 数值统计
 */

public class ProjectStatisticsAdapter extends RecyclerView.Adapter<ProjectStatisticsAdapter.ViewHolder>  implements View.OnClickListener{

    /**
     * Used during binding to resolve the badge colours and background drawables.
     */
    private Context mContext;
    /**
     * Starts empty so the adapter can be attached before setItems; setItems replaces it by
     * reference rather than copying it.
     */
    private List<ProjectStatistics> mList = new ArrayList<>();

    public ProjectStatisticsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Redraws every row; passing null makes getItemCount report 0.
     */
    public void setItems(List<ProjectStatistics> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ProjectStatisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_project_statistics_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // The adapter is the single listener for every row and tells rows apart by their tag, not
        // by position.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ProjectStatisticsAdapter.ViewHolder holder, final int position) {
        // Views are recycled, so each field is cleared first and then set only when its value is
        // present or known. A row with an empty or unknown value shows that field blank.
        ProjectStatistics projectStatistics = mList.get(position);
        holder.tvPsType.setText("");
        // The background is cleared as well because only the four handled buildFlag codes set a
        // new drawable, so an old badge would otherwise stay on a recycled row.
        holder.tvPsType.setBackground(null);
        holder.tvPsName.setText("");
        holder.tvPsStatus.setText("");
        holder.tvPsState.setText("");
        holder.tvPsPersons.setText("");
        holder.tvPsBuildName.setText("");
        holder.tvPsWorkerName.setText("");
        /**
         * 01 拟建 02 停工 03 在建 04 竣工
         */
        if (!TextUtils.isEmpty(projectStatistics.buildFlag)){
            // Only the codes 01 to 04 are handled; any other buildFlag leaves the badge blank.
            if ("01".equals(projectStatistics.buildFlag)){
                holder.tvPsType.setText("拟建");
                // Each handled code sets text, colour and drawable together, e.g. buildFlag "03"
                // gives its label with the ps_zj colour on the bg_tv_zj background.
                holder.tvPsType.setTextColor(mContext.getResources().getColor(R.color.ps_nj));
                holder.tvPsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
            }else if ("02".equals(projectStatistics.buildFlag)){
                holder.tvPsType.setText("停工");
                holder.tvPsType.setTextColor(mContext.getResources().getColor(R.color.ps_tg));
                holder.tvPsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_tg));
            }else if ("03".equals(projectStatistics.buildFlag)){
                holder.tvPsType.setText("在建");
                holder.tvPsType.setTextColor(mContext.getResources().getColor(R.color.ps_zj));
                holder.tvPsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_zj));
            }else if ("04".equals(projectStatistics.buildFlag)){
                holder.tvPsType.setText("竣工");
                holder.tvPsType.setTextColor(mContext.getResources().getColor(R.color.ps_jg));
                holder.tvPsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_jg));
            }
        }
        if (!TextUtils.isEmpty(projectStatistics.name)){
            holder.tvPsName.setText(projectStatistics.name);
        }
        /**
         * 项目主体
         */
        if (!TextUtils.isEmpty(projectStatistics.projectBody)){
            // Only the codes 1 to 3 are handled; other values leave the status text blank.
            if ("1".equals(projectStatistics.projectBody)){
                holder.tvPsStatus.setText("重点中心");
            }else if ("2".equals(projectStatistics.projectBody)){
                holder.tvPsStatus.setText("示例集团");
            }else if ("3".equals(projectStatistics.projectBody)){
                holder.tvPsStatus.setText("社会项目");
            }
        }
        if (!TextUtils.isEmpty(projectStatistics.typeFlag)){
            // Only the codes 3 and 4 are handled here; other typeFlag values leave the text
            // blank.
            if ("3".equals(projectStatistics.typeFlag)){
                holder.tvPsState.setText("市政");
            }else if ("4".equals(projectStatistics.typeFlag)){
                holder.tvPsState.setText("房建");
            }
        }
        if (!TextUtils.isEmpty(projectStatistics.workerCnt)){
            // The count is shown as received with 人 appended, e.g. workerCnt "12" becomes "12人";
            // it is not parsed as a number.
            holder.tvPsPersons.setText(projectStatistics.workerCnt+"人");
        }
        if (!TextUtils.isEmpty(projectStatistics.buildUnit)) {
            holder.tvPsBuildName.setText(projectStatistics.buildUnit);
        }

        if (!TextUtils.isEmpty(projectStatistics.projectUnit)){
            holder.tvPsWorkerName.setText(projectStatistics.projectUnit);
        }

        // onClick hands this tag to the listener, so it is set on every bind to match the row's
        // current record.
        holder.itemView.setTag(projectStatistics);
    }

    @Override
    public void onClick(View v) {
        // Clicks made before a listener is registered are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ProjectStatistics) v.getTag());
        }
    }

    /**
     * Null until setOnItemClickListener is called; setting null again turns click reporting off.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        /**
         * data is the record last bound to the clicked row, read from its tag.
         */
        void onItemClick(View view, ProjectStatistics data);
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setItems.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the row's text views, which ButterKnife.bind fills in the constructor through the
     * matching ViewBinding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ps_type)
        TextView tvPsType;
        @BindView(R.id.tv_ps_name)
        TextView tvPsName;
        @BindView(R.id.tv_ps_status)
        TextView tvPsStatus;
        @BindView(R.id.tv_ps_state)
        TextView tvPsState;
        @BindView(R.id.tv_ps_persons)
        TextView tvPsPersons;
        @BindView(R.id.tv_ps_build_name)
        TextView tvPsBuildName;
        @BindView(R.id.tv_ps_worker_name)
        TextView tvPsWorkerName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
