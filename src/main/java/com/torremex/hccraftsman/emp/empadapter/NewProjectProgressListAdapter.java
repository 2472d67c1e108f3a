/*
 * Lists project progress records in a RecyclerView, one row per NewProjectProgress, showing the
 * project name, a status label and two amounts followed by a unit. The status comes from comparing
 * the actual progress value with the planned one after Utils.toFloat converts both. setItems
 * replaces the list and redraws. Each row keeps its record as its tag, which onClick passes to the
 * listener.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.NewProjectProgress;
import com.torremex.hccraftsman.emp.emputils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NewProjectProgressListAdapter extends RecyclerView.Adapter<NewProjectProgressListAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    private List<NewProjectProgress> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public NewProjectProgressListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Takes the caller's list itself; a null list is tolerated because getItemCount then reports
     * zero rows.
     */
    public void setItems(List<NewProjectProgress> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_new_project_progress_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter is the click handler of every row it creates.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        NewProjectProgress progress = mList.get(position);
        holder.nameTv.setText(progress.projectName);
        // The status is only set when both values are present; otherwise it is cleared.
        if (!TextUtils.isEmpty(progress.progress) && !TextUtils.isEmpty(progress.planProgress)) {
            // Equal, greater and smaller actual progress each pick their own label; for instance,
            // values that convert to 60 and 50 take the greater branch.
            if (Utils.toFloat(progress.progress) == Utils.toFloat(progress.planProgress)) {
                holder.statusTv.setText("持平");
            } else if (Utils.toFloat(progress.progress) > Utils.toFloat(progress.planProgress)) {
                holder.statusTv.setText("超前");
            } else if (Utils.toFloat(progress.progress) < Utils.toFloat(progress.planProgress)) {
                holder.statusTv.setText("滞后");
            }
        } else {
            holder.statusTv.setText("");
        }
        // The unit text is appended directly after the values, so they are shown as received with
        // no formatting.
        holder.jhMoneyTv.setText(progress.engineeringPlan + "万元");
        holder.sjMoneyTv.setText(progress.engineeringActual + "万元");

        // The tag is refreshed on every bind, since onClick reads it to identify the tapped
        // record.
        holder.itemView.setTag(progress);
    }

    @Override
    public void onClick(View view) {
        // Taps on rows are dropped while no listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (NewProjectProgress) view.getTag());
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, NewProjectProgress info);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.jh_money_tv)
        TextView jhMoneyTv;
        @BindView(R.id.sj_money_tv)
        TextView sjMoneyTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
