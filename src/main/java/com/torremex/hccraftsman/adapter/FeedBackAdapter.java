/*
 * Shows feedback entries as rows with type, text, user, phone and creation date, and hands the
 * tapped entry to a listener. setItems replaces the list and refreshes the view.
 * onCreateViewHolder inflates a row and routes its taps to this adapter's onClick. onClick reads
 * back the FeedBackInFo that onBindViewHolder stored as the row's tag and passes it to the
 * listener set by setOnItemClickListener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.FeedBackInFo;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<FeedBackInFo> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public FeedBackAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<FeedBackInFo> list) {
        // Stores the given list as it is; getItemCount counts a null list as zero rows, so
        // onBindViewHolder is not reached with it.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_back_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Fields are read directly from the entry, and TextUtils.isEmpty treats null and "" alike.
        // Each view therefore gets either the value or an empty string, and a recycled row keeps
        // nothing from its last entry.
        FeedBackInFo feedBack = mList.get(position);
        if (!TextUtils.isEmpty(feedBack.opinionType)) {
            holder.tvFblTitle.setText(feedBack.opinionType);
        } else {
            holder.tvFblTitle.setText("");
        }
        if (!TextUtils.isEmpty(feedBack.opinion)) {
            holder.tvFblContent.setText(feedBack.opinion);
        } else {
            holder.tvFblContent.setText("");
        }
        if (!TextUtils.isEmpty(feedBack.createByUser)) {
            holder.tvFblUser.setText(feedBack.createByUser);
        } else {
            holder.tvFblUser.setText("");
        }
        if (!TextUtils.isEmpty(feedBack.createPhone)) {
            holder.tvFblPhone.setText(feedBack.createPhone);
        } else {
            holder.tvFblPhone.setText("");
        }
        if (!TextUtils.isEmpty(feedBack.createDate)) {
            holder.tvFblDate.setText(feedBack.createDate);
        } else {
            holder.tvFblDate.setText("");
        }

        // The whole entry is the tag; onClick casts it back to FeedBackInFo, so nothing else may
        // be set as this row's tag.
        holder.itemView.setTag(feedBack);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // With no listener set, taps are ignored.
            mOnItemClickListener.onItemClick(v, (FeedBackInFo) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, FeedBackInFo feedBack);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fbl_title)
        TextView tvFblTitle;
        @BindView(R.id.tv_fbl_content)
        TextView tvFblContent;
        @BindView(R.id.tv_fbl_user)
        TextView tvFblUser;
        @BindView(R.id.tv_fbl_phone)
        TextView tvFblPhone;
        @BindView(R.id.tv_fbl_date)
        TextView tvFblDate;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
