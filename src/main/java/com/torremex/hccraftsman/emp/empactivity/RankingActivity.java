/*
 * Shows one of four ranking lists, chosen by the integer mType from the launching Intent, together
 * with a date label and a help button. onCreate reads the extras, then initView sets the title,
 * fires the matching GET request and builds the RecyclerView adapter. Each request's success
 * callback appends the parsed Ranking rows to rankingList and hands that list to the adapter. The
 * row click listener later reads the same list by position to open a detail screen whose kind
 * depends on mType, and startActivity packs the extras under the keys onCreate reads.
 */
package com.torremex.hccraftsman.emp.empactivity;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.RankingAdapter;
import com.torremex.hccraftsman.emp.emplistener.MyClickListener;
import com.torremex.hccraftsman.emp.empmodel.RankModel;
import com.torremex.hccraftsman.emp.empmodel.Ranking;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.DateUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 排名
 */
public class RankingActivity extends BaseActivity {

    /**
     * These views are bound by ButterKnife.bind in onCreate from the empactivity_ranking layout
     * and are null before that call.
     */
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
    @BindView(R.id.tv_ea_date)
    TextView tv_ea_date;
    @BindView(R.id.rl_ranking_list)
    RecyclerView rl_ranking_list;

    public int pageNum = 1;

    private String startNyrDateStr;//当前季度开始年月日
    private String endNyrDateStr;//当前日期年月日

    private String projectId;
    private String workId;

    /**
     * Values 1, 2, 3 or 4 select a ranking; it is -1 when the extra is missing, and then no title
     * is set and no request is made.
     */
    private int mType;
    private int mSort;
    /**
     * The statistics period, sent as statEnd and statStart on every request; if either is empty
     * the request methods return without loading anything.
     */
    private String startDateStr;
    private String endDateStr;

