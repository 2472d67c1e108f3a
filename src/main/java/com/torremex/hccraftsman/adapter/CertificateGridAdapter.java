/*
 * Shows a grid of certificates in which each cell is either a certificate or the add slot.
 * setItems replaces the list and setType picks preview or edit mode. onBindViewHolder then decides
 * per item. The add slot is recognised by the marker "test" in cardImgPositive. A certificate
 * cell's image, name, validity range, review badge and delete icon follow its state and the mode.
 * Row clicks go through onClick to the item listener, using the MyCertificate stored as the row
 * tag. The delete icon reports instead to the MyClickListener given to the constructor.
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
import com.torremex.hccraftsman.activity.certificate.AddCertificateActivity;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.MyCertificate;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:证书列表 adapter
 */

public class CertificateGridAdapter extends RecyclerView.Adapter<CertificateGridAdapter.ViewHolder>
        implements
        View.OnClickListener {

    private Context mContext;
    private MyClickListener myClickListener;
    private List<MyCertificate> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private RequestOptions myOptions;
    /**
     * Read only during a bind; setType does not call notify, so a change reaches rows already on
     * screen only at their next bind.
     */
    private int mType;  //1. 预览 2.编辑

    public CertificateGridAdapter(Context context, MyClickListener listener) {
        mContext = context;
        myClickListener = listener;
    }

    public void setItems(List<MyCertificate> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Returns the same list object the adapter displays, so edits made through it need a notify
     * call to appear.
     */
    public List<MyCertificate> getItems() {
        return mList;
    }

    @Override
    public CertificateGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificate_image_list,
                parent, false);
        CertificateGridAdapter.ViewHolder holder = new CertificateGridAdapter.ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(CertificateGridAdapter.ViewHolder holder, int position) {
        MyCertificate myCer = mList.get(position);

        // Rebuilt on each bind with rounded corners on all sides; the radius passed is
        // Utils.dip2px(mContext, 5).
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5),
                CornerTransform.CornerType.ALL));

        String imgPath = myCer.cardImgPositive; //复用下字段，上传新增按钮就显示+号

        // The add slot hides the badge, delete icon, status bar, name and date, so a recycled
        // certificate cell shows nothing but the plus image.
        if ("test".equals(imgPath)) { //最后一个新增状态
            holder.ivPhoto.setImageResource(R.drawable.ic_add_cer_photo);

            holder.ivPhotoLabel.setVisibility(View.GONE);
            holder.ivPhotoDel.setVisibility(View.GONE);
            holder.llMcStatus.setVisibility(View.GONE);
            holder.tvCerName.setVisibility(View.GONE);
            holder.tvCerDate.setVisibility(View.GONE);

            // This listener is set only on the add slot and is removed when the holder is
            // reused for a certificate.
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {  //点击新增按钮
                    //新建证书
                    AddCertificateActivity.startActivity(mContext);
                }
            });
        } else { //证书列表
            holder.ivPhoto.setOnClickListener(null);
            // setOnClickListener(null) does not reset clickability, which the add slot's listener
            // turned on. Without this, taps on the image would be consumed by it and never reach
            // the row's click handler.
            holder.ivPhoto.setClickable(false);

            //图片
            Glide.with(mContext)
                    .load(Api.IMAGE_DOMAIN_URL + imgPath)
                    .apply(myOptions)
                    .into(holder.ivPhoto);

            holder.tvCerName.setVisibility(View.VISIBLE);
            holder.tvCerName.setText(myCer.cardName);

            holder.tvCerDate.setVisibility(View.VISIBLE);
            // Both dates are joined as they are with a hyphen: start A and end B display as
            // 有效期：A-B.
            holder.tvCerDate.setText("有效期：" + myCer.cardStartDate + "-" + myCer.cardEndDate);

            // The state picks the badge. "0" hides the badge and shows the status bar. "1", "2"
            // and "3" show the certified, failed or expired badge with the status bar hidden.
            if ("0".equals(myCer.state)) { //0.审核中
                holder.ivPhotoLabel.setVisibility(View.GONE);
                holder.llMcStatus.setVisibility(View.VISIBLE);
                holder.tvMcStatus.setText("审核中");
                holder.ivPhotoDel.setVisibility(View.GONE);
            } else if ("1".equals(myCer.state)) { //1.审核通过
                holder.ivPhotoLabel.setVisibility(View.VISIBLE);
                holder.ivPhotoLabel.setImageResource(R.drawable.ic_new_authen_certified);
                holder.llMcStatus.setVisibility(View.GONE);
            } else if ("2".equals(myCer.state)) { //2.审核不通过
                holder.ivPhotoLabel.setVisibility(View.VISIBLE);
                holder.ivPhotoLabel.setImageResource(R.drawable.ic_new_authen_failed);
                holder.llMcStatus.setVisibility(View.GONE);
                holder.tvMcStatus.setText("未通过");
            } else if ("3".equals(myCer.state)) { //3. 过期
                holder.ivPhotoLabel.setVisibility(View.VISIBLE);
                holder.ivPhotoLabel.setImageResource(R.drawable.ic_new_authen_expired);
                holder.llMcStatus.setVisibility(View.GONE);
                holder.tvMcStatus.setText("已过期");
            }

            //1. 预览 2.编辑
            if ("0".equals(myCer.state)) { //状态审核中
                holder.ivPhotoDel.setVisibility(View.GONE);
            } else {
                if (mType == 1) {
                    holder.ivPhotoDel.setVisibility(View.GONE);
                } else if (mType == 2) {
                    holder.ivPhotoDel.setVisibility(View.VISIBLE);
                }
            }
        }

        // The tag carries the bind-time position, so the shared MyClickListener can tell which
        // cell's delete icon was pressed. It is set for the add slot too, where the icon is
        // hidden.
        holder.ivPhotoDel.setTag(position);
        holder.ivPhotoDel.setOnClickListener(myClickListener);

        // Refreshed each bind so onClick hands back the item now shown, including the marker item
        // for the add slot.
        holder.itemView.setTag(myCer);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
//          注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (MyCertificate) v.getTag());
        }
    }

    /**
     * 创建一个回调,设置监听
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MyCertificate data);
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo_del)
        ImageView ivPhotoDel;

        @BindView(R.id.iv_photo_label)
        ImageView ivPhotoLabel;

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;

        @BindView(R.id.tv_mc_status)
        TextView tvMcStatus;

        @BindView(R.id.ll_mc_status)
        LinearLayout llMcStatus;

        @BindView(R.id.tv_cer_name)
        TextView tvCerName;

        @BindView(R.id.tv_cer_date)
        TextView tvCerDate;

        public ViewHolder(View view) {
            super(view);
            //绑定控件
            ButterKnife.bind(this, view);
        }
    }

}
