package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.IntegralDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细: what the points were for, when, and the points gained or spent.
 */
public class IntegralDetailListAdapter extends RecyclerView.Adapter<IntegralDetailListAdapter.ViewHolder> implements View.OnClickListener {
    private List<IntegralDetailModel.DataBean.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, IntegralDetailModel.DataBean.ListBean data);
    }

    /**
     * The context is not kept. Rows are inflated from the parent's context instead.
     */
    public IntegralDetailListAdapter(Context context) {
    }

    public void setItems(List<IntegralDetailModel.DataBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral_detail, parent, false));
        // One shared listener is attached once per holder. Because it is not rebound per row, the
        // row's item has to come from the view tag.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralDetailModel.DataBean.ListBean item = mList.get(position);
        holder.tvRemark.setText(item.remark);
        holder.tvTime.setText(item.createTime);
        holder.tvScore.setText(item.score);
        // The tag must be set on every bind. onClick casts it back to ListBean, so a recycled view
        // reports the item it currently shows.
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // A view whose tag was never set would pass null here.
            mOnItemClickListener.onItemClick(v, (IntegralDetailModel.DataBean.ListBean) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty.
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRemark;
        TextView tvTime;
        TextView tvScore;

        ViewHolder(View view) {
            super(view);
            tvRemark = (TextView) view.findViewById(R.id.tv_remark);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvScore = (TextView) view.findViewById(R.id.tv_score);
        }
    }
}
