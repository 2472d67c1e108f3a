/*
 * Builds a bottom-aligned dialog from the dialog_paymethod layout, with two option views and a
 * cancel view. The Builder stores the context and a listener. create wires the two options to
 * report position 0 or 1, each with empty data, and makes cancel dismiss the dialog. Option clicks
 * leave the dialog open, so the listener decides when to close it.
 */
package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torremex.hccraftsman.R;

public class PayMethodDialog extends Dialog {
    private Context context;
    private static PayMethodDialog personDialog;

    public PayMethodDialog(Context context) {
        super(context);
        // Only this constructor stores the context; the themed one used by the Builder leaves the
        // field unset.
        this.context = context;
    }

    public PayMethodDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnButtonClickListener {
        /**
         * position tells the listener which option view was clicked; in this dialog data is always
         * empty.
         */
        void onItemClick(View view, String data, int position);
    }

    public static class Builder {
        private Context context;
        private OnButtonClickListener mOnButtonClickListener = null;

        public Builder(Context context) {
            this.context = context;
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
        public PayMethodDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Declared final because the anonymous cancel handler captures it.
            final PayMethodDialog dialog = new PayMethodDialog(context, R.style.DialogTheme);
            // The window already exists once the dialog is constructed, so its gravity can be set
            // before any content is added.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            View layout = inflater.inflate(R.layout.dialog_paymethod, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.findViewById(R.id.tv_changer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // tv_changer reports position 0. The listener is invoked directly, so it must
                    // be set before the dialog is shown.
                    mOnButtonClickListener.onItemClick(view, "", 0);
                }
            });
            layout.findViewById(R.id.tv_position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // tv_position reports position 1.
                    mOnButtonClickListener.onItemClick(view,"",1);
                }
            });
            layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel closes the dialog without notifying the listener.
                    dialog.dismiss();
                }
            });

            dialog.setContentView(layout);
            return dialog;
        }

    }




}
