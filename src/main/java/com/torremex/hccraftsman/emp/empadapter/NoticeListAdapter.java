/*
 * Shows Notice items in a RecyclerView, one row per notice with title plus read state, message
 * text and creation date. Each row view gets this adapter as its click and long-click listener
 * when it is created. Each bind stores the row's Notice as the view's tag, and the listeners read
 * that tag back and pass it to the registered item listeners. setItems replaces the whole list and
 * redraws every row.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.Notice;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ViewHolder>  implements View.OnClickListener, View.OnLongClickListener {

    private Context mContext;

    /**
     * Starts empty; setItems may replace it with null, which getItemCount then reports as zero
     * rows.
     */
    private List<Notice> mList = new ArrayList<>();

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;

    public NoticeListAdapter(Context context) {
        this.mContext = context;
    }

    public List<Notice> getItems() {
        return mList;
    }

    public void setItems(List<Notice> messages) {

        // The caller's list is kept as is, not copied, so later changes to it reach the screen
        // only after the adapter is notified.
        this.mList = messages;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoticeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_index_message_list, parent, false);
        NoticeListAdapter.ViewHolder holder = new NoticeListAdapter.ViewHolder(view);
        // Listeners are set once per created view rather than on each bind, since the notice is
        // read from the tag at click time.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeListAdapter.ViewHolder holder, int position) {
        Notice notice = mList.get(position);
        // readFlag "0" selects the unread label; any other value, null included, selects the read
        // label, which goes after the title in full-width parentheses.
        String readStr = "0".equals(notice.readFlag) ? "未读" : "已读";
        holder.nameTv.setText(notice.title + "（" + readStr + "）");
        holder.contentTv.setText(notice.msg);
        holder.timeTv.setText(notice.createDate);
        // The tag is overwritten on every bind, so a recycled view carries the notice it currently
        // shows, which onClick and onLongClick rely on.
        holder.itemView.setTag(notice);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            /**注意这里使用getTag方法获取数据*/
            mOnItemClickListener.onItemClick(v,(Notice) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            /**注意这里使用getTag方法获取数据*/
            mOnItemLongClickListener.onItemLongClick(v,(Notice) v.getTag());
            return true;
        }
        // With no long-click listener, returning false leaves the long press unconsumed, so the
        // view may go on to handle it as well.
        return false;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.content_tv)
        TextView contentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Notice data);
    }

    public interface OnRecyclerViewItemLongClickListener {
        void onItemLongClick(View view,Notice data);
    }
}
