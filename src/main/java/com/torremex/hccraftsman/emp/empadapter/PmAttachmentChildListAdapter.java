/*
 * Shows a list of PmAttachment records as numbered rows with a file-type icon, a name and an
 * optional delete icon, and opens the attachment when a row is tapped. setItems swaps in the list
 * and refreshes; onBindViewHolder fills each row and stores its PmAttachment as the row view's
 * tag, which the shared onClick reads back. mType, set through setActivityType, adds behaviour:
 * 201 also uses the url field, and 1 routes delete taps to the hosting activity. Images open in
 * BigPictureShowActivity through the shared Global.BigPictureShowList, and other files open in
 * FileDisplayActivity.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.AddLocalAffairsSuperviseActivity;
import com.torremex.hccraftsman.emp.empactivity.BigPictureShowActivity;
import com.torremex.hccraftsman.emp.empactivity.FileDisplayActivity;
import com.torremex.hccraftsman.emp.empmodel.CommonPicture;
import com.torremex.hccraftsman.emp.empmodel.PmAttachment;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 附件适配器
 *
 */
public class PmAttachmentChildListAdapter extends RecyclerView.Adapter<PmAttachmentChildListAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Replaced wholesale by setItems and may become null, which getItemCount treats as empty.
     */
    private List<PmAttachment> mList = new ArrayList<>();
    private boolean mIsShowDeleteIcon = false;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Used to launch the viewer activities and, for type 1, cast to the activity that deletes
     * photos.
     */
    private Context mContext;
    /**
     * Screen type: 201 adds url-based icons and opening, and 1 makes the delete icon call back
     * into AddLocalAffairsSuperviseActivity.
     */
    public int mType;

    public PmAttachmentChildListAdapter(Context context) {
        this.mContext = context;
    }

    public void setActivityType(int type) {
        this.mType = type;
    }


    public void setShowDeleteIcon(boolean isShowDeleteIcon) {
        this.mIsShowDeleteIcon = isShowDeleteIcon;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<PmAttachment> list) {
        // Keeps the caller's list itself, so later edits to that list show after another notify
        // call.
        this.mList = list;
        notifyDataSetChanged();
    }

    public List<PmAttachment> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_pm_attachment_child_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One adapter-wide listener serves every row; it finds the row's item through the view tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PmAttachment item = mList.get(holder.getAdapterPosition());
        // Serial numbers are one-based: the row at adapter position 0 shows "1".
        holder.serialTv.setText((holder.getAdapterPosition() + 1) + "");

        if (mType == 201) {
            if (!TextUtils.isEmpty(item.fileName)) {
                holder.nameTv.setText(item.fileName);
            }
            Log.i("==ADAPTER", item.path + "");
            if (!TextUtils.isEmpty(item.url)) {
                // Takes the text after the last dot; with no dot, lastIndexOf gives -1 and the
                // whole string is kept. For example, "docs/plan.DWG" gives "DWG", which is lowered
                // to "dwg".
                String type = item.url.substring(item.url.lastIndexOf(".") + 1);

                if (!TextUtils.isEmpty(type)) {
                    type = type.toLowerCase();
                    if ("jpg".equals(type) || "jpeg".equals(type) || "png".equals(type) || "gif".equals(type)) {
                        holder.imageTypeIv.setImageResource(R.drawable.empfile_img);
                    } else if ("doc".equals(type) || "docx".equals(type)) {
                        holder.imageTypeIv.setImageResource(R.drawable.empfile_doc);
                    } else if ("xls".equals(type) || "xlsx".equals(type)) {
                        holder.imageTypeIv.setImageResource(R.drawable.empfile_excel);
                    } else if ("ppt".equals(type) || "pptx".equals(type)) {
                        holder.imageTypeIv.setImageResource(R.drawable.empfile_ppt);
                    } else if ("pdf".equals(type)) {
                        holder.imageTypeIv.setImageResource(R.drawable.empfile_pdf);
                    } else if ("dwg".equals(type)) {
                        holder.imageTypeIv.setImageResource(R.drawable.empfile_dwg);
                    }
                }
            }
        }


        if (!TextUtils.isEmpty(item.name)) {
            holder.nameTv.setText(item.name);
        }
        // The generic icon is set here; the path checks below replace it only for a recognised
        // extension.
        holder.imageTypeIv.setImageResource(R.drawable.empfile_other);
        if (!TextUtils.isEmpty(item.path)) {
            Log.i("==ADAPTER2", item.path + "");
            // Same extension rule as for url: the text after the last dot, lower-cased, picks the
            // icon, and unknown extensions keep the generic one.
            String type = item.path.substring(item.path.lastIndexOf(".") + 1);

            if (!TextUtils.isEmpty(type)) {
                type = type.toLowerCase();
                if ("jpg".equals(type) || "jpeg".equals(type) || "png".equals(type) || "gif".equals(type)) {
                    holder.imageTypeIv.setImageResource(R.drawable.empfile_img);
                } else if ("doc".equals(type) || "docx".equals(type)) {
                    holder.imageTypeIv.setImageResource(R.drawable.empfile_doc);
                } else if ("xls".equals(type) || "xlsx".equals(type)) {
                    holder.imageTypeIv.setImageResource(R.drawable.empfile_excel);
                } else if ("ppt".equals(type) || "pptx".equals(type)) {
                    holder.imageTypeIv.setImageResource(R.drawable.empfile_ppt);
                } else if ("pdf".equals(type)) {
                    holder.imageTypeIv.setImageResource(R.drawable.empfile_pdf);
                } else if ("dwg".equals(type)) {
                    holder.imageTypeIv.setImageResource(R.drawable.empfile_dwg);
                }
            }
        }

        // Visibility is set in both branches because holders are reused between rows.
        if (mIsShowDeleteIcon) {
            holder.delIv.setVisibility(View.VISIBLE);
            holder.delIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only type 1 acts on a delete tap. mContext must then be an
                    // AddLocalAffairsSuperviseActivity, which receives the row's current adapter
                    // position rather than the position captured at bind time.
                    if (mType == 1) {
                        AddLocalAffairsSuperviseActivity addLocalAffairsSuperviseActivity = (AddLocalAffairsSuperviseActivity) mContext;
                        addLocalAffairsSuperviseActivity.deletePhoto(holder.getAdapterPosition());
                    }
                }
            });
        } else {
            holder.delIv.setVisibility(View.GONE);
        }
        // The tag is how onClick recovers which attachment was tapped.
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        // Relies on the PmAttachment tag stored in onBindViewHolder.
        PmAttachment item = (PmAttachment) v.getTag();

        // The url branch runs only for type 201; the path branch below runs for every type.
        if (mType == 201) {

            if (!Utils.isEmpty(item.url)) {

                String type = item.url.substring(item.url.lastIndexOf(".") + 1);
                if (!Utils.isEmpty(type)) {
                    type = type.toLowerCase();
                    if ("jpg".equals(type) || "jpeg".equals(type) || "png".equals(type) || "gif".equals(type)) {
                        // The picture viewer reads from this shared static list, so the list is
                        // replaced with a one-item list holding the full address before the
                        // activity starts at index 0.
                        Global.BigPictureShowList = new ArrayList<CommonPicture>();
                        Global.BigPictureShowList.clear();
                        CommonPicture commonPicture = new CommonPicture();
                        commonPicture.path = Api.IMAGE_DOMAIN_URL + item.url;
                        Global.BigPictureShowList.add(commonPicture);
                        BigPictureShowActivity.startActivity(mContext, 0);
                    } else {
                        if (!Utils.isEmpty(item.url)) {
                            // Non-image extensions, known or not, go to the file viewer with the
                            // image domain prefixed to url.
                            FileDisplayActivity.show(mContext, Api.IMAGE_DOMAIN_URL + item.url);
                        }
                    }
                }

            }

        }

        // Same choice as for url, applied to path: image extensions open the picture viewer, and
        // anything else opens the file viewer.
        if (!Utils.isEmpty(item.path)) {

            String type = item.path.substring(item.path.lastIndexOf(".") + 1);
            if (!Utils.isEmpty(type)) {
                type = type.toLowerCase();
                if ("jpg".equals(type) || "jpeg".equals(type) || "png".equals(type) || "gif".equals(type)) {
                    Global.BigPictureShowList = new ArrayList<CommonPicture>();
                    Global.BigPictureShowList.clear();
                    CommonPicture commonPicture = new CommonPicture();
                    commonPicture.path = Api.IMAGE_DOMAIN_URL + item.path;
                    Global.BigPictureShowList.add(commonPicture);
                    BigPictureShowActivity.startActivity(mContext, 0);
                } else {
                    if (!Utils.isEmpty(item.path)) {
                        FileDisplayActivity.show(mContext, Api.IMAGE_DOMAIN_URL + item.path);
                    }
                }
            }

        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.image_type_iv)
        ImageView imageTypeIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.del_iv)
        ImageView delIv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PmAttachment pmAttachment);
    }
}
