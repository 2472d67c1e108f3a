/*
 * Lists wage summary entries in a RecyclerView, one row per entry given to setItems, and each row
 * shows a date, a worker count, a team count and a money amount. Rows are inflated in
 * onCreateViewHolder with the adapter as their click listener. onBindViewHolder writes the entry's
 * values and stores the entry as the row tag, which onClick later passes to the listener set
 * through setOnItemClickListener.
 */
package com.torremex.hccraftsman.adapter;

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
import com.torremex.hccraftsman.model.ProjectWageModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目 工资统计
 */

public class ProjectWagesAdapter extends RecyclerView.Adapter<ProjectWagesAdapter.ViewHolder>  implements View.OnClickListener{

    private Context mContext;
    /**
     * setItems replaces this by reference; it may become null, which getItemCount treats as an
     * empty list.
     */
    private List<ProjectWageModel.DataBean.ListBean> mList = new ArrayList<>();
     private int mType;

    public ProjectWagesAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<ProjectWageModel.DataBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_project_wages, parent, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProjectWageModel.DataBean.ListBean wageModel = mList.get(position);
        if (!TextUtils.isEmpty(wageModel.getDate())) {
            holder.tv_time.setText(wageModel.getDate());
        }
        // Appending an empty string turns the count into text, so a count of 7 shows as "7".
        if (!TextUtils.isEmpty(wageModel.getWorkerSum() + "")) {
            holder.tv_personnum.setText(wageModel.getWorkerSum() + "");
        }
        if (!TextUtils.isEmpty(wageModel.getTeamSum()+ "")) {
            holder.tv_bz.setText(wageModel.getTeamSum()+ "");
        }
        if (!TextUtils.isEmpty(wageModel.getMoney()+ "")) {
            // The pattern keeps exactly four decimal places and at least one integer digit, e.g.
            // 12.5 shows as "12.5000" and 0 as "0.0000"; longer fractions are rounded to four
            // places.
            DecimalFormat df = new DecimalFormat("######0.0000");
            String money = df.format(wageModel.getMoney());
            holder.tv_money.setText(money);
        }
        // onClick relies on this tag to know which entry the clicked row holds.
        holder.itemView.setTag(wageModel);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is registered.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ProjectWageModel.DataBean.ListBean) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectWageModel.DataBean.ListBean data);
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setItems.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_personnum)
        TextView tv_personnum;
        @BindView(R.id.tv_bz)
        TextView tv_bz;
        @BindView(R.id.tv_money)
        TextView tv_money;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
