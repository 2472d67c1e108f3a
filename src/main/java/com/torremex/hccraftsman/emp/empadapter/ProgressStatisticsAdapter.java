/*
 * Shows a list of ProgressStatistics items in a RecyclerView, one empitem_dcps_list row per item.
 * Callers pass data through setItems, which redraws the whole list. onBindViewHolder tags each row
 * with its item, so the single adapter-wide onClick can pass that item to the listener set with
 * setOnItemClickListener. Within a row, tapping flPlan shows llThree and tapping flActual hides
 * it. No item fields are written into the row's views.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.ProgressStatistics;

import java.util.ArrayList;
import java.util.List;

public class ProgressStatisticsAdapter extends RecyclerView.Adapter<ProgressStatisticsAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty so that getItemCount works before setItems is called. setItems then replaces it
     * with the caller's own list object, not a copy.
     */
    private List<ProgressStatistics> mList = new ArrayList<>();
    private Context mContext;

    public ProgressStatisticsAdapter(Context context) {
        mContext = context;
    }

    public List<ProgressStatistics> getItems() {
        return mList;
    }

    public void setItems(List<ProgressStatistics> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_dcps_list, parent, false));
        // Every row shares this adapter as its click listener. The tapped row's item is found
        // through the tag set in onBindViewHolder, not through its position.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final ProgressStatistics pls = mList.get(position);
        // Holders are reused, so the listeners are set again on each bind, replacing the ones left
        // from the view's previous item.
        viewHolder.flPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.llThree.setVisibility(view.VISIBLE);
            }
        });
        viewHolder.flActual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.llThree.setVisibility(view.GONE);
            }
        });
        viewHolder.itemView.setTag(pls);

    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The cast relies on the tag set in onBindViewHolder. When no listener has been set,
            // row taps do nothing.
            mOnItemClickListener.onItemClick(view, (ProgressStatistics) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setItems was given null, so the list then shows no rows.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lasl_name)
        TextView tvLaslName;
        @BindView(R.id.tv_lasl_status)
        ImageView tvLaslStatus;
        @BindView(R.id.fl_plan)
        FrameLayout flPlan;
        @BindView(R.id.fl_actual)
        FrameLayout flActual;

        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.ll_two)
        LinearLayout llTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.ll_three)
        LinearLayout llThree;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProgressStatistics data);
    }
}
