/*
 * Shows identity-card records as RecyclerView rows, each with a name, an auth icon, a work-status
 * text and a job-type label. setItems swaps the backing list and redraws everything.
 * onCreateViewHolder inflates a row and makes the adapter itself the row's click handler.
 * onBindViewHolder fills the row and stores the CardInfo as the row view's tag. onClick reads that
 * tag back and hands the record to the listener set through setOnItemClickListener, so a click
 * reports the record last bound to that row.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.CardInfo;
import com.torremex.hccraftsman.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 身份证资料 adapter
 */

public class CardInfoAdapter extends RecyclerView.Adapter<CardInfoAdapter.ViewHolder> implements
        View.OnClickListener {

    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before setItems. setItems keeps the caller's list object
     * itself, so later changes to it show only after another notify call.
     */
    private List<CardInfo> mList = new ArrayList<>();
    /**
     * Null until setOnItemClickListener is called; row clicks before then are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public CardInfoAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<CardInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public CardInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_list, parent, false);
        CardInfoAdapter.ViewHolder holder = new CardInfoAdapter.ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(CardInfoAdapter.ViewHolder holder, int position) {
        CardInfo myCard = mList.get(position);
        // An empty name clears the view, so a recycled row does not keep the previous card's name.
        if (!TextUtils.isEmpty(myCard.name)) {
            holder.tvName.setText(myCard.name);
        } else {
            holder.tvName.setText("");
        }
        // The icon depends only on whether an ID number is present: any non-empty idcard gets the
        // authenticated icon.
        if (!TextUtils.isEmpty(myCard.idcard)) {
            holder.ivStatus.setImageResource(R.drawable.ic_person_auth);
        } else {
            holder.ivStatus.setImageResource(R.drawable.ic_no_auth);
        }

        // An empty workerStat shows the same text as "0".
        if (!TextUtils.isEmpty(myCard.workerStat)) {
            if ("0".equals(myCard.workerStat)) {
                holder.tvWorkerStatus.setText("正在找工作");
            }else if ("1".equals(myCard.workerStat)) {
                holder.tvWorkerStatus.setText("已有工作");
            }
        }else {
            holder.tvWorkerStatus.setText("正在找工作");
        }


        // With no job type the label is cleared so it does not keep a recycled row's text.
        if (!TextUtils.isEmpty(myCard.jobType)) {
            holder.tvWorkerLabel.setText(OtherUtils.getWorkFlag(myCard.jobType));
        } else {
            holder.tvWorkerLabel.setText("");
        }

        // The tag is rewritten on every bind, which keeps onClick in step with recycled rows.
        holder.itemView.setTag(myCard);

    }
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
//          注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(CardInfo)v.getTag());
        }
    }

    /**
     * 创建一个回调,设置监听
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CardInfo data);
    }
    /**
     * 设置监听
     * @param listener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Covers setItems(null): the list then counts as empty and no rows are bound.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_worker_status)
        TextView tvWorkerStatus;
        @BindView(R.id.tv_worker_label)
        TextView tvWorkerLabel;
        @BindView(R.id.ll_my_info)
        LinearLayout llMyInfo;

        public ViewHolder(View view) {
            super(view);
            //绑定控件
            ButterKnife.bind(this, view);
        }
    }

}
