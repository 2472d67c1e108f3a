package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.DataCenterProjectStatistics;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目统计：分类项目数
 */
public class DataCenterProjectStatisticsListAdapter extends RecyclerView.Adapter<DataCenterProjectStatisticsListAdapter.ViewHolder> implements View.OnClickListener {
    private List<DataCenterProjectStatistics> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DataCenterProjectStatisticsListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<DataCenterProjectStatistics> list) {
        // Kept by reference; a null list is accepted and counts as empty in getItemCount.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_data_center_project_statistics_list, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataCenterProjectStatistics item = mList.get(position);
        // drawable is a resource id, so the row icon must be set on every item.
        holder.ivIcon.setImageResource(item.drawable);
        holder.tvName.setText(str(item.name));
        holder.tvZs.setText(str(item.zsCount));
        holder.tvZj.setText(str(item.zjCount));
        holder.tvJg.setText(str(item.jgCount));
        // Set on each bind so a recycled row reports its current item to onClick.
        holder.itemView.setTag(item);
    }

    /**
     * Null becomes an empty string; every text on the row passes through here.
     */
    private static String str(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (DataCenterProjectStatistics) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DataCenterProjectStatistics data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Guards the null list that setItems accepts.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zs)
        TextView tvZs;
        @BindView(R.id.tv_zj)
        TextView tvZj;
        @BindView(R.id.tv_jg)
        TextView tvJg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewBinding class. Those fields
            // must stay non-private for it to assign them.
            ButterKnife.bind(this, itemView);
        }
    }
}
