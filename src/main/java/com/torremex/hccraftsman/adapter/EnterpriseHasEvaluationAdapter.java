/*
 * Shows evaluation records as rows with a name, a pay line, a star rating with a text grade, label
 * chips and an optional remark, and reports a tapped row to one listener. setTags supplies the
 * id-to-label table and setItems supplies the records and refreshes the list. onBindViewHolder
 * turns each record's comma-separated tag ids into labels through that table. It then stores the
 * record as the row's tag, which onClick casts back so the listener receives the tapped record.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.EnterpriseHasEvaluation;
import com.torremex.hccraftsman.model.LabelModel;
import com.torremex.hccraftsman.utils.Api;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseHasEvaluationAdapter extends RecyclerView.Adapter<EnterpriseHasEvaluationAdapter.ViewHolder> implements View.OnClickListener {

    private List<EnterpriseHasEvaluation.DataBean> mList = new ArrayList<>();
    public int mType;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    private String stringBuilder = "";
    /**
     * Overwritten on every bind with that row's own adapter, so it only holds the tags of the most
     * recently bound row.
     */
    private TagAdapter tfAdapter;
    /**
     * Table of id and label pairs. It is read only at bind time, so setTags must be called before
     * rows are bound.
     */
    private List<LabelModel> tagList = new ArrayList<>();
    private String unit;

    public EnterpriseHasEvaluationAdapter(Context context) {
        mContext = context;
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    public void setTags(List<LabelModel> tagList) {

        // Nothing is refreshed here, so rows already on screen keep their old labels until they
        // are bound again.
        this.tagList = tagList;
    }

    public void setItems(List<EnterpriseHasEvaluation.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<EnterpriseHasEvaluation.DataBean> getItems() {
        return mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_enterprise_hasevaluation_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // The adapter handles the click on every row's root view. onClick relies on the tag that
        // is set at the end of onBindViewHolder.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        EnterpriseHasEvaluation.DataBean dateBean = mList.get(position);
        // The photo is only set when present, so an empty value leaves the recycled row's
        // previous image.
        if (!TextUtils.isEmpty(dateBean.getUserName())) {
            viewHolder.tvWeName.setText(dateBean.getUserName());
        } else {
            viewHolder.tvWeName.setText("");
        }
        if (!TextUtils.isEmpty(dateBean.getDay())) {
            // Example: a day of "3" and a pay of "200" give "工资：3天200". The line is blank only
            // when the day is empty, whatever the pay is.
            viewHolder.tvWeSalary.setText("工资：" + dateBean.getDay() + "天" + dateBean.getActualPay());
        } else {
            viewHolder.tvWeSalary.setText("");
        }

        // These settings are repeated on every bind, together with the null tag click listener set
        // below, so a recycled row's strip gets the same settings as a new one.
        viewHolder.tagIndex.setMaxSelectCount(0);
        viewHolder.tagIndex.setClickable(false);
        viewHolder.tagIndex.setEnabled(false);

        List<String> strings = new ArrayList<>();
        String tag = dateBean.getTags();
        // When getTags() is null the row gets an adapter with no labels.
        if (tag != null) {
            // Ids are compared exactly, so with tags "1, 2" the second token is " 2" and matches
            // no label. Labels appear in the order of the ids in the record, and an id with no
            // entry in tagList is dropped.
            String[] split = tag.split(",");
            for (int i = 0; i < split.length; i++) {
                // Every entry with a matching id is added, so duplicate ids in tagList add the
                // label more than once.
                for (int j = 0; j < tagList.size(); j++) {
                    if (tagList.get(j).id.equals(split[i]))
                        strings.add(tagList.get(j).label);
                }
            }
        }

            tfAdapter = new TagAdapter<String>(strings) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv_tag;
                    tv_tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_job_hasintention, viewHolder.tagIndex, false);
                    tv_tag.setText(o);
                    return tv_tag;
                }
            };
            viewHolder.tagIndex.setAdapter(tfAdapter);
            viewHolder.tagIndex.setOnTagClickListener(null);
        if (!TextUtils.isEmpty(dateBean.getFacePhoto())) {
            ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL + dateBean.getFacePhoto(), viewHolder.ivWeHead);
            Log.i("==图片【Ian地址", Api.IMAGE_DOMAIN_URL + dateBean.getFacePhoto());
        }
        // The rating and grade are cleared first, so a row with an empty score shows zero stars
        // and no grade instead of the recycled row's values.
        viewHolder.rbWeRating.setRating(0);
        viewHolder.tv_star.setText("");
        if (!TextUtils.isEmpty(dateBean.getScore())) {
            // The score string must parse as a float. Otherwise Float.parseFloat throws
            // NumberFormatException out of the bind.
            float rate = Float.parseFloat(dateBean.getScore());
            viewHolder.rbWeRating.setRating(rate);
            // The ranges overlap, so the first match wins: 1.5 gives "较差", 2.5 gives "偏差". Whole
            // numbers fall into the higher band: 2 gives "偏差", 5 gives "非常好". A rate of 0 or 6 and
            // above leaves tv_star empty.
            if (rate > 0 && rate < 2) {
                viewHolder.tv_star.setText("较差");
            } else if (rate > 1 && rate < 3) {
                viewHolder.tv_star.setText("偏差");
            } else if (rate > 2 && rate < 4) {
                viewHolder.tv_star.setText("一般");
            } else if (rate > 3 && rate < 5) {
                viewHolder.tv_star.setText("很好");
            } else if (rate > 4 && rate < 6) {
                viewHolder.tv_star.setText("非常好");
            }
        }
        // The remark block is reset both ways, so it never shows a stale remark.
        if (!TextUtils.isEmpty(dateBean.getRemark())) {
            viewHolder.linear_comment.setVisibility(View.VISIBLE);
            viewHolder.etWeDesc.setText(dateBean.getRemark());
        } else {
            viewHolder.linear_comment.setVisibility(View.GONE);
        }

        // onClick reads this tag back, so it must be the record itself for the cast there to hold.
        viewHolder.itemView.setTag(dateBean);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // With no listener set, taps do nothing. The row's tag gives the record that was bound
            // to that row most recently.
            mOnItemClickListener.onItemClick(view, (EnterpriseHasEvaluation.DataBean) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, EnterpriseHasEvaluation.DataBean dataBean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_we_head)
        ImageView ivWeHead;
        @BindView(R.id.tv_we_name)
        TextView tvWeName;
        @BindView(R.id.tv_we_salary)
        TextView tvWeSalary;
        @BindView(R.id.rb_we_rating)
        RatingBar rbWeRating;
        @BindView(R.id.tag_index)
        TagFlowLayout tagIndex;
        @BindView(R.id.et_we_desc)
        TextView etWeDesc;
        @BindView(R.id.tv_star)
        TextView tv_star;
        @BindView(R.id.linear_comment)
        LinearLayout linear_comment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
