/*
 * Shows IconName items as grid cells, each with an icon, a name and a message count badge that
 * appears only for positive counts. setItems replaces the list and redraws all cells, and
 * onBindViewHolder fills each holder and tags its row with the item. The adapter's single onClick,
 * used by every cell, passes that tag to the registered listener. Under a GridLayoutManager each
 * cell is set to one span.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.IconName;

import java.util.ArrayList;
import java.util.List;

/**
 * ==RecyclerView 网格列表==
 */
public class IconNameGridListAdapter extends RecyclerView.Adapter<IconNameGridListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    //数据集
    private List<IconName> mList = new ArrayList<>();

    public IconNameGridListAdapter(Context context) {
        this.mContext = context;
    }

    //更新数据集
    public void setItems(List<IconName> dataList) {
        // The list is held by reference, not copied, and a null list is reported as zero items.
        this.mList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_name_grid_list, parent, false);
        ViewHolder vh = new ViewHolder(rootView);
        // Rows are told apart in onClick only by the tag set during binding.
        rootView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IconName viewModel = mList.get(position);
        holder.nameTv.setText(viewModel.name);
        holder.imageIv.setImageResource(viewModel.drawable);
        // The badge is hidden first on every bind because a recycled holder may still show the
        // previous cell's count. A msgCount of 3 makes it visible with the text "3", while 0 or
        // less leaves it hidden.
        holder.msgCountTv.setVisibility(View.GONE);
        if (viewModel.msgCount > 0) {
            holder.msgCountTv.setVisibility(View.VISIBLE);
            // Appending "" turns the int into text; passing the int alone would make setText look
            // it up as a string resource id.
            holder.msgCountTv.setText(viewModel.msgCount+"");
        }
        holder.itemView.setTag(viewModel);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (IconName) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, IconName data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager mgr = recyclerView.getLayoutManager();
        // Other layout managers keep their own sizing.
        if (mgr instanceof GridLayoutManager) {
            ((GridLayoutManager)mgr).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of three, each row therefore holds three cells.
                    return 1;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.msg_count_tv)
        TextView msgCountTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
