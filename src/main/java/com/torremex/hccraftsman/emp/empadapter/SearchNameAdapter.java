package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.SearchNameEntity;
import com.torremex.hccraftsman.emp.empmodel.SearchNameProject;
import java.util.ArrayList;
import java.util.List;

/**
 * Workers found by name, with the projects they belong to.
 */
public class SearchNameAdapter extends RecyclerView.Adapter<SearchNameAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<SearchNameEntity> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public SearchNameAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<SearchNameEntity> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.empitem_search_name, parent, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchNameEntity item = mList.get(position);
        // The row click handler reads this tag, so it is reset on every bind.
        holder.itemView.setTag(item);
        holder.tvName.setText(item.name);
        holder.tvIdCard.setText(item.IdCard);
        // Joins project names one per line, with no leading or trailing newline. For example,
        // projects A and B give "A\nB". A null or empty project list gives empty text, which
        // clears a recycled row.
        StringBuilder sb = new StringBuilder();
        if (item.projects != null) {
            for (SearchNameProject p : item.projects) {
                sb.append(sb.length() > 0 ? "\n" : "").append(p.name);
            }
        }
        // setText accepts any CharSequence, so the builder is passed without a toString call.
        holder.tvProjects.setText(sb);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (SearchNameEntity) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SearchNameEntity item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvIdCard;
        TextView tvProjects;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvIdCard = itemView.findViewById(R.id.tv_id_card);
            tvProjects = itemView.findViewById(R.id.tv_projects);
        }
    }
}
