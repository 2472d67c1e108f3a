/*
 * Shows one day's clock-in records in a RecyclerView: each row gets the clock time, an optional
 * location, a coloured status label and a circular photo that opens a full-screen viewer. The
 * caller hands a list to setItems. onCreateViewHolder inflates a row and registers the adapter
 * itself as the row's click listener. onBindViewHolder fills the row and stores the DayKaoqin in
 * the row's tag, which onClick reads back to report the record to the listener set by
 * setOnItemClickListener. Rows are recycled, so most fields are hidden or cleared when their value
 * is empty.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.BigPictureShowActivity;
import com.torremex.hccraftsman.emp.empimageloader.ImageLoader;
import com.torremex.hccraftsman.emp.empmodel.CommonPicture;
import com.torremex.hccraftsman.emp.empmodel.DayKaoqin;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日考勤列表Adapter.
 */

public class DayKaoqinListAdapter extends RecyclerView.Adapter<DayKaoqinListAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Held by reference, not copied; setItems may replace it with null, which getItemCount treats
     * as an empty list.
     */
    private List<DayKaoqin> mList = new ArrayList<>();
    private Context mContext;

    /**
     * Receives row taps through onClick; until setOnItemClickListener is called it stays null and
     * taps are ignored.
     */
    private DayKaoqinListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DayKaoqinListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<DayKaoqin> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public DayKaoqinListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_day_kaoqin_list,
                parent, false);
        DayKaoqinListAdapter.ViewHolder vh = new DayKaoqinListAdapter.ViewHolder(v);
        // One shared listener serves every row; the row's record is found later from its tag, not
        // from the holder.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final DayKaoqinListAdapter.ViewHolder holder, int position) {
        DayKaoqin bean = mList.get(position);

        // Only a value with exactly one space is shown, and only its second part: "A 08:30" shows
        // "08:30".
        if (!TextUtils.isEmpty(bean.clocktime)) {
            String[] split = bean.clocktime.split(" ");
            if (split.length == 2) {
                holder.timeTv.setText(split[1]);
            }
        } else {
            holder.timeTv.setText("");
        }
        if (!TextUtils.isEmpty(bean.locationName)) {
            holder.dakaAddressTv.setVisibility(View.VISIBLE);
            holder.dakaAddressTv.setText(bean.locationName);
        }else{
            holder.dakaAddressTv.setVisibility(View.GONE);
        }
        // status picks the background: "0" blue, "1" yellow, "2" red; state then picks the
        // start-of-work ("0") or end-of-work ("1") wording.
        if(!TextUtils.isEmpty(bean.status)){
            holder.tv_tip.setVisibility(View.VISIBLE);
            if(bean.status.equals("0")){
                if("0".equals(bean.state)){
                    holder.tv_tip.setText("上班正常");
                }else if("1".equals(bean.state)){
                    holder.tv_tip.setText("下班正常");
                }
                holder.tv_tip.setBackgroundResource( R.drawable.bg_round_solid_5_blue);
            }else if(bean.status.equals("1")){
                if("0".equals(bean.state)){
                    holder.tv_tip.setText("上班迟到");
                }else if("1".equals(bean.state)){
                    holder.tv_tip.setText("下班迟到");
                }
                holder.tv_tip.setBackgroundResource(R.drawable.bg_round_solid_yellow);
            }else if(bean.status.equals("2")){
                if("0".equals(bean.state)){
                    holder.tv_tip.setText("上班早退");
                }else if("1".equals(bean.state)){
                    holder.tv_tip.setText("下班早退");
                }
                holder.tv_tip.setBackgroundResource(R.drawable.bg_round_solid_red);
            }
        }else{
            holder.tv_tip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.photoPath)) {
            String imageUrl = null;
            // Photos whose source is "phone" and all other photos are served from different base
            // URLs; photoPath is appended as is.
            if ("phone".equals(bean.source)) {
                imageUrl = Api.IMAGE_DOMAIN_URL + bean.photoPath;
            }else {
                imageUrl = Api.IMAGE_KQ_DOMAIN_URL + bean.photoPath;
            }
            ImageLoader.getInstance()
                    .loadCircleImage(mContext, imageUrl, holder.imageIv, R.drawable.empavatar_normal,
                            R.drawable.empavatar_normal);
            final String finalImageUrl = imageUrl;
            holder.imageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picture viewer is handed the photo through the static
                    // Global.BigPictureShowList, replaced here by a fresh one-item list just
                    // before the activity starts.
                    Global.BigPictureShowList = new ArrayList<CommonPicture>();
                    Global.BigPictureShowList.clear();
                    CommonPicture picture = new CommonPicture();
                    picture.path = finalImageUrl;
                    Global.BigPictureShowList.add(picture);
                    BigPictureShowActivity.startActivity(mContext, 0);
                }
            });
        } else {
            // Cancels any Glide request still bound to this recycled view so a late load cannot
            // replace the default avatar, and drops the click handler left by an earlier record.
            Glide.with(mContext).clear(holder.imageIv);
            holder.imageIv.setImageResource(R.drawable.empavatar_normal);
            holder.imageIv.setOnClickListener(null);
            holder.imageIv.setClickable(false);
        }
        // Must match the bound record because onClick casts this tag back to DayKaoqin.
        holder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (DayKaoqin) v.getTag());
        }
    }

    public void setOnItemClickListener(DayKaoqinListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_iv)
        ImageView imageIv;

        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.daka_address_tv)
        TextView dakaAddressTv;

        @BindView(R.id.tv_tip)
        TextView tv_tip;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's view and its record.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DayKaoqin paihang);
    }
}
