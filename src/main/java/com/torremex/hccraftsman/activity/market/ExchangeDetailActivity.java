package com.torremex.hccraftsman.activity.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.market.fragment.MarketMailFragment;
import com.torremex.hccraftsman.activity.market.fragment.MarketSelfExtractionFragment;

/**
 * Redeems one product: the 邮寄 (mail) and 自提 (self pick-up) tabs each read "goodsId" from this
 * screen's intent and place the order.
 */
public class ExchangeDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_detail);
        ButterKnife.bind(this);
        titleTv.setText("兑换详情");
        // score is shown exactly as passed in by the caller and is not reloaded here.
        tvScore.setText("我的积分：" + getIntent().getStringExtra("score"));
        // The pager adapter calls getItem only for positions with no existing fragment, so these
        // instances may go unused after recreation.
        final Fragment[] fragments = {new MarketMailFragment(), new MarketSelfExtractionFragment()};
        // Titles pair with fragments by index; both arrays must keep the same length.
        final String[] titles = {"邮寄", "自提"};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tabs are attached after the adapter is set, because the tab layout builds its tabs
        // from the pager's adapter.
        slidingLayoutTab.setViewPager(viewPager);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * goodsId is read by the two tab fragments, not by this activity.
     */
    public static void startActivity(Context context, String goodsId, String score) {
        Intent intent = new Intent(context, ExchangeDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("score", score);
        context.startActivity(intent);
    }
}
