/*
 * Shows KQPersonModel.DataBean entries as numbered rows, each with a day and a count. A row can be
 * clicked in two ways. The inner linear_all layout gets a listener on each bind that passes the
 * entry captured at that bind. A click on the root view goes through onClick, which uses the entry
 * stored in the view's tag. Both routes end at the listener set with setOnItemClickListener.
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
import com.torremex.hccraftsman.model.KQPersonModel;

import java.util.ArrayList;
import java.util.List;

public class KQPersonDetailAdapter extends RecyclerView.Adapter<KQPersonDetailAdapter.ViewHolder> implements View.OnClickListener {

    private List<KQPersonModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int mType;

    public KQPersonDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself. A null list counts as empty in getItemCount.
     */
    public void setItems(List<KQPersonModel.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kq_person, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(KQPersonDetailAdapter.ViewHolder holder, int position) {
        final KQPersonModel.DataBean me = mList.get(position);
        // position + 1 is added as ints before the string join, so position 0 shows "1".
        holder.tvNum.setText(position+1+"");
        holder.tv_count.setText(me.getCount()+"");
        // When getDay is null or empty, tvTime is not written at all.
        if (!TextUtils.isEmpty(me.getDay())){
            holder.tvTime.setText(me.getDay());
        }

        // A new listener is made on every bind, so the anonymous class captures this position's
        // entry through the final local me.
        holder.linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,me);
            }
        });
        // onClick casts the root view's tag back to DataBean, so the tag must hold the entry.
        holder.itemView.setTag(me);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (KQPersonModel.DataBean) v.getTag());
        }
    }

    public void setOnItemClickListener(KQPersonDetailAdapter.OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.linear_all)
        LinearLayout linear_all;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, KQPersonModel.DataBean data);
    }
}
