/*
 * Shows a grid of pictures in a RecyclerView, where an entry whose path is "test" stands for the
 * add-picture button. onBindViewHolder turns each entry into a thumbnail with a delete icon. It
 * wires clicks on the picture and on the delete icon back to the hosting screen, which mType
 * selects and mContext must be. Picture clicks open a full-screen viewer through the shared
 * Global.BigPictureShowList, or a file viewer for other file types. Clicks on the cell itself go
 * through the tag set on itemView to an optional OnRecyclerViewItemClickListener.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.AddFeedbackActivity;
import com.torremex.hccraftsman.emp.empactivity.AddSafeManageActivity;
import com.torremex.hccraftsman.emp.empactivity.BigPictureShowActivity;
import com.torremex.hccraftsman.emp.empactivity.FileDisplayActivity;
import com.torremex.hccraftsman.emp.empactivity.SafeManageApprovalActivity;
import com.torremex.hccraftsman.emp.empactivity.SafeManageSolveActivity;
import com.torremex.hccraftsman.emp.empimageloader.ImageLoader;
import com.torremex.hccraftsman.emp.empmodel.CommonPicture;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

public class AddImageGridAdapter extends RecyclerView.Adapter<AddImageGridAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Holds the caller's list object as given by setItems, so getItems returns that same list.
     * Changes made through either reference are shared.
     */
    private List<CommonPicture> mList = new ArrayList<>();
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private boolean mIsShowDeleteIcon = false; // 是否显示删除图标
    /**
     * Values 1 to 4 choose which screen class mContext is cast to for delete and pick callbacks.
     * Any other value makes those clicks do nothing.
     */
    public int mType;

    public AddImageGridAdapter(Context context) {
        mContext = context;
    }


    /**
     * A null list is allowed for counting, since getItemCount then reports 0. The whole grid is
     * redrawn, so every cell is bound again with its current position.
     */
    public void setItems(List<CommonPicture> data) {
        this.mList = data;
        notifyDataSetChanged();
    }
    public void setActivityType(int type) {
        mType = type;
    }

    // 是否显示删除图标
    public void setShowDeleteIcon(boolean showDeleteIcon) {
        // Does not redraw by itself, so the new setting shows on cells bound after this call.
        this.mIsShowDeleteIcon = showDeleteIcon;
    }

    public List<CommonPicture> getItems() {
        return mList;
    }

    /**
     * The adapter itself is the click listener of every cell, so onClick reads the item from the
     * cell's tag.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_add_image_grid, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CommonPicture cPicture = mList.get(position);
        final String path = cPicture.path;
        // The "test" placeholder shows the add-image drawable and never shows a delete icon.
        if ("test".equals(path)) {
            holder.imageIv.setImageResource(R.drawable.empadd_image_btn);
            holder.delIv.setVisibility(View.GONE);

        }else {
            ImageLoader.getInstance().loadImage(mContext,path,holder.imageIv);
            holder.delIv.setVisibility(View.VISIBLE);
            holder.delIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only pictures whose path does not contain the image domain URL can be
                    // removed here. For example, a newly picked local file is removed, while a
                    // picture already stored on the server is left alone. The position passed is
                    // the one captured when this cell was bound.
                    if (!path.contains(Api.IMAGE_DOMAIN_URL)){
                        if (mType == 1){
                            ((AddSafeManageActivity)mContext).deletePhoto(position);
                        }else if (mType == 2){
                            ((SafeManageSolveActivity)mContext).deletePhoto(position);
                        }else if(mType == 3){
                            ((SafeManageApprovalActivity)mContext).deletePhoto(position);
                        }else if(mType == 4){
                            ((AddFeedbackActivity)mContext).deletePhoto(position);
                        }
                    }
                }
            });
        }
        holder.imageIv.setVisibility(View.VISIBLE);
        // This block runs after the branch above and decides the final visibility. When delete
        // icons are off, every delete icon is hidden, even the one made visible for a real
        // picture.
        if (mIsShowDeleteIcon) {
            if (!"test".equals(path)) {
                holder.delIv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.delIv.setVisibility(View.GONE);
            if (position == mList.size() -1 && "test".equals(mList.get(position))) {
                holder.imageIv.setVisibility(View.GONE);
            }
        }


        holder.imageIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String path = cPicture.path;
                // An empty or null path means the click does nothing.
                if (TextUtils.isEmpty(path)) return;

                if (!TextUtils.isEmpty(path)) {
                    // Clicking the placeholder asks the hosting screen to pick a new image.
                    // mContext must be an instance of the class that matches mType, or the cast
                    // fails.
                    if ("test".equals(path)) {
                        if (mType == 1){
                            ((AddSafeManageActivity)mContext).pickImage();
                        }else if (mType == 2){
                            ((SafeManageSolveActivity)mContext).pickImage();
                        }else if (mType == 3){
                            ((SafeManageApprovalActivity)mContext).pickImage();
                        }else if (mType == 4){
                            ((AddFeedbackActivity)mContext).pickImage();
                        }

                    } else {

                        // The suffix is the text after the last dot. For "a/b.JPG" it is "JPG",
                        // and if there is no dot, lastIndexOf gives -1, so the whole path is used.
                        // A path ending in a dot gives an empty suffix, and then nothing opens.
                        String suffix = path.substring(path.lastIndexOf(".") + 1);
                        if (!TextUtils.isEmpty(suffix)) {
                            String suffix_low = suffix.toLowerCase();
                            // The check ignores case, so "PNG" and "png" both open the picture
                            // viewer. Other suffixes, such as "pdf", go to the file viewer.
                            if ("jpg".equals(suffix_low) || "jpeg".equals(suffix_low) || "png".equals(suffix_low) || "gif".equals(suffix_low)) {
                                // The viewer reads its pictures from this shared static list, so
                                // it gets a one-item list with only the clicked path, and index 0
                                // is the start.
                                Global.BigPictureShowList = new ArrayList<>();
                                Global.BigPictureShowList.clear();
                                CommonPicture entity = new CommonPicture();
                                entity.path = path;
                                Global.BigPictureShowList.add(entity);
                                BigPictureShowActivity.startActivity(mContext,0);
                            } else {
                                if (!TextUtils.isEmpty(path)) {
                                    // Files that are not images are opened by URL, built by
                                    // putting the image domain URL in front of the path unless
                                    // the path already contains it.
                                    FileDisplayActivity.show(mContext, path.contains(Api.IMAGE_DOMAIN_URL) ? path : Api.IMAGE_DOMAIN_URL + path);
                                }
                            }
                        }


                    }
                }
            }
        });
        // onClick reads this tag back to report which entry the clicked cell shows.
        holder.itemView.setTag(cPicture);

    }

    /**
     * Called for clicks on the cell's own view. The picture view has its own listener and takes
     * its own clicks.
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (CommonPicture) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CommonPicture data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.del_iv)
        ImageView delIv;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
