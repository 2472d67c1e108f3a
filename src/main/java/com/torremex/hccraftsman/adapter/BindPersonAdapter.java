package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.BindPersonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The passengers bound to a car; a tap on a row's delete asks to unbind it.
 */
public class BindPersonAdapter extends RecyclerView.Adapter<BindPersonAdapter.ViewHolder> {
    private List<BindPersonModel.DataBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public BindPersonAdapter(Context context) {
        mContext = context;
    }

    /**
     * The caller's list object itself is kept. Null is accepted and counts as no rows.
     */
    public void setItems(List<BindPersonModel.DataBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params.
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bind_person, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getName());
        // The listener is replaced on every bind. A recycled holder therefore reports the position
        // it was last bound at, not the one of the row it showed before.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on delete does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDelete;

        ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }
}
