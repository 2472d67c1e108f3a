/*
 * Shows IdelListModel list beans as RecyclerView rows with a creation time, a title, content and
 * one photo. setItems replaces the data and redraws everything. onBindViewHolder copies a bean's
 * fields into the row's views and keeps the bean in the row's tag, and onClick passes that tag to
 * the registered listener. Photos go through the shared ImageLoader, using the adapter's context.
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

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.IdelListModel;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

public class IdleListAdapter extends RecyclerView.Adapter<IdleListAdapter.ViewHolder> implements View.OnClickListener {


    private List<IdelListModel.DataBean.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public IdleListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list as is; null gives zero rows instead of a failure.
     */
    public void setItems(List<IdelListModel.DataBean.ListBean> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_idle_list, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        itemView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IdelListModel.DataBean.ListBean bean = mList.get(position);
        // Each text field is set to "" when the bean value is null, because reused holders would
        // otherwise keep text from a previous row.
        if(bean.getCreatedDate()!=null){
            holder.tv_time.setText(bean.getCreatedDate());
        }else {
            holder.tv_time.setText("");
        }
        if(bean.getTitle()!=null){
            holder.tv_title.setText(bean.getTitle());
        }else {
            holder.tv_title.setText("");
        } if(bean.getContent()!=null){
            holder.tv_content.setText(bean.getContent());
        }else {
            holder.tv_content.setText("");
        }
        // For photo "a.jpg,b.jpg" the split gives ["a.jpg","b.jpg"] and IMAGE_DOMAIN_URL + "a.jpg"
        // is loaded. A null or empty photo loads the empty_photo drawable, which also replaces any
        // image left over from a reused holder.
        if(!TextUtils.isEmpty(bean.getPhoto())){
            // only the first of the comma-separated photos is shown
            String[] photos=bean.getPhoto().split(",");
            ImageLoader.getInstance().loadImage(mContext,Api.IMAGE_DOMAIN_URL+photos[0], holder.iv_photo);
        }else {
            ImageLoader.getInstance().loadImage(mContext,R.drawable.empty_photo, holder.iv_photo);
        }

        // onClick casts this tag back to a ListBean, so every bound row must carry one.
        holder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener, taps do nothing.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (IdelListModel.DataBean.ListBean) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, IdelListModel.DataBean.ListBean data);
    }
}
