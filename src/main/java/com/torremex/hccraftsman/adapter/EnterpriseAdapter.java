/*
 * Shows a scrolling list of enterprises, each row with a name, an open-position count, a
 * three-part description, a photo and an optional add control. setItems swaps in a list and
 * redraws. onBindViewHolder fills each reused row and stores its bean as the row's tag, and the
 * shared onClick reads that tag back to give the bean to the item listener. The add control gets a
 * fresh listener on each bind, which passes the captured bean to the add listener instead. Both
 * listeners are optional, and clicks are ignored while a listener is unset.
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
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.EnterpriseModel;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseAdapter extends RecyclerView.Adapter<EnterpriseAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    private List<EnterpriseModel.DataBean.ListBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnAddItemClickListener mOnAddClickListener = null;

    // 1 shows the add button
    private int flag;

    public EnterpriseAdapter(Context context, int flag) {
        this.mContext = context;
        this.flag = flag;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * appear only after another setItems or notify call.
     */
    public void setItems(List<EnterpriseModel.DataBean.ListBean> list) {

        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enterprise_list,
                parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        // One adapter instance listens to every row, so which row was clicked is known only from
        // the tag set in onBindViewHolder.
        itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final EnterpriseModel.DataBean.ListBean bean = mList.get(position);
        // Any flag other than 1, such as 0, hides both view and linear_add.
        if (flag == 1) {
            holder.view.setVisibility(View.VISIBLE);
            holder.linear_add.setVisibility(View.VISIBLE);
        } else {
            holder.view.setVisibility(View.GONE);
            holder.linear_add.setVisibility(View.GONE);
        }

        // A null count or name clears the recycled view's previous text.
        if (bean.getRecruitCnt() != null)
            holder.tvGw.setText("在招岗位: " + bean.getRecruitCnt() + "个");
        else
            holder.tvGw.setText("");

        if (bean.getName() != null)
            holder.tvName.setText(bean.getName());
        else
            holder.tvName.setText("");

        // The listener captures this row's bean, and a reused holder gets a new listener on every
        // bind, so a click reports the bean last bound to that row.
        holder.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mOnAddClickListener != null) {
                    mOnAddClickListener.onItemClick(view, bean);
                }
            }
        });
        // Joins three names with "|" separators, for example A|B|C.
        holder.tvXz.setText(bean.getBuilingNatureName() + "|" + bean.getEntTypeName() + "|" + bean.getUserScaleName());
        // Stored so onClick can recover the bean from the clicked item view without looking up a
        // position.
        holder.itemView.setTag(bean);

        // The bean's photo path is appended to Api.IMAGE_DOMAIN_URL to build the address given to
        // ImageLoader.
        ImageLoader.getInstance().loadImage(mContext, Api.IMAGE_DOMAIN_URL + bean.getCreditPhoto(), holder.iv_photo);
    }

    @Override
    public void onClick(View v) {

        // The cast depends on onBindViewHolder having tagged the item view, and this listener is
        // attached only to item views in onCreateViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (EnterpriseModel.DataBean.ListBean) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    public void setOnAddItemClickListener(OnAddItemClickListener listener) {

        this.mOnAddClickListener = listener;
    }


    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, EnterpriseModel.DataBean.ListBean bean);
    }

    public interface OnAddItemClickListener {

        void onItemClick(View view, EnterpriseModel.DataBean.ListBean bean);
    }


    @Override
    public int getItemCount() {

        // Passing a null list to setItems gives zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }


    /**
     * ButterKnife.bind in the constructor fills every annotated field, so none is null once
     * construction finishes.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_gw)
        TextView tvGw;
        @BindView(R.id.tv_xz)
        TextView tvXz;

        @BindView(R.id.iv_photo)
        ImageView iv_photo;
        @BindView(R.id.view)
        View view;

        @BindView(R.id.linear_add)
        LinearLayout linear_add;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
