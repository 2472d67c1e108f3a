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
import com.torremex.hccraftsman.model.SettlementMutilModel;
import com.torremex.hccraftsman.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 批量结算工人列表: 点击行切换勾选
 */
public class SettlementMutilAdapter extends RecyclerView.Adapter<SettlementMutilAdapter.ViewHolder> {

    private List<SettlementMutilModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public SettlementMutilAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<SettlementMutilModel.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list. Callers reading it see the check flags that row taps have
     * flipped.
     */
    public List<SettlementMutilModel.DataBean> getItems() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_settlement_mutil_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SettlementMutilModel.DataBean data = mList.get(position);
        holder.tvName.setText(data.getYfName());
        holder.tvWorkType.setText(data.getWorkTypeName());
        holder.tvDay.setText(data.getDay() + "天");
        // The amount is salary times days. For example, salary 300 and day "2.5" give 750, which
        // is then passed through Utils.keepBigDecimalTwoPoint. new BigDecimal(double) keeps the
        // exact binary value of the product, so the rounding step is what trims it.
        holder.tvMoney.setText("¥" + Utils.keepBigDecimalTwoPoint(new BigDecimal(data.getSalary() * Utils.toDouble(data.getDay()))) + "元");
        holder.ivCheck.setImageResource(data.isCheck() ? R.drawable.check_box_yx : R.drawable.check_box_wx);
        holder.itemView.setOnClickListener(v -> {
            // The flag is flipped on the model itself, so the tick survives view recycling and
            // shows through getItems.
            data.setCheck(!data.isCheck());
            // Uses the holder's current position rather than the bound one, which can be stale
            // after rows are inserted or removed.
            notifyItemChanged(holder.getAdapterPosition());
            if (mOnItemClickListener != null) {
                // Runs after the flip, so data.isCheck() in the listener is already the new state.
                mOnItemClickListener.onItemClick(v, data, holder.getAdapterPosition());
            }
        });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SettlementMutilModel.DataBean data, int position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCheck;
        TextView tvName;
        TextView tvWorkType;
        TextView tvDay;
        TextView tvMoney;

        ViewHolder(View view) {
            super(view);
            ivCheck = view.findViewById(R.id.iv_check);
            tvName = view.findViewById(R.id.tv_name);
            tvWorkType = view.findViewById(R.id.tv_work_type);
            tvDay = view.findViewById(R.id.tv_day);
            tvMoney = view.findViewById(R.id.tv_money);
        }
    }
}
