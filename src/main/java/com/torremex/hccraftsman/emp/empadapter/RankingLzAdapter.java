package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.Ranking;

import java.util.ArrayList;
import java.util.List;

/**
 * 监理部履职效能排名
 */
public class RankingLzAdapter extends RecyclerView.Adapter<RankingLzAdapter.ViewHolder> implements View.OnClickListener {
    private List<Ranking> mList = new ArrayList<>();
    private Context mContext;
    private int mSort;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public RankingLzAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only the highlighted rank is set here, and nothing is notified, so call this before
     * setItems.
     */
    public void setProjectStyle(int mSort) {
        this.mSort = mSort;
    }

    public void setItems(List<Ranking> list) {
        // Stored as given, null included. getItemCount returns zero for null, so binding never
        // reads it.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_ranking_lz_list, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Ranking item = mList.get(position);
        holder.tvSort.setText(String.valueOf(item.sort));
        // Both branches set a color on every bind, so recycled rows never keep the blue highlight
        // of another rank.
        int color = mContext.getResources().getColor(item.sort == mSort ? R.color.blue : R.color.common_gray3);
        holder.tvSort.setTextColor(color);
        holder.tvName.setTextColor(color);
        holder.tvName.setText(str(item.name));
        // The score column here is always lvZhiXiaoNengScore. Unlike RankingAdapter, there is no
        // type switch.
        holder.tvScore.setText(str(item.lvZhiXiaoNengScore));
        // The click handler reads this tag, so it must be set on every bind for recycled rows.
        holder.itemView.setTag(item);
    }

    /**
     * Maps null to an empty string so a recycled row is cleared rather than keeping old text.
     */
    private static String str(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Ranking) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Ranking data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sort)
        TextView tvSort;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_score)
        TextView tvScore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
