/*
 * Shows people in a RecyclerView, one row per PersonDetailModel.DataBean. Worker details come from
 * getWorkVO, and project details from the first entry of getProList. Clicks reach the listener in
 * two ways. The adapter listens on every row view and reads the entry from the row's tag. Each
 * bind also attaches a listener to the row's linearAll view, which passes its entry directly.
 * setItems swaps the list reference and redraws every row.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.PersonDetailModel;
import com.torremex.hccraftsman.utils.Api;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FindPersonListAdapter extends RecyclerView.Adapter<FindPersonListAdapter.ViewHolder> implements View.OnClickListener {
    private List<PersonDetailModel.DataBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    private int mType;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_teamNum)
        TextView tvTeamNum;
        @BindView(R.id.linear_team)
        LinearLayout linearTeam;
        @BindView(R.id.tv_updatetime)
        TextView tvUpdatetime;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_jobType)
        TextView tvJobType;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_pjname)
        TextView tv_pjname;
        @BindView(R.id.linear_all)
        LinearLayout linearAll;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public FindPersonListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<PersonDetailModel.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Stores a type value from the caller alongside the list.
     */
    public void setActivityType(int mType) {
        this.mType = mType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_person, parent, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PersonDetailModel.DataBean me = mList.get(position);
        // Every value below is read through getWorkVO(), so each entry must carry one.
        holder.tvName.setText(me.getWorkVO().getName());

        if (!TextUtils.isEmpty("" + me.getWorkVO().getAge())) {
            // The age is shown with "岁" appended; for example, an age of 30 is shown as "30岁".
            holder.tvAge.setText("" + me.getWorkVO().getAge() + "岁");
        }
        // A non-empty photo path is appended to Api.IMAGE_DOMAIN_URL to form the address Glide
        // loads. Otherwise the bundled headportrait drawable is loaded, so a recycled row never
        // keeps the previous person's picture.
        if (!TextUtils.isEmpty(me.getWorkVO().getFacephoto())) {
            Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + me.getWorkVO().getFacephoto()).into(holder.ivImg);
        } else {
            Glide.with(mContext).load(R.drawable.headportrait).into(holder.ivImg);
        }
        if (!TextUtils.isEmpty(me.getWorkVO().getSex())) {
            holder.tv_sex.setText(me.getWorkVO().getSex());
        } else {
            holder.tv_sex.setText("");
        }
        // The ID card number is shown in the tvJobType view, prefixed with "身份证号:".
        if (!TextUtils.isEmpty(me.getWorkVO().getIdcard())) {
            holder.tvJobType.setText("身份证号:" + me.getWorkVO().getIdcard());
        } else {
            holder.tvJobType.setText("");
        }

        // Only the first project is shown. Its status is parsed as an integer: 0 gives "在职" on
        // green, and any other number gives "离职" on grey. A non-numeric status makes parseInt
        // throw a NumberFormatException.
        if (me.getProList().size() > 0) {
            holder.tv_pjname.setText(me.getProList().get(0).getName());
            holder.tvStatus.setVisibility(View.VISIBLE);
            if (Integer.parseInt(me.getProList().get(0).getStatus()) == 0) {
                holder.tvStatus.setText("在职");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_round_solid_greencolor);
            } else {
                holder.tvStatus.setText("离职");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_round_solid_greycolor);
            }
        } else {
            holder.tv_pjname.setText("暂无项目经历");
            // The status view is hidden here and made visible again in the other branch.
            holder.tvStatus.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind and replaces the one set for the row's previous
        // entry, so the captured me always matches the row.
        holder.linearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, me);
            }
        });

        // The adapter-level onClick reads this tag to find the entry of the clicked row.
        holder.itemView.setTag(me);
    }

    @Override
    public void onClick(View view) {
        // When no listener is set, clicks on the row view are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (PersonDetailModel.DataBean) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.mOnItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Receives the clicked view and the person entry bound to its row.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PersonDetailModel.DataBean data);
    }
}
