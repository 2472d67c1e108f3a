package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.fragment.BigPictureShowFragment;
import com.torremex.hccraftsman.utils.Global;

/**
 * Full-screen pager over Global.BigPictureShowList, opened at the given index.
 */
public class BigPictureShowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_picture_show);
        final TextView tvIndex = (TextView) findViewById(R.id.tv_index);
        final int count = Global.BigPictureShowList.size();
        // Clamps the requested index to the last page. For example, with 3 pictures an index of 5
        // opens page 2. With an empty list it opens page 0. A negative index is not raised.
        final int index = Math.min(getIntent().getIntExtra("index", 0), Math.max(count - 1, 0));
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // With this behaviour only the visible page is resumed. The state adapter may also drop
        // fragments for off-screen pages.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                BigPictureShowFragment fragment = new BigPictureShowFragment(position, Global.BigPictureShowList.get(position).path);
                fragment.setTabPos(position);
                return fragment;
            }

            @Override
            public int getCount() {
                // The count is read once, so changes to the list after creation are not reflected.
                return count;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + count);
            }
        });
        viewPager.setCurrentItem(index);
        // Set directly because selecting page 0 on a new pager may not fire onPageSelected.
        tvIndex.setText((index + 1) + "/" + count);
    }

    public static void startActivity(Context context, int index) {
        Intent intent = new Intent(context, BigPictureShowActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }
}
