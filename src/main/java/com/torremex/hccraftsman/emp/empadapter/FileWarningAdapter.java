/*
 * Shows FileWarning records as RecyclerView rows, each with its one-based number, contract name,
 * contract code and ratio text. The caller hands in the list through setItems, which redraws every
 * row. onBindViewHolder stores each record as the row view's tag. The single onClick shared by all
 * rows reads that tag back and forwards the record to the listener set through
 * setOnItemClickListener, and taps are ignored while no listener is set.
 */
package com.torremex.hccraftsman.emp.empadapter;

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
import com.torremex.hccraftsman.emp.empmodel.FileWarning;

import java.util.ArrayList;
import java.util.List;

/**
 * @package name：com.torremex.hccraftsman.emp.empadapter
 */
public class FileWarningAdapter extends RecyclerView.Adapter<FileWarningAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<FileWarning> mList = new ArrayList<>();
    private Context mContext;

    public FileWarningAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, and redraws all rows; passing null
     * makes getItemCount report 0.
     */
    public void setItems(List<FileWarning> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<FileWarning> getItems() {
        return mList;
    }

    @Override
    public FileWarningAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_file_warning_list, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        //绑定点击事件
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FileWarningAdapter.ViewHolder holder, int position) {
        // The row number is position plus one after a fixed label, so the first row shows 1.
        FileWarning item = mList.get(position);

        //序号
        holder.tvFwSort.setText("序号：" + (position + 1));

        //合同段名称
        if (!TextUtils.isEmpty(item.contractName)) {
            // Empty or null fields are written as empty text, so a recycled row never keeps the
            // previous record's name, code or ratio.
            holder.tvFwName.setText(item.contractName);
        } else {
            holder.tvFwName.setText("");
        }

        //合同段编号
        if (!TextUtils.isEmpty(item.contractCode)) {
            holder.tvFwNumber.setText(item.contractCode);
        } else {
            holder.tvFwNumber.setText("");
        }

        //达标率
        if (!TextUtils.isEmpty(item.totalRatio)) {
            holder.tvFwRate.setText(item.totalRatio);
        } else {
            holder.tvFwRate.setText("");
        }

        // The tag carries the record to onClick, which hands it to the listener after a cast back
        // to FileWarning.
        holder.itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (FileWarning) v.getTag());
        }
    }

    /**
     * item监听
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, FileWarning data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fw_sort)
        TextView tvFwSort;
        @BindView(R.id.tv_fw_name)
        TextView tvFwName;
        @BindView(R.id.tv_fw_number)
        TextView tvFwNumber;
        @BindView(R.id.tv_fw_rate)
        TextView tvFwRate;
        /**
         * Bound but given no text in onBindViewHolder, so it shows whatever the row layout
         * defines.
         */
        @BindView(R.id.tv_fw_look)
        TextView tvFwLook;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
