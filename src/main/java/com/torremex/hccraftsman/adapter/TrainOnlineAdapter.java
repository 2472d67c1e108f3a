/*
 * Shows online training subjects from SubjectRecommondModel.DataBean items in a RecyclerView. Each
 * row gets a rounded cover loaded with Glide, hours credit, title, learner count, pinned flag,
 * total and studied duration, and a status icon. setItems replaces the backing list and redraws
 * every row. onBindViewHolder tags both the row root and its linear_all child with the bean. Both
 * views share this adapter's onClick, which hands that bean to the listener from
 * setOnItemClickListener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.BannerSubModel;
import com.torremex.hccraftsman.model.SubjectRecommondModel;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class TrainOnlineAdapter extends RecyclerView.Adapter<TrainOnlineAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Starts empty. setItems may replace it with null, which getItemCount treats as zero rows.
     */
    private List<SubjectRecommondModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    public int mType;
    private String unit;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private MyClickListener clickListener;

    public TrainOnlineAdapter(Context context, MyClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    /**
     * Keeps the caller's list by reference. notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(List<SubjectRecommondModel.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public TrainOnlineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_online_list, parent, false);
        TrainOnlineAdapter.ViewHolder holder = new TrainOnlineAdapter.ViewHolder(view);
        // The adapter is the root's click listener. The bean it reports comes from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(TrainOnlineAdapter.ViewHolder holder, int position) {
        SubjectRecommondModel.DataBean dataBean = mList.get(position);
        //设置封面
        String cover = dataBean.getCover();
        // Drops the first and last character before parsing, so "[{...}]" becomes "{...}". A null
        // cover, or one shorter than two characters, throws here.
        String s = cover.substring(1, cover.length() - 1);
        // The parsed object supplies only the image URL passed to Glide.
        BannerSubModel coverModel = FastJsonUtils.parseObject(s, BannerSubModel.class);
        holder.iv_subject.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Rounds the loaded bitmap's corners with a 15-pixel radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15));
        Glide.with(mContext).load(coverModel.getUrl()).apply(options).into(holder.iv_subject);

        //设置学时

        if (!dataBean.getIntegral().isEmpty()) {
            // getIntegral must not be null, since isEmpty is called on it. For example, "2" shows
            // "+2学时".
            holder.tv_integral.setText("+" + dataBean.getIntegral() + "学时");
        } else {
            holder.tv_integral.setText("+0学时");
        }

        //设置标题
        if (!dataBean.getTitle().isEmpty()) {
            // Title, learner count and user status are likewise read with isEmpty, so each must be
            // non-null.
            holder.tv_subjectname.setText(dataBean.getTitle());
        } else {
            holder.tv_subjectname.setText("暂无标题");
        }

        //设置已学人数
        if (!dataBean.getStudyUserCnt().isEmpty()) {
            holder.tv_learnnum.setText(dataBean.getStudyUserCnt() + "人已学习");
        } else {
            holder.tv_learnnum.setText("0" + "人已学习");
        }
        //设置是否置顶
        if (dataBean.getTopFlag() != null) {
            // A null topFlag leaves tv_topflag with whatever visibility the recycled holder last
            // had.
            if (dataBean.getTopFlag().equals("1")) {
                holder.tv_topflag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_topflag.setVisibility(View.GONE);
            }
        }
        //总时长
        if (dataBean.getDuration() != null) {
            holder.tv_duration.setVisibility(View.VISIBLE);
            holder.tv_duration.setText("总时长:" + dataBean.getDuration());
        } else {
            // This view is hidden here and shown again when a later item has a duration.
            holder.tv_duration.setVisibility(View.GONE);
        }
        //已学时长
        if (dataBean.getUserDuration() != null) {
            // The user duration must be a decimal integer string; anything else throws
            // NumberFormatException. At or below 1000 the view is hidden.
            int time = Integer.parseInt(dataBean.getUserDuration());
            // For example, "3600" passes the check and is shown through Utils.generateTime, while
            // "800" hides the text.
            if (time > 1000) {
                holder.tv_hasduration.setVisibility(View.VISIBLE);
                holder.tv_hasduration.setText("已学:" + Utils.generateTime(Integer.parseInt(dataBean.getUserDuration())));
            } else {
                // INVISIBLE keeps the text's space in the row, unlike the GONE used for
                // tv_duration.
                holder.tv_hasduration.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tv_hasduration.setVisibility(View.INVISIBLE);
        }
        //设置开始学习，或已完成，
        if (!dataBean.getUserStatus().isEmpty()) {
            // Status "0" shows the play icon, "1" the completed icon, and "2" hides it. Any other
            // value hides it as well.
            if (dataBean.getUserStatus().equals("0")) {
                holder.iv_tl_src.setVisibility(View.VISIBLE);
                holder.iv_tl_src.setImageResource(R.drawable.ic_mt_play);
            } else if (dataBean.getUserStatus().equals("1")) {
                holder.iv_tl_src.setVisibility(View.VISIBLE);
                holder.iv_tl_src.setImageResource(R.drawable.ic_complete_play);
            } else {
                holder.iv_tl_src.setVisibility(View.GONE);
            }

        } else {
            holder.iv_tl_src.setVisibility(View.GONE);
        }
        // Clicks on linear_all go to onClick as well, so it carries the bean too.
        holder.linear_all.setOnClickListener(this);
        holder.linear_all.setTag(dataBean);
        // The root needs its own tag because onCreateViewHolder registered it as a click source.
        holder.itemView.setTag(dataBean);
    }


    @Override
    public void onClick(View view) {
        // Clicks before a listener is set are ignored. The tag cast assumes onBindViewHolder has
        // run for that view.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (SubjectRecommondModel.DataBean) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Fields are package-private so the generated binding class can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_subject)
        ImageView iv_subject;
        @BindView(R.id.tv_subjectname)
        TextView tv_subjectname;

        @BindView(R.id.tv_integral)
        TextView tv_integral;

        @BindView(R.id.tv_learnnum)
        TextView tv_learnnum;
        @BindView(R.id.linear_all)
        LinearLayout linear_all;
        @BindView(R.id.tv_topflag)
        TextView tv_topflag;
        @BindView(R.id.iv_tl_src)
        ImageView iv_tl_src;
        @BindView(R.id.tv_duration)
        TextView tv_duration;
        @BindView(R.id.tv_hasduration)
        TextView tv_hasduration;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through TrainOnlineAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the clicked view, which is the row root or linear_all, and the bean bound to
         * it.
         */
        void onItemClick(View view, SubjectRecommondModel.DataBean dataBean);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when setItems was given null.
        return mList != null ? mList.size() : 0;
    }

}
