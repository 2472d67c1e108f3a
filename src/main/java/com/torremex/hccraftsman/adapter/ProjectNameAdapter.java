package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.PerojectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One project name per row; a tap reports the project and its position.
 */
public class ProjectNameAdapter extends RecyclerView.Adapter<ProjectNameAdapter.ViewHolder> {

    private List<PerojectModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ProjectNameAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<PerojectModel.DataBean> list) {
        // The caller's list object is kept. Null is accepted and counts as no rows.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_project_name_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PerojectModel.DataBean bean = mList.get(position);
        holder.nameTv.setText(bean.projectName);
        // The lambda captures the bean bound to this row.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read at tap time, so it follows later moves. It can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed or a data change
                // awaits layout.
                mOnItemClickListener.onItemClick(v, bean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PerojectModel.DataBean dataBean, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        public ViewHolder(View view) {
            super(view);
            nameTv = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
