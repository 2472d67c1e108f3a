/*
 * Feeds team entries into a RecyclerView, one item_recommend_worker_list row per entry. setItems
 * swaps in the list and triggers a full redraw. onCreateViewHolder inflates a row, binds its views
 * through ViewHolder and registers the adapter itself as the row's click listener.
 * onBindViewHolder fills the row from the entry and stores the entry as the row's tag. A click
 * then reaches onClick, which reads that tag back and hands it to the listener set through
 * setOnItemClickListener, so every bind must end by setting the tag.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.FindTeamModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class FindTeamListAdapter extends RecyclerView.Adapter<FindTeamListAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Starts empty so getItemCount is 0 before setItems. setItems may replace it with the caller's
     * own list or with null.
     */
    private List<FindTeamModel.DataBean.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Built once and reused for every avatar load. All corners are rounded by CornerTransform with
     * a radius from Utils.dip2px(context, 5), and headportrait is shown if the load fails.
     */
    private final RequestOptions myOptions;
    private Context mContext;

    public FindTeamListAdapter(Context context) {
        mContext = context;
        myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5), CornerTransform.CornerType.ALL))
                .error(R.drawable.headportrait);
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row. A null list
     * gives a count of 0.
     */
    public void setItems(List<FindTeamModel.DataBean.ListBean> listBeans) {
        mList = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FindTeamListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_worker_list, parent, false);
        FindTeamListAdapter.ViewHolder holder = new FindTeamListAdapter.ViewHolder(view);
        // One listener, the adapter, serves all rows. Which entry was clicked comes from the tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FindTeamListAdapter.ViewHolder holder, int position) {

        FindTeamModel.DataBean.ListBean listBean = mList.get(position);
        // An entry without a photo path gets the headportrait drawable directly, which also
        // replaces a picture left from the holder's previous entry.
        if (!TextUtils.isEmpty(listBean.getFacePhoto())) {
            Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + listBean.getFacePhoto()).apply(myOptions).into(holder.iv_img);
        } else {
            holder.iv_img.setImageResource(R.drawable.headportrait);
        }

        if (!TextUtils.isEmpty(listBean.getName())) {
            holder.tv_name.setText(listBean.getName() + "班组");
        } else {
            holder.tv_name.setText("工人");
        }
        if (listBean.getEnterpriseAuthStatus() != null) {
            if (listBean.getEnterpriseAuthStatus().equals("1")) {
                holder.iv_entaut.setVisibility(View.VISIBLE);
            } else {
                holder.iv_entaut.setVisibility(View.GONE);
            }
            holder.tv_name.setText(listBean.getName() + "班组");
        }

        // The salary block is hidden for every row.
        holder.linear_salary.setVisibility(View.GONE);
        // Zero and negative ages both print as 0岁. For example, 35 gives 35岁 and -1 gives 0岁.
        if (listBean.getAge() > 0) {
            holder.tv_age.setText(listBean.getAge() + "岁");
        } else {
            holder.tv_age.setText("0岁");
        }

        if (!TextUtils.isEmpty(listBean.getWorkerYear())) {
            // The year suffix is added only when it is missing: "3" becomes 班组年限:3年, and "3年" also
            // stays 班组年限:3年.
            if (listBean.getWorkerYear().contains("年")) {
                holder.tv_workyear.setText("班组年限:" + listBean.getWorkerYear());
            } else {
                holder.tv_workyear.setText("班组年限:" + listBean.getWorkerYear() + "年");

            }
        } else {
            holder.tv_workyear.setText("班组年限:0年");
        }
        if (!TextUtils.isEmpty(listBean.getWorkerTypeName())) {
            // Up to three comma-separated type names go into three views in order, and the unused
            // views are hidden. For example, "A,B" shows A and B and hides tv_entered.
            // String.split drops trailing empty parts, so "A,," has length 1.
            String[] iterms = listBean.getWorkerTypeName().split(",");
            switch (iterms.length) {
                case 1:
                    holder.tv_jobType.setVisibility(View.VISIBLE);
                    holder.tv_jobType.setText(iterms[0]);
                    holder.tv_workerDegree.setVisibility(View.GONE);
                    holder.tv_entered.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tv_jobType.setVisibility(View.VISIBLE);
                    holder.tv_jobType.setText(iterms[0]);

                    holder.tv_workerDegree.setVisibility(View.VISIBLE);
                    holder.tv_workerDegree.setText(iterms[1]);
                    holder.tv_entered.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.tv_jobType.setVisibility(View.VISIBLE);
                    holder.tv_jobType.setText(iterms[0]);
                    holder.tv_workerDegree.setVisibility(View.VISIBLE);
                    holder.tv_workerDegree.setText(iterms[1]);
                    holder.tv_entered.setVisibility(View.VISIBLE);
                    holder.tv_entered.setText(iterms[2]);
                    break;

            }
        } else {
            // All three type views are hidden here, so a recycled holder shows none of them.
            holder.tv_jobType.setVisibility(View.GONE);
            holder.tv_workerDegree.setVisibility(View.GONE);
            holder.tv_entered.setVisibility(View.GONE);
        }

        // The description is shown when present, otherwise the placeholder text.
        if (!TextUtils.isEmpty(listBean.getDescribe())) {
            holder.tv_desccipe.setText("班组介绍：" + listBean.getDescribe());
        } else {
            holder.tv_desccipe.setText("暂无自我描述");
        }

        if (!TextUtils.isEmpty(listBean.getRegion())) {
            holder.tv_address.setText("意向城市：" + listBean.getRegion());
        } else {
            holder.tv_address.setText("暂无地址");
        }
        // The score text and its icon are shown or hidden together. For example, "4.5" is shown as
        // 4.5分.
        if (!TextUtils.isEmpty(listBean.getEvaluateScore())) {
            holder.tv_score.setVisibility(View.VISIBLE);
            holder.iv_score.setVisibility(View.VISIBLE);
            holder.tv_score.setText(listBean.getEvaluateScore() + "分");
        } else {
            holder.tv_score.setVisibility(View.GONE);
            holder.iv_score.setVisibility(View.GONE);
        }


        // Made visible first so that a holder hidden for an earlier entry with no member count
        // shows again. For example, "6" gives 6人.
        holder.linear_team.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(listBean.getWorkerPeople())) {
            holder.tv_teamNum.setText(listBean.getWorkerPeople() + "人");
        } else {
            holder.linear_team.setVisibility(View.GONE);
        }


        // The tag must be the entry being shown, because onClick casts it back to that type.
        holder.itemView.setTag(listBean);
    }

    @Override
    public void onClick(View v) {
        // Clicks made before a listener is set are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, ((FindTeamModel.DataBean.ListBean) v.getTag()));
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Fields stay package-private because the binding class in this package assigns and clears
     * them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_auth)
        TextView tv_auth;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.tv_workyear)
        TextView tv_workyear;
        @BindView(R.id.tv_jobType)
        TextView tv_jobType;
        @BindView(R.id.tv_workerDegree)
        TextView tv_workerDegree;
        @BindView(R.id.tv_entered)
        TextView tv_entered;
        @BindView(R.id.tv_desccipe)
        TextView tv_desccipe;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.iv_entaut)
        ImageView iv_entaut;
        @BindView(R.id.tv_teamNum)
        TextView tv_teamNum;
        @BindView(R.id.linear_team)
        LinearLayout linear_team;
        @BindView(R.id.iv_score)
        ImageView iv_score;
        @BindView(R.id.linear_salary)
        LinearLayout linear_salary;
        @BindView(R.id.tv_updatetime)
        TextView tv_updatetime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching binding class and runs its constructor. That
            // fills every field above, or throws if a view id is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the clicked row's view and the entry tagged on it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, FindTeamModel.DataBean.ListBean dataBean);
    }
}
