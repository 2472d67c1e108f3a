package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.WithdrawRecord;
import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录adapter
 */
public class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.ViewHolder> {

    private List<WithdrawRecord> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public WithdrawRecordAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces every row and redraws the list. A null list shows no rows.
     */
    public void setItems(List<WithdrawRecord> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawRecord data = mList.get(position);
        // Shows the amount with a 元 suffix, and the serial number further down gets a 流水号: prefix,
        // both as plain string concatenation.
        holder.tvAmount.setText(data.amount + "元");
        holder.tvDesc.setText(data.rdsc);
        holder.tvDate.setText(data.createDate);
        holder.tvSn.setText("流水号:" + data.txnSn);
        // The listener is read at tap time, so a listener set after binding still receives the
        // tapped record.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, data);
            }
        });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, WithdrawRecord data);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount;
        TextView tvDesc;
        TextView tvDate;
        TextView tvSn;

        ViewHolder(View view) {
            super(view);
            tvAmount = view.findViewById(R.id.tv_wr_amount);
            tvDesc = view.findViewById(R.id.tv_wr_desc);
            tvDate = view.findViewById(R.id.tv_wr_date);
            tvSn = view.findViewById(R.id.tv_wr_sn);
        }
    }
}
