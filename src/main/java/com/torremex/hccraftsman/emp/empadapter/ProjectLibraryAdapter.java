/*
 * Displays ProjectLibrary records as rows of a RecyclerView table built from
 * empitem_project_library_list. Each row has a 1-based number, name, team, a work column and a
 * creation date, striped white and table_header_gray by position. setActivityType decides whether
 * the team column is shown, and each record's teamType decides which field fills the work column.
 * Row taps go through the adapter-wide onClick to the listener from setOnItemClickListener,
 * carrying the record kept as the row's tag.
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
import com.torremex.hccraftsman.emp.empmodel.ProjectLibrary;

import java.util.ArrayList;
import java.util.List;

public class ProjectLibraryAdapter extends RecyclerView.Adapter<ProjectLibraryAdapter.ViewHolder> implements View.OnClickListener {

    private List<ProjectLibrary> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Read on every bind. setActivityType does not trigger a redraw, so set it before setItems or
     * call a notify method afterwards.
     */
    private int mTabPos;

    public ProjectLibraryAdapter(Context context) {
        mContext = context;
    }

    public List<ProjectLibrary> getItems() {
        return mList;
    }

    public void setItems(List<ProjectLibrary> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setActivityType(int tab) {
        mTabPos = tab;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_project_library_list, parent, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProjectLibrary pl = mList.get(position);
        holder.tvPlPosition.setText((position + 1) + "");
        // Tabs 0 and 2 show the team column and tab 1 hides it. Any other value leaves the view's
        // current visibility as it is.
        if (mTabPos == 0) {
            holder.tvPlClass.setVisibility(View.VISIBLE);
        } else if (mTabPos == 1) {
            holder.tvPlClass.setVisibility(View.GONE);
        } else if (mTabPos == 2){
            holder.tvPlClass.setVisibility(View.VISIBLE);
        }
        // Even positions are white and odd ones are table_header_gray. For example, the third row
        // (position 2) is white.
        if (position % 2 == 0) {
            holder.llPl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.llPl.setBackgroundColor(mContext.getResources().getColor(R.color.table_header_gray));
        }
        if (!TextUtils.isEmpty(pl.name)) {
            holder.tvPlName.setText(pl.name);
        } else {
            holder.tvPlName.setText("");
        }
        if (!TextUtils.isEmpty(pl.teamName)) {
            holder.tvPlClass.setText(pl.teamName);
        } else {
            holder.tvPlClass.setText("");
        }
        // teamType "0" shows workerTypeName and "1" shows teamOrJob, each falling back to "--"
        // when empty. For an empty or any other teamType, tvPlWork is not set here.
        if (!TextUtils.isEmpty(pl.teamType)) {
            if ("0".equals(pl.teamType)) {
                if (!TextUtils.isEmpty(pl.workerTypeName)){
                    holder.tvPlWork.setText(pl.workerTypeName);
                } else {
                    holder.tvPlWork.setText("--");
                }
            } else if ("1".equals(pl.teamType)){
                if (!TextUtils.isEmpty(pl.teamOrJob)){
                    holder.tvPlWork.setText(pl.teamOrJob);
                } else {
                    holder.tvPlWork.setText("--");
                }
            }
        }
        if (!TextUtils.isEmpty(pl.createDate)) {
            holder.tvPlDate.setText(pl.createDate);
        } else {
            holder.tvPlDate.setText("");
        }
        // onClick reads this back and casts it, so the listener receives the bound record.
        holder.itemView.setTag(pl);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (ProjectLibrary) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setItems was given null.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pl_position)
        TextView tvPlPosition;
        @BindView(R.id.tv_pl_name)
        TextView tvPlName;
        @BindView(R.id.tv_pl_class)
        TextView tvPlClass;
        @BindView(R.id.tv_pl_work)
        TextView tvPlWork;
        @BindView(R.id.tv_pl_date)
        TextView tvPlDate;
        @BindView(R.id.ll_pl)
        LinearLayout llPl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectLibrary data);
    }
}
