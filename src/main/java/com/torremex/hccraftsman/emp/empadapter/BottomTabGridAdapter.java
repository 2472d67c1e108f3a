package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.BottomTab;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar of the enterprise main screen; the checked tab shows its blue icon and colour.
 */
public class BottomTabGridAdapter extends RecyclerView.Adapter<BottomTabGridAdapter.ViewHolder> implements View.OnClickListener {

    private List<BottomTab> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public BottomTabGridAdapter(Context context) {
        mContext = context;
    }

    public void setItems(final List<BottomTab> list) {
        // The caller's list is kept by reference and may be null; getItemCount then reports 0.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; mContext is used only to resolve the tab colours.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_bottom_tab_grid, parent, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BottomTab mode = mList.get(position);
        holder.nameTv.setText(mode.name);
        // isChecked selects both text colour and icon. Flipping the flag shows nothing on screen
        // until the adapter is notified again.
        holder.nameTv.setTextColor(ContextCompat.getColor(mContext, mode.isChecked ? R.color.tab_checked_color : R.color.tab_uncheck_color));
        holder.imageIv.setImageResource(mode.isChecked ? mode.checkedDrawable : mode.uncheckDrawable);
        // Set on each bind so a recycled cell reports its current tab to onClick.
        holder.itemView.setTag(mode);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (BottomTab) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, BottomTab mode);
    }

    @Override
    public int getItemCount() {
        // Guards the null list that setItems accepts.
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageIv;
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.image_iv);
            nameTv = itemView.findViewById(R.id.name_tv);
        }
    }
}
