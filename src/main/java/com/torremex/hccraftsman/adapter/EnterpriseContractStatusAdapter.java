/*
 * Shows contract-status items in a RecyclerView, one inflated row per item. Each row's text is
 * filled from the item, and its sections are shown or hidden by the item's data and by a mode
 * number set from outside. Callers set the mode with setActivityType and pass the list with
 * setItems, which redraws every row. A tap on the row itself reaches this adapter's onClick, which
 * hands the row's tagged item to an optional item listener. Taps on the two pay buttons and on the
 * look container go to the MyClickListener from the constructor, with the bound position as the
 * view's tag.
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
import com.torremex.hccraftsman.model.EnterpriseContractStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业合同状态 适配器
 */

public class EnterpriseContractStatusAdapter extends RecyclerView.Adapter<EnterpriseContractStatusAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    /**
     * Replaced wholesale by setItems, which keeps the caller's list object. If null is passed,
     * getItemCount reports zero rows.
     */
    private List<EnterpriseContractStatus> mList = new ArrayList<>();

    /**
     * Row mode read at bind time. 1 shows the pay section and hides the look container, 2 does the
     * reverse, and 3 hides both. Any other value leaves both as the reused row last had them.
     */
    public int mType;

    /**
     * The listener given here receives clicks on the online pay, offline pay and look views. It is
     * not the row-click listener.
     */
    public EnterpriseContractStatusAdapter(Context context,MyClickListener myClickListener) {
        this.mContext = context;
        this.clickListener = myClickListener;
    }

    /**
     * Takes effect only when rows are bound next, because it does not notify the adapter itself.
     */
    public void setActivityType(int type) {
        this.mType = type;
    }

    /**
     * Stores the given list itself rather than a copy, then rebinds all rows.
     */
    public void setItems(List<EnterpriseContractStatus> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Its fields are filled by ButterKnife.bind from the ids in the annotations, so every id must
     * exist in item_ecs_status_list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ecs_type)
        TextView tvEcsType;
        @BindView(R.id.tv_ecs_title)
        TextView tvEcsTitle;
        @BindView(R.id.tv_ecs_unit)
        TextView tvEcsUnit;
        @BindView(R.id.tv_ecs_adress)
        TextView tvEcsAdress;
        @BindView(R.id.tv_ecs_date)
        TextView tvEcsDate;
        @BindView(R.id.tv_ecs_online_number)
        TextView tvEcsOnlineNumber;
        @BindView(R.id.tv_ecs_online_money)
        TextView tvEcsOnlineMoney;
        @BindView(R.id.tv_ecs_unline_number)
        TextView tvEcsUnlineNumber;
        @BindView(R.id.tv_ecs_unline_money)
        TextView tvEcsUnlineMoney;
        @BindView(R.id.tv_ecs_unline_pay)
        TextView tvEcsUnlinePay;
        @BindView(R.id.tv_ecs_line)
        TextView tvEcsLine;
        @BindView(R.id.tv_ecs_online_pay)
        TextView tvEcsOnlinePay;
        @BindView(R.id.ll_ecs_online_pay)
        LinearLayout llEcsOnlinePay;
        @BindView(R.id.ll_ecs_unline_pay)
        LinearLayout llEcsUnlinePay;
        @BindView(R.id.ll_ecs_pay)
        LinearLayout llEcsPay;
        @BindView(R.id.tv_ecs_look)
        TextView tvEcsLook;
        @BindView(R.id.ll_ecs_look)
        LinearLayout llEcsLook;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public EnterpriseContractStatusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout parameters but not attached, since
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ecs_status_list, parent, false);
        EnterpriseContractStatusAdapter.ViewHolder holder = new EnterpriseContractStatusAdapter.ViewHolder(view);
        // Every row routes its own click to this adapter's onClick, which reads the item tagged at
        // bind time.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(EnterpriseContractStatusAdapter.ViewHolder holder, int position) {
        EnterpriseContractStatus model = mList.get(position);

        // Each mode sets both containers, so a recycled row does not keep the previous mode's
        // visibility.
        if (mType == 1) {
            holder.llEcsPay.setVisibility(View.VISIBLE);
            holder.llEcsLook.setVisibility(View.GONE);
        } else if (mType == 2) {
            holder.llEcsPay.setVisibility(View.GONE);
            holder.llEcsLook.setVisibility(View.VISIBLE);
        }else if (mType == 3) {
            holder.llEcsPay.setVisibility(View.GONE);
            holder.llEcsLook.setVisibility(View.GONE);
        }

        // A blank work type shows the fixed fallback text "其他".
        if (!TextUtils.isEmpty(model.workTypeName)) {
            holder.tvEcsType.setText(model.workTypeName);
        } else {
            holder.tvEcsType.setText("其他");
        }

        if (!TextUtils.isEmpty(model.title)) {
            holder.tvEcsTitle.setText(model.title);
        }

        // Both parts are required. Salary "300" with settle type "日" shows "300/日", and if either
        // is blank the row shows the fixed "0/日".
        if (!TextUtils.isEmpty(model.salary) && !TextUtils.isEmpty(model.settleTypeName)) {
            holder.tvEcsUnit.setText(model.salary + "/" + model.settleTypeName);
        } else {
            holder.tvEcsUnit.setText("0/日");
        }

        if (!TextUtils.isEmpty(model.locationName)) {
            // Names over 10 characters are cut to their first 10 characters plus "...". A
            // 12-character name therefore shows as 13 characters.
            if (model.locationName.length() > 10) {
                holder.tvEcsAdress.setText(model.locationName.substring(0, 10) + "...");
            } else {
                holder.tvEcsAdress.setText(model.locationName);
            }
        }

        // The label prefix is always shown; only the date after it depends on the item.
        if (!TextUtils.isEmpty(model.validDate)) {
            holder.tvEcsDate.setText("开工时间：" + model.validDate);
        } else {
            holder.tvEcsDate.setText("开工时间：");
        }

        // A blank count or amount hides the online section and the divider. Each bind shows
        // them first, so a recycled row does not keep them hidden.
        holder.llEcsOnlinePay.setVisibility(View.VISIBLE);
        holder.tvEcsOnlinePay.setVisibility(View.VISIBLE);
        holder.tvEcsLine.setVisibility(View.VISIBLE);
        // Either value blank hides the whole online section together with the shared divider.
        if (TextUtils.isEmpty(model.upPayCount) || TextUtils.isEmpty(model.upPayAmount)) {
            holder.llEcsOnlinePay.setVisibility(View.GONE);
            holder.tvEcsOnlinePay.setVisibility(View.GONE);
            holder.tvEcsLine.setVisibility(View.GONE);
        } else {
            holder.tvEcsOnlineNumber.setText(model.upPayCount);
            holder.tvEcsOnlineMoney.setText(model.upPayAmount + "元");

            // A count of exactly the string "0" also hides the section after its texts are set.
            // The match is on the string, not on a number.
            if (model.upPayCount.equals("0")) {
                holder.llEcsOnlinePay.setVisibility(View.GONE);
                holder.tvEcsOnlinePay.setVisibility(View.GONE);
                holder.tvEcsLine.setVisibility(View.GONE);
            }

        }

        // The divider is made visible only before the online check. If the offline side hides it
        // here, it stays hidden, so the divider shows only when both sections have a non-blank,
        // nonzero count.
        holder.llEcsUnlinePay.setVisibility(View.VISIBLE);
        holder.tvEcsUnlinePay.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(model.downPayCount) || TextUtils.isEmpty(model.downPayAmount)) {
            holder.llEcsUnlinePay.setVisibility(View.GONE);
            holder.tvEcsUnlinePay.setVisibility(View.GONE);
            holder.tvEcsLine.setVisibility(View.GONE);
        } else {
            holder.tvEcsUnlineNumber.setText(model.downPayCount);
            holder.tvEcsUnlineMoney.setText(model.downPayAmount + "元");
            if (model.downPayCount.equals("0")) {
                holder.llEcsUnlinePay.setVisibility(View.GONE);
                holder.tvEcsUnlinePay.setVisibility(View.GONE);
                holder.tvEcsLine.setVisibility(View.GONE);
            }
        }


        // The tags hold the position as of this bind, so the MyClickListener must read them to
        // learn which item a pay or look tap belongs to.
        holder.tvEcsOnlinePay.setTag(position);
        holder.tvEcsOnlinePay.setOnClickListener(clickListener);
        holder.tvEcsUnlinePay.setTag(position);
        holder.tvEcsUnlinePay.setOnClickListener(clickListener);
        holder.llEcsLook.setTag(position);
        holder.llEcsLook.setOnClickListener(clickListener);
        // The row's own tag is the item itself, and onClick casts it back to
        // EnterpriseContractStatus.
        holder.itemView.setTag(model);

    }

    /**
     * 设置回调监听
     */
    // 第一步: 定义接口
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the tapped row view and the item bound to it.
         */
        void onItemClick(View view, EnterpriseContractStatus data);
    }

    /**
     * Set only in the constructor and attached to the pay and look views on every bind.
     */
    private MyClickListener clickListener;

    // 第二步： 定义成员变量
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    @Override
    public void onClick(View v) {
        // With no item listener set, row taps do nothing.
        if (mOnItemClickListener != null) {
            // 第四步 ：接口实例不为空时调用
            mOnItemClickListener.onItemClick(v, (EnterpriseContractStatus) v.getTag());
        }
    }

    // 第三步： 定义方法并暴露给外面的成员变量
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Passing null switches row-click callbacks off.
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns zero when the list is null, so no row is bound in that case.
        return mList != null ? mList.size() : 0;
    }
}
