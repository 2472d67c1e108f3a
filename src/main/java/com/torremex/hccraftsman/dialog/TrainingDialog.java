/*
 * Builds a non-cancelable themed two-button dialog with a caller-supplied title and message, and
 * reports the choice through a listener kept on the nested Builder. create() inflates
 * dialog_training, may relabel the buttons and fills in the texts. It wires cancel to status 0
 * with empty content and confirm to status 1 with the title as content. The listener has to be set
 * before either button is pressed, and neither button dismisses the dialog.
 */
package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

public class TrainingDialog extends Dialog {
    private static TrainingDialog personDialog;

    private Context context;

    public TrainingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TrainingDialog(Context context, int theme) {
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

        public TrainingDialog create(String title, String message, boolean isEntry) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final TrainingDialog dialog = new TrainingDialog(context, R.style.DialogTheme);
            dialog.setCancelable(false);
            View layout = inflater.inflate(R.layout.dialog_training, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
            TextView tv_comfir = (TextView) layout.findViewById(R.id.tv_comfir);
            // When isEntry is true both button labels are replaced with fixed strings; otherwise
            // the layout's labels stay. The click statuses are the same either way: cancel still
            // sends 0 and confirm sends 1.
            if (isEntry){
                tv_cancel.setText("未接种");
                tv_comfir.setText("已接种");
            }
            TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
            tv_content.setText(message);
            TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
            tv_title.setText(title);
            // Looks the view up again by id; it is the same tv_cancel found above.
            layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnButtonClickListener.onItemClick(view, "", 0);
                }
            });

            layout.findViewById(R.id.tv_comfir).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the title argument rather than the message or any view text.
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
