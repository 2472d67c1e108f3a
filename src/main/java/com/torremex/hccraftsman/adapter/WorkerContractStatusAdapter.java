/*
 * Shows a list of labour contracts in a RecyclerView, one row per contract. It chooses the status
 * text and which action buttons appear from the contract's status code and from whether the
 * logged-in user, Global.netUserData.netUser.id, is the contract's userId party or its
 * recruitUserId party. The owner passes data in with setItems and registers an
 * OnRecyclerViewItemClickListener. Each bind installs click handlers that report the bound
 * contract plus a type code for the control pressed. ButterKnife fills the ViewHolder fields when
 * each holder is created.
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
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.WorkerContractOrderModel;
import com.torremex.hccraftsman.utils.Global;

import java.util.ArrayList;
import java.util.List;

public class WorkerContractStatusAdapter extends RecyclerView.Adapter<WorkerContractStatusAdapter.ViewHolder> {
    
    /**
     * Starts empty rather than null so getItemCount works before setItems; setItems may still
     * replace it with null, which getItemCount turns into zero rows.
     */
    private List<WorkerContractOrderModel.DataBean.ListBean> mList = new ArrayList<>();//合同订单列表
    /**
     * Read at click time, not at bind time, so a listener set after rows are bound still receives
     * their clicks; clicks are dropped while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public int mType;
    private Context mContext;
    private String unit;
    private MyClickListener clickListener;
    
    public WorkerContractStatusAdapter(Context context, MyClickListener onClickListener){
        this.mContext = context;
        this.clickListener = onClickListener;
    }
    public void setActivityType(int type){
        this.mType = type;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list show on screen only
     * after another notify call; notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(List<WorkerContractOrderModel.DataBean.ListBean> animals) {
        mList = animals;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row root's layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worker_contract_status_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //获取的实体数据
        final WorkerContractOrderModel.DataBean.ListBean wcs = mList.get(position);

        //合同状态
        String statusToConfirm = "0";//待确认
        String statusToPay = "1";//待支付
        String statusPaying = "2";//支付中
        String statusFinished = "3";//已完成
        String statusCancelled = "10";//已取消

        // At most one of the five branches runs per bind; a status other than "0", "1", "2", "3"
        // or "10" runs none, so the status text and buttons keep the state the holder last had.
        if (wcs.getStatus().equals(statusToConfirm)){
            holder.tvOrderStatus.setText("待确认");
            //劳务方显示确认按钮，用工方隐藏
            if (wcs.getUserId()!=null && Global.netUserData.netUser.id.equals(wcs.getUserId())){
                holder.tvOrderGoSure.setVisibility(View.VISIBLE);
            }
            // Runs after the userId check, so a user matching both ids ends with confirm hidden; a
            // user matching neither id leaves its visibility as it was.
            if (wcs.getRecruitUserId()!=null && Global.netUserData.netUser.id.equals(wcs.getRecruitUserId())){
                holder.tvOrderGoSure.setVisibility(View.GONE);
            }
            holder.tvOrderBatchPay.setVisibility(View.GONE);
            holder.tvOrderGoPay.setVisibility(View.GONE);
            holder.tvOrderGoEvaluate.setVisibility(View.GONE);
            holder.tvOrderGoAttenace.setVisibility(View.GONE);
        }else if (wcs.getStatus().equals(statusToPay)){
             //状态为待支付
            holder.tvOrderStatus.setText("待支付");
            //用工方可以去支付
            holder.tvOrderGoSure.setVisibility(View.GONE);
            // Both pay buttons start visible and the userId check below hides them again for that
            // party. For example, when the user id equals getUserId, batch pay and pay become GONE
            // and attendance becomes VISIBLE; any other user keeps the pay buttons.
            holder.tvOrderBatchPay.setVisibility(View.VISIBLE);
            holder.tvOrderGoPay.setVisibility(View.VISIBLE);
            holder.tvOrderGoEvaluate.setVisibility(View.GONE);
            //判断身份  劳务方隐藏去支付，显示去考勤
            holder.tvOrderGoAttenace.setVisibility(View.GONE);
            if (wcs.getUserId()!=null && Global.netUserData.netUser.id.equals(wcs.getUserId())){
                holder.tvOrderBatchPay.setVisibility(View.GONE);
                holder.tvOrderGoPay.setVisibility(View.GONE);
                holder.tvOrderGoAttenace.setVisibility(View.VISIBLE);
            }
        }else if ((wcs.getStatus().equals(statusPaying))){
            //状态为支付中
            holder.tvOrderStatus.setText("支付中");
            //点击无事件
            holder.tvOrderGoSure.setVisibility(View.GONE);
            holder.tvOrderBatchPay.setVisibility(View.GONE);
            holder.tvOrderGoPay.setVisibility(View.GONE);
            holder.tvOrderGoEvaluate.setVisibility(View.GONE);
            holder.tvOrderGoAttenace.setVisibility(View.GONE);
        }else if ((wcs.getStatus().equals(statusFinished))){
            //状态为已完成和待评价
            holder.tvOrderBatchPay.setVisibility(View.GONE);
            holder.tvOrderGoPay.setVisibility(View.GONE);
            // The evaluate button starts visible; the two party checks below can hide it and are
            // the only places this branch sets the status text, so a user matching neither id gets
            // the button but no new status text.
            holder.tvOrderGoEvaluate.setVisibility(View.VISIBLE);
            holder.tvOrderGoAttenace.setVisibility(View.GONE);
            holder.tvOrderGoSure.setVisibility(View.GONE);
            //劳务方id 评价
            if (wcs.getUserId()!=null && Global.netUserData.netUser.id.equals(wcs.getUserId())){
                // The userId party sees 已完成 once getRecruitEvaluate is non-null, and otherwise
                // sees 待评价 with the evaluate button.
                if (wcs.getRecruitEvaluate()!=null){
                    holder.tvOrderGoEvaluate.setVisibility(View.GONE);
                    holder.tvOrderStatus.setText("已完成");
                }else {
                    holder.tvOrderGoEvaluate.setVisibility(View.VISIBLE);
                    holder.tvOrderStatus.setText("待评价");
                }
            }
            //用工方id 评价
            if (wcs.getRecruitUserId()!=null && Global.netUserData.netUser.id.equals(wcs.getRecruitUserId())){
                // The mirror rule for the recruitUserId party keys on getUserEvaluate; because it
                // runs after the block above, it decides the result when the user matches both
                // ids.
                if (wcs.getUserEvaluate()!=null){
                    holder.tvOrderGoEvaluate.setVisibility(View.GONE);
                    holder.tvOrderStatus.setText("已完成");
                }else {
                    holder.tvOrderGoEvaluate.setVisibility(View.VISIBLE);
                    holder.tvOrderStatus.setText("待评价");
                }
            }
        }else if (wcs.getStatus().equals(statusCancelled)){
            //状态为合同已取消
            holder.tvOrderStatus.setText("已取消");
            // Only this branch sets a text color on tvOrderStatus; the other branches leave the
            // color as they find it.
            holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.common_gray9));
            //点击无事件
            holder.tvOrderGoSure.setVisibility(View.GONE);
            holder.tvOrderBatchPay.setVisibility(View.GONE);
            holder.tvOrderGoPay.setVisibility(View.GONE);
            holder.tvOrderGoEvaluate.setVisibility(View.GONE);
            holder.tvOrderGoAttenace.setVisibility(View.GONE);
        }

        //薪资日薪
        if (wcs.getSalary()>0){
            // A salary of 300 shows as "300元/天"; zero or a negative value clears the text instead.
            holder.tvOrderSalary.setText(wcs.getSalary()+"元/天");
        }else {
            holder.tvOrderSalary.setText("");
        }

        //工种
        if (!TextUtils.isEmpty(wcs.getWorkTypeName())){
            holder.tvOrderWorkerType.setText(wcs.getWorkTypeName());
        }else {
            holder.tvOrderWorkerType.setText("暂无工种");
        }

        //合同编号
        if (!TextUtils.isEmpty(wcs.getContractCode())){
            // An empty contract code leaves the previous text in place.
            holder.tvOrderNumber.setText(wcs.getContractCode());
        }

        // equals returns false for a null id, so these two role blocks need no null check. When
        // the user matches both ids, the userId block runs second and its label, name and colors
        // win.
        if (Global.netUserData.netUser.id.equals(wcs.getRecruitUserId())){
            holder.tvOrderRole.setText("用工方");
            holder.tv_who.setText("乙方：");
            //乙方姓名
            if (!TextUtils.isEmpty(wcs.getYfName())){
                holder.tvOrderName.setText(wcs.getYfName());
            }
            holder.tvOrderRole.setTextColor(mContext.getResources().getColor(R.color.orderbgred));
            holder.tvOrderRole.setBackgroundResource(R.drawable.bg_tv_lwf);
        }
        if (Global.netUserData.netUser.id.equals(wcs.getUserId())){
            holder.tvOrderRole.setText("劳务方");
            holder.tv_who.setText("甲方：");
            //甲方姓名
            if (!TextUtils.isEmpty(wcs.getJfName())){
                holder.tvOrderName.setText(wcs.getJfName());
            }
            holder.tvOrderRole.setBackgroundResource(R.drawable.bg_tv_ygf);
            holder.tvOrderRole.setTextColor(mContext.getResources().getColor(R.color.orderbggreen));
        }

        //确认合同点击事件
        holder.tvOrderGoSure.setOnClickListener(new View.OnClickListener() {
            // Handlers are replaced on every bind so each captures the contract now in this row.
            // The third argument tells the listener which control fired: 0 confirm, 1 batch pay, 2
            // pay, 3 evaluate, 4 attendance, 5 whole row.
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, wcs,0);
                }
            }
        });

        //批量去支付
        holder.tvOrderBatchPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, wcs,1);
                }
            }
        });

        //去支付点击事件
        holder.tvOrderGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, wcs,2);
                }
            }
        });

        //合同评价点击事件
        holder.tvOrderGoEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, wcs,3);
                }
            }
        });

        //去考勤
        holder.tvOrderGoAttenace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, wcs,4);
                }
            }
        });

        // Code 5 comes from a tap on the row container itself rather than on one of the action
        // buttons.
        holder.linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, wcs,5);
                }
            }
        });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * ButterKnife.bind in the constructor fills each field through the matching ViewBinding class,
     * so the fields stay package-private for that class to assign.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_worker_type)
        TextView tvOrderWorkerType;
        @BindView(R.id.tv_order_role)
        TextView tvOrderRole;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_order_salary)
        TextView tvOrderSalary;
        @BindView(R.id.tv_order_go_sure)
        TextView tvOrderGoSure;
        @BindView(R.id.tv_order_batch_pay)
        TextView tvOrderBatchPay;
        @BindView(R.id.tv_order_go_pay)
        TextView tvOrderGoPay;
        @BindView(R.id.tv_order_go_evaluate)
        TextView tvOrderGoEvaluate;
        @BindView(R.id.tv_order_go_attenace)
        TextView tvOrderGoAttenace;
        @BindView(R.id.linear_all)
        LinearLayout linear_all;
        @BindView(R.id.tv_who)
        TextView tv_who;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * type carries the control code set in onBindViewHolder, from 0 to 5.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, WorkerContractOrderModel.DataBean.ListBean result, int type);
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as zero rows.
        return mList != null?mList.size():0;
    }
}
