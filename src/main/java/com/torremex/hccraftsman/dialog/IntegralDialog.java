/*
 * Builds a non-cancelable dialog from the dialog_integral layout that shows a caller-given title
 * and amount text and reports its confirm button to a listener. The Builder holds the context and
 * the listener, and create inflates the layout, fills the two text views and wires the button.
 * Because the click handler calls the listener directly, setOnButtonClickListener must be called
 * before the user can tap confirm.
 */
package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

public class IntegralDialog extends Dialog {
    private Context context;
    private static IntegralDialog bandCardDialog;

    /**
     * Keeps the context for later use; the themed constructor that the Builder uses does not store
     * it.
     */
    public IntegralDialog(Context context) {
        super(context);
        this.context = context;
    }

    public IntegralDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnButtonClickListener {
        /**
         * Receives the clicked view, a data string and a position code.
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
        public IntegralDialog create(String msg, String integral) {
            // Gets the system LayoutInflater from the Builder's context, so that context must be
            // able to supply LAYOUT_INFLATER_SERVICE, for example an Activity.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            IntegralDialog dialog = new IntegralDialog(context, R.style.DialogTheme);
            // Back presses and outside taps cannot close the dialog. The confirm handler does not
            // dismiss it either, so the listener has to close it.
            dialog.setCancelable(false);
            View layout = inflater.inflate(R.layout.dialog_integral, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView tvContent = layout.findViewById(R.id.tv_content);
            TextView tvTitle = layout.findViewById(R.id.tv_title);
            // msg goes to the title view and integral to the content view, which is the reverse of
            // the argument order.
            tvContent.setText(integral);
            tvTitle.setText(msg);
            layout.findViewById(R.id.bt_comfirm).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Sends msg as the data with position 1.
                    mOnButtonClickListener.onItemClick(v, msg.toString(), 1);
                }
            });

            dialog.setContentView(layout);
            return dialog;
        }

    }



}
