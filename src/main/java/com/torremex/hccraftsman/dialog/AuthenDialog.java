package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

/**
 * Real-name reminder built through Builder: a picture, a title, a text, a close and a confirm
 * button, and optionally a "不再提示" box. Checked listeners get status 0 (closed), 1 (confirmed)
 * or 2 (confirmed with the box ticked); click listeners get index 1 on confirm.
 */
public class AuthenDialog extends Dialog {

    public AuthenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnButtonCheckedListener {
        void onItemClick(View view, int status, String tip);
    }

    public interface OnButtonClickListener {
        void onItemClick(View view, String tag, int index);
    }

    public static class Builder {
        private final Context context;
        private OnButtonCheckedListener checkedListener;
        private OnButtonClickListener clickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnButtonCheckedListener(OnButtonCheckedListener listener) {
            this.checkedListener = listener;
            return this;
        }

        public Builder setOnButtonClickListener(OnButtonClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        /**
         * This short form uses status 1 and hides the "不再提示" box.
         */
        public AuthenDialog create(String title, String content, int imgId) {
            return create(title, content, 1, imgId, false);
        }

        public AuthenDialog create(String title, String content, int status, int imgId, boolean showTip) {
            AuthenDialog dialog = new AuthenDialog(context, R.style.DialogTheme);
            // Inflated with no parent. setContentView gives the layout its place in the dialog.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_authen, null);
            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            ((TextView) layout.findViewById(R.id.tv_content)).setText(content);
            ((ImageView) layout.findViewById(R.id.iv_img)).setImageResource(imgId);
            if (clickListener != null) {
                // Only the click listener goes on to the verification; the checked listener's
                // confirm just closes the prompt, as the layout's 知道了 says.
                ((TextView) layout.findViewById(R.id.bt_comfirm)).setText("去认证");
            }
            CheckBox tip = layout.findViewById(R.id.cb_tip);
            tip.setVisibility(showTip ? View.VISIBLE : View.GONE);
            // With a checked listener, closing is left to that listener. Otherwise this button
            // dismisses the dialog.
            layout.findViewById(R.id.bt_cancel).setOnClickListener(v -> {
                if (checkedListener != null) {
                    checkedListener.onItemClick(v, 0, title);
                } else {
                    dialog.dismiss();
                }
            });
            layout.findViewById(R.id.bt_comfirm).setOnClickListener(v -> {
                if (checkedListener != null) {
                    // A ticked box overrides the caller's status with 2. Otherwise the given
                    // status is passed through, which is 1 from the short create.
                    checkedListener.onItemClick(v, tip.isChecked() ? 2 : status, title);
                }
                // Both listeners fire if both are set, checked listener first. Confirm never
                // dismisses the dialog itself.
                if (clickListener != null) {
                    clickListener.onItemClick(v, title, 1);
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
