/*
 * Shows an ordered list of duty staff, each with a serial number and up and down controls, and
 * passes a tapped row's TrackDutyMan to one registered listener. After setActivityType(1), the up
 * and down controls ask the hosting AddLocalAffairsSuperviseActivity, which must be the
 * constructor's context, to move that entry. The adapter never reorders mList itself, so a new
 * order appears only once setItems or a notify call runs.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.AddLocalAffairsSuperviseActivity;
import com.torremex.hccraftsman.emp.empmodel.TrackDutyMan;

import java.util.ArrayList;
import java.util.List;

public class TrackDutyManListAdapter extends RecyclerView.Adapter<TrackDutyManListAdapter.ViewHolder> implements View.OnClickListener {
    private List<TrackDutyMan> mList = new ArrayList<>();
    // 定义接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TrackDutyMan data);
    }


    /**
     * When mType is 1, this context is cast to AddLocalAffairsSuperviseActivity, so in that case
     * it must be that activity.
     */
    private Context mContext;
    /**
     * 1 enables the up and down controls; any other value, including the default 0, makes them do
     * nothing.
     */
    public int mType;
    public TrackDutyManListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The adapter keeps the caller's list itself rather than a copy, and the position checks in
     * onBindViewHolder read its current size.
     */
    public void setItems(List<TrackDutyMan> lshib) {
        this.mList = lshib;
        notifyDataSetChanged();
    }

    public void  setActivityType(int type){
        this.mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_track_duty_man_list, parent, false);
        ViewHolder holder = new ViewHolder(v);
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TrackDutyMan u = mList.get(position);

           // Serial numbers count from one: position 0 shows 1, and position 4 shows 5.
           holder.serialTv.setText((position+1)+"");

           holder.nameTv.setText(u.name);

           // Both controls are reset to visible first, because a reused holder may still carry the
           // hidden state of a first or last row.
           holder.upTv.setVisibility(View.VISIBLE);
           holder.downTv.setVisibility(View.VISIBLE);

           // The first row cannot move up and the last row cannot move down. INVISIBLE keeps their
           // space in the row, and a one-item list hides both.
           if (position == 0){
                 holder.upTv.setVisibility(View.INVISIBLE);
           }

           if (position == mList.size() - 1){
                   holder.downTv.setVisibility(View.INVISIBLE);
           }



            // New listeners are set on every bind so that each captures the entry now shown in
            // this row, not one from the holder's earlier use.
            holder.upTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Direction code 1 means move up; the down control passes 2.
                    if (mType == 1) {
                        ((AddLocalAffairsSuperviseActivity)mContext).changeDutySort(u, 1);
                    }
                }
            });

            holder.downTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mType == 1) {
                        ((AddLocalAffairsSuperviseActivity)mContext).changeDutySort(u, 2);
                    }
                }
            });



        // onClick hands this tag to the listener, so it is set on every bind.
        holder.itemView.setTag(u);
    }

    /**
     * item点击事件
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (TrackDutyMan) view.getTag());
        }
    }
    private  OnRecyclerViewItemClickListener mOnItemClickListener = null;
    //提供set方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
          // A null list counts as zero rows.
          return (mList != null ? mList.size() : 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.up_tv)
        TextView upTv;
        @BindView(R.id.down_tv)
        TextView downTv;


        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class, so each id must
            // exist in the inflated layout.
            ButterKnife.bind(this, view);
        }
    }




}
