package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.SearchValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Course search history: each keyword row (ll_ts) and its delete icon (iv_ts_del) report the row
 * position to the listener.
 */
public class TrainingSearchAdapter extends RecyclerView.Adapter<TrainingSearchAdapter.ViewHolder> {
    private List<SearchValue> mList = new ArrayList<>();
    private MyClickListener mListener;

    public TrainingSearchAdapter(Context context) {
    }

    /**
     * Sets the keywords and the listener together. With a null listener, taps do nothing.
     */
    public void setItems(List<SearchValue> list, MyClickListener listener) {
        this.mList = list;
        this.mListener = listener;
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new empty list, so the list given to setItems is left unchanged.
     */
    public void clear() {
        mList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter keeps no Context of its own.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_search, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvKeyword.setText(mList.get(position).keyword);
        // One handler serves both the row and its delete icon. The listener tells them apart by
        // the view it receives, and the position is read at tap time.
        View.OnClickListener click = v -> {
            if (mListener != null) {
                mListener.MyClickListeners(v, holder.getAdapterPosition());
            }
        };
        holder.llTs.setOnClickListener(click);
        holder.ivTsDel.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View llTs;
        View ivTsDel;
        TextView tvKeyword;

        ViewHolder(View view) {
            super(view);
            llTs = view.findViewById(R.id.ll_ts);
            ivTsDel = view.findViewById(R.id.iv_ts_del);
            tvKeyword = (TextView) view.findViewById(R.id.tv_keyword);
        }
    }
}
