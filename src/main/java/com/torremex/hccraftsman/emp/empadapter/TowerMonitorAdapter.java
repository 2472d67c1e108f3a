/*
 * Lists tower monitoring devices in a RecyclerView and passes a tapped row's TowerMonitor to one
 * registered listener. setItems stores the caller's list and redraws. onCreateViewHolder inflates
 * empitem_tower_monitor_view and makes the adapter every row's click handler. onBindViewHolder
 * writes the device name, status, radius, wind speed and last update time into the row and tags
 * the row with the item, and onClick reads that tag back. The constructor's context supplies the
 * status colors.
 */
package com.torremex.hccraftsman.emp.empadapter;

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
import com.torremex.hccraftsman.emp.empmodel.TowerMonitor;

import java.util.ArrayList;
import java.util.List;

public class TowerMonitorAdapter extends RecyclerView.Adapter<TowerMonitorAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty so getItemCount works before setItems is called.
     */
    private List<TowerMonitor> mInfoList = new ArrayList<>();
    // 定义接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TowerMonitor data);
    }
    /**
     * onBindViewHolder reads the status color resources through this context, so it must not be
     * null.
     */
    private Context mContext;

    public TowerMonitorAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<TowerMonitor> lshib) {
        // The adapter keeps the caller's list itself rather than a copy. Null counts as no items.
        this.mInfoList = lshib;
        notifyDataSetChanged();
    }

    public List<TowerMonitor> getItems() {
        return mInfoList;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_tower_monitor_view, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // One adapter instance listens for every row, and the row's tag identifies the item.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TowerMonitor u = mInfoList.get(position);
        // An empty or null name falls back to a fixed placeholder.
        if (!TextUtils.isEmpty(u.nameAndSn)) {
            holder.tvTmNums.setText(u.nameAndSn);
        } else {
            holder.tvTmNums.setText("设备编号");
        }

        if (!TextUtils.isEmpty(u.statusStr)) {
            // Each of the four fixed status labels maps to one color resource. Any other non-empty
            // value is still shown, but the text color is left as it is.
            if ("正常".equals(u.statusStr)) {
                holder.tvTmStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
            } else if ("离线".equals(u.statusStr)) {
                holder.tvTmStatus.setTextColor(mContext.getResources().getColor(R.color.color_69));
            } else if ("提醒".equals(u.statusStr)) {
                holder.tvTmStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
            } else if ("异常".equals(u.statusStr)) {
                holder.tvTmStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }

            holder.tvTmStatus.setText(u.statusStr);

        } else {
            // An empty status shows a fixed placeholder without touching the text color.
            holder.tvTmStatus.setText("未知");
        }



        // Radius and wind speed are appended to their label as given, with no unit added. When a
        // value is empty, only the bare label is shown, without the colon.
        if (!TextUtils.isEmpty(u.radius)) {
            holder.tvTmRange.setText("幅度：" + u.radius);
        } else {
            holder.tvTmRange.setText("幅度");
        }

        if (!TextUtils.isEmpty(u.windspeed)) {
            holder.tvTmWind.setText("风速：" + u.windspeed);
        } else {
            holder.tvTmWind.setText("风速");
        }

        // An empty update time shows the label followed by a placeholder instead of a blank.
        if (!TextUtils.isEmpty(u.updateDate)) {
            holder.tvTmReportDate.setText("最后通讯时间：" + u.updateDate);
        } else {
            holder.tvTmReportDate.setText("最后通讯时间：未知");
        }



        // onClick hands this tag to the listener, so it is set on every bind to match the current
        // position.
        holder.itemView.setTag(u);
    }

    /**
     * item点击事件
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Taps are dropped while no listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (TowerMonitor) view.getTag());
        }
    }
    private  OnRecyclerViewItemClickListener mOnItemClickListener = null;
    //提供set方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
          // A null list counts as zero rows.
          return (mInfoList != null ? mInfoList.size() : 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tm_nums)
        TextView tvTmNums;
        @BindView(R.id.tv_tm_status)
        TextView tvTmStatus;
        @BindView(R.id.iv_tm_range)
        ImageView ivTmRange;
        @BindView(R.id.tv_tm_range)
        TextView tvTmRange;
        @BindView(R.id.iv_tm_wind)
        ImageView ivTmWind;
        @BindView(R.id.tv_tm_wind)
        TextView tvTmWind;
        @BindView(R.id.tv_tm_report_date)
        TextView tvTmReportDate;


        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class, so each id must
            // exist in the inflated layout.
            ButterKnife.bind(this, view);
        }
    }


}
