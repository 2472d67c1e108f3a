package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.fragment.LayorWagesFragment;
import com.torremex.hccraftsman.fragment.ProjectWagesFragment;

import java.util.ArrayList;

/**
 * 我的收入: 劳务工资 / 项目工资
 */
public class LayorWagesActivity extends BaseActivity {

    /**
     * Two tabs: position 0 is 劳务工资 (LayorWagesFragment) and position 1 is 项目工资
     * (ProjectWagesFragment).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layor_wages);
        ((TextView) findViewById(R.id.tv_title)).setText("我的收入");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        final LayorWagesFragment layor = new LayorWagesFragment(0);
        layor.setTabPos(0);
        final ProjectWagesFragment project = new ProjectWagesFragment(1);
        project.setTabPos(1);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(layor);
        fragments.add(project);
        ViewPager viewPager = findViewById(R.id.view_pager);
        ((SlidingTabLayout) findViewById(R.id.sliding_layout_tab)).setViewPager(viewPager, new String[]{"劳务工资", "项目工资"}, this, fragments);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 means the first fragment added, so the titles, the fragment list and
                // this check must change together. The tab shown first gets no sendMessage from
                // here until the user switches pages.
                if (position == 0) {
                    layor.sendMessage();
                } else {
                    project.sendMessage();
                }
            }
        });
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LayorWagesActivity.class));
    }
}
