/*
 * Shows a list of worker profiles in a RecyclerView, one item_recommend_worker_list row per entry.
 * setItems replaces the backing list and refreshes every row. onBindViewHolder fills each recycled
 * row from its entry, using fallback text or hiding views for missing fields, and loads the face
 * photo with Glide using one shared set of request options. Each bind stores the entry as the
 * row's tag; the adapter's own onClick reads it back on a row tap and hands it to the listener
 * registered through setOnItemClickListener. Tapping the photo instead fills the shared
 * Global.BigPictureShowList with that one picture and opens BigPictureShowActivity.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BigPictureShowActivity;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.RecommendWorkerListPageModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class FindWorkerListAdapter extends RecyclerView.Adapter<FindWorkerListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Backing list. setItems stores the caller's list object itself and may set it to null, which
     * getItemCount treats as empty.
     */
    private List<RecommendWorkerListPageModel.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Row click receiver. It stays null until setOnItemClickListener is called, and row taps are
     * ignored while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Built once in the constructor and applied to every photo load, so all rows share the same
     * corner rounding, error image and caching choices.
     */
    private final RequestOptions myOptions;

    public FindWorkerListAdapter(Context context) {
        this.mContext = context;
        // Rounds all corners by 5 dp converted to pixels for this context, shows the default
        // portrait when a load fails, skips the memory cache, and keeps disk caching for both the
        // source and the transformed images.
        myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5.0F), CornerTransform.CornerType.ALL))
                .error(R.drawable.headportrait)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public void setItems(List<RecommendWorkerListPageModel.DataBean.ListBean> commonPictureList) {
        this.mList = commonPictureList;
        // Redraws every row, because no per-item change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public FindWorkerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. parent is
        // still passed so that the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_worker_list, parent, false);
        final FindWorkerListAdapter.ViewHolder vh = new FindWorkerListAdapter.ViewHolder(view);
        // The adapter itself is the listener for every row. Which entry was tapped comes from the
        // tag that onBindViewHolder sets, not from the position.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(FindWorkerListAdapter.ViewHolder holder, int position) {
        final RecommendWorkerListPageModel.DataBean.ListBean item = mList.get(position);
        //设置图片
        if (item.getFacePhoto() != null) {
            if (item.getFacePhoto().length() > 0) {
                // The length check keeps substring(0, 6) from throwing on short paths. When the
                // first six characters contain "hcgj", the first five characters are dropped
                // before the domain is prepended. For a path "/hcgj/a.jpg", substring(5) gives
                // "/a.jpg". The photo click handler below repeats this rule, so the two must
                // change together.
                if (item.getFacePhoto().length() >= 6 && item.getFacePhoto().substring(0, 6).contains("hcgj")) {
                    Glide.with(mContext)
                            .load(Api.IMAGE_DOMAIN_URL + item.getFacePhoto().substring(5, item.getFacePhoto().length()))
                            .apply(myOptions)
                            .into(holder.iv_img);
                    Log.i("==头像", Api.IMAGE_DOMAIN_URL + item.getFacePhoto().substring(5, item.getFacePhoto().length()));
                } else {
                    Glide.with(mContext)
                            .load(Api.IMAGE_DOMAIN_URL + item.getFacePhoto())
                            .apply(myOptions)
                            .into(holder.iv_img);
                    Log.i("==头像1", Api.IMAGE_DOMAIN_URL + item.getFacePhoto());
                }
            } else {
                // An empty path shows the default portrait directly, replacing any image left from
                // the row's previous bind; a null path below gets the same default.
                holder.iv_img.setImageResource(R.drawable.headportrait);
            }

        } else {
            holder.iv_img.setImageResource(R.drawable.headportrait);
        }

        //设置姓名
        if (!TextUtils.isEmpty(item.getName())) {
            holder.tv_name.setText(item.getName());
        } else {
            // A null or empty name falls back to a generic worker label.
            holder.tv_name.setText("工人");
        }

        //设置是否接种疫苗
        if (!TextUtils.isEmpty(item.getVaccine())) {
            // Only the exact value "1" shows the vaccine badge. Any other value, empty or null,
            // hides it, so a recycled row never keeps an earlier badge.
            if (item.getVaccine().equals("1")) {
                holder.tv_vaccine.setVisibility(View.VISIBLE);
            } else {
                holder.tv_vaccine.setVisibility(View.GONE);
            }
        } else {
            holder.tv_vaccine.setVisibility(View.GONE);
        }

        //设置年龄
        if (item.getAge() > 0) {
            // Ages of zero or below all display as zero; for example, -3 shows "0岁".
            holder.tv_age.setText(item.getAge() + "岁");
        } else {
            holder.tv_age.setText("0岁");
        }

        //设置工龄
        if (item.getEntered() != null) {
            // Only values already containing "年" are shown as given; anything else displays as
            // zero years. A null value also displays as zero years.
            if (item.getEntered().contains("年")) {
                if (!TextUtils.isEmpty(item.getEntered())) {
                    holder.tv_workyear.setText("工龄:" + item.getEntered());
                }
            } else {
                holder.tv_workyear.setText("工龄:0年");
            }
        } else {
            holder.tv_workyear.setText("工龄:0年");
        }

        // Splits the type name on commas into up to three labels. One part fills only the job
        // type, two parts add the degree, and three add the third label in tv_entered; each unused
        // label is hidden. Java's split drops trailing empty parts, so "a," counts as one part,
        // while ",b" gives two parts with an empty first label.
        if (!TextUtils.isEmpty(item.getWorkerTypeName())) {
            String workerTypeName = item.getWorkerTypeName();
            String[] split = workerTypeName.split(",");
            switch (split.length) {
                case 1:
                    holder.tv_jobType.setVisibility(View.VISIBLE);
                    holder.tv_jobType.setText(split[0]);
                    holder.tv_workerDegree.setVisibility(View.GONE);
                    holder.tv_entered.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tv_jobType.setVisibility(View.VISIBLE);
                    holder.tv_jobType.setText(split[0]);
                    holder.tv_workerDegree.setVisibility(View.VISIBLE);
                    holder.tv_workerDegree.setText(split[1]);
                    holder.tv_entered.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.tv_jobType.setVisibility(View.VISIBLE);
                    holder.tv_jobType.setText(split[0]);
                    holder.tv_workerDegree.setVisibility(View.VISIBLE);
                    holder.tv_workerDegree.setText(split[1]);
                    holder.tv_entered.setVisibility(View.VISIBLE);
                    holder.tv_entered.setText(split[2]);
                    break;
            }
        } else {
            holder.tv_jobType.setVisibility(View.GONE);
            holder.tv_workerDegree.setVisibility(View.GONE);
            holder.tv_entered.setVisibility(View.GONE);
        }

        //设置期望薪资
        if (item.getSalary() != null) {
            // Salaries that already contain "/" or "以上" are shown unchanged. Any other value gets
            // "元/" and the salary type appended: salary "5000" with type "月" gives "期望薪资：5000元/月",
            // and a null type leaves the text ending in "元/".
            if (item.getSalary().contains("/")) {
                holder.tv_salary.setText("期望薪资：" + item.getSalary());
            } else if (item.getSalary().contains("以上")) {
                holder.tv_salary.setText("期望薪资：" + item.getSalary());
            } else {
                holder.tv_salary.setText("期望薪资：" + item.getSalary() + "元/" + (item.getSalaryType() == null ? "" : item.getSalaryType()));
            }
        } else {
            holder.tv_salary.setText("期望薪资：暂无");
        }

        //设置个人描述
        if (item.getDescribe() != null) {
            // Null and empty descriptions share the same placeholder text.
            if (!item.getDescribe().isEmpty()) {
                holder.tv_desccipe.setText("个人描述：" + item.getDescribe());
            } else {
                holder.tv_desccipe.setText("暂无自我描述");
            }
        } else {
            holder.tv_desccipe.setText("暂无自我描述");
        }

        //设置受教育程度
        if (item.getEducationName() != null) {
            if (!item.getEducationName().isEmpty()) {
                holder.tv_edu.setText(item.getEducationName());
            } else {
                // Set to empty rather than left alone, so a recycled row does not show the
                // previous entry's education.
                holder.tv_edu.setText("");
            }
        } else {
            holder.tv_edu.setText("");
        }

        //设置意向城市
        if (!TextUtils.isEmpty(item.getRegion())) {
            holder.tv_address.setText("意向城市：" + item.getRegion());
        } else {
            holder.tv_address.setText("暂无地址");
        }

        //设置评分和评分图标的显示
        if (item.getEvaluateScore() != null) {
            // The score text and its icon are shown or hidden together. Any non-null score is
            // shown with "分" appended.
            holder.tv_score.setVisibility(View.VISIBLE);
            holder.iv_score.setVisibility(View.VISIBLE);
            holder.tv_score.setText(item.getEvaluateScore() + "分");
        } else {
            holder.tv_score.setVisibility(View.GONE);
            holder.iv_score.setVisibility(View.GONE);
        }


        // A new listener is attached on every bind so that it captures this bind's item. It
        // replaces the listener set when the holder showed another entry.
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getFacePhoto())) {
                    // The shared list is cleared before the single picture is added. Index 0,
                    // passed to BigPictureShowActivity, therefore refers to this photo, and no
                    // pictures from an earlier tap remain.
                    Global.BigPictureShowList.clear();
                    CommonPicture commonPictureEntity = new CommonPicture();
                    if (item.getFacePhoto().length() >= 6 && item.getFacePhoto().substring(0, 6).contains("hcgj")) {
                        commonPictureEntity.path = Api.IMAGE_DOMAIN_URL + item.getFacePhoto().substring(5, item.getFacePhoto().length());
                    } else {
                        commonPictureEntity.path = Api.IMAGE_DOMAIN_URL + item.getFacePhoto();
                    }
                    Global.BigPictureShowList.add(commonPictureEntity);
                    BigPictureShowActivity.startActivity(mContext, 0);
                } else {
                    // With no photo path, only a toast is shown and no activity starts.
                    ToastUtil.show(mContext, "暂无图片信息");
                }
            }
        });

        // Read back by onClick below to identify the tapped entry.
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is registered are ignored. The cast matches the tag type set
        // in onBindViewHolder.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (RecommendWorkerListPageModel.DataBean.ListBean) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty, so no bind is attempted.
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the tapped row's view and the entry that was bound to it.
         */
        void onItemClick(View view, RecommendWorkerListPageModel.DataBean.ListBean commonPictureEntity);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_auth)
        TextView tv_auth;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.tv_workyear)
        TextView tv_workyear;
        @BindView(R.id.tv_jobType)
        TextView tv_jobType;
        @BindView(R.id.tv_workerDegree)
        TextView tv_workerDegree;
        @BindView(R.id.tv_entered)
        TextView tv_entered;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.tv_desccipe)
        TextView tv_desccipe;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.iv_score)
        ImageView iv_score;
        @BindView(R.id.tv_edu)
        TextView tv_edu;
        @BindView(R.id.tv_updatetime)
        TextView tv_updatetime;
        @BindView(R.id.tv_vaccine)
        TextView tv_vaccine;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
