/*
 * Lists PaySuccessListModel.DataBean entries, showing each one's daily salary, paid amount and
 * name, and passes row taps to a single listener. setItems swaps in the caller's list and
 * refreshes. Each created row uses the adapter as its click handler, and onBindViewHolder stores
 * the bean as the row tag so onClick can hand it on.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.PaySuccessListModel;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessListAdapter extends RecyclerView.Adapter<PaySuccessListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Replaced wholesale by setItems; a null list yields a count of zero.
     */
    private List<PaySuccessListModel.DataBean> mList = new ArrayList<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.name_tv)
        TextView name_tv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    private Context mContext;

    public PaySuccessListAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<PaySuccessListModel.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paysuccess_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PaySuccessListModel.DataBean bean = mList.get(position);
        // Each field is written only when the salary or amount is positive or the name is
        // non-null; otherwise setText is not called for it. Salary 200 shows "200/天" and pay
        // amount 150 shows "150元".
        if (bean.getSalary()>0){
            holder.tv_salary.setText(bean.getSalary()+"/天");
        }
        if (bean.getPayAmount()>0){
            holder.tv_money.setText(bean.getPayAmount()+"元");
        }
        if (bean.getYfName()!=null){
            holder.name_tv.setText(bean.getYfName());
        }
        // Read back in onClick to pass the bean to the listener.
        holder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View view) {
        // Taps made before a listener is set are dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (PaySuccessListModel.DataBean) view.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PaySuccessListModel.DataBean bean);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }
}
