/*
 * Shows CurrencyText items as single-line text rows and passes the tapped item to the item-click
 * listener. setItems replaces the list. onBindViewHolder writes the item's text and stores the
 * item as the row tag. onClick, which onCreateViewHolder registers on every row, reads that tag
 * back.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.CurrencyText;

import java.util.ArrayList;
import java.util.List;

public class PopSelectAdapter extends RecyclerView.Adapter<PopSelectAdapter.ViewHolder> implements View.OnClickListener {
    private List<CurrencyText> mList = new ArrayList<>();
    private Context mContext;

    //事件监听器
    private PopSelectAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private PopSelectAdapter.OnAddItemClickListener mOnAddClickListener = null;

    private int flag;

    public void setOnItemClickListener(PopSelectAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnAddItemClickListener(OnAddItemClickListener listener) {
        this.mOnAddClickListener = listener;
    }

    public PopSelectAdapter(Context context, int flag) {
        mContext = context;
        this.flag = flag;
    }

    /**
     * 点击事件回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CurrencyText data);
    }

    public interface OnAddItemClickListener {
        void onItemClick(View view, CurrencyText data);
    }


    /**
     * 设置列表数据
     */
    public void setItems(List<CurrencyText> batchList) {

        // The list is kept by reference, not copied. Passing null makes getItemCount return 0.
        this.mList = batchList;
        notifyDataSetChanged();
    }


    @Override
    public PopSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_select_list, parent, false);
        PopSelectAdapter.ViewHolder viewHolder = new PopSelectAdapter.ViewHolder(view);
        // The adapter is the one click handler for all rows, so onClick has no position and must
        // take the item from the tag.
        view.setOnClickListener(this);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final PopSelectAdapter.ViewHolder holder, final int i) {

        CurrencyText currencyText = mList.get(i);
        if (currencyText.getText() != null) {
            holder.tvName.setText(currencyText.getText());
        }

        holder.itemView.setTag(currencyText);
    }


    @Override
    public void onClick(View v) {
        // Only the item-click listener is called here, and a tap made while no listener is set is
        // ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (CurrencyText) v.getTag());
        }
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * Binds tvName by id through ButterKnife, so the row layout must contain tv_name or
     * construction throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
