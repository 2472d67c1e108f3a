/*
 * Shows three tabbed lists for one supervision category, chosen by the mType intent extra. Each
 * tab is a LocalAffairsSuperviseListFragment that is given its tab position and the type. On
 * start, the activity registers with EventBus and asks for summary counts for the category and the
 * user's enterprise. Switching tabs calls sendMessage on the newly selected fragment, and a
 * MessageEvent carrying "3" refreshes every fragment and asks for the counts again. The add button
 * opens AddLocalAffairsSuperviseActivity for the same type, and onDestroy unregisters from
 * EventBus.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empfragment.LocalAffairsSuperviseListFragment;
import com.torremex.hccraftsman.emp.empmodel.LocalAffairs;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.utils.Api;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalAffairsSuperviseActivity extends BaseActivity {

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
  @BindView(R.id.sliding_layout)
  SlidingTabLayout slidingLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  /**
   * This is the category from the intent, or -1 when it is missing. Titles are set only for 1 to
   * 4, but any value is still passed to the fragments, the request and the add screen.
   */
  private int mType;
  /**
   * The pager adapter is given this same list, so index i here is pager page i.
   */
  private List<LocalAffairsSuperviseListFragment> mFragments = new ArrayList<>();
  private SimpleFragmentPagerAdapter mAdapter;
  /**
   * getCount reads this array's length while getItem indexes mFragments, so both must hold the
   * same number of entries.
   */
  private String[] tabTitles = {"未处理", "已处理", "全部"};
  /**
   * This is the first page shown. It is also passed to every fragment's constructor, so all three
   * receive 0.
   */
  private int curTab = 0;
  private int wclCount;
  private int yclCount;
  private int dzgCount;
  private int clzCount;
  private int allCount;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.empactivity_local_affairs_supervise);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    mType = getIntent().getIntExtra("mType", -1);
    initView();
  }

  private void initView() {
    if (mType == 1) {
      titleTv.setText("纪律监察");
    } else if (mType == 2) {
      titleTv.setText("行政督办");
    } else if (mType == 3) {
      titleTv.setText("技术巡查");
    } else if (mType == 4) {
      titleTv.setText("编研法务");
    }
    Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.empadd_icon_white);
    // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is set
    // first.
    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
    rightTv.setCompoundDrawables(null, null, rightDrawable, null);
    layoutRight.setVisibility(View.VISIBLE);

    // Every fragment gets the same constructor argument; setTabPos is what tells them apart.
    LocalAffairsSuperviseListFragment fragment0 =
        new LocalAffairsSuperviseListFragment(curTab);
    fragment0.setTabPos(0);
    fragment0.setType(mType);
    mFragments.add(fragment0);

    LocalAffairsSuperviseListFragment fragment1 =
        new LocalAffairsSuperviseListFragment(curTab);
    fragment1.setTabPos(1);
    fragment1.setType(mType);
    mFragments.add(fragment1);

    LocalAffairsSuperviseListFragment fragment2 =
        new LocalAffairsSuperviseListFragment(curTab);
    fragment2.setTabPos(2);
    fragment2.setType(mType);
    mFragments.add(fragment2);

    mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
    viewPager.setAdapter(mAdapter);
    slidingLayout.setViewPager(viewPager);
    slidingLayout.setSmoothScrollingEnabled(true);
    viewPager.setCurrentItem(curTab);
    // A limit of 5 is more than the three pages, so every fragment stays attached once it has been
    // created.
    viewPager.setOffscreenPageLimit(5);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        // Only the fragment on the page just selected gets sendMessage, and positions 0, 1 and 2
        // are treated alike.
        if (mFragments != null && mFragments.size() > 0) {
          if (i == 0) {
            mFragments.get(i).sendMessage();
          } else if (i == 1) {
            mFragments.get(i).sendMessage();
          } else if (i == 2) {
            mFragments.get(i).sendMessage();
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    initData();
  }

  public void initData() {
    // Global.netUserData must already be filled in before this screen opens, because entId is read
    // from it here.
    GetRequest getRequest = OkGo.get(Api.ENTERPRISE_PRO_SUPERVIS_STATICS)
        .tag(this)
        .params("type", mType)
        .params("entId", Global.netUserData.entId);
    getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
      @Override
      public void onSuccess(Response<String> response) {
        LocalAffairs model = null;
        try {
          model = FastJsonUtils.parseObject(response.body(), LocalAffairs.class);
        } catch (Exception e) {
          e.printStackTrace();
        }
        // A parse failure leaves model null and shows nothing, while a nonzero code shows the
        // server's message.
        if (model != null) {
          if (model.code == 0) {
            if (model.data != null) {
              int wcl = model.data.wcl;
              int ycl = model.data.ycl;
              int total = model.data.total;
            }
          } else {
            LastHcgjApplication.showCodeToast(LocalAffairsSuperviseActivity.this, model.code, model.msg);
          }
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        LastHcgjApplication.showResultToast(LocalAffairsSuperviseActivity.this, response);
      }
    });
  }

  @OnClick({R.id.layout_back, R.id.layout_right})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.layout_back:
        finish();
        break;
      case R.id.layout_right:
        // The type is sent as a string, so 2 becomes "2".
        AddLocalAffairsSuperviseActivity.startActivity(this, mType + "");
        break;
      default:
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(MessageEvent event) {
    // Only events whose message is exactly "3" are handled; empty and other messages are ignored.
    if (!TextUtils.isEmpty(event.getMsg()) && "3".equals(event.getMsg())) {
      for (LocalAffairsSuperviseListFragment fragment : mFragments) {
        if (fragment != null) {
          fragment.refresh();
          initData();
        }
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This pairs with the register call in onCreate, so no events reach the destroyed activity.
    EventBus.getDefault().unregister(this);
  }

  /**
   * An inner class, so getCount and getPageTitle can read the activity's tabTitles.
   */
  class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<LocalAffairsSuperviseListFragment> fragments;

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<LocalAffairsSuperviseListFragment> fragments) {
      super(fm);
      this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
      // Returns the instances built in initView rather than new ones, so the fragments given a tab
      // position and type are the ones shown.
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return tabTitles[position];
    }

    // Pages are kept alive; nothing is destroyed here.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
  }

  /**
   * Callers choose the category, and onCreate reads it back as an int under the same key.
   */
  public static void startActivity(Context context, int mType) {
    Intent intent = new Intent(context, LocalAffairsSuperviseActivity.class);
    intent.putExtra("mType", mType);
    context.startActivity(intent);
  }
}
