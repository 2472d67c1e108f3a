/*
 * Lists progress detail records, one row each, showing project and contract names, three amounts
 * labelled in 万元, and planned and completed progress bars. setItems replaces the data and redraws
 * the whole list. onBindViewHolder fills every view from the record at that position, blanking or
 * zeroing missing values, and tags the row with the record. The adapter is the click listener of
 * every row and hands the tagged record to the one registered listener.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.ProInfoProgressDetailModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectProgressDetailAdapter extends RecyclerView.Adapter<ProjectProgressDetailAdapter.ViewHolder> implements View.OnClickListener {


    /**
     * Empty at first, so no rows show before setItems; a null list stored later also yields zero
     * rows through getItemCount.
     */
    private List<ProInfoProgressDetailModel.DataBean> mList = new ArrayList<ProInfoProgressDetailModel.DataBean>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProInfoProgressDetailModel.DataBean data);
    }

    public ProjectProgressDetailAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The given list is kept as it is, not copied, and all rows are rebound.
     */
    public void setItems(List<ProInfoProgressDetailModel.DataBean> items) {
        this.mList = items;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /* 在这里加载布局 */
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem__project_progress_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // All rows share this one listener; onClick finds which record was tapped from the row's
        // tag.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        /* 在这里添加数据 */
        ProInfoProgressDetailModel.DataBean dataBean = mList.get(position);
        // Each field is set when present or positive and cleared otherwise, so a recycled row does
        // not keep the previous item's text or bar value.
        if (dataBean.getProjectName() != null) {
            holder.nameTv.setText(dataBean.getProjectName());
        } else {
            holder.nameTv.setText("");
        }
        if (dataBean.getContractName() != null) {
            holder.contract_tv.setText(dataBean.getContractName());
        } else {
            holder.contract_tv.setText("");
        }
        // Only positive amounts are shown: an engineering total of 120 reads "120万元", while 0 or a
        // negative value leaves the label empty.
        if (dataBean.getEngineering() > 0) {
            holder.allnum_tv.setText(dataBean.getEngineering() + "万元");
        } else {
            holder.allnum_tv.setText("");
        }

        if (dataBean.getProgress() > 0) {
            holder.compeletenum_tv.setText(dataBean.getProgress() + "万元");
        } else {
            holder.compeletenum_tv.setText("");
        }

        // The planned amount follows the same rule, so a plan of 0 shows an empty label rather
        // than "0万元".
        if (dataBean.getEngineeringPlan() > 0) {
            holder.plannum_tv.setText(dataBean.getEngineeringPlan() + "万元");
        } else {
            holder.plannum_tv.setText("");
        }

        // The cast drops the fraction, so a value of 0.7 counts as zero here and sets the bar
        // to zero.
        if ((int) dataBean.getPlanProgress() != 0) {
            holder.plan_process.setProgress((int) dataBean.getPlanProgress());
        } else {
            holder.plan_process.setProgress(0);
        }
        // The completion bar truncates the same way, so a getProgress of 35.9 sets it to 35.
        if ((int) dataBean.getProgress() != 0) {
            holder.compelet_process.setProgress((int) dataBean.getProgress());
        } else {
            holder.compelet_process.setProgress(0);
        }
        // onClick reads this tag back and casts it to DataBean, so every bind must set it.
        holder.itemView.setTag(dataBean);
    }


    @Override
    public void onClick(View view) {
        // Taps do nothing until setOnItemClickListener has stored a listener.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (ProInfoProgressDetailModel.DataBean) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Guards against setItems having stored null, which would otherwise fail on size().
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.contract_tv)
        TextView contract_tv;
        @BindView(R.id.allnum_tv)
        TextView allnum_tv;
        @BindView(R.id.plannum_tv)
        TextView plannum_tv;
        @BindView(R.id.compeletenum_tv)
        TextView compeletenum_tv;
        @BindView(R.id.plan_process)
        ProgressBar plan_process;
        @BindView(R.id.compelet_process)
        ProgressBar compelet_process;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
