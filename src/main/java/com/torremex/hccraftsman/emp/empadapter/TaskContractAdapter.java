/*
 * Lists task contracts in a RecyclerView, each row showing its position, book name, contract name
 * and creator. Each row has two tappable views, for the stage screen and the contract view screen.
 * setItems replaces the list and redraws all rows. onBindViewHolder fills a row and tags it with
 * its contract. The adapter, set as every row's click listener, reads that tag in onClick and
 * forwards the contract to the listener registered through setOnItemClickListener.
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
import com.torremex.hccraftsman.emp.empmodel.TaskContract;

import java.util.ArrayList;
import java.util.List;

public class TaskContractAdapter extends RecyclerView.Adapter<TaskContractAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Kept by reference from setItems; a null list is allowed and counts as empty.
     */
    private List<TaskContract> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public TaskContractAdapter(Context context){
        this.mContext = context;
    }

    public void setItems(List<TaskContract> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empitem_task_contract_list,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // A single adapter-wide listener for all rows; the row tag tells it which contract was
        // tapped.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Empty strings clear the recycled view's earlier text.
        final TaskContract tc = mList.get(i);
        // Position is one-based, so i = 0 shows the prefix followed by 1.
        viewHolder.tvTcPosition.setText("序号：" + (i+1));
        if (!TextUtils.isEmpty(tc.bookName)) {
            viewHolder.tvTcBelongBook.setText(tc.bookName);
        } else {
            viewHolder.tvTcBelongBook.setText("");
        }
        if (!TextUtils.isEmpty(tc.name)) {
            viewHolder.tvTcName.setText(tc.name);
        } else {
            viewHolder.tvTcName.setText("");
        }
        if (!TextUtils.isEmpty(tc.createById)) {
            viewHolder.tvTcCreater.setText(tc.createById);
        } else {
            viewHolder.tvTcCreater.setText("");
        }

        viewHolder.tvTcInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The book name is passed as the title argument here. tenderType must parse as a
                // decimal integer, or Integer.parseInt throws NumberFormatException on the tap.
                StageActivity.startActivity(mContext,tc.bookId,tc.id,tc.bookName,Integer.parseInt(tc.tenderType));
            }
        });
        // Replaced on each bind so a recycled row opens the contract whose id it now shows.
        viewHolder.tvTcLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskContractLookActivity.startActivity(mContext,tc.id);
            }
        });
        // onClick casts this tag to TaskContract, so it must be set on every bind.
        viewHolder.itemView.setTag(tc);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // Does nothing if no listener was set.
            mOnItemClickListener.onItemClick(view, (TaskContract)view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setItems.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_tc_position)
        TextView tvTcPosition;
        @BindView(R.id.tv_tc_belong_book)
        TextView tvTcBelongBook;
        @BindView(R.id.tv_tc_name)
        TextView tvTcName;
        @BindView(R.id.tv_tc_creater)
        TextView tvTcCreater;
        @BindView(R.id.tv_tc_nums)
        TextView tvTcNums;
        @BindView(R.id.tv_tc_info)
        TextView tvTcInfo;
        @BindView(R.id.tv_tc_look)
        TextView tvTcLook;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view,TaskContract tc);
    }
}
