/*
 * Builds a bottom-aligned dialog from the dialog_personmanege layout, with two action views and a
 * cancel view. create wires tv_changer to report position 0 and tv_position to report position 1,
 * each with empty data, to the listener set on the Builder, while tv_cancel only dismisses. The
 * listener must be set before the user can tap either action, and it is the one that closes the
 * dialog after an action.
 */
package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torremex.hccraftsman.R;

public class PersonManageDialog extends Dialog {
    private Context context;
    private static PersonManageDialog personDialog;

    public PersonManageDialog(Context context) {
        super(context);
        // The Builder uses the themed constructor instead, which does not store the context.
        this.context = context;
    }

    public PersonManageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnButtonClickListener {
        /**
         * data is passed as an empty string by both actions in this dialog, so only position tells
         * them apart.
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
        public PersonManageDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // final so the cancel handler below can dismiss this instance.
            final PersonManageDialog dialog = new PersonManageDialog(context, R.style.DialogTheme);
            // Pins the dialog to the bottom of the screen; the window exists as soon as the dialog
            // is constructed.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            View layout = inflater.inflate(R.layout.dialog_personmanege, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.findViewById(R.id.tv_changer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position 0 for tv_changer; this is a direct call on the listener.
                    mOnButtonClickListener.onItemClick(view, "", 0);
                }
            });
            layout.findViewById(R.id.tv_position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position 1 for tv_position.
                    mOnButtonClickListener.onItemClick(view,"",1);
                }
            });
            layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissal happens here only; the two action handlers leave the dialog
                    // showing.
                    dialog.dismiss();
                }
            });

            dialog.setContentView(layout);
            return dialog;
        }

    }




}
