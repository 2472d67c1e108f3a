package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.MarketGoodsModel;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城商品: picture, name, points price and stock of each product.
 */
public class MarketGoodsAdapter extends RecyclerView.Adapter<MarketGoodsAdapter.ViewHolder> implements View.OnClickListener {
    private List<MarketGoodsModel.DataBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MarketGoodsModel.DataBean.ListBean model);
    }

    public MarketGoodsAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<MarketGoodsModel.DataBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_goods, parent, false));
        // One shared listener per holder. The tapped item is read from the tag set in
        // onBindViewHolder.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MarketGoodsModel.DataBean.ListBean item = mList.get(position);
        holder.tvName.setText(item.name);
        // Price and stock get fixed text around them, e.g. price 200 and stock 15 show as "200积分"
        // and "库存15".
        holder.tvScore.setText(item.price + "积分");
        holder.tvStock.setText("库存" + item.stock);
        if (!TextUtils.isEmpty(item.masterPic)) {
            // The image URL is Api.IMAGE_MARKET_URL followed by masterPic.
            Glide.with(mContext).load(Api.IMAGE_MARKET_URL + item.masterPic).into(holder.ivGoods);
        } else {
            // A recycled holder may still have a load pending from its previous item. Clearing it
            // stops that picture landing in this row, then the old drawable is removed.
            Glide.with(mContext).clear(holder.ivGoods);
            holder.ivGoods.setImageDrawable(null);
        }
        // onClick casts this tag back to ListBean, so it must be set on every bind.
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (MarketGoodsModel.DataBean.ListBean) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        TextView tvName;
        TextView tvScore;
        TextView tvStock;

        ViewHolder(View view) {
            super(view);
            ivGoods = (ImageView) view.findViewById(R.id.iv_goods);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvScore = (TextView) view.findViewById(R.id.tv_score);
            tvStock = (TextView) view.findViewById(R.id.tv_stock);
        }
    }
}
