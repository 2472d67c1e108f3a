/*
 * Lists EnrollStatus recruitment entries with type, title, salary, location, distance, date, a
 * state label and a status button. A row tap goes through onClick to the item listener, while the
 * status button goes to a separate MyClickListener and carries the row position instead.
 * setActivityType picks the button's form for every row, so it belongs before setItems or before
 * the next redraw. onBindViewHolder converts the raw fields: it turns distance into meters or
 * kilometres and maps recruitFlag codes to label text.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.EnrollStatus;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class EnrollStatusAdapter
        extends RecyclerView.Adapter<EnrollStatusAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<EnrollStatus> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Read by onBindViewHolder for the status view. Value 1 shows 查看合同, value 2 depends on
     * recruitFlag, and any other value leaves that view as it was.
     */
    public int mType;
    /**
     * Shared by every row's status view. The view it receives is tagged with the row position, not
     * the item.
     */
    private MyClickListener clickListener;

    public EnrollStatusAdapter(Context context,MyClickListener clickListener) {
        mContext = context;
        this.clickListener=clickListener;
    }

    public void setActivityType(int type) {
        mType = type;
    }

    /**
     * Keeps the caller's list itself, not a copy. A null list gives zero rows through
     * getItemCount.
     */
    public void setItems(List<EnrollStatus> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_enroll_status_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnrollStatus item = mList.get(position);
        int activityType = mType;
        if (!TextUtils.isEmpty(item.workTypeName)) {
            holder.tvEsType.setText(item.workTypeName);
        }
        if (!TextUtils.isEmpty(item.title)) {
            holder.tvEsName.setText(item.title);
        }
        holder.tvEsSalary.setText(item.salary + "/" + OtherUtils.filterUnitName2(item.settleTypeName));
        if (!TextUtils.isEmpty(item.locationName)) {
            holder.tvEsLocation.setText(item.locationName);
        }
        if (!TextUtils.isEmpty(item.distance)) {
            // Distance is parsed with Utils.toFloat and read as meters. A value of 850 stays below
            // 1000 and is shown with 米. A value of 2500, or exactly 1000, takes the else branch,
            // so 2.5 (or 1) is passed to keepTwoPoint and shown with 公里.
            if (Utils.toFloat(item.distance) < 1000) {
                holder.tvEsDistance.setText("距您" + Utils.keepTwoPoint(Utils.toFloat(item.distance)) + "米");
            } else {
                holder.tvEsDistance.setText("距您" + Utils.keepTwoPoint(Utils.toFloat(item.distance) / 1000) + "公里");
            }
        } else {
            // An empty or null distance shows the fixed text 未知 instead.
            holder.tvEsDistance.setText("未知");
        }
        if (!TextUtils.isEmpty(item.validDate)) {
            holder.tvEsTime.setText(item.validDate);
        }
        // Flags 0, 1 and 2 choose the label text. Any non-empty flag, including other values, also
        // gets the common_gray6 text color and line_gray background.
        if (!TextUtils.isEmpty(item.recruitFlag)) {
            if (item.recruitFlag.equals("0")) {
                holder.tvEsLabel.setText("已关闭");
            } else if (item.recruitFlag.equals("1")) {
                holder.tvEsLabel.setText("发布中");
            } else if (item.recruitFlag.equals("2")) {
                holder.tvEsLabel.setText("已接收");
            }
            holder.tvEsLabel.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray6));
            holder.tvEsLabel.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_gray));
        }
        if (activityType == 1) {
            holder.tvEsStatus.setText("查看合同");
            holder.tvEsStatus.setTextColor(mContext.getResources().getColor(R.color.text_color));
        } else if (activityType == 2) {
            // The equals call is made on the literal, so a null flag takes the visible branch.
            // Only the flag 0, labelled 已关闭, hides the status view.
            if ("0".equals(item.recruitFlag)) {
                holder.tvEsStatus.setVisibility(View.GONE);
            } else {
                // recycled holders may have been hidden by a closed item
                holder.tvEsStatus.setVisibility(View.VISIBLE);
                holder.tvEsStatus.setText("取消报名");
                holder.tvEsStatus.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
        // The status view is tagged with the adapter position, so clickListener must treat its tag
        // as an Integer index into the list given to setItems. The item itself stays on itemView.
        holder.tvEsStatus.setTag(position);
        holder.tvEsStatus.setOnClickListener(clickListener);
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Only row views use this handler, and their tag is the EnrollStatus. The status view
            // is routed to clickListener instead, since its Integer tag would fail this cast.
            mOnItemClickListener.onItemClick(v, (EnrollStatus) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, EnrollStatus data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_es_type)
        TextView tvEsType;
        @BindView(R.id.tv_es_name)
        TextView tvEsName;
        @BindView(R.id.tv_es_salary)
        TextView tvEsSalary;
        @BindView(R.id.tv_es_location)
        TextView tvEsLocation;
        @BindView(R.id.tv_es_distance)
        TextView tvEsDistance;
        @BindView(R.id.tv_es_time)
        TextView tvEsTime;
        @BindView(R.id.tv_es_label)
        TextView tvEsLabel;
        @BindView(R.id.tv_es_status)
        TextView tvEsStatus;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields through the matching binding class, so they
            // must not be private.
            ButterKnife.bind(this, view);
        }
    }
}
