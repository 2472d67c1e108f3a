/*
 * Shows a non-cancelable dialog from the dialog_qd layout that displays a value, passed to the
 * Builder, with a plus sign in front. create fills tv_jf and makes the close icon dismiss the
 * dialog. Back presses and outside taps are disabled, so the close icon is the only thing that
 * closes the dialog.
 */
package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

public class QdDialog extends Dialog {
    private Context context;
    private static QdDialog personDialog;
    /**
     * create reads the Builder's own jf field, not this one.
     */
    private String jf;
    public QdDialog(Context context) {
        super(context);
        this.context = context;
    }

    public QdDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnButtonClickListener {
        void onItemClick(View view, String data, int position);
    }

    public static class Builder {
        private Context context;
        /**
         * Text shown after the plus sign. For example, "10" is displayed as "+10", and null
         * becomes "+null" through string concatenation.
         */
        private String  jf;
        private OnButtonClickListener mOnButtonClickListener = null;

        /**
         * jf is fixed here and cannot be changed later, because the Builder has no setter for it.
         */
        public Builder(Context context,String jf) {
            this.context = context;
            this.jf=jf;
        }

        /**
         * 给Builder设置onButtonClickListener
         */
        public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
            this.mOnButtonClickListener = onButtonClickListener;
        }

        /**
         * 创建带按钮的dialog
         */
        public QdDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final QdDialog dialog = new QdDialog(context, R.style.DialogTheme);
            // Without this, back presses and outside taps would also close the dialog; with it,
            // only the close icon can.
            dialog.setCancelable(false);
            View layout = inflater.inflate(R.layout.dialog_qd, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            ImageView ivClose=layout.findViewById(R.id.iv_close);
            TextView tvJf=layout.findViewById(R.id.tv_jf);
            tvJf.setText("+"+jf);
            // A tap on the close icon only dismisses the dialog; no listener is called.
            layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.setContentView(layout);
            return dialog;
        }

    }




}
