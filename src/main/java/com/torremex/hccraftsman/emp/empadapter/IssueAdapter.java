/*
 * Lists issue entries in a RecyclerView. Each row shows a creation date, a delivery status and, on
 * success, a result date. setItems replaces the backing list and redraws all rows.
 * onBindViewHolder turns each entry's isExecute code into a status text and colour. Rows get no
 * click handling.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.IssueEntity;
import com.torremex.hccraftsman.emp.emputils.Utils;

import java.util.ArrayList;
import java.util.List;

public class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.ViewHolder> {
    /**
     * setItems replaces this with the caller's list reference, and getItems returns that same
     * object.
     */
    private List<IssueEntity> issueEntityList = new ArrayList<>();
    /**
     * It is used only to look up status colours.
     */
    private Context mContext;

    public IssueAdapter(Context context) {
        mContext = context;
    }

    public List<IssueEntity> getItems() {
        return issueEntityList;
    }

    public void setItems(List<IssueEntity> issueEntityList) {
        this.issueEntityList = issueEntityList;
        // Every row is redrawn after the swap.
        notifyDataSetChanged();
    }
    @Override
    public IssueAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.empitem_issue, viewGroup, false);
        IssueAdapter.ViewHolder holder = new IssueAdapter.ViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(final IssueAdapter.ViewHolder holder, int i) {

        IssueEntity issueEntity = issueEntityList.get(i);
        // createDate is shown as given, with no empty check or reformatting.
        holder.tv_issue_credatedate.setText(issueEntity.createDate);
        // Status and result date are set only when isExecute is non-empty by the project's
        // Utils.isEmpty. Otherwise both views keep what the row last showed.
        if (!Utils.isEmpty(issueEntity.isExecute)) {
            // isExecute must hold an integer string, because parseInt throws on anything else. 0
            // gives waiting for delivery in orange, 1 delivered in blue with resultDate, and -1
            // delivery failed in red. Any other number changes neither view.
            if (Integer.parseInt(issueEntity.isExecute)==0) {
                holder.tv_issue_status.setText("等待下发");
                holder.tv_issue_status.setTextColor(mContext.getResources().getColor(R.color.orange));
                holder.tv_issue_date.setText("");
            } else if (Integer.parseInt(issueEntity.isExecute)==1) {
                holder.tv_issue_status.setText("下发成功");
                holder.tv_issue_status.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.tv_issue_date.setText(issueEntity.resultDate);
            } else if (Integer.parseInt(issueEntity.isExecute)==-1) {
                holder.tv_issue_status.setText("下发失败");
                holder.tv_issue_status.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.tv_issue_date.setText("");
            }

        }
    }
    /**
     * Holds the row's three text views, which ButterKnife.bind fills through
     * IssueAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_issue_credatedate)
        TextView tv_issue_credatedate;
        @BindView(R.id.tv_issue_status)
        TextView tv_issue_status;
        @BindView(R.id.tv_issue_date)
        TextView tv_issue_date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * 得到集合的长度.
     *
     * @return 长度
     */
    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return issueEntityList != null ? issueEntityList.size() : 0;
    }
}
