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
import com.torremex.hccraftsman.emp.empmodel.EarthWorkDiscard;

import java.util.ArrayList;
import java.util.List;

/**
 * 土方审批详情：弃土信息
 */
public class EarthWorkDiscardAdapter extends RecyclerView.Adapter<EarthWorkDiscardAdapter.ViewHolder> {
    /**
     * Starts empty so the list can draw before setItems. setItems may later store null, which
     * getItemCount treats as zero rows.
     */
    private List<EarthWorkDiscard> mList = new ArrayList<>();
    private Context mContext;

    public EarthWorkDiscardAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself and redraws every row. Later changes to that list show only
     * after another notify call.
     */
    public void setItems(List<EarthWorkDiscard> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_earth_work_discard_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every field goes through str, so a missing value shows as nothing after its label
        // instead of the text "null" that string concatenation would give.
        EarthWorkDiscard item = mList.get(position);
        holder.tvTime.setText("弃土时间：" + str(item.dropTime));
        holder.tvProject.setText("弃土项目：" + str(item.dropProject));
        holder.tvNum.setText("弃土数量：" + str(item.dropNum));
        // With dropStartTime "A" and dropEndTime null, this shows the label, then "A", then the
        // joining character with nothing after it.
        holder.tvPeriod.setText("起止时间：" + str(item.dropStartTime) + "至" + str(item.dropEndTime));
        holder.tvBuild.setText("建设单位：" + str(item.dropBuildDept));
        holder.tvSupervisor.setText("监理单位：" + str(item.dropSupervisorDept));
        holder.tvConstruct.setText("施工单位：" + str(item.dropConstructDept));
        holder.itemView.setTag(item);
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ewd_time)
        TextView tvTime;
        @BindView(R.id.tv_ewd_project)
        TextView tvProject;
        @BindView(R.id.tv_ewd_num)
        TextView tvNum;
        @BindView(R.id.tv_ewd_period)
        TextView tvPeriod;
        @BindView(R.id.tv_ewd_build)
        TextView tvBuild;
        @BindView(R.id.tv_ewd_supervisor)
        TextView tvSupervisor;
        @BindView(R.id.tv_ewd_construct)
        TextView tvConstruct;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewHolder_ViewBinding class. The
            // fields stay package-private so that class can assign them directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
