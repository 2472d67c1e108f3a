/*
 * Displays an array of photo paths as RecyclerView rows. Each path is prefixed with
 * IMAGE_DOMAIN_URL and loaded through the shared ImageLoader. Tapping an image opens the
 * big-picture viewer for jpg, jpeg, png or gif URLs, or the file viewer for other extensions.
 * setItems supplies the array, onBindViewHolder loads each image and sets up its tap handling, and
 * the item-level onClick reaches the listener only for ExperienceEntity tags.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.BigPictureShowActivity;
import com.torremex.hccraftsman.emp.empactivity.FileDisplayActivity;
import com.torremex.hccraftsman.emp.empmodel.CommonPicture;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.ExperienceEntity;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> implements View.OnClickListener {

    public int mType;
    private String[] photoList;
    private boolean mIsShowDeleteIcon = false;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public ImageListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The array is stored as given; null yields zero rows through getItemCount.
     */
    public void setItems(String[] items) {
        photoList = items;
        notifyDataSetChanged();
    }

    public String[] getItems() {
        return photoList;
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    public void setShowDeleteIcon(boolean isShow) {
        mIsShowDeleteIcon = isShow;
    }

    @Override
    public ImageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_list, parent, false);
        ImageListAdapter.ViewHolder vh = new ImageListAdapter.ViewHolder(itemView);
        itemView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ImageListAdapter.ViewHolder holder, int position) {
        // photoPath is relative: both the displayed image and the tap target use IMAGE_DOMAIN_URL
        // + photoPath.
        String photoPath = photoList[position];
        ImageLoader.getInstance().loadImage(mContext, Api.IMAGE_DOMAIN_URL + photoPath, holder.iv_img);
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String photoUrl = Api.IMAGE_DOMAIN_URL + photoPath;

                if (TextUtils.isEmpty(photoUrl)) {
                    return;
                }
                if (!TextUtils.isEmpty(photoUrl)) {

                    // The extension is taken from the full URL after its last dot and lower-cased.
                    // For a path "a/b.PNG" it is "png", which opens the picture viewer. For
                    // "a/b.docx" it is "docx", so the file viewer opens. If the URL ends with a
                    // dot, the extension is empty and nothing opens.
                    String ekey = photoUrl.substring(photoUrl.lastIndexOf(".") + 1);
                    if (!TextUtils.isEmpty(ekey)) {
                        ekey = ekey.toLowerCase();
                        if ("jpg".equals(ekey) || "jpeg".equals(ekey) || "png".equals(ekey) || "gif".equals(ekey)) {
                            // The global viewer list is replaced by a list holding just this URL,
                            // and the viewer opens at index 0.
                            Global.BigPictureShowList = new ArrayList<>();
                            Global.BigPictureShowList.clear();
                            CommonPicture commonPictureModel = new CommonPicture();
                            commonPictureModel.path = photoUrl;
                            Global.BigPictureShowList.add(commonPictureModel);
                            BigPictureShowActivity.startActivity(mContext, 0);
                            return;
                        }

                        if (!TextUtils.isEmpty(photoUrl)) {
                            // Unlike ImageGridAdapter, the URL here already includes the domain,
                            // so it is passed unchanged.
                            FileDisplayActivity.show(mContext, photoUrl);
                        }
                    }
                }
            }
        });
        // The tag here is a String path, while onClick only passes on an ExperienceEntity tag.
        holder.itemView.setTag(photoPath);
    }

    @Override
    public void onClick(View v) {
        // The instanceof test keeps the cast from throwing on any tag that is not an
        // ExperienceEntity.
        if (mOnItemClickListener != null && v.getTag() instanceof ExperienceEntity) {
            mOnItemClickListener.onItemClick(v, (ExperienceEntity) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return photoList != null ? photoList.length : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ExperienceEntity data);
    }
}
