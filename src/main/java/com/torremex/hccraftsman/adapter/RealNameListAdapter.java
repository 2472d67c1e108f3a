/*
 * Shows a list of workers in a RecyclerView. setItems stores the list and refreshes, and
 * onCreateViewHolder inflates item_real_name_list rows and makes this adapter each row's click
 * listener. onBindViewHolder fills a row's six TextViews from one ListBean and stores that bean as
 * the row's tag. onClick reads the tag back, so the listener receives the bean last bound to the
 * tapped row, and getItemCount treats a null list as empty.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.RealNameListModel;
import com.torremex.hccraftsman.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名制工人列表
 */
public class RealNameListAdapter extends RecyclerView.Adapter<RealNameListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty and is replaced as a whole by setItems; null is allowed and counts as zero
     * rows.
     */
    private List<RealNameListModel.DataBean.PageInfoBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public RealNameListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<RealNameListModel.DataBean.PageInfoBean.ListBean> mList) {
        // Keeps the caller's list itself, so later changes to it reach the screen only after
        // another notify call.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RealNameListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_real_name_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener, this adapter, serves every row; the tapped item is told apart by the
        // view's tag, not by position.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RealNameListAdapter.ViewHolder holder, int position) {

        RealNameListModel.DataBean.PageInfoBean.ListBean listBean = mList.get(position);

        if (!TextUtils.isEmpty(listBean.getName())) {
            holder.tvName.setText(listBean.getName() + "");
        } else {
            holder.tvName.setText("");
        }

        // Empty job type, degree and entered values hide their TextView, and a set value shows it
        // again, so a recycled row never keeps a label from an earlier item.
        if (!TextUtils.isEmpty(listBean.getJob_type())) {
            holder.tv_jobType.setText(OtherUtils.getWorkType(listBean.getJob_type()));
            holder.tv_jobType.setVisibility(View.VISIBLE);
        } else {
            holder.tv_jobType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(listBean.getWorker_degree())) {
            holder.tv_workerDegree.setText(OtherUtils.getProficiency(listBean.getWorker_degree()));
            holder.tv_workerDegree.setVisibility(View.VISIBLE);
        } else {
            holder.tv_workerDegree.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(listBean.getEntered())) {
            holder.tv_entered.setText(OtherUtils.getWorkAge(listBean.getEntered()));
            holder.tv_entered.setVisibility(View.VISIBLE);
        } else {
            holder.tv_entered.setVisibility(View.GONE);
        }

        // Ages above zero show with a 岁 suffix, so 35 becomes "35岁"; zero or a negative age hides
        // the field.
        if (listBean.getAge()>0) {
            holder.tv_age.setText(listBean.getAge()+"岁");
            holder.tv_age.setVisibility(View.VISIBLE);
        } else {
            holder.tv_age.setVisibility(View.GONE);
        }

        // An empty work type name clears the text, so a recycled holder does not keep what it
        // last showed.
        if(!TextUtils.isEmpty(listBean.getWork_type_name())){
            holder.tv_worker_type.setText(listBean.getWork_type_name());
        } else {
            holder.tv_worker_type.setText("");
        }

        // The tag is what onClick passes on, so it is set on each bind to match the row's current
        // item.
        holder.itemView.setTag(listBean);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored; the field is read at tap time, so
        // setOnItemClickListener can be called before or after setItems.
        if (mOnItemClickListener != null) {   //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (RealNameListModel.DataBean.PageInfoBean.ListBean) v.getTag());
        }
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, RealNameListModel.DataBean.PageInfoBean.ListBean data);
    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the row's views; ButterKnife.bind in the constructor fills the annotated fields
     * through the matching ViewBinding class, so they are set before onBindViewHolder uses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_worker_type)
        TextView tv_worker_type;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_jobType)
        TextView tv_jobType;
        @BindView(R.id.tv_workerDegree)
        TextView tv_workerDegree;
        @BindView(R.id.tv_entered)
        TextView tv_entered;
        @BindView(R.id.tv_age)
        TextView tv_age;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
