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
import com.torremex.hccraftsman.emp.empmodel.ProjectEfficacyScore;

import java.util.ArrayList;
import java.util.List;

/**
 * 我负责的项目：综合效能得分
 */
public class EfficacyProjectScoreListAdapter extends RecyclerView.Adapter<EfficacyProjectScoreListAdapter.ViewHolder> implements View.OnClickListener {
    private List<ProjectEfficacyScore> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public EfficacyProjectScoreListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the given list as is. A null list yields no rows through getItemCount.
     */
    public void setItems(List<ProjectEfficacyScore> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_efficacy_project_score_list, parent, false);
        // One adapter-wide listener is set once per created view. onClick finds the row's data
        // through the view tag, not through a position.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectEfficacyScore item = mList.get(position);
        // Unlike the other fields, sort is not passed through str. String.valueOf turns it into
        // text directly.
        holder.tvSort.setText(String.valueOf(item.sort));
        holder.tvName.setText(str(item.name));
        holder.tvScore.setText(str(item.zongHeXiaoNengScore));
        // Must run on every bind because holders are recycled. onClick casts this tag to
        // ProjectEfficacyScore to report the item now shown in that row.
        holder.itemView.setTag(item);
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onClick(View v) {
        // Clicks before a listener is set are dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ProjectEfficacyScore) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectEfficacyScore data);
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
