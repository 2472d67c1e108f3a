/*
 * Shows BookParkDateModel entries as date cells, each with a weekday and a shortened date, and
 * passes taps on to a listener. setItems replaces the list and redraws everything.
 * onBindViewHolder paints a cell blue when its model is checked and gray otherwise, then stores
 * the model as the cell's tag. onClick is attached to every cell root when the cell is created; it
 * reads that tag back and hands the model to the registered listener. Selection state lives in the
 * models themselves, not in the adapter.
 */
package com.torremex.hccraftsman.adapter;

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
import com.torremex.hccraftsman.model.BookParkDateModel;

import java.util.ArrayList;
import java.util.List;

public class BookParkDateAdapter extends RecyclerView.Adapter<BookParkDateAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty so getItemCount works before setItems is called. setItems may later replace it
     * with null, which getItemCount treats as zero items.
     */
    private List<BookParkDateModel> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public BookParkDateAdapter(Context context) {
        mContext = context;
    }

    public void setItems(final List<BookParkDateModel> list) {
        // The list is kept by reference, not copied, so later changes made by the caller appear on
        // the next bind.
        mList = list;
        notifyDataSetChanged();
    }

    public List<BookParkDateModel> getList() {
        return mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_park_date, parent, false);
        final ViewHolder holder = new ViewHolder(v);
        // A single listener, the adapter itself, serves every cell. The model to report is found
        // through the view's tag rather than through the position.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BookParkDateModel model = mList.get(position);
        if (!TextUtils.isEmpty(model.getDate())) {
            // Drops the first five characters, so a value shaped like YYYY-MM-DD is shown as
            // MM-DD. A date shorter than five characters would make substring throw.
            holder.tv_date.setText(model.getDate().substring(5, model.getDate().length()));
        }
        if (!TextUtils.isEmpty(model.getWeekday())) {
            holder.tv_week.setText(model.getWeekday());
        }
        if (model.isCheck()) {
            holder.linear_bg.setBackgroundResource(R.drawable.bg_round_corner_line_dateblue);
            holder.tv_date.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.tv_week.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            holder.linear_bg.setBackgroundResource(R.drawable.bg_round_corner_line_dategray);
            holder.tv_date.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tv_week.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        // onClick depends on this tag. It is reset on every bind, so a recycled cell reports its
        // current model.
        holder.itemView.setTag(model);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps are ignored.
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (BookParkDateModel) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    // 自定义一个回调接口来实现Click事件
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, BookParkDateModel model);
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_week)
        TextView tv_week;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.linear_bg)
        LinearLayout linear_bg;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
