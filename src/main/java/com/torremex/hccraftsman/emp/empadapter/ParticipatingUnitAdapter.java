/*
 * Shows ParticipatingUnit entries in a RecyclerView, one text row per entry with its enterprise
 * name. Each created row view gets this adapter as its click listener. Each bind stores the entry
 * as the view's tag, so a tap passes that entry to the registered item listener. setItems replaces
 * the whole list and refreshes every row.
 */
package com.torremex.hccraftsman.emp.empadapter;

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
import com.torremex.hccraftsman.emp.empmodel.ParticipatingUnit;

import java.util.ArrayList;
import java.util.List;

public class ParticipatingUnitAdapter extends RecyclerView.Adapter<ParticipatingUnitAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    /**
     * Starts empty; setItems may replace it with null, which getItemCount reports as zero rows.
     */
    private List<ParticipatingUnit> mInfoList = new ArrayList<>();

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ParticipatingUnitAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<ParticipatingUnit> list) {

        this.mInfoList = list;
        notifyDataSetChanged();
    }

    public List<ParticipatingUnit> getItems() {
        return mInfoList;
    }

    @NonNull
    @Override
    public ParticipatingUnitAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_particpating_unit_list, parent, false);
        ParticipatingUnitAdapter.ViewHolder holder = new ParticipatingUnitAdapter.ViewHolder(view);
        // One listener per created view suffices because the entry is read from the tag at tap
        // time, not captured here.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ParticipatingUnitAdapter.ViewHolder holder, int position) {
        final ParticipatingUnit info = mInfoList.get(position);
        // A null or empty name clears the text explicitly, so a recycled row never keeps the
        // previous entry's name.
        if (!TextUtils.isEmpty(info.enterpriseName)) {
            holder.tvUnitName.setText(info.enterpriseName);
        } else {
            holder.tvUnitName.setText("");
        }

        holder.itemView.setTag(info);
    }

    @Override
    public void onClick(View v) {
        // A tap with no listener registered is ignored.
        if (mOnItemClickListener != null) {
            /**注意这里使用getTag方法获取数据*/
            mOnItemClickListener.onItemClick(v,(ParticipatingUnit) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mInfoList != null ? mInfoList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_unit_name)
        TextView tvUnitName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ParticipatingUnit data);
    }
}
