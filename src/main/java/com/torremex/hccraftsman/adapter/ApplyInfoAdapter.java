/*
 * Shows ApplyInfo records as rows with worker type, settlement type, salary, address, a rounded
 * photo, name, score and collect date, and hands row taps to one optional listener. setItems swaps
 * in a new list and redraws everything. onBindViewHolder writes only the values that are non-empty
 * and builds the salary text from settleType. It loads the photo with Glide from a full URL, from
 * Api.IMAGE_DOMAIN_URL plus a relative path, or from a bundled default image. Each row carries its
 * ApplyInfo as a tag, which onClick reads back and passes to the listener.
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
import com.torremex.hccraftsman.model.ApplyInfo;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ApplyInfoAdapter extends RecyclerView.Adapter<ApplyInfoAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Replaced by setItems, which may pass null; getItemCount then reports zero rows.
     */
    private List<ApplyInfo> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ApplyInfoAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<ApplyInfo> list) {
        // The caller's list is kept rather than copied, so edits to it show only after another
        // notify call.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personnel_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter is the shared click listener for every row; onClick finds the record through
        // the view's tag.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApplyInfo bean = mList.get(position);

        if (!TextUtils.isEmpty(bean.workerTypeName)) {
            holder.tvMlTitle.setText(bean.workerTypeName);
        }
        if (!TextUtils.isEmpty(bean.settleTypeName)) {
            holder.tvMlType.setText(bean.settleTypeName);
        }
        // settleType chooses the unit: "1" shows per day, for example a salary of 200 gives
        // "200元/天"; "2" shows per month; "3" shows "/面议" and ignores the amount. Any other code,
        // or "1" or "2" without an amount, leaves the text empty.
        holder.tvMlSalary.setText("");
        if (!TextUtils.isEmpty(bean.settleType)) {
            if ("1".equals(bean.settleType) && !TextUtils.isEmpty(bean.salary)) {
                holder.tvMlSalary.setText(bean.salary + "元/天");
            } else if ("2".equals(bean.settleType) && !TextUtils.isEmpty(bean.salary)) {
                holder.tvMlSalary.setText(bean.salary + "元/月");
            } else if ("3".equals(bean.settleType)) {
                holder.tvMlSalary.setText("/面议");
            }
        }
        if (!TextUtils.isEmpty(bean.address)) {
            holder.tvMlAdress.setText(bean.address);
        }

        // Rounds all four corners by 5 dp converted to pixels for the current screen density;
        // optionalTransform applies it only where Glide can transform the loaded resource type.
        RequestOptions options = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5), CornerTransform.CornerType.ALL));

        if (!TextUtils.isEmpty(bean.facePhoto)) {
            if (bean.facePhoto.contains("http://") || bean.facePhoto.contains("https://")) {
                Glide.with(mContext).load(bean.facePhoto).apply(options).into(holder.ivMlPhoto);
            } else {
                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + bean.facePhoto).apply(options).into(holder.ivMlPhoto);
            }
        } else {
            // An empty photo falls back to the bundled headportrait drawable, which still gets the
            // same rounded corners.
            Glide.with(mContext).load(R.drawable.headportrait).apply(options).into(holder.ivMlPhoto);
        }
        if (!TextUtils.isEmpty(bean.name)) {
            holder.tvMlName.setText(bean.name);
        } else {
            holder.tvMlName.setText("");
        }
        if (!TextUtils.isEmpty(bean.evaluateScore)) {
            // The score gets a 分 suffix, so "4.5" is shown as "4.5分".
            holder.tvMlScore.setText(bean.evaluateScore + "分");
        }
        if (!TextUtils.isEmpty(bean.collectDate)) {
            holder.tvMlApplyTime.setText(bean.collectDate);
        }

        // The tag must be the ApplyInfo, because onClick casts it back to that type.
        holder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // With no listener set, taps are ignored.
            mOnItemClickListener.onItemClick(v, (ApplyInfo) v.getTag());
        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, ApplyInfo entity);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
