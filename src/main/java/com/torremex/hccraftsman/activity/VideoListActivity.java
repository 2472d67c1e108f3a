/*
 * Shows the logged-in user's online training videos in a pull-to-refresh XRecyclerView wrapped in
 * a LoadingLayout. onCreate binds views, initView sets up the list, the adapter and the listeners,
 * and initData sends the first request. Pulling to refresh goes through refreshInfo to
 * getTeamList, and tapping the empty view asks the list to refresh. getTeamList fetches the list
 * with the user's token, ends the list's refresh animation and replaces the adapter's items,
 * switching LoadingLayout between its empty and content states by the size of the result.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.VideoAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.VideoModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity {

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
    @BindView(R.id.xl_per_list)
    XRecyclerView xlPerList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private String qyVal;
    private int teamMode = 99;
    private int sizeMode = 99;
    private int gzMode = 99;

    private VideoAdapter videoAdapter;
    private static List<DictInfo> qyDictList = new ArrayList<>();
    /**
     * Reset to 1 by every refresh path before getTeamList runs.
     */
    public int pageNum = 1;

    private List<String> qyList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("在线培训");
        layoutRight.setVisibility(View.GONE);

        videoAdapter = new VideoAdapter(this);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        // The divider is built through XRecyclerView's inner DividerItemDecoration class, hence
        // the outer-instance syntax.
        xlPerList.addItemDecoration(xlPerList.new DividerItemDecoration(dividerDrawable));
        xlPerList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlPerList.setAdapter(videoAdapter);
        OtherUtils.setXRecyclerViewAttr(xlPerList);
        xlPerList.setItemAnimator(new DefaultItemAnimator());
        xlPerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // refreshInfo resets pageNum as well, so a pull always reloads from the first
                // page.
                pageNum = 1;
                refreshInfo();
            }

            @Override
            public void onLoadMore() {

            }
        });

        videoAdapter.setOnItemClickListener(new VideoAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, VideoModel.DataBean data) {

            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refresh() on the list drives it into the same onRefresh path as a pull gesture.
                xlPerList.refresh();
            }
        });

        // The empty state shows until a successful response with items switches it to content.
        loadingLayout.showEmpty();
    }

    private void initData() {
        getTeamList(pageNum, true, true);
        // This runs as soon as the request is queued, not when it returns; the callback can switch
        // the layout back to empty later.
        loadingLayout.showContent();
    }

    public void refreshInfo() {
        pageNum = 1;
        getTeamList(1, true, true);
    }

    /*
     * 在线培训列表，需要登录
     */
    private void getTeamList(final int page, final boolean isRefresh, boolean showSubmitTxt) {
        // Without a login the method returns before any request, so no callback runs and the
        // list's refresh animation is not ended here.
        if (!Global.isLogin){
            return;
        }
        // showSubmitTxt chooses the loading dialog text; false passes an empty string.
        String submitTxt = showSubmitTxt ? Constants.NET_REQUEST_TXT :"";
        GetRequest get = (GetRequest) OkGo.<String>get(Api.VIDEO_LIST)
                .tag(this)
                .params("token", Global.netUserData.token);
        get.execute(new LoadingDialogCallback(this, submitTxt) {
            @Override
            public void onSuccess(Response<String> response) {
                // isRefresh decides which list animation to end; every caller in this class passes
                // true.
                if (isRefresh) {
                    xlPerList.refreshComplete();
                } else {
                    xlPerList.loadMoreComplete();
                }

                try {
                    VideoModel videoModel = FastJsonUtils.parseObject(response.body(), VideoModel.class);
                    // A null parse result throws here; the catch below absorbs it.
                    List<VideoModel.DataBean> data = videoModel.getData();
                    // Code 0 means success; the adapter is replaced only for a refresh with
                    // non-null data, and an empty list switches to the empty view.
                    if (videoModel.getCode() == 0) {
                        if (data != null && isRefresh) {//刷新
                            if (data.size() == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }

                            videoAdapter.setItems(data);
                        }
                    } else {
                        // Any nonzero code is shown as a toast built from the code and the server
                        // message; the list is left unchanged.
                        LastHcgjApplication.showCodeToast(VideoListActivity.this, videoModel.getCode(), videoModel.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The list animation is ended on failure too, so the pull-to-refresh spinner does
                // not stay on screen.
                if (isRefresh) {
                    xlPerList.refreshComplete();
                } else {
                    xlPerList.loadMoreComplete();
                }
                LastHcgjApplication.showResultToast(VideoListActivity.this, response);
            }

        });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        // Back finishes the activity; the right-hand layout is hidden in initView and its case
        // does nothing.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:

                break;
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, VideoListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
