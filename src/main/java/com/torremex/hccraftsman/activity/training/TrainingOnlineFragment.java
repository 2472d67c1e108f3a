/*
 * Builds a training tab with three parts: a four-column menu of course types, an auto-playing
 * image banner with its own strip of indicator bars, and a recommended-course list fetched fifteen
 * rows per page. onCreateView binds the views, then initView wires the adapters and listeners and
 * calls initBanner, then initData requests the menu, and finally sendMessage posts a message whose
 * handler loads list page one a single time. Pull-to-refresh reruns the banner, menu and list
 * loads, and onResume reloads list page one. dataList and menuIndexList map menu clicks back to
 * type records, and bannerList with bannerPosition maps banner clicks to course ids.
 */
package com.torremex.hccraftsman.activity.training;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.EnterpriseIndexActivity;
import com.torremex.hccraftsman.activity.message.WorkerMessageActivity;
import com.torremex.hccraftsman.adapter.TrainOnlineAdapter;
import com.torremex.hccraftsman.adapter.UrlNameGridListAdapter;
import com.torremex.hccraftsman.fragment.BaseFragment;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.BannerSubModel;
import com.torremex.hccraftsman.model.IconName;
import com.torremex.hccraftsman.model.SubJectBannerModel;
import com.torremex.hccraftsman.model.SubjectRecommondModel;
import com.torremex.hccraftsman.model.TrainingTypeModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.torremex.hccraftsman.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TrainingOnlineFragment extends BaseFragment {

    /**
     * Grid items built by initData; cleared at the start of every initData call, before the
     * request is sent.
     */
    private List<IconName> menu1List = new ArrayList<>();
    /**
     * After a successful initData this has the same length and order as menu1List.
     */
    private List<Integer> menuIndexList = new ArrayList<>();
    /**
     * Set on the first handler message and not reset anywhere here, so the handler's list load
     * runs once per fragment instance.
     */
    private boolean IS_LOADED = false;
    private int mSerial = 0;
    /**
     * Stays 0 here; it only feeds adapter.setActivityType and a log line.
     */
    private int mTabPos = 0;
    private boolean isFirst = true;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    /**
     * Both the handler and refreshData set this back to 1 before loading.
     */
    public int pageNum = 1;
    /**
     * Rows shown by the list adapter; a load with flag true replaces them, otherwise new rows are
     * appended.
     */
    public List<SubjectRecommondModel.DataBean> list = new ArrayList<>();
    private TrainOnlineAdapter adapter;
    @BindView(R.id.banner)
    Banner bannerView;  //轮播图
    @BindView(R.id.linear_indicator)
    LinearLayout linear_indicator; //轮播图下标
    /**
     * Banner records from the latest banner response; a banner click indexes into it with
     * bannerPosition.
     */
    private List<SubJectBannerModel.DataBean> bannerList;
    private List<TrainingTypeModel.DataBean> dataList;
    @BindView(R.id.grid_list)
    XRecyclerView grid_list;  //4块

    private UrlNameGridListAdapter menuAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The order matters: the views must be bound before initView uses them, and initView must
     * create menuAdapter before the initData callback calls setItems on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.activity_training_online, container,
                false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        sendMessage();
        return view;
    }

    /**
     * Posts an empty message, so the first list load runs on a later turn of the looper, after
     * onCreateView has returned.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, because
     * field initializers run in the constructor.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true; // 标记为已加载

                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                pageNum = 1;
                getWcList(pageNum, true, true);
            }
        }
    };

    private int bannerPosition = 0;

    /**
     * Example: suppose dataList has three types and the second has a null path. Then menu1List
     * gets ids 1 and 3, and menuIndexList is [0, 2].
     */
    public void initData() {
        menu1List.clear();
        OkGo.<String>get(Api.SUBJECTTYPE)//
                .tag(this)//
                .execute(new LoadingDialogCallback(getActivity()) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        TrainingTypeModel trainingTypeModel = FastJsonUtils.parseObject(response.body(),
                                TrainingTypeModel.class);
                        if (trainingTypeModel != null) {
                            dataList = trainingTypeModel.getData();
                            if (dataList != null) {
                                menuIndexList.clear();
                                for (int i = 0; i < dataList.size(); i++) {
                                    String path = dataList.get(i).getPath();
                                    // The parse below cuts one character from each end, so a
                                    // length of at least two keeps the substring indices valid.
                                    if (path != null && path.length() > 1) {
                                        BannerSubModel bannerSubModel = FastJsonUtils.parseObject(path.substring(1,
                                                path.length() - 1), BannerSubModel.class);
                                        if (bannerSubModel != null && bannerSubModel.getUrl() != null) {
                                            // The id is i + 1 from the position in dataList, not
                                            // from menu1List. Entries skipped for a missing url
                                            // leave gaps, so menuIndexList keeps each menu item's
                                            // dataList position.
                                            menu1List.add(new IconName(i + 1, bannerSubModel.getUrl(),
                                                    dataList.get(i).getName()));
                                            menuIndexList.add(i);
                                        }
                                    }
                                }
                                // This runs even when no entry qualified, which hands the adapter
                                // an empty menu.
                                menuAdapter.setItems(menu1List);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure only a toast is shown, and dataList keeps whatever the last
                        // success stored.
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View v, int position) {
            switch (v.getId()) {

            }
        }
    };


    /**
     * Sets up the menu grid, pull-to-refresh, the course list and its click handling, then starts
     * the banner load.
     */
    private void initView() {
        menuAdapter = new UrlNameGridListAdapter(getActivity());
        grid_list.setLayoutManager(new GridLayoutManager(
                getActivity(), 4));
        // The menu is a fixed grid, so paging and pull gestures are turned off on it.
        grid_list.setLoadingMoreEnabled(false);
        grid_list.setPullRefreshEnabled(false);
        grid_list.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new UrlNameGridListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The guard ignores clicks that arrive before types are loaded, or positions
                // beyond the current mapping.
                if (dataList != null && position < menuIndexList.size()) {
                    // The clicked position is mapped to its dataList entry through menuIndexList,
                    // because entries without a usable url are left out of the menu.
                    int index = menuIndexList.get(position);
                    TrainActivity.startActivity(getActivity(), dataList.get(index).getId(),
                            dataList.get(index).getName());
                }
            }
        });
        // A refresh fires all three requests, and finishRefresh(2000) closes the refresh header
        // after a 2000 ms delay whether or not the requests have finished.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initBanner();
                initData();
                refreshData();
                refreshlayout.finishRefresh(2000);
            }
        });

        adapter = new TrainOnlineAdapter(getActivity(), clickListener);
        adapter.setActivityType(mTabPos);
        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(adapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());//设置增加或删除条目的动画
        // With both gestures off, the shown code only ever calls getWcList with flag true, which
        // takes the refreshComplete branch.
        xlList.setPullRefreshEnabled(false);
        xlList.setLoadingMoreEnabled(false);


        adapter.setOnItemClickListener(new TrainOnlineAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SubjectRecommondModel.DataBean dataBean) {
                if (dataBean != null) {
                    TrainingDetailActivity.startActivity(getActivity(),
                            dataBean.getId());
                }
            }
        });
        initBanner();
    }

    /**
     * Always installs a page listener that logs and tracks the position. It requests banners only
     * when Global.isLogin is set and netUserData is non-null; otherwise it returns and the banner
     * keeps its previous content.
     */
    public void initBanner() {
        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.i("==onPageScrolled", i + "");
            }

            @Override
            public void onPageSelected(int i) {
                Log.i("==onPageScrolled2", i + "");
                bannerPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {//当状态改变的时候
                Log.i("==onPageScrolled3state", i + "");
            }
        });

        // Raw list of image urls; the page-selected listener below reads it, so it must stay the
        // same instance.
        ArrayList imageData = new ArrayList<>();
        if (!Global.isLogin) {
            return;
        }
        if (Global.netUserData != null) {
            OkGo.<String>get(Api.SUBJECT_BANNER)//
                    .tag(this)//
                    .execute(new LoadingDialogCallback(getActivity()) {

                        @Override
                        public void onSuccess(Response<String> response) {
                            SubJectBannerModel subJectBannerModel = FastJsonUtils.parseObject(response.body(), SubJectBannerModel.class);
                            if (subJectBannerModel == null) {
                                return;
                            }
                            bannerList = subJectBannerModel.getData();
                            if (bannerList != null) {
                                // Clearing first keeps repeated refreshes from stacking extra
                                // indicator bars.
                                linear_indicator.removeAllViews();
                                // Each entry adds one 25×5 bar and resizes the strip to size×25
                                // wide, so 4 banners give a 100 px strip. The banner settings and
                                // start() also run inside the loop, once per entry, each time with
                                // the urls gathered so far.
                                for (SubJectBannerModel.DataBean dataBean : bannerList) {
                                    View view = new View(getActivity());
                                    view.setLayoutParams(new LinearLayout.LayoutParams(25, 5));

                                    //根据数量设置指示点的宽度总长
                                    LinearLayout.LayoutParams params =
                                            new LinearLayout.LayoutParams(bannerList.size() * 25, 5);
                                    params.gravity = Gravity.CENTER_HORIZONTAL;
                                    linear_indicator.setLayoutParams(params);
                                    view.setBackgroundColor(getResources().getColor(R.color.banner_indicator));
                                    //把view添加进容器里面合适的位置：设置其左右间距，装饰作用,
                                    linear_indicator.addView(view);
                                    String banner = dataBean.getBanner();
                                    if (banner != null && banner.length() > 1) {
                                        // The banner field is unwrapped the same way as path in
                                        // initData: one character is cut from each end before
                                        // parsing. Like path, it needs at least two characters.
                                        BannerSubModel bannerSubModel = FastJsonUtils.parseObject(banner.substring(1,
                                                banner.length() - 1), BannerSubModel.class);
                                        if (bannerSubModel != null) {
                                            imageData.add(bannerSubModel.getUrl());
                                        }
                                    }
                                    //设置banner的显示样式
                                    bannerView.setBannerStyle(0);
                                    bannerView.setImageLoader(new MyLoader());
                                    //设置imageData为banner要显示的数据集合
                                    bannerView.setImages(imageData);
                                    bannerView.setBannerAnimation(Transformer.Default);
                                    bannerView.setDelayTime(6000);
                                    bannerView.isAutoPlay(true);
                                    // This replaces the listener installed at the top of
                                    // initBanner.
                                    bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrollStateChanged(int state) {
                                        }

                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        }

                                        @Override
                                        public void onPageSelected(int i) {
                                            bannerPosition = i;
                                            // Paints the first imageData.size() bars gray and then
                                            // the selected bar blue.
                                            if (imageData != null && imageData.size() > 0) {
                                                for (int j = 0; j < imageData.size(); j++) {
                                                    if (linear_indicator != null)
                                                        linear_indicator.getChildAt(j).setBackgroundColor(Color.GRAY);
                                                }
                                                if (linear_indicator != null)
                                                    linear_indicator.getChildAt(i).setBackgroundColor(Color.BLUE);
                                            }
                                        }
                                    });

                                    // A click opens the course of bannerList[bannerPosition], the
                                    // last selected page, rather than using the click's own
                                    // position argument.
                                    bannerView.setIndicatorGravity(6)
                                            .setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(int position) {
                                                    Log.i("==banner", "点击");
                                                    if (bannerList != null) {
                                                        TrainingDetailActivity.startActivity(getActivity(),
                                                                bannerList.get(bannerPosition).getCourseId());

                                                    }

                                                }
                                            }).start();
                                }

                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LastHcgjApplication.showResultToast(getActivity(), response);
                        }
                    });
        }
    }

    /**
     * Gives each banner page a RoundImageView and loads its url with Glide, using 15 px rounded
     * corners.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));
            // The cast holds because imageData is only ever filled with getUrl() values.
            Glide.with(context).load((String) path).apply(requestOptions).into(imageView);


        }

        @Override
        public ImageView createImageView(Context context) {
            //自定义切圆角的imageview
            RoundImageView imageView = new RoundImageView(context);

            return imageView;
        }
    }


    /**
     * Returns at once when the list view is gone, the user is not logged in, or no user data is
     * set. flag selects which XRecyclerView completion to signal and whether the page replaces the
     * list or is appended to it.
     */
    private void getWcList(int pageNum, boolean flag, boolean showText) {
        if (xlList == null || !Global.isLogin ||
                Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        OkGo.<String>get(Api.SUBJECT_RECOMMAND_LIST)//
                .tag(this)//
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (flag) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        SubjectRecommondModel subjectRecommondModel = null;
                        // A parse exception leaves the model null, so nothing else happens after
                        // the completion call above.
                        try {
                            subjectRecommondModel = FastJsonUtils.parseObject(response.body(), SubjectRecommondModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (subjectRecommondModel != null) {
                            // Code 0 means success; any other code shows a toast with that code
                            // and its message.
                            if (subjectRecommondModel.getCode() == 0) {
                                if (subjectRecommondModel.getData() != null) {
                                    int mListSize = subjectRecommondModel.getData().size();
                                    if (flag) {
                                        list.clear();
                                    }
                                    list.addAll(subjectRecommondModel.getData());
                                    // Only a full page of 15 keeps loading open; a page of 7 or of
                                    // 0 rows sets no-more.
                                    if (mListSize != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    adapter.setItems(list);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(),
                                        subjectRecommondModel.getCode(), subjectRecommondModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The refresh or load indicator is closed on failure as well as on
                        // success.
                        if (flag) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * ButterKnife forwards clicks on the search row and the share icon here; the search row opens
     * training search and the share icon opens worker messages.
     */
    @OnClick({
            R.id.ll_search,
            R.id.iv_share
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search: //搜索
                TrainingSearchActivity.startActivity(getActivity());
                break;
            case R.id.iv_share:
                WorkerMessageActivity.startActivity(getActivity());
                break;

        }
    }

    /**
     * Restarts the list at page one and replaces the current rows.
     */
    public void refreshData() {
        pageNum = 1;
        getWcList(pageNum, true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This fragment is a tab of the homes, not a screen of its own: on the employer home this
     * taps that home's training tab (the third in its bottom bar), which checks it and shows it.
     */
    public static void startActivity(Context context) {
        // Any other context is ignored.
        if (context instanceof EnterpriseIndexActivity) {
            ((ViewGroup) ((EnterpriseIndexActivity) context).findViewById(R.id.tab_recyclerView)).getChildAt(2).performClick();
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first, in addition to the one-time load the handler
        // starts.
        super.onResume();
        refreshData();
    }

}
