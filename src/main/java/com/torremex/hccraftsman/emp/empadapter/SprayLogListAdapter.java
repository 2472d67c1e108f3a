package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.SprayLog;

import java.util.ArrayList;
import java.util.List;

/** Spray operation log: who opened or closed the spray, and when. */
public class SprayLogListAdapter extends RecyclerView.Adapter<SprayLogListAdapter.ViewHolder> {
    private Context mContext;
    private List<SprayLog> mList = new ArrayList<>();

    public SprayLogListAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<SprayLog> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A display-only log: rows carry no tag and no click listener.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.empitem_spray_log, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SprayLog l = mList.get(position);
        holder.tvName.setText(l.userName);
        // Only the flag "1" counts as opening. Any other value, null included, shows as closing.
        holder.tvOp.setText("1".equals(l.sprayFlag) ? "开启喷淋" : "关闭喷淋");
        holder.tvTime.setText(l.createDate);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvOp, tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvOp = (TextView) itemView.findViewById(R.id.tv_op);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
