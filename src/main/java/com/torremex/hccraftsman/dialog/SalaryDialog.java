/*
 * Builds a non-cancelable dialog with one text field and cancel/confirm buttons, and reports which
 * button was pressed through a listener. The nested Builder keeps the context and the listener.
 * create() inflates dialog_salary, themes the dialog and limits the field to one digit after the
 * decimal point. It wires cancel to status 0 with empty content and confirm to status 1 with the
 * field text. setOnButtonClickListener has to run before any button is pressed, since both click
 * handlers call the listener directly.
 */
package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torremex.hccraftsman.R;

public class SalaryDialog extends Dialog {
    private static SalaryDialog personDialog;

    private Context context;

    public SalaryDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Used by Builder.create() with the dialog theme; unlike the one-argument constructor it
     * leaves the context field null.
     */
    public SalaryDialog(Context context, int theme) {
        super(context, theme);

    }

    public interface OnButtonClickListener {
        /**
         * status is 0 with empty content for cancel, and 1 with the field's current text for
         * confirm.
         */
        void onItemClick(View view, String content, int status);
    }

    public static class Builder {
        private Context context;
        private OnButtonClickListener mOnButtonClickListener = null;

        public Builder(Context context) {
            this.context = context;
        }

        public SalaryDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final SalaryDialog dialog = new SalaryDialog(context, R.style.DialogTheme);
            // Back presses and outside taps do not dismiss it, and the buttons do not dismiss it
            // either, so the listener side has to close it.
            dialog.setCancelable(false);
            View layout = inflater.inflate(R.layout.dialog_salary, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            EditText et_name = (EditText)layout. findViewById(R.id.et_name);
            et_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable == null) {
                        return;
                    }
                    String content = editable.toString();
                    int inde = content.indexOf(".");
                    // 小数点后超过一位时，删除光标前刚输入的字符
                    int selectEnd = et_name.getSelectionStart();
                    if (inde < 0) {
                        return;
                    }
                    // Returns while at most one character follows the first '.'. For "12.3" the
                    // length is 4 and '.' is at 2, and 4 - 2 = 2 <= 2, so the text stays; "12.34"
                    // gives 3 > 2 and falls through.
                    if (content.length() - 2 <= inde) {
                        return;
                    }
                    // Deleting inside afterTextChanged fires the watcher again, and that pass sees
                    // one digit after the point and returns. Example: typing 2 into "1.3" between
                    // '.' and '3' gives "1.23" with the cursor at 3, and deleting 2..3 restores
                    // "1.3".
                    editable.delete(selectEnd - 1, selectEnd);
                }

            });
            layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnButtonClickListener.onItemClick(view, "", 0);
                }
            });

            layout.findViewById(R.id.tv_comfir).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
