package com.torremex.hccraftsman.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Calendar;

/**
 * The date wheels without the day: picks a year and month (up to this year).
 */
public class BottomDatePickerPop extends BottomDateDayPickerPop {
    /**
     * This listener has its own type. The parent's setListener is a separate overload, and its
     * listener is never called here, because onPicked is overridden.
     */
    private onSelectYearMonth listener;

    public interface onSelectYearMonth {
        void selectYearMonth(int year, int month);
    }

    public BottomDatePickerPop(@NonNull Context context, String title) {
        super(context, title, Calendar.getInstance().get(Calendar.YEAR) - 20, Calendar.getInstance().get(Calendar.YEAR));
    }

    public void setListener(onSelectYearMonth listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The day wheel is only hidden; it still updates, and onPicked drops the day.
        wheelDay.setVisibility(View.GONE);
    }

    @Override
    void onPicked(int year, int month, int day) {
        if (listener != null) listener.selectYearMonth(year, month);
    }
}
