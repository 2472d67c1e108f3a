/*
 * Renders WaitMatter records as rows of a RecyclerView, each row showing an item's description,
 * user name and creation date. setItems replaces the list and redraws everything. onBindViewHolder
 * fills a recycled holder and stores the item as the row view's tag. The adapter registers itself
 * as the click listener of every row, so onClick reads that tag back and hands the item to
 * whatever OnRecyclerViewItemClickListener was set.
 */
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
import com.torremex.hccraftsman.emp.empmodel.WaitMatter;

import java.util.ArrayList;
import java.util.List;

public class WaitMatterListAdapter  extends RecyclerView.Adapter<WaitMatterListAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<WaitMatter> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public WaitMatterListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<WaitMatter> list) {
        // The caller's list is kept by reference, not copied, so later changes to it show only
        // after another setItems or notify call.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_wait_matter_list, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // A single listener serves all rows; which item was clicked comes from the tag set at bind
        // time.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WaitMatter item = mList.get(position);
        holder.nameTv.setText(item.desc);
        holder.fqrTv.setText(item.userName);
        holder.timeTv.setText(item.createDate);
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        // Clicks before a listener is set are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (WaitMatter) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, WaitMatter item);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.fqr_tv)
        TextView fqrTv;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
