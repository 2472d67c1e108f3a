/*
 * Fills a RecyclerView grid of AppMenuVo menu entries, each cell showing the entry's name, an icon
 * chosen by DrawableUtil from its target value, and a message-count badge. setItems swaps the
 * whole list and redraws. Binding tags each cell with its item, and because the adapter is the
 * click listener of every cell, onClick passes that tagged item to the registered listener.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.AppMenuVo;
import com.torremex.hccraftsman.emp.emputils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkerbenchMenuChildGridAdapter extends RecyclerView.Adapter<WorkerbenchMenuChildGridAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<AppMenuVo> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public WorkerbenchMenuChildGridAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<AppMenuVo> list) {
        mList = list;
        // The list is held by reference; a null list gives an empty grid through getItemCount.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_workbench_menu_child_grid, parent, false);
        ViewHolder holder = new ViewHolder(v);
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppMenuVo item = mList.get(position);
        holder.menuNameTv.setText(item.name);
        holder.menuLogoIv.setImageResource(DrawableUtil.getDrawableRes(item.target));
        // The badge shows only for a positive count, so 3 shows 3. A count of zero or less hides
        // the badge and resets its text to 0, so a recycled cell does not keep an old number.
        if (item.tipMessageCount > 0) {
            holder.msgCountTv.setText(""+item.tipMessageCount);
            holder.msgCountTv.setVisibility(View.VISIBLE);
        } else {
            holder.msgCountTv.setText("0");
            holder.msgCountTv.setVisibility(View.GONE);
        }
        // Must be set on every bind, since onClick casts this tag back to AppMenuVo.
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (AppMenuVo) v.getTag());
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
        void onItemClick(View view, AppMenuVo item);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.menu_logo_iv)
        ImageView menuLogoIv;
        @BindView(R.id.menu_name_tv)
        TextView menuNameTv;
        @BindView(R.id.msg_count_tv)
        TextView msgCountTv;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
