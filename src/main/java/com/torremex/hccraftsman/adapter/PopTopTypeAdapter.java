package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.CurrencyText;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen items shown as chips on top of a filter pop; a tap removes one (done by the caller).
 */
public class PopTopTypeAdapter extends RecyclerView.Adapter<PopTopTypeAdapter.ViewHolder> {
    private List<CurrencyText> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public PopTopTypeAdapter(Context context) {
        mContext = context;
    }

    /**
     * setItems rebinds every row. That refreshes the positions the click listeners captured after
     * the caller removes a chip.
     */
    public void setItems(List<CurrencyText> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pop_top_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getText());
        // The listener is replaced on each bind and reports the position this row was bound at.
        // Removing the item is left to the caller.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
