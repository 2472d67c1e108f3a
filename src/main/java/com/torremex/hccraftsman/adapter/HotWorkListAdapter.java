/*
 * Shows recruitment entries of type NetRecruitListBean as RecyclerView rows. setItems replaces the
 * list and triggers a full redraw. onBindViewHolder copies the worker type, settlement badge,
 * salary text, address, a month-and-day date and the description into a recycled holder, writing
 * each field only when its source value is present, and then tags the row with the bean. The
 * single onClick handler shared by all rows passes that tagged bean to the listener set through
 * setOnItemClickListener.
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
import com.torremex.hccraftsman.model.HotWorkListModel;

import java.util.ArrayList;
import java.util.List;

public class HotWorkListAdapter extends RecyclerView.Adapter<HotWorkListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    //数据集
    private List<HotWorkListModel.DataBean.NetRecruitListBean> mList = new ArrayList<>();

    public HotWorkListAdapter(Context context) {
        this.mContext = context;
    }

    //更新数据集
    public void setItems(List<HotWorkListModel.DataBean.NetRecruitListBean> dataList) {
        // The list is kept by reference, and a null list makes getItemCount report zero.
        this.mList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_job_list, parent, false);
        ViewHolder vh = new ViewHolder(rootView);
        // Every row shares this adapter as its click listener and is told apart only by its tag.
        rootView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HotWorkListModel.DataBean.NetRecruitListBean viewModel = mList.get(position);
        // Each null check skips the write, so a recycled holder keeps the previous row's text for
        // that field.
        if (viewModel.getWorkerTypeName() != null) {
            holder.tvWorkerType.setText(viewModel.getWorkerTypeName());
        }

        if (viewModel.getSettleTypeName() != null) {
            holder.tv_label.setText(viewModel.getSettleTypeName());
            // Only the two settlement names listed get their own badge background and text colour.
            // Any other name keeps the styling left by whichever row used this holder before.
            switch (viewModel.getSettleTypeName()) {
                case "日结":
                    holder.tv_label.setBackgroundResource(R.drawable.bg_round_solid_orange);
                    holder.tv_label.setTextColor(mContext.getResources().getColor(R.color.oringe_label));
                    break;
                case "月结":
                    holder.tv_label.setBackgroundResource(R.drawable.bg_round_solid_green);
                    holder.tv_label.setTextColor(mContext.getResources().getColor(R.color.green_label));
                    break;
            }
        }
        if (viewModel.getSalary() != null) {
            // Salary text is built only when both salary and settle type are non-empty: the
            // salary, then "元/", then the salary type. For salary "300" and a null salary type the
            // result is "300元/".
            if (viewModel.getSettleType() != null && !TextUtils.isEmpty(viewModel.getSalary()) && !TextUtils.isEmpty(viewModel.getSettleType()))
                holder.tvSalary.setText(viewModel.getSalary() + "元/" + (viewModel.getSalaryType() == null ? "" : viewModel.getSalaryType()));
        }
        if (viewModel.getAddress() != null) {
            holder.tv_location.setText(viewModel.getAddress());
        }
        if (viewModel.getCreateDate() != null) {
            // The date is sliced at fixed offsets and assumes a year-month-day string of at least
            // ten characters. Characters 5–6 become the month and 8–9 the day; a shorter string
            // throws StringIndexOutOfBoundsException.
            String data = viewModel.getCreateDate().substring(0, 4);
            String month = viewModel.getCreateDate().substring(5, 7);
            String day = viewModel.getCreateDate().substring(8, 10);
            holder.tvTime.setText(month + "月" + day + "日");
        }
        if (viewModel.getDescrip() != null) {
            holder.tv_desc.setText(viewModel.getDescrip());
        }
        holder.itemView.setTag(viewModel);
    }

    @Override
    public void onClick(View v) {
        // If no listener is set, the tap is ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (HotWorkListModel.DataBean.NetRecruitListBean) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, HotWorkListModel.DataBean.NetRecruitListBean data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_worker_type)
        TextView tvWorkerType;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_label_one)
        TextView tvLabelOne;
        @BindView(R.id.tv_label_two)
        TextView tvLabelTwo;
        @BindView(R.id.tv_label_three)
        TextView tvLabelThree;
        @BindView(R.id.tv_label_four)
        TextView tvLabelFour;
        @BindView(R.id.tv_label_five)
        TextView tvLabelFive;
        @BindView(R.id.tv_label_six)
        TextView tvLabelSix;
        @BindView(R.id.tv_label_seven)
        TextView tvLabelSeven;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_location)
        TextView tv_location;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
