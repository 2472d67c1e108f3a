/*
 * Shows a list of image paths as grid cells and reports a tapped cell to one listener. Each image
 * is loaded from Api.IMAGE_DOMAIN_URL plus the stored path. setItems replaces the list and
 * refreshes the grid. onBindViewHolder loads the image and puts the path on the cell's root view
 * as its tag, and onClick reads that tag back to tell the listener which image was tapped.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;

/**
 * 图片适配器
 */

public class EnterpriseImageGridAdapter extends RecyclerView.Adapter<EnterpriseImageGridAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * setItems stores the caller's list itself rather than a copy, so later changes show after the
     * next refresh. getItems returns this same list.
     */
    private ArrayList<String> mList = new ArrayList<>();
    public int mType;
    private int maxNum;
    private boolean mIsShowDeleteIcon = false;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public EnterpriseImageGridAdapter(Context context) {
        mContext = context;
    }

    public void setItems(ArrayList<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    public void setShowDeleteIcon(boolean show) {
        this.mIsShowDeleteIcon = show;
    }

    public ArrayList<String> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_image_grid, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // The adapter itself handles every cell's click, so one listener serves all cells. The
        // tapped path comes from the view's tag.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String imageUrl = mList.get(position);
        //显示图片
        viewHolder.imageIv.setVisibility(View.VISIBLE);
        // The path is appended to the domain as it is: "a/b.jpg" becomes IMAGE_DOMAIN_URL +
        // "a/b.jpg".
        ImageLoader.getInstance().loadImage(mContext, Api.IMAGE_DOMAIN_URL + imageUrl, viewHolder.imageIv);
        //隐藏删除图标
        viewHolder.delIv.setVisibility(View.GONE);
        Log.e("===加载的图片", Api.IMAGE_DOMAIN_URL + imageUrl + "");
        viewHolder.itemView.setTag(imageUrl);
    }

    @Override
    public int getItemCount() {
        // A null list, which setItems accepts, shows an empty grid instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (String) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String imageUri);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.del_iv)
        ImageView delIv;
        @BindView(R.id.image_iv)
        ImageView imageIv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
