/*
 * Shows a list of PayDetailed records as rows with avatar, name, daily pay, sex, age, work-type
 * label, amount and an evaluation action, and reports row taps to one registered listener.
 * setItems replaces the list and refreshes the view. onCreateViewHolder inflates a row and makes
 * the adapter its click handler, and onBindViewHolder fills the row and stores the record as the
 * row tag, which onClick reads back. recruitId and settleType are held only to be passed on when
 * an evaluation screen opens, so they should be set before rows are tapped.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.torremex.hccraftsman.activity.AddEnterpriseEvaluationActivity;
import com.torremex.hccraftsman.activity.LookEnterpriseEvaluationActivity;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.PayDetailed;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

public class PayDetailedAdapter extends RecyclerView.Adapter<PayDetailedAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Its widget fields are filled by ButterKnife.bind in the constructor, so they are usable as
     * soon as the holder exists.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_pd_head)
        ImageView ivPdHead;
        @BindView(R.id.tv_pd_name)
        TextView tvPdName;
        @BindView(R.id.tv_pd_unit)
        TextView tvPdUnit;
        @BindView(R.id.tv_pd_sex)
        TextView tvPdSex;
        @BindView(R.id.tv_pd_age)
        TextView tvPdAge;
        @BindView(R.id.tv_pd_label)
        TextView tvPdLabel;
        @BindView(R.id.tv_pd_amount)
        TextView tvPdAmount;
        @BindView(R.id.tv_eva)
        TextView tvEva;
        @BindView(R.id.ll_eva)
        LinearLayout llEva;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Rows in display order; setItems replaces the reference rather than copying, so the caller's
     * list is what is shown.
     */
    private List<PayDetailed> mList = new ArrayList<>();
    /**
     * Passed with each row's id to both evaluation screens; stays null if setRecruitId is never
     * called.
     */
    private String recruitId;
    private String settleType;

    private Context mContext;

    public PayDetailedAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list is tolerated by getItemCount, which then reports zero rows.
     */
    public void setItems(List<PayDetailed> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setRecruitId(String recruitId) {
        this.recruitId = recruitId;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_detailed_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter handles taps on whole rows itself and finds the tapped record through the
        // tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PayDetailed pd = mList.get(position);

        // Paths that already contain an http or https scheme are loaded as given; any other
        // non-empty path is appended to Api.IMAGE_DOMAIN_URL, so "a/b.jpg" becomes
        // IMAGE_DOMAIN_URL + "a/b.jpg". The default avatar doubles as placeholder and error image.
        if (!TextUtils.isEmpty(pd.headPhoto)) {
            if (pd.headPhoto.contains("http://") || pd.headPhoto.contains("https://")) {
                ImageLoader.getInstance().loadCircleImage(mContext, pd.headPhoto, holder.ivPdHead, R.drawable.avatar_normal, R.drawable.avatar_normal);
            } else {
                ImageLoader.getInstance().loadCircleImage(mContext, Api.IMAGE_DOMAIN_URL + pd.headPhoto, holder.ivPdHead, R.drawable.avatar_normal, R.drawable.avatar_normal);
            }

        } else {
            holder.ivPdHead.setImageResource(R.drawable.avatar_normal);
        }

        // Fields left empty are cleared, so a recycled holder does not keep text from an earlier
        // row.
        if (!TextUtils.isEmpty(pd.name)) {
            holder.tvPdName.setText(pd.name);
        } else {
            holder.tvPdName.setText("");
        }
        if (!TextUtils.isEmpty(pd.paidPay)) {
            // Daily pay gets a per-day suffix, so paidPay "300" shows as "300/天".
            holder.tvPdUnit.setText(pd.paidPay + "/天");
        } else {
            holder.tvPdUnit.setText("");
        }

        if (!TextUtils.isEmpty(pd.sex)) {
            // Sex code "1" and "2" map to the two labels; any other non-empty code shows the
            // unknown label, and an empty one clears the text.
            if (pd.sex.equals("1")) {
                holder.tvPdSex.setText(" 男 ");
            } else if (pd.sex.equals("2")) {
                holder.tvPdSex.setText(" 女 ");
            } else {
                holder.tvPdSex.setText("未知");
            }
        } else {
            holder.tvPdSex.setText("");
        }

        if (!TextUtils.isEmpty(pd.age)) {
            holder.tvPdAge.setText(pd.age);
        } else {
            holder.tvPdAge.setText("");
        }

        // The work-type label is hidden rather than emptied when there is no value, so it takes no
        // space in the row.
        if (!TextUtils.isEmpty(pd.workTypeName)) {
            holder.tvPdLabel.setText(pd.workTypeName);
            holder.tvPdLabel.setVisibility(View.VISIBLE);
        } else {
            holder.tvPdLabel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(pd.actualPay)) {
            holder.tvPdAmount.setText(pd.actualPay + "元");
        } else {
            holder.tvPdAmount.setText("");
        }

        // evaluated "0" opens the add-evaluation screen, any other non-empty value opens the view
        // screen with mode 1, and an empty value removes the click handler so a recycled row keeps
        // no earlier row's action.
        if (!TextUtils.isEmpty(pd.evaluated)) {
            if ("0".equals(pd.evaluated)) {
                holder.tvEva.setText("立即评价");
                // The listener captures this row's pd, so each bind replaces the previous handler
                // with one for the current record.
                holder.llEva.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddEnterpriseEvaluationActivity.startActivity(mContext, pd.id, recruitId, settleType);
                    }
                });
            } else {
                holder.tvEva.setText("查看评价");
                holder.llEva.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LookEnterpriseEvaluationActivity.startActivity(mContext,1,pd.id,recruitId,settleType);
                    }
                });
            }
        } else {
            holder.tvEva.setText("");
            holder.llEva.setOnClickListener(null);
        }

        // Read back by onClick to hand the tapped record to the listener.
        holder.itemView.setTag(pd);
    }

    @Override
    public void onClick(View view) {
        // Row taps are ignored until setOnItemClickListener has been called.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (PayDetailed) view.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PayDetailed data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }
}
