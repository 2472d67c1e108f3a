/*
 * Shows IndexMessage items as RecyclerView rows of title, creation date and message text, and
 * reports both taps and long presses on a row. setItems swaps in the list and redraws. Each bound
 * row stores its message as the view tag, and the shared onClick and onLongClick read it back and
 * pass it to the listeners set through setOnItemClickListener and setOnItemLongClickListener. Each
 * of the two listeners is optional and is checked for null before use.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.IndexMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * @package name：com.torremex.hccraftsman.emp.empadapter
 */
public class IndexMessageListAdapter extends RecyclerView.Adapter<IndexMessageListAdapter.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    private List<IndexMessage> mList = new ArrayList<>();
    private Context mContext;

    public IndexMessageListAdapter(Context context) {
        this.mContext = context;
    }

    public List<IndexMessage> getItems() {
        return mList;
    }

    /**
     * Keeps the caller's list itself rather than a copy; null makes getItemCount return 0.
     */
    public void setItems(List<IndexMessage> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public IndexMessageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_index_message_list, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        //绑定点击、长按事件
        view.setOnClickListener(this);
        // Both listeners are this adapter and are installed once per created view, so a recycled
        // holder keeps them and only the tag changes on rebind.
        view.setOnLongClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IndexMessageListAdapter.ViewHolder holder, int position) {
        // The message has no picture, so the logo stays as inflated.
        IndexMessage item = mList.get(position);
        // The three fields are set with no empty check; setText accepts null as well and then
        // shows nothing.
        holder.nameTv.setText(item.title);
        holder.timeTv.setText(item.createDate);
        holder.contentTv.setText(item.msg);

        // The tag is the only link from a row view back to its message, and both onClick and
        // onLongClick depend on it.
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (IndexMessage) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemLongClick(v, (IndexMessage) v.getTag());
        }
        // Returning false reports the long press as not consumed, whether or not a listener ran.
        return false;
    }

    /**
     * item监听
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, IndexMessage data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 长按监听
     */
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;

    //define interface
    public interface OnRecyclerViewItemLongClickListener {
        void onItemLongClick(View view, IndexMessage data);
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
