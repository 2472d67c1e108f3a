/*
 * Shows temporary-worker entries in a RecyclerView, one item_find_temporary_list row each, with
 * masked phone and ID number, avatar, sex and age, experience, health code, and latest nucleic
 * acid result and date. setItems installs the list and redraws. onCreateViewHolder inflates and
 * binds a row and makes the adapter its click handler. onBindViewHolder fills the views and tags
 * the row with its entry. Clicks reach the listener two ways: on the row through the tag read in
 * onClick, and on linearAll through a listener created on each bind that carries the entry
 * directly.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.TemporaryModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 短时务工查询
 */
public class FindTemporaryListAdapter extends RecyclerView.Adapter<FindTemporaryListAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Empty until setItems is called; it may then become the caller's list or null.
     */
    private List<TemporaryModel.DataBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int mType;

    public FindTemporaryListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row.
     */
    public void setItems(List<TemporaryModel.DataBean.ListBean> listBeans) {
        mList = listBeans;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        mType = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_temporary_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TemporaryModel.DataBean.ListBean data = mList.get(position);
        if (!TextUtils.isEmpty(data.getName() + "")) {
            holder.tvName.setText(data.getName());
        }
        if (!TextUtils.isEmpty(data.getPhone() + "")) {
            // The phone here, and the ID number below, go through Utils.idPhoneMask and
            // Utils.idCardMask before being shown.
            holder.tv_phone.setText(Utils.idPhoneMask(data.getPhone()));
        }
        if (!TextUtils.isEmpty(data.getFacePhoto())) {
            // With a photo path, the image is loaded as a circle, with avatar_normal for both
            // drawable arguments. Without one, headportrait is loaded through Glide, so the
            // holder's earlier picture is replaced.
            ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL + data.getFacePhoto(), holder.ivImg, R.drawable.avatar_normal, R.drawable.avatar_normal);
        } else {
            Glide.with(mContext).load(R.drawable.headportrait).into(holder.ivImg);
        }
        if (!TextUtils.isEmpty(data.getIdcard())) {
            holder.tv_idcard.setText(Utils.idCardMask(data.getIdcard()));
        } else {
            // Cleared so that a recycled holder does not keep the previous entry's ID number.
            holder.tv_idcard.setText("");
        }

        // The view is hidden when sex is empty and shown again otherwise.
        if (!TextUtils.isEmpty(data.getSex())) {
            holder.tv_sexandyear.setVisibility(View.VISIBLE);
            // Sex and age share one view. For example, 男 and 28 give 男 | 28岁.
            holder.tv_sexandyear.setText(data.getSex() + " | " + data.getAge() + "岁");
        } else {
            holder.tv_sexandyear.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getExperienceSum())) {
            holder.tv_pjname.setText(data.getExperienceSum());
        }
        // Log.i rejects a null message, so the status is concatenated
        Log.i("==getHealthCodeStatus", "" + data.getHealthCodeStatus());
        if (!TextUtils.isEmpty(data.getHealthCodeStatus())) {
            Log.i("==getHealthCodeStatus1", data.getHealthCodeStatus());
            // Code 0 restores the default colour. For any unknown code, the text and colour from
            // the last use of the holder stay.
            switch (data.getHealthCodeStatus()) {
                case "0":
                    holder.tv_health.setText("暂无数据");
                    holder.tv_health.setTextColor(holder.healthDefaultColor);
                    break;
                case "1":
                    holder.tv_health.setText("绿码");
                    holder.tv_health.setTextColor(Color.GREEN);
                    break;
                case "2":
                    holder.tv_health.setText("黄码");
                    holder.tv_health.setTextColor(Color.YELLOW);
                    break;
                case "3":
                    holder.tv_health.setText("红码");
                    holder.tv_health.setTextColor(Color.RED);
                    break;
            }
        } else {
            Log.i("==getHealthCodeStatus2", "" + data.getHealthCodeStatus());
            holder.tv_health.setText("暂无数据");
            holder.tv_health.setTextColor(holder.healthDefaultColor);
        }

        if (!TextUtils.isEmpty(data.getNucleicAcidLastResult())) {
            // Result codes map to text: 0 gives 未知, 1 gives 阴性 and 2 gives 阳性. An empty result
            // prints 暂无数据.
            switch (data.getNucleicAcidLastResult()) {
                case "0":
                    holder.tv_health_result.setText("未知");
                    break;
                case "1":
                    holder.tv_health_result.setText("阴性");
                    break;
                case "2":
                    holder.tv_health_result.setText("阳性");
                    break;
            }
        } else {
            holder.tv_health_result.setText("暂无数据");
        }

        // The date string is shown as received. An empty value gives 暂无数据.
        if (!TextUtils.isEmpty(data.getNucleicAcidLastDate())) {
            holder.tv_health_time.setText(data.getNucleicAcidLastDate());
        } else {
            holder.tv_health_time.setText("暂无数据");
        }
        // A new listener replaces the old one on every bind, so it reports the entry most recently
        // bound to this holder. The listener can capture data because that variable is never
        // reassigned.
        holder.linearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, data);
            }
        });
        // Read back by onClick when the row itself is clicked.
        holder.itemView.setTag(data);
    }

    @Override
    public void onClick(View v) {
        // Row clicks made without a registered listener do nothing.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, ((TemporaryModel.DataBean.ListBean) v.getTag()));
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
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_idcard)
        TextView tv_idcard;
        @BindView(R.id.tv_pjname)
        TextView tv_pjname;
        @BindView(R.id.tv_sexandyear)
        TextView tv_sexandyear;
        @BindView(R.id.tv_health)
        TextView tv_health;
        @BindView(R.id.tv_health_result)
        TextView tv_health_result;
        @BindView(R.id.tv_health_time)
        TextView tv_health_time;
        @BindView(R.id.linear_all)
        LinearLayout linearAll;
        /**
         * The colour tv_health has from the layout. It is used to undo the green, yellow or red
         * set for an earlier entry.
         */
        int healthDefaultColor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any entry has recoloured the view, so it holds the
            // layout's own colour.
            healthDefaultColor = tv_health.getCurrentTextColor();
        }
    }

    /**
     * Gets the clicked view, either the row or linearAll, and the entry that view shows.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TemporaryModel.DataBean.ListBean dataBean);
    }
}
