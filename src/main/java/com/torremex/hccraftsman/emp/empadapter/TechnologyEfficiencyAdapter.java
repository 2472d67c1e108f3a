/*
 * Lists TechnologyEfficiency items in a RecyclerView, each row showing a title and two lines whose
 * meaning depends on the item's status. setItems swaps the list and redraws, and getItems hands
 * back that same list. onBindViewHolder fills a row and tags it with its item. The adapter is each
 * row's click listener and reads the tag in onClick to pass the item to the listener from
 * setOnItemClickListener.
 */
package com.torremex.hccraftsman.emp.empadapter;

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
import com.torremex.hccraftsman.emp.empmodel.TechnologyEfficiency;

import java.util.ArrayList;
import java.util.List;

public class TechnologyEfficiencyAdapter extends RecyclerView.Adapter<TechnologyEfficiencyAdapter.ViewHolder> implements View.OnClickListener {
    private List<TechnologyEfficiency> mTechnologyEfficiency = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public TechnologyEfficiencyAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the list held by the adapter itself, which may be null after setItems(null). Changes
     * made through it are not shown until the adapter is notified.
     */
    public List<TechnologyEfficiency> getItems(){
        return mTechnologyEfficiency;
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setItems(List<TechnologyEfficiency> technologyEfficiencyList){
        this.mTechnologyEfficiency = technologyEfficiencyList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empitem_technology_efficiency_list,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener for every row; the item comes from the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        TechnologyEfficiency bean = mTechnologyEfficiency.get(i);
        // The title is written only when non-empty.
        if (!TextUtils.isEmpty(bean.title)) {
            viewHolder.tv_ev_name.setText(bean.title);
        }

        // A null or empty status leaves both detail views untouched.
        if (!TextUtils.isEmpty(bean.status)) {
            // Status "1" shows the reporter name on the first line and the required date on the
            // second. Each prefix is still shown when its value is empty.
            if (bean.status.equals("1")) {
                if (!TextUtils.isEmpty(bean.reportUserName)) {
                    viewHolder.tv_ev_duty.setText("发起人：" + bean.reportUserName);
                } else {
                    viewHolder.tv_ev_duty.setText("发起人：");
                }
                if (!TextUtils.isEmpty(bean.replyDate)) {
                    viewHolder.tv_ev_date.setText("要求时间：" + bean.replyDate);
                } else {
                    viewHolder.tv_ev_date.setText("要求时间：");
                }
            } else if (bean.status.equals("2")) {
                if (!TextUtils.isEmpty(bean.replyDate)) {
                    viewHolder.tv_ev_duty.setText("要求时间：" + bean.replyDate);
                } else {
                    viewHolder.tv_ev_duty.setText("要求时间：");
                }
                if (!TextUtils.isEmpty(bean.processDate)) {
                    viewHolder.tv_ev_date.setText("回复时间：" + bean.processDate);
                } else {
                    viewHolder.tv_ev_date.setText("回复时间：");
                }
            }
        }
        // onClick casts this tag back to TechnologyEfficiency.
        viewHolder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View view) {
        // Ignored when no listener is set; otherwise the listener gets the item bound to the
        // tapped row.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (TechnologyEfficiency)view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as zero rows.
        return mTechnologyEfficiency != null ? mTechnologyEfficiency.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ev_name)
        TextView tv_ev_name;
        @BindView(R.id.tv_ev_duty)
        TextView tv_ev_duty;
        @BindView(R.id.tv_ev_date)
        TextView tv_ev_date;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TechnologyEfficiency bean);
    }
}
