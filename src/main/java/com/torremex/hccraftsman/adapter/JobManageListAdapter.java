/*
 * Lists RecommendJobModel entries as rows showing title, salary, address, a time, applicant and
 * hired counts, and one of two groups of action buttons picked by the tab position. setItems swaps
 * in the data and redraws. onCreateViewHolder inflates a row and makes the adapter its click
 * handler. onBindViewHolder fills the views and sets tags. A click on the whole row reaches
 * onClick, which passes the row's model to OnRecyclerViewItemClickListener. Clicks on action
 * buttons go to the MyClickListener given to the constructor, with the row position in the
 * button's tag. The tab position is read only at bind time, so set it before binding.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class JobManageListAdapter extends RecyclerView.Adapter<JobManageListAdapter.ViewHolder> implements View.OnClickListener {

    private List<RecommendJobModel> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int flag;
    private MyClickListener clickListener;

    /**
     * Only affects later binds; rows already on screen keep their layout until the caller
     * refreshes, for example through setItems.
     */
    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }

    private int mTabPos;

    public JobManageListAdapter(Context context, MyClickListener clickListener,int flag) {
        mContext = context;
        this.clickListener = clickListener;
        this.flag = flag;
    }

    /**
     * Keeps the caller's list itself and redraws every row. null is accepted and shows nothing.
     */
    public void setItems(List<RecommendJobModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_job_manage_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter handles clicks on the whole row. onClick reads the model that
        // onBindViewHolder later stores in this view's tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(JobManageListAdapter.ViewHolder holder, int position) {
        RecommendJobModel bean = mList.get(position);
        holder.tvJobName.setText(bean.title);
        // intValue drops the fraction, so a salary of 3500.8 shows as 3500, followed by a slash
        // and the unit text derived from settleTypeName.
        holder.tvSalary.setText(Double.valueOf(bean.salary).intValue() + "/" + OtherUtils.filterUnitName2(bean.settleTypeName));
        // An empty address clears whatever text the recycled row held before.
        if (!TextUtils.isEmpty(bean.address)) {
            // Addresses longer than ten characters are cut: a 15-character address shows its first
            // 10 characters plus "...", while one of exactly 10 characters is shown whole.
            if (bean.address.length() > 10) {
                holder.tvAdress.setText(bean.address.substring(0, 10) + "...");
            } else {
                holder.tvAdress.setText(bean.address);
            }
        } else {
            holder.tvAdress.setText("");
        }
        // Tab 0 shows the published group and tab 1 the closed group. Both groups' visibility is
        // set on each of these binds because a recycled row may still show the other group. Any
        // other tab value leaves the labels and groups as they were.
        if (mTabPos == 0) {//已发布
            holder.tvTimeValue.setText("发布时间：");
            holder.tvTime.setText(bean.createDate);

            holder.linearPublic.setVisibility(View.VISIBLE);
            holder.linearClose.setVisibility(View.GONE);
        } else if (mTabPos == 1) {//已关闭
            holder.tvTimeValue.setText("关闭时间：");
            holder.tvTime.setText(bean.createDate);

            holder.linearPublic.setVisibility(View.GONE);
            holder.linearClose.setVisibility(View.VISIBLE);
        }
        //已发布
        holder.layoutPublicClose.setTag(position);
        // Each action button carries its bind-time adapter position as an Integer tag. The shared
        // MyClickListener receives the clicked view, and the position can be read back from it
        // with getTag.
        holder.layoutPublicClose.setOnClickListener(clickListener);
        holder.layoutPublicEdit.setTag(position);
        holder.layoutPublicEdit.setOnClickListener(clickListener);
        holder.layoutPublicUpdate.setTag(position);
        holder.layoutPublicUpdate.setOnClickListener(clickListener);
        holder.layoutPublicLook.setTag(position);
        holder.layoutPublicLook.setOnClickListener(clickListener);
        //已关闭
        holder.layoutCloseEdit.setTag(position);
        // Listeners are attached to both groups whatever the tab; only the visible group can be
        // tapped, since GONE views take no touches.
        holder.layoutCloseEdit.setOnClickListener(clickListener);
        holder.layoutCloseUpdate.setTag(position);
        holder.layoutCloseUpdate.setOnClickListener(clickListener);
        holder.layoutCloseLook.setTag(position);
        holder.layoutCloseLook.setOnClickListener(clickListener);

        // Each count is joined into its label; for example, a signCnt of 3 yields 申请3人.
        holder.bmCountTv.setText("申请" + bean.signCnt + "人");
        holder.lyCountTv.setText("录用" + bean.recruitCnt + "人");
        // onClick casts this tag back to RecommendJobModel, so the tag must hold the row's model.
        holder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View v) {
        // Row clicks are ignored while no listener is set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (RecommendJobModel) v.getTag());
        }
    }

    public void setOnItemClickListener(JobManageListAdapter.OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * The row layout item_job_manage_list must contain every id listed here, or building the
     * holder throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_time_value)
        TextView tvTimeValue;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_adress)
        TextView tvAdress;

        @BindView(R.id.bm_count_tv)
        TextView bmCountTv;
        @BindView(R.id.layout_bmrs)
        LinearLayout layoutBmrs;
        @BindView(R.id.ly_count_tv)
        TextView lyCountTv;
        @BindView(R.id.layout_lyrs)
        LinearLayout layoutLyrs;
        @BindView(R.id.close_reason_tv)
        TextView closeReasonTv;
        @BindView(R.id.layout_public_close)
        LinearLayout layoutPublicClose;
        @BindView(R.id.layout_public_edit)
        LinearLayout layoutPublicEdit;
        @BindView(R.id.layout_public_update)
        LinearLayout layoutPublicUpdate;
        @BindView(R.id.layout_public_look)
        LinearLayout layoutPublicLook;
        @BindView(R.id.linear_public)
        LinearLayout linearPublic;
        @BindView(R.id.layout_close_edit)
        LinearLayout layoutCloseEdit;
        @BindView(R.id.layout_close_update)
        LinearLayout layoutCloseUpdate;
        @BindView(R.id.gb_fq_tv)
        TextView gbFqTv;
        @BindView(R.id.layout_close_look)
        LinearLayout layoutCloseLook;
        @BindView(R.id.linear_close)
        LinearLayout linearClose;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife finds the binding class named after this holder's binary name plus
            // _ViewBinding, and that constructor assigns each annotated field.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, RecommendJobModel data);
    }
}
