/*
 * Lists workers to be evaluated. Each row shows name, age, work type, salary, score and photo,
 * plus a RatingBar whose chosen star level is written back into that row's item. The list given to
 * setItems is kept by reference and handed back by getItems, so a caller reads the chosen star
 * levels from those same objects. Row taps reach onClick, which passes the row's tagged item to an
 * optional item listener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.EnterpriseEvaluation;
import com.torremex.hccraftsman.model.MutilEvaluteModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

//企业评价
public class EnterpriseEvaluationAdapter extends RecyclerView.Adapter<EnterpriseEvaluationAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Used by Glide for photo loads and to convert the corner radius to pixels.
     */
    private Context mContext;
    private List<MutilEvaluteModel.DataBean> mList = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();

    private int mPosition;
    public int mType;
    private String s;
    private String stringBufferbean;
    /**
     * Built once in the constructor and shared by every photo load. It rounds all corners by 5 dp
     * converted to pixels.
     */
    private final RequestOptions myOptions;

    public EnterpriseEvaluationAdapter(Context context) {
        this.mContext = context;
        this.myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5.0F), CornerTransform.CornerType.ALL));
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    public void setItems(List<MutilEvaluteModel.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object that rating changes write into.
     */
    public List<MutilEvaluteModel.DataBean> getItems() {
        return mList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvWeName;
        @BindView(R.id.rb_we_rating)
        RatingBar rbWeRating;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.tv_worktype)
        TextView tv_worktype;
        @BindView(R.id.tv_salary)
        TextView tv_salary;

        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public EnterpriseEvaluationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_enterprise_evaluation_list, parent, false);
        EnterpriseEvaluationAdapter.ViewHolder holder = new EnterpriseEvaluationAdapter.ViewHolder(view);
        // Every row sends its click to onClick, which reads the item tagged at bind time.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(EnterpriseEvaluationAdapter.ViewHolder viewHolder, final int position) {
        //赋值已选工人数据
        MutilEvaluteModel.DataBean model = mList.get(position);
        // A stored star level that is still empty starts at "0", so a rating the user chose
        // is kept when the row is bound again after scrolling.
        if (TextUtils.isEmpty(model.getStarLevel())) {
            mList.get(position).setStarLevel(0 + "");
        }
        if (!TextUtils.isEmpty(model.getYfName())) {
            viewHolder.tvWeName.setText(model.getYfName());
        } else {
            viewHolder.tvWeName.setText("");
        }

        // The age gets the suffix "岁", so "30" shows as "30岁"; a blank age clears the text.
        if (!TextUtils.isEmpty(model.getAge())) {
            viewHolder.tv_age.setText(model.getAge() + "岁");
        } else {
            viewHolder.tv_age.setText("");
        }

        if (!TextUtils.isEmpty(model.getWorkTypeName())) {
            viewHolder.tv_worktype.setText(model.getWorkTypeName());
        }

        if (!TextUtils.isEmpty(model.getWorkTypeName())) {
            viewHolder.tv_worktype.setText(model.getWorkTypeName());
        }

        // Salary shows only when there is a day value and the amount is positive, e.g. "3天/450元";
        // otherwise the salary text is cleared.
        if (!TextUtils.isEmpty(model.getDay()) && model.getPayAmount() >0) {
            // The values are joined unchanged, so day "3" and amount 450 show as "3天/450元".
            viewHolder.tv_salary.setText(model.getDay()+"天/"+model.getPayAmount()+"元");
        } else {
            viewHolder.tv_salary.setText("");
        }



        // A new listener replaces the one a recycled holder had. It captures this bind's position,
        // so ratings are written to the item the row showed when it was bound. The old listener
        // is removed first so that showing this item's stars writes nothing to the old item.
        viewHolder.rbWeRating.setOnRatingBarChangeListener(null);
        viewHolder.rbWeRating.setRating(0);
        viewHolder.tv_tag.setText("");
        viewHolder.rbWeRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                viewHolder.rbWeRating.setRating(rating);
                // The level is stored as the float's text, so a rating of 3 becomes "3.0". On
                // rebind that value differs from "0", is parsed back, and restores the stars.
                mList.get(position).setStarLevel(rating + "");
                Log.i("==dengji2", rating + "");
                // The bands overlap, but the first match wins, so the labels fall out as 0 to
                // under 2, 2 to under 3, 3 to under 4, 4 to under 5, and 5. For example, 2.0 fails
                // the first test and gets "偏差", and 4.5 gets "很好".
                if (rating >= 0 && rating < 2) {
                    viewHolder.tv_tag.setText("较差");
                } else if (rating > 1 && rating < 3) {
                    viewHolder.tv_tag.setText("偏差");
                } else if (rating > 2 && rating < 4) {
                    viewHolder.tv_tag.setText("一般");
                } else if (rating > 3 && rating < 5) {
                    viewHolder.tv_tag.setText("很好");
                } else if (rating > 4 && rating < 6) {
                    viewHolder.tv_tag.setText("非常好");
                }
            }
        });
        // A chosen level is shown again through the listener, which also sets its label.
        if (!"0".equals(model.getStarLevel())) {
            viewHolder.rbWeRating.setRating(Float.parseFloat(model.getStarLevel()));
        }

        // The score is shown with the suffix "分".
        if (!TextUtils.isEmpty(model.getEvaluateScore())) {
            viewHolder.tv_score.setText(model.getEvaluateScore() + "分");
        }

        if (!TextUtils.isEmpty(model.getFacePhoto())) {
            // The stored photo path is appended to Api.IMAGE_DOMAIN_URL to form the address Glide
            // loads.
            Glide.with(mContext)
                    .load(Api.IMAGE_DOMAIN_URL + model.getFacePhoto())
                    .apply(myOptions)
                    .into(viewHolder.iv_img);
        } else {
            // Items without a photo show the bundled default head image instead.
            viewHolder.iv_img.setImageResource(R.drawable.headportrait);
        }

        // The row's tag is the item, which onClick casts back to MutilEvaluteModel.DataBean.
        viewHolder.itemView.setTag(model);

    }

    /**
     * 设置回调监听
     */
    // 第一步: 定义接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MutilEvaluteModel.DataBean data);
    }

    // 第二步： 定义成员变量
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    @Override
    public void onClick(View v) {
        // With no item listener set, row taps do nothing.
        if (mOnItemClickListener != null) {
            // 第四步 ：接口实例不为空时调用
            mOnItemClickListener.onItemClick(v, (MutilEvaluteModel.DataBean) v.getTag());
        }
    }

    // 第三步： 定义方法并暴露给外面的成员变量
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Passing null switches row-click callbacks off.
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }
}
