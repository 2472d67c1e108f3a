/*
 * Shows a list of TaskBook records in a RecyclerView, one row per record with its position, id,
 * name and contract count, plus a view that opens the contract manager screen for that book.
 * setItems swaps in a new list and redraws all rows. onCreateViewHolder inflates a row and makes
 * the adapter itself the row's click listener. onBindViewHolder fills the row and stores the
 * record as the row's tag, which onClick reads back to pass the record to the listener given to
 * setOnItemClickListener.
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
import com.torremex.hccraftsman.emp.empactivity.TaskBookContractManagerActivity;
import com.torremex.hccraftsman.emp.empmodel.TaskBook;

import java.util.ArrayList;
import java.util.List;

public class TaskBookAdapter extends RecyclerView.Adapter<TaskBookAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference, not copied; setItems may make it null, and getItemCount then reports zero
     * rows.
     */
    private List<TaskBook> mList = new ArrayList<>();
    /**
     * Optional; row clicks are ignored while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Passed to TaskBookContractManagerActivity.startActivity when the manager view of a row is
     * tapped.
     */
    private Context mContext;

    public TaskBookAdapter(Context context){
        this.mContext = context;
    }

    public void setItems(List<TaskBook> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empitem_task_book_list,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener serves every row; it learns which record was tapped from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Fields that are empty are cleared, so a recycled view shows no text left from the row
        // it showed before.
        final TaskBook tb = mList.get(i);
        // The label is one-based: the first row (i = 0) shows the fixed prefix followed by 1.
        viewHolder.tvTbPosition.setText("序号：" + (i+1));
        if (!TextUtils.isEmpty(tb.bookId)) {
            viewHolder.tvTbNumber.setText(tb.bookId);
        } else {
            viewHolder.tvTbNumber.setText("");
        }
        if (!TextUtils.isEmpty(tb.bookName)) {
            viewHolder.tvTbName.setText(tb.bookName);
        } else {
            viewHolder.tvTbName.setText("");
        }
        if (!TextUtils.isEmpty(tb.contractNum)) {
            viewHolder.tvTbCount.setText(tb.contractNum);
        } else {
            viewHolder.tvTbCount.setText("");
        }
        // A new listener is attached on every bind, so a recycled row opens the book it now shows,
        // captured through the final local tb.
        viewHolder.tvTbManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskBookContractManagerActivity.startActivity(mContext,tb.id,tb.bookName);
            }
        });
        // Must be set on every bind, because onClick casts this tag back to TaskBook.
        viewHolder.itemView.setTag(tb);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The clicked view is the row's itemView, so getTag returns the TaskBook stored for
            // that row in onBindViewHolder.
            mOnItemClickListener.onItemClick(view, (TaskBook)view.getTag());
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
        @BindView(R.id.tv_tb_position)
        TextView tvTbPosition;
        @BindView(R.id.tv_tb_number)
        TextView tvTbNumber;
        @BindView(R.id.tv_tb_name)
        TextView tvTbName;
        @BindView(R.id.tv_tb_count)
        TextView tvTbCount;
        @BindView(R.id.tv_tb_manager)
        TextView tvTbManager;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view,TaskBook tb);
    }
}
