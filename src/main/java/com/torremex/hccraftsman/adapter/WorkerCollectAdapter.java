/*
 * Shows a list of collected jobs in a RecyclerView, each row with work type, title, salary, up to
 * four labels, a shortened location and a date. setItems replaces the list and redraws all rows,
 * and onCreateViewHolder inflates a row and makes the adapter its click listener. onBindViewHolder
 * turns the raw strings of a WorkerCollect into display text through OtherUtils lookups and string
 * cutting, then stores the item as the row's tag. onClick reads that tag and forwards it to the
 * listener set with setOnItemClickListener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.WorkerCollect;
import com.torremex.hccraftsman.utils.OtherUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorkerCollectAdapter extends RecyclerView.Adapter<WorkerCollectAdapter.ViewHolder> implements View.OnClickListener {
    private List<WorkerCollect> mList = new ArrayList<>();
    private Context mContext;

    public WorkerCollectAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<WorkerCollect> list) {
        // Stores the caller's list reference; a null list yields zero rows through getItemCount.
        mList = list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_job_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkerCollect dataBean = mList.get(position);

        holder.tvWorkerType.setText(OtherUtils.getWorkFlag(dataBean.workTypeId));
        holder.tvJobName.setText(dataBean.title);
        // Salary is parsed as a double and truncated to an int, then joined with a slash and the
        // unit from filterUnitName2; e.g. "3500.8" shows as 3500 followed by "/" and the unit. A
        // non-numeric salary makes Double.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(dataBean.salary)) {
            holder.tvSalary.setText(Double.valueOf(dataBean.salary).intValue() + "/" + OtherUtils.filterUnitName2(dataBean.settleTypeName));
        }
        // The first label is never used in this list and is always hidden.
        holder.tvLabelOne.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(dataBean.jobType)) {
            holder.tvLabelTwo.setVisibility(View.VISIBLE);
            holder.tvLabelTwo.setText(OtherUtils.getWorkType(dataBean.jobType));
        } else {
            holder.tvLabelTwo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.tags)) {
            // Spaces are removed before splitting on commas, so "a, b" gives two tags, "a" and
            // "b". One to three tags fill labels three to five in order and hide the unused ones;
            // four or more tags hide all three labels.
            List<String> items = Arrays.asList(dataBean.tags.toString().trim().replace(" ", "").split(","));
            if (items.size() == 1) {
                holder.tvLabelThree.setVisibility(View.VISIBLE);
                holder.tvLabelFour.setVisibility(View.GONE);
                holder.tvLabelFive.setVisibility(View.GONE);
                holder.tvLabelThree.setText(OtherUtils.getWelfare(items.get(0)));
            } else if (items.size() == 2) {
                holder.tvLabelThree.setVisibility(View.VISIBLE);
                holder.tvLabelFour.setVisibility(View.VISIBLE);
                holder.tvLabelFive.setVisibility(View.GONE);
                holder.tvLabelThree.setText(OtherUtils.getWelfare(items.get(0)));
                holder.tvLabelFour.setText(OtherUtils.getWelfare(items.get(1)));
            } else if (items.size() == 3) {
                holder.tvLabelThree.setVisibility(View.VISIBLE);
                holder.tvLabelFour.setVisibility(View.VISIBLE);
                holder.tvLabelFive.setVisibility(View.VISIBLE);
                holder.tvLabelThree.setText(OtherUtils.getWelfare(items.get(0)));
                holder.tvLabelFour.setText(OtherUtils.getWelfare(items.get(1)));
                holder.tvLabelFive.setText(OtherUtils.getWelfare(items.get(2)));
            } else {
                holder.tvLabelThree.setVisibility(View.GONE);
                holder.tvLabelFour.setVisibility(View.GONE);
                holder.tvLabelFive.setVisibility(View.GONE);
            }
        } else {
            holder.tvLabelThree.setVisibility(View.GONE);
            holder.tvLabelFour.setVisibility(View.GONE);
            holder.tvLabelFive.setVisibility(View.GONE);
        }
        // A null address leaves tvLocation untouched.
        if (dataBean.address != null) {
            // Show the address after the province, up to and including the district if present
            if (dataBean.address.contains("省") && dataBean.address.contains("区")) {
                // Example: "广东省深圳市南山区科技路" has 省 at index 2 and 区 at index 8, so the substring runs
                // from 3 to 9 and shows "深圳市南山区". Only the first 省 and first 区 are used.
                holder.tvLocation.setText(dataBean.address.substring(dataBean.address.indexOf("省")+1,dataBean.address.indexOf("区")+1));
            } else {
                // With a province but no district, everything after the first 省 is shown.
                if (dataBean.address.contains("省") && !dataBean.address.contains("区")) {
                    holder.tvLocation.setText(dataBean.address.substring(dataBean.address.indexOf("省")+1,dataBean.address.length()));
                }else {
                    holder.tvLocation.setText(dataBean.address);
                }
            }
        }
        if (dataBean.createDate != null) {
            // Drop the trailing time part of the date
            holder.tvTime.setText(dataBean.createDate.substring(0, dataBean.createDate.length() - 9));
        }

        // onClick casts this tag back to WorkerCollect, so it must be set on every bind.
        holder.itemView.setTag(dataBean);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The listener receives the row view and the item bound to it; with no listener set,
            // clicks are ignored.
            mOnItemClickListener.onItemClick(v, (WorkerCollect) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, WorkerCollect collect);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list given to setItems.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_worker_type)
        TextView tvWorkerType;
        @BindView(R.id.tv_job_name)
        TextView tvJobName;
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
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
