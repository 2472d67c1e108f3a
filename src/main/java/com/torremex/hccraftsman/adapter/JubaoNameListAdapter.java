/*
 * Lists JubaoName entries as rows made of a name and a radio-style check image. setItems swaps in
 * the list and redraws. onBindViewHolder draws each entry and stores it in the row's tag. A row
 * click reaches onClick, which passes that entry to the listener registered through
 * setOnItemClickListener. The adapter itself never changes isChecked; the image only reflects the
 * flag at bind time, so a caller that flips the flag must refresh the list to see it.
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
import com.torremex.hccraftsman.model.JubaoName;

import java.util.ArrayList;
import java.util.List;

public class JubaoNameListAdapter extends RecyclerView.Adapter<JubaoNameListAdapter.ViewHolder> implements View.OnClickListener {

    private List<JubaoName> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public JubaoNameListAdapter(Context context) {
        mContext = context;
    }

    /**
     * null is accepted; getItemCount then reports zero rows.
     */
    public void setItems(List<JubaoName> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_jubao_name_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(JubaoNameListAdapter.ViewHolder holder, int position) {
        JubaoName bean = mList.get(position);
        holder.nameTv.setText(bean.name);
        // Both branches set an image, so a recycled row never keeps the previous entry's check
        // state.
        holder.checkIv.setImageResource(bean.isChecked ? R.drawable.radio_checked : R.drawable.radio_uncheck);

        holder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, row clicks do nothing.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (JubaoName) v.getTag());
        }
    }

    public void setOnItemClickListener(JubaoNameListAdapter.OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.check_iv)
        ImageView checkIv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, JubaoName data);
    }
}
