/*
 * Lists EnterpriseStatisticsClass records in a RecyclerView with rows of alternating background
 * color and reports row taps to one registered listener. setItems replaces the list and redraws.
 * onCreateViewHolder inflates a row and makes this adapter its click listener. onBindViewHolder
 * stripes the row, maps the coded team type and presence fields to labels and tags the row with
 * its record, which onClick passes to the listener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.EnterpriseStatisticsClass;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseStatisticsClassAdapter extends RecyclerView.Adapter<EnterpriseStatisticsClassAdapter.ViewHolder>
        implements View.OnClickListener {
    private List<EnterpriseStatisticsClass> mList = new ArrayList<>();
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public EnterpriseStatisticsClassAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItems(List<EnterpriseStatisticsClass> list) {
        // A null list is accepted, and getItemCount then returns 0. notifyDataSetChanged rebinds
        // every visible row.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建视图：
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_esd_class_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // One onClick serves every row, and the row's tag identifies which record was tapped.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnterpriseStatisticsClass statisticsDetailProject = mList.get(position);
        // Even positions get white and odd ones esc_bg, so positions 0, 1 and 2 show white, esc_bg
        // and white. Both branches set a color, so a reused row never keeps its old stripe.
        if (position % 2 == 0) {
            holder.llShow.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.llShow.setBackgroundColor(mContext.getResources().getColor(R.color.esc_bg));
        }
        if (!TextUtils.isEmpty(statisticsDetailProject.name)) {
            holder.tvEscName.setText(statisticsDetailProject.name);
        }

        // Only the codes "0" and "1" are mapped. Any other value, or an empty one, shows an
        // empty text.
        holder.tvEscType.setText("");
        if (!TextUtils.isEmpty(statisticsDetailProject.teamType)) {
            if ("0".equals(statisticsDetailProject.teamType)) {
                holder.tvEscType.setText("劳务");
            } else if ("1".equals(statisticsDetailProject.teamType)) {
                holder.tvEscType.setText("管理");
            }
        }

        // delFlag "0" shows "在场" and "1" shows "离场". Other values show an empty text.
        holder.tvEscStatus.setText("");
        if (!TextUtils.isEmpty(statisticsDetailProject.delFlag)) {
            if ("0".equals(statisticsDetailProject.delFlag)) {
                holder.tvEscStatus.setText("在场");
            } else if ("1".equals(statisticsDetailProject.delFlag)) {
                holder.tvEscStatus.setText("离场");
            }
        }


        // userCount and jobCount are strings and are shown without parsing.
        if (!TextUtils.isEmpty(statisticsDetailProject.userCount)) {
            holder.tvEscAll.setText(statisticsDetailProject.userCount);
        }

        if (!TextUtils.isEmpty(statisticsDetailProject.jobCount)) {
            holder.tvEscNow.setText(statisticsDetailProject.jobCount);
        }

        // onClick reads this tag back to give the listener the tapped record.
        holder.itemView.setTag(statisticsDetailProject);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast assumes the tag set in onBindViewHolder. A tap before any listener is
            // registered does nothing.
            mOnItemClickListener.onItemClick(v, (EnterpriseStatisticsClass) v.getTag());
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
     * Binds the five TextViews and llShow, the row container whose background is striped.
     * ButterKnife.bind requires every annotated id in item_esd_class_list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_esc_name)
        TextView tvEscName;
        @BindView(R.id.tv_esc_type)
        TextView tvEscType;
        @BindView(R.id.tv_esc_status)
        TextView tvEscStatus;
        @BindView(R.id.tv_esc_all)
        TextView tvEscAll;
        @BindView(R.id.tv_esc_now)
        TextView tvEscNow;
        @BindView(R.id.ll_show)
        LinearLayout llShow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, EnterpriseStatisticsClass statisticsDetailProject);
    }
}
