/*
 * Shows PersonSalaryModel.DataBean entries as numbered rows with date, attendance and amount, and
 * reports taps to one registered listener. setItems replaces the list and redraws.
 * onCreateViewHolder inflates a row and binds its views, and onBindViewHolder fills it and stores
 * the entry as the row's tag. Both the whole row and its linear_all area then pass that entry to
 * the listener on click. Taps made before setOnItemClickListener is called are ignored.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.PersonSalaryModel;

import java.util.ArrayList;
import java.util.List;

public class PersonSalaryDetailAdapter extends RecyclerView.Adapter<PersonSalaryDetailAdapter.ViewHolder> implements View.OnClickListener {
    private List<PersonSalaryModel.DataBean> mList = new ArrayList<PersonSalaryModel.DataBean>();
    private Context mContext;
    private int mType;

    //事件监听器
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public PersonSalaryDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * 点击事件回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PersonSalaryModel.DataBean data);
    }


    /**
     * 设置列表数据
     */
    public void setItems(List<PersonSalaryModel.DataBean> batchList) {

        // The list is kept by reference, not copied. A null list is allowed and gives zero rows
        // through getItemCount, so no row is bound.
        this.mList = batchList;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    @Override
    public PersonSalaryDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_salary, parent, false);
        PersonSalaryDetailAdapter.ViewHolder viewHolder = new PersonSalaryDetailAdapter.ViewHolder(view);
        // The adapter itself handles clicks for every row, so onClick has no position and reads
        // the entry back from the tag set in onBindViewHolder.
        view.setOnClickListener(this);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final PersonSalaryDetailAdapter.ViewHolder holder, final int position) {

        final PersonSalaryModel.DataBean me = mList.get(position);
        //这里面，设置数据绑定，同时在后面，进行点击事件监听

        holder.tvNum.setText(position + 1 + "");
        holder.tv_money.setText(me.getMoney() + "");
        if (!TextUtils.isEmpty(me.getDate())) {
            holder.tvTime.setText(me.getDate());
        }
        holder.tv_count.setText(me.getAttendance() + "");

        // A new listener is made on each bind so that it captures this row's entry and not the
        // entry of an earlier item shown in a recycled row.
        holder.linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, me);
                }
            }
        });

        holder.itemView.setTag(me);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (PersonSalaryModel.DataBean) v.getTag());
        }
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.linear_all)
        LinearLayout linear_all;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
