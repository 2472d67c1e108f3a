/*
 * Shows a searchable, paged list of file warnings that can be sorted either way by total ratio.
 * `refresh()` resets the page to 1 and calls `getFwList`, which sends the search text, sort order,
 * enterprise id, page number and page size in one GET. On success, a refresh replaces the list and
 * a load-more appends to it. The Enter key, pull-to-refresh, a tap on the empty view and the sort
 * toggle all lead to `refresh()`. `pageNum` is shared between the load-more listener and the
 * response callbacks; failed load-more pages roll it back.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.FileWarningAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.FileWarning;
import com.torremex.hccraftsman.emp.empmodel.FileWarningModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <文件预警>
 */
public class FileWarningActivity extends BaseActivity {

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
    @BindView(R.id.et_fw_search)
    EditText etFwSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_fw_list)
    XRecyclerView xlFwList;

    private FileWarningAdapter fwAdapter;
    /**
     * Page last requested. `onLoadMore` raises it and `refresh()` sets it to 1; a failed load-more
     * only rolls it back if nothing has changed it since that request was sent.
     */
    public int pageNum = 1;
    /**
     * Accumulated rows. It is cleared on each successful refresh and extended on each successful
     * page, then handed to the adapter.
     */
    private List<FileWarning> fwList = new ArrayList<>();
    /**
     * True while the order is ascending; `onViewClicked` flips it together with `totalRatioSort`
     * and the arrow icon.
     */
    private boolean isFirst = true;
    private String totalRatioSort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_file_warning);
        ButterKnife.bind(this);

        initView();

        // The first load is ascending, which matches the ascending arrow set in `initView` and
        // `isFirst` starting as true.
        totalRatioSort = "asc";
        refresh();
    }

    private void initView() {
        titleTv.setText("文件预警");

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empic_ascending);
        // `setCompoundDrawables` draws nothing unless the drawable has bounds, so they are set to
        // its own minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, drawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        etFwSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter sends both a down and an up event, so only the up event triggers a reload;
                // otherwise one press would start two requests.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Both branches reload. An empty box only adds a prompt and then reloads with
                    // an empty search term.
                    if (!TextUtils.isEmpty(etFwSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(FileWarningActivity.this, "请输入要搜索的内容标题");
                        refresh();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it normally.
                return false;
            }
        });

        fwAdapter = new FileWarningAdapter(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        xlFwList.setLayoutManager(linearLayoutManager2);
        OtherUtils.setXRecyclerViewAttr(xlFwList);
        xlFwList.setAdapter(fwAdapter);
        xlFwList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, and a failed load-more rolls it
                // back, so the next attempt asks for the same page again.
                pageNum++;
                getFwList(pageNum, false, true);
            }
        });

        fwAdapter.setOnItemClickListener(new FileWarningAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, FileWarning fw) {
                // `unitType` is parsed as an int; a value that is not numeric throws
                // `NumberFormatException` here.
                StageActivity.startActivity(FileWarningActivity.this, fw.bookUUID,
                        fw.contractId, fw.bookName, Integer.parseInt(fw.unitType));
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through the list's own refresh, which calls the listener's `onRefresh`
                // and then `refresh()`.
                xlFwList.refresh();
            }
        });
        // The empty view stays until a refresh returns at least one row.
        loadingLayout.showEmpty();
    }

    private void getFwList(int pageNum, final boolean isRefresh, boolean isDisplayLoading) {
        // When logged out nothing is sent, so neither `refreshComplete` nor `loadMoreComplete` is
        // called and `pageNum` keeps any increment.
        if (!Global.isLogin) {
            return;
        }
        GetRequest<String> request = OkGo.<String>get(Api.FIND_FILE_WARNING_LIST).tag(this)
                .params("contractNameOrNum", etFwSearch.getText().toString())
                .params("totalRatioSort", totalRatioSort)
                .params("entId", Global.netUserData.entId)
                .params("pageNum", pageNum)
                .params("pageSize", 15);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // The spinner for this kind of request is stopped first, whatever the body
                // contains.
                if (isRefresh) {
                    xlFwList.refreshComplete();
                } else {
                    xlFwList.loadMoreComplete();
                }
                FileWarningModel fileWarningModel = null;

                try {
                    fileWarningModel = FastJsonUtils.parseObject(response.body(), FileWarningModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A load-more that returns but cannot be parsed or has a non-zero code gives its
                // page back. For example, `pageNum` goes 3 to 4, the page fails and it returns to
                // 3. If a refresh has reset it to 1 in the meantime, 1 differs from 4 and nothing
                // changes.
                if (!isRefresh && (fileWarningModel == null || fileWarningModel.code != 0) && FileWarningActivity.this.pageNum == pageNum) FileWarningActivity.this.pageNum--;
                if (fileWarningModel != null) {
                    if (fileWarningModel.code == 0) {
                        if (fileWarningModel.data != null) {
                            if (fileWarningModel.data.list != null) {
                                int size = fileWarningModel.data.list.size();
                                // Only a refresh clears old rows and switches between the empty
                                // and content views; a load-more just appends.
                                if (isRefresh) {
                                    fwList.clear();
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                }
                                fwList.addAll(fileWarningModel.data.list);
                                // A page with fewer than 15 rows is taken as the last one. A final
                                // page of exactly 15 leaves loading on, and the next, empty page
                                // then sets no-more.
                                if (size != 15) {
                                    xlFwList.setNoMore(true);
                                }
                                fwAdapter.setItems(fwList);
                            }
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(FileWarningActivity.this, fileWarningModel.code, fileWarningModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh) {
                    xlFwList.refreshComplete();
                } else {
                    xlFwList.loadMoreComplete();
                    if (FileWarningActivity.this.pageNum == pageNum) FileWarningActivity.this.pageNum--;
                }
                LastHcgjApplication.showResultToast(FileWarningActivity.this, response);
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
                // Each tap flips the order, swaps the arrow icon and reloads from page 1.
                // `isFirst` true means the current order is ascending, so the tap switches to
                // descending.
                if (isFirst) {
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empic_descending);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rightTv.setCompoundDrawables(null, null, drawable, null);
                    isFirst = false;
                    totalRatioSort = "desc";
                    refresh();
                } else {
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empic_ascending);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rightTv.setCompoundDrawables(null, null, drawable, null);
                    isFirst = true;
                    totalRatioSort = "asc";
                    refresh();
                }
                break;
        }
    }

    /**
     * Resets paging and requests page 1 as a refresh, so the response replaces rather than
     * appends.
     */
    private void refresh() {
        pageNum = 1;
        getFwList(pageNum, true, true);
    }

    /**
     * Opens the screen with no extras; search text and sort order always start at their defaults.
     */
    public static void startActivity(
            Context context
    ) {
        context.startActivity(new Intent(context, FileWarningActivity.class));
    }

}
