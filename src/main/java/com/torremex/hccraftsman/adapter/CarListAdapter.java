/*
 * Shows car entries in RecyclerView rows from item_car_list, with a selected or unselected icon
 * for each entry. The adapter listens to clicks on every row it creates, tags each row with its
 * position at bind time, and reports that position to the registered listener. It never changes
 * the isSelect flag itself, so the selection drawn here follows whatever the caller stored in the
 * items.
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
import com.torremex.hccraftsman.model.CarListModel;

import java.util.ArrayList;
import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.ViewHolder> implements View.OnClickListener {
    private List<CarListModel.DataBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public CarListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItems(List<CarListModel.DataBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list, the same reference passed to setItems, not a copy.
     */
    public List<CarListModel.DataBean> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarListModel.DataBean so = mList.get(position);
        Log.i("==shzhi2", so.getNumber() + "");
        // Empty or null number, owner or pass fields clear the old text on a recycled
        // holder.
        if (!TextUtils.isEmpty(so.getNumber()))
            holder.tv_car.setText(so.getNumber());
        else
            holder.tv_car.setText("");

        // The owner line needs both name and phone. If either is missing the line is blanked, so a
        // present name with an empty phone shows nothing.
        if (!TextUtils.isEmpty(so.getOwnerName()) && !TextUtils.isEmpty(so.getOwnerPhone())) {
            holder.tv_line2.setText("车主:" + so.getOwnerName() + " | " + "手机号:" + so.getOwnerPhone());
        } else {
            holder.tv_line2.setText("");
        }
        if (!TextUtils.isEmpty(so.getPassNumber()))
            holder.tv_line3.setText("园区通行证号码:" + so.getPassNumber());
        else
            holder.tv_line3.setText("");
        // The icon follows isSelect on each bind, so a changed flag only appears once the row is
        // bound again.
        if (so.isSelect()) {
            holder.iv_select.setImageResource(R.drawable.select_img);
        } else {
            holder.iv_select.setImageResource(R.drawable.unselected_img);
        }
        // The position is boxed to Integer here and unboxed in onClick. It reflects the row's
        // place at its last bind.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // Without a listener the click is ignored.
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car)
        TextView tv_car;
        @BindView(R.id.tv_line2)
        TextView tv_line2;
        @BindView(R.id.tv_line3)
        TextView tv_line3;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
