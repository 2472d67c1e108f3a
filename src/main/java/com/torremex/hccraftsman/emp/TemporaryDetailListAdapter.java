/*
 * Shows a list of work-deal records in a RecyclerView and hands the tapped record to a listener.
 * setItems swaps in the caller's list and refreshes. onCreateViewHolder inflates a row and
 * registers the adapter itself as that row's click listener. onBindViewHolder fills the texts,
 * with fallbacks, and stores the record in the row's tag, which onClick reads back to call the
 * listener. Rows differ by dealType: "1" shows a date range and an online label and hides the car
 * and market lines; any other non-empty value shows those lines with an offline label.
 */
package com.torremex.hccraftsman.emp;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.TemporaryDetailListModel;

import java.util.ArrayList;
import java.util.List;

public class TemporaryDetailListAdapter extends RecyclerView.Adapter<TemporaryDetailListAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Starts empty so getItemCount works before setItems; setItems may later replace it with null,
     * which getItemCount treats as zero rows.
     */
    private List<TemporaryDetailListModel.DataBean> mList = new ArrayList<>();

    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TemporaryDetailListModel.DataBean data);
    }

    public TemporaryDetailListAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<TemporaryDetailListModel.DataBean> items) {
        // Keeps the caller's list reference, so later changes the caller makes to it show only
        // after another notify call.
        this.mList = items;
        notifyDataSetChanged();
    }

    public List<TemporaryDetailListModel.DataBean> getItems() {
        return mList;
    }

    @Override
    public TemporaryDetailListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_temporary_detail_list, parent, false);
        TemporaryDetailListAdapter.ViewHolder vh = new TemporaryDetailListAdapter.ViewHolder(v);
        // The adapter is the single listener for every row and tells rows apart by the tag set in
        // onBindViewHolder.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TemporaryDetailListModel.DataBean data = mList.get(position);


        if (!TextUtils.isEmpty(data.getProjectName())) {
            holder.tv_name.setText(data.getProjectName());
        } else {
            holder.tv_name.setText("暂无名称");
        }


        if (!TextUtils.isEmpty(data.getWorkersAddr())) {
            holder.tv_address.setText("用工地点   " + data.getWorkersAddr());
        } else {
            holder.tv_address.setText("用工地点   暂无地址");
        }


        // This text is only a default; the dealType block below overwrites it whenever dealType is
        // non-empty.
        if (!TextUtils.isEmpty(data.getWorkersDate())) {
            holder.tv_time.setText("交易时间   " + data.getWorkersDate());
        } else {
            holder.tv_time.setText("暂无时间");
        }

        // An empty dealType skips this block, leaving the 交易时间 text from above and the car, market
        // and label views as the reused row last had them.
        if (!TextUtils.isEmpty(data.getDealType())) {
            if (data.getDealType().equals("1")) {
                if (!TextUtils.isEmpty(data.getWorkersDate())
                        && !TextUtils.isEmpty(data.getWorkersEndDate())) {
                    // Deal type 1 needs both dates: start A and end B show as "A-B", and if either
                    // is empty the row shows 暂无时间.
                    holder.tv_time.setText(data.getWorkersDate() + "-" + data.getWorkersEndDate());
                } else {
                    holder.tv_time.setText("暂无时间");
                }

                holder.tv_carinfo.setVisibility(View.GONE);
                holder.tv_market.setVisibility(View.GONE);
                holder.iv_online.setImageResource(R.drawable.label_online);

            } else {
                holder.iv_online.setImageResource(R.drawable.label_offline);

                if (!TextUtils.isEmpty(data.getWorkersDate())) {
                    holder.tv_time.setText(data.getWorkersDate());
                } else {
                    holder.tv_time.setText("暂无时间");
                }

                holder.tv_carinfo.setVisibility(View.VISIBLE);
                // Only the card number decides which text is used; the driver name is appended as
                // it is.
                if (!TextUtils.isEmpty(data.getWorkersCard())) {
                    holder.tv_carinfo.setText("车辆信息   车牌号:"
                            + data.getWorkersCard() + " | "
                            + "车主姓名:" + data.getDriverName());
                } else {
                    holder.tv_carinfo.setText("暂无车辆信息");
                }

                holder.tv_market.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getWorkerSource())) {
                    holder.tv_market.setText("交易地点   " + data.getWorkerSource());
                } else {
                    holder.tv_market.setText("暂无地点");
                }

            }
        }

        // Must stay after the branches and run on every bind, since a recycled row would otherwise
        // hand onClick the previous record.
        holder.itemView.setTag(data);
    }

    @Override
    public void onClick(View v) {
        // Clicks made before a listener is set are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (TemporaryDetailListModel.DataBean) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_address)
        TextView tv_address;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_location)
        TextView tv_location;

        @BindView(R.id.tv_market)
        TextView tv_market;

        @BindView(R.id.tv_carinfo)
        TextView tv_carinfo;

        @BindView(R.id.iv_online)
        ImageView iv_online;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

    }


}
