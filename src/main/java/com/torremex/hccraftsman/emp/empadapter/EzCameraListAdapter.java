package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.SelfCameraInfo;
import com.torremex.hccraftsman.emp.emplistener.MyClickListener;
import java.util.ArrayList;
import java.util.List;

/**
 * EZVIZ cameras: tap to play, playback button reports through MyClickListener.
 */
public class EzCameraListAdapter extends RecyclerView.Adapter<EzCameraListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<SelfCameraInfo> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private MyClickListener myClickListener;

    public EzCameraListAdapter(Context context, MyClickListener listener) {
        mContext = context;
        myClickListener = listener;
    }

    public void setItems(List<SelfCameraInfo> list) {
        // Null is replaced by an empty list, so getItemCount can call size() without a check.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.empitem_ez_camera_list, parent, false);
        // A row tap goes through onClick with the tagged item. The playback button has its own
        // listener set in onBindViewHolder.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelfCameraInfo item = mList.get(position);
        // Reset on every bind because recycled views would otherwise report the previous camera.
        holder.itemView.setTag(item);
        holder.tvName.setText(item.cameraName);
        // Status 1 shows online and 2 shows sleeping. Any other value shows offline.
        holder.tvStatus.setText(item.status == 1 ? "在线" : item.status == 2 ? "休眠" : "离线");
        // The playback button carries the bound position as an Integer tag, not the item. The same
        // myClickListener instance serves every row.
        holder.tvPlayback.setTag(position);
        holder.tvPlayback.setOnClickListener(myClickListener);
    }

    @Override
    public int getItemCount() {
        // No null check, because setItems never stores null.
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (SelfCameraInfo) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SelfCameraInfo item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvStatus;
        TextView tvPlayback;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvPlayback = itemView.findViewById(R.id.tv_playback);
        }
    }
}
