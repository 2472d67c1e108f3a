package com.torremex.hccraftsman.activity.parkbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.dialog.CancelDialog;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约凭证: the user's parking bookings; tapping one asks to cancel it.
 */
public class BookListActivity extends BaseActivity {

    /**
     * Response wrapper. code starts at -1, so a body without a code field counts as a failure, not
     * a success.
     */
    public static class BookListModel {
        public int code = -1;
        public String msg;
        public List<Book> data;
    }

    /**
     * Filled by field name from the JSON. apptDate and apptTimeInterval are shown joined by a
     * space, and a missing part prints as "null".
     */
    public static class Book {
        public String id, carNumber, apptDate, apptTimeInterval;
    }

    /**
     * books and rows are kept index-aligned: row i shows books[i]. A tapped list position
     * therefore names the booking to cancel.
     */
    private final List<Book> books = new ArrayList<>();
    /**
     * Backing list of the SimpleAdapter. It is cleared and refilled in place, not replaced,
     * because the adapter holds this instance.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);
        ((TextView) findViewById(R.id.title_tv)).setText("预约凭证");
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        ListView listView = (ListView) findViewById(R.id.book_list);
        // The empty view shows while rows is empty, including before the first response arrives.
        listView.setEmptyView((TextView) findViewById(R.id.tv_empty));
        adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"car", "time"}, new int[]{android.R.id.text1, android.R.id.text2});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            CancelDialog.Builder builder = new CancelDialog.Builder(this);
            // The booking is looked up by position when the dialog button fires, from whatever
            // books holds at that moment.
            builder.setOnButtonClickListener((v, text, p) -> cancel(books.get(position).id));
            builder.create("取消预约", "确定取消该预约吗?").show();
        });
        getList();
    }

    private void getList() {
        // Lists bookings for the logged-in user. Global.netUserData.netUser must be set before
        // this screen opens.
        OkGo.<String>get(Api.STALL_LIST)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BookListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), BookListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(BookListActivity.this, model.code, model.msg);
                            return;
                        }
                        // Both lists are cleared before the refill, so a reload replaces rather
                        // than appends. Null data leaves the list empty.
                        books.clear();
                        rows.clear();
                        if (model.data != null) {
                            books.addAll(model.data);
                        }
                        for (Book b : books) {
                            Map<String, String> row = new HashMap<>();
                            row.put("car", b.carNumber);
                            row.put("time", b.apptDate + " " + b.apptTimeInterval);
                            rows.add(row);
                        }
                        // Called after both lists change, so the adapter never sees them out of
                        // step.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(BookListActivity.this, response);
                    }
                });
    }

    /**
     * On success the whole list is reloaded rather than one row removed, so the order always comes
     * from the server.
     */
    private void cancel(String id) {
        OkGo.<String>post(Api.STALL_CANCEL)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An unparseable body shows no toast and leaves the list unchanged.
                        if (model != null && model.code == 0) {
                            ToastUtil.show(BookListActivity.this, "已取消预约");
                            getList();
                        } else if (model != null) {
                            LastHcgjApplication.showCodeToast(BookListActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(BookListActivity.this, response);
                    }
                });
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BookListActivity.class));
    }
}
