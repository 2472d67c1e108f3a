/*
 * Lists IdelListModel.DataBean.ListBean items as RecyclerView rows with a title, content, creation
 * date, first photo and a review-status badge. setItems swaps the list and redraws.
 * onBindViewHolder fills each row and wires its delete and edit views. Those two views report to
 * the listener from setOnItemClickListener with the bound item and a type code: 2 for delete, 1
 * for edit. The row view itself is registered with this adapter's onClick, whose body is empty, so
 * a tap elsewhere on the row reports nothing.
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

public class MyIdleListAdapter extends RecyclerView.Adapter<MyIdleListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Starts empty so getItemCount is 0 until setItems. A later null list also counts as zero
     * rows.
     */
    private List<IdelListModel.DataBean.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MyIdleListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<IdelListModel.DataBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_idle_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //设置数据
        IdelListModel.DataBean.ListBean data = mList.get(position);

        // New listeners are made on every bind so each captures the item now at this position.
        // mOnItemClickListener is read when the tap happens, so setOnItemClickListener must have
        // been called before any tap.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, data, 2);
            }
        });
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, data, 1);
            }
        });

        // Shows only the first 11 characters of the creation date.
        if (data.getCreatedDate() != null) {
            holder.tv_totime.setText(data.getCreatedDate().substring(0, 11));
        } else {
            holder.tv_totime.setText("");
        }
        if (data.getTitle() != null) {
            holder.tv_title.setText(data.getTitle());
        } else {
            holder.tv_title.setText("");
        }
        if (data.getContent() != null) {
            holder.tv_content.setText(data.getContent());
        } else {
            holder.tv_content.setText("");
        }
        // Photo holds comma-separated paths. Only the first is loaded, prefixed with
        // Api.IMAGE_DOMAIN_URL. An empty value loads the empty_photo drawable so a recycled row
        // does not keep the previous image.
        if (!TextUtils.isEmpty(data.getPhoto())) {
            String[] arr = data.getPhoto().split(",");
            ImageLoader.getInstance().loadImage(mContext, Api.IMAGE_DOMAIN_URL + arr[0], holder.iv_img);
        } else {
            ImageLoader.getInstance().loadImage(mContext, R.drawable.empty_photo, holder.iv_img);
        }
        // Status 1 hides editing; the label is only shown when issue status is 0, and other issue
        // states clear it.
        if (data.getCheckStatus() == 1) {
            if (data.getIssueStatus() == 0) {
                holder.tv_status.setText("发布中");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.dfh));
                holder.tv_status.setBackgroundResource(R.drawable.btn_bg_yellow);
            } else {
                holder.tv_status.setText("");
                // Background resource 0 removes the badge shape along with its text.
                holder.tv_status.setBackgroundResource(0);
            }
            holder.tv_edit.setVisibility(View.GONE);
        } else if (data.getCheckStatus() == 0) {
            holder.tv_edit.setVisibility(View.VISIBLE);
            holder.tv_status.setText("待审核");
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.common_gray9));
            holder.tv_status.setBackgroundResource(R.drawable.btn_bg_grey);
        } else {
            holder.tv_edit.setVisibility(View.VISIBLE);
            holder.tv_status.setText("审核不通过");
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.common_gray9));
            holder.tv_status.setBackgroundResource(R.drawable.btn_bg_grey);
        }

        // The current item is stored on the row view on each bind.
        holder.itemView.setTag(data);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * This one listener receives both delete and edit taps from every row.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        /**
         * type tells which view was tapped: onBindViewHolder passes 1 for edit and 2 for delete.
         */
        void onItemClick(View view, IdelListModel.DataBean.ListBean model,int type);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_totime)
        TextView tv_totime;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.tv_status)
        TextView tv_status;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
