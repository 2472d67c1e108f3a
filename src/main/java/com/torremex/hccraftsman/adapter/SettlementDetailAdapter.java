/*
 * Shows settlement details in a RecyclerView, one row per SettlementDetail with an avatar, name,
 * contract salary, proficiency, age, paid amount and days. setItems replaces the list and redraws
 * it. onCreateViewHolder inflates a row without attaching any click handling. onBindViewHolder
 * fills each field and tags the row with its item. Missing values clear the text or hide the view,
 * so reused rows never show stale data.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.torremex.hccraftsman.model.SettlementDetail;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class SettlementDetailAdapter extends RecyclerView.Adapter<SettlementDetailAdapter.ViewHolder> {
    /**
     * Holds the caller's list by reference. getItemCount treats null as empty.
     */
    private List<SettlementDetail> mList = new ArrayList<>();
    private Context mContext;

    public void setItems(List<SettlementDetail> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * The context is kept for the avatar image loads in onBindViewHolder.
     */
    public SettlementDetailAdapter(Context context) {
        mContext = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_so_head)
        ImageView ivSoHead;
        @BindView(R.id.tv_so_name)
        TextView tvSoName;
        @BindView(R.id.tv_contract)
        TextView tvContract;
        @BindView(R.id.tv_work_name)
        TextView tvWorkName;
        @BindView(R.id.tv_so_age)
        TextView tvSoAge;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_day)
        TextView tvDay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settlement_detail_list, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SettlementDetail info = mList.get(position);

        if (!TextUtils.isEmpty(info.userName)) {
            // Set when present, otherwise cleared so a recycled row keeps no previous item's
            // text, and the same holds for contract, age, money and day below.
            holder.tvSoName.setText(info.userName);
        } else {
            holder.tvSoName.setText("");
        }

        if (!TextUtils.isEmpty(info.facePhoto)) {
            // The avatar URL is Api.IMAGE_DOMAIN_URL followed by facePhoto. avatar_normal is
            // passed as both drawable arguments.
            ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL+info.facePhoto,
                    holder.ivSoHead, R.drawable.avatar_normal, R.drawable.avatar_normal);
            Log.i("==tup[ai",Api.IMAGE_DOMAIN_URL+info.facePhoto);
        } else {
            // With no photo, the default avatar is set directly, which also replaces a recycled
            // row's old image.
            holder.ivSoHead.setImageResource(R.drawable.avatar_normal);
        }


        // Zero or negative salary clears the label, e.g. 200 with "天" shows
        // "合同工资:200元/天".
        if (info.contractSalary > 0) {
            holder.tvContract.setText("合同工资:" + info.contractSalary + "元/" + info.settleTypeName);
        } else {
            holder.tvContract.setText("");
        }

        if (!TextUtils.isEmpty(info.workerDegree)) {
            // workerDegree is mapped through OtherUtils.getProficiency. The view is shown first
            // and then hidden again if the mapped text is "".
            holder.tvWorkName.setText(OtherUtils.getProficiency(info.workerDegree));
            holder.tvWorkName.setVisibility(View.VISIBLE);
            if (OtherUtils.getProficiency(info.workerDegree).equals("")){
                holder.tvWorkName.setVisibility(View.GONE);
            }
        } else {
            holder.tvWorkName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.age)) {
            // An age of "28" shows as "28岁".
            holder.tvSoAge.setText(info.age + "岁");
        } else {
            holder.tvSoAge.setText("");
        }

        if (!TextUtils.isEmpty(info.actualPay)) {
            // An actualPay of "3500" shows as "3500元".
            holder.tvMoney.setText(info.actualPay + "元");
        } else {
            holder.tvMoney.setText("");
        }

        if (!TextUtils.isEmpty(info.day)) {
            // A day value of "20" shows as "20天".
            holder.tvDay.setText(info.day + "天");
        } else {
            holder.tvDay.setText("");
        }

        // Stores the bound item on the row, so code holding only the row view can recover it.
        holder.itemView.setTag(info);
    }

    /**
     * Null until setOnItemClickListener stores a listener.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        /**
         * Callback that receives the row view, its item and an int type.
         */
        void onItemClick(View view, SettlementDetail conditionInfo, int type);
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mList != null ? mList.size() : 0;
    }
}
