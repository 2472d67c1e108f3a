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
import com.torremex.hccraftsman.emp.empmodel.VisaMeet;

import java.util.ArrayList;
import java.util.List;

/**
 * 签证上会列表
 */
public class VisaMeetAdapter extends RecyclerView.Adapter<VisaMeetAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty, so the count is zero before setItems. setItems may later store null here,
     * which getItemCount treats as no items.
     */
    private List<VisaMeet> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public VisaMeetAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<VisaMeet> list) {
        // Keeps the caller's list rather than a copy, then redraws every row.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_visa_meet_list, parent, false);
        // One listener serves all rows. onClick reads the row's VisaMeet from the view tag that
        // onBindViewHolder sets.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VisaMeet item = mList.get(position);
        holder.tvName.setText(str(item.projectName));
        holder.tvStatus.setText(str(item.statusStr));
        // Only an exact text match gives green or blue. Any other status, including null or empty,
        // is shown in red.
        holder.tvStatus.setTextColor(mContext.getResources().getColor("已完成".equals(item.statusStr) ? R.color.green
                : "处理中".equals(item.statusStr) ? R.color.blue : R.color.red));
        holder.tvFqr.setText("发起人：" + str(item.reportUserName));
        holder.tvClr.setText("处理人：" + str(item.processUserNames));
        holder.tvDate.setText(str(item.reportDate));
        // The tag is reset on every bind because recycled views move between positions.
        holder.itemView.setTag(item);
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (VisaMeet) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, VisaMeet data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vm_name)
        TextView tvName;
        @BindView(R.id.tv_vm_status)
        TextView tvStatus;
        @BindView(R.id.tv_vm_fqr)
        TextView tvFqr;
        @BindView(R.id.tv_vm_clr)
        TextView tvClr;
        @BindView(R.id.tv_vm_date)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
