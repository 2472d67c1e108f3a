/*
 * Lists enterprise orders. Each row shows work type, pay, address, publish time and a contract
 * count, plus buttons for settlement, worker details and worker contracts, and an evaluation
 * button when mType is 2. mType, set by setActivityType, is read both in onBindViewHolder and
 * inside the click handlers. Rows bound before a type change keep their labels until they are
 * bound again. Each button carries its row's bean as a view tag, and all clicks go to one
 * OnRecyclerViewItemClickListener with an action code that tells the caller which button fired.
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
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.EnterpriseOrderModel;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseContractOrderAdapter extends RecyclerView.Adapter<EnterpriseContractOrderAdapter.ViewHolder> {

    private Context mContext;

    private List<EnterpriseOrderModel.DataBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private MyClickListener clickListener;
    public int mType;//1 进行中订单  2已完成

    public EnterpriseContractOrderAdapter(Context context, MyClickListener clickListener) {
        this.mContext = context;
        this.clickListener = clickListener;
    }

    /**
     * Only stores the type; nothing is redrawn here, so visible rows keep their old labels until
     * setItems or another notify rebinds them.
     */
    public void setActivityType(int type) {
        this.mType = type;
    }

    /**
     * Holds the caller's list by reference, so edits made to it later are not shown until another
     * setItems or notify call.
     */
    public void setItems(List<EnterpriseOrderModel.DataBean> list) {

        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enterprise_order_list,
                parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnterpriseOrderModel.DataBean dataBean = mList.get(position);
        // TextUtils.isEmpty treats null and "" the same way, so a missing work type shows 其他.
        if (!TextUtils.isEmpty(dataBean.getWorkTypeName()))
            holder.tv_name.setText(dataBean.getWorkTypeName());
        else
            holder.tv_name.setText("其他");

        // Pay is shown only when the salary is positive and a settle type name exists. A salary of
        // 0, or an empty name, shows the fixed text 0/日.
        if (dataBean.getSalary() > 0 && !TextUtils.isEmpty(dataBean.getSettleTypeName())) {
            holder.tv_salary.setText(dataBean.getSalary() + "/" + dataBean.getSettleTypeName());
        } else {
            holder.tv_salary.setText("0/日");
        }
        if (!TextUtils.isEmpty(dataBean.getAddress()))
            holder.tv_address.setText(dataBean.getAddress());
        else
            holder.tv_address.setText("");

        if (!TextUtils.isEmpty(dataBean.getCreateDate()))
            holder.tv_time.setText("发布时间:" + dataBean.getCreateDate());
        else
            holder.tv_time.setText("");

        if (!TextUtils.isEmpty(dataBean.getCreateDate())) {
            if (mType == 1) {
                holder.tv_contract.setText("未结算合同" + dataBean.getContractCnt() + "份");

            } else
                holder.tv_contract.setText("已结算合同" + dataBean.getContractCnt() + "份");

        } else {
            holder.tv_contract.setText("");
        }
        holder.tv_endsalary.setTag(dataBean);
        // Each button gets a new listener on every bind and carries the same bean in its tag, so a
        // reused holder always reports the order it currently shows.
        holder.tv_endsalary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mType is read when the click happens, so mType 2 sends code 4 and any other
                // value sends code 2.
                if (mType == 2) {
                    mOnItemClickListener.onItemClick(v, (EnterpriseOrderModel.DataBean) v.getTag(), 4);// 结算详情
                } else
                    mOnItemClickListener.onItemClick(v, (EnterpriseOrderModel.DataBean) v.getTag(), 2);// 结算

            }
        });
        holder.tv_worker_detail.setTag(dataBean);
        holder.tv_worker_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Worker-detail clicks always send code 0, whatever the type.
                mOnItemClickListener.onItemClick(v, (EnterpriseOrderModel.DataBean) v.getTag(), 0);
            }
        });
        holder.tv_worker_contract.setTag(dataBean);
        holder.tv_worker_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 查看合同
                mOnItemClickListener.onItemClick(v, (EnterpriseOrderModel.DataBean) v.getTag(), 1);
            }
        });
        holder.tv_evalution.setTag(dataBean);
        holder.tv_evalution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any evaluated count above zero sends code 5; zero or less sends 3.
                if (Integer.parseInt(dataBean.getEvaluatedCnt()) > 0) {
                    // 已评价
                    mOnItemClickListener.onItemClick(v, (EnterpriseOrderModel.DataBean) v.getTag(), 5);// 查看信息
                }
                // 未评价
                else
                    mOnItemClickListener.onItemClick(v, (EnterpriseOrderModel.DataBean) v.getTag(), 3);
            }
        });

        // Only mType 2 relabels the settlement button and shows the evaluation button and view.
        // Every other type hides both.
        if (mType == 2) {
            holder.tv_endsalary.setText("结算详情");
            holder.tv_evalution.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
            // This uses the same test as the evaluation click handler, so the label and the code
            // sent on click always agree.
            if (Integer.parseInt(dataBean.getEvaluatedCnt()) > 0) {
                holder.tv_evalution.setText("已评价");
            } else
                holder.tv_evalution.setText("订单评价");
        } else {
            holder.tv_evalution.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
        }


        holder.itemView.setTag(dataBean);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }


    public interface OnRecyclerViewItemClickListener {

        /**
         * The third argument is an action code, not a list position: 0 comes from the
         * worker-detail button, 1 from the worker-contract button, 2 or 4 from the settlement
         * button, and 3 or 5 from the evaluation button.
         */
        void onItemClick(View view, EnterpriseOrderModel.DataBean bean, int position);
    }


    @Override
    public int getItemCount() {

        // Passing a null list to setItems gives zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }


    /**
     * ButterKnife.bind in the constructor fills all ten annotated fields, and onBindViewHolder
     * relies on each one being non-null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_contract)
        TextView tv_contract;
        @BindView(R.id.tv_worker_detail)
        TextView tv_worker_detail;
        @BindView(R.id.tv_worker_contract)
        TextView tv_worker_contract;
        @BindView(R.id.tv_endsalary)
        TextView tv_endsalary;
        @BindView(R.id.tv_evalution)
        TextView tv_evalution;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
