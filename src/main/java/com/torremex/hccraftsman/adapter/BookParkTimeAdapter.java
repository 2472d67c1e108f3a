/*
 * Shows BookParkTimeModel slots, each with a time range and a remaining-count label, for the date
 * held in dateSelect, and passes taps on to a listener. onBindViewHolder picks one of three looks:
 * blue for an available checked slot, gray for an available unchecked slot, and a muted unselected
 * style otherwise. A slot counts as available when isStatus is true. When dateSelect equals
 * DateUtil.getLastDate(0), DateUtil.belongCalendar must also return true for the current time
 * against the slot's bounds. Taps pass the model that was tagged on the cell during binding to the
 * listener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.BookParkTimeModel;
import com.torremex.hccraftsman.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookParkTimeAdapter extends RecyclerView.Adapter<BookParkTimeAdapter.ViewHolder> implements View.OnClickListener {

    private List<BookParkTimeModel> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Reassigned on every same-day bind and used only within that bind.
     */
    private SimpleDateFormat df;
    /**
     * Must be non-null before the first bind, because onBindViewHolder calls equals on it.
     */
    private String dateSelect;


    public BookParkTimeAdapter(Context context,String date) {
        mContext = context;
        dateSelect = date;
    }

    public void setItems(final List<BookParkTimeModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setDate(String date) {
        // Does not notify the adapter, so cells already on screen keep their old look until the
        // caller triggers a redraw, for example through setItems.
        dateSelect = date;
    }

    public List<BookParkTimeModel> getList() {
        return mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_park_time, parent, false);
        final ViewHolder holder = new ViewHolder(v);
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BookParkTimeModel model = mList.get(position);
        if (!TextUtils.isEmpty(model.getTime())) {
            holder.tv_time.setText(model.getTime());
        }
        if (!TextUtils.isEmpty(model.getParkNum())) {
            holder.tv_num.setText("余位:" + model.getParkNum());
        }
        // This branch also checks the current clock time. Any other dateSelect value relies on
        // isStatus alone.
        if (dateSelect.equals(DateUtil.getLastDate(0))) {//是当天
            // getTime must hold two parts separated by "~", such as "08:00~10:00". Without a "~"
            // the log line below throws ArrayIndexOutOfBoundsException, and a null time throws
            // even earlier.
            String[] Timecompare = model.getTime().split("~");
            Log.i("==时间", Timecompare[0] + "  " + Timecompare[1]);
            Date startDate = null, endDate = null, nowDate = null;
            df = new SimpleDateFormat("HH:mm");
            try {
                // Formatting and then re-parsing the current time drops the day part. nowDate,
                // startDate and endDate therefore share one base day and compare by hour and
                // minute only; for example, 09:30 falls between 08:00 and 10:00.
                nowDate = df.parse(df.format(new Date()));
                startDate = df.parse(Timecompare[0]);
                endDate = df.parse(Timecompare[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (DateUtil.belongCalendar(nowDate, startDate, endDate) && model.isStatus()) {//当前时间在范围内
                if (model.isCheck()) {
                    holder.linear_bg.setBackgroundResource(R.drawable.bg_round_corner_line_timeblue);
                    holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.blue));
                    holder.tv_num.setTextColor(mContext.getResources().getColor(R.color.blue));
                } else {
                    holder.linear_bg.setBackgroundResource(R.drawable.bg_round_corner_line_timegray);
                    holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.gray));
                    holder.tv_num.setTextColor(mContext.getResources().getColor(R.color.gray));
                }
            } else {
                // Reached when belongCalendar returns false or the slot is unavailable; isCheck is
                // not consulted here.
                holder.linear_bg.setBackgroundResource(R.drawable.bg_round_corner_line_unselected);
                holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                holder.tv_num.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            }
        } else {//其它日期
            if (model.isStatus()) {
                if (model.isCheck()) {
                    holder.linear_bg.setBackgroundResource(R.drawable.bg_round_corner_line_timeblue);
                    holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.blue));
                    holder.tv_num.setTextColor(mContext.getResources().getColor(R.color.blue));
                } else {
                    holder.linear_bg.setBackgroundResource(R.drawable.bg_round_corner_line_timegray);
                    holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.gray));
                    holder.tv_num.setTextColor(mContext.getResources().getColor(R.color.gray));
                }
            } else {
                // Unavailable slots on other dates get the muted look, whatever isCheck says.
                holder.linear_bg.setBackgroundResource(R.drawable.bg_round_corner_line_unselected);
                holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                holder.tv_num.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            }

        }
        // onClick reads this tag, so the listener receives the model from the latest bind,
        // unavailable slots included.
        holder.itemView.setTag(model);
    }


    @Override
    public void onClick(View view) {
        // With no listener set, taps are dropped.
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (BookParkTimeModel) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    // 自定义一个回调接口来实现Click事件
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, BookParkTimeModel model);
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.linear_bg)
        LinearLayout linear_bg;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
