package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.fragment.PostContractFragment;

import java.util.ArrayList;

/**
 * 合同管理
 */
public class PostContractActivity extends BaseActivity {

    private final String[] tabTitles = {"待确认", "已确认"};
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_contract);
        ((TextView) findViewById(R.id.tv_title)).setText("合同管理");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab gets its own fragment with the same constructor argument; only the tab
            // position set next tells them apart, so mFragments index i always matches
            // tabTitles[i].
            PostContractFragment fragment = new PostContractFragment(0);
            fragment.setTabPos(i);
            fragment.setRecruitId(getIntent().getStringExtra("recruitId"));
            mFragments.add(fragment);
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        ((SlidingTabLayout) findViewById(R.id.sliding_layout_tab)).setViewPager(viewPager, tabTitles, this, mFragments);
        // ViewPager does not report the first page as selected, so only a tab switch calls
        // sendMessage on the fragment that is now shown. The cast holds because mFragments only
        // ever holds PostContractFragment.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((PostContractFragment) mFragments.get(position)).sendMessage();
            }
        });
    }

    /**
     * recruitId may be null and is handed unchanged to both tabs.
     */
    public static void startActivity(Context context, String recruitId) {
        Intent intent = new Intent(context, PostContractActivity.class);
        intent.putExtra("recruitId", recruitId);
        context.startActivity(intent);
    }
}
