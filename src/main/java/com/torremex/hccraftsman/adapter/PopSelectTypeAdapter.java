/*
 * Shows CurrencyText items as rows whose text turns blue with a mark when the item is selected,
 * and reports the tapped row's position to the item-click listener. The ivVisible flag from the
 * constructor decides whether the mark area is visible in every row. Selection state lives in the
 * CurrencyText items, and the adapter only reads it. After isSelected changes, the list must be
 * redrawn, for example through setItems.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.CurrencyText;

import java.util.ArrayList;
import java.util.List;

public class PopSelectTypeAdapter extends RecyclerView.Adapter<PopSelectTypeAdapter.ViewHolder> implements View.OnClickListener {
    private List<CurrencyText> mList = new ArrayList<>();
    private Context mContext;

    //事件监听器
    private PopSelectTypeAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private PopSelectTypeAdapter.OnAddItemClickListener mOnAddClickListener = null;

    private boolean ivVisible;

    public void setOnItemClickListener(PopSelectTypeAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnAddItemClickListener(OnAddItemClickListener listener) {
        this.mOnAddClickListener = listener;
    }

    public PopSelectTypeAdapter(Context context, boolean ivVisible) {
        mContext = context;
        this.ivVisible = ivVisible;
    }

    /**
     * 点击事件回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * Unlike the item listeners of the other adapters, this one receives the adapter position,
         * not the item.
         */
        void onItemClick(View view, int data);
    }

    public interface OnAddItemClickListener {
        void onItemClick(View view, CurrencyText data);
    }


    /**
     * 设置列表数据
     */
    public void setItems(List<CurrencyText> batchList) {

        this.mList = batchList;
        notifyDataSetChanged();
    }


    @Override
    public PopSelectTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_selectline_list, parent, false);
        PopSelectTypeAdapter.ViewHolder viewHolder = new PopSelectTypeAdapter.ViewHolder(view);
        view.setOnClickListener(this);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final PopSelectTypeAdapter.ViewHolder holder, final int i) {

        CurrencyText currencyText = mList.get(i);
        if (currencyText.getText() != null) {
            holder.tvName.setText(currencyText.getText());
        }

        if (ivVisible) {
            holder.linear_iv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark area's space, so the row layout is the
            // same whether or not marks are shown.
            holder.linear_iv.setVisibility(View.INVISIBLE);
        }

        // Both color and mark are set on every bind because a recycled row may still show the
        // previous item's state.
        if (currencyText.isSelected()) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.iv_selected.setBackgroundResource(R.drawable.selected);
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.train_text_gray));
            // Resource id 0 removes the background, leaving no mark.
            holder.iv_selected.setBackgroundResource(0);
        }
        // The tag holds the position as an Integer, which onClick unboxes with its (int) cast. The
        // cast therefore depends on the tag being set here.
        holder.itemView.setTag(i);
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.iv_selected)
        ImageView iv_selected;

        @BindView(R.id.linear_iv)
        LinearLayout linear_iv;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
