package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * System notices: title, content, time and an unread dot (readStatus "0"); a row tap reports
 * position 0 of the row's parts.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private List<MessageInfo.DataBean.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MessageInfo.DataBean.ListBean listBean, int pos);
    }

    public MessageAdapter(Context context) {
    }

    public void setItems(List<MessageInfo.DataBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The constructor's context is not kept. Rows are inflated from the parent's context.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MessageInfo.DataBean.ListBean item = mList.get(position);
        holder.tvTitle.setText(item.title);
        holder.tvContent.setText(item.content);
        holder.tvTime.setText(item.createTime);
        // Only readStatus exactly "0" shows the unread dot. Any other value, null included, hides
        // it. Calling equals on the literal means a null readStatus cannot throw.
        holder.vUnread.setVisibility("0".equals(item.readStatus) ? View.VISIBLE : View.GONE);
        // The lambda captures this row's item, so a tap reports the item bound last to the holder.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position argument is always 0 from this adapter, whichever row was tapped.
                mOnItemClickListener.onItemClick(v, item, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty.
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;
        View vUnread;

        ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            vUnread = view.findViewById(R.id.v_unread);
        }
    }
}
