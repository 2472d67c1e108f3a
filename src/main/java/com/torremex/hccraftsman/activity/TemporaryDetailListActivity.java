package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.TemporaryDetailListAdapter;
import com.torremex.hccraftsman.model.TemporaryDetailListModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 用工日历: the days of a month a temporary worker (by ID card) worked, and the records of the chosen day.
 */
public class TemporaryDetailListActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.layout_kaoqin_content)
    LinearLayout layoutKaoqinContent;
    @BindView(R.id.layout_daka)
    LinearLayout layoutDaka;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.lunar_tv)
    TextView lunarTv;
    @BindView(R.id.year_month_day_tv)
    TextView yearMonthDayTv;
    @BindView(R.id.kaoqin_recyclerView)
    RecyclerView kaoqinRecyclerView;

    private String idcard;
    private TemporaryDetailListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_detail_list);
        ButterKnife.bind(this);
        titleTv.setText("用工日历");
        layoutRight.setVisibility(View.GONE);
        idcard = getIntent().getStringExtra("idcard");
        adapter = new TemporaryDetailListAdapter(this);
        kaoqinRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        kaoqinRecyclerView.setAdapter(adapter);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        // The current month's marks and today's records are loaded directly on open rather than
        // waiting for a calendar callback.
        int y = mCalendarView.getCurYear(), m = mCalendarView.getCurMonth(), d = mCalendarView.getCurDay();
        onMonthChange(y, m);
        // The day is zero-padded year-month-day, the same shape onCalendarSelect builds.
        loadDay(String.format("%d-%02d-%02d", y, m, d));
    }

    /**
     * A selection out of range triggers no request.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Relies on Calendar.toString() giving eight digits, year then month then day. These are
        // sliced into the dashed form that loadDay sends.
        String s = calendar.toString();
        lunarTv.setText(calendar.getLunar());
        loadDay(s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6));
    }

    @Override
    public void onMonthChange(final int year, final int month) {
        // Every month change, swipes included, refetches the marks for that month, sent as
        // zero-padded year-month.
        request(Api.FIND_TEMPORARY_BY_MONTH, "month", String.format("%d-%02d", year, month), true);
    }

    private void loadDay(String day) {
        // The date label changes at once, before the day's records arrive.
        yearMonthDayTv.setText(day);
        request(Api.FIND_TEMPORARY_BY_DAY, "day", day, false);
    }

    /**
     * The month flag decides how data is used: day records replace the list, while month records
     * become calendar marks. Requests are tagged with this activity, so a cancel by that tag stops
     * them.
     */
    private void request(String url, String key, String value, final boolean month) {
        OkGo.<String>get(url).tag(this)
                .params("idcard", idcard)
                .params(key, value)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TemporaryDetailListModel model = FastJsonUtils.parseObject(response.body(), TemporaryDetailListModel.class);
                        // An unparseable body is dropped silently. A non-zero code shows a toast,
                        // and the list and marks stay as they were.
                        if (model == null) {
                            return;
                        }
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(TemporaryDetailListActivity.this, model.code, model.msg);
                            return;
                        }
                        if (!month) {
                            // Passed to the adapter unchanged, null included.
                            adapter.setItems(model.data);
                            return;
                        }
                        Map<String, Calendar> map = new HashMap<>();
                        if (model.data != null) {
                            for (TemporaryDetailListModel.DataBean b : model.data) {
                                // Split on '-' and on a space, so a date with a trailing time
                                // still gives year, month and day first. Entries with fewer than
                                // three parts are skipped, and a non-numeric part throws
                                // NumberFormatException.
                                String[] p = b.getWorkersDate() == null ? new String[0] : b.getWorkersDate().split("[- ]");
                                if (p.length >= 3) {
                                    Calendar c = new Calendar();
                                    c.setYear(Integer.parseInt(p[0]));
                                    c.setMonth(Integer.parseInt(p[1]));
                                    c.setDay(Integer.parseInt(p[2]));
                                    // Every worked day gets the same scheme colour.
                                    c.setSchemeColor(0xFF4A90E2);
                                    // Keyed by Calendar.toString(), the form the calendar view
                                    // matches days by, so duplicate days collapse into one mark.
                                    map.put(c.toString(), c);
                                }
                            }
                        }
                        // Replaces all marks, so a month with null or empty data ends up with
                        // none.
                        mCalendarView.setSchemeDate(map);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TemporaryDetailListActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.layout_daka})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    public static void startActivity(Context context, String idcard) {
        context.startActivity(new Intent(context, TemporaryDetailListActivity.class).putExtra("idcard", idcard));
    }
}
