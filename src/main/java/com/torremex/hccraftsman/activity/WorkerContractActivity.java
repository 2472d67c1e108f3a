package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.fragment.MyWorkerContractFragment;

import java.util.ArrayList;

/**
 * 项目合同
 */
public class WorkerContractActivity extends BaseActivity {

    /**
     * One fragment per title. The tab index becomes that fragment's tab position.
     */
    private final String[] tabTitles = {"待确认", "已确认", "已解除"};
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_contract);
        ((TextView) findViewById(R.id.tv_title)).setText("项目合同");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        for (int i = 0; i < tabTitles.length; i++) {
            // Every fragment gets the same constructor argument 0. They differ only through
            // setTabPos(i).
            MyWorkerContractFragment fragment = new MyWorkerContractFragment(0);
            fragment.setTabPos(i);
            mFragments.add(fragment);
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        ((SlidingTabLayout) findViewById(R.id.sliding_layout_tab)).setViewPager(viewPager, tabTitles, this, mFragments);
        // Only a page change calls sendMessage. The page shown first gets no such call from here.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((MyWorkerContractFragment) mFragments.get(position)).sendMessage();
            }
        });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WorkerContractActivity.class);
        context.startActivity(intent);
    }
}
