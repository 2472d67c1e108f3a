/*
 * Shows a list of SkillModel rows, each with a name and a "start-end" text, in a RecyclerView, and
 * reports taps and long presses to listeners the caller sets. setItems swaps in a new list and
 * redraws everything. onCreateViewHolder inflates a row and makes this adapter its click handler.
 * onBindViewHolder fills the text, stores the row's position as the view tag and hooks a
 * long-press handler on linear_all. onClick reads that tag back to hand the position to the tap
 * listener, while long presses go to the other listener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.SkillModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseCertificateModelAdapter extends RecyclerView.Adapter<ChooseCertificateModelAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty but may become null through setItems; getItemCount then reports zero rows.
     */
    private List<SkillModel> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Receives long presses on linear_all, not add actions.
     */
    private OnLongClickListener mOnAddClickListener = null;

    public ChooseCertificateModelAdapter(Context context) {
        this.mContext = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.linear_all)
        LinearLayout linear_all;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setItems(List<SkillModel> list) {
        // The caller's list is kept by reference, so changes made to it later only show after
        // another notify call.
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_experience_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One adapter instance handles taps for every row; rows are told apart by the tag written
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Reads the item at the holder's current adapter position rather than the position
        // argument.
        SkillModel skillModel = mList.get(viewHolder.getAdapterPosition());

        // A null name leaves tvName as it was, so a recycled row keeps the text it showed before.
        if (skillModel.getName() != null) {
            viewHolder.tvName.setText(skillModel.getName());
        }
        // Both dates must be non-null; for a start of "A" and an end of "B" the row shows "A-B".
        if (skillModel.getStartDate() != null && skillModel.getEndDate() != null) {
            viewHolder.tv_time.setText(skillModel.getStartDate() + "-" + skillModel.getEndDate());
        }
        // A fresh handler replaces the previous one on each bind, and it looks up the position
        // only when the press happens.
        viewHolder.linear_all.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                if (mOnAddClickListener != null) {
                    mOnAddClickListener.onItemClick(view, viewHolder.getAdapterPosition());
                }
                // Returning false leaves the long press unconsumed, so the view's other long-press
                // handling still runs.
                return false;
            }
        });
        // The int is boxed into an Integer tag, which onClick unboxes with its (int) cast.
        viewHolder.itemView.setTag(position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        this.mOnAddClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Uses the same method name as the tap interface but is only called for long presses.
     */
    public interface OnLongClickListener {
        void onItemClick(View view, int position);
    }
}
