package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.PostContract;
import java.util.ArrayList;
import java.util.List;

/**
 * 岗位合同列表adapter
 */
public class PostContractAdapter extends RecyclerView.Adapter<PostContractAdapter.ViewHolder> {

    private List<PostContract> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public PostContractAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<PostContract> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from the context given to the constructor.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_post_contract_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PostContract data = mList.get(position);
        holder.tvName.setText(data.userName);
        holder.tvWorkType.setText(data.workTypeName);
        // The unit is appended to the value, e.g. contractSalary 5000 shows as "5000元".
        holder.tvSalary.setText(data.contractSalary + "元");
        // Start and end dates are joined with " 至 " between them, each shown as received.
        holder.tvDate.setText(data.startDate + " 至 " + data.endDate);
        // The listener is set on each bind. The lambda captures this row's contract rather than
        // its position.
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
        void onItemClick(View view, PostContract data);
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvWorkType;
        TextView tvSalary;
        TextView tvDate;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_pc_name);
            tvWorkType = view.findViewById(R.id.tv_pc_work_type);
            tvSalary = view.findViewById(R.id.tv_pc_salary);
            tvDate = view.findViewById(R.id.tv_pc_date);
        }
    }
}