    /**
     * Shared by the response callbacks, which append to it, and by clickListener, which indexes it
     * by row position.
     */
    private List<Ranking> rankingList = new ArrayList<>();
    private RankingAdapter rankingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.empactivity_ranking);
        ButterKnife.bind(this);
        // Missing int extras default to -1 and missing string extras are null.
        mType = getIntent().getIntExtra("mType", -1);
        startDateStr = getIntent().getStringExtra("startDateStr");
        endDateStr = getIntent().getStringExtra("endDateStr");
        mSort = getIntent().getIntExtra("mSort", -1);
        initView();
    }

    private void initView() {

        // Requests start here, before rankingAdapter is assigned further down; their success
        // callbacks call rankingAdapter.setItems, so that assignment has to stay in this method.
        // Types 3 and 4 share getRanking, which turns mType into the server's type code.
        if(mType == 1) {
            titleTv.setText("项目负责人效能排名");
            getRankingPersonal();
        } else if(mType == 2) {
            titleTv.setText("项目综合效能排名");
            getRankingXmzh();
        } else if(mType == 3) {
            titleTv.setText("项目经理考勤排名");
            getRanking();
        } else if(mType == 4) {
            titleTv.setText("项目总监考勤排名");
            getRanking();
        }

        //设置右边问号图标
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empquestion_gray_icon);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first; without them the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, drawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        // The label shows the current quarter's first day up to today and is display only, since
        // the requests use the dates from the Intent. It stays unset unless getCurrQuarter returns
        // exactly two entries.
        String[] arr = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if(arr!=null && arr.length==2) {
            startNyrDateStr = arr[0];
            endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
            tv_ea_date.setText(startNyrDateStr+"-"+endNyrDateStr);
        }

        // Row taps are handled by clickListener, passed to the adapter here; the item listener set
        // below does nothing.
        rankingAdapter = new RankingAdapter(this, clickListener);
        rankingAdapter.setProjectStyle(mType, mSort);
        rl_ranking_list.setLayoutManager(new FullyLinearLayoutManager(this));
        rl_ranking_list.setItemAnimator(new DefaultItemAnimator());
        rl_ranking_list.setAdapter(rankingAdapter);
        rankingAdapter.setOnItemClickListener(new RankingAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Ranking model) {

            }
        });
    }

    /**
     * Back closes the screen; the question icon opens EfficacyQuestionActivity with the fixed
     * argument 3.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                EfficacyQuestionActivity.startActivity(this, 3);
                break;
        }
    }

    /**
     * Handles taps on a row's ll_view, using postion as an index into rankingList. For mType 1 it
     * also passes the rank and the list size as strings, e.g. the third row of ten gives "3" and
     * "10". Types 3 and 4 open attendance for that row's manager or supervisor; any other type,
     * including 2, opens the project view with the row's id and size.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int postion) {
            if (view.getId() == R.id.ll_view) {
                if(mType==1) {
                    EfficacyPlatformActivity.startActivity(RankingActivity.this, rankingList.get(postion).chargeUserId, ""+(postion+1), ""+rankingList.size(), 1);
                } else if(mType==3) {//项目经理考勤排名
                    PersonalKaoqinActivity.startActivity(RankingActivity.this, rankingList.get(postion).managerId, "", rankingList.get(postion).managerName);
                } else if(mType==4) {//项目总监考勤排名
                    PersonalKaoqinActivity.startActivity(RankingActivity.this, rankingList.get(postion).supervisorUserId, "", rankingList.get(postion).supervisorUserName);
                } else {
                    EfficacyProjectActivity.startActivity(RankingActivity.this, rankingList.get(postion).id, rankingList.get(postion).size);
                }
            }
        }
    };

    /**
     * 获取项目经理、项目总监考勤排名
     */
    private void getRanking() {
//        type：5项目经理考勤，4项目总监考勤
        int type = 0;
        // mType 3 maps to server type 5 and mType 4 to type 4; type stays 0 for anything else,
        // though initView calls this only for 3 and 4.
        if(mType==3) {
            type = 5;
        } else if(mType==4) {
            type = 4;
        }
        if(Utils.isEmpty(startDateStr) || Utils.isEmpty(endDateStr)){
            return;
        }

        // entId is read from Global.netUserData, which must already hold the logged-in user's data
        // or building the request throws.
        OkGo.<String>get(Api.GET_RANKING_LIST)
                .tag(this)
                .params("type", type)
                .params("areaFlag", 1)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is only printed and leaves model null, so a malformed
                        // body shows neither rows nor a toast.
                        RankModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), RankModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(model!=null) {
                            // Code 0 is success: data, when present, is appended to whatever
                            // rankingList already holds, and the list goes to the adapter even if
                            // data is null; any other code shows a toast with the server's code
                            // and message.
                            if(model.code==0) {
                                if(model.data!=null) {
                                    rankingList.addAll(model.data);
                                }
                                rankingAdapter.setItems(rankingList);
                            } else {
                                LastHcgjApplication.showCodeToast(RankingActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's error handling runs before the result toast is
                        // shown.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(RankingActivity.this, response);
                    }
                });
    }

    /**
     * Loads the person-in-charge efficiency ranking for the logged-in user, sent as chargeUserId;
     * response handling matches getRanking.
     */
    private void getRankingPersonal() {
//        项目负责人效能排名
        if(Utils.isEmpty(startDateStr) || Utils.isEmpty(endDateStr)){
            return;
        }

        OkGo.<String>get(Api.GET_RANKING_PERSONAL_LIST)
                .tag(this)
                .params("areaFlag", "1")
                .params("chargeUserId", Global.netUserData.userInfo.id)
                .params("entId", Global.netUserData.entId)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RankModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), RankModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(model!=null) {
                            if(model.code==0) {
                                if(model.data!=null) {
                                    rankingList.addAll(model.data);
                                }
                                rankingAdapter.setItems(rankingList);
                            } else {
                                LastHcgjApplication.showCodeToast(RankingActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(RankingActivity.this, response);
                    }
                });
    }

    /**
     * Loads the project comprehensive efficiency ranking for the whole enterprise, with no user
     * filter; response handling matches getRanking.
     */
    private void getRankingXmzh() {
//        项目综合效能排名
        if(Utils.isEmpty(startDateStr) || Utils.isEmpty(endDateStr)){
            return;
        }

        OkGo.<String>get(Api.GET_XMZH_RANKING_LIST)
                .tag(this)
                .params("areaFlag", 1)
                .params("entId", Global.netUserData.entId)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RankModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), RankModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(model!=null) {
                            if(model.code==0) {
                                if(model.data!=null) {
                                    rankingList.addAll(model.data);
                                }
                                rankingAdapter.setItems(rankingList);
                            } else {
                                LastHcgjApplication.showCodeToast(RankingActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(RankingActivity.this, response);
                    }
                });
    }

    /**
     * The extra keys must match those read in onCreate; mSort goes to the adapter's
     * setProjectStyle along with mType.
     */
    public static void startActivity(Context context, int mType, String startDateStr, String endDateStr, int mSort) {
        Intent it = new Intent(context, RankingActivity.class);
        it.putExtra("mType", mType);
        it.putExtra("startDateStr", startDateStr);
        it.putExtra("endDateStr", endDateStr);
        it.putExtra("mSort", mSort);
        context.startActivity(it);
    }
}
