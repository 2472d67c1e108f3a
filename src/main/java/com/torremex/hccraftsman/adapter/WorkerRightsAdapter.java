/*
 * Lists contact entries in a RecyclerView. Each row shows a name and, depending on that name, an
 * address, a phone number and their icons. setItems supplies the entries, and onBindViewHolder
 * picks one of three row layouts by comparing the name with two fixed strings. Row taps go to an
 * optional OnRecyclerViewItemClickListener, which receives the entry stored in the row's tag.
 */
package com.torremex.hccraftsman.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.WorkRights;

import java.util.ArrayList;
import java.util.List;

public class WorkerRightsAdapter extends RecyclerView.Adapter<WorkerRightsAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Holds the list passed to setItems. A null list gives zero rows.
     */
    private List<WorkRights.DataBean> mList = new ArrayList<>();

    public WorkerRightsAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<WorkRights.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_rights, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkRights.DataBean bean = mList.get(position);

        if (!TextUtils.isEmpty(bean.getName())) {
            // A row with the first fixed name becomes a notice: only the name and the tip icon
            // show, with the name in gray.
            if (bean.getName().equals("如需查询其他地区区域维权号码，可在首页我的-意见反馈中留言等待回复")){
                holder.tv_location.setVisibility(View.GONE);
                holder.tv_phone.setVisibility(View.GONE);
                holder.iv_location.setVisibility(View.GONE);
                holder.iv_phone.setVisibility(View.GONE);
                holder.tv_name.setText(bean.getName());
                holder.iv_tip.setVisibility(View.VISIBLE);
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.common_gray6));
            }else if (bean.getName().equals("全国农民工维权热线")){
                holder.tv_name.setText(bean.getName());
                holder.iv_tip.setVisibility(View.GONE);
                holder.tv_location.setVisibility(View.GONE);
                holder.iv_location.setVisibility(View.GONE);
                holder.tv_phone.setVisibility(View.VISIBLE);
                holder.iv_phone.setVisibility(View.VISIBLE);
                // Restores the layout's original name color, since a recycled holder may have been
                // grayed by the notice branch.
                holder.tv_name.setTextColor(holder.nameColors);
            }else {
                // Any other non-empty name shows the address, the phone and both icons.
                holder.tv_name.setText(bean.getName());
                holder.iv_tip.setVisibility(View.GONE);
                holder.tv_location.setVisibility(View.VISIBLE);
                holder.tv_phone.setVisibility(View.VISIBLE);
                holder.iv_location.setVisibility(View.VISIBLE);
                holder.iv_phone.setVisibility(View.VISIBLE);
                holder.tv_name.setTextColor(holder.nameColors);
            }

        }
        // Address and phone are still written for the notice row, even though their views are
        // hidden there.
        if (!TextUtils.isEmpty(bean.getAddress())) {
            holder.tv_location.setText(bean.getAddress());
        }
        if (!TextUtils.isEmpty(bean.getPhone())) {
            holder.tv_phone.setText(bean.getPhone());
        }
        // onClick casts this tag back to WorkRights.DataBean.
        holder.itemView.setTag(bean);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Only row roots are registered with this listener, so the tag here is the entry set
            // in onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (WorkRights.DataBean) v.getTag());
        }
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, WorkRights.DataBean bean);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_location)
        TextView tv_location;
        @BindView(R.id.iv_location)
        ImageView iv_location;
        @BindView(R.id.iv_phone)
        ImageView iv_phone;
        @BindView(R.id.iv_tip)
        ImageView iv_tip;
        /**
         * Captured in the constructor, before any bind changes the color, so it holds the name
         * colors from the layout.
         */
        ColorStateList nameColors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            nameColors = tv_name.getTextColors();
        }
    }
}
