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
import com.torremex.hccraftsman.emp.empmodel.ProjectEfficacy;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目综合效能：项目总监考勤
 */
public class EfficacyXmzjAdapter extends RecyclerView.Adapter<EfficacyXmzjAdapter.ViewHolder> implements View.OnClickListener {
    private List<ProjectEfficacy> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public EfficacyXmzjAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself. Null gives zero rows through getItemCount.
     */
    public void setItems(List<ProjectEfficacy> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same layout as EfficacyXmjlAdapter, so the four ids must exist in it for both
        // adapters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_efficacy_attend_list, parent, false);
        // One adapter-wide listener is set per created view. The row's item is read back from the
        // tag.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectEfficacy item = mList.get(position);
        // Shows supervisorUserName, where EfficacyXmjlAdapter shows managerName.
        holder.tvName.setText(str(item.supervisorUserName));
        // With actualAttendDays "20" and shouldAttendDays "22", this shows "20/22". A null value
        // leaves its side blank.
        holder.tvDays.setText(str(item.actualAttendDays) + "/" + str(item.shouldAttendDays));
        holder.tvScore.setText(str(item.attendScore));
        holder.tvRank.setText(str(item.ranking));
        // Reset on every bind because onClick casts this tag to ProjectEfficacy on recycled views.
        holder.itemView.setTag(item);
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ProjectEfficacy) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectEfficacy data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_days)
        TextView tvDays;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_rank)
        TextView tvRank;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
