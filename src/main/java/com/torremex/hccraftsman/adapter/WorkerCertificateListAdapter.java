/*
 * Shows a worker's certificates in a RecyclerView, one row per certificate with its name, validity
 * period and two images. setItems swaps the backing list and redraws every row. onCreateViewHolder
 * inflates a row and registers the adapter itself as the row's click listener. onBindViewHolder
 * fills the row and stores the certificate bean as the row view's tag. onClick reads that tag back
 * and passes it to the listener given to setOnItemClickListener, so binding must happen before a
 * click delivers a bean.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.WorkersCardModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class WorkerCertificateListAdapter extends RecyclerView.Adapter<WorkerCertificateListAdapter.ViewHolder> implements View.OnClickListener {
    private List<WorkersCardModel.DataBean.CertificateListBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Built once in the constructor and shared by both images: rounds all four corners with a
     * radius of 5dp converted to pixels for this context.
     */
    private RequestOptions myOptions;
    public WorkerCertificateListAdapter(Context context) {
        mContext = context;
        myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(mContext,5), CornerTransform.CornerType.ALL));
    }

    public void setItems(List<WorkersCardModel.DataBean.CertificateListBean> list) {
        // Keeps the caller's list reference rather than a copy; null is tolerated because
        // getItemCount then reports 0 rows.
        mList = list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificate_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkersCardModel.DataBean.CertificateListBean bean = mList.get(position);
        // Each field resets the view in its else branch, so a recycled row never shows the
        // previous certificate's name, period or pictures.
        if (bean.getName()!= null) {
            holder.tv_name.setText(bean.getName());
        }else {
            holder.tv_name.setText("");
        }
        // The period is shown only when both dates are present, as the prefix text followed by
        // start date, a hyphen and end date; one missing date blanks the line.
        if (bean.getEndDate() != null && bean.getStartDate() != null){
            holder.tv_time.setText("有效期:"+bean.getStartDate()+"-"+bean.getEndDate());
        }else {
            holder.tv_time.setText("");
        }
        if (bean.getBackPath() != null){
            // Paths are relative and get Api.IMAGE_DOMAIN_URL prepended; the back side goes to
            // image_two and the front side to image_one below.
            Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL +bean.getBackPath()).apply(myOptions).into(holder.image_two);
        }else {
            // Clearing cancels any pending Glide load for this view and removes the image left
            // from an earlier row.
            Glide.with(mContext).clear(holder.image_two);
        }
        if (bean.getPath() != null){
            Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL +bean.getPath()).apply(myOptions).into(holder.image_one);
        }else {
            Glide.with(mContext).clear(holder.image_one);
        }
        // onClick casts this tag back to a certificate bean, so it must stay set here.
        holder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (WorkersCardModel.DataBean.CertificateListBean) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, WorkersCardModel.DataBean.CertificateListBean dataBean);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setItems.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.image_one)
        ImageView image_one;
        @BindView(R.id.image_two)
        ImageView image_two;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
