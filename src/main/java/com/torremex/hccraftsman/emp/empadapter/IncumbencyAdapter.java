/*
 * Lists Incumbency entries as table rows with a one-based number, a team name and a count, on
 * alternating white and gray backgrounds. The value passed to setFlag decides both which count
 * field is shown and which type code is sent when the count is tapped. That tap opens
 * PresentWorkerListActivity for the entry, using the project id from setProjectId. A tap elsewhere
 * on the row goes through the shared onClick, which reads the entry from the row's tag and hands
 * it to the listener from setOnItemClickListener.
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
import com.torremex.hccraftsman.emp.empactivity.PresentWorkerListActivity;
import com.torremex.hccraftsman.emp.empmodel.Incumbency;

import java.util.ArrayList;
import java.util.List;

/**
 * @package name：com.torremex.hccraftsman.emp.empadapter
 */
public class IncumbencyAdapter extends RecyclerView.Adapter<IncumbencyAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<Incumbency> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Passed unchanged to PresentWorkerListActivity; it stays null if setProjectId is never
     * called.
     */
    private String mProjectId;
    /**
     * Read at bind time and again when a count is tapped, so it should be set before setItems; a
     * later change affects new taps even on rows already drawn.
     */
    private int flag;
    public List<Incumbency> getItems() {
        return mList;
    }

    public void setItems(List<Incumbency> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public IncumbencyAdapter(Context context) {
        this.mContext = context;
    }

    public void setProjectId(String projectId) {
        mProjectId=projectId;
    }
    public void setFlag(int flag) {
        this.flag=flag;
    }

    @Override
    public IncumbencyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_incumbency_list, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        //绑定点击事件
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IncumbencyAdapter.ViewHolder holder, final int position) {
        final Incumbency item = mList.get(position);

        //序号
        holder.tvIbPosition.setText("" + (position+1));
        //背景色
        if (position % 2 == 0) {
            // Even positions get white and odd ones gray, so rows 0, 1 and 2 come out white, gray,
            // white.
            holder.llIb.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.llIb.setBackgroundColor(mContext.getResources().getColor(R.color.table_header_gray));
        }

        //单位
        if (!TextUtils.isEmpty(item.teamName)) {
            holder.tvIbCn.setText(item.teamName);
        } else {
            holder.tvIbCn.setText("");
        }

        //人数
        if (flag == 1) {
            if (!TextUtils.isEmpty(item.zzCnt)) {
                holder.tvIbCount.setText(item.zzCnt);
            } else {
                holder.tvIbCount.setText("");
            }
        }else if (flag == 2) {
            if (!TextUtils.isEmpty(item.lineCnt)) {
                holder.tvIbCount.setText(item.lineCnt);
            } else {
                holder.tvIbCount.setText("");
            }
        }
        // A new listener is attached on each bind so that it captures this row's item rather than
        // one from an earlier binding of the recycled holder.
        holder.tvIbCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = "";
                // Flag 1 maps to type 0 and flag 2 to type 2; any other flag sends an empty type.
                if (flag == 1) {
                    type = "0";
                } else if (flag == 2) {
                    type = "2";
                }
                PresentWorkerListActivity.startActivity(mContext, 2, mProjectId, item.id, type, item.teamType);
            }
        });

        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Incumbency) v.getTag());
        }
    }

    /**
     * item监听
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Incumbency data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ib_position)
        TextView tvIbPosition;
        @BindView(R.id.tv_ib_cn)
        TextView tvIbCn;
        @BindView(R.id.tv_ib_count)
        TextView tvIbCount;
        @BindView(R.id.ll_ib)
        LinearLayout llIb;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
