/*
 * Shows a grid of ExperienceEntity photos for an editing screen. An entry whose photoUrl is "test"
 * or "post" becomes an add-photo tile that opens the host activity's picker. Every other entry
 * loads its photo with rounded corners and may show a delete icon. Both the picker and delete
 * actions cast mContext to AddExperienceActivity or PostInfoActivity, so the adapter must be built
 * with the activity matching the placeholder and the type passed to setActivityType. Tapping a
 * real photo opens the shared big-picture viewer when it is an image file, or the file viewer
 * otherwise.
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
import com.torremex.hccraftsman.activity.card.AddExperienceActivity;
import com.torremex.hccraftsman.activity.postinfo.PostInfoActivity;
import com.torremex.hccraftsman.emp.empactivity.BigPictureShowActivity;
import com.torremex.hccraftsman.emp.empactivity.FileDisplayActivity;
import com.torremex.hccraftsman.emp.empmodel.CommonPicture;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.ExperienceEntity;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * 1 sends delete taps to AddExperienceActivity and 2 sends them to PostInfoActivity; any other
     * value makes the delete icon do nothing.
     */
    public int mType;
    private List<ExperienceEntity> mList = new ArrayList<>();
    private boolean mIsShowDeleteIcon = false;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public ImageGridAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list by reference, so getItems returns the same object and changes made
     * through it show only after a notify call.
     */
    public void setItems(List<ExperienceEntity> items) {
        mList = items;
        notifyDataSetChanged();
    }

    public List<ExperienceEntity> getItems(){
        return mList;
    }

    public void setActivityType(int type){
        this.mType=type;
    }

    /**
     * This does not notify the adapter, so the new setting reaches only rows bound after the call.
     */
    public void setShowDeleteIcon(boolean isShow) {
        mIsShowDeleteIcon = isShow;
    }

    @Override
    public ImageGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, parent, false);
        ImageGridAdapter.ViewHolder vh = new ImageGridAdapter.ViewHolder(itemView);
        itemView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ImageGridAdapter.ViewHolder holder, int position) {
        ExperienceEntity ee = mList.get(position);


        // "test" and "post" mark the add-photo placeholder of the respective activity
        final String photoUrl = ee.photoUrl;
        // Placeholder tiles never show the delete icon, whatever mIsShowDeleteIcon says.
        if ("test".equals(photoUrl)) {
            holder.iv_photo.setImageResource(R.drawable.ic_new_add_photo);
            holder.delIv.setVisibility(View.GONE);
        } else if ("post".equals(photoUrl)) {
            holder.iv_photo.setImageResource(R.drawable.ic_new_add_photo);
            holder.delIv.setVisibility(View.GONE);
        } else {
            // A 5 dp corner radius is converted to pixels for the current screen and applied to
            // all four corners before Glide loads the URL.
            RequestOptions options = new RequestOptions().optionalTransform(
                    new CornerTransform(Utils.dip2px(mContext, 5.0f), CornerTransform.CornerType.ALL)
            );
            Glide.with(mContext).load(photoUrl).apply(options).into(holder.iv_photo);
            if (mIsShowDeleteIcon) {
                holder.delIv.setVisibility(View.VISIBLE);
            } else {
                holder.delIv.setVisibility(View.GONE);
            }
            // A new listener is attached on each bind and passes the position captured at that
            // bind to the host activity's deletePhoto.
            holder.delIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mType==1){
                        ((AddExperienceActivity)mContext).deletePhoto(position);
                    }
                    if(mType==2){
                        ((PostInfoActivity)mContext).deletePhoto(position);
                    }
                  
                }
            });
        }

        // The entry is read from the captured ee, so the tap acts on the item this row was last
        // bound to. A null or empty photoUrl is ignored.
        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String photoUrl = ee.photoUrl;
                
                if (TextUtils.isEmpty(photoUrl)) {
                    return;
                }
                if (!TextUtils.isEmpty(photoUrl)) {
                    if ("test".equals(photoUrl)) {
                        ((AddExperienceActivity)mContext).pickImage();
                    }else if ("post".equals(photoUrl)) {
                        ((PostInfoActivity)mContext).pickImage();
                    } else {
                        // The extension is the text after the last dot, lower-cased. For
                        // "pics/a.JPG" it is "jpg", which opens the picture viewer. For
                        // "docs/b.pdf" it is "pdf", which falls through to FileDisplayActivity
                        // with the domain prefixed. With no dot, lastIndexOf returns -1 and the
                        // whole string is used as the extension. A trailing dot gives an empty
                        // extension, and then nothing opens.
                        String ekey = photoUrl.substring(photoUrl.lastIndexOf(".") + 1);
                        if (!TextUtils.isEmpty(ekey)) {
                            ekey = ekey.toLowerCase();
                            if ("jpg".equals(ekey) || "jpeg".equals(ekey) || "png".equals(ekey) || "gif".equals(ekey)) {
                                // The shared viewer list is replaced with a one-item list holding
                                // this photo, and the viewer is started at index 0, the only
                                // entry. The photoUrl is passed without the domain prefix.
                                Global.BigPictureShowList = new ArrayList<>();
                                Global.BigPictureShowList.clear();
                                CommonPicture commonPictureModel = new CommonPicture();
                                commonPictureModel.path = photoUrl;
                                Global.BigPictureShowList.add(commonPictureModel);
                                BigPictureShowActivity.startActivity(mContext, 0);
                                return;
                            }

                            if (!TextUtils.isEmpty(photoUrl)) {
                                FileDisplayActivity.show(mContext, Api.IMAGE_DOMAIN_URL + photoUrl);
                            }
                        }
                    }
                }
            }
        });
        // onClick casts this tag to ExperienceEntity for the item listener.
        holder.itemView.setTag(ee);
    }

    @Override
    public void onClick(View v) {
        // Item-level taps are ignored until a listener is set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ExperienceEntity) v.getTag());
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

        @BindView(R.id.iv_photo)
        ImageView iv_photo;
        @BindView(R.id.del_iv) ImageView delIv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ExperienceEntity data);
    }
}
