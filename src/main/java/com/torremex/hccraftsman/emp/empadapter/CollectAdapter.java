/*
 * Renders collected worker records as a striped RecyclerView table with a 1-based row number,
 * name, a partly masked ID card number and the collection date. setItems swaps in the list and
 * redraws it. Row taps go through one shared click handler that reads the CollectEntity stored as
 * the row view's tag and forwards it to the listener set by setOnItemClickListener.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.CollectEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 劳务人员采集Adapter
 */

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> implements View.OnClickListener {


    private Context mContext;

    public CollectAdapter(Context context) {
        this.mContext=context;
    }

    /**
     * Starts empty. setItems keeps the given list itself, and a null list makes getItemCount
     * return 0, so no row is bound.
     */
    private List<CollectEntity> mList = new ArrayList<>();

    public List<CollectEntity> getItems() {
        return mList;
    }

    public void setItems(List<CollectEntity> list) {
        mList = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_collect_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Set once per row view. Because it reads the tag at click time, a recycled row reports
        // the item it currently shows.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final CollectEntity cm = mList.get(position);
        holder.tvCollectPposition.setText((position + 1) + "");
        if (position % 2 == 0) {
            holder.llCollect.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.llCollect.setBackgroundColor(mContext.getResources().getColor(R.color.table_header_gray));
        }
        if (!TextUtils.isEmpty(cm.name)) {
            holder.tvCollectName.setText(cm.name);
        } else {
            holder.tvCollectName.setText("");
        }
        if (!TextUtils.isEmpty(cm.idCard)) {
            // Only 15- or 18-character values are masked, keeping the first four characters and
            // everything from index 14. An 18-character value becomes 4 + 8 stars + 4 = 16
            // characters, and a 15-character one becomes 4 + 8 stars + 1 = 13. Any other length is
            // shown unchanged.
            if(cm.idCard.length() == 15|| cm.idCard.length() == 18 ) {
                String idCard=cm.idCard.substring(0, 4) + "********" + cm.idCard.substring(14);
                holder.tvCollectIdcard.setText(idCard);
            }else{
                holder.tvCollectIdcard.setText(cm.idCard);
            }
        } else {
            holder.tvCollectIdcard.setText("");
        }
        if (!TextUtils.isEmpty(cm.collectDate)) {
            holder.tvCollectDate.setText(cm.collectDate);
        } else {
            holder.tvCollectDate.setText("");
        }

        // Stored last so onClick can cast the tag back to CollectEntity. If no listener is set,
        // taps are ignored.
        holder.itemView.setTag(cm);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (CollectEntity) v.getTag());
        }
    }

    //2、定义一个回调接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CollectEntity data);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //3、创建set方法（方便调用）
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // Guards against setItems(null), which replaces the initial empty list.
        if (mList != null)
            return mList.size();
        else
            return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_collect_position)
        TextView tvCollectPposition;
        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.tv_collect_idcard)
        TextView tvCollectIdcard;
        @BindView(R.id.tv_collect_date)
        TextView tvCollectDate;
        @BindView(R.id.ll_collect)
        LinearLayout llCollect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
