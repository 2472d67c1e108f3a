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
import com.torremex.hccraftsman.emp.empmodel.DataCenterLaborStatistics;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名制统计：分类人数
 */
public class DataCenterLaborStatisticsListAdapter extends RecyclerView.Adapter<DataCenterLaborStatisticsListAdapter.ViewHolder> implements View.OnClickListener {
    private List<DataCenterLaborStatistics> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DataCenterLaborStatisticsListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<DataCenterLaborStatistics> list) {
        // Kept by reference; a null list is accepted and counts as empty in getItemCount.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_data_center_labor_statistics_list, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataCenterLaborStatistics item = mList.get(position);
        // drawable is a resource id, so the row icon must be set on every item.
        holder.ivIcon.setImageResource(item.drawable);
        holder.tvName.setText(str(item.name));
        holder.tvZc.setText(str(item.zaiceCount));
        holder.tvZch.setText(str(item.zaichangCount));
        holder.tvZz.setText(str(item.zhizhiCount));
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
            mOnItemClickListener.onItemClick(v, (DataCenterLaborStatistics) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DataCenterLaborStatistics data);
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
        @BindView(R.id.tv_zc)
        TextView tvZc;
        @BindView(R.id.tv_zch)
        TextView tvZch;
        @BindView(R.id.tv_zz)
        TextView tvZz;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewBinding class. Those fields
            // must stay non-private for it to assign them.
            ButterKnife.bind(this, itemView);
        }
    }
}
