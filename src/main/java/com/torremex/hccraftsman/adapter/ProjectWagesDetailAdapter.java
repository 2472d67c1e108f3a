/*
 * Shows per-team wage details in a RecyclerView, one row per entry passed to setItems. Each row
 * carries a numbered team name, a fixed count label with the team's count, a worker count and a
 * money amount. onCreateViewHolder inflates the row and makes the adapter its click listener.
 * onBindViewHolder fills the views and tags the row with its entry, and onClick forwards that tag
 * to the listener set with setOnItemClickListener.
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
import com.torremex.hccraftsman.model.ProjectWageDetailModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目 工资统计
 */

public class ProjectWagesDetailAdapter extends RecyclerView.Adapter<ProjectWagesDetailAdapter.ViewHolder>  implements View.OnClickListener{

    private Context mContext;
    /**
     * setItems replaces this by reference; a null list makes getItemCount return 0.
     */
    private List<ProjectWageDetailModel.DataBean> mList = new ArrayList<>();
     private int mType;

    public ProjectWagesDetailAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<ProjectWageDetailModel.DataBean> list) {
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
        ProjectWageDetailModel.DataBean wageDetailModel = mList.get(position);
        if (!TextUtils.isEmpty(wageDetailModel.getTeam_name())) {
            // The team name is prefixed with a one-based row number, e.g. position 0 with team
            // name "A" shows "1 A".
            holder.tv_time.setText((position+1)+" "+wageDetailModel.getTeam_name());
        }
        // This label is set on every bind and replaces whatever text the layout gives tv_bz_value.
        holder.tv_bz_value.setText("在职人数");
        if (!TextUtils.isEmpty(wageDetailModel.getTeam_num() + "")) {
            // tv_bz takes the team count next to that label, while tv_personnum below gets
            // workerSum.
            holder.tv_bz.setText(wageDetailModel.getTeam_num() + "");
        }

        if (!TextUtils.isEmpty(wageDetailModel.getWorkerSum()+ "")) {
            holder.tv_personnum.setText(wageDetailModel.getWorkerSum()+ "");
        }


        if (!TextUtils.isEmpty(wageDetailModel.getMoney()+ "")) {
            // Four fixed decimal places, e.g. 3 shows as "3.0000" and 12.5 as "12.5000"; longer
            // fractions are rounded to four places.
            DecimalFormat df = new DecimalFormat("######0.0000");
            String money = df.format(wageDetailModel.getMoney());
            holder.tv_money.setText(money);
        }
        // onClick reads this tag, so it always matches the entry currently bound to the row.
        holder.itemView.setTag(wageDetailModel);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Ignored until a listener is registered.
            mOnItemClickListener.onItemClick(v, (ProjectWageDetailModel.DataBean) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectWageDetailModel.DataBean data);
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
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
        @BindView(R.id.tv_money_value)
        TextView tv_money_value;
        @BindView(R.id.tv_bz_value)
        TextView tv_bz_value;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
