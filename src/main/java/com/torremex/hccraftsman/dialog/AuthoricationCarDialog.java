package com.torremex.hccraftsman.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.PopCarModel;

/**
 * Confirms authorising a registered car: plate, owner and phone (button 0 cancel, 1 confirm).
 */
public class AuthoricationCarDialog extends AuthoricationDialog {
    public AuthoricationCarDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface OnButtonClickListener {
        void onItemClick(View view, String num, int but);
    }

    /**
     * Both buttons call the listener without a null check, so setOnButtonClickListener must be
     * called before either is tapped.
     */
    public static class Builder {
        private Context context;
        private PopCarModel.DataBean car;
        private OnButtonClickListener listener;

        public Builder(Context context, PopCarModel.DataBean car) {
            this.context = context;
            this.car = car;
        }

        public AuthoricationCarDialog create() {
            AuthoricationCarDialog dialog = new AuthoricationCarDialog(context, R.style.DialogTheme);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_authorication_car, null);
            ((TextView) layout.findViewById(R.id.tv_car_num)).setText(car.number);
            ((TextView) layout.findViewById(R.id.tv_name)).setText(car.ownerName);
            ((TextView) layout.findViewById(R.id.tv_phone)).setText(car.getOwnerPhone());
            layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the plate number with 0 for cancel and 1 for confirm. The dialog
                    // stays open until the listener dismisses it.
                    listener.onItemClick(v, car.number, 0);
                }
            });
            layout.findViewById(R.id.tv_comfir).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, car.number, 1);
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Not chainable. The buttons read the field at tap time, so it may be set after create.
         */
        public void setOnButtonClickListener(OnButtonClickListener l) {
            listener = l;
        }
    }
}
