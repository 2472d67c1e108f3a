/*
 * Shows a list of odd-job entries in a RecyclerView and reports taps on a row to one registered
 * listener. setItems stores the caller's list and redraws. onCreateViewHolder inflates
 * item_temporary_list and makes the adapter the click handler of every row. onBindViewHolder fills
 * the row from the bean at that position and tags the row view with it, and onClick reads that tag
 * back and hands it to the listener. The row's look depends on the bean's deal type: one value
 * gives an online layout without the car and trading-place lines, and other values give an offline
 * layout that has them.
 */
package com.torremex.hccraftsman.emp.empadapter;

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
import com.torremex.hccraftsman.model.TemporaryDetailModel;

import java.util.ArrayList;
import java.util.List;

public class TemporaryxprienceAdapter extends RecyclerView.Adapter<TemporaryxprienceAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * The list starts empty so getItemCount works before setItems is called. setItems replaces
     * this reference rather than copying into it.
     */
    private List<TemporaryDetailModel.DataBean.OddJobInfoListBean> mList = new ArrayList<>();
    // 定义接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TemporaryDetailModel.DataBean.OddJobInfoListBean data);
    }
    private Context mContext;

    public TemporaryxprienceAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The adapter keeps a reference to the given list itself, so changes the caller makes later
     * appear only after another notify call. Passing null is allowed and counts as no items.
     */
    public void setItems(List<TemporaryDetailModel.DataBean.OddJobInfoListBean> lshib) {
        this.mList = lshib;
        notifyDataSetChanged();
    }

    public List<TemporaryDetailModel.DataBean.OddJobInfoListBean> getItems() {
        return mList;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_temporary_list, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // One adapter instance is the listener for every row. Rows are told apart by the tag set
        // in onBindViewHolder.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TemporaryDetailModel.DataBean.OddJobInfoListBean u = mList.get(position);
        // An empty or null project name falls back to fixed placeholder text after the same label,
        // so this line is never blank.
        if (!TextUtils.isEmpty(u.getProjectName())){
            holder.tv_name.setText("用工单位   "+u.getProjectName());
        }else {
            holder.tv_name.setText("用工单位   暂无名称");
        }


        if (!TextUtils.isEmpty(u.getWorkersAddr())){
            holder.tv_address.setText("用工地点   "+u.getWorkersAddr());
        }else {
            holder.tv_address.setText("用工地点   暂无地址");
        }

        if (!TextUtils.isEmpty(u.getDealType())){
                // Deal type "1" selects the online layout; any other non-empty value selects the
                // offline one.
                if (u.getDealType().equals("1")){//线上交易
                    if (!TextUtils.isEmpty(u.getWorkersDate())){
                        holder.tv_time.setText(u.getWorkersDate());
                    }else {
                        holder.tv_time.setText("暂无时间");
                    }

                    // GONE rather than INVISIBLE, so the hidden lines take up no room in the row.
                    holder.tv_carinfo.setVisibility(View.GONE);
                    holder.tv_market.setVisibility(View.GONE);

                    holder.iv_online.setImageResource(R.drawable.label_online);
                }else {
                    holder.iv_online.setImageResource(R.drawable.label_offline);
                    if (!TextUtils.isEmpty(u.getWorkersDate())){
                        holder.tv_time.setText(u.getWorkersDate());
                    }else {
                        holder.tv_time.setText("暂无时间");
                    }

                    // Made visible again explicitly, since a reused holder may have been hidden
                    // while showing an earlier online row.
                    holder.tv_carinfo.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(u.getWorkersCard())){
                        // The text is the label, then the plate number after its prefix, a
                        // vertical bar, then the driver name after its prefix. Only the plate is
                        // checked for emptiness.
                        holder.tv_carinfo.setText("车辆信息   "+"车牌号:" + u.getWorkersCard() + " | " + "车主姓名:" + u.getDriverName());
                    }else {
                        holder.tv_carinfo.setText("暂无车辆信息");
                    }

                    holder.tv_market.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(u.getWorkerSource())){
                        holder.tv_market.setText("交易地点   "+u.getWorkerSource());
                    }else {
                        holder.tv_market.setText("暂无地点");
                    }
                }

        }

        // onClick hands this tag to the listener, so it is set on every bind to match the item now
        // at this position.
        holder.itemView.setTag(u);
    }

    /**
     * item点击事件
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Taps are dropped while no listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (TemporaryDetailModel.DataBean.OddJobInfoListBean) view.getTag());
        }
    }
    private  OnRecyclerViewItemClickListener mOnItemClickListener = null;
    //提供set方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
          // A null list counts as zero rows, so setItems(null) shows an empty list.
          return (mList != null ? mList.size() : 0);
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

        @BindView(R.id.tv_online)
        ImageView iv_online;


        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class, so each id must
            // exist in the inflated layout.
            ButterKnife.bind(this, view);
        }
    }


}
