/*
 * Lists tower monitoring entries in a RecyclerView, one row per TowerListBean, and passes each row
 * tap to an optional listener together with the tapped bean. setItems replaces the list and
 * triggers a full redraw. onBindViewHolder writes three fixed captions, then the bean's label,
 * status and three readings, and tags the row with the bean so onClick can hand it back. The
 * adapter itself is the click listener attached to every row view created in onCreateViewHolder.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.TowerMonitorEntity;

import java.util.ArrayList;
import java.util.List;

public class TowerMonitorAdapter extends RecyclerView.Adapter<TowerMonitorAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * setItems replaces this list and keeps the caller's list itself; a null list gives an item
     * count of zero.
     */
    private List<TowerMonitorEntity.DataBean.TowerListBean> mList = new ArrayList<>();
    private int mType;//ActivityType

    public TowerMonitorAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItems(List<TowerMonitorEntity.DataBean.TowerListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    //选中的Item的监听
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //设置ActivityType
    public void setActivityType(int type) {
        this.mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_monitor_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // The listener is registered once per created view. Later binds only change the tag, so a
        // tap always reports the bean last bound to that row.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        TowerMonitorEntity.DataBean.TowerListBean bean = mList.get(position);
        // These three views always receive the same fixed captions. The bean's numbers go into the
        // matching views whose names lack the Value suffix.
        viewHolder.tvMonitorDzValue.setText("吊重(吨)");
        viewHolder.tvMonitorFdValue.setText("幅度");
        viewHolder.tvMonitorQjValue.setText("倾角");
        // Empty values clear the previous text, so a recycled row does not show another tower's
        // data.
        if(!TextUtils.isEmpty(bean.getNameAndSn())){
            viewHolder.tvMonitorNumber.setText(bean.getNameAndSn());
        }else{
            viewHolder.tvMonitorNumber.setText("");
        }
        if(!TextUtils.isEmpty(bean.getStatusStr())){
            viewHolder.tvMonitorStatus.setText(bean.getStatusStr());
        }else{
            viewHolder.tvMonitorStatus.setText("");
        }
        // getWeight()+"" is never empty ("null" for a null weight), so the check always passes and
        // the weight text is always replaced.
        if(!TextUtils.isEmpty(bean.getWeight()+"")){
            viewHolder.tvMonitorDz.setText(bean.getWeight()+"");
        }
        if(!TextUtils.isEmpty(bean.getAmplitude())){
            viewHolder.tvMonitorFd.setText(bean.getAmplitude());
        }else{
            viewHolder.tvMonitorFd.setText("");
        }
        if(!TextUtils.isEmpty(bean.getTilt())){
            viewHolder.tvMonitorQj.setText(bean.getTilt());
        }else{
            viewHolder.tvMonitorQj.setText("");
        }

        // Rewritten on every bind, so a recycled row's tag is always the bean it currently shows.
        viewHolder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The cast relies on onBindViewHolder having tagged this same row view with a
            // TowerListBean.
            mOnItemClickListener.onItemClick(view, (TowerMonitorEntity.DataBean.TowerListBean) view.getTag());
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TowerMonitorEntity.DataBean.TowerListBean bean);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Covers setItems(null).
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_monitor_number)
        TextView tvMonitorNumber;
        @BindView(R.id.tv_monitor_status)
        TextView tvMonitorStatus;
        @BindView(R.id.tv_monitor_dz)
        TextView tvMonitorDz;
        @BindView(R.id.tv_monitor_dz_value)
        TextView tvMonitorDzValue;
        @BindView(R.id.tv_monitor_fd)
        TextView tvMonitorFd;
        @BindView(R.id.tv_monitor_fd_value)
        TextView tvMonitorFdValue;
        @BindView(R.id.tv_monitor_qj)
        TextView tvMonitorQj;
        @BindView(R.id.tv_monitor_qj_value)
        TextView tvMonitorQjValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
