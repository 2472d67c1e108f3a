/*
 * Shows a list of MonitorList devices as rows with a single name text, and passes a tap on a row
 * or on its name to one registered listener. setItems swaps in the list and redraws.
 * onBindViewHolder writes the name and tags both the row and the name view with the item. onClick
 * reads that tag back and hands the item to the listener, so a view reports an item only after it
 * has been bound.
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
import com.torremex.hccraftsman.emp.empmodel.MonitorList;

import java.util.ArrayList;
import java.util.List;

public class DustDeviceAdapter
        extends RecyclerView.Adapter<DustDeviceAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<MonitorList> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private String unit;

    public DustDeviceAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy. A null list is accepted and shows as zero
     * rows through getItemCount.
     */
    public void setItems(List<MonitorList> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public DustDeviceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dust_name_list, parent, false);
        DustDeviceAdapter.ViewHolder holder = new DustDeviceAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(DustDeviceAdapter.ViewHolder holder, int position) {
        MonitorList item = mList.get(position);
        if (!TextUtils.isEmpty(item.deviceName)) {
            holder.tv_name.setText(item.deviceName);
        } else {
            holder.tv_name.setText("+0学时");
        }
        // The name view gets the same listener, so it carries the item too.
        holder.tv_name.setOnClickListener(this);
        holder.tv_name.setTag(item);
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast needs the tag to be a MonitorList; both views given this listener get one
            // in onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (MonitorList) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MonitorList data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            // Fills tv_name through the matching binding class, which is why the field is not
            // private.
            ButterKnife.bind(this, view);
        }
    }
}
