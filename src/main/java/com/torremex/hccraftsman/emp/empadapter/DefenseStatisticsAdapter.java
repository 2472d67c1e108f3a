/*
 * Lists body-temperature records, one row per person with project, name, class, phone and
 * temperature, and flags out-of-range readings in red. setItems swaps in the list and redraws.
 * Each bound row carries its DefenseStatistics in the view tag, so the adapter-wide onClick can
 * pass the record to the registered listener.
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
import com.torremex.hccraftsman.emp.empmodel.DefenseStatistics;
import com.torremex.hccraftsman.emp.emputils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 体温管理 adapter.
 */

public class DefenseStatisticsAdapter extends RecyclerView.Adapter<DefenseStatisticsAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Shared with callers by reference through getItems and setItems; a null list shows zero rows.
     */
    private List<DefenseStatistics> mList = new ArrayList<>();
    private Context mContext;
    private int flag;


    private DefenseStatisticsAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DefenseStatisticsAdapter(Context context) {
        this.mContext = context;
    }

    public void setActivityFlag(int flag) {
        this.flag = flag;
    }

    public List<DefenseStatistics> getItems() {
        return mList;
    }


    /**
     * Replaces the whole list and redraws every row; the list is not copied, so later outside
     * changes show only after another notify.
     */
    public void setItems(List<DefenseStatistics> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public DefenseStatisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_defense_statistics_list,
                parent, false);
        DefenseStatisticsAdapter.ViewHolder vh = new DefenseStatisticsAdapter.ViewHolder(v);
        // Every row shares this adapter as its click listener; the record comes from the tag set
        // in onBindViewHolder.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final DefenseStatisticsAdapter.ViewHolder holder, int position) {
        DefenseStatistics bean = mList.get(position);

        // Each text field is written with its value when non-empty, and cleared otherwise.
        if(!TextUtils.isEmpty(bean.projectName)){
            holder.tvProjectName.setText(bean.projectName);
        }else{
            holder.tvProjectName.setText("");
        }
        if(!TextUtils.isEmpty(bean.name)){
            holder.tvName.setText(bean.name);
        }else{
            holder.tvName.setText("");
        }

        if(!TextUtils.isEmpty(bean.className)){
            holder.tvClass.setText(bean.className);
        }else{
            holder.tvClass.setText("");
        }
        if(!TextUtils.isEmpty(bean.phone)){
            holder.tvPhone.setText(bean.phone);
        }else{
            holder.tvPhone.setText("");
        }

        if(!TextUtils.isEmpty(bean.bodyTemperature)){
            if (Utils.toDouble(bean.bodyTemperature) > 37
                    || Utils.toDouble(bean.bodyTemperature) < 35) {//不正常
                holder.tvTemperature.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.tvTemperature.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            }
            holder.tvTemperature.setText(bean.bodyTemperature + "℃");
        }else{
            holder.tvTemperature.setText("--");
        }

        // onClick casts this tag to DefenseStatistics, so it must be the record of this position.
        holder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View v) {
        // Taps before setOnItemClickListener, or after it is set to null, are dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (DefenseStatistics) v.getTag());
        }
    }

    public void setOnItemClickListener(DefenseStatisticsAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_projectName)
        TextView tvProjectName;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_class)
        TextView tvClass;

        @BindView(R.id.tv_phone)
        TextView tvPhone;

        @BindView(R.id.tv_temperature)
        TextView tvTemperature;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row and its record.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DefenseStatistics paihang);
    }
}
