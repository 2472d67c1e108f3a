package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.torremex.hccraftsman.R;

/**
 * Asks for a car's plate number (button 0 cancel, 1 confirm with the number).
 */
public class CarDialog extends Dialog {
    public CarDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface OnButtonClickListener {
        void onItemClick(View view, String num, int but);
    }

    /**
     * The listener must be set before a button is tapped; both clicks call it directly.
     */
    public static class Builder {
        private Context context;
        private String carNumber;
        private OnButtonClickListener listener;

        public Builder(Context context, String carNumber) {
            this.context = context;
            this.carNumber = carNumber;
        }

        public CarDialog create() {
            CarDialog dialog = new CarDialog(context, R.style.DialogTheme);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_car, null);
            // Prefilled with the known plate so the user only corrects it; an empty or null value
            // leaves the field blank.
            final EditText etNum = (EditText) layout.findViewById(R.id.et_car_num);
            etNum.setText(carNumber);
            layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel sends an empty number, and the dialog stays open until the listener
                    // closes it.
                    listener.onItemClick(v, "", 0);
                }
            });
            layout.findViewById(R.id.tv_comfir).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trimmed text is passed on unchecked, so an empty plate can arrive with
                    // button 1.
                    listener.onItemClick(v, etNum.getText().toString().trim(), 1);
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
