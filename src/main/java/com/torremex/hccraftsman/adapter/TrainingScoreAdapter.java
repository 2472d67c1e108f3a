/*
 * Lists TrainingScore entries, one row per entry, showing the source, date and score prefixed with
 * "+". setItems swaps the backing list and redraws every row. Each row root carries its entry as a
 * tag and uses this adapter as click listener. onClick then passes that entry to the listener set
 * by setOnItemClickListener.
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
import com.torremex.hccraftsman.model.TrainingScore;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分累计
 */
public class TrainingScoreAdapter extends RecyclerView.Adapter<TrainingScoreAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty; setItems may replace it with null, which getItemCount reports as zero rows.
     */
    private List<TrainingScore> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public TrainingScoreAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<TrainingScore> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaining_score_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        TrainingScore bean = mList.get(position);

        //积分来源
        if (!TextUtils.isEmpty(bean.source)) {
            // Empty fields are skipped, so a recycled holder keeps the text from its previous
            // entry.
            viewHolder.tvTsName.setText(bean.source);
        }
        //时间
        if (!TextUtils.isEmpty(bean.createDate)) {
            viewHolder.tvTsTime.setText(bean.createDate);
        }
        //分数
        if (!TextUtils.isEmpty(bean.score)) {
            // For example, score "10" shows "+10".
            viewHolder.tvTsScore.setText("+" + bean.score);
        }

        // The tag is what onClick casts and reports for this row.
        viewHolder.itemView.setTag(bean);
    }


    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // Clicks are ignored until a listener is set.
            mOnItemClickListener.onItemClick(view, (TrainingScore) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ts_name)
        TextView tvTsName;
        @BindView(R.id.tv_ts_time)
        TextView tvTsTime;
        @BindView(R.id.tv_ts_score)
        TextView tvTsScore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TrainingScore data);
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return mList != null ? mList.size() : 0;
    }

}
