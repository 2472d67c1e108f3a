package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.Ranking;
import com.torremex.hccraftsman.emp.emplistener.MyClickListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 效能/考勤排名：mType 1负责人 2项目综合 3项目经理考勤 4项目总监考勤
 */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> implements View.OnClickListener {
    private List<Ranking> mList = new ArrayList<>();
    private Context mContext;
    private MyClickListener clickListener;
    private int mType;
    private int mSort;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public RankingAdapter(Context context, MyClickListener clickListener) {
        this.mContext = context;
        this.clickListener = clickListener;
    }

    /**
     * mType selects which name and score fields a row shows, and mSort is the rank drawn in blue.
     * Nothing is notified here, so call this before setItems or only rows bound later reflect it.
     */
    public void setProjectStyle(int mType, int mSort) {
        this.mType = mType;
        this.mSort = mSort;
    }

    public void setItems(List<Ranking> list) {
        // Stored as given, null included. getItemCount then reports zero, so onBindViewHolder
        // never runs against a null list.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_ranking_list, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Ranking item = mList.get(position);
        holder.tvSort.setText(String.valueOf(item.sort));
        // Both branches set a color on every bind, so a recycled row never keeps a stale
        // highlight.
        int color = mContext.getResources().getColor(item.sort == mSort ? R.color.blue : R.color.common_gray3);
        holder.tvSort.setTextColor(color);
        holder.tvName.setTextColor(color);
        // Type 1 shows chargeUserName, 3 managerName and 4 supervisorUserName. Any other value, 2
        // included, shows name.
        holder.tvName.setText(str(mType == 1 ? item.chargeUserName : mType == 3 ? item.managerName : mType == 4 ? item.supervisorUserName : item.name));
        // Type 1 shows chargeUserZongHeScore and 2 shows zongHeXiaoNengScore. Every other type,
        // the attendance rankings 3 and 4 among them, shows rate.
        holder.tvScore.setText(str(mType == 1 ? item.chargeUserZongHeScore : mType == 2 ? item.zongHeXiaoNengScore : item.rate));
        // Taps on llView go to MyClickListener with the position as tag. Taps elsewhere on the row
        // go through the item tag to OnRecyclerViewItemClickListener.
        holder.llView.setTag(position);
        holder.llView.setOnClickListener(clickListener);
        holder.itemView.setTag(item);
    }

    /**
     * Maps null to an empty string so setText always clears a recycled row.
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
        @BindView(R.id.ll_view)
        LinearLayout llView;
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
