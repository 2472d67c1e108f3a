/*
 * Feeds a RecyclerView with contract handover rows. setItems swaps in a new list and redraws.
 * onCreateViewHolder inflates each row and makes this adapter its click listener. onBindViewHolder
 * fills the row's texts from one ContractStatus and stores that object as the row's tag. A click
 * reads the tag back and passes it to the listener given to setOnItemClickListener, if one is set.
 */
package com.torremex.hccraftsman.emp.empadapter;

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
import com.torremex.hccraftsman.emp.empmodel.ContractStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同状态列表 RecycleView 适配器.
 */
public class ContractStatusAdapter extends RecyclerView.Adapter<ContractStatusAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Replaced by reference in setItems, not copied, and it may become null there.
     */
    private List<ContractStatus> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Used only to resolve the colors of the handover status text.
     */
    private Context mContext;

    /**
     * 构造函数.
     */
    public ContractStatusAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * decr 设置合同状态列表数据.
     */
    public void setItems(List<ContractStatus> mMaintenanceList) {
        this.mList = mMaintenanceList;
        // Every row is redrawn because the whole list reference changed and positions may no
        // longer match.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_contract_status_list, parent, false);

        // One listener, the adapter itself, serves every row; the clicked item is found later
        // through the row's tag, not its position.
        ViewHolder holder = new ViewHolder(view);

        // 将创建的 View 注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Position comes from the range getItemCount reports, so it stays within the current list.
        ContractStatus mContractStatus = mList.get(position);

        // 生成合同序号
        holder.tvCsPosition.setText("序号：" + (position + 1));

        // Each field falls back to an empty string instead of being skipped, so a recycled row
        // does not keep the previous item's value.
        if (!TextUtils.isEmpty(mContractStatus.name)) {
            holder.tvCsName.setText(mContractStatus.name); // 生成人员姓名
        } else {
            holder.tvCsName.setText("");
        }

        if (!TextUtils.isEmpty(mContractStatus.firstName)) {
            holder.tvCsTransferPerson.setText(mContractStatus.firstName); // 转交人
        } else {
            holder.tvCsTransferPerson.setText("");
        }

        if (!TextUtils.isEmpty(mContractStatus.firstDate)) {
            holder.tvCsTransferDate.setText(mContractStatus.firstDate); // 转交日期
        } else {
            holder.tvCsTransferDate.setText("");
        }

        // The state code maps as follows: "0" shows not received in orange, "1" received in green,
        // "2" rejected in red. Any other code, or an empty one, leaves the text empty.
        if (!TextUtils.isEmpty(mContractStatus.state)) {
            if ("0".equals(mContractStatus.state)) {
                holder.tvCsHandoverStatus.setText("未接收"); // 交接状态
                holder.tvCsHandoverStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
            } else if ("1".equals(mContractStatus.state)) {
                holder.tvCsHandoverStatus.setText("已接收"); // 交接状态
                holder.tvCsHandoverStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if ("2".equals(mContractStatus.state)) {
                holder.tvCsHandoverStatus.setText("已拒绝"); // 交接状态
                holder.tvCsHandoverStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.tvCsHandoverStatus.setText("");
            }
        } else {
            holder.tvCsHandoverStatus.setText("");
        }

        if (!TextUtils.isEmpty(mContractStatus.secondName)) {
            holder.tvCsReceivePerson.setText(mContractStatus.secondName); // 接收人
        } else {
            holder.tvCsReceivePerson.setText("");
        }

        if (!TextUtils.isEmpty(mContractStatus.secondDate)) {
            holder.tvCsReceiveDate.setText(mContractStatus.secondDate); // 接收日期
        } else {
            holder.tvCsReceiveDate.setText("");
        }

        if (!TextUtils.isEmpty(mContractStatus.remarks)) {
            holder.tvCsRemark.setText(mContractStatus.remarks); // 备注
        } else {
            holder.tvCsRemark.setText("");
        }

        // 将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(mContractStatus);
    }


    /**
     * decr 点击事件.
     */
    @Override
    public void onClick(View v) {
        // Without a registered listener a click does nothing. The tag holds the ContractStatus
        // from this row's latest bind, so it matches what the row shows.
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (ContractStatus) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ContractStatus data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // setItems accepts null, so the count falls back to 0 and the list shows empty instead of
        // failing.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_cs_position)
        TextView tvCsPosition; // 合同序号
        @BindView(R.id.tv_cs_name)
        TextView tvCsName; // 生成人员姓名
        @BindView(R.id.tv_cs_transfer_person)
        TextView tvCsTransferPerson; // 转交人
        @BindView(R.id.tv_cs_transfer_date)
        TextView tvCsTransferDate; // 转交日期
        @BindView(R.id.tv_cs_handover_status)
        TextView tvCsHandoverStatus; // 交接状态
        @BindView(R.id.tv_cs_receive_person)
        TextView tvCsReceivePerson; // 接收人
        @BindView(R.id.tv_cs_receive_date)
        TextView tvCsReceiveDate; // 接收日期
        @BindView(R.id.tv_cs_remark)
        TextView tvCsRemark; // 备注

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through ContractStatusAdapter$ViewHolder_ViewBinding,
            // which ButterKnife finds by this holder's class name.
            ButterKnife.bind(this, itemView);
        }

    }
}
