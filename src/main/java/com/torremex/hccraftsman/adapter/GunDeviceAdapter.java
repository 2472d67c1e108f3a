/*
 * Feeds a list of QiangListBean entries into a RecyclerView as inflated rows, each showing a name,
 * an online state and a fixed logo drawable. setItems swaps in a new list and asks for a full
 * redraw. onBindViewHolder fills a recycled holder and stores the bean as the row's tag. The
 * single onClick handler shared by every row reads that tag back and passes the bean to the
 * registered item listener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.MonitorDeviceModel;

import java.util.ArrayList;
import java.util.List;

public class GunDeviceAdapter extends RecyclerView.Adapter<GunDeviceAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    //数据集
    private List<MonitorDeviceModel.DataBean.QiangListBean> mList = new ArrayList<>();

    public GunDeviceAdapter(Context context) {
        this.mContext = context;
    }

    //更新数据集
    public void setItems(List<MonitorDeviceModel.DataBean.QiangListBean> dataList) {
        // The caller's list is kept by reference, not copied, so any later edits the caller makes
        // show up on the next redraw.
        this.mList = dataList;
        Log.i("===adapter", mList.size() + "");
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_list, parent, false);
        ViewHolder vh = new ViewHolder(rootView);
        // The adapter itself is every row's click listener, so the tapped row is known only from
        // the tag set during binding.
        rootView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MonitorDeviceModel.DataBean.QiangListBean viewModel = mList.get(position);
        if (!TextUtils.isEmpty(viewModel.getName())) {
            holder.tv_name.setText(viewModel.getName());
        }else {
            holder.tv_name.setText("未命名");
        }
        // A state of "1" shows the online label and any other value shows the offline one. A null
        // state skips both, leaving whatever text the recycled holder last had.
        if (viewModel.getState() != null) {
            if (viewModel.getState().equals("1")) {
                holder.tv_online.setText("在线");
            } else {
                holder.tv_online.setText("离线");
            }
        }

       holder.iv_logo.setBackgroundResource(R.drawable.gun_camera);

        holder.itemView.setTag(viewModel);
    }

    @Override
    public void onClick(View v) {
        // Taps that happen before a listener is registered are dropped.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (MonitorDeviceModel.DataBean.QiangListBean) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MonitorDeviceModel.DataBean.QiangListBean data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tv_name;
       @BindView(R.id.iv_logo)
       ImageView iv_logo;
        @BindView(R.id.tv_online)
        TextView tv_online;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
