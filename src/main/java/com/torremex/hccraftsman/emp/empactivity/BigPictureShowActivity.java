package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.fragment.BigPictureShowFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures of Global.BigPictureShowList, swiped, starting at the given index; a tap closes.
 */
public class BigPictureShowActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.index_tv)
    TextView indexTv;

    private final List<BigPictureShowFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_big_picture_show);
        ButterKnife.bind(this);
        // The index should lie inside the list; every fragment is told this starting index as its
        // tab position.
        int index = getIntent().getIntExtra("index", 0);
        for (int i = 0; i < Global.BigPictureShowList.size(); i++) {
            BigPictureShowFragment f = new BigPictureShowFragment(i, Global.BigPictureShowList.get(i).path);
            f.setTabPos(index);
            fragments.add(f);
        }
        // The pager hands back the same instances kept in fragments, so calls such as sendMessage
        // reach the pages it shows.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The newly selected page is notified, and the counter is one-based: position 2 of
                // 5 shows "3/5".
                fragments.get(position).sendMessage();
                indexTv.setText((position + 1) + "/" + fragments.size());
            }
        });
        // Selecting the page the pager is already on, such as 0, fires no page change, so the
        // counter is also set here.
        viewPager.setCurrentItem(index);
        indexTv.setText(fragments.isEmpty() ? "" : (index + 1) + "/" + fragments.size());
    }

    public static void startActivity(Context context, int index) {
        context.startActivity(new Intent(context, BigPictureShowActivity.class).putExtra("index", index));
    }
}
