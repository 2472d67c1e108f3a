/*
 * Lists MyAttendance clock records in a RecyclerView, using R.layout.item_my_attendance_list for
 * each row. onCreateViewHolder makes the adapter every row's click listener. onBindViewHolder
 * fills the row and tags it with its record, and onClick passes that tagged record to the listener
 * from setOnItemClickListener. setItems replaces the data and redraws all rows.
 */
package com.torremex.hccraftsman.adapter;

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
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.MyAttendance;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的考勤
 */

public class MyAttendanceAdapter extends RecyclerView.Adapter<MyAttendanceAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Replaced by setItems. A null list counts as zero rows in getItemCount.
     */
    private List<MyAttendance> mList = new ArrayList<>();
    private Context mContext;

    private MyAttendanceAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MyAttendance data);
    }

    public MyAttendanceAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list, not a copy, then rebinds all visible rows.
     */
    public void setItems(List<MyAttendance> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyAttendanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyAttendanceAdapter.ViewHolder holder = new MyAttendanceAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_my_attendance_list, parent, false));
        // 将创建的View注册点击事件
        holder.itemView.setOnClickListener(MyAttendanceAdapter.this);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyAttendanceAdapter.ViewHolder holder, final int position) {
        MyAttendance ma = mList.get(position);
        // A state of "0" shows 上班, and any other non-empty value, such as "1", shows 下班. An empty
        // or null state leaves the tag text untouched.
        if(!TextUtils.isEmpty(ma.state)) {
            if("0".equals(ma.state)){
                holder.tv_tag.setText("上班");
            }else{
                holder.tv_tag.setText("下班");
            }
        }
        // Photo paths are always prefixed with the image domain. If there is no path, the default
        // avatar is shown.
        if(!TextUtils.isEmpty(ma.photoPath)) {
            // avatar_normal is passed as both drawable arguments to loadCircleImage, alongside the
            // prefixed URL.
            ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL + ma.photoPath, holder.iv_head, R.drawable.avatar_normal, R.drawable.avatar_normal);
        } else {
            holder.iv_head.setImageResource(R.drawable.avatar_normal);
        }
        if (!TextUtils.isEmpty(ma.clockTime)){
            // Time and place get fixed labels in front, so a clockTime of "08:30" shows as
            // 打卡时间：08:30.
            holder.tv_time.setText("打卡时间："+ma.clockTime);
        }
        if(!TextUtils.isEmpty(ma.locationName)){
            holder.tv_location.setText("打卡地点："+ma.locationName);
        }
        // Tagging on every bind keeps a recycled row reporting its current record when clicked.
        holder.itemView.setTag(ma);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (MyAttendance) v.getTag());
        }
    }

    public void setOnItemClickListener(MyAttendanceAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_location)
        TextView tv_location;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
