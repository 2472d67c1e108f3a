/*
 * Lists ProjectAttendance entries as a RecyclerView table, one empitem_class_manager_list row
 * each. A row has a 1-based number, a striped background, the team name and three counts. Tapping
 * any of the three count cells opens ProjectAttendanceActivity for that row's team, using the
 * project id given through setProjectId; the cells differ only in one int argument. A tap on the
 * whole row instead goes to the listener set with setOnItemClickListener, which receives the item
 * stored as the row's tag.
 */
package com.torremex.hccraftsman.emp.empadapter;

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
import com.torremex.hccraftsman.emp.empactivity.ProjectAttendanceActivity;
import com.torremex.hccraftsman.emp.empmodel.ProjectAttendance;

import java.util.ArrayList;
import java.util.List;

public class ProjectAttendanceAdapter extends RecyclerView.Adapter<ProjectAttendanceAdapter.ViewHolder> implements View.OnClickListener {

    private List<ProjectAttendance> mList = new ArrayList<>();
    /**
     * Null until setProjectId is called. The count-cell handlers read it when tapped, not when
     * bound, so a later setProjectId also applies to rows already shown.
     */
    private String mProjectId;
    private Context mContext;

    public ProjectAttendanceAdapter(Context context) {
        mContext = context;
    }

    public List<ProjectAttendance> getItems() {
        return mList;
    }

    public void setItems(List<ProjectAttendance> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_class_manager_list, parent, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProjectAttendance pa = mList.get(position);
        // Position 0 shows "1", so the number follows the adapter position, not any field of the
        // item.
        holder.tvCmPosition.setText((position + 1) + "");
        // Even positions (0, 2, ...) get white and odd ones get table_header_gray, so the stripes
        // follow display order.
        if (position % 2 == 0) {
            holder.llCm.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.llCm.setBackgroundColor(mContext.getResources().getColor(R.color.table_header_gray));
        }
        // Each text is set on every bind, and is empty when the field is null or empty. This way a
        // reused holder never keeps the previous item's value.
        if (!TextUtils.isEmpty(pa.teamName)) {
            holder.tvCmCn.setText(pa.teamName);
        } else {
            holder.tvCmCn.setText("");
        }
        if (!TextUtils.isEmpty(pa.lineCnt)) {
            holder.tvCmZz.setText(pa.lineCnt);
        } else {
            holder.tvCmZz.setText("");
        }
        if (!TextUtils.isEmpty(pa.zzCnt)) {
            holder.tvCmZc.setText(pa.zzCnt);
        } else {
            holder.tvCmZc.setText("");
        }
        if (!TextUtils.isEmpty(pa.lzCnt)) {
            holder.tvCmLc.setText(pa.lzCnt);
        } else {
            holder.tvCmLc.setText("");
        }
        // pa is final and captured on each bind, so each handler acts on the item now in this
        // holder. Of the three cells, only the fifth argument (2, 0 or 1) differs.
        holder.tvCmZz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProjectAttendanceActivity.startActivity(mContext, mProjectId, pa.id, pa.teamName, 2, pa.teamType);
            }
        });
        holder.tvCmZc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProjectAttendanceActivity.startActivity(mContext, mProjectId, pa.id, pa.teamName, 0, pa.teamType);
            }
        });
        holder.tvCmLc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProjectAttendanceActivity.startActivity(mContext, mProjectId, pa.id, pa.teamName, 1, pa.teamType);
            }
        });
        holder.itemView.setTag(pa);

    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (ProjectAttendance) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 if setItems was given null.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cm_position)
        TextView tvCmPosition;
        @BindView(R.id.tv_cm_cn)
        TextView tvCmCn;
        @BindView(R.id.tv_cm_zz)
        TextView tvCmZz;
        @BindView(R.id.tv_cm_zc)
        TextView tvCmZc;
        @BindView(R.id.tv_cm_lc)
        TextView tvCmLc;
        @BindView(R.id.ll_cm)
        LinearLayout llCm;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectAttendance data);
    }
}
