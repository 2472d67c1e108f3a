/*
 * Lists local inspection records as RecyclerView rows and sends row taps to a listener. setItems
 * swaps the backing list and redraws. onCreateViewHolder makes the adapter each row's click
 * listener. onBindViewHolder fills title, coloured status, initiator, handlers and report date,
 * then tags the row with its record. onClick reads that tag, so the listener gets the record most
 * recently bound to the tapped row.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.LocalAffairsSupervise;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：属地巡检
 */
public class LocalAffairsSuperviseAdapter extends RecyclerView.Adapter<LocalAffairsSuperviseAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * setItems stores the caller's list reference here, and getItems returns it unchanged.
     */
    private List<LocalAffairsSupervise> mList = new ArrayList<>();
    /**
     * It is used only to resolve status colours.
     */
    private Context mContext;

    /**
     * This is null until setOnItemClickListener runs, and taps are ignored while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public LocalAffairsSuperviseAdapter(Context context) {
        this.mContext = context;
    }

    public List<LocalAffairsSupervise> getItems() {
        return mList;
    }

    public void setItems(List<LocalAffairsSupervise> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public LocalAffairsSuperviseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.empitem_lasl_list_view, parent, false);
        LocalAffairsSuperviseAdapter.ViewHolder holder = new LocalAffairsSuperviseAdapter.ViewHolder(view);
        // One listener serves all rows, and the tag set in onBindViewHolder tells rows apart.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final LocalAffairsSuperviseAdapter.ViewHolder holder, int position) {
        LocalAffairsSupervise localAffairsSupervise = mList.get(position);
        if (!TextUtils.isEmpty(localAffairsSupervise.title)) {
            holder.tvLaslName.setText(localAffairsSupervise.title);
        } else {
            // Clearing the title on empty input keeps a recycled row from showing the previous
            // record's title.
            holder.tvLaslName.setText("");
        }
        // The status string itself is displayed, and it picks the colour. Unprocessed and timed
        // out are red, processing is blue, awaiting confirmation is orange, completed is green,
        // and awaiting rectification is yellow. Any other non-empty string, or an empty one, sets
        // neither text nor colour, so the view keeps its earlier content.
        if (!TextUtils.isEmpty(localAffairsSupervise.statusStr)) {
            if ("未处理".equals(localAffairsSupervise.statusStr)) {
                holder.tvLaslStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.tvLaslStatus.setText(localAffairsSupervise.statusStr);
            } else if ("已超时".equals(localAffairsSupervise.statusStr)) {
                holder.tvLaslStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.tvLaslStatus.setText(localAffairsSupervise.statusStr);
            } else if ("处理中".equals(localAffairsSupervise.statusStr)) {
                holder.tvLaslStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.tvLaslStatus.setText(localAffairsSupervise.statusStr);
            } else if ("待确认".equals(localAffairsSupervise.statusStr)) {
                holder.tvLaslStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
                holder.tvLaslStatus.setText(localAffairsSupervise.statusStr);
            } else if ("已完成".equals(localAffairsSupervise.statusStr)) {
                holder.tvLaslStatus.setTextColor(mContext.getResources().getColor(R.color.green));
                holder.tvLaslStatus.setText(localAffairsSupervise.statusStr);
            } else if ("待整改".equals(localAffairsSupervise.statusStr)) {
                holder.tvLaslStatus.setTextColor(mContext.getResources().getColor(R.color.yellow));
                holder.tvLaslStatus.setText(localAffairsSupervise.statusStr);
            }
        }
        if (!TextUtils.isEmpty(localAffairsSupervise.reportUserName)) {
            // The initiator label prefix is always written, followed by the name when one is
            // present.
            holder.tvLaslFqr.setText("发起人：" + localAffairsSupervise.reportUserName);

        } else {
            holder.tvLaslFqr.setText("发起人：");

        }
        if (!TextUtils.isEmpty(localAffairsSupervise.processUserNames)) {
            // processUserNames is shown as one string after the handler label, with no splitting.
            holder.tvLaslClr.setText("处理人：" + localAffairsSupervise.processUserNames);

        } else {
            holder.tvLaslClr.setText("处理人：");

        }
        if (!TextUtils.isEmpty(localAffairsSupervise.reportDate)) {
            // reportDate is shown verbatim, with no date parsing.
            holder.tvLaslDate.setText(localAffairsSupervise.reportDate);

        } else {
            holder.tvLaslDate.setText("");
        }
        // onClick passes this tag to the listener, so it is refreshed on every bind.
        holder.itemView.setTag(localAffairsSupervise);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (LocalAffairsSupervise) v.getTag());
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * The callback receives the tapped row view and the record stored in its tag.
         */
        void onItemClick(View view, LocalAffairsSupervise data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 得到集合的长度.
     *
     * @return 长度
     */
    @Override
    public int getItemCount() {
        // A null list passed to setItems yields zero rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the five row text views, which ButterKnife.bind fills through
     * LocalAffairsSuperviseAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lasl_name)
        TextView tvLaslName;
        @BindView(R.id.tv_lasl_status)
        TextView tvLaslStatus;
        @BindView(R.id.tv_lasl_fqr)
        TextView tvLaslFqr;
        @BindView(R.id.tv_lasl_clr)
        TextView tvLaslClr;
        @BindView(R.id.tv_lasl_date)
        TextView tvLaslDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
