/*
 * Shows DayKqListModel.DataBean rows in a RecyclerView, each with a user name, a job name and a
 * round face photo, and passes the tapped row's model to a listener. setItems replaces the list
 * and redraws. onCreateViewHolder inflates a row and makes this adapter its click handler.
 * onBindViewHolder fills or clears every field and tags the row with its model. onClick casts the
 * tag back for the listener. The Context given to the constructor is the one used for image
 * loading and clearing.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.DayKqListModel;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

public class DayKqListAdapter extends RecyclerView.Adapter<DayKqListAdapter.ViewHolder> implements View.OnClickListener   {
    private List<DayKqListModel.DataBean> mList = new ArrayList<>();
    /**
     * Passed to ImageLoader and Glide on each bind, so the same Context serves both loading and
     * clearing images.
     */
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public DayKqListAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * The list is kept by reference; a null list makes getItemCount return zero.
     */
    public void setItems(List<DayKqListModel.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_kq_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Uses the position argument RecyclerView passes for this bind.
        DayKqListModel.DataBean model = mList.get(position);

        // Empty fields are cleared, so recycled views do not keep values from an
        // earlier row.
        if (!TextUtils.isEmpty(model.getUserName())) {
            holder.tv_name.setText(model.getUserName());
        } else {
            holder.tv_name.setText("");
        }
        if (!TextUtils.isEmpty(model.getJobName())) {
            holder.tv_job_name.setText(model.getJobName());
        } else {
            holder.tv_job_name.setText("");
        }
        // The photo path is appended to Api.IMAGE_DOMAIN_URL, so the stored value is relative to
        // that domain. With no photo, iv_tip is cleared.
        if (!TextUtils.isEmpty(model.getFacePhoto())) {
            ImageLoader.getInstance().loadCircleImage(
                    mContext,
                    Api.IMAGE_DOMAIN_URL + model.getFacePhoto(), holder.iv_tip);
        } else {
            // clear() also cancels a load still on its way for the row's previous person.
            Glide.with(mContext).clear(holder.iv_tip);
        }

        // Storing the model lets onClick pass the item itself rather than a position.
        holder.itemView.setTag(model);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns zero rather than throwing when setItems was given null.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if(mOnItemClickListener!=null){
            // The cast depends on the tag set in onBindViewHolder.
            mOnItemClickListener.onItemClick(v,(DayKqListModel.DataBean)v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, DayKqListModel.DataBean model);
    }

    /**
     * Holds the row's views so each bind does not have to look them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_job_name)
        TextView tv_job_name;
        @BindView(R.id.iv_tip)
        ImageView iv_tip;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
