/*
 * Renders recommended job postings in a RecyclerView, with each RecommendJobModel filling one
 * item_recommend_job_list row. A row shows work type, title, salary, a set of label chips,
 * description, a shortened location and the post time. setItems replaces the list and redraws, and
 * onBindViewHolder does all formatting and tags the row with its model. onClick, shared by every
 * row, hands that tagged model to the registered listener. Several labels switch between VISIBLE
 * and GONE on each bind because rows are reused for different jobs.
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
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.utils.OtherUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 推荐职位列表
 */
public class RecommendJobListAdapter extends RecyclerView.Adapter<RecommendJobListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Null after setItems(null) is allowed; getItemCount then reports zero rows.
     */
    private List<RecommendJobModel> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public RecommendJobListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<RecommendJobModel> mList) {
        // The caller's list is kept as the same object, so edits to it show only after another
        // notify call.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecommendJobListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_job_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Every row shares this adapter as its click listener, and onClick tells rows apart by
        // their tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendJobListAdapter.ViewHolder holder, int position) {

        RecommendJobModel recommendJobModel = mList.get(position);

        // Work type and title are set with no empty check; a TextView shows null as empty text.
        holder.tvWorkerType.setText(recommendJobModel.workTypeName);
        holder.tvJobName.setText(recommendJobModel.title);

        if (!TextUtils.isEmpty(recommendJobModel.salary)) {
            // The salary string is parsed as a double and cut to an int, so "3500.8" shows as
            // 3500, then 元/ and the unit text from OtherUtils.filterUnitName2. A value that is not
            // a number makes Double.valueOf throw NumberFormatException.
            holder.tvSalary.setText(Double.valueOf(recommendJobModel.salary).intValue() + "元/" +
                    OtherUtils.filterUnitName2(recommendJobModel.settleTypeName));
        } else {
            holder.tvSalary.setText("");
        }

        // Label one is hidden for every job.
        holder.tvLabelOne.setVisibility(View.GONE);

        // Labels two to seven are hidden when empty and made visible again when set.
        if (!TextUtils.isEmpty(recommendJobModel.jobType)) {
            holder.tvLabelTwo.setVisibility(View.VISIBLE);
            holder.tvLabelTwo.setText(OtherUtils.getWorkType(recommendJobModel.jobType));
        } else {
            holder.tvLabelTwo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(recommendJobModel.descrip)) {
            holder.tv_desc.setText(recommendJobModel.descrip);
        } else {
            holder.tv_desc.setText("");
        }

        //0-班组招聘;1-企业招聘
        if(!TextUtils.isEmpty(recommendJobModel.zhuti)){
            holder.tvLabelThree.setVisibility(View.VISIBLE);
            if(recommendJobModel.zhuti.equals("0")){
                holder.tvLabelThree.setText("班组招聘");
            }else if(recommendJobModel.zhuti.equals("1")){
                holder.tvLabelThree.setText("企业招聘");
            }
        } else {
            holder.tvLabelThree.setVisibility(View.GONE);
        }
        //1-日结;2-月结;3-工作量
        if(!TextUtils.isEmpty(recommendJobModel.salaryFlag)){
            holder.tvLabelFour.setVisibility(View.VISIBLE);
            if(recommendJobModel.salaryFlag.equals("1")){
                holder.tvLabelFour.setText("日结");
            }else if(recommendJobModel.salaryFlag.equals("2")){
                holder.tvLabelFour.setText("月结");
            }else if(recommendJobModel.salaryFlag.equals("3")){
                holder.tvLabelFour.setText("工作量");
            }
        } else {
            holder.tvLabelFour.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(recommendJobModel.tags)) {
            // Spaces are removed before splitting on commas, so "a, b ,c" gives three tags.
            // Because split drops trailing empty strings, "a," gives one tag.
            List<String> list = Arrays.asList(recommendJobModel.tags.toString().trim().replace(" ", "").split(","));
            // One to three tags fill labels five, six and seven in order, each mapped through
            // OtherUtils.getWelfare, and hide the unused ones.
            if(list.size()==1){
                holder.tvLabelFive.setVisibility(View.VISIBLE);
                holder.tvLabelSix.setVisibility(View.GONE);
                holder.tvLabelSeven.setVisibility(View.GONE);
                holder.tvLabelFive.setText(OtherUtils.getWelfare(list.get(0)));
            }else if(list.size()==2){
                holder.tvLabelFive.setVisibility(View.VISIBLE);
                holder.tvLabelSix.setVisibility(View.VISIBLE);
                holder.tvLabelSeven.setVisibility(View.GONE);
                holder.tvLabelFive.setText(OtherUtils.getWelfare(list.get(0)));
                holder.tvLabelSix.setText(OtherUtils.getWelfare(list.get(1)));
            }else if(list.size()==3){
                holder.tvLabelFive.setVisibility(View.VISIBLE);
                holder.tvLabelSix.setVisibility(View.VISIBLE);
                holder.tvLabelFive.setText(OtherUtils.getWelfare(list.get(0)));
                holder.tvLabelSix.setText(OtherUtils.getWelfare(list.get(1)));
                holder.tvLabelSeven.setVisibility(View.VISIBLE);
                holder.tvLabelSeven.setText(OtherUtils.getWelfare(list.get(2)));
            }else{
                holder.tvLabelFive.setVisibility(View.GONE);
                holder.tvLabelSix.setVisibility(View.GONE);
                holder.tvLabelSeven.setVisibility(View.GONE);
            }
        } else {
            // With no tags this hides labels five to seven.
            holder.tvLabelSix.setVisibility(View.GONE);
            holder.tvLabelSeven.setVisibility(View.GONE);
            holder.tvLabelFive.setVisibility(View.GONE);
        }


        // For a value shaped like "A省B市C区D", this branch keeps the text from just after 省 through
        // 区, which is "B市C区", and removes any "(" characters.
        if (recommendJobModel.address != null) {
            if (recommendJobModel.address.contains("省") && recommendJobModel.address.contains("区")) {
                holder.tvLocation.setText(recommendJobModel.address.substring(recommendJobModel.address.indexOf("省") + 1, recommendJobModel.address.indexOf("区") + 1).replace("(",""));
            } else if (recommendJobModel.address.contains("省") && !recommendJobModel.address.contains("区")) {
                holder.tvLocation.setText(recommendJobModel.address.substring(recommendJobModel.address.indexOf("省") + 1, recommendJobModel.address.length()).replace("(",""));
            } else if (recommendJobModel.address.contains("市") && recommendJobModel.address.contains("区")) {
                holder.tvLocation.setText(recommendJobModel.address.substring(0, recommendJobModel.address.indexOf("区") + 1).replace("(",""));
            } else {
                holder.tvLocation.setText(recommendJobModel.address);
            }
        }

        if (recommendJobModel.createDate != null) {
            // Drops the last nine characters of the date text, so a 19-character value keeps its
            // first 10.
            holder.tvTime.setText(recommendJobModel.createDate.substring(0, recommendJobModel.createDate.length() - 9));
        }

        // The tag carries the bound model to onClick, which casts it back to RecommendJobModel.
        holder.itemView.setTag(recommendJobModel);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {   //注意这里使用getTag方法获取数据
            // Nothing happens on tap until a listener is set; it is read at tap time, so it can be
            // set after the items.
            mOnItemClickListener.onItemClick(v, (RecommendJobModel) v.getTag());
        }
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, RecommendJobModel data);
    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching ViewBinding
     * class before any bind call reads them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_worker_type)
        TextView tvWorkerType;
        @BindView(R.id.tv_job_name)
        TextView tvJobName;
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
        TextView tvLocation;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
