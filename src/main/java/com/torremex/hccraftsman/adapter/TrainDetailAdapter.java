/*
 * Shows the chapters of a training course in a RecyclerView and reports taps as row positions.
 * setItems replaces the list and redraws every row. onBindViewHolder parses each chapter's cover
 * string into a BannerSubModel and loads its url through Glide with rounded corners. It then fills
 * the title, introduction and total duration, and styles the row by chapterStatus: "0" in progress
 * with an optional studied-time line, "1" finished, null with the play icon hidden. The row view
 * and its card both use the adapter as click listener and carry the position as tag, which onClick
 * passes to the optional item listener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.BannerSubModel;
import com.torremex.hccraftsman.model.TrainningDetailModel;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class TrainDetailAdapter extends RecyclerView.Adapter<TrainDetailAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * setItems replaces this list and keeps the caller's list itself; a null list gives a count of
     * zero.
     */
    private List<TrainningDetailModel.DataBean.NetChapterListBean> mList = new ArrayList<>();
    public int mType;
    private String unit;
    private MyClickListener clickListener;

    public TrainDetailAdapter(Context mContext, MyClickListener clickListener) {
        this.mContext = mContext;
        this.clickListener = clickListener;
    }

    public void setActivityType(int mType) {
        this.mType = mType;
    }

    public void setItems(List<TrainningDetailModel.DataBean.NetChapterListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    //选中的Item的监听
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_training_detail_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // Every created row view listens through this adapter, and the card inside it gets the
        // same listener on every bind.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        TrainningDetailModel.DataBean.NetChapterListBean model = mList.get(position);

        String covers = model.getCover();//获取json数据
        // Removes the first and last characters (the outer array brackets) so the single object
        // inside can be parsed. A null or too-short cover clears the image. Example: "[{...}]" becomes
        // "{...}".
        if (covers != null && covers.length() > 1) {
            covers = covers.substring(1, covers.length() - 1);//修改json
            // parseObject receives the text with its outer brackets removed, so the cover must
            // hold a one-element array of a single object.
            BannerSubModel coverModel = FastJsonUtils.parseObject(covers, BannerSubModel.class);
            // RoundedCorners(10) rounds the loaded bitmap's corners with a 10-pixel radius.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(mContext).load(coverModel.getUrl()).apply(requestOptions).into(viewHolder.iv_subject);
        } else {
            // Clearing cancels any pending load into this recycled view and removes the cover of
            // the chapter bound to it before.
            Glide.with(mContext).clear(viewHolder.iv_subject);
        }

        if (model.getIntroduce() != null) {
            viewHolder.tv_introduce.setText(model.getIntroduce());
            viewHolder.tv_introduce.setVisibility(View.VISIBLE);
        } else {
            // The view is hidden here and shown again when a chapter with text is bound.
            viewHolder.tv_introduce.setVisibility(View.GONE);
        }
        if (model.getTitle() != null) {
            viewHolder.tv_subjectname.setText(model.getTitle());
        } else {
            viewHolder.tv_subjectname.setText("");
        }
        // Only "0" and "1" reach a branch here; any other non-null status sets none of the status
        // views.
        if (model.getChapterStatus() != null) {
            if (model.getChapterStatus().equals("0")) {
                // The studied-time line is shown only when a duration is present and not "0".
                // Integer.parseInt needs a plain decimal integer, or binding throws
                // NumberFormatException; for example "90" is passed to Utils.generateTime as 90.
                if (model.getChapterDuration() != null && !model.getChapterDuration().equals("0")) {
                    viewHolder.linear_hastime.setVisibility(View.VISIBLE);
                    viewHolder.tv_hastime.setTextColor(mContext.getResources().getColor(R.color.orange));
                    viewHolder.tv_hastime.setText("已学:" + Utils.generateTime(Integer.parseInt(model.getChapterDuration())));
                    viewHolder.iv_date.setImageResource(R.drawable.ic_select_date);
                }
                viewHolder.tv_status.setText("学习中");
                viewHolder.iv_play.setVisibility(View.VISIBLE);
                viewHolder.iv_play.setImageResource(R.drawable.play);
                // The in-progress card gets a tinted background. The finished and no-status cases
                // set it back to white, which a recycled row needs.
                viewHolder.linear_all.setBackgroundColor(mContext.getResources().getColor(R.color.alpha_blue));
            } else if (model.getChapterStatus().equals("1")) {
                viewHolder.tv_status.setText("学习完成");
                viewHolder.iv_play.setVisibility(View.VISIBLE);
                viewHolder.iv_play.setImageResource(R.drawable.studycomplete);
                viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.common_gray9));
                // A finished chapter hides the studied-time line even if it was shown for a
                // chapter bound to this row earlier.
                viewHolder.linear_hastime.setVisibility(View.GONE);
                viewHolder.linear_all.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.common_gray9));
            viewHolder.iv_play.setVisibility(View.GONE);
            viewHolder.linear_all.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // A present duration is shown after the prefix exactly as received; null shows a
        // placeholder instead.
        if (model.getDuration() != null) {
            viewHolder.tv_time.setText("总时长:" + model.getDuration());
        } else {
            viewHolder.tv_time.setText("暂无时长");
        }
        // Row clicks come through the card, which carries the position tag as well.
        viewHolder.linear_all.setOnClickListener(this);
        // The tag is the position at bind time, stored as an Integer that onClick unboxes.
        viewHolder.linear_all.setTag(position);
        viewHolder.itemView.setTag(position);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The card and the row view both carry an Integer position tag, so the cast succeeds
            // whichever of them was clicked.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Covers setItems(null).
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_subject)
        ImageView iv_subject;
        @BindView(R.id.tv_subjectname)
        TextView tv_subjectname;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_introduce)
        TextView tv_introduce;
        @BindView(R.id.linear_all)
        CardView linear_all;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.iv_date)
        ImageView iv_date;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_hastime)
        TextView tv_hastime;
        @BindView(R.id.linear_hastime)
        LinearLayout linear_hastime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
