/*
 * Shows MyEvaluation records as RecyclerView rows, each in either a paid form or an ended form.
 * setItems swaps the list and redraws. onBindViewHolder fills the row and picks the form by
 * whether actualPay is empty. There are two click paths. The whole row goes to this adapter's
 * onClick, which passes the record held in the row tag to the listener from
 * setOnItemClickListener. The ll_me_look view goes to the MyClickListener given to the
 * constructor, with the row position as its tag.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.MyEvaluation;
import com.torremex.hccraftsman.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluationAdapter extends RecyclerView.Adapter<MyEvaluationAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<MyEvaluation> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Shared by every row's ll_me_look view. It learns which row was tapped from that view's tag,
     * which holds a position, not a record.
     */
    private MyClickListener clickListener;

    public MyEvaluationAdapter(Context context, MyClickListener listener) {
        this.mContext = context;
        this.clickListener = listener;
    }

    /**
     * Stores the caller's list reference, not a copy; null is allowed and counts as zero rows.
     */
    public void setItems(List<MyEvaluation> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_evaluation_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //设置数据
        MyEvaluation data = mList.get(position);
        if (!TextUtils.isEmpty(data.workTypeName)) {
            holder.tvMeType.setText(data.workTypeName);
        } else {
            holder.tvMeType.setText("未知");
        }
        if (!TextUtils.isEmpty(data.title)) {
            holder.tvMeTitle.setText(data.title);
        } else {
            holder.tvMeTitle.setText("");
        }
        // Salary and settle type are joined with no emptiness check. The type name first passes
        // through OtherUtils.filterUnitName2.
        holder.tvMeUnit.setText(data.salary + "/" + OtherUtils.filterUnitName2(data.settleTypeName));
        // A non-empty actualPay picks the paid form: amount and pay date shown, status hidden.
        // Otherwise a fixed status label shows, the amount is hidden, and the date line uses
        // endDate. Each branch sets both views' visibility because a recycled row may arrive in
        // the other form.
        if (!TextUtils.isEmpty(data.actualPay)) {
            holder.tvMeAmount.setText("发放金额：" + data.actualPay);
            holder.tvMeDate.setText("发放时间：" + data.payDate);
            holder.tvMeStatus.setVisibility(View.GONE);
            holder.tvMeAmount.setVisibility(View.VISIBLE);
        } else {
            holder.tvMeStatus.setVisibility(View.VISIBLE);
            holder.tvMeAmount.setVisibility(View.GONE);
            holder.tvMeStatus.setText("已解除");
            holder.tvMeDate.setText("解除时间：" + data.endDate);
        }
        // clickListener reads this position tag, so it is reset on each bind to match the row's
        // current record.
        holder.llMeLook.setTag(position);
        holder.llMeLook.setOnClickListener(clickListener);

        // onClick casts this tag back to MyEvaluation.
        holder.itemView.setTag(data);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped until a listener is set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (MyEvaluation) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MyEvaluation model);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_me_type)
        TextView tvMeType;
        @BindView(R.id.tv_me_title)
        TextView tvMeTitle;
        @BindView(R.id.tv_me_unit)
        TextView tvMeUnit;
        @BindView(R.id.tv_me_status)
        TextView tvMeStatus;
        @BindView(R.id.tv_me_amount)
        TextView tvMeAmount;
        @BindView(R.id.tv_me_date)
        TextView tvMeDate;
        @BindView(R.id.ll_me_look)
        LinearLayout llMeLook;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
