/*
 * Shows SearchReal search results in a RecyclerView, one row per item with a name, up to three
 * labels, a project and a team. setItems swaps in a new list and redraws every row.
 * onCreateViewHolder inflates a row and registers this adapter as its click listener.
 * onBindViewHolder fills the row and stores the item as the row's view tag. onClick reads that tag
 * back and passes the item to the listener given through setOnItemClickListener, so a click always
 * reports whatever item was last bound to that row.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.SearchReal;

import java.util.ArrayList;
import java.util.List;

public class SearchRealAdapter extends RecyclerView.Adapter<SearchRealAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Holds the caller's list by reference, with no copy. Later edits by the caller show up on the
     * next bind. getItemCount treats null as empty.
     */
    private List<SearchReal> mList = new ArrayList<>();
    private Context mContext;

    /**
     * notifyDataSetChanged rebinds every visible row, even if only part of the list changed.
     */
    public void setItems(List<SearchReal> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public SearchRealAdapter(Context context) {
        mContext = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_label_one)
        TextView tvLabelOne;
        @BindView(R.id.tv_label_two)
        TextView tvLabelTwo;
        @BindView(R.id.tv_label_three)
        TextView tvLabelThree;
        @BindView(R.id.tv_belong_project)
        TextView tvBelongProject;
        @BindView(R.id.tv_belong_class)
        TextView tvBelongClass;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_real_list, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // 将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is always below getItemCount, so a null list never reaches this line.
        final SearchReal info = mList.get(position);

        // An empty or null name writes "" so a recycled row does not keep the previous item's
        // text. The project and team fields below do the same.
        if (!TextUtils.isEmpty(info.name)) {
            holder.tvName.setText(info.name);
        } else {
            holder.tvName.setText("");
        }

        // Labels use GONE rather than clearing their text, so an absent label takes no space in
        // the row.
        if (!TextUtils.isEmpty(info.sex)) {
            holder.tvLabelOne.setText(info.sex);
            holder.tvLabelOne.setVisibility(View.VISIBLE);
        } else {
            holder.tvLabelOne.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(info.age)) {
            // An age of "35" shows as "35岁".
            holder.tvLabelTwo.setText(info.age + "岁");
            holder.tvLabelTwo.setVisibility(View.VISIBLE);
        } else {
            holder.tvLabelTwo.setVisibility(View.GONE);
        }

        // Only teamType "0" (worker type name) and "1" (job name) set the third label; an empty or
        // other value leaves it hidden.
        holder.tvLabelThree.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(info.teamType)) {
            // For example, teamType "1" with jobName "Welder" shows "Welder", while teamType "2"
            // leaves the label hidden by the reset above.
            if ("0".equals(info.teamType)) {
                if (!TextUtils.isEmpty(info.workerTypeName)) {
                    holder.tvLabelThree.setText(info.workerTypeName);
                    holder.tvLabelThree.setVisibility(View.VISIBLE);
                } else {
                    holder.tvLabelThree.setVisibility(View.GONE);
                }
            } else if ("1".equals(info.teamType)) {
                if (!TextUtils.isEmpty(info.jobName)) {
                    holder.tvLabelThree.setText(info.jobName);
                    holder.tvLabelThree.setVisibility(View.VISIBLE);
                } else {
                    holder.tvLabelThree.setVisibility(View.GONE);
                }
            }
        }

        if (!TextUtils.isEmpty(info.projectName)) {
            holder.tvBelongProject.setText(info.projectName);
        } else {
            holder.tvBelongProject.setText("");
        }

        if (!TextUtils.isEmpty(info.teamName)) {
            holder.tvBelongClass.setText(info.teamName);
        } else {
            holder.tvBelongClass.setText("");
        }


        // onClick reads this tag to find the clicked item, so it must be set on every bind.
        holder.itemView.setTag(info);
    }

    /**
     * One shared handler serves all rows. Clicks made while no listener is set are dropped.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast holds because onBindViewHolder only ever sets SearchReal tags on row views.
            mOnItemClickListener.onItemClick(v, (SearchReal) v.getTag());
        }
    }

    /**
     * Stays null until setOnItemClickListener is called. It is read at click time, so setting it
     * later still affects rows that already exist.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SearchReal info);
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mList != null ? mList.size() : 0;
    }
}
