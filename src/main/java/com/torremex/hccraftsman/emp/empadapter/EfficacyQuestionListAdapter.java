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
import com.torremex.hccraftsman.emp.empmodel.EfficacyQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * 效能分析方案：标题与说明
 */
public class EfficacyQuestionListAdapter extends RecyclerView.Adapter<EfficacyQuestionListAdapter.ViewHolder> {
    private List<EfficacyQuestion> mList = new ArrayList<>();
    private Context mContext;

    public EfficacyQuestionListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the given list as is. A null list shows no rows through getItemCount.
     */
    public void setItems(List<EfficacyQuestion> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_efficacy_question_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EfficacyQuestion item = mList.get(position);
        holder.tvName.setText(str(item.name));
        // contentRes skips the str guard used for name. Its declared type decides which
        // TextView.setText overload runs.
        holder.tvContent.setText(item.contentRes);
        holder.itemView.setTag(item);
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
