/*
 * Lists QiuListBean device entries in a RecyclerView, each with a fixed camera icon, a name and an
 * online or offline label, and passes the tapped entry to a listener. setItems replaces the list
 * and redraws. onCreateViewHolder inflates a row and registers this adapter as its click handler.
 * onBindViewHolder fills the row and stores the entry itself as the view tag. onClick casts that
 * tag back and hands it to the listener, so callers get the object rather than a position.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.MonitorDeviceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description This is about device
 */
public class CircleDeviceAdapter extends RecyclerView.Adapter<CircleDeviceAdapter.ViewHolder> implements View.OnClickListener   {
    /**
     * May be set to null through setItems; getItemCount treats that as an empty list.
     */
    private List<MonitorDeviceModel.DataBean.QiuListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public CircleDeviceAdapter(Context context) {
        this.mContext = context;
    }


    public void setItems(List<MonitorDeviceModel.DataBean.QiuListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        MonitorDeviceModel.DataBean.QiuListBean model = mList.get(position);
        // Every row gets the same drawable, whatever the device.
        holder.iv_logo.setBackgroundResource(R.drawable.circle_camera);

        // A null or empty name shows a fixed placeholder text instead.
        if (!TextUtils.isEmpty(model.getName())) {
            holder.tv_name.setText(model.getName());
        }else{
            holder.tv_name.setText("未命名");
        }
        // A state of "1" shows the online label, and any other non-null value such as "0" shows
        // the offline one. A null state leaves the label unchanged from the row's last use.
        if (model.getState() != null) {
            if (model.getState().equals("1")){
                holder.tv_online.setText("在线");

            }else {
                holder.tv_online.setText("离线");

            }
        }
        // Holding the model in the tag lets onClick report the item without looking up a position.
        holder.itemView.setTag(model);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if(mOnItemClickListener!=null){
            // The cast relies on onBindViewHolder having stored a QiuListBean as the tag.
            mOnItemClickListener.onItemClick(v,(MonitorDeviceModel.DataBean.QiuListBean)v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, MonitorDeviceModel.DataBean.QiuListBean model);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_online)
        TextView tv_online;
        @BindView(R.id.iv_logo)
        ImageView iv_logo;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
