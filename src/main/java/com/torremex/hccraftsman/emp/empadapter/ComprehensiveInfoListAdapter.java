/*
 * Renders per-team summary rows in a striped RecyclerView table: a 1-based serial number, the team
 * name and three counts. Callers fill it with setItems and supply the project with setProjectId.
 * Each count cell opens ProjectAttendanceActivity for that team with a person type: 2 for the zc
 * cell, 0 for zz and 1 for lz. A tap elsewhere on the row reaches the listener from
 * setOnItemClickListener through the item stored as the row view's tag.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.ProjectAttendanceActivity;
import com.torremex.hccraftsman.emp.empmodel.ComprehensiveInfo;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合信息列表的适配器
 */

public class ComprehensiveInfoListAdapter extends RecyclerView.Adapter<ComprehensiveInfoListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    /**
     * Read by the cell click handlers at the moment of a tap, so it may be set before or after
     * setItems. If it is never set, null is passed on.
     */
    private String projectId;


    public ComprehensiveInfoListAdapter(Context context) {
        this.mContext = context;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * setItems keeps the caller's list itself, so edits to that list need a notify call. Setting
     * null makes getItemCount return 0.
     */
    private List<ComprehensiveInfo> mList = new ArrayList<>();

    public List<ComprehensiveInfo> getItems() {
        return mList;
    }

    public void setItems(List<ComprehensiveInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.empitem_comprehensive_info_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself handles the row click, registered once per created view, and looks up
        // the item through the tag at click time.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ComprehensiveInfo ms = mList.get(position);

        holder.serialTv.setText(String.valueOf(position + 1));

        // Even positions are white and odd ones gray; for example, position 3 gets serial 4 on
        // gray.
        if (position % 2 == 0) {
            holder.layoutRow.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.layoutRow.setBackgroundColor(ContextCompat.getColor(mContext, R.color.table_row_gray));
        }


        // Text is set again on every bind, so a recycled row always shows the current item's
        // values.
        holder.typeNameTv.setText(ms.team_name);
        holder.zcCountTv.setText(ms.lineCnt);
        // Both outcomes of OtherUtils.isManagePerson open the attendance list with person type 2.
        // Unlike the other two cells, this one launches even when its count is empty.
        holder.zcCountTv.setOnClickListener(v -> {
            if(OtherUtils.isManagePerson(ms.id)) {
                ProjectAttendanceActivity.startActivity(mContext,
                        projectId,//项目id
                        ms.id,//班组id
                        ms.team_name,//班组名称
                        2,//人员类型
                        ms.teamType);
            }else {
                ProjectAttendanceActivity.startActivity(mContext,
                        projectId,//项目id
                        ms.id,//班组id
                        ms.team_name,//班组名称
                        2,//人员类型
                        ms.teamType);
            }
        });
        holder.zzCountTv.setText(ms.zzCnt);
        holder.lzCountTv.setText(ms.lzCnt);
        holder.zzCountTv.setOnClickListener(v -> {
            // Launches only when Utils.isEmpty reports the zz count as non-empty, so an empty cell
            // ignores taps; person type 0 is passed.
            if (!Utils.isEmpty(ms.zzCnt)) {
                if(OtherUtils.isManagePerson(ms.id)) {
                    ProjectAttendanceActivity.startActivity(mContext,
                            projectId,//项目id
                            ms.id,//班组id
                            ms.team_name,//班组名称
                            0,//人员类型
                            ms.teamType);
                }else {
                    ProjectAttendanceActivity.startActivity(mContext,
                            projectId,//项目id
                            ms.id,//班组id
                            ms.team_name,//班组名称
                            0,//人员类型
                            ms.teamType);
                }
            }
        });

        holder.lzCountTv.setOnClickListener(v -> {
            // The same rule applies to the lz count, with person type 1.
            if (!Utils.isEmpty(ms.lzCnt)) {
                if(OtherUtils.isManagePerson(ms.id)) {
                    ProjectAttendanceActivity.startActivity(mContext,
                            projectId,//项目id
                            ms.id,//班组id
                            ms.team_name,//班组名称
                            1,//人员类型
                            ms.teamType);
                }else {
                    ProjectAttendanceActivity.startActivity(mContext,
                            projectId,//项目id
                            ms.id,//班组id
                            ms.team_name,//班组名称
                            1,//人员类型
                            ms.teamType);
                }
            }
        });
        // Set after the cells so the row click handler can cast the tag back to ComprehensiveInfo.
        // A tap on a count cell is handled by that cell and does not reach the row handler.
        holder.itemView.setTag(ms);
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, row taps do nothing. A listener set later still applies to
        // existing rows, since this field is read on each click.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (ComprehensiveInfo) v.getTag());
        }
    }

    //2、定义一个回调接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ComprehensiveInfo data);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //3、创建set方法（方便调用）
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        if (mList != null)
            return mList.size();
        else
            return 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.serial_tv)
        TextView serialTv;

        @BindView(R.id.type_name_tv)
        TextView typeNameTv;

        @BindView(R.id.zc_count_tv)
        TextView zcCountTv;

        @BindView(R.id.zz_count_tv)
        TextView zzCountTv;

        @BindView(R.id.lz_count_tv)
        TextView lzCountTv;

        @BindView(R.id.layout_row)
        LinearLayout layoutRow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
