/*
 * Lists projects with counts of people for workers and managers, plus totals added up from both
 * groups. onBindViewHolder writes each count with the 人 suffix and makes each count view
 * clickable. A click opens PresentWorkerListActivity for that project with fixed argument sets.
 * Clicks on the row itself go through the row's tag to an optional
 * OnRecyclerViewItemClickListener.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.PresentWorkerListActivity;
import com.torremex.hccraftsman.emp.empmodel.AnalysisProjectEntity;

import java.util.ArrayList;
import java.util.List;

public class AnalysisMemberListAdapter extends RecyclerView.Adapter<AnalysisMemberListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Replaced by setItems, which keeps the caller's list object rather than a copy.
     */
    private List<AnalysisProjectEntity.DataBean.PageInfoBean.ListBean> mList = new ArrayList<>();
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public AnalysisMemberListAdapter(Context context) {
        mContext = context;
    }

    public List<AnalysisProjectEntity.DataBean.PageInfoBean.ListBean> getItems() {
        return mList;
    }

    /**
     * Redraws every row, so each row gets listeners bound to its new item.
     */
    public void setItems(List<AnalysisProjectEntity.DataBean.PageInfoBean.ListBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_analysis_member, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The project name is set from the item before any other field.
        final AnalysisProjectEntity.DataBean.PageInfoBean.ListBean am = mList.get(position);
        holder.projectNameTv.setText(am.getName());
        if (am != null) {
            holder.lw_zcrs_count_tv.setText(am.getWorkerLine() + "人");
            holder.member_zcrs_count_tv.setText(am.getManagerLine() + "人");
            // Both counts are read as integers and added up. For example, a worker count of "12"
            // and a manager count of "3" show as "15人". Text that is not a whole number makes
            // parseInt throw a NumberFormatException during binding.
            holder.member_all_zcrs_tv.setText(Integer.parseInt(am.getWorkerLine()) + Integer.parseInt(am.getManagerLine()) + "人");

            holder.lw_zc_count_tv.setText(am.getWorkerZz() + "人");
            holder.lw_zz_count_tv.setText(am.getWorkerCj() + "人");
            holder.member_zc_count_tv.setText(am.getManagerZz() + "人");
            holder.member_zz_count_tv.setText(am.getManagerCj() + "人");
            // The totals add the worker and manager values from the same getter family. Zz values
            // are added to Zz values, and Cj values to Cj values.
            int all_zz_count_int = Integer.parseInt(am.getWorkerZz()) + Integer.parseInt(am.getManagerZz());
            int all_cj_count_int = Integer.parseInt(am.getWorkerCj()) + Integer.parseInt(am.getManagerCj());
            holder.member_all_zz_tv.setText(all_zz_count_int + "人");
            holder.member_all_cj_tv.setText(all_cj_count_int + "人");
            // New listeners are set on every bind, so a recycled row opens the list for the item
            // it now shows, not the one it showed before.
            holder.lw_zcrs_count_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last argument is "0" for the views filled from worker getters and "1"
                    // for the views filled from manager getters. The second argument is 3 for the
                    // line counts and 2 for the other counts.
                    PresentWorkerListActivity.startActivity(mContext, 3, am.getId(), "", "0", "0");
                }
            });
            holder.member_zcrs_count_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PresentWorkerListActivity.startActivity(mContext, 3, am.getId(), "", "0", "1");
                }
            });
            holder.lw_zc_count_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PresentWorkerListActivity.startActivity(mContext, 2, am.getId(), "", "0", "0");
                }
            });
            holder.lw_zz_count_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Differs from the listener above only in its fifth argument, which is an
                    // empty string instead of "0". The same pattern repeats for the two manager
                    // count views.
                    PresentWorkerListActivity.startActivity(mContext, 2, am.getId(), "", "", "0");
                }
            });
            holder.member_zc_count_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PresentWorkerListActivity.startActivity(mContext, 2, am.getId(), "", "0", "1");
                }
            });
            holder.member_zz_count_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PresentWorkerListActivity.startActivity(mContext, 2, am.getId(), "", "", "1");
                }
            });
        }


        // onClick reads this tag back to report the row's project item to the listener.
        holder.itemView.setTag(am);

    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (AnalysisProjectEntity.DataBean.PageInfoBean.ListBean) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, as allowed by setItems, is shown as an empty list.
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AnalysisProjectEntity.DataBean.PageInfoBean.ListBean data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_name_tv)
        TextView projectNameTv;
        @BindView(R.id.project_area_tv)
        TextView projectAreaTv;
        @BindView(R.id.layout_container)
        LinearLayout layoutContainer;
        @BindView(R.id.lw_zc_count_tv)
        TextView lw_zc_count_tv;
        @BindView(R.id.lw_zz_count_tv)
        TextView lw_zz_count_tv;
        @BindView(R.id.member_zc_count_tv)
        TextView member_zc_count_tv;
        @BindView(R.id.member_zz_count_tv)
        TextView member_zz_count_tv;
        @BindView(R.id.member_all_zz_tv)
        TextView member_all_zz_tv;
        @BindView(R.id.member_all_cj_tv)
        TextView member_all_cj_tv;
        @BindView(R.id.lw_zcrs_count_tv)
        TextView lw_zcrs_count_tv;
        @BindView(R.id.member_zcrs_count_tv)
        TextView member_zcrs_count_tv;
        @BindView(R.id.member_all_zcrs_tv)
        TextView member_all_zcrs_tv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
