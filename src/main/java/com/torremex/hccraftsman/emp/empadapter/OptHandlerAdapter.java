/*
 * Lists DutyPerson entries as numbered rows showing name, position name and a checked or unchecked
 * box image picked from each entry's isChecked flag. Tapping a row's inner layout calls
 * doUserChoose on the hosting OptHandlerActivity with that row's entry. A tap that reaches the row
 * view itself goes to the optional item listener through the view tag. setItems swaps the whole
 * list and redraws every row.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.OptHandlerActivity;
import com.torremex.hccraftsman.emp.empmodel.DutyPerson;

import java.util.ArrayList;
import java.util.List;

public class OptHandlerAdapter extends RecyclerView.Adapter<OptHandlerAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Must be an OptHandlerActivity, because the inner-layout click handler casts it to that type;
     * any other context throws ClassCastException on the first such tap.
     */
    private Context mContext;

    private List<DutyPerson> mList = new ArrayList<>();
    private OptHandlerAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public OptHandlerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<DutyPerson> getItems() {
        return mList;
    }

    public void setItems(List<DutyPerson> messages) {

        this.mList = messages;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OptHandlerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_opt_handler_list, parent, false);
        OptHandlerAdapter.ViewHolder holder = new OptHandlerAdapter.ViewHolder(view);
        view.setOnClickListener(OptHandlerAdapter.this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull OptHandlerAdapter.ViewHolder holder, int position) {
        final DutyPerson pm = mList.get(position);
        holder.nameTv.setText(pm.mgName);
        // The serial is one-based: position 0 shows "1." and position 4 shows "5.".
        holder.serialTv.setText(position + 1 + ".");
        if(pm.mgPosition != null)
            holder.dutyTv.setText(pm.mgPosition.name);

        // The box shows isChecked as of this bind only; a changed flag appears after the adapter
        // is notified again.
        if(pm.isChecked){
            holder.chooseIv.setImageResource(R.drawable.empcheck_box_yx);
        } else {
            holder.chooseIv.setImageResource(R.drawable.empcheck_box_wx);
        }

        /**选中*/
        holder.mylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OptHandlerActivity)mContext).doUserChoose(pm);
            }
        });

        // Set on every bind so onClick reads the entry the recycled view shows now.
        holder.itemView.setTag(pm);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            /**注意这里使用getTag方法获取数据*/
            mOnItemClickListener.onItemClick(v,(DutyPerson) v.getTag());
        }
    }

    public void setOnItemClickListener(OptHandlerAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.choose_iv)
        ImageView chooseIv;
        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.duty_tv)
        TextView dutyTv;
        @BindView(R.id.mylayout)
        LinearLayout mylayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DutyPerson data);
    }
}
