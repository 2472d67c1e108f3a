package com.torremex.hccraftsman.emp.empactivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * @Describe 录像回放：最近 7 天，点击某天回放当天录像
 */
public class EZPlayBackListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_ezplay_back_list);
        ((TextView) findViewById(R.id.title_tv)).setText("录像回放");
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        List<String> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Builds seven entries, today first and then each earlier day. Calendar.add carries across
        // month and year boundaries.
        for (int i = 0; i < 7; i++) {
            days.add(sdf.format(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        ListView lv = findViewById(R.id.lv_playback_days);
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, days));
        lv.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, EZPlayBackActivity.class);
            // Camera info and token are passed on unchanged from the intent that opened this list.
            // Each is null if that intent lacked it.
            intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", (android.os.Parcelable) getIntent().getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO"));
            intent.putExtra("token", getIntent().getStringExtra("token"));
            // The window covers the chosen day from its first to its last second.
            intent.putExtra("startTime", days.get(position) + " 00:00:00");
            intent.putExtra("endTime", days.get(position) + " 23:59:59");
            startActivity(intent);
        });
    }
}
