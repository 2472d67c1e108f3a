/*
 * Lists DumpListBean monitor entries in a RecyclerView, each row showing a device serial, a status
 * label and three readings next to fixed captions. The tapped entry is passed to a listener.
 * setItems replaces the list and redraws. onCreateViewHolder inflates a row and makes this adapter
 * its click handler. onBindViewHolder writes the captions, the serial, the status and the
 * readings, then tags the row with its model. onClick casts that tag back for the listener, so
 * callers receive the entry, not a position.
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
import com.torremex.hccraftsman.model.DumpMonitorEntity;

import java.util.ArrayList;
import java.util.List;

public class DumpMonitorAdapter extends RecyclerView.Adapter<DumpMonitorAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Replaced by setItems with the caller's list, which may be null; getItemCount then reports no
     * rows.
     */
    private List<DumpMonitorEntity.DataBean.DumpListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int mType;


    public DumpMonitorAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<DumpMonitorEntity.DataBean.DumpListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Reads the entry at the position RecyclerView passes for this bind.
        DumpMonitorEntity.DataBean.DumpListBean model = mList.get(position);

        // The views ending in "Value" get fixed caption text on every bind, while their unsuffixed
        // partners below get the readings.
        holder.tvMonitorDzValue.setText("吊重(吨)");
        holder.tvMonitorFdValue.setText("载重(度)");
        holder.tvMonitorQjValue.setText("吊重比例");

        // An empty or null serial leaves the number view as it was from the row's last use.
        if (!TextUtils.isEmpty(model.getDeviceSn())) {
            holder.tvMonitorNumber.setText(model.getDeviceSn());
        }

        // Cleared first so that an empty status, or a code the switch does not handle, leaves the
        // label blank instead of showing the previous row's text.
        holder.tvMonitorStatus.setText("");
        if(!TextUtils.isEmpty(model.getStatus())) {
            // Only statuses "0", "1" and "2" set text. Any other code leaves the status
            // blank.
            switch (model.getStatus()) {
                case "0":
                    holder.tvMonitorStatus.setText("正常");
                    break;
                case "1":
                    holder.tvMonitorStatus.setText("报警");
                    break;
                case "2":
                    holder.tvMonitorStatus.setText("离线");
                    break;
            }
        }

        // Each reading is turned into text by concatenation with "", which works for numeric and
        // object getters alike; a value of 2.5 becomes "2.5", and a null object becomes "null".
        if (!TextUtils.isEmpty("" + model.getWeight())) {
            holder.tvMonitorDz.setText("" + model.getWeight());
        }
        if (!TextUtils.isEmpty("" + model.getTilt())) {
            holder.tvMonitorFd.setText("" + model.getTilt());
        }
        if (!TextUtils.isEmpty("" + model.getWightPercent())) {
            holder.tvMonitorQj.setText("" + model.getWightPercent());
        }


        // The model stored here is what onClick hands to the listener.
        holder.itemView.setTag(model);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns zero instead of throwing when setItems received null.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast relies on onBindViewHolder having stored a DumpListBean as the tag.
            mOnItemClickListener.onItemClick(v, (DumpMonitorEntity.DataBean.DumpListBean) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DumpMonitorEntity.DataBean.DumpListBean model);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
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
            ButterKnife.bind(this, view);
        }
    }
}
