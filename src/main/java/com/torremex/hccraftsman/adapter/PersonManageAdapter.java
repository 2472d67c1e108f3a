/*
 * Shows team members as rows with name, position, role label and up to three action buttons, and
 * forwards every tap to one listener with a type code. Whole-row taps go through the adapter's
 * onClick with code 0, using the bean stored as the row tag. The publish, manage and exit buttons
 * get per-row listeners with codes 1, 2 and 3. A member whose jobs value is non-null shows only
 * the publish button, with different text from the other rows.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.PersonmanageModel;

import java.util.ArrayList;
import java.util.List;

public class PersonManageAdapter extends RecyclerView.Adapter<PersonManageAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Replaced wholesale by setItems; a null list gives a count of zero.
     */
    private List<PersonmanageModel.DataBean> mList = new ArrayList<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_public)
        TextView tv_public;
        @BindView(R.id.tv_manage)
        TextView tv_manage;
        @BindView(R.id.tv_exit)
        TextView tv_exit;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.viewone)
        View viewone;
        @BindView(R.id.viewtwo)
        View viewtwo;
        @BindView(R.id.tv_gw)
        TextView tv_gw;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    private Context mContext;

    public PersonManageAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<PersonmanageModel.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_manage, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter handles whole-row taps; button taps get their own listeners in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PersonmanageModel.DataBean bean = mList.get(position);
        // Non-null jobs hides the exit and manage buttons and viewone and viewtwo; other rows show
        // all three buttons with the other publish text.
        if (bean.getJobs() != null) {
            holder.tv_exit.setVisibility(View.GONE);
            holder.tv_manage.setVisibility(View.GONE);
            holder.tv_public.setVisibility(View.VISIBLE);
            holder.tv_public.setText("我的发布");
            holder.viewone.setVisibility(View.GONE);
            holder.viewtwo.setVisibility(View.GONE);
        } else {
            holder.tv_public.setText("他的发布");
            holder.tv_exit.setVisibility(View.VISIBLE);
            holder.tv_manage.setVisibility(View.VISIBLE);
            holder.tv_public.setVisibility(View.VISIBLE);
        }

        if (bean.getRealName() != null) {
            holder.tv_name.setText(bean.getRealName());
        }
        // A null position falls back to the placeholder text.
        if (bean.getTeamJobName() != null) {
            holder.tv_gw.setText(bean.getTeamJobName());
        } else {
            holder.tv_gw.setText("职位");
        }

        // A non-empty jobs value gives the admin label, while an empty string or null gives the
        // staff label, so jobs "" and jobs null both show the staff label.
        if (bean.getJobs() != null) {
            if (bean.getJobs().length() > 0) {
                holder.tv_type.setText("管理员");
            } else {
                holder.tv_type.setText("职员");
            }
        } else {
            holder.tv_type.setText("职员");
        }

        holder.itemView.setTag(bean);

        // Each bind attaches new listeners that capture this row's bean, so a recycled holder
        // reports the record it now shows. Codes are 1 for publish, 2 for manage and 3 for exit.
        holder.tv_public.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, bean, 1);
            }
        });

        holder.tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, bean, 3);
            }
        });

        holder.tv_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, bean, 2);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // Code 0 marks a tap on the row itself rather than on one of its buttons.
            mOnItemClickListener.onItemClick(view, (PersonmanageModel.DataBean) view.getTag(), 0);
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public static interface OnRecyclerViewItemClickListener {
        /**
         * type is 0 for the row, 1 for publish, 2 for manage and 3 for exit, as passed by the
         * listeners set in onBindViewHolder.
         */
        void onItemClick(View view, PersonmanageModel.DataBean data, int type);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }
}
