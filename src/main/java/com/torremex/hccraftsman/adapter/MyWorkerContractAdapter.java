/*
 * Feeds a RecyclerView a list of WorkerContractStatus items, one inflated contract row per item.
 * setItems replaces the list and redraws it. setActivityType picks mType, which decides in
 * onBindViewHolder which action areas a row shows: sure, relieve or detail. Taps on those areas go
 * to the MyClickListener given at construction, with the row position as the view tag. A tap on
 * the whole row goes through this adapter's onClick to the optional item listener, with the item
 * itself as the tag.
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
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.WorkerContractStatus;

import java.util.ArrayList;
import java.util.List;

public class MyWorkerContractAdapter extends RecyclerView.Adapter<MyWorkerContractAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Row mode read in onBindViewHolder, where 0, 1 and 2 each select a set of visible action
     * areas. Any other value leaves a row's visibility as it was before.
     */
    public int mType;
    /**
     * Rate unit chosen per bound item from switching. As a field it keeps its last value when
     * switching is empty or is neither "1" nor "2".
     */
    private String unit;
    /**
     * Starts empty. setItems may replace it with null, and getItemCount then counts zero rows.
     */
    private List<WorkerContractStatus> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Shared by the three action areas of every row; each area carries its row position in its tag
     * for this listener.
     */
    private MyClickListener clickListener;

    public MyWorkerContractAdapter(Context context, MyClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    public void setActivityType(int type) {
        mType = type;
    }

    /**
     * Keeps the caller's list reference and rebinds every visible row. Later changes to that list
     * show only after another notify call.
     */
    public void setItems(List<WorkerContractStatus> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_worker_contract_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // The adapter itself handles whole-row taps. The item arrives through the itemView tag set
        // in onBindViewHolder.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // position lies within mList as long as the list is not changed without a notify call,
        // because getItemCount reports its size.
        WorkerContractStatus mData = mList.get(position);
        // switching "1" sets unit to 日 (day) and "2" sets it to 月 (month). Any other value keeps
        // the previous unit.
        if (!TextUtils.isEmpty(mData.switching)) {
            if (mData.switching.equals("1")) {
                unit = "日";
            } else if (mData.switching.equals("2")) {
                unit = "月";
            }
        }

        // mType 0 shows only the sure area, mType 1 shows relieve, its divider line and detail,
        // and mType 2 shows only detail. Each branch sets all five views, because a recycled row
        // keeps its previous visibility.
        if (mType == 0) {
            holder.llWcsSure.setVisibility(View.VISIBLE);
            holder.tvWcsSureLine.setVisibility(View.GONE);
            holder.llWcsRelieve.setVisibility(View.GONE);
            holder.tvWcsRelieveLine.setVisibility(View.GONE);
            holder.llWcsDetail.setVisibility(View.GONE);

        } else if (mType == 1) {
            holder.llWcsSure.setVisibility(View.GONE);
            holder.tvWcsSureLine.setVisibility(View.GONE);
            holder.llWcsRelieve.setVisibility(View.VISIBLE);
            holder.tvWcsRelieveLine.setVisibility(View.VISIBLE);
            holder.llWcsDetail.setVisibility(View.VISIBLE);

        } else if (mType == 2) {
            holder.llWcsSure.setVisibility(View.GONE);
            holder.tvWcsSureLine.setVisibility(View.GONE);
            holder.llWcsRelieve.setVisibility(View.GONE);
            holder.tvWcsRelieveLine.setVisibility(View.GONE);
            holder.llWcsDetail.setVisibility(View.VISIBLE);
        }
        // Each text is set when non-empty and cleared otherwise, so a recycled row never keeps the
        // old item's text.
        if (!TextUtils.isEmpty(mData.projectName)) {
            holder.tvWcsProject.setText(mData.projectName);
        } else {
            holder.tvWcsProject.setText("");
        }
        if (!TextUtils.isEmpty(mData.workerName)) {
            holder.tvWcsName.setText(mData.workerName);
        } else {
            holder.tvWcsName.setText("");
        }

        if (!TextUtils.isEmpty(mData.dayPrice)) {
            // The salary shows as dayPrice followed by 元/天; for example, dayPrice "300" gives
            // 300元/天.
            holder.tvWcsSalary.setText(mData.dayPrice + "元/" + "天");
        } else {
            holder.tvWcsSalary.setText("");
        }
        if (!TextUtils.isEmpty(mData.workerTypeName)) {
            holder.tvWcsWorkerType.setText(mData.workerTypeName);
        } else {
            holder.tvWcsWorkerType.setText("");
        }
        if (!TextUtils.isEmpty(mData.contractId)) {
            holder.tvWcsNumber.setText(mData.contractId);
        } else {
            holder.tvWcsNumber.setText("");
        }
        if (!TextUtils.isEmpty(mData.startTime)) {
            holder.tvWcsStart.setText(mData.startTime);
        } else {
            holder.tvWcsStart.setText("");
        }
        if (!TextUtils.isEmpty(mData.workAddress)) {
            holder.tvWcsAdress.setText(mData.workAddress);
        } else {
            holder.tvWcsAdress.setText("");
        }

        // Each action area gets the position as its tag so the shared clickListener can tell rows
        // apart. The tags are reset on every bind because holders are reused for other positions.
        holder.llWcsSure.setTag(position);
        holder.llWcsSure.setOnClickListener(clickListener);

        holder.llWcsRelieve.setTag(position);
        holder.llWcsRelieve.setOnClickListener(clickListener);

        holder.llWcsDetail.setTag(position);
        holder.llWcsDetail.setOnClickListener(clickListener);

        // The whole row gets the item itself, which onClick casts back to WorkerContractStatus.
        holder.itemView.setTag(mData);
    }

    @Override
    public void onClick(View v) {
        // With no item listener set, row taps do nothing.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (WorkerContractStatus) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, so they must stay non-private for
     * that binding to reach them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_wcs_project)
        TextView tvWcsProject;
        @BindView(R.id.tv_wcs_name)
        TextView tvWcsName;
        @BindView(R.id.tv_wcs_worker_type)
        TextView tvWcsWorkerType;
        @BindView(R.id.tv_wcs_salary)
        TextView tvWcsSalary;
        @BindView(R.id.tv_wcs_number)
        TextView tvWcsNumber;
        @BindView(R.id.tv_wcs_start)
        TextView tvWcsStart;
        @BindView(R.id.tv_wcs_adress)
        TextView tvWcsAdress;
        @BindView(R.id.ll_wcs_sure)
        LinearLayout llWcsSure;
        @BindView(R.id.tv_wcs_sure_line)
        TextView tvWcsSureLine;
        @BindView(R.id.ll_wcs_relieve)
        LinearLayout llWcsRelieve;
        @BindView(R.id.tv_wcs_relieve_line)
        TextView tvWcsRelieveLine;
        @BindView(R.id.ll_wcs_detail)
        LinearLayout llWcsDetail;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Receives the tapped row view and the item bound to it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, WorkerContractStatus data);
    }
}
