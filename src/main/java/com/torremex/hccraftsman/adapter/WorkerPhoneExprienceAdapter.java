/*
 * Lists a person's project experience in a RecyclerView, one row per PersonInfo list entry,
 * showing project name, date, work type, attendance days and team. The adapter is its own click
 * handler: onCreateViewHolder attaches it to every row, onBindViewHolder stores the bound entry as
 * the row's tag, and onClick reads that tag back and hands it to the registered
 * OnRecyclerViewItemClickListener. Data arrives through setItems, and getItems returns the same
 * list reference the adapter holds.
 */
package com.torremex.hccraftsman.adapter;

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
import com.torremex.hccraftsman.model.PersonInfo;

import java.util.ArrayList;
import java.util.List;

public class WorkerPhoneExprienceAdapter extends RecyclerView.Adapter<WorkerPhoneExprienceAdapter.ViewHolder> implements View.OnClickListener  {


    private List<PersonInfo.DataBean.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private Context mContext;


    public void setItems(List<PersonInfo.DataBean.ListBean> animals) {
        mList = animals;
        notifyDataSetChanged();
    }
    public List<PersonInfo.DataBean.ListBean> getItems() {
        return mList;
    }

    public WorkerPhoneExprienceAdapter(Context mContext){
        this.mContext = mContext;
    }
//    单击监听事件
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is set only in onBindViewHolder, so the item passed on is whatever entry the
            // row was last bound to.
            mOnItemClickListener.onItemClick(v, (PersonInfo.DataBean.ListBean)v.getTag());
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_project_experience_list, parent, false);
        ViewHolder vh=new ViewHolder(view);
        // One shared listener serves every row; the item comes from the row's tag rather than from
        // a captured position, so it stays correct after rows are recycled.
        view.setOnClickListener( this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PersonInfo.DataBean.ListBean item =  mList.get(position);



        // Each field is set only when its value is present, so an empty value leaves the text the
        // recycled row already had.
        if (!TextUtils.isEmpty(item.getTeamName())){
            holder.tv_teamname.setText( item.getTeamName());
        }

        // An attendance of 12 shows as "出勤:12天"; zero still shows, and only a negative value skips
        // the update.
        if (item.getAttendDay()>=0){
            holder.tv_day.setText( "出勤:"+item.getAttendDay()+"天");
        }
        if (!TextUtils.isEmpty(item.getWorkerTypeName())){
          holder.tv_typename.setText( item.getWorkerTypeName());
        }


     if (!TextUtils.isEmpty(item.getEntryDate())){

          holder.tv_date.setText("项目时间:"+item.getEntryDate());
      }

      if (!TextUtils.isEmpty(item.getProjectName())){
          holder.tv_name.setText( item.getProjectName());
      }
        // Must run on every bind so that onClick sees the entry now in this row.
        holder.itemView.setTag(item);

    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public int getItemCount() {
        // Zero rows when setItems was given null.
        return mList != null?mList.size():0;
    }

    public static class ViewHolder  extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tv_typename)
        TextView tv_typename;

        @BindView(R.id.tv_day)
        TextView tv_day;

        @BindView(R.id.tv_teamname)
        TextView tv_teamname;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PersonInfo.DataBean.ListBean item);
    }
}
