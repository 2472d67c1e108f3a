/*
 * Shows the logged-in user's own cards in a pull-to-refresh list and lets each row be edited,
 * deleted, closed or republished. onCreateView binds the views, registers with EventBus, builds
 * the list through initView and starts the first load. getCard fetches the cards into the shared
 * `list` and pushes that same list to the adapter. updateStatusCard and delCard post a change for
 * one card, and on success both call refreshData, which resets pageNum and reloads. Row buttons
 * reach clickListener with an adapter position that indexes `list`, and an EventBus message "906"
 * also triggers refreshData.
 */
package com.torremex.hccraftsman.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.card.PublicCardActivity;
import com.torremex.hccraftsman.activity.card.TeamCardActivity;
import com.torremex.hccraftsman.adapter.SignEmployWorkerListAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.MechanicsModel;
import com.torremex.hccraftsman.model.SignEmployWorker;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MechanicsFragment extends BaseFragment {

    /**
     * Filled by the generated MechanicsFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, so it is null before that call.
     */
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Created in initView and handed `list` after every change, so its rows and `list` stay in the
     * same order.
     */
    private SignEmployWorkerListAdapter signEmployWorkerListAdapter;
    /**
     * Backing data shared by getCard, which fills it, and clickListener, which reads ids from it
     * by row position; a position is valid only while `list` matches what the adapter shows.
     */
    public List<SignEmployWorker> list = new ArrayList<>();

    /**
     * Page counter, reset to 1 by refreshData and incremented by onLoadMore before getCard runs.
     */
    public int pageNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View mParentView = inflater.inflate(R.layout.fragment_mechanics_view, container, false);
        ButterKnife.bind(this, mParentView);
        // Registration is paired with the unregister in onDestroyView, so each view creation
        // registers exactly once; onEventMainThread receives nothing without it.
        EventBus.getDefault().register(this);

        initView();
        // The first load runs as a refresh, so getCard clears `list` and picks the empty or
        // content state from the response.
        getCard(pageNum,true,true);

        return mParentView;
    }

    private void initView() {
        // Passing clickListener lets the row buttons call back here with their position.
        signEmployWorkerListAdapter = new SignEmployWorkerListAdapter(getActivity(),clickListener);
        signEmployWorkerListAdapter.setTabPos(2);
        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(signEmployWorkerListAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        // With load-more turned off on the widget, the list offers pull-to-refresh for reloading.
        xlList.setLoadingMoreEnabled(false);

        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and the new value is passed to getCard
                // as a non-refresh load.
                pageNum++;
                getCard(pageNum,false,true);
            }
        });

        signEmployWorkerListAdapter.setOnItemClickListener(new SignEmployWorkerListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SignEmployWorker data) {
                // A null row item is ignored; otherwise the row's id opens the team card screen.
                if (data != null) {
                    TeamCardActivity.startActivity(getActivity(), data.id);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refresh() puts the list into its refreshing state and reaches refreshData
                // through the loading listener set above.
                xlList.refresh();

            }
        });
        // The empty state stays until a successful response switches to content.
        loadingLayout.showEmpty();
    }

    /**
     * Does nothing when Global.netUserData.netUser is null; otherwise requests the list for that
     * user's id. Tagging the request with this fragment lets OkGo find it by tag.
     */
    private void getCard(int pageNum,boolean isRefresh,boolean showDialog) {
        if(Global.netUserData.netUser!=null){
            GetRequest request = OkGo.<String>get(Api.NEW_MY_FIND_CLASS_JOB_LIST).tag(this)
                    .params("userId", Global.netUserData.netUser.id);

            request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {

                        // The refresh or load-more indicator is completed first, so it stops even
                        // when parsing fails or the server returns an error code.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }


                    // A parse failure is caught and leaves this null, which skips every list
                    // update and every toast below.
                    MechanicsModel allCardsJsonData = null;
                    try {
                        allCardsJsonData = FastJsonUtils.parseObject(response.body(), MechanicsModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    if (allCardsJsonData != null) {
                        // Code 0 is success; any other code shows the server's message through
                        // showCodeToast and leaves `list` unchanged.
                        if (allCardsJsonData.code == 0) {

                                if (allCardsJsonData.data != null) {
                                    int listSize = allCardsJsonData.data.size();
                                    // A refresh clears the old rows before adding, so the new page
                                    // replaces them; the empty or content state is chosen from
                                    // this page's size alone.
                                    if (isRefresh) {
                                        list.clear();

                                        if (listSize == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(allCardsJsonData.data);
                                    // Only a page of exactly 15 items leaves more loading open;
                                    // for example, 15 items keeps it open while 7 or 0 marks the
                                    // list as finished.
                                    if (listSize != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    // The same `list` instance is handed to the adapter each time,
                                    // so positions in clickListener index what is displayed.
                                    signEmployWorkerListAdapter.setItems(list);
                                }else {
                                    // A success with null data is treated as an empty result: rows
                                    // are cleared and the empty state is shown.
                                    list.clear();
                                    signEmployWorkerListAdapter.setItems(list);
                                    loadingLayout.showEmpty();
                                }

                        } else {
                            LastHcgjApplication.showCodeToast(getActivity(), allCardsJsonData.code, allCardsJsonData.msg);
                        }


                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // On a network or HTTP failure the list keeps its rows; only the indicator is
                    // completed and a toast is built from the response.
                    super.onError(response);

                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }

                    LastHcgjApplication.showResultToast(getActivity(), response);
                }
            });
        }
    }

    /**
     * 1 发布 2 关闭
     *
     * @param cardId
     */
    private void updateStatusCard(String cardId, final String status) {
        // Posts the card id and status; on success it shows the toast matching the status and
        // reloads through refreshData so the row reflects the server.
        PostRequest request = OkGo.<String>post(Api.UPDATE_TEAM_CARD_STATUS).tag(this)
                .params("id", cardId)
                .params("status", status);

        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                SimpleDataModel simpleDataModel = null;
                                try {
                                    simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (simpleDataModel != null) {
                                    if (simpleDataModel.code == 0) {

                                        // A status other than "1" or "2" gets no toast but still
                                        // triggers the reload.
                                        if ("1".equals(status)) {
                                            ToastUtil.show(getActivity(), "发布成功");
                                        } else if ("2".equals(status)) {
                                            ToastUtil.show(getActivity(), "关闭成功");

                                        }
                                        refreshData();
                                    } else {
                                        LastHcgjApplication.showCodeToast(getActivity(), simpleDataModel.code, simpleDataModel.msg);
                                    }
                                }

                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);

                                LastHcgjApplication.showResultToast(getActivity(), response);
                            }
                        }
        );
    }

    /**
     * 删除
     *
     * @param cardId
     */
    private void delCard(String cardId) {
        // Posts only the card id; a successful delete shows a toast and reloads the list.
        PostRequest request = OkGo.<String>post(Api.DEL_TEAM_CARD_STATUS).tag(this)
                .params("id", cardId);

        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                SimpleDataModel simpleDataModel = null;
                                try {
                                    simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (simpleDataModel != null) {
                                    if (simpleDataModel.code == 0) {
                                        ToastUtil.show(getActivity(), "删除成功");
                                        // Also removes the locally stored Constants.TEAMCARD entry
                                        // once the server confirms the delete.
                                        SpUtils.remove(getActivity(), Constants.TEAMCARD);

                                        refreshData();
                                    } else {
                                        LastHcgjApplication.showCodeToast(getActivity(), simpleDataModel.code, simpleDataModel.msg);
                                    }
                                }

                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);

                                LastHcgjApplication.showResultToast(getActivity(), response);
                            }
                        }
        );
    }

    /**
     * Single reset path used by pull-to-refresh, status changes, deletes and the "906" event: page
     * 1, loaded as a refresh.
     */
    private void refreshData() {
        pageNum = 1;
        getCard(pageNum,true,true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the message "906" reloads; the handler runs on the main thread because it touches
        // the views.
        if ("906".equals(event.getMsg())) {
            refreshData();
        }
    }

    /**
     * Dispatches the row buttons by view id; each branch reads the card id from `list` at the
     * adapter's position.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_one_edit:
                    Intent intent = new Intent(getActivity(), PublicCardActivity.class);
                    // Opens PublicCardActivity with mType 2, the row's card id and isFromPublic
                    // passed as the string "true".
                    intent.putExtra("mType", 2);
                    intent.putExtra("id", list.get(position).id);//修改时用到的id
                    intent.putExtra("isFromPublic","true");
                    getActivity().startActivity(intent);
                    break;
                case R.id.ll_one_del:
                    delCard(list.get(position).id);
                    break;
                case R.id.ll_one_close:
                    updateStatusCard(list.get(position).id,"2");
                    break;
                case R.id.ll_one_update:
                    updateStatusCard(list.get(position).id,"1");
                    break;


            }

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView, so a recreated view does not register twice.
        EventBus.getDefault().unregister(this);//解除注册

    }
}
