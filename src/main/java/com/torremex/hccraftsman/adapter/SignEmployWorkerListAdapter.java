/*
 * Feeds a RecyclerView list of SignEmployWorker records, drawing each row in one of two blocks
 * inside the same inflated item. A record with an empty nativePlace shows the card block (llBg),
 * whose name suffix, age lines, background and action buttons depend on the tab number set with
 * setTabPos; any other record shows the personal block (ll_my_info) with contact, ID and vehicle
 * data. Row taps go through the adapter's own onClick to an OnRecyclerViewItemClickListener, with
 * the record stored as the row tag. The edit, update, close and delete buttons report instead to
 * the MyClickListener given to the constructor, with the row position as their tag.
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
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.SignEmployWorker;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 工人列表
 */
public class SignEmployWorkerListAdapter extends RecyclerView.Adapter<SignEmployWorkerListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Used for Glide loads, drawable lookups and the dp-to-pixel conversion while binding.
     */
    private Context mContext;
    /**
     * Replaced wholesale by setItems; starts empty so getItemCount returns 0 before any data
     * arrives.
     */
    private List<SignEmployWorker> mList = new ArrayList<>();
    /**
     * Null until setOnItemClickListener is called; while null, row taps are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private MyClickListener clickListener;
    /**
     * Tab number read on every bind; only 2, 3, 4 and 5 select card formatting, and any other
     * value leaves the tab-dependent card views as the layout or an earlier bind left them.
     */
    private int mTabPos;

    public SignEmployWorkerListAdapter(Context context, MyClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    /**
     * Does not call notifyDataSetChanged, so a new tab affects only rows bound afterwards; set it
     * before setItems or refresh the list after changing it.
     */
    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show only after another
     * notify; passing null makes getItemCount return 0.
     */
    public void setItems(List<SignEmployWorker> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the item root's layout params are honoured.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_employ_worker_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // The adapter listens on the row root only; the tag that onClick reads is set at the end
        // of onBindViewHolder.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SignEmployWorker item = mList.get(position);
        //无籍贯时显示发布卡片，否则显示个人信息
        if (TextUtils.isEmpty(item.nativePlace)) {
            // Both blocks live in the same item layout; each bind makes exactly one of them
            // visible.
            holder.ll_my_info.setVisibility(View.GONE);
            holder.llBg.setVisibility(View.VISIBLE);
            // Rounds all four corners with a radius of 5 dp converted to pixels for this context.
            RequestOptions options = new RequestOptions()
                    .optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5), CornerTransform.CornerType.ALL));
            //头像
            if (!TextUtils.isEmpty(item.facePhoto)) {
                // A photo value containing an http or https scheme anywhere is loaded as is; any
                // other value is treated as a path under Api.IMAGE_DOMAIN_URL, e.g. 'a/b.jpg'
                // becomes that domain followed by 'a/b.jpg'.
                if (item.facePhoto.contains("http://") || item.facePhoto.contains("https://")) {
                    Glide.with(mContext).load(item.facePhoto).apply(options).into(holder.ivSewlPhoto);
                } else {
                    Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + item.facePhoto).apply(options).into(holder.ivSewlPhoto);
                }
            } else {
                // An empty photo loads the bundled headportrait drawable, so the card image is
                // replaced on every bind.
                Glide.with(mContext).load(R.drawable.headportrait).apply(options).into(holder.ivSewlPhoto);
            }
            //姓名
            if (!TextUtils.isEmpty(item.name)) {
                // Tabs 2 and 5 (team) append 班组 to the name and tabs 3 and 4 show it bare; e.g.
                // name 'Li' on tab 2 shows 'Li班组'.
                if (mTabPos == 2 || mTabPos == 5) {//班组
                    holder.tvSewlName.setText(item.name + "班组");
                } else if (mTabPos == 3 || mTabPos == 4) {
                    holder.tvSewlName.setText(item.name);
                }
            }
            //评分
            if (!TextUtils.isEmpty(item.evaluateScore)) {
                // A score of '4.5' is shown as '4.5分'.
                holder.tvSewlScore.setText(item.evaluateScore + "分");
            }
            //年龄
            if (mTabPos == 3 || mTabPos == 4) {//个人
                // Individual tabs fill the age view with years and the second view with working
                // years; team tabs reuse the same two views for head count and team years.
                if (!TextUtils.isEmpty(item.age)) {
                    holder.tvSewlAge.setText(item.age + "岁");
                }
                if (!TextUtils.isEmpty(item.entered)) {
                    // The 年 suffix is added only when missing: entered '5' and entered '5年' both
                    // display as '工龄: 5年'.
                    if (item.entered.contains("年")) {
                        holder.tvSewlWorkerAge.setText("工龄: " + item.entered);
                    } else {
                        holder.tvSewlWorkerAge.setText("工龄: " + item.entered + "年");
                    }
                }
            } else if (mTabPos == 2 || mTabPos == 5) {//班组
                if (!TextUtils.isEmpty(item.workerPeople)) {
                    // Same rule with 人: '12' shows as '12人', while '12人' is kept unchanged.
                    if (item.workerPeople.contains("人")) {
                        holder.tvSewlAge.setText(item.workerPeople);
                    } else {
                        holder.tvSewlAge.setText(item.workerPeople + "人");
                    }
                }
                if (!TextUtils.isEmpty(item.workerYear)) {
                    if (item.workerYear.contains("年")) {
                        holder.tvSewlWorkerAge.setText("班组年限: " + item.workerYear);
                    } else {
                        holder.tvSewlWorkerAge.setText("班组年限: " + item.workerYear + "年");
                    }
                }
            }
            //地址
            if (!TextUtils.isEmpty(item.region)) {
                holder.tvSewlWorkerAdress.setText(item.region);
            }
            //工种
            if (!TextUtils.isEmpty(item.workerTypeName)) {
                // Splitting on commas drops trailing empty pieces, so 'a,b,' yields two labels
                // while 'a,,b' yields three with an empty middle one; Arrays.asList gives a
                // fixed-size list, which Collections.sort can still reorder in place.
                List<String> mLabel = Arrays.asList(item.workerTypeName.split(","));
                //按标签字符串长度进行排序
                Collections.sort(mLabel, new OtherUtils.SortByLengthComparator());
                // Only one to three labels are handled; with four or more, the three label views
                // keep their current visibility and text.
                if (mLabel.size() == 1) {
                    holder.tvWcLabelOne.setVisibility(View.VISIBLE);
                    holder.tvWcLabelTwo.setVisibility(View.GONE);
                    holder.tvWcLabelThree.setVisibility(View.GONE);
                    holder.tvWcLabelOne.setText(mLabel.get(0));
                } else if (mLabel.size() == 2) {
                    holder.tvWcLabelOne.setVisibility(View.VISIBLE);
                    holder.tvWcLabelTwo.setVisibility(View.VISIBLE);
                    holder.tvWcLabelThree.setVisibility(View.GONE);
                    holder.tvWcLabelOne.setText(mLabel.get(0));
                    holder.tvWcLabelTwo.setText(mLabel.get(1));
                } else if (mLabel.size() == 3) {
                    holder.tvWcLabelOne.setVisibility(View.VISIBLE);
                    holder.tvWcLabelTwo.setVisibility(View.VISIBLE);
                    holder.tvWcLabelThree.setVisibility(View.VISIBLE);
                    holder.tvWcLabelOne.setText(mLabel.get(0));
                    holder.tvWcLabelTwo.setText(mLabel.get(1));
                    holder.tvWcLabelThree.setText(mLabel.get(2));
                }
            } else {
                // With no worker type, all three label views are hidden.
                holder.tvWcLabelOne.setVisibility(View.GONE);
                holder.tvWcLabelTwo.setVisibility(View.GONE);
                holder.tvWcLabelThree.setVisibility(View.GONE);
            }
            //时间
            if (!TextUtils.isEmpty(item.collectDate)) {
                holder.tvSewlDate.setText(item.collectDate);
            }
            //背景及显示/隐藏状态
            if (mTabPos == 4 || mTabPos == 5) {
                // Tabs 4 and 5 use the post-card background, show the collect date and hide the
                // status text and action bar; tabs 2 and 3 do the reverse.
                holder.llBg.setBackground(mContext.getDrawable(R.drawable.ic_bg_post_card));
                holder.llOne.setVisibility(View.GONE);
                holder.tvOneLine.setVisibility(View.GONE);
                holder.tvSewlStatus.setVisibility(View.GONE);
                holder.tvSewlDate.setVisibility(View.VISIBLE);
            } else if (mTabPos == 2 || mTabPos == 3) {
                holder.llBg.setBackground(mContext.getDrawable(R.drawable.bg_linear_public));
                holder.llOne.setVisibility(View.VISIBLE);
                holder.tvOneLine.setVisibility(View.VISIBLE);
                holder.tvSewlStatus.setVisibility(View.VISIBLE);
                holder.tvSewlDate.setVisibility(View.GONE);
                //状态
                if (!TextUtils.isEmpty(item.status)) {
                    // Status picks the single action offered: '0' shows 草稿 with delete, '1' shows
                    // 发布中 with close, '2' shows 已关闭 with update; the edit button is not touched
                    // here, and other values leave the text and buttons unchanged.
                    if ("0".equals(item.status)) {
                        holder.tvSewlStatus.setText("草稿");
                        holder.llOneUpdate.setVisibility(View.GONE);
                        holder.llOneClose.setVisibility(View.GONE);
                        holder.llOneDel.setVisibility(View.VISIBLE);
                    } else if ("1".equals(item.status)) {
                        holder.tvSewlStatus.setText("发布中");
                        holder.llOneUpdate.setVisibility(View.GONE);
                        holder.llOneClose.setVisibility(View.VISIBLE);
                        holder.llOneDel.setVisibility(View.GONE);
                    } else if ("2".equals(item.status)) {
                        holder.tvSewlStatus.setText("已关闭");
                        holder.llOneUpdate.setVisibility(View.VISIBLE);
                        holder.llOneClose.setVisibility(View.GONE);
                        holder.llOneDel.setVisibility(View.GONE);
                    }
                }
            }
            //编辑
            holder.llOneEdit.setTag(position);
            // All four buttons share clickListener and each carries this bind's position as its
            // tag; since the tag is reset on every bind, it matches the record the row currently
            // shows.
            holder.llOneEdit.setOnClickListener(clickListener);
            //更新
            holder.llOneUpdate.setTag(position);
            holder.llOneUpdate.setOnClickListener(clickListener);
            //关闭发布
            holder.llOneClose.setTag(position);
            holder.llOneClose.setOnClickListener(clickListener);
            //删除发布
            holder.llOneDel.setTag(position);
            holder.llOneDel.setOnClickListener(clickListener);
        } else {
            // Personal block: each text below is set only when its source field is non-empty.
            holder.ll_my_info.setVisibility(View.VISIBLE);
            holder.llBg.setVisibility(View.GONE);
            //姓名
            if (!TextUtils.isEmpty(item.name)) {
                holder.tvName.setText(item.name);
            }
            //身份证号
            if (!TextUtils.isEmpty(item.idcard)) {
                holder.tv_idcard.setText(item.idcard);
            }
            //性别和年龄
            if (!TextUtils.isEmpty(item.sex)) {
                // Age is appended without its own check; sex '男' with age '30' gives '男 | 30'.
                holder.tv_sex.setText(item.sex + " | " + item.age);
            }
            //籍贯
            if (!TextUtils.isEmpty(item.nativePlace)) {
                holder.tv_home.setText(item.nativePlace);
            }
            //手机号
            if (!TextUtils.isEmpty(item.phone)) {
                holder.tv_phone.setText(item.phone);
            }
            //匹配日期
            if (!TextUtils.isEmpty(item.matchDate)) {
                holder.tv_time_lg.setText(item.matchDate);
            }
            //车辆信息
            if (!TextUtils.isEmpty(item.number)) {
                // The vehicle row appears only when a plate number exists, e.g. carName 'Wang' and
                // number 'A123' give '车主:Wang | 车辆信息:A123'.
                holder.linear_car.setVisibility(View.VISIBLE);
                holder.tv_car.setText("车主:" + item.carName + " | 车辆信息:" + item.number);
            } else {
                holder.linear_car.setVisibility(View.GONE);
            }

            //头像
            if (!TextUtils.isEmpty(item.facePhoto)) {
                // Unlike the card block, the path is always prefixed with Api.IMAGE_DOMAIN_URL,
                // and an empty photo starts no load, leaving the view's current image in place.
                ImageLoader.getInstance().loadCircleImage(mContext,
                        Api.IMAGE_DOMAIN_URL + item.facePhoto,
                        holder.iv_user_head,
                        R.drawable.avatar_normal,
                        R.drawable.avatar_normal);
            }
        }
        // Stores the whole record on the row root; onClick casts this tag back to
        // SignEmployWorker, so no other code may put a different tag on itemView.
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // v is the row root registered in onCreateViewHolder, so its tag is the record last
            // bound to that row.
            mOnItemClickListener.onItemClick(v, (SignEmployWorker) v.getTag());
        }
    }

    /**
     * Replaces any earlier listener; passing null turns row taps off.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Receives the tapped row view and its record rather than a position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SignEmployWorker data);
    }

    /**
     * Views are bound by ButterKnife through SignEmployWorkerListAdapter$ViewHolder_ViewBinding;
     * every id must be present in item_sign_employ_worker_list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sewl_photo)
        ImageView ivSewlPhoto;
        @BindView(R.id.tv_sewl_name)
        TextView tvSewlName;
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
        LinearLayout llBg;//背景
        @BindView(R.id.ll_my_info)
        LinearLayout ll_my_info;//个人信息
        @BindView(R.id.tv_car)
        TextView tv_car;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_idcard)
        TextView tv_idcard;
        @BindView(R.id.iv_user_head)
        ImageView iv_user_head;
        @BindView(R.id.tv_vaccine)
        TextView tv_vaccine;
        @BindView(R.id.linear_car)
        LinearLayout linear_car;
        @BindView(R.id.linear_status)
        LinearLayout linear_status;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_home)
        TextView tv_home;
        @BindView(R.id.tv_time_lg)
        TextView tv_time_lg;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field before the adapter uses the holder; a missing id makes
            // this constructor throw, so onCreateViewHolder fails for that row.
            ButterKnife.bind(this, view);
        }
    }
}
