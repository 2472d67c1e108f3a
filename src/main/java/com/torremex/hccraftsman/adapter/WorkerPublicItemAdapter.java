/*
 * Shows posting entries in a RecyclerView, one inflated row per entry, filled with title, address,
 * salary, counts and up to three numbered sub-rows. The owner passes entries through setItems and
 * a tab index through setTabPos, and the tab index decides which of three action bars each row
 * shows. Taps on buttons inside a row go to the MyClickListener given at construction, with the
 * row's adapter position as the button's tag. Taps on the row itself go to the optional
 * OnRecyclerViewItemClickListener, with the entry stored as the row's tag.
 */
package com.torremex.hccraftsman.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.WorkerPublicItemModel;

import java.util.ArrayList;
import java.util.List;

public class WorkerPublicItemAdapter extends RecyclerView.Adapter<WorkerPublicItemAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Holds the list reference passed to setItems. If that list is null, getItemCount reports zero
     * rows.
     */
    private List<WorkerPublicItemModel.DataBean.PageInfoBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Read only in onBindViewHolder: 0 shows llPublic, 1 shows llClose, and any other value shows
     * ll_sq.
     */
    private int mTabPos;

    /**
     * One listener for every button in every row. Handlers tell rows apart by the Integer position
     * stored in each button's tag.
     */
    private MyClickListener clickListener;


    public WorkerPublicItemAdapter(Context mContext, MyClickListener listener) {
        this.mContext = mContext;
        clickListener = listener;
    }

    /**
     * Asks for no refresh by itself, so rows already on screen keep their old bar until they are
     * bound again, for example after setItems.
     */
    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change notice.
     */
    public void setItems(List<WorkerPublicItemModel.DataBean.PageInfoBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worker_public_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The row root reports taps to onClick, which reads the entry that onBindViewHolder puts
        // into this view's tag.
        view.setOnClickListener(this);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // RecyclerView passes a position in 0..getItemCount()-1, so mList is non-null and the
        // index is in range here.
        final WorkerPublicItemModel.DataBean.PageInfoBean.ListBean bean = mList.get(position);

        // Each text is set only when its value is non-empty. An empty value leaves the TextView as
        // it is.
        if (!TextUtils.isEmpty(bean.getWorkerTypeName())) {
            holder.tvPublicTitle.setText(bean.getWorkerTypeName());
        }
        // These three blocks are made visible on every bind, whatever the tab.
        holder.llPublicApply.setVisibility(View.VISIBLE);
        holder.llPublicEmploy.setVisibility(View.VISIBLE);
        holder.ll_public_lg.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getOddJobCount())){
            holder.tv_public_lg.setText(bean.getOddJobCount());
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            holder.tvPublicAdress.setText(bean.getAddress());
        }
        if (!TextUtils.isEmpty(bean.getSalary())) {
            holder.tvPublicSalary.setText(bean.getSalary());
        }
        // Concatenating with "" turns each count into its string form before it is shown.
        if (!TextUtils.isEmpty(bean.getSignCnt() + "")) {
            holder.tvPublicApply.setText(bean.getSignCnt() + "");
        }
        if (!TextUtils.isEmpty(bean.getRecruitCnt() + "")) {
            holder.tvPublicEmploy.setText(bean.getRecruitCnt() + "");
        }
        // Exactly one of the three bars is visible per row. For example, mTabPos 2 and mTabPos -1
        // both fall to the default and show ll_sq.
        switch (mTabPos) {
            case 0:
                holder.llPublic.setVisibility(View.VISIBLE);
                holder.llClose.setVisibility(View.GONE);
                holder.ll_sq.setVisibility(View.GONE);
                break;
            case 1:
                holder.llPublic.setVisibility(View.GONE);
                holder.llClose.setVisibility(View.VISIBLE);
                holder.ll_sq.setVisibility(View.GONE);
                break;
            default:
                holder.llPublic.setVisibility(View.GONE);
                holder.llClose.setVisibility(View.GONE);
                holder.ll_sq.setVisibility(View.VISIBLE);
                break;

        }
        // Sub-rows follow list order. For a two-element list, rows one and two are visible and row
        // three is gone.
        if (bean.getProCarList()!=null){
            if (bean.getProCarList().size() > 0) {
                switch (bean.getProCarList().size()) {
                    case 1:
                        holder.linear_carone.setVisibility(View.VISIBLE);
                        holder.linear_cartwo.setVisibility(View.GONE);
                        holder.linear_carthree.setVisibility(View.GONE);
                        // In the single-element case an empty number hides row one, so no sub-row
                        // shows at all.
                        if (!TextUtils.isEmpty(bean.getProCarList().get(0).getNumber())) {
                            holder.tv_carone.setText(bean.getProCarList().get(0).getNumber());
                        }else {
                            holder.linear_carone.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        holder.linear_carone.setVisibility(View.VISIBLE);
                        holder.linear_cartwo.setVisibility(View.VISIBLE);
                        holder.linear_carthree.setVisibility(View.GONE);
                        holder.tv_carone.setText(bean.getProCarList().get(0).getNumber());
                        holder.tv_cartwo.setText(bean.getProCarList().get(1).getNumber());
                        break;
                    case 3:
                        holder.linear_carone.setVisibility(View.VISIBLE);
                        holder.linear_cartwo.setVisibility(View.VISIBLE);
                        holder.linear_carthree.setVisibility(View.VISIBLE);
                        holder.tv_carone.setText(bean.getProCarList().get(0).getNumber());
                        holder.tv_cartwo.setText(bean.getProCarList().get(1).getNumber());
                        holder.tv_carthree.setText(bean.getProCarList().get(2).getNumber());
                        break;
                }
            }else {
                holder.linear_carone.setVisibility(View.GONE);
                holder.linear_cartwo.setVisibility(View.GONE);
                holder.linear_carthree.setVisibility(View.GONE);
            }
        }else {
            holder.linear_carone.setVisibility(View.GONE);
            holder.linear_cartwo.setVisibility(View.GONE);
            holder.linear_carthree.setVisibility(View.GONE);
        }

        // Each position is boxed into an Integer tag at bind time, and the shared listener reads
        // it back to find the entry in the owner's data.
        holder.llPublicApply.setTag(position);
        holder.llPublicApply.setOnClickListener(clickListener);
        holder.llPublicEmploy.setTag(position);
        holder.llPublicEmploy.setOnClickListener(clickListener);
        holder.ll_public_scan.setTag(position);
        holder.ll_public_scan.setOnClickListener(clickListener);
        holder.ll_public_more.setTag(position);
        holder.ll_public_more.setOnClickListener(clickListener);
        holder.llCloseEdit.setTag(position);
        holder.llCloseEdit.setOnClickListener(clickListener);
        holder.llCloseUpdate.setTag(position);
        holder.llCloseUpdate.setOnClickListener(clickListener);

        holder.ll_scan_idcard.setTag(position);
        holder.ll_scan_idcard.setOnClickListener(clickListener);
        holder.ll_scan_sq.setTag(position);
        holder.ll_scan_sq.setOnClickListener(clickListener);
        holder.ll_public_lg.setTag(position);
        holder.ll_public_lg.setOnClickListener(clickListener);
        holder.linear_addcar.setTag(position);
        holder.linear_addcar.setOnClickListener(clickListener);
        holder.linear_carone.setTag(position);
        holder.linear_carone.setOnClickListener(clickListener);
        holder.linear_cartwo.setTag(position);
        holder.linear_cartwo.setOnClickListener(clickListener);
        holder.linear_carthree.setTag(position);
        holder.linear_carthree.setOnClickListener(clickListener);
        // The row tag holds the entry object rather than a position, which is what the cast in
        // onClick expects.
        holder.itemView.setTag(bean);
    }

    /**
     * Optional. While it is null, taps on rows are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast holds because only row roots are registered with this listener, and
            // onBindViewHolder sets their tags to entries.
            mOnItemClickListener.onItemClick(v, (WorkerPublicItemModel.DataBean.PageInfoBean.ListBean) v.getTag());
        }
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        /**
         * Receives the tapped row view together with the entry bound to it.
         */
        void onItemClick(View view, WorkerPublicItemModel.DataBean.PageInfoBean.ListBean bean);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Field names and ids must match those used in the ViewBinding class, which fills these fields
     * when ButterKnife.bind runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_public_title)
        TextView tvPublicTitle;
        @BindView(R.id.tv_public_adress)
        TextView tvPublicAdress;
        @BindView(R.id.tv_public_salary)
        TextView tvPublicSalary;
        @BindView(R.id.ll_public_apply)
        LinearLayout llPublicApply;
        @BindView(R.id.ll_public_employ)
        LinearLayout llPublicEmploy;
        @BindView(R.id.tv_public_apply)
        TextView tvPublicApply;
        @BindView(R.id.tv_public_employ)
        TextView tvPublicEmploy;
        @BindView(R.id.ll_public_more)
        LinearLayout ll_public_more;
        @BindView(R.id.ll_public_scan)
        LinearLayout ll_public_scan;
        @BindView(R.id.ll_public)
        LinearLayout llPublic;
        @BindView(R.id.ll_close_edit)
        LinearLayout llCloseEdit;
        @BindView(R.id.ll_close_update)
        LinearLayout llCloseUpdate;
        @BindView(R.id.ll_close)
        LinearLayout llClose;
        @BindView(R.id.tv_public_lg)
        TextView tv_public_lg;
        @BindView(R.id.ll_sq)
        LinearLayout ll_sq;
        @BindView(R.id.ll_scan_idcard)
        LinearLayout ll_scan_idcard;
        @BindView(R.id.ll_scan_sq)
        LinearLayout ll_scan_sq;
        @BindView(R.id.ll_public_lg)
        LinearLayout ll_public_lg;
        @BindView(R.id.linear_addcar)
        LinearLayout linear_addcar;
        @BindView(R.id.linear_carone)
        LinearLayout linear_carone;
        @BindView(R.id.linear_cartwo)
        LinearLayout linear_cartwo;
        @BindView(R.id.linear_carthree)
        LinearLayout linear_carthree;
        @BindView(R.id.tv_carone)
        TextView tv_carone;
        @BindView(R.id.tv_cartwo)
        TextView tv_cartwo;
        @BindView(R.id.tv_carthree)
        TextView tv_carthree;

        /**
         * Binding runs once per holder, so the view lookups are not repeated on every bind.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
