/*
 * Lists project records inflated from item_my_project_list, each row with title, deadline, a
 * status badge and delete, edit, close and whole-row actions. onBindViewHolder derives the badge
 * text and colours, and whether edit or close is visible, from checkStatus and issueStatus. It
 * then routes every action to the single OnRecyclerViewItemClickListener with a type code: 1 edit,
 * 2 delete, 3 or 4 the close toggle, 5 the whole row. The click handlers call the listener without
 * a null check, so one must be set before any row is tapped.
 */
package com.torremex.hccraftsman.adapter;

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
import com.torremex.hccraftsman.model.IdelListModel;

import java.util.ArrayList;
import java.util.List;

public class MyProjectListAdapter extends RecyclerView.Adapter<MyProjectListAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Starts empty so getItemCount works before setItems; setItems swaps in the caller's list
     * reference.
     */
    private List<IdelListModel.DataBean.ListBean> list = new ArrayList<>();
    private MyProjectListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MyProjectListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<IdelListModel.DataBean.ListBean> dataBeanList) {
        list = dataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public MyProjectListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_project_list, parent, false);
        MyProjectListAdapter.ViewHolder holder = new MyProjectListAdapter.ViewHolder(view);
        // This adapter's onClick is empty, so taps on the row root do nothing here; row taps reach
        // the caller through the linear_all handler set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyProjectListAdapter.ViewHolder holder, int position) {
        final IdelListModel.DataBean.ListBean bean = list.get(position);
        // setOnClickListener replaces any earlier listener, so a recycled holder's buttons always
        // report the bean of the current position.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, bean, 2);
            }
        });
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, bean, 1);
            }
        });
        // Only null is checked; an empty end date still shows the "截止日期:" prefix with nothing
        // after it.
        if (bean.getEndDate() != null) {
            holder.tv_totime.setText("截止日期:" + bean.getEndDate());
        } else {
            holder.tv_totime.setText("暂无时间");
        }
        if (bean.getTitle() != null) {
            holder.tv_title.setText(bean.getTitle());
        } else {
            holder.tv_title.setText("");
        }
        // Approved records (checkStatus 1): issueStatus 0 shows yellow 招标中 and 1 shows grey 已结束,
        // while other issueStatus values leave the badge as it was. Edit is hidden and close is
        // shown.
        if (bean.getCheckStatus() == 1) {
            if (bean.getIssueStatus() == 0) {
                holder.tv_status.setText("招标中");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.dfh));
                holder.tv_status.setBackgroundResource(R.drawable.btn_bg_yellow);
            } else if (bean.getIssueStatus() == 1) {
                holder.tv_status.setText("已结束");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.common_gray9));
                holder.tv_status.setBackgroundResource(R.drawable.btn_bg_grey);
            }
            holder.tv_edit.setVisibility(View.GONE);
            holder.tv_close.setVisibility(View.VISIBLE);
        } else if (bean.getCheckStatus() == 0) {
            holder.tv_edit.setVisibility(View.VISIBLE);
            holder.tv_close.setVisibility(View.GONE);
            holder.tv_status.setText("待审核");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.common_gray9));
            holder.tv_status.setBackgroundResource(R.drawable.btn_bg_grey);
        } else {
            holder.tv_edit.setVisibility(View.VISIBLE);
            holder.tv_close.setVisibility(View.GONE);
            holder.tv_status.setText("审核不通过");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.common_gray9));
            holder.tv_status.setBackgroundResource(R.drawable.btn_bg_grey);
        }
        // The label follows issueStatus alone, even while the button is hidden: 0 shows 关闭 and any
        // other value shows 开启.
        if (bean.getIssueStatus() == 0) {
            holder.tv_close.setText("关闭");
        } else {
            holder.tv_close.setText("开启");
        }

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, bean, 2);
            }
        });
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, bean, 1);
            }
        });
        holder.tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // issueStatus is read from the captured bean at tap time: 0 sends code 4 and
                // anything else sends 3, matching the label. Example: issueStatus 0 shows 关闭, and
                // a tap sends 4.
                if (bean.getIssueStatus()==0) {
                    mOnItemClickListener.onItemClick(v, bean, 4);
                } else {
                    mOnItemClickListener.onItemClick(v, bean, 3);
                }
            }
        });
        // A tap anywhere on linear_all sends code 5 with the row's bean.
        holder.linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, bean, 5);

            }
        });
        holder.itemView.setTag(bean);
    }
    @Override
    public void onClick(View view) {

    }

    public void setOnItemClickListener(MyProjectListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list passed to setItems counts as zero rows.
        return list != null ? list.size() : 0;
    }

    /**
     * ButterKnife.bind fills the seven annotated fields from the row view, so item_my_project_list
     * must contain each id with a matching widget type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_totime)
        TextView tv_totime;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.tv_close)
        TextView tv_close;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.linear_all)
        LinearLayout linear_all;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * type tells which control was tapped: 1 edit, 2 delete, 3 close toggle with non-zero
     * issueStatus, 4 with issueStatus 0, 5 whole row.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, IdelListModel.DataBean.ListBean bean, int type);
    }
}
