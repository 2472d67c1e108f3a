/*
 * Lists certificates with a selection mark so the user can pick some of them. Each bind loads the
 * image and shows the approved badge, the name and the validity range. It also draws the mark from
 * the item's choose flag. When the adapter was built with click set to true, tapping the mark area
 * flips that flag on the item itself. Because the flag lives in the ChooseCertificateData objects,
 * callers read the choice back through getItems or getList, which both return the displayed list.
 * Row clicks go through onClick to the listener set with setOnItemClickListener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.ChooseCertificateData;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:证书列表 adapter
 */

public class ChooseCertificateAdapter extends RecyclerView.Adapter<ChooseCertificateAdapter.ViewHolder>
        implements
        View.OnClickListener {

    private Context mContext;
    private List<ChooseCertificateData> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private RequestOptions myOptions;
    public MyClickListener myClickListener;
    /**
     * Fixed at construction. With false, no toggle listener is attached, so the mark only displays
     * the stored flag.
     */
    private boolean isClick;


    public ChooseCertificateAdapter(Context context, boolean click) {
        this.mContext = context;
        this.isClick = click;
    }

    public void setItems(List<ChooseCertificateData> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<ChooseCertificateData> getItems() {
        return mList;
    }

    @Override
    public ChooseCertificateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_certificate_image_list,
                parent, false);
        ChooseCertificateAdapter.ViewHolder holder = new ChooseCertificateAdapter.ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ChooseCertificateAdapter.ViewHolder viewHolder, int position) {
        ChooseCertificateData mc = mList.get(position);

        // The same rounded-corner options are rebuilt on every bind, with the radius from
        // Utils.dip2px(mContext, 5).
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5),
                CornerTransform.CornerType.ALL));

        // cardImgPositive is appended to Api.IMAGE_DOMAIN_URL to form the address Glide loads.
        String imgPath = mc.cardImgPositive;

        //图片
        Glide.with(mContext)
                .load(Api.IMAGE_DOMAIN_URL + imgPath)
                .apply(myOptions)
                .into(viewHolder.ivPhoto);

        // Only approved items show the label; for other states the label image is cleared.
        if ("1".equals(mc.state)) { //1.审核通过
            viewHolder.ivPhotoLabel.setImageResource(R.drawable.ic_new_authen_certified);
        } else {
            viewHolder.ivPhotoLabel.setImageDrawable(null);
        }

        viewHolder.tvCerName.setText(mc.cardName); //证书名称

        viewHolder.tvCerDate.setText("有效期：" + mc.cardStartDate + "-" + mc.cardEndDate);


        // The mark is redrawn from isChoose on each bind, so a recycled row shows the flag of the
        // item now bound.
        if (!mc.isChoose()) {
            viewHolder.ivPhotoType.setImageResource(R.drawable.ic_new_cer_default);
        } else if (mc.isChoose()) {
            viewHolder.ivPhotoType.setImageResource(R.drawable.ic_new_cer_selected);
        }

        if (isClick) {
            // A fresh listener is set on every bind, replacing the one from the row's previous
            // item, so a tap toggles the item currently shown. It updates both the image and the
            // flag directly, without a notify call, and only this row's mark changes.
            viewHolder.flChonse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mc.isChoose()) { //选中之后点击取消选择
                        viewHolder.ivPhotoType.setImageResource(R.drawable.ic_new_cer_default);
                        mc.setChoose(false);
                    } else if (!mc.isChoose()) {
                        viewHolder.ivPhotoType.setImageResource(R.drawable.ic_new_cer_selected);
                        mc.setChoose(true);
                    }

                }
            });
        }


        // Rewritten each bind so onClick passes the item currently shown in this row.
        viewHolder.itemView.setTag(mc);

    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
//          注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (ChooseCertificateData) v.getTag());
        }
    }

    /**
     * 创建一个回调,设置监听
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ChooseCertificateData data);
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Returns the same object as getItems, with the choose flags as toggled.
     */
    public List<ChooseCertificateData> getList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo_type)
        ImageView ivPhotoType;

        @BindView(R.id.iv_photo_label)
        ImageView ivPhotoLabel;

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;

        @BindView(R.id.tv_cer_name)
        TextView tvCerName;

        @BindView(R.id.tv_cer_date)
        TextView tvCerDate;

        @BindView(R.id.fl_chonse)
        FrameLayout flChonse;

        public ViewHolder(View view) {
            super(view);
            //绑定控件
            ButterKnife.bind(this, view);
        }
    }

}
