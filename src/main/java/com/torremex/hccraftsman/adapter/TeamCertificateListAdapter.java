/*
 * Feeds a RecyclerView with one card per certificate, showing its name, validity dates and front
 * and back images. setItems replaces the list and redraws. onCreateViewHolder inflates each card
 * and makes the adapter its click listener, and onBindViewHolder fills the card and tags it with
 * its record, which onClick hands to the listener from setOnItemClickListener. Both images share
 * one set of Glide options built in the constructor.
 */
package com.torremex.hccraftsman.adapter;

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
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.TeamCardModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class TeamCertificateListAdapter extends RecyclerView.Adapter<TeamCertificateListAdapter.ViewHolder> implements View.OnClickListener {

    private List<TeamCardModel.DataBean.CertificateListBean> mList = new ArrayList<>();
    private Context mContext;
    private TeamCertificateListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Built once per adapter so every image load reuses the same transform instead of allocating
     * one per bind.
     */
    private RequestOptions myOptions;

    public TeamCertificateListAdapter(Context context) {
        this.mContext = context;
        // CornerTransform receives the value Utils.dip2px gives for 5 and CornerType.ALL;
        // optionalTransform lets Glide skip resource types it cannot transform rather than fail.
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5), CornerTransform.CornerType.ALL));
    }

    public void setItems(List<TeamCardModel.DataBean.CertificateListBean> list) {
        // The caller's list is kept by reference, and a null list shows zero cards through
        // getItemCount.
        this.mList = list;
        notifyDataSetChanged();
    }
    @Override
    public TeamCertificateListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificate_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(TeamCertificateListAdapter.ViewHolder holder, int position) {

        TeamCardModel.DataBean.CertificateListBean temp = mList.get(position);

        if(temp.getName()!=null){
            holder.tv_name.setText(temp.getName());
        }else {
            holder.tv_name.setText("");
        }
        // Both dates are needed; with either missing the validity line is blanked rather than
        // showing half a range.
        if(temp.getStartDate()!=null&&temp.getEndDate()!=null){
            holder.tv_time.setText("有效期:"+temp.getStartDate()+"-"+temp.getEndDate());
        }else {
            holder.tv_time.setText("");
        }
        // A null path clears the ImageView, so a recycled row does not keep the previous row's picture.
        if(temp.getPath()!=null){
            // Paths are relative and get Api.IMAGE_DOMAIN_URL prefixed before loading.
            Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+temp.getPath()).apply(myOptions).into(holder.image_one);
        }else {
            Glide.with(mContext).clear(holder.image_one);
        }
        if(temp.getBackPath()!=null){
            Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+temp.getBackPath()).apply(myOptions).into(holder.image_two);
        }else {
            Glide.with(mContext).clear(holder.image_two);
        }
        // onClick reads this tag, so the card's record is set again on every bind.
        holder.itemView.setTag(temp);
    }



    @Override
    public void onClick(View v) {
        //使用getTag方法获取数据
        if (mOnItemClickListener != null) {
            // Clicks before a listener is registered are dropped; the cast depends on the tag set
            // in onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (TeamCardModel.DataBean.CertificateListBean) v.getTag());
        }
    }

    public void setOnItemClickListener(TeamCertificateListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TeamCardModel.DataBean.CertificateListBean data);

    }

    @Override
    public int getItemCount() {
        if (null != mList) {
            return mList.size();
        } else {
            return 0;
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.image_one)
        ImageView image_one;
        @BindView(R.id.image_two)
        ImageView image_two;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
