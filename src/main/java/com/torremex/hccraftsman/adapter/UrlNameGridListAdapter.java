package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.IconName;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of icons loaded from a URL with a name under each; clicks report the position.
 */
public class UrlNameGridListAdapter extends RecyclerView.Adapter<UrlNameGridListAdapter.ViewHolder> {
    private Context mContext;
    private List<IconName> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public UrlNameGridListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is stored as given. A null list shows an empty grid.
     */
    public void setItems(List<IconName> dataList) {
        this.mList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_url_name_grid_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        IconName item = mList.get(position);
        holder.nameTv.setText(item.name);
        // Glide is tied to the adapter's context. Loading into a recycled ImageView replaces the
        // request left over from its previous row.
        Glide.with(mContext).load(item.url).into(holder.imageIv);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read at tap time, so it follows later inserts and removals. It
                // is RecyclerView.NO_POSITION (-1) while the row is being removed.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageIv;
        TextView nameTv;

        ViewHolder(View view) {
            super(view);
            imageIv = (ImageView) view.findViewById(R.id.image_iv);
            nameTv = (TextView) view.findViewById(R.id.name_tv);
        }
    }
}
