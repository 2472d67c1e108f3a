/*
 * Lists NetPerson entries as striped, numbered rows with name and duty, showing "--" wherever a
 * value is missing, plus a 详情 button that opens PersonComfirmDetailActivity. The detail launch
 * combines the person's id, workerId and name with the projectId the caller set through
 * setProjectId, so that call should come before the user can tap. setItems swaps the list and
 * refreshes. onBindViewHolder tags each row view with its NetPerson, and the shared onClick
 * forwards it to the listener set through setOnItemClickListener.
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
import com.torremex.hccraftsman.emp.empmodel.NetPerson;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Present Worker Adapter
 *
 */
public class PresentWorkerListAdapter extends RecyclerView.Adapter<PresentWorkerListAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<NetPerson> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    private int mType;
    /**
     * Supplied by setProjectId and read when the detail button is tapped, not when rows are bound.
     */
    private String projectId;

    public PresentWorkerListAdapter(Context context) {
        this.mContext = context;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<NetPerson> list) {
        // Keeps the caller's list itself; null gives zero rows through getItemCount.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    public List<NetPerson> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.empitem_present_worker_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener serves all rows; the NetPerson comes from the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NetPerson item = mList.get(position);
        holder.serialTv.setText((position + 1) + "");
        // Stripes by position parity: position 0 is white, 1 is table_row_gray and 2 is white.
        holder.layoutRow.setBackgroundColor(position % 2 == 0 ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.table_row_gray));

        if (!TextUtils.isEmpty(item.name)) {
            // Leading and trailing spaces are trimmed for display only; the detail launch still
            // receives the untrimmed name.
            holder.workerNameTv.setText(item.name.trim());
        }else {
            holder.workerNameTv.setText("--");
        }

        // teamType "0" shows workerTypeName and "1" shows teamOrJob, each with "--" when empty. A
        // missing teamType also gives "--", while any other value sets no text.
        if (!TextUtils.isEmpty(item.teamType)) {

            if ("0".equals(item.teamType)) {
                if (!TextUtils.isEmpty(item.workerTypeName)) {
                    holder.dutyNameTv.setText(item.workerTypeName);
                }else {
                    holder.dutyNameTv.setText("--");
                }

            } else if ("1".equals(item.teamType)) {
                if (!TextUtils.isEmpty(item.teamOrJob)) {
                    holder.dutyNameTv.setText(item.teamOrJob);
                }else {
                    holder.dutyNameTv.setText("--");
                }
            }

        } else {
            holder.dutyNameTv.setText("--");
        }

        holder.kaoqinBtn.setText("详情");

        //跳转到个人考勤详情页面
        holder.kaoqinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // projectId is the adapter field, read at tap time, so a later setProjectId call
                // also affects rows already shown.
                PersonComfirmDetailActivity.startActivity(mContext, item.id, item.workerId,projectId,item.name);
            }
        });

        // Lets onClick recover the tapped NetPerson.
        holder.itemView.setTag(item);

    }

    @Override
    public void onClick(View v) {
        // Row taps are ignored until setOnItemClickListener has been called.
        if (mOnItemClickListener != null) {
            NetPerson item = (NetPerson) v.getTag();
            mOnItemClickListener.onItemClick(v, item);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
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
        void onItemClick(View view, NetPerson thisCheckList);
    }
}
