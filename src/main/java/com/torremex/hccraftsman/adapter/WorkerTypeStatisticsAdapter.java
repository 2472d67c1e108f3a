/*
 * Shows one row per team or worker type with its count of present workers in a RecyclerView.
 * setItems swaps in the data and refreshes the list, and onBindViewHolder fills each row and
 * attaches a click on the count that opens PresentWorkerListActivity. setProjectId must be called
 * before such a click, or a null project id is passed on. A click on a row goes to the adapter's
 * own onClick, which reads the row's item from its view tag and passes it to the optional item
 * listener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.PresentWorkerListActivity;
import com.torremex.hccraftsman.model.MemberStatisticsBePresent;

import java.util.ArrayList;
import java.util.List;

public class WorkerTypeStatisticsAdapter extends RecyclerView.Adapter<WorkerTypeStatisticsAdapter.ViewHolder>
        implements View.OnClickListener {

    //上下文
    private Context mContext;

    /**
     * Null until setProjectId is called; it is read only when a count is clicked.
     */
    private String projectId;

    //数据集合
    private List<MemberStatisticsBePresent> mList = new ArrayList<MemberStatisticsBePresent>();


    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public WorkerTypeStatisticsAdapter(Context context) {
        mContext = context;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Returns the adapter's own list reference, so changes made through it appear only after a
     * notify call.
     */
    public List<MemberStatisticsBePresent> getItems() {
        return mList;
    }

    /**
     * The list is stored as given, and a null list is allowed because getItemCount then reports
     * zero rows.
     */
    public void setItems(List<MemberStatisticsBePresent> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public WorkerTypeStatisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worker_type_statistics_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        //为item根布局设置点击监听
        v.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WorkerTypeStatisticsAdapter.ViewHolder holder, int position) {
        MemberStatisticsBePresent statistics = mList.get(position);
        // A teamType of "0" shows the worker type name, and "1" shows the team or job. Any other
        // value leaves the name text as the recycled row last had it.
        if ("0".equals(statistics.teamType)) {
            holder.teamNameTv.setText(statistics.workerTypeName);
        } else if ("1".equals(statistics.teamType)) {
            holder.teamNameTv.setText(statistics.teamOrJob);
        }
        holder.presentCountTv.setText(statistics.number);
        // Paint.setFlags replaces the whole flag set, so the underline flag ends up as the only
        // one.
        holder.presentCountTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        holder.presentCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.parseInt throws NumberFormatException unless number is a plain decimal
                // integer, for example "12" becomes 12.
                PresentWorkerListActivity.startActivity(mContext,
                        1, projectId, statistics.workerTypeId, 0, statistics.teamType, Integer.parseInt(statistics.number));
            }
        });


        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(statistics);
    }

    //重写的自定义的点击事件
    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set. The cast holds only for row roots whose tag
        // was set in onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (MemberStatisticsBePresent) v.getTag());
        }
    }

    //自定义的item点击事件,事件回调参数视自己的需求而定
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MemberStatisticsBePresent statistics);
    }

    //向外暴露的设置item点击事件的方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return mList != null ? mList.size() : 0;
    }

    @OnClick(R.id.choose_iv)
    public void onViewClicked() {
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.team_name_tv)
        TextView teamNameTv;
        @BindView(R.id.present_count_tv)
        TextView presentCountTv;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills teamNameTv and presentCountTv from itemView, so these fields must not be
            // private.
            ButterKnife.bind(this, itemView);

        }
    }



}
