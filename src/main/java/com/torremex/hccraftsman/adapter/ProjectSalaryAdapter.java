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
import com.torremex.hccraftsman.model.ProjectSalaryModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目工资adapter
 */
public class ProjectSalaryAdapter extends RecyclerView.Adapter<ProjectSalaryAdapter.ViewHolder> {

    /**
     * Holds the list passed to setItems, not a copy. A null list shows no rows because
     * getItemCount returns 0 for it.
     */
    private List<ProjectSalaryModel.DataBean.PageInfoBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ProjectSalaryAdapter(Context context, MyClickListener clickListener) {
        this.mContext = context;
    }

    public void setActivityType(int type) {
    }

    /**
     * Replaces every row and redraws the whole list. Passing null empties the list on screen.
     */
    public void setItems(List<ProjectSalaryModel.DataBean.PageInfoBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_project_salary_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectSalaryModel.DataBean.PageInfoBean.ListBean data = mList.get(position);
        holder.tvTitle.setText(data.projectName);
        holder.tvSalary.setText(data.amount + "元");
        holder.tvDate.setText(data.payDate);
        // The listener is read at tap time, so a listener set after binding still gets the tap.
        // The row reports the item it was bound with.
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
        void onItemClick(View view, ProjectSalaryModel.DataBean.PageInfoBean.ListBean data);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the three text views once per inflated row, so rebinding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSalary;
        TextView tvDate;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_ps_title);
            tvSalary = view.findViewById(R.id.tv_ps_salary);
            tvDate = view.findViewById(R.id.tv_ps_date);
        }
    }
}
