package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empfragment.NoticeListFragment;
import com.torremex.hccraftsman.emp.empfragment.WaitMatterListFragment;

/**
 * @Describe 消息：通知 / 待办
 */
public class MessageListActivity extends BaseActivity {

    private String[] tabTitles = {"通知", "待办"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_message_list);
        ((TextView) findViewById(R.id.title_tv)).setText("消息");
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        // The tab position given to each fragment must equal its index in fragments and tabTitles:
        // 0 is 通知, 1 is 待办.
        NoticeListFragment notice = new NoticeListFragment(0);
        notice.setTabPos(0);
        WaitMatterListFragment matter = new WaitMatterListFragment(0);
        matter.setTabPos(1);
        Fragment[] fragments = {notice, matter};
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // After the activity is recreated, the pager reuses the fragments kept by the
                // FragmentManager and does not call getItem. Storing the returned instance keeps
                // fragments[] pointing at the fragment actually shown, so sendMessage reaches the
                // live one.
                fragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        ((SlidingTabLayout) findViewById(R.id.sliding_layout)).setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the 待办 page is refreshed when it is selected. The cast relies on index 1
                // always holding a WaitMatterListFragment.
                if (position == 1) {
                    ((WaitMatterListFragment) fragments[1]).sendMessage();
                }
            }
        });
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MessageListActivity.class));
    }
}
