/*
 * Shows a person's work history entries in a RecyclerView, one row per ListBean with project,
 * team, worker type, attendance days, money, a status badge and a project period. setItems
 * replaces the list, and getItems hands back that same reference. onBindViewHolder substitutes
 * placeholder text for each empty field and picks the badge text, background and period wording
 * from the status. It tags the row view with the item so the shared onClick can pass it to the
 * registered listener.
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
import com.torremex.hccraftsman.model.PersonDetailInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作经历
 */
public class WorkerExprienceAdapter extends RecyclerView.Adapter<WorkerExprienceAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<PersonDetailInfoModel.DataBean.ListBeanX.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public WorkerExprienceAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list reference without copying and redraws all rows. Null is accepted,
     * since getItemCount then reports zero.
     */
    public void setItems(List<PersonDetailInfoModel.DataBean.ListBeanX.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<PersonDetailInfoModel.DataBean.ListBeanX.ListBean> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_project_experience_list, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // The adapter is the click listener for every row and finds the clicked entry through the
        // view tag.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PersonDetailInfoModel.DataBean.ListBeanX.ListBean item = mList.get(position);
        // Each empty or null field falls back to a fixed label, so a recycled row never shows the
        // previous item's value.
        if (!TextUtils.isEmpty(item.getTeamName())) {
            holder.tv_teamname.setText(item.getTeamName());
        } else {
            holder.tv_teamname.setText("暂无名称");
        }
        // The day count gets a day suffix, so 12 becomes 12天, and an empty value shows 0天.
        if (!TextUtils.isEmpty(item.getAttendDay())) {
            holder.tv_day.setText(item.getAttendDay()+"天");
        } else {
            holder.tv_day.setText("0天");
        }
        if (!TextUtils.isEmpty(item.getWorkerTypeName())) {
            holder.tv_typename.setText(item.getWorkerTypeName());
        } else {
            holder.tv_typename.setText("暂无名称");
        }
        if (!TextUtils.isEmpty(item.getProjectName())) {
            holder.tv_name.setText(item.getProjectName());
        } else {
            holder.tv_name.setText("暂无名称");
        }
        // An empty amount is shown as 0 rather than left blank.
        if (!TextUtils.isEmpty(item.getMoney())) {
            holder.tv_money.setText(item.getMoney());
        } else {
            holder.tv_money.setText("0");
        }
        // Cleared first so a recycled row never keeps the previous item's dates.
        holder.tv_date.setText("");
        // Only the exact status string 0 counts as currently employed and gets a green badge.
        // Every other value, including an empty one, takes the grey branch.
        if (item.getStatus().equals("0")) {
            holder.tv_status.setText("在职");
            holder.tv_status.setBackgroundResource(R.drawable.bg_round_solid_greencolor);
            // With an empty entry date neither branch runs, so tv_date stays empty.
            if (!TextUtils.isEmpty(item.getEntryDate()) && !TextUtils.isEmpty(item.getEnd_time())) {
                holder.tv_date.setText("项目时间:" + item.getEntryDate() + "-" + item.getEnd_time());
            } else if (!TextUtils.isEmpty(item.getEntryDate()) && TextUtils.isEmpty(item.getEnd_time())) {
                // A missing end time while employed reads as a period running to the present; for
                // example, entry A gives 项目时间:A-至今.
                holder.tv_date.setText("项目时间:" + item.getEntryDate() + "-至今");
            }
        } else  {
            holder.tv_status.setText("离职");
            holder.tv_status.setBackgroundResource(R.drawable.bg_round_solid_greycolor);
            if (!TextUtils.isEmpty(item.getEntryDate()) && !TextUtils.isEmpty(item.getEnd_time())) {
                holder.tv_date.setText("项目时间:" + item.getEntryDate() + "-" + item.getEnd_time());
            } else if (!TextUtils.isEmpty(item.getEntryDate()) && TextUtils.isEmpty(item.getEnd_time())) {
                // For an entry outside status 0, a missing end time is labelled as not yet
                // recorded instead of running to the present.
                holder.tv_date.setText("项目时间:" + item.getEntryDate() + "-暂无结束时间");
            }
        }
        // Set on every bind so the tag follows the holder's current item after recycling.
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped until setOnItemClickListener has supplied a listener.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (PersonDetailInfoModel.DataBean.ListBeanX.ListBean) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PersonDetailInfoModel.DataBean.ListBeanX.ListBean item);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_typename)
        TextView tv_typename;
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.tv_teamname)
        TextView tv_teamname;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
