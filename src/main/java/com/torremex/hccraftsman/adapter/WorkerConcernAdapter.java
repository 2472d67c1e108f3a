/*
 * Shows followed companies in a RecyclerView, each row with a logo image and the company name.
 * setItems replaces the list and redraws all rows, and onCreateViewHolder inflates a row and
 * registers the adapter as its click listener. onBindViewHolder writes the name and image and tags
 * the row view with its WorkerConcern. onClick passes that tag to the listener set through
 * setOnItemClickListener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.WorkerConcern;

import java.util.ArrayList;
import java.util.List;

public class WorkerConcernAdapter extends RecyclerView.Adapter<WorkerConcernAdapter.ViewHolder> implements View.OnClickListener {
    private List<WorkerConcern> mList = new ArrayList<>();
    private Context mContext;

    public WorkerConcernAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<WorkerConcern> list) {
        // Keeps the caller's list reference; a null list gives zero rows through getItemCount.
        mList = list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worker_concern_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkerConcern dataBean = mList.get(position);
        // The name is written only when entName is non-empty; otherwise tvCompany keeps the text
        // it already had.
        if (!TextUtils.isEmpty(dataBean.entName)) {
            holder.tvCompany.setText(dataBean.entName);
        }
        if (!TextUtils.isEmpty(dataBean.entName)) {
            holder.tvCompany.setText(dataBean.entName);
        }
        if (!TextUtils.isEmpty(dataBean.entName)) {
            holder.tvCompany.setText(dataBean.entName);
        }
        // Both branches set an image, so a recycled row never keeps the previous company's logo: a
        // non-empty headPhoto is loaded through ImageLoader, anything else falls back to the
        // default company logo drawable.
        if (!TextUtils.isEmpty(dataBean.headPhoto)) {
            ImageLoader.getInstance().loadImage(mContext,dataBean.headPhoto,holder.workerHeadIv);
        } else {
            holder.workerHeadIv.setImageResource(R.drawable.ic_company_logo);
        }

        // onClick casts this tag back to WorkerConcern, so it must be set on every bind.
        holder.itemView.setTag(dataBean);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (WorkerConcern) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, WorkerConcern concern);
    }
    @Override
    public int getItemCount() {
        // Guards against a null list passed to setItems.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.worker_head_iv)
        ImageView workerHeadIv;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_company_info)
        TextView tvCompanyInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
