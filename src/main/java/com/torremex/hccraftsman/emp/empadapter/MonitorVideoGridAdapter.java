package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.MonitorInfo;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.torremex.hccraftsman.emp.emplistener.MyClickListener;
import java.util.ArrayList;
import java.util.List;

/**
 * NVR channels with their last snapshot; playback reports through MyClickListener.
 */
public class MonitorVideoGridAdapter extends RecyclerView.Adapter<MonitorVideoGridAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<MonitorInfo> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private MyClickListener myClickListener;

    /**
     * Row clicks go to OnRecyclerViewItemClickListener, while the playback button in each cell
     * goes to this MyClickListener.
     */
    public MonitorVideoGridAdapter(Context context, MyClickListener listener) {
        mContext = context;
        myClickListener = listener;
    }

    public void setItems(List<MonitorInfo> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.empitem_monitor_video_grid, parent, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MonitorInfo item = mList.get(position);
        holder.itemView.setTag(item);
        holder.tvName.setText(item.name);
        // The bitmap is set on every bind, so a null path clears a recycled cell instead of
        // leaving another channel's snapshot. A file that cannot be decoded also leaves the cell
        // empty, since decodeFile returns null.
        holder.ivImage.setImageBitmap(item.imagePath != null ? BitmapFactory.decodeFile(item.imagePath) : null);
        // The shared MyClickListener only gets the adapter position as of this bind and must look
        // the item up itself. The position holds until the list changes and rows are rebound.
        holder.tvPlayback.setTag(position);
        holder.tvPlayback.setOnClickListener(myClickListener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (MonitorInfo) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MonitorInfo item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvPlayback;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPlayback = itemView.findViewById(R.id.tv_playback);
        }
    }
}
