package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.DutyPerson;
import android.widget.CheckBox;

import com.torremex.hccraftsman.emp.empactivity.ChooseDutyPersonActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Persons to choose as responsible; a tap toggles the choice in ChooseDutyPersonActivity.
 */
public class DutyPersonListAdapter extends RecyclerView.Adapter<DutyPersonListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<DutyPerson> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DutyPersonListAdapter(Context context) {
        mContext = context;
        // The default tap handler casts the context, so this adapter must be built with a
        // ChooseDutyPersonActivity. setOnItemClickListener replaces the handler.
        mOnItemClickListener = (v, item) -> ((ChooseDutyPersonActivity) mContext).doUserChoose(item);
    }

    /**
     * Returns the adapter's own list, not a copy; callers read and change the same items.
     */
    public List<DutyPerson> getItems() {
        return mList;
    }

    public void setItems(List<DutyPerson> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.empitem_duty_person_list, parent, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DutyPerson item = mList.get(position);
        holder.itemView.setTag(item);
        // name wins; userName is shown only when name is null.
        holder.tvName.setText(item.name != null ? item.name : item.userName);
        holder.tvJob.setText(item.jobName);
        // The box mirrors isChecked at bind time, including on recycled rows. A changed flag shows
        // only after the adapter is notified.
        holder.cbCheck.setChecked(item.isChecked);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (DutyPerson) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DutyPerson item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvJob;
        CheckBox cbCheck;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvJob = itemView.findViewById(R.id.tv_job);
            cbCheck = itemView.findViewById(R.id.cb_check);
        }
    }
}
