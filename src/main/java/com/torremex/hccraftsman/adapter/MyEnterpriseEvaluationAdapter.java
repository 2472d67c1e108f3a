/*
 * Shows a list of MyEnterpriseEvaluation records as RecyclerView rows. setItems replaces the
 * backing list and redraws every row. onBindViewHolder writes each record's fields into the row's
 * views, putting fixed text in place of empty fields, and stores the record as the row view's tag.
 * The adapter is the click listener of every row view it creates, and onClick reads that tag back
 * to pass the record to the listener set through setOnItemClickListener.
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
import com.torremex.hccraftsman.model.MyEnterpriseEvaluation;

import java.util.ArrayList;
import java.util.List;

public class MyEnterpriseEvaluationAdapter extends RecyclerView.Adapter<MyEnterpriseEvaluationAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Starts empty so getItemCount is 0 before setItems. setItems may replace it with null, which
     * getItemCount also counts as zero rows.
     */
    private List<MyEnterpriseEvaluation> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MyEnterpriseEvaluationAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show only after another
     * notify call or setItems.
     */
    public void setItems(List<MyEnterpriseEvaluation> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_enterprise_evaluation_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener, this adapter, serves every row; which record was tapped is known only from
        // the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //设置数据
        MyEnterpriseEvaluation data = mList.get(position);
        if (!TextUtils.isEmpty(data.workTypeName)) {
            holder.tvMeeType.setText(data.workTypeName);
        } else {
            holder.tvMeeType.setText("其他");
        }
        // An empty title clears the text the recycled view last held.
        if (!TextUtils.isEmpty(data.title)) {
            holder.tvMeeTitle.setText(data.title);
        } else {
            holder.tvMeeTitle.setText("");
        }
        // Both salary and settle type must be non-empty to be joined, e.g. "300" and "日" give
        // "300/日". If either is empty, as with "300" and no type, the fixed "0/日" is shown.
        if (!TextUtils.isEmpty(data.salary) && !TextUtils.isEmpty(data.settleTypeName)) {
            holder.tvMeeUnit.setText(data.salary + "/" + data.settleTypeName);
        } else {
            holder.tvMeeUnit.setText("0/日");
        }
        if (!TextUtils.isEmpty(data.locationName)) {
            // Names longer than 10 characters are cut to their first 10 plus "...", so a
            // 12-character name loses its last 2 characters.
            if (data.locationName.length() > 10) {
                holder.tvMeeAdress.setText(data.locationName.substring(0, 10) + "...");
            } else {
                holder.tvMeeAdress.setText(data.locationName);
            }
        } else {
            holder.tvMeeAdress.setText("");
        }
        // The prefix is written even for an empty date, so a recycled row never keeps an earlier
        // date.
        if (!TextUtils.isEmpty(data.validDate)) {
            holder.tvMeeDate.setText("开工时间：" + data.validDate);
        } else {
            holder.tvMeeDate.setText("开工时间：");
        }

        // Set on every bind because rows are recycled and onClick casts this tag back to the
        // record.
        holder.itemView.setTag(data);
    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is set are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (MyEnterpriseEvaluation) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MyEnterpriseEvaluation model);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mee_type)
        TextView tvMeeType;
        @BindView(R.id.tv_mee_title)
        TextView tvMeeTitle;
        @BindView(R.id.tv_mee_unit)
        TextView tvMeeUnit;
        @BindView(R.id.tv_mee_adress)
        TextView tvMeeAdress;
        @BindView(R.id.tv_mee_date)
        TextView tvMeeDate;
        @BindView(R.id.ll_mee_look)
        LinearLayout llMeeLook;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
