/*
 * Lists the logged-in user's card entries, fetched by user id, and handles the row buttons that
 * publish, close, edit or delete an entry. onCreateView registers for EventBus, builds the list
 * and loads the current pageNum, 1 at first; onDestroyView unregisters, so the two calls stay
 * paired each time the view is rebuilt. Each successful publish, close or delete calls
 * refreshData, which reloads page 1, and a MessageEvent with message 906 does the same. initView
 * turns load-more off, so refreshes are the usual way new data arrives.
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
import com.torremex.hccraftsman.activity.card.WorkersCardActivity;
import com.torremex.hccraftsman.adapter.SignEmployWorkerListAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.LeaseModel;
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

public class LeaseFragment extends BaseFragment {

    private SignEmployWorkerListAdapter signEmployWorkerListAdapter;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Rows shown since the last refresh; row button positions index into it, so it must stay the
     * list last given to the adapter.
     */
    public List<SignEmployWorker> list = new ArrayList<>();
    public int pageNum = 1;

    public LeaseFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_lease_view, container, false);
        ButterKnife.bind(this, view);

        // EventBus rejects a second registration of the same subscriber, so this relies on
        // onDestroyView unregistering before the view is created again.
        EventBus.getDefault().register(this);

        initView();
        getCard(pageNum, true, true);
        return view;
    }


    private void initView() {
        signEmployWorkerListAdapter = new SignEmployWorkerListAdapter(getActivity(), clickListener);
        signEmployWorkerListAdapter.setTabPos(3);

        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(signEmployWorkerListAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        // With load-more off, scrolling does not trigger the onLoadMore branch below, so pageNum
        // normally stays 1.
        xlList.setLoadingMoreEnabled(false);
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getCard(pageNum, false, true);
            }
        });

        signEmployWorkerListAdapter.setOnItemClickListener(new SignEmployWorkerListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SignEmployWorker model) {
                // A null row is ignored instead of opening the card screen.
                if (model == null) {
                    return;
                }

                // Opens the card screen for the row's id, with an empty string as the second
                // argument.
                WorkersCardActivity.startActivity(getActivity(), model.id, "");

            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xlList.refresh();
            }
        });
        // Starts in the empty state; a fresh load that returns rows switches to content.
        loadingLayout.showEmpty();
    }


    /**
     * Maps the row buttons to actions by view id and looks the row up in list by position: a
     * status update with 1 or 2, the edit screen, or delete.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            Intent intent;
            switch (view.getId()) {
                case R.id.ll_one_update:
                    updateStatusCard(list.get(position).id, "1");
                    break;
                case R.id.ll_one_edit:
                    // Opens PublicCardActivity in type 1 with the row id; isFromPublic is passed
                    // as the string true, not as a boolean.
                    intent = new Intent(getActivity(), PublicCardActivity.class);
                    intent.putExtra("mType", 1);
                    intent.putExtra("id", list.get(position).id);
                    intent.putExtra("isFromPublic", "true");
                    getActivity().startActivity(intent);
                    break;
                case R.id.ll_one_close:
                    updateStatusCard(list.get(position).id, "2");
                    break;
                case R.id.ll_one_del:
                    delCard(list.get(position).id);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Fetches 15 entries per page for the id in Global.netUserData, so a logged-in user is a
     * precondition of this call.
     */
    private void getCard(final int pageNum, final boolean fresh, boolean showDialog) {

        String url = Api.NEW_MY_FIND_JOB_LIST;
        final GetRequest getRequest = OkGo.<String>get(url).tag(this);
        getRequest.params("userId", Global.netUserData.netUser.id);
        getRequest.params("pageNum", pageNum);
        getRequest.params("pageSize", 15);
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // The refresh or load-more indicator is ended before the body is looked at.
                if (fresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                }

                LeaseModel mwmData = null;
                try {
                    mwmData = FastJsonUtils.parseObject(response.body(), LeaseModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mwmData != null) {
                    if (mwmData.code == 0) {
                        if (mwmData.data != null) {

                            int size = mwmData.data.size();
                            if (fresh) {
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }

                            }
                            list.addAll(mwmData.data);
                            // Any count other than 15 ends paging; for example, 4 entries set
                            // no-more at once.
                            if (size != 15) {
                                xlList.setNoMore(true);
                            }
                            signEmployWorkerListAdapter.setItems(list);
                        } else {
                            list.clear();
                            signEmployWorkerListAdapter.setItems(list);
                            loadingLayout.showEmpty();
                        }
                    } else {
                        // Nonzero code: the server message is shown and the rows stay as they
                        // were.
                        LastHcgjApplication.showCodeToast(getActivity(), mwmData.code, mwmData.msg);
                    }
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (fresh) {
                    xlList.refreshComplete();
                } else {
                    xlList.loadMoreComplete();
                }
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }


    /**
     * 刷新方法
     */
    private void refreshData() {
        // Called by pull-to-refresh, the empty view, the status and delete callbacks and the 906
        // event; it always restarts at page 1.
        pageNum = 1;
        getCard(pageNum, true, true);
    }


    /**
     * Posts the new status for entry id. The callback keeps status to choose the toast text, one
     * for 1 and another for 2, then reloads the list; any other status gets no toast but still
     * reloads.
     */
    private void updateStatusCard(String id, final String status) {
        String url = Api.UPDATE_USER_CARD_STATUS;

        PostRequest postRequest = OkGo.<String>post(url).tag(this);
        postRequest.params("id", id);
        postRequest.params("status", status);
        postRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel mwmData = null;
                try {
                    mwmData = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mwmData != null) {
                    if (mwmData.code == 0) {
                        if ("1".equals(status)) {
                            ToastUtil.show(getActivity(), "发布成功");
                        } else if ("2".equals(status)) {
                            ToastUtil.show(getActivity(), "关闭成功");
                        }
                        refreshData();
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), mwmData.code, mwmData.msg);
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
     * Deletes entry id; on success it also removes the Constants.PERSONCARD entry through SpUtils
     * before reloading the list.
     */
    private void delCard(String id) {
        String url = Api.DEL_USER_CARD_STATUS;

        PostRequest postRequest = OkGo.<String>post(url).tag(this);
        postRequest.params("id", id);
        postRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel mwmData = null;
                try {
                    mwmData = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mwmData != null) {
                    if (mwmData.code == 0) {

                        ToastUtil.show(getActivity(), "删除成功");
                        SpUtils.remove(getActivity(), Constants.PERSONCARD);
                        refreshData();
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), mwmData.code, mwmData.msg);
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
     * EventBus用来接收数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the 906 message triggers a reload; every other event is ignored.
        if ("906".equals(event.getMsg())) {
            refreshData();
        }
    }

    /**
     * Unregisters in step with the registration in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
