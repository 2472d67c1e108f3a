package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.LayorSalaryModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 劳务工资adapter
 */
public class LayorSalaryAdapter extends RecyclerView.Adapter<LayorSalaryAdapter.ViewHolder> {

    private List<LayorSalaryModel.DataBean.PageInfoBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public LayorSalaryAdapter(Context context, MyClickListener clickListener) {
        this.mContext = context;
    }

    public void setActivityType(int type) {
    }

    public void setItems(List<LayorSalaryModel.DataBean.PageInfoBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from the context given to the constructor, not the parent's.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layor_salary_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LayorSalaryModel.DataBean.PageInfoBean.ListBean data = mList.get(position);
        holder.tvTitle.setText(data.recruitTitle);
        // The unit is appended to the value, e.g. salary 3500 shows as "3500元".
        holder.tvSalary.setText(data.salary + "元");
        holder.tvDate.setText(data.payDate);
        // The listener is set on each bind. The lambda captures this row's data object, not its
        // position, so a tap reports the item bound last.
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
        void onItemClick(View view, LayorSalaryModel.DataBean.PageInfoBean.ListBean data);
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSalary;
        TextView tvDate;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_ls_title);
            tvSalary = view.findViewById(R.id.tv_ls_salary);
            tvDate = view.findViewById(R.id.tv_ls_date);
        }
    }
}
