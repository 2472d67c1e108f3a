/*
 * Builds a non-cancelable themed message dialog that shows a caller-supplied title and message
 * with a single confirm button. Builder.create(title, message) inflates dialog_tip and fills the
 * title and content views. Its button reports status 1, with the title as content, to the listener
 * set through setOnButtonClickListener, which has to be set before the button is pressed. The
 * button does not dismiss the dialog itself.
 */
package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

public class TipDialog extends Dialog {
    private static TipDialog bandCardDialog;

    private Context context;

    public TipDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TipDialog(Context context, int theme) {
        super(context, theme);

    }

    /**
     * Only status 1 is sent by this dialog; it has no cancel path.
     */
    public interface OnButtonClickListener {
        void onItemClick(View view, String content, int status);
    }

    public static class Builder {
        private Context context;
        private OnButtonClickListener mOnButtonClickListener = null;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * title is captured by the click handler, so confirm passes the same string given to
         * tv_title, not anything read back from the view.
         */
        public TipDialog create(String title, String message) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final TipDialog dialog = new TipDialog(context, R.style.DialogTheme);
            dialog.setCancelable(false);
            View layout = inflater.inflate(R.layout.dialog_tip, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
            TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
            tv_content.setText(message);
            tv_title.setText(title);
            layout.findViewById(R.id.bt_comfirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnButtonClickListener.onItemClick(view, title.toString(), 1);
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }

        public void setOnButtonClickListener(OnButtonClickListener onButtonClickLister) {
            this.mOnButtonClickListener = onButtonClickLister;
        }

    }
}
