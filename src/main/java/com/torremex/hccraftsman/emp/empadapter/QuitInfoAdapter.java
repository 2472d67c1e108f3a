/*
 * Shows quit records as a table, one row per person, with a row number counted from 1, name,
 * station and quit date, on rows that alternate between white and gray. setItems swaps in the list
 * and redraws every row. onBindViewHolder fills each row and tags it with its record. The adapter
 * is the click listener of every row and passes that record to the registered listener; mContext,
 * set in the constructor, is what resolves the row colors.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.QuitInfo;

import java.util.ArrayList;
import java.util.List;

public class QuitInfoAdapter extends RecyclerView.Adapter<QuitInfoAdapter.ViewHolder> implements View.OnClickListener {

    private List<QuitInfo> mList = new ArrayList<QuitInfo>();
    private QuitInfoAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Read on every bind to look up the two row colors, so it must be a usable context for as long
     * as rows are bound.
     */
    private Context mContext;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, QuitInfo data);
    }

    public QuitInfoAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<QuitInfo> items) {
        this.mList = items;
        this.notifyDataSetChanged();
    }

    public List<QuitInfo> getItems() {
        return mList;
    }

    @Override
    public QuitInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /* 在这里加载布局 */
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_quit_info_list, parent, false);
        QuitInfoAdapter.ViewHolder viewHolder = new QuitInfoAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(QuitInfoAdapter.ViewHolder holder, int position) {
        /* 在这里添加数据 */
        QuitInfo info = mList.get(position);
        // Rows are numbered from 1: position 0 shows "1" and position 4 shows "5".
        holder.tvPositon.setText((position + 1) + "");
        // Even positions get white and odd ones table_row_gray, so positions 0, 2 and 4 are white
        // and 1 and 3 gray; setting it on every bind gives a recycled row the color of its new
        // position.
        holder.layoutRow.setBackgroundColor(position % 2 == 0 ?
                ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.table_row_gray));
        if (!TextUtils.isEmpty(info.name)) {
            holder.tvName.setText(info.name);
        } else {
            holder.tvName.setText("");
        }

        // The station falls back from jobName to workerTypeName and then to "--", so a row with an
        // empty jobName but a set workerTypeName shows the worker type.
        if (!TextUtils.isEmpty(info.jobName)) {
            holder.tvStation.setText(info.jobName);
        } else if (!TextUtils.isEmpty(info.workerTypeName)) {
            holder.tvStation.setText(info.workerTypeName);
        } else {
            holder.tvStation.setText("--");
        }


        // A null or empty quit date leaves the label blank, clearing any date a recycled row held.
        if (!TextUtils.isEmpty(info.quitDate)) {
            holder.tvQuitDate.setText(info.quitDate);
        } else {
            holder.tvQuitDate.setText("");
        }
        // onClick casts this tag back to QuitInfo, so it has to be set on every bind.
        holder.itemView.setTag(info);
    }


    @Override
    public void onClick(View view) {
        // Without a registered listener, taps on rows do nothing.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (QuitInfo) view.getTag());
        }
    }

    public void setOnItemClickListener(QuitInfoAdapter.OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns zero when setItems has stored null, instead of failing on size().
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_positon)
        TextView tvPositon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_station)
        TextView tvStation;
        @BindView(R.id.tv_quit_date)
        TextView tvQuitDate;
        @BindView(R.id.layout_row)
        LinearLayout layoutRow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
