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
import com.torremex.hccraftsman.emp.empmodel.ExamPaper;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试统计：试卷列表
 */
public class ExamPaperListAdapter extends RecyclerView.Adapter<ExamPaperListAdapter.ViewHolder> implements View.OnClickListener {
    private List<ExamPaper> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ExamPaperListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the list as given. Null shows no rows.
     */
    public void setItems(List<ExamPaper> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_exam_paper_list, parent, false);
        // One listener is set per created view. onClick reads the paper from the view tag.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExamPaper item = mList.get(position);
        holder.tvName.setText(str(item.name));
        holder.tvTime.setText(str(item.startTime) + "至" + str(item.endTime));
        // With num "30" and allNum "45", this shows "30/45". A null value leaves its side empty.
        holder.tvNum.setText(str(item.num) + "/" + str(item.allNum));
        // flag 2 means not started and 1 means in progress. Any other value, 0 included, shows as
        // ended.
        holder.tvStatus.setText(item.flag == 2 ? "未开始" : item.flag == 1 ? "进行中" : "已结束");
        // Must run on every bind so a recycled row reports its current ExamPaper when tapped.
        holder.itemView.setTag(item);
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onClick(View v) {
        // Taps before setOnItemClickListener are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ExamPaper) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ExamPaper data);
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
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
