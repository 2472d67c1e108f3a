/*
 * Lists attendance results (AttendResultBean) in a RecyclerView, each row showing a day and an
 * hours value. setItems swaps the list and redraws it. A tap on a row reaches onClick, which
 * passes the position stored in the row's tag to the item listener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.OrderDetailModel;

import java.util.ArrayList;
import java.util.List;

public class OrderClockAdapter extends RecyclerView.Adapter<OrderClockAdapter.ViewHolder> implements View.OnClickListener {

    private List<OrderDetailModel.DataBean.AttendResultBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private OnAddItemClickListener mOnAddClickListener = null;

    public OrderClockAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list is accepted and shows no rows, since getItemCount then returns zero.
     */
    public void setItems(List<OrderDetailModel.DataBean.AttendResultBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_clock, parent, false);
        ViewHolder vh = new ViewHolder(v);
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount while the list is
        // unchanged.
        OrderDetailModel.DataBean.AttendResultBean mData = mList.get(position);
        // A null field clears the text a recycled row already had.
        if (mData.getDay() != null) {
            holder.tv_time.setText(mData.getDay());
        } else {
            holder.tv_time.setText("");
        }
        if (mData.getHours() != null) {
            holder.tv_timelong.setText(mData.getHours());
        } else {
            holder.tv_timelong.setText("");
        }

        // Here the tag is the position rather than the bean, and onClick unboxes it back to an
        // int.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, row taps are ignored. The cast unboxes the Integer tag set in
        // onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int)v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnAddItemClickListener(OnAddItemClickListener listener) {
        this.mOnAddClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_timelong)
        TextView tv_timelong;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Receives the tapped row view and its adapter position, not the bean.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Takes the row view and its bean, unlike the item listener, which gets only the position.
     */
    public interface OnAddItemClickListener {
        void onItemClick(View view, OrderDetailModel.DataBean.AttendResultBean data);
    }
}
