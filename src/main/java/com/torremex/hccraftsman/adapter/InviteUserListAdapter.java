/*
 * Shows a list of invited users in a RecyclerView, one row per
 * InviteUserModel.DataBean.UserListBean. setItems stores the list and refreshes it.
 * onCreateViewHolder inflates a row, and its ViewHolder binds the row's views through ButterKnife.
 * onBindViewHolder fills in the photo, the text fields and up to three worker-type labels, and
 * hides the parts of the shared row layout this screen does not use. A tap on the row, or on its
 * update area, goes to the registered listener along with the user bean and a type code.
 */
package com.torremex.hccraftsman.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.InviteUserModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InviteUserListAdapter extends RecyclerView.Adapter<InviteUserListAdapter.ViewHolder> {

    /**
     * Held by reference: setItems swaps in the caller's list without copying it, and getItemCount
     * tolerates a null list.
     */
    private List<InviteUserModel.DataBean.UserListBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * May stay null. The click handlers check it at the moment of the tap, so a listener set after
     * binding is still reached.
     */
    private InviteUserListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public int mType;

    public InviteUserListAdapter(Context context) {
        mContext = context;
    }

    public void setActivityType(int type) {
        mType = type;
    }

    /**
     * notifyDataSetChanged makes every visible row rebind from the new list, because no finer
     * change information is given.
     */
    public void setItems(List<InviteUserModel.DataBean.UserListBean> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InviteUserListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflated with attachToRoot false because RecyclerView adds the row view to the parent
        // itself. viewGroup still supplies the layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sign_employ_worker_list, viewGroup, false);
        InviteUserListAdapter.ViewHolder vh = new InviteUserListAdapter.ViewHolder(view);
        return vh;

    }

    @SuppressLint({"SetTextI18n", "WrongConstant"})
    @Override
    public void onBindViewHolder(@NonNull final InviteUserListAdapter.ViewHolder viewHolder, int i) {

        InviteUserModel.DataBean.UserListBean sew = mList.get(i);

        // Rounds all four corners of the photo by 5 dp, converted to pixels through Utils.dip2px.
        // optionalTransform applies the rounding only where Glide can transform the loaded
        // resource type.
        RequestOptions options = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5.0F), CornerTransform.CornerType.ALL));


        if (TextUtils.isEmpty(sew.getFacePhoto())) {
            Glide.with(mContext).load(R.drawable.headportrait).apply(options).into(viewHolder.ivSewlPhoto);
        } else if (sew.getFacePhoto().contains("http://") || sew.getFacePhoto().contains("https://")) {
            Glide.with(mContext).load(sew.getFacePhoto()).apply(options).into(viewHolder.ivSewlPhoto);

        } else {
            Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + sew.getFacePhoto()).apply(options).into(viewHolder.ivSewlPhoto);
        }
        // An empty name, score, work age, region or date clears its view, so a recycled row does
        // not keep the previous user's value there.
        if (!TextUtils.isEmpty(sew.getName())) {
            viewHolder.tvSewlName.setText(sew.getName());
        } else {
            viewHolder.tvSewlName.setText("");
        }
        if (!TextUtils.isEmpty(sew.getEvaluateScore())) {
            // The score gets a unit suffix, so "4.5" is shown as "4.5分".
            viewHolder.tvSewlScore.setText(sew.getEvaluateScore() + "分");
        } else {
            viewHolder.tvSewlScore.setText("");
        }
        if (!TextUtils.isEmpty(sew.getAge() + "")) {
            viewHolder.tvSewlAge.setText(sew.getAge() + "岁");
        }
        if (!TextUtils.isEmpty(sew.getEntered())) {
            // The work-age value sits between a fixed prefix and suffix, so "3" becomes "工龄: 3年".
            viewHolder.tvSewlWorkerAge.setText("工龄: " + sew.getEntered() + "年");
        } else {
            viewHolder.tvSewlWorkerAge.setText("");
        }

        if (!TextUtils.isEmpty(sew.getRegion())) {
            viewHolder.tvSewlWorkerAdress.setText(sew.getRegion());

        } else {
            viewHolder.tvSewlWorkerAdress.setText("");
        }
        // Worker-type names arrive as one comma-separated string. Each piece becomes a label, and
        // the pieces are ordered by OtherUtils.SortByLengthComparator before they fill the first,
        // second and third label views.
        if (!TextUtils.isEmpty(sew.getWorkerTypeName())) {
            // Arrays.asList returns a fixed-size list backed by the split array, and
            // Collections.sort can still reorder it in place.
            List<String> list = Arrays.asList(sew.getWorkerTypeName().split(","));
            Collections.sort(list, new OtherUtils.SortByLengthComparator());

            // The number of pieces decides how many label views show. With "A,BB" the size is 2,
            // so labels one and two become visible with the sorted pieces and label three is
            // hidden.
            if (list.size() == 1) {
                viewHolder.tvWcLabelOne.setVisibility(View.VISIBLE);
                viewHolder.tvWcLabelTwo.setVisibility(View.GONE);
                viewHolder.tvWcLabelThree.setVisibility(View.GONE);
                viewHolder.tvWcLabelOne.setText(list.get(0));

            } else if (list.size() == 2) {
                viewHolder.tvWcLabelOne.setVisibility(View.VISIBLE);
                viewHolder.tvWcLabelTwo.setVisibility(View.VISIBLE);
                viewHolder.tvWcLabelThree.setVisibility(View.GONE);
                viewHolder.tvWcLabelOne.setText(list.get(0));
                viewHolder.tvWcLabelTwo.setText(list.get(1));

            } else if (list.size() == 3) {
                viewHolder.tvWcLabelOne.setVisibility(View.VISIBLE);
                viewHolder.tvWcLabelTwo.setVisibility(View.VISIBLE);
                viewHolder.tvWcLabelThree.setVisibility(View.VISIBLE);
                viewHolder.tvWcLabelOne.setText(list.get(0));
                viewHolder.tvWcLabelTwo.setText(list.get(1));
                viewHolder.tvWcLabelThree.setText(list.get(2));
            }
        } else {
            // With no worker types, all three labels are hidden so none of a previous row's labels
            // stay on screen.
            viewHolder.tvWcLabelOne.setVisibility(View.GONE);
            viewHolder.tvWcLabelTwo.setVisibility(View.GONE);
            viewHolder.tvWcLabelThree.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sew.getCollectDate())) {
            viewHolder.tvSewlDate.setText(sew.getCollectDate());
        } else {
            viewHolder.tvSewlDate.setText("");
        }
        // Applied on every bind because the row layout is shared: the cancel view gets fixed text,
        // and the divider, edit area and status text are hidden.
        viewHolder.tv_cancel.setText("取消邀请");
        viewHolder.tv_lineview.setVisibility(View.GONE);
        viewHolder.llOneEdit.setVisibility(View.GONE);
        viewHolder.tvSewlStatus.setVisibility(View.GONE);
        viewHolder.itemView.setTag(sew);
        // A tap on the update area reports type 1 with this row's bean. The bean is captured at
        // each bind, so a recycled row reports the user it was last bound to.
        viewHolder.llOneUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, sew, 1);
                }
            }
        });
        // A tap on the row body reports type 0.
        viewHolder.linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, sew, 0);
                }
            }
        });
    }

    public void setOnItemClickListener(InviteUserListAdapter.OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setItems(null) shows no rows instead of failing here.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_sewl_photo)
        ImageView ivSewlPhoto;
        @BindView(R.id.tv_sewl_name)
        TextView tvSewlName;
        @BindView(R.id.tv_lineview)
        View tv_lineview;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;
        @BindView(R.id.tv_sewl_status)
        TextView tvSewlStatus;
        @BindView(R.id.tv_sewl_score)
        TextView tvSewlScore;
        @BindView(R.id.tv_sewl_state)
        TextView tvSewlState;
        @BindView(R.id.tv_sewl_age)
        TextView tvSewlAge;
        @BindView(R.id.tv_sewl_worker_age)
        TextView tvSewlWorkerAge;
        @BindView(R.id.tv_sewl_worker_adress)
        TextView tvSewlWorkerAdress;
        @BindView(R.id.tv_wc_label_one)
        TextView tvWcLabelOne;
        @BindView(R.id.tv_wc_label_two)
        TextView tvWcLabelTwo;
        @BindView(R.id.tv_wc_label_three)
        TextView tvWcLabelThree;
        @BindView(R.id.tv_sewl_date)
        TextView tvSewlDate;
        @BindView(R.id.ll_one_edit)
        LinearLayout llOneEdit;
        @BindView(R.id.ll_one_update)
        LinearLayout llOneUpdate;
        @BindView(R.id.ll_one_close)
        LinearLayout llOneClose;
        @BindView(R.id.ll_one_del)
        LinearLayout llOneDel;
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.tv_one_line)
        TextView tvOneLine;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;
        @BindView(R.id.linear_all)
        LinearLayout linear_all;

        public ViewHolder(View v) {
            super(v);
            // Fills every @BindView field from the inflated row. A missing or mismatched view
            // makes the construction throw.
            ButterKnife.bind(this, v);
        }

    }

    /**
     * type is 0 for a tap on the row body and 1 for a tap on the update area, as passed by
     * onBindViewHolder.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, InviteUserModel.DataBean.UserListBean welfare, int type);

    }

}
