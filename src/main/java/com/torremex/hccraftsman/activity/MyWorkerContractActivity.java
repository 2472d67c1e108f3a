package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.message.WorkerMessageActivity;
import com.torremex.hccraftsman.fragment.WorkerContractStatusFragment;
import com.torremex.hccraftsman.model.MessageModel;
import com.torremex.hccraftsman.model.OrderCountModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.view.BottomOrderPop;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class MyWorkerContractActivity extends BaseActivity {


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
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rela_message)
    RelativeLayout rela_message;
    @BindView(R.id.linear_top)
    LinearLayout linear_top;

    private List<WorkerContractStatusFragment> mFragments = new ArrayList<>();
    private String[] tabTitles = {"全部", "待确认", "待支付", "待评价", "已取消", "已完成"};
    private SimpleFragmentPagerAdapter mAdapter;
    private int curTab = 0;
    private BasePopupView basePopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_order);
        ButterKnife.bind(this);
        initView();
        initSlidingTab();

        SelectOrder("");
    }

    private void initSlidingTab() {
        GetRequest getRequest = OkGo.<String>get(Api.ORDER_TAB_COUNT)
                .tag(this);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    OrderCountModel orderCountModel = FastJsonUtils.parseObject(response.body(), OrderCountModel.class);

                    if (orderCountModel.getData().getQbCnt() > 0) {
                        slidingLayoutTab.showMsg(0, orderCountModel.getData().getQbCnt());
                        slidingLayoutTab.setMsgMargin(0, 2, 10);
                        MsgView rtv_backTask = slidingLayoutTab.getMsgView(0);
                        if (rtv_backTask != null) {
                            rtv_backTask.setBackgroundColor(Color.parseColor("#8AAEFF"));
                            rtv_backTask.setTextColor(getResources().getColor(R.color.tab_textc));
                            rtv_backTask.setTextSize(10);
                            rtv_backTask.setStrokeWidth(0);
                        }
                    } else {
                        slidingLayoutTab.getMsgView(0).setVisibility(View.GONE);
                    }

                    if (orderCountModel.getData().getDqrCnt() > 0) {
                        slidingLayoutTab.showMsg(1, orderCountModel.getData().getDqrCnt());
                        slidingLayoutTab.setMsgMargin(1, 2, 10);
                        MsgView rtv_backTask = slidingLayoutTab.getMsgView(1);
                        if (rtv_backTask != null) {
                            rtv_backTask.setBackgroundColor(Color.parseColor("#8AAEFF"));
                            rtv_backTask.setTextColor(getResources().getColor(R.color.tab_textc));
                            rtv_backTask.setTextSize(10);
                            rtv_backTask.setStrokeWidth(0);
                        }
                    } else {
                        slidingLayoutTab.getMsgView(1).setVisibility(View.GONE);
                    }

                    if (orderCountModel.getData().getDpjCnt() > 0) {
                        slidingLayoutTab.showMsg(3, orderCountModel.getData().getDpjCnt());
                        slidingLayoutTab.setMsgMargin(3, 2, 10);
                        MsgView rtv_backTask = slidingLayoutTab.getMsgView(3);
                        if (rtv_backTask != null) {
                            rtv_backTask.setBackgroundColor(Color.parseColor("#8AAEFF"));
                            rtv_backTask.setTextColor(getResources().getColor(R.color.tab_textc));
                            rtv_backTask.setTextSize(10);
                            rtv_backTask.setStrokeWidth(0);
                        }
                    } else {
                        slidingLayoutTab.getMsgView(3).setVisibility(View.GONE);
                    }

                    if (orderCountModel.getData().getYwcCnt() > 0) {
                        slidingLayoutTab.showMsg(5, orderCountModel.getData().getYwcCnt());
                        slidingLayoutTab.setMsgMargin(5, 2, 10);
                        MsgView rtv_backTask = slidingLayoutTab.getMsgView(5);
                        if (rtv_backTask != null) {
                            rtv_backTask.setBackgroundColor(Color.parseColor("#8AAEFF"));
                            rtv_backTask.setTextColor(getResources().getColor(R.color.tab_textc));
                            rtv_backTask.setTextSize(10);
                            rtv_backTask.setStrokeWidth(0);
                        }
                    } else {
                        slidingLayoutTab.getMsgView(5).setVisibility(View.GONE);
                    }

                    if (orderCountModel.getData().getDzfCnt() > 0) {
                        slidingLayoutTab.showMsg(2, orderCountModel.getData().getDzfCnt());
                        slidingLayoutTab.setMsgMargin(2, 2, 10);
                        MsgView rtv_backTask = slidingLayoutTab.getMsgView(2);
                        if (rtv_backTask != null) {
                            rtv_backTask.setBackgroundColor(Color.parseColor("#8AAEFF"));
                            rtv_backTask.setTextColor(getResources().getColor(R.color.tab_textc));
                            rtv_backTask.setTextSize(10);
                            rtv_backTask.setStrokeWidth(0);
                        }
                    } else {
                        slidingLayoutTab.getMsgView(2).setVisibility(View.GONE);
                    }

                    if (orderCountModel.getData().getYqxCnt() > 0) {
                        slidingLayoutTab.showMsg(4, orderCountModel.getData().getYqxCnt());
                        slidingLayoutTab.setMsgMargin(4, 2, 10);
                        MsgView rtv_backTask = slidingLayoutTab.getMsgView(4);
                        if (rtv_backTask != null) {
                            rtv_backTask.setBackgroundColor(Color.parseColor("#8AAEFF"));
                            rtv_backTask.setTextColor(getResources().getColor(R.color.tab_textc));
                            rtv_backTask.setTextSize(10);
                            rtv_backTask.setStrokeWidth(0);
                        }
                    } else {
                        slidingLayoutTab.getMsgView(4).setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(MyWorkerContractActivity.this, response);
            }
        });
    }

    private void initView() {
        titleTv.setText("我的订单");
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        for (int i = 0; i < tabTitles.length; i++) {

            WorkerContractStatusFragment fragment = new WorkerContractStatusFragment(curTab);
            fragment.setTabPos(i);
            mFragments.add(fragment);
        }

        linear_top.setVisibility(View.GONE);

        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);

        viewPager.setAdapter(mAdapter);
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);
        viewPager.setCurrentItem(curTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initSlidingTab();
                curTab = position;
                if (mFragments != null && mFragments.size() > 0) {
                    mFragments.get(position).refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basePopupView.show();
            }
        });

        rela_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkerMessageActivity.startActivity(MyWorkerContractActivity.this);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        refreshList();
        initMessage();
    }

    public void refreshList() {
        initSlidingTab();
        if (null != mFragments) {
            mFragments.get(curTab).refreshData();
        }
    }


    private void SelectOrder(String order_status) {
        BottomOrderPop bottomOrderPop = new BottomOrderPop(this);
        bottomOrderPop.setListener(new BottomOrderPop.onPaySelect() {
            @Override
            public void selectPayMethod(int payMethod) {


            }
        });

        basePopupView = new XPopup.Builder(this)
                .asCustom(bottomOrderPop);
    }

    public void initMessage() {
        GetRequest getRequest = OkGo.<String>get(com.torremex.hccraftsman.utils.Api.FIND_MESSAGE_COUNT)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .tag(this);
        getRequest.execute(new LoadingDialogCallback(MyWorkerContractActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {

                MessageModel messageModel = FastJsonUtils.parseObject(response.body(), MessageModel.class);

                if (null != messageModel) {
                    int msgCount = messageModel.getData();
                    if (msgCount == 0) {
                        tv_count.setVisibility(View.GONE);
                    } else {
                        tv_count.setVisibility(View.VISIBLE);
                        tv_count.setText(msgCount + "");
                    }

                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(MyWorkerContractActivity.this, response);
            }
        });

    }

    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<WorkerContractStatusFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<WorkerContractStatusFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are kept alive instead of being destroyed
        }

    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyWorkerContractActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }


}
