/*
 * Shows a list of FollowEntity records as item_personnel_list rows in a RecyclerView. setItems
 * swaps in a new list and redraws every row. onBindViewHolder turns each entry's codes into
 * display text through OtherUtils, hides views whose source field is missing, and stores the entry
 * as the row tag. The adapter is the click listener for every row and passes the tagged entry to
 * the listener registered through setOnItemClickListener.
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
import com.torremex.hccraftsman.model.FollowEntity;
import com.torremex.hccraftsman.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Replaced wholesale by setItems. It may become null, which getItemCount reports as zero rows.
     */
    private List<FollowEntity> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public FollowAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<FollowEntity> commonPictureList) {
        this.mList = commonPictureList;
        notifyDataSetChanged();
    }


    @Override
    public FollowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personnel_list, parent, false);
        final FollowAdapter.ViewHolder vh = new FollowAdapter.ViewHolder(view);
        // One listener serves all rows. The entry comes from the tag set at the end of
        // onBindViewHolder.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(FollowAdapter.ViewHolder holder, int position) {
        final FollowEntity item = mList.get(position);

        //设置姓名
        if (!TextUtils.isEmpty(item.name)) {
            holder.tvName.setText(item.name);
        }

        //设置实名认证
        if (item.isRealy == null) {
            // Any non-null isRealy, whatever its value, shows the verified icon; only null shows
            // the unverified one.
            holder.ivAuth.setImageResource(R.drawable.ic_no_auth);
        } else {
            holder.ivAuth.setImageResource(R.drawable.ic_person_auth);
        }

        //设置工价
        holder.tvSalary.setText("");
        // The text was cleared just above, so when paidPay is empty the row shows nothing rather
        // than a salary from its previous bind.
        if (!TextUtils.isEmpty(item.paidPay)) {
            if (!TextUtils.isEmpty(item.payType)) {
                // Pay type "1" is per day and "2" per month; other non-empty types leave the text
                // empty, and a missing type ends the text with a bare "元/".
                if ("1".equals(item.payType)) {
                    holder.tvSalary.setText(item.paidPay + "元/天");
                } else if ("2".equals(item.payType)) {
                    holder.tvSalary.setText(item.paidPay + "元/月");
                }
            } else {
                holder.tvSalary.setText(item.paidPay + "元/");
            }
        }

        //设置工种名称
        if (!TextUtils.isEmpty(item.jobType)) {
            // The text comes from OtherUtils.getWorkType applied to the stored code. Visibility is
            // set on both branches because holders are reused.
            holder.tvJobType.setText(OtherUtils.getWorkType(item.jobType));
            holder.tvJobType.setVisibility(View.VISIBLE);
        } else {
            // Views are hidden here for empty fields and made visible again when a later bind has data.
            holder.tvJobType.setVisibility(View.GONE);
        }

        //设置熟练度
        if (!TextUtils.isEmpty(item.workerDegree)) {
            holder.tvWorkerDegree.setText(OtherUtils.getProficiency(item.workerDegree));
            holder.tvWorkerDegree.setVisibility(View.VISIBLE);
            // Hidden again when the mapped proficiency text is empty, so a non-empty code that
            // maps to nothing does not leave a blank label showing.
            if (OtherUtils.getProficiency(item.workerDegree).equals("")) {
                holder.tvWorkerDegree.setVisibility(View.GONE);
            }
        } else {
            holder.tvWorkerDegree.setVisibility(View.GONE);
        }

        //设置经验
        if (!TextUtils.isEmpty(item.entered)) {
            holder.tvEntered.setText(OtherUtils.getWorkAge(item.entered));
            holder.tvEntered.setVisibility(View.VISIBLE);
        } else {
            holder.tvEntered.setVisibility(View.GONE);
        }

        //设置年龄
        if (item.age != null) {
            // Age is checked only for null, not for range, and OtherUtils.getAge produces the
            // displayed text.
            holder.tvAge.setText(OtherUtils.getAge(item.age));
            holder.tvAge.setVisibility(View.VISIBLE);
        } else {
            holder.tvAge.setVisibility(View.GONE);
        }

        //设置工种分类
        if (!TextUtils.isEmpty(item.workTypeId)) {
            holder.tvWorkerType.setText(OtherUtils.getWorkFlag(item.workTypeId));
            holder.tvWorkerType.setVisibility(View.VISIBLE);
        } else {
            holder.tvWorkerType.setVisibility(View.GONE);
        }

        //设置发布时间
        if (!TextUtils.isEmpty(item.createDate)) {
            // The publication time is prefixed with its label and otherwise shown as given.
            holder.tvDate.setText("发布时间：" + item.createDate);
            holder.tvDate.setVisibility(View.VISIBLE);
        } else {
            holder.tvDate.setVisibility(View.GONE);
        }
        // Read back in onClick to identify the tapped entry.
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is registered. The cast relies on the FollowEntity
        // tag set during binding.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (FollowEntity) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, FollowEntity commonPictureEntity);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_auth)
        ImageView ivAuth;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_jobType)
        TextView tvJobType;
        @BindView(R.id.tv_workerDegree)
        TextView tvWorkerDegree;
        @BindView(R.id.tv_entered)
        TextView tvEntered;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_worker_type)
        TextView tvWorkerType;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
