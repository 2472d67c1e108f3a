package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.EnterpriseCreateNextActivity;
import com.torremex.hccraftsman.utils.Api;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the enterprise's basic-info photos: local paths or server paths relative to
 * Api.IMAGE_DOMAIN_URL. Type 5 hosts are EnterpriseCreateNextActivity, which deletes on the icon.
 */
public class BasicInfoImageGridAdapter extends RecyclerView.Adapter<BasicInfoImageGridAdapter.ViewHolder> implements View.OnClickListener {

    private ArrayList<String> mList = new ArrayList<>();
    public int mType;
    private boolean mIsShowDeleteIcon = false;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public BasicInfoImageGridAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself, and getItems returns that same list.
     */
    public void setItems(ArrayList<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public ArrayList<String> getItems() {
        return mList;
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    public void setShowDeleteIcon(boolean show) {
        this.mIsShowDeleteIcon = show;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_image_grid, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String path = mList.get(position);
        // Paths starting with "http" and files present on the device load as they are. Anything
        // else is a server path, so "a/b.jpg" loads IMAGE_DOMAIN_URL + "a/b.jpg".
        String url = path.startsWith("http") || new File(path).exists() ? path : Api.IMAGE_DOMAIN_URL + path;
        Glide.with(mContext).load(url).into(holder.imageIv);
        holder.delIv.setVisibility(mIsShowDeleteIcon ? View.VISIBLE : View.GONE);
        // Only type 5 reacts to the delete icon, and then mContext must be an
        // EnterpriseCreateNextActivity. The position is read at tap time so it stays right after
        // earlier removals.
        holder.delIv.setOnClickListener(v -> {
            if (mType == 5) {
                ((EnterpriseCreateNextActivity) mContext).deletePhoto(holder.getAdapterPosition());
            }
        });
        // The tag carries the path as stored, not the resolved URL, to onItemClick.
        holder.itemView.setTag(path);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (String) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String filePath);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView delIv, imageIv;

        public ViewHolder(View view) {
            super(view);
            delIv = (ImageView) view.findViewById(R.id.del_iv);
            imageIv = (ImageView) view.findViewById(R.id.image_iv);
        }
    }
}
