/*
 * Shows invitation records as cards inflated from item_personnel_list, one per element of the list
 * given to setItems. onBindViewHolder copies worker type, settlement type, salary, address, name,
 * score and date into the holder's views, blanking missing values so a recycled holder never keeps
 * an older record's text. It also loads the face photo through Glide with rounded corners. Each
 * bound row stores its record as the item view's tag, and the adapter itself listens for clicks on
 * every row and hands that tag to the listener set through setOnItemClickListener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.InvitationModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/*
邀请
 */
public class MyInvitationAdapter extends RecyclerView.Adapter<MyInvitationAdapter.ViewHolder> implements View.OnClickListener {
    public int mType;

    private Context mContext;
    /**
     * Starts empty so getItemCount works before setItems is called; setItems replaces this
     * reference with the caller's list.
     */
    private List<InvitationModel.DataBean.NetRecruitListBean> mList = new ArrayList<>();
    private MyInvitationAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public MyInvitationAdapter(Context context) {
        this.mContext = context;
    }

    public void setActivityType(int type) {
        mType = type;
    }

    /**
     * Redraws every row after the swap; a null list is allowed and counts as zero rows.
     */
    public void setItems(List<InvitationModel.DataBean.NetRecruitListBean> objects) {
        mList = objects;
        notifyDataSetChanged();
    }

    @Override
    public MyInvitationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_personnel_list, parent, false);
        MyInvitationAdapter.ViewHolder holder = new MyInvitationAdapter.ViewHolder(view);
        // One listener, this adapter, serves all rows; it tells rows apart only through the tag
        // set at the end of onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InvitationModel.DataBean.NetRecruitListBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getWorkerTypeName())) {
            holder.tvMlTitle.setText(bean.getWorkerTypeName());
        } else {
            holder.tvMlTitle.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSalaryType())) {
            holder.tvMlType.setText(bean.getSettleTypeName());
        } else {
            holder.tvMlType.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSalaryType()) && !TextUtils.isEmpty(bean.getSalary())) {
            // Example: salary "200" with salary type "day" shows "200元/day"; if either value is
            // empty the field is blanked.
            holder.tvMlSalary.setText(bean.getSalary() + "元" + "/" + bean.getSalaryType());
        } else {
            holder.tvMlSalary.setText("");
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            holder.tvMlAdress.setText(bean.getAddress());
        } else {
            holder.tvMlAdress.setText("");
        }

        // Radius is 5 dp converted to pixels for this context; optionalTransform lets Glide skip
        // the corner transform for resource types it cannot transform instead of failing.
        RequestOptions options = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5), CornerTransform.CornerType.ALL));
        if (!TextUtils.isEmpty(bean.getFacePhoto())) {
            if (bean.getFacePhoto().contains("http://") || bean.getFacePhoto().contains("https://")) {
                Glide.with(mContext).load(bean.getFacePhoto()).apply(options).into(holder.ivMlPhoto);
            } else {
                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + bean.getFacePhoto()).apply(options).into(holder.ivMlPhoto);
            }
        } else {
            // An empty photo loads the bundled head portrait, which also replaces any image left
            // from the holder's previous record.
            Glide.with(mContext).load(R.drawable.headportrait).apply(options).into(holder.ivMlPhoto);
        }

        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tvMlName.setText(bean.getName());
        } else {
            holder.tvMlName.setText("");
        }

        // Only null is checked here, not empty; a null score falls back to the text "3分".
        if (bean.getEvaluateScore() != null) {
            holder.tvMlScore.setText(bean.getEvaluateScore() + "分");
        } else {
            holder.tvMlScore.setText("3分");
        }

        if (!TextUtils.isEmpty(bean.getCollectDate())) {
            holder.tvMlApplyTime.setText(bean.getCollectDate());
        } else {
            holder.tvMlApplyTime.setText("");
        }
        // onClick casts this tag back to NetRecruitListBean, so it must stay the row's record.
        holder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are dropped.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (InvitationModel.DataBean.NetRecruitListBean) v.getTag());
        }
    }

    /**
     * ButterKnife.bind in the constructor fills each annotated field from the row view, so every
     * listed id must exist in item_personnel_list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ml_title)
        TextView tvMlTitle;
        @BindView(R.id.tv_ml_type)
        TextView tvMlType;
        @BindView(R.id.tv_ml_salary)
        TextView tvMlSalary;
        @BindView(R.id.tv_ml_adress)
        TextView tvMlAdress;
        @BindView(R.id.iv_ml_photo)
        ImageView ivMlPhoto;
        @BindView(R.id.tv_ml_name)
        TextView tvMlName;
        @BindView(R.id.tv_ml_status)
        TextView tvMlStatus;
        @BindView(R.id.tv_ml_score)
        TextView tvMlScore;
        @BindView(R.id.tv_ml_apply_time)
        TextView tvMlApplyTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(MyInvitationAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setItems, reporting zero rows instead of failing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Receives the tapped row view and the record bound to it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, InvitationModel.DataBean.NetRecruitListBean bean);
    }
}
