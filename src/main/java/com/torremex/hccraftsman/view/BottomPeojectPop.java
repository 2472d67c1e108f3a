/*
 * A bottom popup that lists projects handed in by the constructor and reports the chosen project's
 * id. The list given at construction is held and passed to a ProjectNameAdapter in initView, which
 * runs from onCreate after view binding. Tapping a row logs the project id and passes it to the
 * listener set through setListener. Selecting a row does not close the popup; this class dismisses
 * it only from the cancel button.
 */
package com.torremex.hccraftsman.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.ProjectNameAdapter;
import com.torremex.hccraftsman.model.PerojectModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class BottomPeojectPop extends BottomPopupView {

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.recyclerView)
    XRecyclerView xlList;

    private Context context;
    private onProjectSelect listener;
    /**
     * Kept as passed in and given to the adapter when the popup is created, so it must be set
     * before the popup is shown.
     */
    private List<PerojectModel.DataBean> data;

    public BottomPeojectPop(@NonNull Context context, List<PerojectModel.DataBean> data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate() {
        // Binding precedes initView, which uses the bound list view and cancel text.
        ButterKnife.bind(this);
        super.onCreate();
        initView();
    }


    private void initView() {
        ProjectNameAdapter adapter = new ProjectNameAdapter(context);
        xlList.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlList.setLayoutManager(manager);
        // Both paging gestures are off because the whole list arrives up front and no request is
        // made.
        xlList.setLoadingMoreEnabled(false);
        xlList.setPullRefreshEnabled(false);
        // The rows shown are the constructor's list as it stands when onCreate runs.
        adapter.setItems(data);
        adapter.setOnItemClickListener(new ProjectNameAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, PerojectModel.DataBean dataBean, int position) {
                // dataBean comes from the adapter and is used without a null check.
                Log.i("==接收到", dataBean.getProjectId());
                if (listener != null) {
                    // Passes the project id string, not the row position; with no listener set, a
                    // tap only logs.
                    listener.selectProjectMethod(dataBean.getProjectId());
                }
            }
        });

        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(onProjectSelect listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_project;
    }

    public interface onProjectSelect {
        void selectProjectMethod(String method);
    }
}
