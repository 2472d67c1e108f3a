package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.SettlementOfficer;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算人员列表: 点击行切换勾选
 */
public class SettlementOfficerAdapter extends RecyclerView.Adapter<SettlementOfficerAdapter.ViewHolder> {

    private List<SettlementOfficer> mList = new ArrayList<>();
    private Context mContext;

    public SettlementOfficerAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<SettlementOfficer> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so the isChecked flags flipped by taps can be read from it.
     */
    public List<SettlementOfficer> getItems() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_settlement_officer_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SettlementOfficer data = mList.get(position);
        holder.tvName.setText(data.name);
        holder.tvWorkType.setText(data.workTypeName);
        holder.tvMoney.setText(data.actualPay + "元");
        holder.ivCheck.setImageResource(data.isChecked ? R.drawable.check_box_yx : R.drawable.check_box_wx);
        // There is no item listener here. The selection can only be read back through getItems.
        holder.itemView.setOnClickListener(v -> {
            // Flips the model first, then redraws that row so the check box image follows the
            // flag.
            data.isChecked = !data.isChecked;
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCheck;
        TextView tvName;
        TextView tvWorkType;
        TextView tvMoney;

        ViewHolder(View view) {
            super(view);
            ivCheck = view.findViewById(R.id.iv_check);
            tvName = view.findViewById(R.id.tv_name);
            tvWorkType = view.findViewById(R.id.tv_work_type);
            tvMoney = view.findViewById(R.id.tv_money);
        }
    }
}
