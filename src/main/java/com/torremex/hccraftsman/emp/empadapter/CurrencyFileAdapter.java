/*
 * Lists files in a RecyclerView. Each row shows a 1-based number, the file name, and an icon
 * chosen from the lowercase extension of the file path. Clicking a row reads the CurrencyFile
 * stored in its tag. Image extensions put one picture into the shared Global.BigPictureShowList
 * and open the big-picture screen at index 0. Other extensions open FileDisplayActivity. Both use
 * the path prefixed with Api.IMAGE_DOMAIN_URL.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.BigPictureShowActivity;
import com.torremex.hccraftsman.emp.empactivity.FileDisplayActivity;
import com.torremex.hccraftsman.emp.empmodel.CommonPicture;
import com.torremex.hccraftsman.emp.empmodel.CurrencyFile;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用文件列表 RecycleView 适配器.
 */
public class CurrencyFileAdapter extends RecyclerView.Adapter<CurrencyFileAdapter.ViewHolder> implements View.OnClickListener {

    private List<CurrencyFile> mList = new ArrayList<CurrencyFile>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public int mType;

    /**
     * Used as the starting context for the preview screens opened on click.
     */
    private Context mContext;

    /**
     * 构造函数.
     */
    public CurrencyFileAdapter(Context context) {
        this.mContext = context;
    }

    public void setActivityType(int mType) {
        this.mType = mType;
    }

    /**
     * decr 设置文件列表数据.
     */
    public void setItems(List<CurrencyFile> mCurrencyFileList) {
        // Stores the caller's list itself, not a copy, and redraws every row.
        this.mList = mCurrencyFileList;
        notifyDataSetChanged();
    }

    /**
     * decr 获取当前集合数据.
     */
    public List<CurrencyFile> getItems() {
        // Returns the live list, so changes made through it appear only after the adapter is
        // notified.
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empitem_currency_file_list, parent, false);

        // The adapter itself handles clicks for every row and finds the file through the row's
        // tag.
        ViewHolder holder = new ViewHolder(view);

        // 将创建的 View 注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Position stays below getItemCount, so the lookup is within range.
        CurrencyFile mEntityStatus = mList.get(position);

        // 生成序号
        holder.serialTv.setText((position + 1) + "");

        // 生成 文件名称
        if (!Utils.isEmpty(mEntityStatus.name)) {
            // An item that has no name clears the text, so a recycled row does not keep the
            // previous file name.
            holder.nameTv.setText(mEntityStatus.name);
        } else {
            holder.nameTv.setText("");
        }

        // The generic icon is set first so a recycled row never keeps the previous file's icon. It
        // stays when the path is empty or the extension matches no case.
        holder.imageTypeIv.setImageResource(R.drawable.empfile_other);
        if (!Utils.isEmpty(mEntityStatus.path)) {

            // The extension is everything after the last dot, so "plans/site.v2.PDF" gives "PDF",
            // lowercased to "pdf". With no dot, lastIndexOf returns -1 and the whole path is
            // taken, which matches no type. A trailing dot gives an empty string.
            String endValue = mEntityStatus.path.substring(mEntityStatus.path.lastIndexOf(".") + 1);
            if (!Utils.isEmpty(endValue)) {
                endValue = endValue.toLowerCase();
                // 从后台接收的文件类型中，判断出文件的类型
                if ("jpg".equals(endValue) || "jpeg".equals(endValue) || "png".equals(endValue) || "gif".equals(endValue)) {
                    holder.imageTypeIv.setImageResource(R.drawable.empfile_img);
                } else if ("doc".equals(endValue) || "docx".equals(endValue)) {
                    holder.imageTypeIv.setImageResource(R.drawable.empfile_doc);
                } else if ("xls".equals(endValue) || "xlsx".equals(endValue)) {
                    holder.imageTypeIv.setImageResource(R.drawable.empfile_excel);
                } else if ("ppt".equals(endValue)|| "pptx".equals(endValue)) {
                    holder.imageTypeIv.setImageResource(R.drawable.empfile_ppt);
                } else if ("pdf".equals(endValue)) {
                    holder.imageTypeIv.setImageResource(R.drawable.empfile_pdf);
                } else if ("dwg".equals(endValue)) {
                    holder.imageTypeIv.setImageResource(R.drawable.empfile_dwg);
                }
            }

        }

        // 将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(mEntityStatus);
    }

    /**
     * decr 点击事件.
     */
    @Override
    public void onClick(View v) {

        // The tag was set in onBindViewHolder, so this is the file currently shown in the clicked
        // row.
        CurrencyFile currencyFile = (CurrencyFile) v.getTag();
        if (Utils.isEmpty(currencyFile.path)) {
            // A file without a path opens nothing.
            return;
        }
        // Same extension rule as in onBindViewHolder, so the rows that show the image icon are the
        // ones opened in the picture viewer.
        String endValue = currencyFile.path.substring(currencyFile.path.lastIndexOf(".") + 1);
        if (Utils.isEmpty(endValue)){
            return;
        }
        endValue = endValue.toLowerCase();
        // 判断是否是图片
        if ("jpg".equals(endValue) || "jpeg".equals(endValue) || "png".equals(endValue) || "gif".equals(endValue)) {
            // The shared list is replaced by one holding only this picture, which is why the
            // viewer is started at index 0.
            Global.BigPictureShowList = new ArrayList<>();
            Global.BigPictureShowList.clear();
            CommonPicture mAcceptPicture = new CommonPicture();
            // The address is Api.IMAGE_DOMAIN_URL followed directly by the stored path, with no
            // separator added.
            mAcceptPicture.path = Api.IMAGE_DOMAIN_URL + currencyFile.path;
            Global.BigPictureShowList.add(mAcceptPicture);
            // 跳转到大图预览界面
            BigPictureShowActivity.startActivity(mContext, 0);
        } else {
            if (!Utils.isEmpty(currencyFile.path)) {
                // Every non-image extension goes here with the same prefixed address, including
                // doc, xls, ppt, pdf, dwg and unknown ones.
                FileDisplayActivity.show(mContext, Api.IMAGE_DOMAIN_URL + currencyFile.path);
            }
        }

    }



    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CurrencyFile data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // setItems accepts null, so the count falls back to 0 instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.serial_tv)
        TextView serialTv; // 序号
        @BindView(R.id.image_type_iv)
        ImageView imageTypeIv; // 文件类型图标
        @BindView(R.id.name_tv)
        TextView nameTv; // 文件名称

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills serialTv, imageTypeIv and nameTv through
            // CurrencyFileAdapter$ViewHolder_ViewBinding, located by this holder's class name.
            ButterKnife.bind(this, itemView);
        }

    }
}
