package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

/**
 * 取消订单确认框: 标题、说明、确定 / 取消
 */
public class CancelDialog extends Dialog {

    public CancelDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface OnButtonClickListener {
        void onItemClick(View view, String text, int position);
    }

    public static class Builder {
        private Context context;
        private OnButtonClickListener mOnButtonClickListener = null;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The content text, not the title, is what the listener receives on confirm.
         */
        public CancelDialog create(String title, String text) {
            final CancelDialog dialog = new CancelDialog(context, R.style.DialogTheme);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_cancel, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            ((TextView) layout.findViewById(R.id.tv_content)).setText(text);
            ((TextView) layout.findViewById(R.id.bt_comfirm)).setOnClickListener(view -> {
                // Confirm leaves the dialog open, so the listener closes it. Cancel only dismisses
                // and never notifies the listener.
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onItemClick(view, text, 1);
                }
            });
            ((TextView) layout.findViewById(R.id.bt_cancel)).setOnClickListener(view -> dialog.dismiss());
            return dialog;
        }

        public void setOnButtonClickListener(OnButtonClickListener listener) {
            this.mOnButtonClickListener = listener;
        }
    }
}
