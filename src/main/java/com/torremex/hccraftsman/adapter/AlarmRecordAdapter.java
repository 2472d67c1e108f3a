/*
 * Shows alarm records in a RecyclerView, one row per TowerMonitorEntity alarm item, and reports
 * row taps to one optional listener. setItems replaces the whole list and redraws it.
 * onBindViewHolder fills the device id, update time and status text, using fixed placeholder text
 * when a value is empty, and stores the item as the row's tag. The adapter itself is the click
 * listener of every row, so onClick reads the item back from the tag instead of from a position.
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
import com.torremex.hccraftsman.model.TowerMonitorEntity;

import java.util.ArrayList;
import java.util.List;

public class AlarmRecordAdapter extends RecyclerView.Adapter<AlarmRecordAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Replaced wholesale by setItems, which may pass null; getItemCount treats null as an empty
     * list.
     */
    private List<TowerMonitorEntity.DataBean.AlarmListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public AlarmRecordAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<TowerMonitorEntity.DataBean.AlarmListBean> list) {
        // The caller's list is kept rather than copied, so later changes to it appear only after
        // another notify call.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_record_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener instance serves all rows; the tapped item is identified by the tag that
        // onBindViewHolder sets.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TowerMonitorEntity.DataBean.AlarmListBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getDeviceId())){
            holder.tvArNumber.setText(bean.getDeviceId());
        }else {
            holder.tvArNumber.setText("暂无编号");
        }

        if (!TextUtils.isEmpty(bean.getUpdateDate())){
            holder.tvArTime.setText(bean.getUpdateDate());
        }else {
            holder.tvArTime.setText("暂无时间");
        }

        if (!TextUtils.isEmpty(bean.getStatusStr())){
            holder.tvArUnit.setText(bean.getStatusStr());
        }else {
            holder.tvArUnit.setText("暂无内容");
        }

        // The tag must be the bean, because onClick casts it back to AlarmListBean.
        holder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (TowerMonitorEntity.DataBean.AlarmListBean) v.getTag());
        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, TowerMonitorEntity.DataBean.AlarmListBean entity);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never called with it.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ar_number)
        TextView tvArNumber;
        @BindView(R.id.tv_ar_time)
        TextView tvArTime;
        @BindView(R.id.tv_ar_unit)
        TextView tvArUnit;
        @BindView(R.id.tv_ar_standard)
        TextView tvArStandard;
        @BindView(R.id.tv_ar_value)
        TextView tvArValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
