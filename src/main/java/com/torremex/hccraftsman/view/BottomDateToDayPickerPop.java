package com.torremex.hccraftsman.view;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Calendar;

/**
 * The year / month / day wheels for dates from this year on (contract and deadline dates).
 */
public class BottomDateToDayPickerPop extends BottomDateDayPickerPop {
    public BottomDateToDayPickerPop(@NonNull Context context, String title) {
        // The range is this year to 30 years ahead, and the wheels open on today.
        super(context, title, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR) + 30);
    }
}
