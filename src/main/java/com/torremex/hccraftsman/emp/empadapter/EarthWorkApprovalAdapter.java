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
import com.torremex.hccraftsman.emp.empmodel.EarthWorkApproval;

import java.util.ArrayList;
import java.util.List;

/**
 * 土方审批列表
 */
public class EarthWorkApprovalAdapter extends RecyclerView.Adapter<EarthWorkApprovalAdapter.ViewHolder> implements View.OnClickListener {
    private List<EarthWorkApproval> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public EarthWorkApprovalAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<EarthWorkApproval> list) {
        // Kept by reference; a null list is accepted and counts as empty in getItemCount.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_earth_work_approval_list, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EarthWorkApproval item = mList.get(position);
        holder.tvName.setText(str(item.fillProject));
        holder.tvStatus.setText(str(item.statusStr));
        // "已完成" shows green and "处理中" blue. Any other status, including null, shows red. The
        // literal is the receiver of equals, so a null status is fine.
        holder.tvStatus.setTextColor(mContext.getResources().getColor("已完成".equals(item.statusStr) ? R.color.green
                : "处理中".equals(item.statusStr) ? R.color.blue : R.color.red));
        // Labels always show; a null name leaves the label alone after the colon.
        holder.tvFqr.setText("发起人：" + str(item.createByName));
        holder.tvClr.setText("处理人：" + str(item.processUserNames));
        holder.tvDate.setText(str(item.reportDate));
        // Set on each bind so a recycled row reports its current approval to onClick.
        holder.itemView.setTag(item);
    }

    /**
     * Null becomes an empty string, so label concatenation never prints "null".
     */
    private static String str(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (EarthWorkApproval) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, EarthWorkApproval data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Guards the null list that setItems accepts.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ewa_name)
        TextView tvName;
        @BindView(R.id.tv_ewa_status)
        TextView tvStatus;
        @BindView(R.id.tv_ewa_fqr)
        TextView tvFqr;
        @BindView(R.id.tv_ewa_clr)
        TextView tvClr;
        @BindView(R.id.tv_ewa_date)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewBinding class. Those fields
            // must stay non-private for it to assign them.
            ButterKnife.bind(this, itemView);
        }
    }
}
