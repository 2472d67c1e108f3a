/*
 * Adapts a list of job beans to RecyclerView rows built from item_recommend_job_list. setItems
 * swaps in a list and redraws. onCreateViewHolder inflates a row and makes the adapter itself its
 * click listener. onBindViewHolder fills the text views from the bean, choosing placeholders for
 * missing fields, and tags the row with that bean. onClick then hands the tagged bean to the
 * registered OnRecyclerViewItemClickListener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.BrowerJobModel;

import java.util.ArrayList;
import java.util.List;

public class BrowerJobListAdapter extends RecyclerView.Adapter<BrowerJobListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty. setItems stores the caller's list reference itself, and a null list makes
     * getItemCount report zero.
     */
    private List<BrowerJobModel.DataBean.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Used only to read the label colours in onBindViewHolder.
     */
    private Context mContext;

    public BrowerJobListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItems(List<BrowerJobModel.DataBean.ListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_job_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One shared listener serves all rows; which row was clicked is read back from the tag set
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BrowerJobModel.DataBean.ListBean so = mList.get(position);
        // When the settle type name is null, the old text is left in place. A recycled holder can therefore
        // still show a value from an earlier row.
        if(so.getWorkerTypeName() != null){
            holder.tvWorkerType.setText(so.getWorkerTypeName());
        }else {
            holder.tvWorkerType.setText("");
        }
        if(so.getSettleTypeName() != null){
            holder.tv_label.setText(so.getSettleTypeName());

            // Only the two settle type names matched here restyle the label. Any other name keeps
            // the background and colour left on the holder from an earlier row.
            switch (so.getSettleTypeName()) {
                case "月结":
                    holder.tv_label.setBackgroundResource(R.drawable.bg_round_solid_green);
                    holder.tv_label.setTextColor(mContext.getResources().getColor(R.color.green_label));
                    break;
                case "日结":
                    holder.tv_label.setBackgroundResource(R.drawable.bg_round_solid_orange);
                    holder.tv_label.setTextColor(mContext.getResources().getColor(R.color.oringe_label));
                    break;
            }
        }
        // Visible only when the flag parses to a value above zero: "2" shows it, while "0", a
        // negative number or null hide it. A non-numeric flag makes Integer.parseInt throw
        // NumberFormatException.
        if (so.getCallFlag()!=null){
            if (Integer.parseInt(so.getCallFlag())>0){
                holder.tv_callflag.setVisibility(View.VISIBLE);
            }else {
                holder.tv_callflag.setVisibility(View.GONE);
            }
        }else {
            holder.tv_callflag.setVisibility(View.GONE);
        }
        // The null check is on settleType, but settleType is never displayed here. If salary
        // already holds a "/" it is shown as is, so "200/天" stays unchanged. Otherwise the unit is
        // appended: "200" becomes "200元/" plus salaryType, if any.
        if (so.getSalary()!=null&&so.getSettleType()!=null){
            if (so.getSalary().contains("/")){
                holder.tvSalary.setText(so.getSalary());
            }else {
                holder.tvSalary.setText(so.getSalary()+"元/"+(so.getSalaryType()==null?"":so.getSalaryType()));
            }
        }else {
            // Reached when salary or settleType is null. The salary is replaced by "--", still
            // followed by the unit and the salary type if one is set.
            holder.tvSalary.setText("--元/"+(so.getSalaryType()==null?"":so.getSalaryType()));
        }

        if (so.getAddress()!=null){
            if (so.getAddress().length()>0){
                holder.tv_location.setText(so.getAddress());
            }else {
                holder.tv_location.setText("暂无地址");
            }
        }else {
            holder.tv_location.setText("暂无地址");
        }
        if (so.getCreateDate()!=null){
            //时间格式：yyyy-MM-dd ...，截取出月、日
            so.getCreateDate().substring(0, 4);
            // Assumes at least ten characters, with the month at indexes 5-6 and the day at 8-9. A
            // shorter string throws StringIndexOutOfBoundsException.
            String mouth = so.getCreateDate().substring(5, 7);
            String day = so.getCreateDate().substring(8, 10);
            // Only the month goes through parseInt. So month "03" and day "07" give 3 and the
            // month sign, then 07 and the day sign: the leading zero is dropped from the month but
            // kept in the day.
            holder.tvTime.setText(Integer.parseInt(mouth) + "月" + day + "日");

        }else {
            holder.tvTime.setText("");
        }
        if (so.getDescrip()!=null){
            holder.tv_desc.setText(so.getDescrip());
        }else {
            holder.tv_desc.setText("暂无描述");
        }

        // The tag is the bean itself, which onClick casts back. Setting it on every bind keeps a
        // recycled row's tag matched to its current bean.
        holder.itemView.setTag(so);
    }

    @Override
    public void onClick(View view) {
        // Without a registered listener, clicks are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (BrowerJobModel.DataBean.ListBean) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Fields are filled through ButterKnife.bind in the constructor, via
     * BrowerJobListAdapter$ViewHolder_ViewBinding, before onBindViewHolder writes to them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_worker_type)
        TextView tvWorkerType;//工种
        @BindView(R.id.tv_salary)
        TextView tvSalary;//薪资
        @BindView(R.id.tv_label_one)
        TextView tvLabelOne;//标签1
        @BindView(R.id.tv_label_two)
        TextView tvLabelTwo;//标签2
        @BindView(R.id.tv_label_three)
        TextView tvLabelThree;//标签3
        @BindView(R.id.tv_label_four)
        TextView tvLabelFour;//标签4
        @BindView(R.id.tv_label_five)
        TextView tvLabelFive;//标签5
        @BindView(R.id.tv_label_six)
        TextView tvLabelSix;//标签6
        @BindView(R.id.tv_label_seven)
        TextView tvLabelSeven;//标签7
        @BindView(R.id.tv_location)
        TextView tv_location;//地址
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_callflag)
        TextView tv_callflag;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the clicked row's view and the bean that was tagged on it at bind time.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, BrowerJobModel.DataBean.ListBean so);
    }
}
