package com.torremex.hccraftsman.emp.empactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * 选择日期范围：依次点选开始、结束日期，确定后以 startDate / endDate(yyyy-MM-dd) 返回
 */
public class DateRangeActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.cond_tv)
    TextView condTv;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    private String startDate;
    private String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_date_range);
        ButterKnife.bind(this);
        titleTv.setText("选择日期");
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only user taps change the range; other selection events are ignored.
                if (!isClick) return;
                String s = calendar.toString();
                // Expects toString to give eight digits in yyyyMMdd order. A shorter string makes
                // substring throw.
                String date = s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6);
                // The first tap, or a tap after a complete range, starts a new range. A second tap
                // before the start swaps the two, so start is never after end. Zero-padded
                // yyyy-MM-dd strings sort correctly as text. Tapping the same day twice gives a
                // one-day range.
                if (startDate == null || endDate != null) {
                    startDate = date;
                    endDate = null;
                } else if (date.compareTo(startDate) < 0) {
                    endDate = startDate;
                    startDate = date;
                } else {
                    endDate = date;
                }
                startDateTv.setText(startDate);
                endDateTv.setText(endDate == null ? "" : endDate);
            }
        });
    }

    @OnClick({R.id.layout_back, R.id.sure_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        } else if (startDate == null || endDate == null) {
            ToastUtil.show(this, "请选择开始和结束日期");
        } else {
            Intent data = new Intent();
            // Results are returned as yyyy-MM-dd strings under these keys with RESULT_OK. Going
            // back returns no data.
            data.putExtra("startDate", startDate);
            data.putExtra("endDate", endDate);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
