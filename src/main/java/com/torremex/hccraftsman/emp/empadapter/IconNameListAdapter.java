/*
 * Shows IconName entries as tappable RecyclerView rows, each with a drawable icon, a name, and a
 * count badge that appears only when the count is positive. setItems swaps in the list and
 * redraws. Each bound row keeps its entry as the view tag, and the one shared onClick passes that
 * entry to the listener set through setOnItemClickListener.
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
import com.torremex.hccraftsman.emp.empmodel.IconName;

import java.util.ArrayList;
import java.util.List;

/**
 * @package name：com.torremex.hccraftsman.emp.empadapter
 */
public class IconNameListAdapter extends RecyclerView.Adapter<IconNameListAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<IconName> mList = new ArrayList<>();
    private Context mContext;

    public IconNameListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the given list itself; null leaves getItemCount at 0.
     */
    public void setItems(List<IconName> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public IconNameListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_icon_name_list, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        //绑定点击事件
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IconNameListAdapter.ViewHolder holder, int position) {
        IconName item = mList.get(position);

        //名称
        holder.nameTv.setText(item.name);

        //图标与消息数
        holder.imageIv.setImageResource(item.drawable);
        // The badge is hidden first so that a recycled row from an entry with messages does not
        // keep showing it. For example, a count of 0 stays hidden, while a count of 3 shows the
        // text 3.
        holder.msgCountTv.setVisibility(View.GONE);
        if (item.msgCount > 0) {
            holder.msgCountTv.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the int into text; passing the int itself
            // to setText would be taken as a string resource id.
            holder.msgCountTv.setText("" + (item.msgCount));
        }

        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // With no listener set, the tap is dropped.
            mOnItemClickListener.onItemClick(v, (IconName) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, IconName data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.msg_count_tv)
        TextView msgCountTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
