package com.torremex.hccraftsman.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lxj.xpopup.core.BottomPopupView;
import com.torremex.hccraftsman.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom year / month / day wheels (years up to this one); OK reports the date and closes.
 */
public class BottomDateDayPickerPop extends BottomPopupView {
    WheelPicker wheelYear;
    WheelPicker wheelMonth;
    WheelPicker wheelDay;
    TextView tvTitle;
    TextView tv_ok;
    TextView tv_cancel;
    private final String title;
    private final int fromYear, toYear;
    private onSelectYearMonth listener;

    public interface onSelectYearMonth {
        void selectYearMonth(int year, int month, int day);
    }

    public BottomDateDayPickerPop(@NonNull Context context, String title) {
        // By default the range runs from 50 years ago up to this year.
        this(context, title, Calendar.getInstance().get(Calendar.YEAR) - 50, Calendar.getInstance().get(Calendar.YEAR));
    }

    BottomDateDayPickerPop(Context context, String title, int fromYear, int toYear) {
        super(context);
        this.title = title;
        this.fromYear = fromYear;
        this.toYear = toYear;
    }

    public void setListener(onSelectYearMonth listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_date_picker;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelYear = findViewById(R.id.wheel_year);
        wheelMonth = findViewById(R.id.wheel_month);
        wheelDay = findViewById(R.id.wheel_day);
        tvTitle = findViewById(R.id.tv_title);
        tv_ok = findViewById(R.id.tv_ok);
        tv_cancel = findViewById(R.id.tv_cancel);
        tvTitle.setText(title);
        Calendar now = Calendar.getInstance();
        wheelYear.setData(range(fromYear, toYear));
        // The wheel opens on this year. When this year is past toYear it opens on toYear, and when
        // it is before fromYear it opens on position 0.
        wheelYear.setSelectedItemPosition(Math.max(0, Math.min(toYear, now.get(Calendar.YEAR)) - fromYear));
        wheelMonth.setData(range(1, 12));
        // Calendar.MONTH is 0-based, which matches the wheel position of months 1-12.
        wheelMonth.setSelectedItemPosition(now.get(Calendar.MONTH));
        // The days must be filled for the shown year and month before today's day can be selected.
        updateDays();
        wheelDay.setSelectedItemPosition(now.get(Calendar.DAY_OF_MONTH) - 1);
        // Year and month changes rebuild the day list; the day wheel itself needs no listener.
        WheelPicker.OnItemSelectedListener refresh = (picker, data, position) -> updateDays();
        wheelYear.setOnItemSelectedListener(refresh);
        wheelMonth.setOnItemSelectedListener(refresh);
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_ok.setOnClickListener(v -> {
            // Wheel positions are 0-based, so month and day add 1.
            onPicked(year(), month(), wheelDay.getCurrentItemPosition() + 1);
            dismiss();
        });
    }

    int year() {
        // Wheel position 0 is fromYear.
        return fromYear + wheelYear.getCurrentItemPosition();
    }

    int month() {
        return wheelMonth.getCurrentItemPosition() + 1;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // Setting day 1 keeps today's date from rolling into the next month, e.g. the 31st into a
        // 30-day month.
        c.set(year(), month() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The picked day is kept but clamped to the month: the 31st becomes the 29th for February
        // 2024.
        int day = Math.min(wheelDay.getCurrentItemPosition(), days - 1);
        wheelDay.setData(range(1, days));
        wheelDay.setSelectedItemPosition(day);
    }

    /**
     * Subclasses override this to report a different shape of date.
     */
    void onPicked(int year, int month, int day) {
        if (listener != null) listener.selectYearMonth(year, month, day);
    }
}
