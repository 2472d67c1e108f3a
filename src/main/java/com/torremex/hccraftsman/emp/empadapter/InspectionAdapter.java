/*
 * Shows inspection report entries as rows of a RecyclerView and passes row taps to one listener.
 * setItems swaps in a new list and redraws every row. onCreateViewHolder inflates a row and
 * registers the adapter itself as that row's click listener. onBindViewHolder fills the four texts
 * and stores the entry in the row's tag. onClick reads the tag back, so a tap delivers the entry
 * most recently bound to the tapped row.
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
import com.torremex.hccraftsman.emp.empmodel.InspectionEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能描述：安全巡检分部报告
 */
public class InspectionAdapter extends RecyclerView.Adapter<InspectionAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * This is the backing list. setItems stores the caller's list reference as it is, and getItems
     * returns that same object.
     */
    private List<InspectionEntity> mList = new ArrayList<>();
    /**
     * It is used only to resolve status colours from resources.
     */
    private Context mContext;

    /**
     * This stays null until setOnItemClickListener is called, and taps are ignored while it is
     * null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public InspectionAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<InspectionEntity> list) {
        mList = list;
        // The whole list is redrawn, because no finer change information is passed in.
        notifyDataSetChanged();
    }

    public List<InspectionEntity> getItems() {
        return mList;
    }

    @Override
    public InspectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.empitem_inspection_list, parent, false);
        InspectionAdapter.ViewHolder holder = new InspectionAdapter.ViewHolder(view);
        // The adapter is the single listener for every row. The row's identity comes from the tag
        // set in onBindViewHolder, not from the holder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final InspectionAdapter.ViewHolder holder, int position) {
        InspectionEntity inspectionEntity = mList.get(position);
        // An empty or null descs clears the text, so a recycled row does not show the previous
        // entry's name.
        if (!TextUtils.isEmpty(inspectionEntity.descs)) {
            holder.tvInspectionName.setText(inspectionEntity.descs);
        } else {
            holder.tvInspectionName.setText("");
        }
        if (!TextUtils.isEmpty(inspectionEntity.reportName)) {
            holder.tvInspectionPerson.setText(inspectionEntity.reportName);
        } else {
            holder.tvInspectionPerson.setText("");

        }
        if (!TextUtils.isEmpty(inspectionEntity.reportDate)) {
            String reportDate = inspectionEntity.reportDate;
            // Only the month and day are shown. The month field in "yyyy-MM-dd" is "07" and the
            // day is "05". Calendar's month is zero-based, so 6 + 1 gives 7, and the text is "7/5"
            // with no leading zeros.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // parse(String) reads from the start and accepts a matching prefix, so trailing
                // text after the day, such as a time, is ignored.
                Date date = sdf.parse(reportDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int iMonth = calendar.get(Calendar.MONTH) + 1;
                int iDay = calendar.get(Calendar.DAY_OF_MONTH);
                holder.tvInspectionDate.setText(iMonth + "/" + iDay);

            } catch (ParseException e) {
                // When parsing fails, the stack trace is printed and the date text is left
                // untouched.
                e.printStackTrace();
            }

        } else {
            holder.tvInspectionDate.setText("");
        }

        // Each status code picks a label and colour. "0" shows pending in orange, "1" awaiting
        // confirmation in blue, "2" or "3" completed in green, and "9" timed out in red. Any other
        // code, or an empty one, leaves the text and colour as they were.
        if (!TextUtils.isEmpty(inspectionEntity.status)) {
            if ("0".equals(inspectionEntity.status)) {
                holder.tvInspectionResult.setText("待处理");
                holder.tvInspectionResult.setTextColor(mContext.getResources().getColor(R.color.orange));

            } else if ("1".equals(inspectionEntity.status)) {
                holder.tvInspectionResult.setText("待确认");
                holder.tvInspectionResult.setTextColor(mContext.getResources().getColor(R.color.blue));

            } else if ("2".equals(inspectionEntity.status) || "3".equals(inspectionEntity.status)) {
                holder.tvInspectionResult.setText("已完成");
                holder.tvInspectionResult.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if ("9".equals(inspectionEntity.status)) {
                holder.tvInspectionResult.setText("已超时");
                holder.tvInspectionResult.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }
        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(inspectionEntity);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (InspectionEntity) v.getTag());
        }
    }

    /**
     * Holds the row's four text views. ButterKnife.bind fills them through the matching
     * _ViewBinding class when the holder is built.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_inspection_name)
        TextView tvInspectionName;
        @BindView(R.id.tv_inspection_person)
        TextView tvInspectionPerson;
        @BindView(R.id.tv_inspection_date)
        TextView tvInspectionDate;
        @BindView(R.id.tv_inspection_result)
        TextView tvInspectionResult;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The callback receives the tapped row view and the InspectionEntity stored in that row's tag.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, InspectionEntity data);
    }

    /**
     * 得到集合的长度.
     *
     * @return 长度
     */
    @Override
    public int getItemCount() {
        // A null list passed to setItems is counted as empty, so no row is bound.
        return mList != null ? mList.size() : 0;
    }
}
