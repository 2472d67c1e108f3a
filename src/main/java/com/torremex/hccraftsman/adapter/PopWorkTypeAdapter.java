package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.CurrencyText;

import java.util.ArrayList;
import java.util.List;

/**
 * Choice list of the filter pops; showCheck marks selected rows with a check, else a white row.
 */
public class PopWorkTypeAdapter extends RecyclerView.Adapter<PopWorkTypeAdapter.ViewHolder> {
    private List<CurrencyText> mList = new ArrayList<>();
    private Context mContext;
    private boolean showCheck;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    /**
     * showCheck is fixed for the adapter's lifetime. It decides both the check mark and the
     * background rule below.
     */
    public PopWorkTypeAdapter(Context context, boolean showCheck) {
        mContext = context;
        this.showCheck = showCheck;
    }

    public void setItems(List<CurrencyText> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pop_work_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CurrencyText ct = mList.get(position);
        holder.tvName.setText(ct.getText());
        // Selected text is blue and all other text is black, in both modes.
        holder.tvName.setTextColor(mContext.getResources().getColor(ct.isSelected() ? R.color.blue : R.color.black));
        // The check appears only in check mode and only on selected rows.
        holder.ivCheck.setVisibility(showCheck && ct.isSelected() ? View.VISIBLE : View.GONE);
        // In check mode every row is white. Without it, selected rows are white and the rest gray,
        // e.g. showCheck false with an unselected row gives gray.
        holder.itemView.setBackgroundResource(showCheck || ct.isSelected() ? R.color.white : R.color.gray);
        // The listener is replaced on each bind and reports the position this row was bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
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
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivCheck;

        ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            ivCheck = (ImageView) view.findViewById(R.id.iv_check);
        }
    }
}
