package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.VisaEfficiency;

import java.util.ArrayList;
import java.util.List;

/**
 * 签证效能：退回列表
 */
public class VisaEfficiencyAdapter extends RecyclerView.Adapter<VisaEfficiencyAdapter.ViewHolder> implements View.OnClickListener {
    private List<VisaEfficiency> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public VisaEfficiencyAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<VisaEfficiency> list) {
        // Stored as given, null included. getItemCount returns zero for null, so binding never
        // reads it.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_visa_efficiency_list, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VisaEfficiency item = mList.get(position);
        holder.tvName.setText(str(item.projectName));
        // The 处理人 ("handler") prefix is always shown, even when the name is missing and maps to
        // empty.
        holder.tvUser.setText("处理人：" + str(item.processUserName));
        holder.tvDate.setText(str(item.updateDate));
        // The click handler casts this tag, so it must be set on every bind for recycled rows.
        holder.itemView.setTag(item);
    }

    /**
     * Maps null to an empty string so setText always clears a recycled row.
     */
    private static String str(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (VisaEfficiency) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, VisaEfficiency data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
