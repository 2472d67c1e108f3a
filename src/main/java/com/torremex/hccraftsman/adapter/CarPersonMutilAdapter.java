/*
 * Lists people as RecyclerView rows from item_person_car_list, each with a photo, details and a
 * check box, so several can be checked at once. onBindViewHolder fills the row from the bean. A
 * click on the check icon flips that bean's check flag, redraws the whole list and passes the list
 * to the hosting MutilSelectPersonActivity through changePeopleCount. The check state lives in the
 * beans, not in the views, so it survives holder reuse.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.MutilSelectPersonActivity;
import com.torremex.hccraftsman.dialog.SalaryDialog;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.SelectPersonMutilModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CarPersonMutilAdapter extends RecyclerView.Adapter<CarPersonMutilAdapter.ViewHolder> {
    private List<SelectPersonMutilModel.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Overwritten with the position of each row as it is bound.
     */
    private int mPosition = 0;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * Built once in the constructor: a CornerTransform with radius Utils.dip2px(context, 5.0F) on
     * all corners. It is applied through optionalTransform to every face photo load.
     */
    private final RequestOptions myOptions;
    private SalaryDialog salaryDialog;
    /**
     * Shared across binds. It holds whichever bean was bound last, not the bean of any particular
     * row.
     */
    private SelectPersonMutilModel.DataBean.ListBean so;

    public CarPersonMutilAdapter(Context mContext) {
        this.mContext = mContext;
        myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this.mContext, 5.0F), CornerTransform.CornerType.ALL));
    }

    public List<SelectPersonMutilModel.DataBean.ListBean> getItems() {
        return mList;
    }

    public void setItems(List<SelectPersonMutilModel.DataBean.ListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_car_list, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        mPosition = position;
        so = mList.get(position);

        // The photo URL is Api.IMAGE_DOMAIN_URL joined to the stored path. An empty or null path
        // shows the default head drawable instead.
        if (!TextUtils.isEmpty(so.getFacePhoto())) {
            Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + so.getFacePhoto()).apply(myOptions).into(holder.ivSoHead);
        } else {
            holder.ivSoHead.setImageResource(R.drawable.headportrait);
        }
        // All text fields are cleared first and then set only for non-empty values, so a reused
        // holder never keeps text from an earlier row.
        holder.tvName.setText("");
        holder.tvAge.setText("");
        holder.tvIdcard.setText("");
        holder.tvPhone.setText("");
        holder.tvHome.setText("");
        holder.tvTime.setText("");
        holder.tvScore.setText("");
        if (!TextUtils.isEmpty(so.getName())) {
            holder.tvName.setText(so.getName());
        }
        if (!TextUtils.isEmpty(so.getAge())) {
            // Only age is checked; sex is appended as it stands. So age "30" gives "30 | "
            // followed by the sex value.
            holder.tvAge.setText(so.getAge() + " | " + so.getSex());
        }
        if (!TextUtils.isEmpty(so.getIdcard())) {
            holder.tvIdcard.setText(so.getIdcard());
        }
        if (!TextUtils.isEmpty(so.getPhone())) {
            holder.tvPhone.setText(so.getPhone());
        }
        if (!TextUtils.isEmpty(so.getNativePlace())) {
            holder.tvHome.setText(so.getNativePlace());
        }
        if (!TextUtils.isEmpty(so.getMatchDate())) {
            holder.tvTime.setText(so.getMatchDate());
        }
        if (!TextUtils.isEmpty(so.getScore())) {
            holder.tvScore.setText(so.getScore());
        }
        holder.ivCheck.setImageResource(mList.get(position).isCheck() ? R.drawable.check_box_yx : R.drawable.check_box_wx);
        // A new listener is set on each bind and captures this row's position. It replaces the one
        // set during the reused holder's previous bind.
        holder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before notifyDataSetChanged so the rebind draws the new
                // icon. Then the full list, not only the changed bean, goes to the activity.
                // mContext must be a MutilSelectPersonActivity, or the cast throws
                // ClassCastException.
                mList.get(position).setCheck(!mList.get(position).isCheck());
                notifyDataSetChanged();
                ((MutilSelectPersonActivity)mContext).changePeopleCount(mList);
            }
        });

        holder.itemView.setTag(so);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_auth)
        TextView tvAuth;
        @BindView(R.id.iv_score)
        ImageView ivScore;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_worktype)
        TextView tvWorktype;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.iv_so_head)
        ImageView ivSoHead;
        @BindView(R.id.tv_home)
        TextView tvHome;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_idcard)
        TextView tvIdcard;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.mylayout)
        LinearLayout mylayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Target of the click binding in CarPersonMutilAdapter_ViewBinding.
     */
    @OnClick(R.id.iv_check)
    public void onViewClicked() {
    }

    /**
     * Carries the row view, its bean and its position to a listener stored by
     * setOnItemClickListener.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SelectPersonMutilModel.DataBean.ListBean so, int position);
    }
}
