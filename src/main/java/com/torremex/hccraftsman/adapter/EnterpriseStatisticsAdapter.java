/*
 * Shows a list of EnterpriseStatistics records in a RecyclerView, one row per record, and reports
 * row taps to a single registered listener. setItems replaces the list and redraws.
 * onCreateViewHolder inflates a row, binds its views through ViewHolder and attaches this adapter
 * as the row's click listener. onBindViewHolder fills the row from the record at that position and
 * stores the record as the row's tag, which onClick reads back, so a tap delivers the record last
 * bound to the tapped row. The Context passed in is used only for colors and drawables.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.EnterpriseStatistics;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseStatisticsAdapter extends RecyclerView.Adapter<EnterpriseStatisticsAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts as an empty list so getItemCount returns 0 before setItems is called. setItems keeps
     * the caller's list reference itself, so later edits to that list appear only after another
     * notify.
     */
    private List<EnterpriseStatistics> mList = new ArrayList<>();
    private Context mContext;

    /**
     * Stays null until setOnItemClickListener is called, and onClick ignores taps while it is
     * null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public EnterpriseStatisticsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null list is accepted and getItemCount then reports 0. notifyDataSetChanged makes the
     * RecyclerView rebind every visible row, since no finer change information is given.
     */
    public void setItems(List<EnterpriseStatistics> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建视图：
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enterprise_statistics_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // The adapter itself is the click listener of every row, so one onClick serves all rows
        // and tells them apart by the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from the RecyclerView and lies in 0 to getItemCount()-1, so mList is
        // non-null and has this index whenever a bind happens.
        EnterpriseStatistics enterpriseStatistics = mList.get(position);
        // label text color and background depend on the enterprise type
        holder.tvEsType.setText("");
        holder.tvEsType.setBackground(null);
        if (!TextUtils.isEmpty(enterpriseStatistics.entTypeName)) {
            // Only the listed type names get styling. Any other non-empty name matches no case, so
            // the label stays empty with no background.
            switch (enterpriseStatistics.entTypeName) {
                // Matching is by exact string equality. For example "勘察单位" gets color es_unit_kc
                // with drawable bg_tv_zj, "设计单位" gets bg_tv_jg and "监理单位" gets bg_tv_tg, while
                // every other listed type uses bg_tv_ygf with its own color.
                case "施工总承包单位":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    // Text color is set only in the matched cases. When no case matches, the label
                    // text is empty, so a color left over from a reused row has nothing to show.
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_sg));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "勘察单位":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_kc));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_zj));
                    break;
                case "设计单位":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_sj));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_jg));
                    break;
                case "监理单位":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_jl));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_tg));
                    break;
                case "审图单位":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_st));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "检测机构":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_jc));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "造价咨询":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_zj));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "招标代理":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_zb));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "建设单位":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_js));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "专项设计":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_zxsj));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "专项勘察":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_zxkc));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "初步设计":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_cbsj));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "初步勘察":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_cbkc));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "商品混凝土供应企业":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_sphlt));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "专业分包单位":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_zyfb));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "劳务分包":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_lw));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "专业承包单位":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_zycb));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "起重机械设备安拆":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_qzjx));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
                case "其他":
                    holder.tvEsType.setText(enterpriseStatistics.entTypeName);
                    holder.tvEsType.setTextColor(mContext.getResources().getColor(R.color.es_unit_other));
                    holder.tvEsType.setBackground(mContext.getDrawable(R.drawable.bg_tv_ygf));
                    break;
            }
        }
        // Every field below is set only when non-empty. An empty or null value clears the recycled
        // view's previous text.
        if (!TextUtils.isEmpty(enterpriseStatistics.name)) {
            // name is shown as given. If it is empty or null, the row's name is blanked.
            holder.tvEsName.setText(enterpriseStatistics.name);
        } else {
            holder.tvEsName.setText("");
        }
        if (!TextUtils.isEmpty(enterpriseStatistics.builingNatureName)) {
            holder.tvEsStatus.setText(enterpriseStatistics.builingNatureName);
        } else {
            holder.tvEsStatus.setText("");
        }
        if (!TextUtils.isEmpty(enterpriseStatistics.aptitudeName)) {
            holder.tvEsState.setText(enterpriseStatistics.aptitudeName);
        } else {
            holder.tvEsState.setText("");
        }
        // The counts arrive as strings and are shown without parsing, so any text in them is
        // displayed as it is.
        if (!TextUtils.isEmpty(enterpriseStatistics.projectCnt)) {
            holder.tvEsProject.setText(enterpriseStatistics.projectCnt);
        } else {
            holder.tvEsProject.setText("");
        }
        if (!TextUtils.isEmpty(enterpriseStatistics.teamCnt)) {
            holder.tvEsClass.setText(enterpriseStatistics.teamCnt);
        } else {
            holder.tvEsClass.setText("");
        }
        if (!TextUtils.isEmpty(enterpriseStatistics.workerCnt)) {
            // Only the worker count gets the suffix 人. For example workerCnt "12" shows as "12人",
            // while an empty workerCnt shows nothing, not a bare 人.
            holder.tvEsPerson.setText(enterpriseStatistics.workerCnt + "人");
        } else {
            holder.tvEsPerson.setText("");
        }
        // The tag lets onClick hand the listener the bound record without looking up the adapter
        // position.
        holder.itemView.setTag(enterpriseStatistics);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast relies on onBindViewHolder having tagged the row with an
            // EnterpriseStatistics. The listener receives the tapped row view and that record.
            mOnItemClickListener.onItemClick(v, (EnterpriseStatistics) v.getTag());
        }
    }

    /**
     * Passing null switches tap reporting off again.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Guards against the null list that setItems accepts.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Holds the seven TextViews of one row. ButterKnife.bind fills them from itemView in the
     * constructor, so every annotated id must exist in item_enterprise_statistics_list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_es_type)
        TextView tvEsType;
        @BindView(R.id.tv_es_name)
        TextView tvEsName;
        @BindView(R.id.tv_es_status)
        TextView tvEsStatus;
        @BindView(R.id.tv_es_state)
        TextView tvEsState;
        @BindView(R.id.tv_es_project)
        TextView tvEsProject;
        @BindView(R.id.tv_es_class)
        TextView tvEsClass;
        @BindView(R.id.tv_es_person)
        TextView tvEsPerson;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by whatever wants row taps and registered through setOnItemClickListener. It
     * receives the tapped view together with the record tagged on it.
     */
    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, EnterpriseStatistics enterpriseStatistics);
    }
}
