/*
 * Shows job entries in a RecyclerView, one row per ListBean from the list given to setItems.
 * onCreateViewHolder inflates item_recommend_job_list and makes the adapter itself the click
 * listener of each row. onBindViewHolder fills the row's views from the entry and stores that
 * entry as the row's tag. onClick reads the tag back and passes it to the listener from
 * setOnItemClickListener, if one is set. setItems swaps the list reference and redraws every row;
 * a null list shows zero rows.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.FindJobModel;

import java.util.ArrayList;
import java.util.List;

public class FindJobListAdapter extends RecyclerView.Adapter<FindJobListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty so getItemCount works before setItems is called; setItems replaces the
     * reference and does not copy the list.
     */
    private List<FindJobModel.DataBean.PageInfoBean.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Used only to resolve the label text colors in onBindViewHolder.
     */
    private Context mContext;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_worker_type)
        TextView tvWorkerType;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_label_one)
        TextView tvLabelOne;
        @BindView(R.id.tv_label_two)
        TextView tvLabelTwo;
        @BindView(R.id.tv_label_three)
        TextView tvLabelThree;
        @BindView(R.id.tv_label_four)
        TextView tvLabelFour;
        @BindView(R.id.tv_label_five)
        TextView tvLabelFive;
        @BindView(R.id.tv_label_six)
        TextView tvLabelSix;
        @BindView(R.id.tv_label_seven)
        TextView tvLabelSeven;
        @BindView(R.id.tv_location)
        TextView tv_location;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.iv_urgent)
        ImageView iv_urgent;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public FindJobListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list is accepted and counts as zero rows in getItemCount.
     */
    public void setItems(List<FindJobModel.DataBean.PageInfoBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_job_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // One listener, the adapter, serves every row; onClick tells rows apart by the tag set at
        // the end of onBindViewHolder.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FindJobModel.DataBean.PageInfoBean.ListBean me = mList.get(position);
        // Recycled rows keep earlier text when a field is null in branches that set nothing.
        if (me.getWorkerTypeName() != null) {
            holder.tvWorkerType.setText(me.getWorkerTypeName());
        } else {
            holder.tvWorkerType.setText("");
        }

        // When the top flag is null the urgent icon is hidden.
        if (me.getTopFlag() != null) {
            // Only the value "1" shows the urgent icon; any other value hides it.
            if (me.getTopFlag().equals("1")) {
                holder.tvWorkerType.setText(me.getWorkerTypeName());
                holder.iv_urgent.setVisibility(View.VISIBLE);
            } else {
                holder.iv_urgent.setVisibility(View.GONE);
            }
        } else {
            holder.iv_urgent.setVisibility(View.GONE);
        }

        // The label text is always the settle type name, but only "月结" (green) and "日结" (orange)
        // change its background and text color; other names leave both unchanged.
        if (me.getSettleTypeName() != null) {
            holder.tv_label.setText(me.getSettleTypeName());
            switch (me.getSettleTypeName()) {

                case "月结":
                    holder.tv_label.setBackgroundResource(R.drawable.bg_round_solid_green);
                    holder.tv_label.setTextColor(mContext.getResources().getColor(R.color.green_label));
                    break;
                case "日结":
                    holder.tv_label.setBackgroundResource(R.drawable.bg_round_solid_orange);
                    holder.tv_label.setTextColor(mContext.getResources().getColor(R.color.oringe_label));
                    break;
                default:
                    break;
            }
        }

        // A null or empty salary or settle type shows dashes.
        if (me.getSalary() == null || me.getSettleType() == null) {
            holder.tvSalary.setText("--元/" + (me.getSalaryType() == null ? "" : me.getSalaryType()));
        } else {
            if (!TextUtils.isEmpty(me.getSalary()) && !TextUtils.isEmpty(me.getSettleType())) {
                // A salary that already contains "/" or "以上" is shown as is. Otherwise the unit is
                // appended: salary "200" with a null salary type gives "200元/".
                if (me.getSalary().contains("/")) {
                    holder.tvSalary.setText(me.getSalary());
                } else if (me.getSalary().contains("以上")) {
                    holder.tvSalary.setText(me.getSalary());
                } else {
                    holder.tvSalary.setText(me.getSalary() + "元/" + (me.getSalaryType() == null ? "" : me.getSalaryType()));
                }
            } else {
                holder.tvSalary.setText("--元/" + (me.getSalaryType() == null ? "" : me.getSalaryType()));
            }
        }

        // A null or zero-length address both show "暂无地址".
        if (me.getAddress() != null) {
            if (me.getAddress().length() > 0) {
                holder.tv_location.setText(me.getAddress());
            } else {
                holder.tv_location.setText("暂无地址");
            }
        } else {
            holder.tv_location.setText("暂无地址");
        }

        if (me.getCreateDate() != null) {
            // Assumes a date shaped like "2020-03-07...": the month at indices 5..6 and the day at
            // 8..9. Parsing the month drops its leading zero ("03" becomes 3) while the day keeps
            // it ("07"). Shorter strings throw; a missing date clears the time.
            String time_month = me.getCreateDate().substring(5, 7);
            String time_day = me.getCreateDate().substring(8, 10);
            holder.tvTime.setText(Integer.parseInt(time_month) + "月" + time_day + "日");
        } else {
            holder.tvTime.setText("");
        }

        // Only null falls back to "暂无描述"; an empty description is shown as an empty line.
        if (me.getDescrip() != null) {
            holder.tv_desc.setText(me.getDescrip());
        } else {
            holder.tv_desc.setText("暂无描述");
        }
        // Set on every bind so that after recycling, the tag onClick passes on matches the row's
        // current entry.
        holder.itemView.setTag(me);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, row clicks are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (FindJobModel.DataBean.PageInfoBean.ListBean) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.mOnItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Receives the clicked row view and the entry that was bound to it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, FindJobModel.DataBean.PageInfoBean.ListBean data);
    }
}
