/*
 * Shows recommended jobs as cards in a RecyclerView. setItems stores the RecommendJobModel list.
 * onCreateViewHolder inflates a card and registers the adapter itself as that card's click
 * listener. onBindViewHolder turns each job's nullable fields into display text and stores the job
 * as the card's tag. onClick reads that tag back, so a tap hands the listener the job last bound
 * to that card.
 */
package com.torremex.hccraftsman.adapter;

import android.annotation.SuppressLint;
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
import com.torremex.hccraftsman.model.RecommendJobModel;

import java.util.ArrayList;
import java.util.List;

public class JobCardListAdapter extends RecyclerView.Adapter<JobCardListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Replaced by reference in setItems. getItemCount tolerates a null list.
     */
    private List<RecommendJobModel> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public JobCardListAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<RecommendJobModel> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommend_job_list, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        // One listener object serves every card. onClick recovers which job was tapped from the
        // view's tag, not from a position.
        view.setOnClickListener(this);
        return vh;

    }

    @SuppressLint({"SetTextI18n", "WrongConstant"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {

        RecommendJobModel job = mList.get(i);

        if (job.workerTypeName != null) {
            viewHolder.tvWorkerType.setText(job.workerTypeName);
        } else {
            viewHolder.tvWorkerType.setText("");
        }
        // A settle-type name makes the label visible, and the two recognized names pick a green or
        // orange background and text color.
        if (job.settleTypeName != null) {
            viewHolder.tv_label.setVisibility(View.VISIBLE);
            viewHolder.tv_label.setText(job.settleTypeName);
            switch (job.settleTypeName) {
                case "月结":
                    viewHolder.tv_label.setBackgroundResource(R.drawable.bg_round_solid_green);
                    viewHolder.tv_label.setTextColor(mContext.getResources().getColor(R.color.green_label));
                    break;
                case "日结":
                    viewHolder.tv_label.setBackgroundResource(R.drawable.bg_round_solid_orange);
                    viewHolder.tv_label.setTextColor(mContext.getResources().getColor(R.color.oringe_label));
                    break;
            }
        } else {
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            viewHolder.tv_label.setText("");
            viewHolder.tv_label.setVisibility(View.INVISIBLE);
        }
        // Builds the salary text. A value that already contains "/" is shown unchanged. Otherwise
        // "元/" and the salary type are appended, so "300" with a null type becomes "300元/". A null
        // or empty salary shows "--元/日".
        if (job.salary != null) {
            if (!TextUtils.isEmpty(job.salary)) {
                if (job.salary.contains("/")) {
                    viewHolder.tvSalary.setText(job.salary);
                } else {
                    viewHolder.tvSalary.setText(job.salary+"元/"+(job.salaryType ==null?"":job.salaryType));

                }
            } else {
                viewHolder.tvSalary.setText("--元/日");

            }

        } else {
            viewHolder.tvSalary.setText("--元/日");
        }
        // Null and empty addresses both show the same placeholder text.
        if (job.address != null) {
            if(job.address.length()>0){
                viewHolder.tv_location.setText(job.address);
            }else{
                viewHolder.tv_location.setText("暂无地址");
            }

        } else {
            viewHolder.tv_location.setText("暂无地址");
        }
        // Reads createDate by fixed positions and expects it to start with yyyy-MM-dd: the month
        // is characters 5 to 6 and the day is 8 to 9. parseInt drops the month's leading zero but
        // the day is kept as text, so month "04" and day "09" give "4月09日".
        if (job.createDate != null) {
            String year =job.createDate.substring(0,4);
            String month =job.createDate.substring(5,7);
            String day =job.createDate.substring(8,10);
            viewHolder.tvTime.setText(Integer.parseInt(month)+"月"+day+"日");
        } else {
            viewHolder.tvTime.setText("");
        }
        // Only null gets the placeholder. An empty description is shown as empty.
        if (job.descrip != null) {
            viewHolder.tv_desc.setText(job.descrip);
        } else {
            viewHolder.tv_desc.setText("暂无描述");

        }
        // onClick passes this tag on, so it has to be refreshed on each bind for a recycled card
        // to report its current job.
        viewHolder.itemView.setTag(job);


    }

    /**
     * view is the card root that received the click.
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (RecommendJobModel) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_worker_type)
        TextView tvWorkerType;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_label_one)
        TextView tvLabelOne;
        @BindView(R.id.tv_label_two)
        TextView tvLabelTwo;
        @BindView(R.id.tv_label_three)
        TextView tvLabelThree;
        @BindView(R.id.tv_label_four)
        TextView tvLabelFour;
        @BindView(R.id.tv_label_five)
        TextView tvLabelFive;
        @BindView(R.id.tv_label_six)
        TextView tvLabelSix;
        @BindView(R.id.tv_label_seven)
        TextView tvLabelSeven;
        @BindView(R.id.tv_location)
        TextView tv_location;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.tv_desc)
        TextView tv_desc;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }


    /**
     * Receives the tapped card's view together with the job stored in its tag.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, RecommendJobModel job);
    }

}
