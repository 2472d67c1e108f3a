/*
 * Shows exam papers in a pull-to-refresh XRecyclerView and opens a dialog when certain papers are
 * tapped. The first load follows the same tab pattern as ChiefAttendanceFragment: the first
 * onCreateView of the selected tab, or a later sendMessage from the host, makes the handler call
 * doRequest once. doRequest makes no network call. It puts ten new ExamPaper objects in the list,
 * so the first load, pull-to-refresh and load-more all end with the same ten rows.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.ExamPaperListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.ExamPaper;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DataCenterExamStatisticsFragment extends BaseFragment {
    @BindView(R.id.exam_recyclerview)
    XRecyclerView examRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private ExamPaperListAdapter examPaperListAdapter;
    /**
     * Static, so all instances share it; compared with mTabPos on the first view creation.
     */
    private static int mSerial;        //Fragment标识
    private boolean IS_LOADED = false;     //是否已经加载过
    private boolean isFirst = true;
    private int mTabPos = 0;
    public int pageNum = 1;
    public List<ExamPaper> list = new ArrayList<>();
    private int type;
    private String projectId;

    public DataCenterExamStatisticsFragment() {
    }

    public DataCenterExamStatisticsFragment(int page) {
        mSerial = page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.empfragment_data_center_exam_statistics, container, false);
        ButterKnife.bind(this, view);
        initView();
        if (isFirst && mTabPos == mSerial)//当前标签第一次创建且当前标签正好是selected
        {
            isFirst = false;
            sendMessage();
        }

        return view;
    }

    //处理当前标签的初始化消息，只在第一次时加载数据
    private Handler handler = new Handler() {
        // IS_LOADED is never reset, so this runs doRequest at most once per instance. The log
        // number is mTabPos plus one, so tab 0 logs page 1.
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED="+IS_LOADED);
            if (!IS_LOADED)//当前选择的标签页没有被加载过
            {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                doRequest(pageNum, true, true);
            }
        }
    };

    //初始化控件
    private void initView() {
        examPaperListAdapter = new ExamPaperListAdapter(getActivity());
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.empdivider5_layout_bg);
        // DividerItemDecoration is an inner class of XRecyclerView, which is why it is built with
        // the examRecyclerview.new form.
        examRecyclerview.addItemDecoration(examRecyclerview.new DividerItemDecoration(drawable));
        examRecyclerview.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        examRecyclerview.setAdapter(examPaperListAdapter);
        OtherUtils.setXRecyclerViewAttr(examRecyclerview);
        examRecyclerview.setItemAnimator(new DefaultItemAnimator());

        examPaperListAdapter.setOnItemClickListener(new ExamPaperListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ExamPaper examPaper) {
                if (examPaper != null) {
                    // Only flags 2 and 1 open a dialog; any other flag, and a null paper, do
                    // nothing on tap.
                    if (examPaper.flag == 2) {//考试尚未开始，不能查看排名
                        tipDialog("当前考试还未开始，不能查看排名");
                    } else if (examPaper.flag == 1) {//考试进行中，不能查看排名
                        tipDialog("当前考试正在进行中，不能查看排名");
                    }
                }
            }
        });

        /**
         * 为View设置监听
         */
        examRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1 before requesting; load-more increments first, so the
                // first load-more passes page 2.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                ++pageNum;
                doRequest(pageNum, false, false);
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the list's own refresh, which ends in onRefresh above.
                examRecyclerview.refresh();
            }
        });
        // The empty view stays until doRequest switches to content.
        loadingLayout.showEmpty();
    }

    //填充占位数据
    private void doRequest(int pageNum, boolean isRefresh, boolean isFisrt) {
        // The page and both flags do not change the result. Each call ends the refresh indicator,
        // clears the list and adds ten default ExamPaper objects, so load-more replaces the rows
        // rather than appending.
        loadingLayout.showContent();
        examRecyclerview.refreshComplete();
        ExamPaper ep;
        list.clear();
        for (int i = 0; i < 10; i++) {
            ep = new ExamPaper();
            list.add(ep);
        }
        examPaperListAdapter.setItems(list);
    }

    /**
     * 提示对话框
     *
     * @param title
     */
    private void tipDialog(String title) {
        // Shows a dialog with a fixed title and one close button; it needs getActivity to return
        // the attached activity.
        new MaterialDialog.Builder(getActivity())
                .title("提示")
                .content(title)
                .positiveText("关闭")
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }
}
