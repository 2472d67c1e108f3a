/*
 * Lists PresentWorkerList entries as striped, numbered rows showing the worker's name and duty,
 * with a 详情 button that opens PersonComfirmDetailActivity for that worker. setItems swaps in the
 * list and refreshes. onBindViewHolder fills each row and stores its item as the row view's tag,
 * and the shared onClick passes that item to the listener registered through
 * setOnItemClickListener. Row taps do nothing until a listener is set.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.PersonComfirmDetailActivity;
import com.torremex.hccraftsman.model.PresentWorkerList;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Present Worker Adapter
 *
 */
public class PresentWorkerAdapter extends RecyclerView.Adapter<PresentWorkerAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<PresentWorkerList> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    private int mType;
    private String projectId;


    public PresentWorkerAdapter(Context context) {
        this.mContext = context;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<PresentWorkerList> list) {
        // Keeps the caller's list itself; null is allowed and shows no rows.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    public List<PresentWorkerList> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.empitem_present_worker_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Every row shares this adapter as its click listener, and the item is recovered from the
        // view tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PresentWorkerList item = mList.get(position);
        holder.serialTv.setText((position + 1) + "");
        // Alternating stripes: even positions are white and odd ones table_row_gray, so the third
        // row (position 2) is white again.
        holder.layoutRow.setBackgroundColor(position % 2 == 0 ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.table_row_gray));
        if (!TextUtils.isEmpty(item.name)) {
            holder.workerNameTv.setText(item.name);
        }

        // teamType "0" shows workerTypeName and "1" shows jobName. Any other non-empty value sets
        // no text, and an empty or null one shows "--".
        if (!TextUtils.isEmpty(item.teamType)) {
            if ("0".equals(item.teamType)) {
                holder.dutyNameTv.setText(item.workerTypeName);
            } else if ("1".equals(item.teamType)) {
                holder.dutyNameTv.setText(item.jobName);
            }

        } else {
            holder.dutyNameTv.setText("--");
        }
        holder.kaoqinBtn.setText("详情");

        //跳转到个人考勤详情页面
        holder.kaoqinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's userId, workerId, projectId and name, all taken from the row's
                // own data rather than from the adapter's projectId field.
                PersonComfirmDetailActivity.startActivity(mContext, item.userId, item.workerId,item.projectId,item.name);
            }
        });
        // The tag lets the shared onClick hand this item to the listener.
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener, a row tap is ignored.
        if (mOnItemClickListener != null) {
            PresentWorkerList item = (PresentWorkerList) v.getTag();
            mOnItemClickListener.onItemClick(v, item);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.worker_name_tv)
        TextView workerNameTv;
        @BindView(R.id.duty_name_tv)
        TextView dutyNameTv;
        @BindView(R.id.kaoqin_btn)
        TextView kaoqinBtn;
        @BindView(R.id.layout_row)
        LinearLayout layoutRow;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PresentWorkerList persionCheckList);
    }
}
