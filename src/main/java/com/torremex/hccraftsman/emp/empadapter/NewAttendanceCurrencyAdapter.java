/*
 * Shows a ranked list of attendance entries in a RecyclerView, one row per AttendanceInfoList,
 * each with a class name, a person's name, a ratio and a rank badge. Callers hand over the list
 * with setItems, which redraws every row. onBindViewHolder fills a row from its position, and the
 * badge's number and colours come only from that position, so the list must already be in rank
 * order. Each bound row keeps its entry as the view tag, which onClick reads back to tell the
 * registered listener which entry was tapped.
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
import com.torremex.hccraftsman.emp.empmodel.AttendanceInfoList;

import java.util.ArrayList;
import java.util.List;

public class NewAttendanceCurrencyAdapter extends RecyclerView.Adapter<NewAttendanceCurrencyAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Used only to read the badge text colours from resources.
     */
    private Context mContext;
    private List<AttendanceInfoList> mInfoList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public NewAttendanceCurrencyAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy; a null list is allowed because
     * getItemCount then reports zero.
     */
    public void setItems(List<AttendanceInfoList> mList) {
        this.mInfoList = mList;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object the adapter draws from, so changes made through it are not
     * shown until the adapter is told to redraw.
     */
    public List<AttendanceInfoList> getItems() {
        return mInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_new_attendance_info_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Every row shares this adapter as its click handler; the tapped row is identified later
        // through its tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AttendanceInfoList info = mInfoList.get(position);

        // Empty or null text is written as an empty string, so a reused row never keeps the
        // previous entry's value.
        if (!TextUtils.isEmpty(info.className)) {
            holder.child_time_tv.setText(info.className);
        } else {
            holder.child_time_tv.setText("");
        }

        if (!TextUtils.isEmpty(info.name)) {
            holder.child_worker_name_tv.setText(info.name);
        } else {
            holder.child_worker_name_tv.setText("");
        }

        if (!TextUtils.isEmpty(info.ratio)) {
            holder.child_worker_cql_tv.setText(info.ratio);
        } else {
            holder.child_worker_cql_tv.setText("");
        }

        // Positions 0, 1 and 2 get white text on orange, yellow and green badges. Any later
        // position shows position plus one in grey on white; for example, position 5 shows 6.
        if (position == 0) {
            holder.child_ranking_tv.setText("1");
            holder.child_ranking_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.child_ranking_tv.setBackgroundResource(R.drawable.empbg_rank_tag_orange);
        } else if (position == 1) {
            holder.child_ranking_tv.setText("2");
            holder.child_ranking_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.child_ranking_tv.setBackgroundResource(R.drawable.empbg_rank_tag_yellow);
        } else if (position == 2) {
            holder.child_ranking_tv.setText("3");
            holder.child_ranking_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.child_ranking_tv.setBackgroundResource(R.drawable.empbg_rank_tag_green);
        } else {
            holder.child_ranking_tv.setText((position + 1) + "");
            holder.child_ranking_tv.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.child_ranking_tv.setBackgroundResource(R.drawable.empbg_rank_tag_white);
        }

        // onClick hands this tag to the listener, so it is set on every bind to match the row's
        // current entry.
        holder.itemView.setTag(info);
    }

    @Override
    public void onClick(View view) {
        // With no listener registered, taps are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (AttendanceInfoList) view.getTag());
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AttendanceInfoList info);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mInfoList != null ? mInfoList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.child_time_tv)
        TextView child_time_tv;
        @BindView(R.id.child_worker_name_tv)
        TextView child_worker_name_tv;
        @BindView(R.id.child_worker_cql_tv)
        TextView child_worker_cql_tv;
        @BindView(R.id.child_ranking_tv)
        TextView child_ranking_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
