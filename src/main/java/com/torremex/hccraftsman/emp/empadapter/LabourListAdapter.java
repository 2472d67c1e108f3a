/*
 * Lists workers as RecyclerView rows showing name, label and entry clock-in time, and sends taps
 * to a listener. setItems swaps the backing list and redraws. onCreateViewHolder registers the
 * adapter as each row's click listener. onBindViewHolder fills the texts and tags the row with its
 * AnalysisWorker, which onClick hands to the listener.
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
import com.torremex.hccraftsman.emp.empmodel.AnalysisWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：线下实名制
 */
public class LabourListAdapter extends RecyclerView.Adapter<LabourListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * setItems replaces this with the caller's list reference, which getItems returns unchanged.
     */
    private List<AnalysisWorker> mList = new ArrayList<>();
    private Context mContext;

    /**
     * Taps do nothing until a listener is set.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public LabourListAdapter(Context context) {
        this.mContext = context;
    }

    public List<AnalysisWorker> getItems() {
        return mList;
    }

    public void setItems(List<AnalysisWorker> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public LabourListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.empitem_labour_list, parent, false);
        LabourListAdapter.ViewHolder holder = new LabourListAdapter.ViewHolder(view);
        // The single adapter-wide listener relies on the row tag, not on the position, to find the
        // worker.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final LabourListAdapter.ViewHolder holder, int position) {
        AnalysisWorker analysisWorker = mList.get(position);
        if (!TextUtils.isEmpty(analysisWorker.name)) {
            // Surrounding whitespace is trimmed before display. An empty or null name clears the
            // view so recycled rows hold no stale text.
            holder.tvLeName.setText(analysisWorker.name.trim());
        } else {
            holder.tvLeName.setText("");
        }
        if (!TextUtils.isEmpty(analysisWorker.label)) {
            holder.tvLeType.setText(analysisWorker.label.trim());

        } else {
            holder.tvLeType.setText("");

        }
        if (!TextUtils.isEmpty(analysisWorker.inTime)) {
            // The trimmed time is followed by a suffix meaning clocked in for entry, so " 08:30 "
            // becomes "08:30打卡入场".
            holder.tvLeDate.setText(analysisWorker.inTime.trim() + "打卡入场");

        } else {
            holder.tvLeDate.setText("");
        }
        // The tag is read back in onClick, so every bind must refresh it.
        holder.itemView.setTag(analysisWorker);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (AnalysisWorker) v.getTag());
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * The callback receives the tapped row view and the worker stored in its tag.
         */
        void onItemClick(View view, AnalysisWorker data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 得到集合的长度.
     *
     * @return 长度
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the three row text views, which ButterKnife.bind fills through
     * LabourListAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_le_name)
        TextView tvLeName;
        @BindView(R.id.tv_le_type)
        TextView tvLeType;
        @BindView(R.id.tv_le_date)
        TextView tvLeDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
