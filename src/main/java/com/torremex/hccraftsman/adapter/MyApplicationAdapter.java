/*
 * Shows a list of MyApplication records as cards in a RecyclerView, one R.layout.item_ma_list row
 * each. onCreateViewHolder registers the adapter itself as every row's click listener.
 * onBindViewHolder fills the row and stores the record as the row's tag, and onClick reads that
 * tag back to hand the record to the listener given to setOnItemClickListener. setItems swaps the
 * backing list and redraws every row.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.MyApplication;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的接单
 */

public class MyApplicationAdapter extends RecyclerView.Adapter<MyApplicationAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Backing list. setItems replaces it wholesale and may make it null, which getItemCount treats
     * as zero rows.
     */
    private List<MyApplication> mList = new ArrayList<>();
    private Context mContext;

    /**
     * Receives row clicks. While it is null, clicks are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MyApplication data);
    }

    public MyApplicationAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list itself, not a copy. notifyDataSetChanged then makes every visible
     * row rebind against it.
     */
    public void setItems(List<MyApplication> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyApplicationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyApplicationAdapter.ViewHolder holder = new MyApplicationAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_ma_list, parent, false));
        // 将创建的View注册点击事件
        holder.itemView.setOnClickListener(MyApplicationAdapter.this);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyApplicationAdapter.ViewHolder holder, final int position) {
        // Each text field is written only when the record's value is non-empty, and
        // TextUtils.isEmpty also treats null as empty.
        MyApplication data = mList.get(position);
        if(!TextUtils.isEmpty(data.workerTypeName)) {
            holder.tvMlTitle.setText(data.workerTypeName);
        }
        if(!TextUtils.isEmpty(data.settleTypeName)) {
            holder.tvMlType.setText(data.settleTypeName);
        }
        if(!TextUtils.isEmpty(data.salary)) {
            holder.tvMlSalary.setText(data.salary);
        }
        if(!TextUtils.isEmpty(data.address)) {
            holder.tvMlAdress.setText(data.address);
        }
        // Rounds every corner through CornerTransform, sized by Utils.dip2px(mContext, 5).
        // optionalTransform lets Glide skip the transform for resources it cannot apply to.
        RequestOptions options = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5), CornerTransform.CornerType.ALL));
        if(!TextUtils.isEmpty(data.facePhoto)) {
            if(data.facePhoto.contains("http://") || data.facePhoto.contains("https://")) {
                Glide.with(mContext).load(data.facePhoto).apply(options).into(holder.ivMlPhoto);
            } else {
                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + data.facePhoto).apply(options).into(holder.ivMlPhoto);
            }
        } else {
            // With no photo, the bundled headportrait drawable is loaded with the same rounded
            // options.
            Glide.with(mContext).load(R.drawable.headportrait).apply(options).into(holder.ivMlPhoto);
        }
        if(!TextUtils.isEmpty(data.contacts)) {
            holder.tvMlName.setText(data.contacts);
        }
        if(!TextUtils.isEmpty(data.evaluateScore)) {
            // The score gets the 分 suffix, so "4.5" shows as "4.5分".
            holder.tvMlScore.setText(data.evaluateScore + "分");
        }
        if(!TextUtils.isEmpty(data.collectDate)) {
            holder.tvMlApplyTime.setText(data.collectDate);
        }
        // The tag is set on every bind so that a recycled row reports its current record in
        // onClick.
        holder.itemView.setTag(data);
    }

    @Override
    public void onClick(View v) {
        // v is the row's itemView, whose tag holds the record stored by onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (MyApplication) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ml_title)
        TextView tvMlTitle;
        @BindView(R.id.tv_ml_type)
        TextView tvMlType;
        @BindView(R.id.tv_ml_salary)
        TextView tvMlSalary;
        @BindView(R.id.tv_ml_adress)
        TextView tvMlAdress;
        @BindView(R.id.iv_ml_photo)
        ImageView ivMlPhoto;
        @BindView(R.id.tv_ml_name)
        TextView tvMlName;
        @BindView(R.id.tv_ml_status)
        TextView tvMlStatus;
        @BindView(R.id.tv_ml_score)
        TextView tvMlScore;
        @BindView(R.id.tv_ml_apply_time)
        TextView tvMlApplyTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
