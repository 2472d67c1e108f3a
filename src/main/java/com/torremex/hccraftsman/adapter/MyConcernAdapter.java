/*
 * Shows the workers the user follows as rows of R.layout.item_my_concern_list in a RecyclerView.
 * onBindViewHolder turns each MyConcern into an avatar, name, daily pay, sex badge, age, team mark
 * and work type. It also wires the row's concernTv to MyConcernActivity.canclConcern with that
 * row's userId. Whole-row clicks take the shared path: the row is tagged with its record and
 * onClick hands it to the listener from setOnItemClickListener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.MyConcernActivity;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.MyConcern;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */

public class MyConcernAdapter extends RecyclerView.Adapter<MyConcernAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Backing list swapped by setItems. A null list counts as no rows.
     */
    private List<MyConcern> mList = new ArrayList<>();
    /**
     * Also used to call back into the hosting screen, so it must be a MyConcernActivity for the
     * concernTv button to work.
     */
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MyConcern data);
    }

    public MyConcernAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself and rebinds every visible row.
     */
    public void setItems(List<MyConcern> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_my_concern_list, parent, false));
        // 将创建的View注册点击事件
        holder.itemView.setOnClickListener(MyConcernAdapter.this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MyConcern mc = mList.get(position);
        if(!TextUtils.isEmpty(mc.headPhoto)) {
            if(mc.headPhoto.contains("http://") || mc.headPhoto.contains("https://")) {
                ImageLoader.getInstance().loadCircleImage(mContext, mc.headPhoto, holder.workerHeadIv, R.drawable.avatar_normal, R.drawable.avatar_normal);
            } else {
                ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL + mc.headPhoto, holder.workerHeadIv, R.drawable.avatar_normal, R.drawable.avatar_normal);
            }
        } else {
            holder.workerHeadIv.setImageResource(R.drawable.avatar_normal);
        }
        holder.workerNameTv.setText(mc.name);
        // Pay shows as a per-day amount, so "300" becomes 300元/天. Empty or null pay shows 面议.
        if(!TextUtils.isEmpty(mc.paidPay)) {
            holder.salaryTv.setText(mc.paidPay + "元/天");
        } else {
            holder.salaryTv.setText("面议");
        }
        // Comparing from the literal side keeps a null sex from throwing. "1" and "2" each get
        // their own text and colours, and anything else, including null, falls back to 未知.
        if("1".equals(mc.sex)) {
            holder.sexTv.setText("男");
            holder.sexTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            holder.sexTv.setBackgroundColor(0xffeaf1ff);
        } else if("2".equals(mc.sex)) {
            holder.sexTv.setText("女");
            holder.sexTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            holder.sexTv.setBackgroundColor(0xffffefee);
        } else {
            holder.sexTv.setText("未知");
            holder.sexTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray6));
            holder.sexTv.setBackgroundColor(0xffefefef);
        }
        // The age is concatenated with 岁, so an age of 35 shows as 35岁.
        holder.ageTv.setText(mc.age + "岁");
        // Only team "1" shows the class label. Both branches set visibility so a recycled row
        // never keeps the previous row's state.
        if("1".equals(mc.team)) {
            holder.clazzTv.setVisibility(View.VISIBLE);
        } else {
            holder.clazzTv.setVisibility(View.GONE);
        }
        // The work type is shown only when present and is hidden otherwise, for the same recycling
        // reason.
        if(!TextUtils.isEmpty(mc.workTypeName)) {
            holder.workerTypeTv.setText(mc.workTypeName);
            holder.workerTypeTv.setVisibility(View.VISIBLE);
        } else {
            holder.workerTypeTv.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and captures this row's mc, so the unfollow call uses
        // the record now on screen. The cast throws if mContext is not a MyConcernActivity.
        holder.concernTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MyConcernActivity) mContext).canclConcern(mc.userId);
            }
        });
        // onClick reads this tag back for whole-row clicks, which are separate from concernTv
        // clicks.
        holder.itemView.setTag(mc);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (MyConcern) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.worker_head_iv)
        ImageView workerHeadIv;
        @BindView(R.id.worker_name_tv)
        TextView workerNameTv;
        @BindView(R.id.salary_tv)
        TextView salaryTv;
        @BindView(R.id.sex_tv)
        TextView sexTv;
        @BindView(R.id.age_tv)
        TextView ageTv;
        @BindView(R.id.clazz_tv)
        TextView clazzTv;
        @BindView(R.id.worker_type_tv)
        TextView workerTypeTv;
        @BindView(R.id.concern_tv)
        TextView concernTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
