package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

/**
 * Bank card reminder built through Builder: a picture, a title, a text, a close button and a
 * confirm button that reports index 1 to the listener.
 */
public class BandCardDialog extends Dialog {

    public BandCardDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnButtonClickListener {
        void onItemClick(View view, String tag, int index);
    }

    /**
     * Unlike the other dialog builders, the listener is optional here and the setter returns the
     * builder for chaining.
     */
    public static class Builder {
        private final Context context;
        private OnButtonClickListener clickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnButtonClickListener(OnButtonClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        /**
         * The title doubles as the tag given to the listener, so callers can tell reminders apart
         * by their title.
         */
        public BandCardDialog create(String title, String content, int imgId) {
            BandCardDialog dialog = new BandCardDialog(context, R.style.DialogTheme);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_band_card, null);
            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            ((TextView) layout.findViewById(R.id.tv_content)).setText(content);
            ((ImageView) layout.findViewById(R.id.iv_img)).setImageResource(imgId);
            // Close dismisses silently; the listener hears nothing of it.
            layout.findViewById(R.id.bt_cancel).setOnClickListener(v -> dialog.dismiss());
            // Confirm does not dismiss the dialog, so the listener must close it. With no listener
            // set, the tap does nothing.
            layout.findViewById(R.id.bt_comfirm).setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(v, title, 1);
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
