/*
 * Lists PersonnelEntity records as rows showing name, a real-name auth icon, salary and optional
 * tags for job type, skill level, work years, age and worker type, and reports row taps to one
 * listener. setItems swaps the list and redraws. onCreateViewHolder inflates item_personnel_list
 * and makes the adapter the row's click handler. onBindViewHolder maps each field to its view and
 * stores the entity as the row tag, which onClick hands to the listener. Codes for job type, skill
 * level, work years and worker type are turned into labels by OtherUtils.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.PersonnelEntity;
import com.torremex.hccraftsman.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonnelAdapter extends RecyclerView.Adapter<PersonnelAdapter.ViewHolder> implements View.OnClickListener {
    private List<PersonnelEntity> mList = new ArrayList<>();
    private Context mContext;

    //事件监听器
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public PersonnelAdapter(Context context) {
        mContext = context;
    }

    /**
     * 点击事件回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PersonnelEntity data);
    }


    /**
     * 设置列表数据
     */
    public void setItems(List<PersonnelEntity> batchList) {

        // The list is stored by reference. A null list makes getItemCount return 0, so no row is
        // bound.
        this.mList = batchList;
        notifyDataSetChanged();
    }


    @Override
    public PersonnelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personnel_list, parent, false);
        PersonnelAdapter.ViewHolder viewHolder = new PersonnelAdapter.ViewHolder(view);
        // Every row shares this adapter as its listener, and the entity to report comes from the
        // tag, not from the position.
        view.setOnClickListener(this);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final PersonnelAdapter.ViewHolder holder, final int i) {

        PersonnelEntity personnelList = mList.get(i);

        // An empty name clears whatever text the recycled row already had.
        if (!TextUtils.isEmpty(personnelList.name)) {//姓名
            holder.tvName.setText(personnelList.name);
        } else {
            holder.tvName.setText("");
        }


        // Only the exact string "1" shows the verified icon. Null, empty or any other value, such
        // as "0" or "2", shows the unverified one.
        if (!TextUtils.isEmpty(personnelList.IsRealy)) {//是否实名认证
            if ("1".equals(personnelList.IsRealy)) {
                holder.ivAuth.setImageResource(R.drawable.ic_person_auth);
            } else {
                holder.ivAuth.setImageResource(R.drawable.ic_no_auth);
            }
        } else {
            holder.ivAuth.setImageResource(R.drawable.ic_no_auth);
        }


        // Salary is shown only when paidPay is set, and then it always shows the amount. For
        // example, paidPay "300" with payType "0" gives "300/天", with "1" gives "300/月", and with
        // any other or empty type gives "300". With no paidPay the text is cleared.
        if (!TextUtils.isEmpty(personnelList.paidPay)) {
            if (!TextUtils.isEmpty(personnelList.payType)) { //薪资
                if ("0".equals(personnelList.payType)) {
                    holder.tvSalary.setText(personnelList.paidPay + "/天");
                } else if ("1".equals(personnelList.payType)) {
                    holder.tvSalary.setText(personnelList.paidPay + "/月");
                } else {
                    holder.tvSalary.setText(personnelList.paidPay + "");
                }
            } else {
                holder.tvSalary.setText(personnelList.paidPay + "");
            }

        } else {
            holder.tvSalary.setText("");
        }

        // Job type, skill level and work years follow the same rule. A non-empty code is mapped
        // through OtherUtils and the view is shown, while an empty or null code hides the view
        // with GONE so the row closes the gap. Visibility is set in both branches because a
        // recycled row may carry the other state.
        if (!TextUtils.isEmpty(personnelList.jobType)) { //工种id
            holder.tvJobType.setText(OtherUtils.getWorkType(personnelList.jobType));
            holder.tvJobType.setVisibility(View.VISIBLE);
        } else {

            holder.tvJobType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(personnelList.workerDegree)) {//熟练度
            holder.tvWorkerDegree.setText(OtherUtils.getProficiency(personnelList.workerDegree));
            holder.tvWorkerDegree.setVisibility(View.VISIBLE);
        } else {

            holder.tvWorkerDegree.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(personnelList.entered)) {//工龄
            holder.tvEntered.setText(OtherUtils.getWorkAge(personnelList.entered));
            holder.tvEntered.setVisibility(View.VISIBLE);
        } else {
            holder.tvEntered.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(personnelList.age)) {//年龄
            // Age is used as given with the 岁 suffix, so "35" shows "35岁"; no number check is
            // made.
            holder.tvAge.setText(personnelList.age + "岁");
            holder.tvAge.setVisibility(View.VISIBLE);
        } else {
            holder.tvAge.setVisibility(View.GONE);
        }

        // When workTypeId is empty, tvWorkerType is cleared so that no earlier text remains.
        if (!TextUtils.isEmpty(personnelList.workTypeId)) {
            holder.tvWorkerType.setText(OtherUtils.getWorkFlag(personnelList.workTypeId));
        } else {
            holder.tvWorkerType.setText("");
        }


        // The entity is stored on itemView, the same view that got the click listener in
        // onCreateViewHolder, so onClick can read it back.
        holder.itemView.setTag(personnelList);
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (PersonnelEntity) v.getTag());
        }
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_auth)
        ImageView ivAuth;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_jobType)
        TextView tvJobType;
        @BindView(R.id.tv_workerDegree)
        TextView tvWorkerDegree;
        @BindView(R.id.tv_entered)
        TextView tvEntered;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_worker_type)
        TextView tvWorkerType;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
