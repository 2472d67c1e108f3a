package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

/**
 * No car has this plate: asks for the driver's name and phone to authorise it (button 0 cancel, 1 confirm).
 */
public class AuthoricationNullCarDialog extends Dialog {
    public AuthoricationNullCarDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface OnButtonClickListener {
        void onItemClick(View view, String num, String name, String phone, int but);
    }

    /**
     * Builds the dialog; the listener must be set before a button is tapped, since both clicks
     * call it directly.
     */
    public static class Builder {
        private Context context;
        private String carNum;
        private OnButtonClickListener listener;

        public Builder(Context context, String carNum) {
            this.context = context;
            this.carNum = carNum;
        }

        /**
         * Neither button dismisses the dialog, so the listener has to close it after handling
         * button 0 or 1.
         */
        public AuthoricationNullCarDialog create() {
            AuthoricationNullCarDialog dialog = new AuthoricationNullCarDialog(context, R.style.DialogTheme);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_authorication_null_car, null);
            ((TextView) layout.findViewById(R.id.tv_car_num)).setText(carNum);
            final EditText etName = (EditText) layout.findViewById(R.id.et_name);
            final EditText etPhone = (EditText) layout.findViewById(R.id.et_phone);
            layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel still reports the plate so the caller knows which car was dropped;
                    // name and phone go out empty.
                    listener.onItemClick(v, carNum, "", "", 0);
                }
            });
            layout.findViewById(R.id.tv_comfir).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Name and phone are trimmed but not checked here: empty strings reach the
                    // listener, and the caller decides whether to accept them.
                    listener.onItemClick(v, carNum, etName.getText().toString().trim(), etPhone.getText().toString().trim(), 1);
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }

        public void setOnButtonClickListener(OnButtonClickListener l) {
            listener = l;
        }
    }
}
