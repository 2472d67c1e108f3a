/*
 * Shows a grid of BottomTab entries, each with an icon, a name and an optional count badge, and
 * passes taps on to a listener. onBindViewHolder chooses the checked or unchecked icon and text
 * color from the tab's isChecked flag, then tags the cell root with the tab. onClick is attached
 * to each cell when it is created and passes that tag to the listener. Each list given to setItems
 * redraws all cells.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.BottomTab;

import java.util.ArrayList;
import java.util.List;

public class BottomTabGridAdapter extends RecyclerView.Adapter<BottomTabGridAdapter.ViewHolder> implements View.OnClickListener {

    private List<BottomTab> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public BottomTabGridAdapter(Context context) {
        mContext = context;
    }

    public void setItems(final List<BottomTab> list) {
        // Held by reference, not copied. Passing null shows no tabs, because getItemCount then
        // returns zero.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_tab_grid, parent, false);
        final ViewHolder holder = new ViewHolder(v);
        // The adapter itself is the click listener for every cell; the tab to report comes from
        // the view's tag.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BottomTab mode = mList.get(position);
        holder.nameTv.setText(mode.name);
        // The color resource is chosen by isChecked first, then resolved against the adapter's
        // context through ContextCompat.
        holder.nameTv.setTextColor(ContextCompat.getColor(mContext, mode.isChecked ? R.color.tab_checked_color : R.color.tab_uncheck_color));
        holder.imageIv.setImageResource(mode.isChecked ? mode.checkedDrawable : mode.uncheckDrawable);
        // The badge appears only for a positive tip; for example, 3 is shown as "3". Zero or less
        // hides it with GONE, so it takes no space.
        if (mode.getTip()>0){
            holder.tv_tip.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the number into text for setText.
            holder.tv_tip.setText(mode.getTip()+"");
        }else {
            holder.tv_tip.setVisibility(View.GONE);
        }
        // onClick reads this tag back, so a recycled cell reports the tab from its latest bind.
        holder.itemView.setTag(mode);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps are ignored.
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (BottomTab) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    // 自定义一个回调接口来实现Click事件
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, BottomTab mode);
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.tv_tip)
        TextView tv_tip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
