/*
 * Shows TrainingList items as rows with cover, title, status icon, a progress or credit block,
 * total duration and a selection checkbox. mType from setType picks the fields: 1 uses title and
 * chapterDuration, 2 uses courseTitle and duration. Any other value skips the title and progress
 * time. setExpand reveals the checkboxes, and each box click writes isCheck back into its item.
 * getList returns that same list, so callers can read the selection from it. Row clicks reach
 * onClick, which passes the item tagged on the row to the listener from setOnItemClickListener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.CoverUrl;
import com.torremex.hccraftsman.model.TrainingList;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class TrainingListAdapter extends RecyclerView.Adapter<TrainingListAdapter.ViewHolder> implements View.OnClickListener {

    private List<TrainingList> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Only ever set to true in this class. Once setExpand runs, checkboxes stay shown for every
     * row.
     */
    private boolean isExpand = false;

    public TrainingListAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<TrainingList> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows so already visible holders also reveal their checkbox.
     */
    public void setExpand() {
        isExpand = true;
        notifyDataSetChanged();
    }

    /**
     * Defaults to 0, which shows neither title and no progress time until setType is called.
     */
    private int mType;

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final TrainingList tl = mList.get(position);
        // With a null or empty cover nothing is loaded, so a recycled holder keeps its previous
        // image.
        if (!TextUtils.isEmpty(tl.cover)) {
            //封面
            List<CoverUrl> coverUrls;
            // The cover is parsed as an array, and only its first element is used; an empty array
            // loads no cover.
            coverUrls = FastJsonUtils.parseArray(tl.cover, CoverUrl.class);
            // Rounds the cover with a 10-pixel corner radius.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            if (!coverUrls.isEmpty()) {
                Glide.with(mContext).load((coverUrls.get(0)).url).apply(options).into(viewHolder.ivSubject);
            }
        }
        if (mType == 1) {
            //标题
            if (!TextUtils.isEmpty(tl.title)) {
                viewHolder.tvTlTitle.setText(tl.title);
            }
        } else if (mType == 2) {
            if (!TextUtils.isEmpty(tl.courseTitle)) {
                viewHolder.tvTlTitle.setText(tl.courseTitle);
            }
        }
        // bt_check is never hidden here, so without setExpand it keeps the layout's visibility.
        if (isExpand) {
            viewHolder.bt_check.setVisibility(View.VISIBLE);
        }
        // The click writes the checked state back into the item so getList reflects what was
        // selected. The box's checked state is restored from isCheck on bind.
        viewHolder.bt_check.setChecked(Boolean.TRUE.equals(tl.isCheck));
        // A new listener is set on each bind and captures this bind's item. A recycled checkbox
        // therefore updates the item it now shows.
        viewHolder.bt_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.bt_check.isChecked()) {
                    tl.isCheck = true;
                } else {
                    tl.isCheck = false;
                }
            }
        });

        //是否已学
        if (!TextUtils.isEmpty(tl.userStatus)) {
            if ("0".equals(tl.userStatus)) {
                viewHolder.ivTlSrc.setVisibility(View.VISIBLE);
                viewHolder.ivTlSrc.setImageResource(R.drawable.ic_mt_play);
            } else if ("1".equals(tl.userStatus)) {
                //已完成
                viewHolder.ivTlSrc.setVisibility(View.VISIBLE);
                viewHolder.ivTlSrc.setImageResource(R.drawable.ic_mt_complete);
                // A null updateDate hides tv_update_date. Nothing here makes it visible again for
                // a later item.
                if (tl.updateDate != null) {
                    viewHolder.tv_update_date.setText(tl.updateDate + "学习完毕");
                } else {
                    viewHolder.tv_update_date.setVisibility(View.GONE);
                }
            } else if ("2".equals(tl.userStatus)) {
                viewHolder.ivTlSrc.setVisibility(View.GONE);
            }

            //学至,必修时间展示
            if ("0".equals(tl.userStatus)) {
                // Duration strings must be decimal integers, or Integer.parseInt throws
                // NumberFormatException. For example, with mType 1, "学至" is followed by
                // chapterTitle and the formatted chapterDuration.
                if (mType == 1) {
                    if (!TextUtils.isEmpty(tl.chapterDuration)) {
                        viewHolder.tvTlTime.setText("学至" + tl.chapterTitle + Utils.generateTimeFormat(Integer.parseInt(tl.chapterDuration)));
                    }
                } else if (mType == 2) {
                    if (!TextUtils.isEmpty(tl.duration)) {
                        viewHolder.tvTlTime.setText("学至" + tl.chapterTitle + Utils.generateTimeFormat(Integer.parseInt(tl.duration)));
                    }
                }
                // Statuses 0 and 1 show the llStudy progress block, and 2 shows the llNoStudy
                // credit block. Any other status leaves both as they were.
                viewHolder.llNoStudy.setVisibility(View.GONE);
                viewHolder.llStudy.setVisibility(View.VISIBLE);
            } else if ("1".equals(tl.userStatus)) {
                //已完成
                if (tl.studyDate != null) {
                    viewHolder.tvTlTime.setText(tl.studyDate + "学习完毕");
                } else {
                    viewHolder.tvTlTime.setText("学习完毕");
                }
                viewHolder.llNoStudy.setVisibility(View.GONE);
                viewHolder.llStudy.setVisibility(View.VISIBLE);
            } else if ("2".equals(tl.userStatus)) {
                //学时
                if (!TextUtils.isEmpty(tl.integral)) {
                    // For example, integral "5" shows "+5学时"; an empty value shows "+0学时".
                    viewHolder.tvTlScore.setText("+" + tl.integral + "学时");
                } else {
                    viewHolder.tvTlScore.setText("+0学时");
                }
                //已学 人数
                if (!TextUtils.isEmpty(tl.studyUserCnt)) {
                    viewHolder.tvTlLearn.setText(tl.studyUserCnt + "人已学习");
                } else {
                    viewHolder.tvTlLearn.setText("0人已学习");
                }
                viewHolder.llNoStudy.setVisibility(View.VISIBLE);
                viewHolder.llStudy.setVisibility(View.GONE);
            }
        }

        //总时长
        if (!TextUtils.isEmpty(tl.couseDuration)) {
            // An empty couseDuration leaves the previous text of a recycled holder in place.
            viewHolder.tv_duration.setText("总时长:" + tl.couseDuration);
        }
        // The tag is the item onClick reports for this row.
        viewHolder.itemView.setTag(tl);
    }


    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // Clicks made before a listener is set are ignored.
            mOnItemClickListener.onItemClick(view, (TrainingList) view.getTag());
        }
    }

    /**
     * Returns the adapter's own list, with isCheck values updated by checkbox clicks.
     */
    public List<TrainingList> getList() {
        return mList;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Package-private fields let TrainingListAdapter$ViewHolder_ViewBinding assign them when
     * ButterKnife.bind runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_subject)
        ImageView ivSubject;
        @BindView(R.id.iv_tl_src)
        ImageView ivTlSrc;
        @BindView(R.id.tv_tl_title)
        TextView tvTlTitle;
        @BindView(R.id.tv_tl_score)
        TextView tvTlScore;
        @BindView(R.id.tv_tl_learn)
        TextView tvTlLearn;
        @BindView(R.id.ll_no_study)
        LinearLayout llNoStudy;
        @BindView(R.id.tv_tl_time)
        TextView tvTlTime;
        @BindView(R.id.ll_study)
        LinearLayout llStudy;
        @BindView(R.id.linear_all)
        LinearLayout linearAll;
        @BindView(R.id.tv_duration)
        TextView tv_duration;
        @BindView(R.id.tv_update_date)
        TextView tv_update_date;
        @BindView(R.id.bt_check)
        CheckBox bt_check;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TrainingList data);
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

}
