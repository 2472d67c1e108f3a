/*
 * Lists salary payment records in a RecyclerView. setItems installs a list of SalaryDetails and
 * redraws, and onBindViewHolder writes each record's work type, title, payer, amount and pay date
 * into one item_salary_details_list row. onClick passes the record tagged on the tapped row to the
 * listener. Every field has fallback text for empty values, so a reused row always shows the
 * current record rather than an earlier one.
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
import com.torremex.hccraftsman.model.SalaryDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * 工资详情adapter
 */
public class SalaryDetailsAdapter extends RecyclerView.Adapter<SalaryDetailsAdapter.ViewHolder> implements View.OnClickListener {

    private List<SalaryDetails> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public int mType;

    public SalaryDetailsAdapter(Context context) {
        this.mContext = context;
    }

    public void setActivityType(int Type) {
        this.mType = Type;
    }

    public void setItems(List<SalaryDetails> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_salary_details_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SalaryDetails details = mList.get(position);

        int type = mType;

        if(!TextUtils.isEmpty(details.workTypeName)){
            holder.tvSdType.setText(details.workTypeName);
        } else {
            // An empty work type shows as 其他 instead of a blank.
            holder.tvSdType.setText("其他");
        }

        if(!TextUtils.isEmpty(details.title)){
            holder.tvSdTitle.setText(details.title);
        } else {
            holder.tvSdTitle.setText("");
        }

        if(!TextUtils.isEmpty(details.payUserName)){
            // The 发放人: and 发放时间: prefixes stay even when the value is empty, so the row keeps its
            // labels.
            holder.tvSdPersonal.setText("发放人:"+details.payUserName);
        } else {
            holder.tvSdPersonal.setText("发放人:");
        }

        if(!TextUtils.isEmpty(details.salaryAmount)){
            // Amounts are shown as given with 元 appended, so "1200.50" becomes "1200.50元", and an
            // empty amount shows "0元".
            holder.tvSdUnit.setText(details.salaryAmount+"元");
        } else {
            holder.tvSdUnit.setText("0元");
        }

        if(!TextUtils.isEmpty(details.payDate)){
            holder.tvSdDate.setText("发放时间:"+details.payDate);
        } else {
            holder.tvSdDate.setText("发放时间:");
        }

        // onClick casts this tag back to SalaryDetails for the listener, so it must be set on
        // every bind.
        holder.itemView.setTag(details);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {   //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (SalaryDetails) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SalaryDetails data);
    }


    @Override
    public int getItemCount() {
        // A null list from setItems(null) gives zero rows instead of failing.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sd_type)
        TextView tvSdType;
        @BindView(R.id.tv_sd_title)
        TextView tvSdTitle;
        @BindView(R.id.tv_sd_personal)
        TextView tvSdPersonal;
        @BindView(R.id.tv_sd_unit)
        TextView tvSdUnit;
        @BindView(R.id.tv_sd_date)
        TextView tvSdDate;

        /**
         * ButterKnife.bind fills the five fields through the matching ViewBinding class before
         * onBindViewHolder uses them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
