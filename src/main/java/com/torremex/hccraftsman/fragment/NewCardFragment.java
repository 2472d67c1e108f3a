/*
 * Shows the signed-in user's cards in a paged pull-to-refresh list, fetched 15 per page, and
 * reloads from page 1 each time the fragment resumes. Tapping a card opens JobIntentionActivity
 * with that card's bean. Each card's switch sends a request for that card, and on success leaves
 * that card as the only one marked open in the adapter's list. List requests all go through
 * getData, which replaces the rows on a refresh or appends them on load-more, keeping pageNum in
 * step with what was loaded.
 */
package com.torremex.hccraftsman.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.JobIntentionActivity;
import com.torremex.hccraftsman.adapter.NewCardAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.CardModel;
import com.torremex.hccraftsman.model.NewCardModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class NewCardFragment extends BaseFragment {


    @BindView(R.id.xl_collect_list)
    XRecyclerView xlCollectList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    /**
     * Rebuilt in every initView; swichButton edits the list that this adapter holds.
     */
    private NewCardAdapter cardAdapter;
    /**
     * Every row loaded so far: cleared on refresh, appended to on load-more, then handed to the
     * adapter.
     */
    private ArrayList<CardModel.DataBean.NetMycardBean> list = new ArrayList<>();

    /**
     * Page of the last list request. Refresh sets it to 1, load-more raises it first, and the
     * callbacks lower it when that page fails.
     */
    public int pageNum = 1;        //默认页码

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_new_card, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Sets up the divider, layout, refresh hooks and click handlers. The empty view shows until a
     * refresh returns rows, and onResume starts that refresh right after creation.
     */
    private void initView() {
        cardAdapter = new NewCardAdapter(getActivity());

        Drawable divider5Dr = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        xlCollectList.addItemDecoration(xlCollectList.new DividerItemDecoration(divider5Dr));

        xlCollectList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlCollectList.setAdapter(cardAdapter);
        OtherUtils.setXRecyclerViewAttr(xlCollectList);
        xlCollectList.setItemAnimator(new DefaultItemAnimator());
        xlCollectList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getData(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request and goes back if the request fails.
                pageNum++;
                getData(pageNum, false, true);
            }
        });

        cardAdapter.setOnItemClickListener(new NewCardAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, CardModel.DataBean.NetMycardBean cardItem) {
                if (cardItem!=null){
                    Intent intent = new Intent(getActivity(), JobIntentionActivity.class);
                    intent.putExtra("bean",cardItem);
                    getActivity().startActivity(intent);
                }
            }
        });

        cardAdapter.setOnSwichClickListener(new NewCardAdapter.OnSwitchItemClickListener() {
            @Override
            public void onItemClick(CardModel.DataBean.NetMycardBean cardBean, int pos, boolean isChecked) {
                // Taps that follow the previous one too quickly are dropped, so rapid toggling
                // does not send several requests.
                if (!DoubleUtils.isFastDoubleClick()) {
                    swichButton(cardBean,pos,isChecked);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlCollectList.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    /**
     * 获取卡片列表
     *
     * @param page    页码
     * @param loading 是否加载动画
     */
    private void getData(final int page, final boolean isRefresh, boolean loading) {
        // Only the login flag is checked; the token and user id are then read from netUserData.
        if (!Global.isLogin) {
            return;
        }
        String NetUrl = Api.FIND_CARD_LIST;
        // An empty text is passed when loading is false; each caller in this class passes true.
        String loadingTxt = loading ? Constants.NET_REQUEST_TXT : "";
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(NetUrl)
                .tag(this))
                .params("token", Global.netUserData.token))
                .params("userId", Global.netUserData.netUser.id))
                .params("pageNum", page))
                .params("pageSize", 15))
                .execute(new LoadingDialogCallback(getActivity(), loadingTxt) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isRefresh) {
                            xlCollectList.refreshComplete();
                        } else {
                            xlCollectList.loadMoreComplete();
                        }
                        CardModel costResultObj = null;
                        try {
                            costResultObj = FastJsonUtils.parseObject(response.body(), CardModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more is rolled back only while the field still equals the
                        // page asked for, so a refresh in between is not undone. Bad JSON counts
                        // as a failure, because the caught exception leaves the result null.
                        if (!isRefresh && (costResultObj == null || costResultObj.getCode() != 0) && pageNum == page) pageNum--;
                        if (costResultObj != null) {
                            if (costResultObj.getCode() == 0) {
                                if (costResultObj.getData() != null) {
                                    // This page's row count decides both the empty view on a
                                    // refresh and the end-of-list check.
                                    int size = costResultObj.getData().getNetMycard().size();

                                    if (isRefresh) {    //刷新
                                        list.clear();   //清空数据
                                        if (size == 0) {  //判断空布局显示状态
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }

                                    list.addAll(costResultObj.getData().getNetMycard());
                                    // Any count other than the page size of 15 means there is no
                                    // further page.
                                    if (size != 15) {//没有更多数据
                                        xlCollectList.setNoMore(true);
                                    }

                                    cardAdapter.setItems(list);

                                }
                            } else {
                                // A non-zero code shows its message and leaves the rows unchanged.
                                LastHcgjApplication.showCodeToast(getActivity(), costResultObj.getCode(), costResultObj.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlCollectList.refreshComplete();
                        } else {
                            xlCollectList.loadMoreComplete();
                            // Here the parameter is named page, so the field can be compared
                            // without qualification.
                            if (pageNum == page) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Sends only the card id; the new switch state is not sent. Success is decided by the reply's
     * msg matching a fixed success text, not by its code. On success every card in the adapter's
     * list is set to "0", then the card at pos is set to "1" if it was switched on. For example,
     * with three cards and the second switched on, the states become 0, 1, 0; switching it off
     * leaves all of them 0.
     */
    private void swichButton(CardModel.DataBean.NetMycardBean cardBean, final int pos, final boolean isChecked) {
        String NetUrl = Api.OPEN_CARD_LIST;
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(NetUrl)
                .tag(this))
                .params("token", Global.netUserData.token))
                .params("userId", Global.netUserData.netUser.id))
                .params("id", cardBean.getId()))
                .execute(new LoadingDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NewCardModel kindResultObj = null;
                        try {
                            kindResultObj = FastJsonUtils.parseObject(response.body(), NewCardModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (kindResultObj != null) {

                            if (kindResultObj.msg.equals("操作成功")) {
                                // This local list is the adapter's list, and it shadows the field
                                // of the same name.
                                List<CardModel.DataBean.NetMycardBean> list = cardAdapter.getList();
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setOpenType("0");
                                }
                                CardModel.DataBean.NetMycardBean netMycardBean = list.get(pos);
                                if (isChecked) {
                                    netMycardBean.setOpenType("1");
                                } else {
                                    netMycardBean.setOpenType("0");
                                }
                                cardAdapter.notifyDataSetChanged();
                            } else {
                                // On refusal the server's message is shown and the rows are
                                // redrawn from the unchanged data.
                                ToastUtil.show(getActivity(), kindResultObj.msg);
                                cardAdapter.getList();
                                cardAdapter.notifyDataSetChanged();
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

    /**
     * Reloads from page 1 as a refresh.
     */
    private void refen() {
        pageNum = 1;
        getData(pageNum, true, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        refen();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, NewCardFragment.class));
    }

}
