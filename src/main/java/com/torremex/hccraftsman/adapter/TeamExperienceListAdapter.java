/*
 * Feeds a RecyclerView with one card per past project: name, date range, address, description,
 * contract scale and up to four photos. setItems replaces the list and redraws. onCreateViewHolder
 * inflates each card and makes the adapter its click listener, and onBindViewHolder fills it and
 * tags it with its record, which onClick passes to the listener from setOnItemClickListener. Photo
 * paths arrive as one comma-separated string and are loaded with Glide using options built once in
 * the constructor.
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
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.TeamCardModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class TeamExperienceListAdapter extends RecyclerView.Adapter<TeamExperienceListAdapter.ViewHolder> implements View.OnClickListener{

    private List<TeamCardModel.DataBean.ProjectListBean> mList = new ArrayList<>();
    private Context mContext;
    private TeamExperienceListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Shared by all photo loads of this adapter; created once in the constructor.
     */
    private RequestOptions myOptions;

    public TeamExperienceListAdapter(Context context) {
        this.mContext = context;
        // CornerTransform receives the value Utils.dip2px gives for 5 and CornerType.ALL;
        // optionalTransform lets Glide skip resource types it cannot transform instead of failing.
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5), CornerTransform.CornerType.ALL));
    }

    public void setItems(List<TeamCardModel.DataBean.ProjectListBean> list) {
        // The list is kept by reference; if it is null getItemCount reports zero rows.
        this.mList = list;
        notifyDataSetChanged();
    }
    @Override
    public TeamExperienceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_experiencephoto_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(TeamExperienceListAdapter.ViewHolder holder, int position) {

           TeamCardModel.DataBean.ProjectListBean temp = mList.get(position);

        if(temp.getName()!=null){
            holder.tv_name.setText(temp.getName());
        }else {
            holder.tv_name.setText("");
        }
        if(temp.getStartDate()!=null&&temp.getEndDate()!=null){
            // Both ends must be present; otherwise the date line is cleared instead of showing a
            // single date.
            holder.tv_time.setText(temp.getStartDate()+"-"+temp.getEndDate());
        }else {
            holder.tv_time.setText("");
        }
        if(temp.getAddress()!=null){
            holder.tv_address.setText(temp.getAddress());
        }else {
            holder.tv_address.setText("");
        }
        if(temp.getDescribe()!=null){
            holder.tv_decripe.setText(temp.getDescribe());
        }else {
            holder.tv_decripe.setText("");
        }
        // A present scale is shown after a label; a null scale shows placeholder text instead of a
        // blank.
        if(temp.getScale()!=null){
            holder.tv_scale.setVisibility(View.VISIBLE);
            holder.tv_scale.setText("承包规模:"+temp.getScale());
        }else {
            holder.tv_scale.setText("暂无规模");
        }
        // A null or empty path hides the image row.
        if(temp.getPath()!=null&&!temp.getPath().equals("")){
            if(!temp.getPath().equals("")){
                holder.linear_img.setVisibility(View.VISIBLE);
                // All four slots are cleared first, so a recycled card shows only this record's
                // photos and slots without a path stay empty.
                Glide.with(mContext).clear(holder.image_one);
                Glide.with(mContext).clear(holder.image_two);
                Glide.with(mContext).clear(holder.image_three);
                Glide.with(mContext).clear(holder.image_four);
                // A path without a comma is a single photo and goes to image_one; otherwise each
                // part fills the next slot in order, so "a.jpg,b.jpg" splits into two parts,
                // loading image_one and image_two while three and four stay cleared.
                if (temp.getPath().contains(",")) {
                    // split drops trailing empty parts, so "a.jpg," yields one part and takes case
                    // 1.
                    String[] ss = temp.getPath().split(",");
                    if (ss.length > 0) {
                        switch (ss.length) {
                            case 1:
                                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+ss[0]).apply(myOptions).into(holder.image_one);
                                break;
                            case 2:
                                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+ss[0]).apply(myOptions).into(holder.image_one);
                                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+ss[1]).apply(myOptions).into(holder.image_two);
                                break;
                            case 3:
                                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+ss[0]).apply(myOptions).into(holder.image_one);
                                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+ss[1]).apply(myOptions).into(holder.image_two);
                                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+ss[2]).apply(myOptions).into(holder.image_three);
                                break;
                            case 4:
                                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+ss[0]).apply(myOptions).into(holder.image_one);
                                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+ss[1]).apply(myOptions).into(holder.image_two);
                                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+ss[2]).apply(myOptions).into(holder.image_three);
                                Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+ss[3]).apply(myOptions).into(holder.image_four);
                                break;
                        }

                    }
                } else {
                    Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL+temp.getPath()).apply(myOptions).into(holder.image_one);
                }
            }

        }else {
            // GONE, unlike INVISIBLE, also frees the image row's space in the card.
            holder.linear_img.setVisibility(View.GONE);
        }
        // onClick recovers the record from this tag, so it is set on every bind.
        holder.itemView.setTag(temp);
    }



    @Override
    public void onClick(View v) {
        //使用getTag方法获取数据
        if (mOnItemClickListener != null) {
            // Clicks before a listener is set are ignored; the cast depends on the tag set in
            // onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (TeamCardModel.DataBean.ProjectListBean) v.getTag());
        }
    }

    public void setOnItemClickListener(TeamExperienceListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TeamCardModel.DataBean.ProjectListBean data);

    }

    @Override
    public int getItemCount() {
        if (null != mList) {
            return mList.size();
        } else {
            return 0;
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_decripe)
        TextView tv_decripe;
        @BindView(R.id.image_one)
        ImageView image_one;
        @BindView(R.id.image_two)
        ImageView image_two;
        @BindView(R.id.image_three)
        ImageView image_three;
        @BindView(R.id.image_four)
        ImageView image_four;
        @BindView(R.id.linear_img)
        LinearLayout linear_img;
        @BindView(R.id.tv_scale)
        TextView tv_scale;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
