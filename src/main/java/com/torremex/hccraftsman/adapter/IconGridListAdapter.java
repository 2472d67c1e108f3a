/*
 * Shows IconName items as grid cells, each with an icon, a name and a count. setItems swaps the
 * list and redraws everything, and onBindViewHolder fills a holder and tags its row with the item.
 * The adapter's own onClick, shared by every cell, returns that tagged item to the registered
 * listener. When attached to a RecyclerView laid out by a GridLayoutManager, it makes every cell
 * one span wide.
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
public class IconGridListAdapter extends RecyclerView.Adapter<IconGridListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    //数据集
    private List<IconName> mList = new ArrayList<>();

    public IconGridListAdapter(Context context) {
        this.mContext = context;
    }

    //更新数据集
    public void setItems(List<IconName> dataList) {
        // The list is held by reference and redrawn in full, and a null list reports no items.
        this.mList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_grid_list, parent, false);
        ViewHolder vh = new ViewHolder(rootView);
        // One listener serves all cells, and each cell is identified by the tag set at bind time.
        rootView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IconName viewModel = mList.get(position);
        holder.nameTv.setText(viewModel.name);
        holder.imageIv.setImageResource(viewModel.drawable);
        holder.countTv.setText(viewModel.count);
        // The tag lets onClick hand back the item without needing its position.
        holder.itemView.setTag(viewModel);
    }

    @Override
    public void onClick(View v) {
        // A null listener drops the click.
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
        // Only a GridLayoutManager gets the lookup; other layout managers are left unchanged.
        RecyclerView.LayoutManager mgr = recyclerView.getLayoutManager();
        if (mgr instanceof GridLayoutManager) {
            ((GridLayoutManager)mgr).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Every position takes one span, so with a span count of four each row holds
                    // four cells.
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
        @BindView(R.id.count_tv)
        TextView countTv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
