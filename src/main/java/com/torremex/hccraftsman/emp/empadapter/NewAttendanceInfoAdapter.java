/*
 * Shows attendance summary cards in a RecyclerView, one per AttendanceInfo, each with a label
 * chosen by its type, a head count and a nested list of people rows. onBindViewHolder copies the
 * card's attend entries into the mInfoList buffer, empties the card's container, and inflates one
 * row per entry into it, numbering the first three. The buffer is a single field reused by every
 * bind, so its contents only mean something during one onBindViewHolder call. Each card's
 * AttendanceInfo is stored as the item view tag and passed to the click listener by onClick.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.AttendanceInfo;
import com.torremex.hccraftsman.emp.empmodel.AttendanceInfoList;

import java.util.ArrayList;
import java.util.List;

public class NewAttendanceInfoAdapter extends RecyclerView.Adapter<NewAttendanceInfoAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context mContext;
    /**
     * These are the cards shown. setItems swaps in the caller's list itself, and a null list makes
     * getItemCount return zero.
     */
    private List<AttendanceInfo> mList = new ArrayList<>();
    /**
     * Scratch list refilled on each bind with the current card's people; callers can rely on
     * nothing it holds between binds.
     */
    private List<AttendanceInfoList> mInfoList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public NewAttendanceInfoAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<AttendanceInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public List<AttendanceInfo> getItems() {
        return this.mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_new_attendance_info, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AttendanceInfo info = mList.get(position);
        // Without this clear, a card whose attend list is null would show the rows left over from
        // the card bound just before it.
        mInfoList.clear();

        // Each known type string selects its own fixed label. Any other or null type falls to the
        // last branch, and every branch shows the count the same way.
        if ("workerAttend".equals(info.type)) {
            holder.tvAttendanceName.setText("工人出勤");
            holder.tvAttendanceCount.setText("" + info.count);
            // A null attend list leaves mInfoList empty, so the card then shows no people.
            if (info.attend != null) {
                mInfoList.clear();
                mInfoList.addAll(info.attend);
            }
        } else if ("managerAttend".equals(info.type)) {
            holder.tvAttendanceName.setText("项目经理出勤");
            holder.tvAttendanceCount.setText("" + info.count);
            if (info.attend != null) {
                mInfoList.clear();
                mInfoList.addAll(info.attend);
            }
        } else if ("majordomoAttend".equals(info.type)) {
            holder.tvAttendanceName.setText("项目总监出勤");
            holder.tvAttendanceCount.setText("" + info.count);
            if (info.attend != null) {
                mInfoList.clear();
                mInfoList.addAll(info.attend);
            }
        } else {
            holder.tvAttendanceName.setText("其他人员出勤");
            holder.tvAttendanceCount.setText("" + info.count);
            if (info.attend != null) {
                mInfoList.clear();
                mInfoList.addAll(info.attend);
            }
        }

        // A recycled card still holds the rows of the card it showed before, so they are removed
        // before the new rows are added.
        holder.layoutContainer.removeAllViews();
        // Counts the rows added so far, giving each row's rank from zero.
        int i = 0;
        for (AttendanceInfoList info1 : mInfoList) {
            // A fresh row view is inflated for every entry on every bind; row views are not reused
            // across binds.
            View rootView = View.inflate(mContext, R.layout.empitem_new_attendance_info_list, null);
            TextView child_time_tv = rootView.findViewById(R.id.child_time_tv);
            TextView child_worker_name_tv = rootView.findViewById(R.id.child_worker_name_tv);
            TextView child_worker_cql_tv = rootView.findViewById(R.id.child_worker_cql_tv);
            TextView child_ranking_tv = rootView.findViewById(R.id.child_ranking_tv);

            if (!TextUtils.isEmpty(info1.className)) {
                child_time_tv.setText(info1.className);
            } else {
                child_time_tv.setText("");
            }

            if (!TextUtils.isEmpty(info1.name)) {
                child_worker_name_tv.setText(info1.name);
            } else {
                child_worker_name_tv.setText("");
            }

            if (!TextUtils.isEmpty(info1.ratio)) {
                child_worker_cql_tv.setText(info1.ratio);
            } else {
                child_worker_cql_tv.setText("");
            }

            // Only rows 0, 1 and 2 get a rank text and an orange, yellow or green badge; a fourth
            // or later row keeps whatever the row layout sets.
            if (i == 0) {
                child_ranking_tv.setText("1");
                child_ranking_tv.setBackgroundResource(R.drawable.empbg_rank_tag_orange);
            } else if (i == 1) {
                child_ranking_tv.setText("2");
                child_ranking_tv.setBackgroundResource(R.drawable.empbg_rank_tag_yellow);
            } else if (i == 2) {
                child_ranking_tv.setText("3");
                child_ranking_tv.setBackgroundResource(R.drawable.empbg_rank_tag_green);
            }

            holder.layoutContainer.addView(rootView);
            i++;
        }
        // onClick casts this tag back to AttendanceInfo, so it has to be the card's entry, not one
        // of its people.
        holder.itemView.setTag(info);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (AttendanceInfo) view.getTag());
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AttendanceInfo info);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_attendance_name)
        TextView tvAttendanceName;
        @BindView(R.id.tv_attendance_count)
        TextView tvAttendanceCount;
        @BindView(R.id.layout_container)
        LinearLayout layoutContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
