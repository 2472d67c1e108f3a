/*
 * Shows an approval flow as a RecyclerView list: each CurrencyProcess becomes a row with its step
 * number, handler, status, time, remark and attachments parsed from a JSON string. setItems swaps
 * the backing list and redraws, and onBindViewHolder fills a recycled row and stores the item as
 * the row view's tag. onCreateViewHolder makes the adapter the row click listener, so onClick
 * reads that tag and hands the item to the registered listener. Tapping an image attachment opens
 * a full-screen viewer through a shared global list, and other files open in a file viewer.
 */
package com.torremex.hccraftsman.emp.empadapter;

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
import com.torremex.hccraftsman.emp.empactivity.BigPictureShowActivity;
import com.torremex.hccraftsman.emp.empactivity.FileDisplayActivity;
import com.torremex.hccraftsman.emp.empmodel.CommonPicture;
import com.torremex.hccraftsman.emp.empmodel.CurrencyProcess;
import com.torremex.hccraftsman.emp.empmodel.CurrencyProcessModel;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.NumberFormatUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

public class CurrencyProcessAdapter extends RecyclerView.Adapter<CurrencyProcessAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * setItems stores the caller's list itself, so later changes to that list show only after the
     * adapter is notified.
     */
    private List<CurrencyProcess> mList = new ArrayList<>();
    private CurrencyProcessAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public CurrencyProcessAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<CurrencyProcess> getItems() {
        return mList;
    }

    /**
     * A null list is accepted; getItemCount then reports zero.
     */
    public void setItems(List<CurrencyProcess> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.empitem_currency_process_list, parent, false);
        CurrencyProcessAdapter.ViewHolder holder = new CurrencyProcessAdapter.ViewHolder(view);
        // Row taps come back to this adapter's onClick, which relies on the tag set at the end of
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder ViewHolder, int position) {
        CurrencyProcess item = mList.get(position);
        // The step number is 1-based: position 0 is passed to NumberFormatUtil.formatInteger as 1.
        ViewHolder.tvLasdpNum.setText("流程" + NumberFormatUtil.formatInteger(position+1));
        // An empty or null name still writes the bare label, so a recycled row does not keep the
        // previous item's handler.
        if (!TextUtils.isEmpty(item.processUserName)) {
            ViewHolder.tvLasdpClr.setText("处理人：" + item.processUserName);
        }else{
            ViewHolder.tvLasdpClr.setText("处理人：");
        }
        if (!TextUtils.isEmpty(item.processStatus)) {
            // Status codes: "0" not yet handled, "1" agreed, "2" disagreed.
            if ("0".equals(item.processStatus)) {
                ViewHolder.tvLasdpStatus.setText("审批状态：未处理");
            }else if ("1".equals(item.processStatus)) {
                ViewHolder.tvLasdpStatus.setText("审批状态：同意");
            }else if ("2".equals(item.processStatus)) {
                ViewHolder.tvLasdpStatus.setText("审批状态：不同意");
            }
        }else{
            ViewHolder.tvLasdpStatus.setText("审批状态：");
        }
        if (!TextUtils.isEmpty(item.processDate)) {
            ViewHolder.tvLasdpDate.setText("审批时间：" + item.processDate);
        }else{
            ViewHolder.tvLasdpDate.setText("审批时间：");
        }
        if (!TextUtils.isEmpty(item.processDesc)) {
            ViewHolder.tvLasdpRemark.setText("备注：" + item.processDesc);
        }else{
            ViewHolder.tvLasdpRemark.setText("备注：");
        }

        /*******附件图解析********/
        // Rows are recycled, so old attachment views are cleared before adding this item's.
        ViewHolder.linear_iv.removeAllViews();
        // picUrl holds a JSON array of attachments with path and name; the attachment label shows
        // whenever the string is non-empty, even if parsing yields no entries.
        if (!TextUtils.isEmpty(item.picUrl)) {
            ViewHolder.linear_file.setVisibility(View.VISIBLE);
            List<CurrencyProcessModel> iceList = FastJsonUtils.parseArray(item.picUrl, CurrencyProcessModel.class);

            if (iceList != null && !iceList.isEmpty()) {
                for (int i = 0; i < iceList.size(); i++) {
                    View wx_jpg = View.inflate(mContext, R.layout.empitem_pm_attachment_child_list, null);
                    ImageView image_type_iv = wx_jpg.findViewById(R.id.image_type_iv);
                    TextView name_tv = wx_jpg.findViewById(R.id.name_tv);
                    TextView serial_tv = wx_jpg.findViewById(R.id.serial_tv);

                    // The serial follows the list index, so it stays 1-based even when an entry is
                    // skipped below.
                    serial_tv.setText((i + 1) + "");

                    pathUrl = iceList.get(i).getPath();

                    // An entry without a path is dropped before its view is added, so it gets no
                    // row and no click handler.
                    if (TextUtils.isEmpty(pathUrl)) {
                        continue;
                    }

                    //获取后缀
                    suffix = pathUrl.substring(pathUrl.lastIndexOf(".") + 1);

                    suffix = suffix.toLowerCase();

                    // An unlisted suffix leaves the icon as the layout inflated it.
                    switch (suffix){
                        case "jpg":
                        case "jpeg":
                        case "png":
                        case "gif":
                            image_type_iv.setImageResource(R.drawable.empfile_img);
                            break;
                        case "doc":
                        case "docx":
                            image_type_iv.setImageResource(R.drawable.empfile_doc);
                            break;
                        case "xls":
                        case "xlsx":
                            image_type_iv.setImageResource(R.drawable.empfile_excel);
                            break;
                        case "ppt":
                        case "pptx":
                            image_type_iv.setImageResource(R.drawable.empfile_ppt);
                            break;
                        case "pdf":
                            image_type_iv.setImageResource(R.drawable.empfile_pdf);
                            break;
                        case "dwg":
                            image_type_iv.setImageResource(R.drawable.empfile_dwg);
                            break;
                    }

                    name_tv.setText(iceList.get(i).getName());

                    ViewHolder.linear_iv.addView(wx_jpg);

                    // each attachment keeps its own path and suffix for the click
                    final String itemPath = pathUrl;
                    final String itemSuffix = suffix;
                    wx_jpg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Images go to BigPictureShowActivity through
                            // Global.BigPictureShowList, replaced by a one-element list holding
                            // the full URL and shown from index 0. Every other type opens
                            // FileDisplayActivity with the same domain-prefixed URL.
                            if ("jpg".equals(itemSuffix) || "jpeg".equals(itemSuffix)|| "png".equals(itemSuffix)|| "gif".equals(itemSuffix)) {
                                Global.BigPictureShowList = new ArrayList<>();
                                Global.BigPictureShowList.clear();

                                CommonPicture img = new CommonPicture();
                                img.path = Api.IMAGE_DOMAIN_URL + itemPath;
                                Global.BigPictureShowList.add(img);

                                BigPictureShowActivity.startActivity(mContext, 0);
                            }else{
                                if (!Utils.isEmpty(itemPath)){
                                    FileDisplayActivity.show(mContext,Api.IMAGE_DOMAIN_URL+itemPath);
                                }
                            }
                        }
                    });
                }
            }

        } else {
            ViewHolder.linear_file.setVisibility(View.GONE);

        }

        // onClick reads this tag back when the row is tapped.
        ViewHolder.itemView.setTag(item);
    }

    /**
     * Scratch values for the attachment currently in the loop. Every binding shares them, which is
     * why the click listener copies them into final locals.
     */
    private String pathUrl;
    private String suffix;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast expects the tag set in onBindViewHolder; with no listener registered the
            // tap is ignored.
            mOnItemClickListener.onItemClick(v, (CurrencyProcess) v.getTag());
        }
    }

    public void setOnItemClickListener(CurrencyProcessAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Checks for null because setItems accepts any list, null included.
        return mList != null ? mList.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields from the row layout's ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lasdp_num)    TextView tvLasdpNum;
        @BindView(R.id.tv_lasdp_clr)    TextView tvLasdpClr;
        @BindView(R.id.tv_lasdp_status) TextView tvLasdpStatus;
        @BindView(R.id.tv_lasdp_date)   TextView tvLasdpDate;
        @BindView(R.id.tv_lasdp_remark) TextView tvLasdpRemark;
        @BindView(R.id.linear_iv)  LinearLayout linear_iv;
        @BindView(R.id.linear_file)  TextView linear_file;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped row view and the item bound to it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CurrencyProcess data);
    }

}
