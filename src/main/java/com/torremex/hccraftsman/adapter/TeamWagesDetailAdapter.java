/*
 * Shows a numbered list of per-person wage records in a RecyclerView and reports row taps to one
 * optional listener. setItems swaps in a new list and redraws every row. onBindViewHolder copies
 * each record's fields into its row and stores the record as the row view's tag. onClick reads
 * that tag back, so the listener receives the record itself rather than a position. The adapter is
 * the click listener of every row view.
 */
package com.torremex.hccraftsman.adapter;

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
import com.torremex.hccraftsman.model.TeamWagePersonModel;

import java.util.ArrayList;
import java.util.List;

public class TeamWagesDetailAdapter extends RecyclerView.Adapter<TeamWagesDetailAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * setItems replaces this list and stores the caller's list itself rather than a copy; a null
     * list makes getItemCount report zero.
     */
    private List<TeamWagePersonModel.DataBean> mList = new ArrayList<>();
    private int mType;//ActivityType

    public TeamWagesDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItems(List<TeamWagePersonModel.DataBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    //选中的Item的监听
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //设置ActivityType
    public void setActivityType(int type) {
        this.mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_team_person_wages, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // One shared listener serves every row and learns which record was tapped from the tag set
        // during binding.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        TeamWagePersonModel.DataBean model = mList.get(position);
        // Row numbers start at 1: position 0 shows "1".
        viewHolder.tvNum.setText(position + 1 + "");
        // Empty fields clear the old text, so a recycled row does not show a value from an
        // earlier item.
        if(!TextUtils.isEmpty(model.getGrantTime())){
            viewHolder.tvTime.setText(model.getGrantTime());
        } else {
            viewHolder.tvTime.setText("");
        }
        if(!TextUtils.isEmpty(model.getName())){
            viewHolder.tvName.setText(model.getName());
        } else {
            viewHolder.tvName.setText("");
        }
        // Concatenating with "" gives a non-empty string even for null (which becomes "null"), so
        // this check always passes and the value is always written; the same holds for the money
        // field below.
        if(!TextUtils.isEmpty(model.getAttendance()+"")){
            viewHolder.tvWorkday.setText(model.getAttendance()+"");
        }
        if(!TextUtils.isEmpty(model.getAccount())){
            viewHolder.tvCarno.setText(model.getAccount());
        } else {
            viewHolder.tvCarno.setText("");
        }
        if(!TextUtils.isEmpty(model.getMoney()+"")){
            viewHolder.tvMoney.setText(model.getMoney()+"");
        }
        if(!TextUtils.isEmpty(model.getRemark())){
            viewHolder.tvBz.setText(model.getRemark());
        } else {
            viewHolder.tvBz.setText("");
        }

        // The tag is overwritten on each bind, so it always matches the record currently shown in
        // this recycled row.
        viewHolder.itemView.setTag(model);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The cast relies on onBindViewHolder having stored a DataBean as the tag of this same
            // row view.
            mOnItemClickListener.onItemClick(view, (TeamWagePersonModel.DataBean) view.getTag());
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TeamWagePersonModel.DataBean model);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Covers setItems(null), which would otherwise throw on size().
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_carno)
        TextView tvCarno;
        @BindView(R.id.tv_workday)
        TextView tvWorkday;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_bz)
        TextView tvBz;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
