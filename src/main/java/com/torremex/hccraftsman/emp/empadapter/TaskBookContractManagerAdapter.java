/*
 * Shows the contract manager entries of one task book in a RecyclerView, one row per entry with
 * its position, a shared belong label, name and creator. Each row has two tappable views: one
 * opens StageActivity and one opens TaskContractLookActivity. setItems replaces the list and
 * redraws. The adapter is each row's click listener and reads the bound entry back from the row
 * tag in onClick.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.StageActivity;
import com.torremex.hccraftsman.emp.empactivity.TaskContractLookActivity;
import com.torremex.hccraftsman.emp.empmodel.TaskBookContractManager;

import java.util.ArrayList;
import java.util.List;

public class TaskBookContractManagerAdapter extends RecyclerView.Adapter<TaskBookContractManagerAdapter.ViewHolder> implements View.OnClickListener {
    private List<TaskBookContractManager> mList = new ArrayList<>();
    /**
     * One label shown in every row; it is not part of the entries themselves.
     */
    private String belong;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public TaskBookContractManagerAdapter(Context context){
        this.mContext = context;
    }

    public void setItems(List<TaskBookContractManager> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw, so rows already on screen keep the old label; call it before setItems, or
     * before the first layout, for the value to show everywhere.
     */
    public void setBelong(String belong){
        this.belong = belong;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empitem_task_book_contract_manager_list,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter handles all row clicks and finds the entry from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final TaskBookContractManager cm = mList.get(i);
        // One-based label: index 0 shows the prefix followed by 1, index 4 shows it followed by 5.
        viewHolder.tvCmPosition.setText("序号：" + (i+1));
        // Written on every bind, so rows bound after a setBelong call show the new value.
        viewHolder.tvCmBelong.setText(belong);
        // Empty fields show as blank.
        if (!TextUtils.isEmpty(cm.name)) {
            viewHolder.tvCmName.setText(cm.name);
        } else {
            viewHolder.tvCmName.setText("");
        }
        if (!TextUtils.isEmpty(cm.createById)) {
            viewHolder.tvCmCreator.setText(cm.createById);
        } else {
            viewHolder.tvCmCreator.setText("");
        }
        viewHolder.tvCmInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tenderType must hold a decimal integer such as "2"; Integer.parseInt throws
                // NumberFormatException otherwise, and the tap ends in that exception.
                StageActivity.startActivity(mContext,cm.bookId,cm.id,cm.name,Integer.parseInt(cm.tenderType));
            }
        });
        // Rebound on each bind so that a recycled row opens the entry it currently shows.
        viewHolder.tvCmLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskContractLookActivity.startActivity(mContext,cm.id);
            }
        });
        // onClick relies on this tag being a TaskBookContractManager.
        viewHolder.itemView.setTag(cm);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // Casts the tag stored in onBindViewHolder, so the listener gets the entry bound to
            // the tapped row.
            mOnItemClickListener.onItemClick(view, (TaskBookContractManager)view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_cm_position)
        TextView tvCmPosition;
        @BindView(R.id.tv_cm_belong)
        TextView tvCmBelong;
        @BindView(R.id.tv_cm_name)
        TextView tvCmName;
        @BindView(R.id.tv_cm_creator)
        TextView tvCmCreator;
        @BindView(R.id.tv_cm_info)
        TextView tvCmInfo;
        @BindView(R.id.tv_cm_look)
        TextView tvCmLook;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view,TaskBookContractManager cm);
    }
}
