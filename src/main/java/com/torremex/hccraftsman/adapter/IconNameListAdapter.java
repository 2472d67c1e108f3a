/*
 * Displays IconName entries in a RecyclerView, each row showing an icon, a name and a
 * message-count badge that appears only for positive counts. setItems swaps in the data and
 * redraws every row. onBindViewHolder fills a row and stores its IconName as the row view's tag.
 * The adapter itself is the click listener of every row view it inflates, and onClick reads that
 * tag back to tell the registered listener which entry was tapped.
 */
package com.torremex.hccraftsman.adapter;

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
import com.torremex.hccraftsman.model.IconName;

import java.util.ArrayList;
import java.util.List;

public class IconNameListAdapter extends RecyclerView.Adapter<IconNameListAdapter.ViewHolder> implements View.OnClickListener {

    private List<IconName> mList = new ArrayList<>();
    private IconNameListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public IconNameListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The caller's list is kept by reference, not copied, and a null list is allowed: getItemCount
     * then reports zero rows.
     */
    public void setItems(List<IconName> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public IconNameListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_name_list, parent, false);
        IconNameListAdapter.ViewHolder vh = new IconNameListAdapter.ViewHolder(itemView);
        itemView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(IconNameListAdapter.ViewHolder holder, int position) {
        IconName iconName = mList.get(position);
        holder.nameTv.setText(iconName.name);
        holder.imageIv.setImageResource(iconName.drawable);
        // Holders are reused, so the badge is hidden first; otherwise a row with no messages could
        // keep an earlier row's count. With msgCount 3 the badge shows "3", and with 0 or less it
        // stays hidden.
        holder.msgCountTv.setVisibility(View.GONE);
        if (iconName.msgCount > 0) {
            holder.msgCountTv.setVisibility(View.VISIBLE);
            holder.msgCountTv.setText(iconName.msgCount + "");
        }
        // onClick takes the tapped entry from this tag, so it must be refreshed on every bind.
        holder.itemView.setTag(iconName);
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is registered are dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (IconName) v.getTag());
        }
    }

    public void setOnItemClickListener(IconNameListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_iv) ImageView imageIv;
        @BindView(R.id.name_tv) TextView nameTv;
        @BindView(R.id.msg_count_tv) TextView msgCountTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, IconName data);
    }
}
