package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.TemporaryDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Labour markets to bind a worker to; the selected one shows a checked radio.
 */
public class MarketSelectAdapter extends RecyclerView.Adapter<MarketSelectAdapter.ViewHolder> {
    private List<TemporaryDetailModel.DataBean.OddJobInfoListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public MarketSelectAdapter(Context context) {
        mContext = context;
    }

    /**
     * Unlike the camera and device adapters, null is stored as is. getItemCount then returns 0,
     * and getItems returns null.
     */
    public void setItems(List<TemporaryDetailModel.DataBean.OddJobInfoListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored list itself, so changes to items' select flags through it show on the
     * next refresh.
     */
    public List<TemporaryDetailModel.DataBean.OddJobInfoListBean> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.empitem_market_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TemporaryDetailModel.DataBean.OddJobInfoListBean b = mList.get(position);
        holder.tvName.setText(b.getProjectName());
        holder.tvAddress.setText(b.projectArea);
        // The radio follows only each item's select flag. This adapter never changes the flag, so
        // any change needs a notify call to redraw.
        holder.ivCheck.setImageResource(b.select ? R.drawable.radio_checked : R.drawable.radio_uncheck);
        // A new listener is created per bind. It reports the position captured at bind time, which
        // stays until the row is bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvAddress;
        ImageView ivCheck;

        ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            ivCheck = (ImageView) view.findViewById(R.id.iv_check);
        }
    }
}
