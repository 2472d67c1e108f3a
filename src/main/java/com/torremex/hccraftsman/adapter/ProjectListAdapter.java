package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.IdelListModel;

import java.util.ArrayList;
import java.util.List;

/** Engineering tenders: title, content, deadline and whether signing up is still open. */
public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<IdelListModel.DataBean.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ProjectListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<IdelListModel.DataBean.ListBean> list) {
        // Null is replaced by an empty list. That is what lets getItemCount call size() without a
        // null check.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_project_list, parent, false);
        // One shared listener is attached when the row is inflated. The tapped bean is read from
        // the tag set in onBindViewHolder.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IdelListModel.DataBean.ListBean bean = mList.get(position);
        // onClick casts this tag back to ListBean, so it must be set on every bind.
        holder.itemView.setTag(bean);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_content.setText(bean.getContent());
        // A null end date shows "暂无时间". Otherwise the date follows the "截止日期:" prefix.
        holder.tv_totime.setText(bean.getEndDate() != null ? "截止日期:" + bean.getEndDate() : "暂无时间");
        // Only issueStatus 0 reads as "招标中". Every other value shows "已结束".
        holder.tv_status.setText(bean.getIssueStatus() == 0 ? "招标中" : "已结束");
    }

    @Override
    public int getItemCount() {
        // This relies on setItems never storing null.
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (IdelListModel.DataBean.ListBean) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, IdelListModel.DataBean.ListBean data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_content, tv_totime, tv_status;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_totime = (TextView) itemView.findViewById(R.id.tv_totime);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }
}
