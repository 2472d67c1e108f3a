/*
 * Builds a non-cancelable themed dialog from dialog_setposition with a text field and
 * cancel/confirm buttons, and passes the result to a listener held by the nested Builder. create()
 * inflates and attaches the layout. Cancel reports status 0 with empty content; confirm reports
 * status 1 with whatever the field holds at click time, with no input filtering. The listener must
 * be set before a button is pressed, since the handlers call it directly and do not dismiss the
 * dialog.
 */
package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torremex.hccraftsman.R;

public class SetpositionDialog extends Dialog {
    private static SetpositionDialog personDialog;

    private Context context;

    public SetpositionDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Used by create() with the dialog theme; the context field stays null on this path.
     */
    public SetpositionDialog(Context context, int theme) {
        super(context, theme);

    }

    public interface OnButtonClickListener {
        void onItemClick(View view, String content, int status);
    }

    public static class Builder {
        private Context context;
        private OnButtonClickListener mOnButtonClickListener = null;

        public Builder(Context context) {
            this.context = context;
        }

        public SetpositionDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final SetpositionDialog dialog = new SetpositionDialog(context, R.style.DialogTheme);
            dialog.setCancelable(false);
            View layout = inflater.inflate(R.layout.dialog_setposition, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            EditText et_name = (EditText)layout. findViewById(R.id.et_name);

            layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnButtonClickListener.onItemClick(view, "", 0);
                }
            });

            layout.findViewById(R.id.tv_comfir).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text is read at click time, so edits made after create() are included;
                    // an empty field yields "" with status 1.
                    mOnButtonClickListener.onItemClick(view, et_name.getText().toString(), 1);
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
