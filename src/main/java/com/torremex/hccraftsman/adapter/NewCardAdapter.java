/*
 * Shows card entries (NetMycardBean) in a RecyclerView, one row each, with an on/off switch, a pay
 * line and three short labels. onBindViewHolder maps the bean's coded strings to label text. The
 * switch listener is removed while the state is set from openType and attached again afterwards,
 * so only user toggles reach the switch listener. Whole-row taps go through onClick to the item
 * listener, with the bean as the row tag. getList returns the same list that setItems stored.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.CardModel;

import java.util.ArrayList;
import java.util.List;

public class NewCardAdapter extends RecyclerView.Adapter<NewCardAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty. It may become null through setItems, and getItemCount then reports zero.
     */
    private List<CardModel.DataBean.NetMycardBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Told of each user toggle with the bean, the bound position and the new state. While it is
     * null, toggles are ignored.
     */
    private OnSwitchItemClickListener mOnSwitchClickListener = null;

    public NewCardAdapter(Context context) {
        mContext = context;

    }

    public void setItems(List<CardModel.DataBean.NetMycardBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored list itself, so changes made through it need a notify call before they
     * show.
     */
    public List<CardModel.DataBean.NetMycardBean> getList(){
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_newcard_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        CardModel.DataBean.NetMycardBean mData = mList.get(position);
        // Drop the listener of a recycled row so setting the state does not report it for the previous item
        holder.sw_bt.setOnCheckedChangeListener(null);
        // openType "0" means off and shows 已关闭. Any other value turns the switch on and shows 已开启.
        if (mData.getOpenType().equals( "0")) {
            holder.sw_bt.setChecked(false);
            holder.tv_status.setText("已关闭");
        } else {
            holder.sw_bt.setChecked(true);
            holder.tv_status.setText("已开启");
        }
        // A null workTypeName leaves tv_name as it is, which on a reused row is the previous
        // item's text.
        if (mData.getWorkTypeName() != null){
            holder.tv_name.setText(mData.getWorkTypeName());
        }
        if (mData.getPaidPay() != null){
            // payType "0" adds a per-day suffix and "1" a per-month one; for example, paidPay
            // "200" with payType "1" shows 200/月. Any other payType leaves tv_gw unchanged.
            if (mData.getPayType().equals("0")){
                holder.tv_gw.setText(mData.getPaidPay()+"/天");
            }else if (mData.getPayType().equals("1")){
                holder.tv_gw.setText(mData.getPaidPay()+"/月");
            }
        }
        // tv_xzthree is set here and replaced by the degree label below when the degree is known.
        if (mData.getWorkTypeName() != null){
            holder.tv_xzthree.setText(mData.getWorkTypeName());
        }
        // jobType codes 1 to 3 map to labels ending in "|" as a separator. Unknown codes leave the
        // text unchanged.
        if (mData.getJobType()!=null) {
            switch (mData.getJobType()) {
                case "1" :
                    holder.tv_xzone.setText("突击|");
                    break;
                case "2" :
                    holder.tv_xzone.setText("长期|");
                    break;
                case "3" :
                    holder.tv_xzone.setText("突击/长期|");
                    break;
            }
        }
        // entered codes 1 to 5 map to experience ranges in years. Code 5 gives the last label,
        // which has no trailing separator.
        if (mData.getEntered()!=null) {
            switch (mData.getEntered()) {
                case "1" :
                    holder.tv_xztwo.setText("小于2年|");
                    break;
                case "2" :
                    holder.tv_xztwo.setText("2-5年|");
                    break;
                case "3" :
                    holder.tv_xztwo.setText("5-10年|");
                    break;
                case "4" :
                    holder.tv_xztwo.setText("10-20年|");
                    break;
                case "5" :
                    holder.tv_xztwo.setText("大于20年");
                    break;
            }
        }
        // Codes 1 to 3 give a worker grade. Any other non-null code falls back to workTypeName,
        // the same text set above.
        if (mData.getWorkerDegree()!=null) {
            switch (mData.getWorkerDegree()) {
                case "1" :
                    holder.tv_xzthree.setText("小工/学徒工");
                    break;
                case "2" :
                    holder.tv_xzthree.setText("中工/中级工");
                    break;
                case "3" :
                    holder.tv_xzthree.setText("大工/高级工");
                    break;
                default:
                    holder.tv_xzthree.setText(mData.getWorkTypeName());
            }
        }

        // The switch listener is attached after the state is set, whatever the workerDegree.
        holder.sw_bt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mOnSwitchClickListener != null) {
                    // position is the value captured when this row was bound.
                    mOnSwitchClickListener.onItemClick(mData, position, isChecked);
                }
            }
        });
        // onClick reads this tag back as the bean.
        holder.itemView.setTag(mData);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(CardModel.DataBean.NetMycardBean)v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    /**
     * Replaces any previous switch listener; passing null stops toggle reports.
     */
    public void setOnSwichClickListener(OnSwitchItemClickListener listener) {
        this.mOnSwitchClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sw_bt)
        Switch sw_bt;
        @BindView(R.id.tv_gw)
        TextView tv_gw;
        @BindView(R.id.tv_xzone)
        TextView tv_xzone;
        @BindView(R.id.tv_xztwo)
        TextView tv_xztwo;
        @BindView(R.id.tv_xzthree)
        TextView tv_xzthree;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_name)
        TextView tv_name;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CardModel.DataBean.NetMycardBean data);
    }

    /**
     * positon is the adapter position at the time the row was bound.
     */
    public interface OnSwitchItemClickListener {
        void onItemClick(CardModel.DataBean.NetMycardBean data, int positon, boolean isChecked);
    }
}
