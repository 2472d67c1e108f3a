/*
 * Renders a team list as a striped table in a RecyclerView, one row per ClassManager, with a
 * 1-based row number, the team name and three count cells. Callers supply the data with setItems
 * and the project id with setProjectId. Each count cell opens PresentWorkerListActivity for that
 * team with its own type code. A tap elsewhere on the row goes to the listener given to
 * setOnItemClickListener, which finds the item through the tag stored on the row view during
 * binding.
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
import com.torremex.hccraftsman.emp.empmodel.ClassManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 班组管理Adapter
 */

public class ClassManagerAdapter extends RecyclerView.Adapter<ClassManagerAdapter.ViewHolder> implements View.OnClickListener{

    private Context mContext;

    public ClassManagerAdapter(Context context) {
       this.mContext=context;
    }

    /**
     * Starts empty, so getItemCount is 0 before setItems. setItems stores the caller's list
     * itself, so later changes to that list show only after a notify call.
     */
    private List<ClassManager> mList = new ArrayList<>();

    public List<ClassManager> getItems() {
        return mList;
    }

    public void setItems(List<ClassManager> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Read when a count cell is tapped, not when the row is bound, so setting it after setItems
     * still reaches the activity. Until it is set, null is passed.
     */
    private String mProjectId;

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_class_manager_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One shared listener is set once per row view when the view is created. It reads the
        // row's tag at click time, so a recycled row reports the item it currently shows.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ClassManager cm = mList.get(position);
        holder.tvCmPosition.setText((position + 1) + "");
        // Even positions are white and odd positions gray; for example, position 4 shows number 5
        // on white.
        if (position%2==0){
            holder.llCm.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.llCm.setBackgroundColor(mContext.getResources().getColor(R.color.table_header_gray));
        }
        // Each cell is set on every bind, even to an empty string, so a recycled row never keeps
        // text from the item it showed before.
        if (!TextUtils.isEmpty(cm.teamName)) {
            holder.tvCmCn.setText(cm.teamName);
        } else {
            holder.tvCmCn.setText("");
        }
        if (!TextUtils.isEmpty(cm.zzCnt)) {
            holder.tvCmZz.setText(cm.zzCnt);
        } else {
            holder.tvCmZz.setText("");
        }
        if (!TextUtils.isEmpty(cm.lineCnt)) {
            holder.tvCmZc.setText(cm.lineCnt);
        } else {
            holder.tvCmZc.setText("");
        }
        if (!TextUtils.isEmpty(cm.lzCnt)) {
            holder.tvCmLc.setText(cm.lzCnt);
        } else {
            holder.tvCmLc.setText("");
        }
        // Listeners are replaced on each bind so that a recycled holder opens the list for the cm
        // now shown. The zz cell passes type "0", the zc cell "2" and the lc cell "1". Because
        // these cells handle their own clicks, a tap on them does not reach the row's onClick.
        holder.tvCmZz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresentWorkerListActivity.startActivity(mContext,2,mProjectId, cm.id,"0",cm.teamType);
            }
        });
        holder.tvCmZc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresentWorkerListActivity.startActivity(mContext, 2, mProjectId, cm.id, "2",cm.teamType);
            }
        });
        holder.tvCmLc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresentWorkerListActivity.startActivity(mContext,2,mProjectId, cm.id,"1",cm.teamType);
            }
        });

        holder.itemView.setTag(cm);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(ClassManager) v.getTag());
        }
    }

    //2、定义一个回调接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ClassManager data);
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

        @BindView(R.id.tv_cm_position)
        TextView tvCmPosition;
        @BindView(R.id.tv_cm_cn)
        TextView tvCmCn;
        @BindView(R.id.tv_cm_zz)
        TextView tvCmZz;
        @BindView(R.id.tv_cm_zc)
        TextView tvCmZc;
        @BindView(R.id.tv_cm_lc)
        TextView tvCmLc;
        @BindView(R.id.ll_cm)
        LinearLayout llCm;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
