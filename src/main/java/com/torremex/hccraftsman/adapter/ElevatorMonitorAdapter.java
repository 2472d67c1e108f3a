/*
 * Lists elevator monitor entries, one row per ElevatorListBean. Each row shows a device serial, a
 * status text, and the lifting weight, people number and height values next to fixed captions, and
 * row taps go to a registered listener. setItems replaces the list and redraws all rows.
 * onBindViewHolder fills every text field of the recycled holder and stores the item as the row's
 * tag, and onClick turns that tag back into the item for the listener.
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
import com.torremex.hccraftsman.model.ElevatorMonitorEntity;

import java.util.ArrayList;
import java.util.List;

public class ElevatorMonitorAdapter
        extends RecyclerView.Adapter<ElevatorMonitorAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<ElevatorMonitorEntity.DataBean.ElevatorListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int mType;

    public ElevatorMonitorAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the given list itself, not a copy. A null list yields zero rows through getItemCount,
     * so onBindViewHolder is never reached with it.
     */
    public void setItems(List<ElevatorMonitorEntity.DataBean.ElevatorListBean> items) {
        mList = items;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_monitor_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ElevatorMonitorEntity.DataBean.ElevatorListBean item = mList.get(position);
        // The three *Value views hold fixed captions that are rewritten on each bind. The data
        // goes into the paired view, for example getLiftingWeight() into tvMonitorDz beside the
        // 载重(吨) caption.
        holder.tvMonitorDzValue.setText("载重(吨)");
        holder.tvMonitorFdValue.setText("人数");
        holder.tvMonitorQjValue.setText("楼层");
        // Empty values clear the view, so a recycled row does not keep the previous item's
        // value.
        if (!TextUtils.isEmpty(item.getDeviceSn())) {
            // The serial gets a caption prefix, so a serial of 123 shows as 设备编号：123.
            holder.tvMonitorNumber.setText("设备编号：" + item.getDeviceSn());
        } else {
            holder.tvMonitorNumber.setText("");
        }
        if (!TextUtils.isEmpty(item.getStatusStr())) {
            holder.tvMonitorStatus.setText(item.getStatusStr());
        } else {
            holder.tvMonitorStatus.setText("");
        }
        if (!TextUtils.isEmpty(item.getLiftingWeight())) {
            holder.tvMonitorDz.setText(item.getLiftingWeight());
        } else {
            holder.tvMonitorDz.setText("");
        }
        if (!TextUtils.isEmpty(item.getPeopleNumber())) {
            holder.tvMonitorFd.setText(item.getPeopleNumber());
        } else {
            holder.tvMonitorFd.setText("");
        }
        if (!TextUtils.isEmpty(item.getHeight())) {
            holder.tvMonitorQj.setText(item.getHeight());
        } else {
            holder.tvMonitorQj.setText("");
        }
        // onClick reads this tag, so it is set on every bind, including rows whose fields are all
        // empty.
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Only row views get this listener, in onCreateViewHolder, so the tag here is the
            // ElevatorListBean stored by onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (ElevatorMonitorEntity.DataBean.ElevatorListBean) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ElevatorMonitorEntity.DataBean.ElevatorListBean data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_monitor_number)
        TextView tvMonitorNumber;
        @BindView(R.id.tv_monitor_status)
        TextView tvMonitorStatus;
        @BindView(R.id.tv_monitor_dz)
        TextView tvMonitorDz;
        @BindView(R.id.tv_monitor_dz_value)
        TextView tvMonitorDzValue;
        @BindView(R.id.tv_monitor_fd)
        TextView tvMonitorFd;
        @BindView(R.id.tv_monitor_fd_value)
        TextView tvMonitorFdValue;
        @BindView(R.id.tv_monitor_qj)
        TextView tvMonitorQj;
        @BindView(R.id.tv_monitor_qj_value)
        TextView tvMonitorQjValue;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife finds the matching binding class and fills the annotated fields, which
            // therefore cannot be private.
            ButterKnife.bind(this, view);
        }
    }
}
