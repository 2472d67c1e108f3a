package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

/**
 * 车位预约须知: 标题、说明、按钮 (点击交给监听处理)
 */
public class BookParkDialog extends Dialog {

    public BookParkDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface OnButtonClickListener {
        void onItemClick(View view, String code, int type);
    }

    public static class Builder {
        private Context context;
        private OnButtonClickListener mOnButtonClickListener = null;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The code is not shown on screen; it is only handed back to the listener on confirm.
         */
        public BookParkDialog create(String code, String text) {
            final BookParkDialog dialog = new BookParkDialog(context, R.style.DialogTheme);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_bookpark, null);
            // Added with full width and wrapped height so the layout is not shrunk to its content
            // width by the theme.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.tv_content)).setText(text.isEmpty() ? "每个日期可预约一个时间段,请按预约时间段到场" : text);
            ((TextView) layout.findViewById(R.id.bt_comfirm)).setOnClickListener(view -> {
                // Dismissed before the listener runs, so the listener may open another screen or
                // dialog without this one on top.
                dialog.dismiss();
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onItemClick(view, code, 1);
                }
            });
            return dialog;
        }

        public void setOnButtonClickListener(OnButtonClickListener listener) {
            this.mOnButtonClickListener = listener;
        }
    }
}
