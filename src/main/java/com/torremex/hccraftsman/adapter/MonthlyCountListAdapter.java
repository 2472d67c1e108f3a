package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.MonthCountListModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 月度考勤人员adapter
 */
public class MonthlyCountListAdapter extends RecyclerView.Adapter<MonthlyCountListAdapter.ViewHolder> {

    private List<MonthCountListModel.DataBeanX.DataBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MonthlyCountListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The caller's list object is kept, and every row is rebound.
     */
    public void setItems(List<MonthCountListModel.DataBeanX.DataBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from the context given to the constructor.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_monthly_count_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MonthCountListModel.DataBeanX.DataBean.ListBean data = mList.get(position);
        holder.tvName.setText(data.userName);
        // The ID card number is shown exactly as received.
        holder.tvIdCard.setText(data.idCard);
        // The listener is set on each bind. The lambda captures this row's data object rather than
        // its position.
        holder.itemView.setOnClickListener(v -> {
            // Taps are ignored until a listener is set.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, data);
            }
        });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MonthCountListModel.DataBeanX.DataBean.ListBean data);
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvIdCard;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_mc_name);
            tvIdCard = view.findViewById(R.id.tv_mc_idcard);
        }
    }
}
