/*
 * Shows the cars offered for one recruitment, lets the user mark one, and posts a request binding
 * the worker to that car's owner. startActivity packs recruitId, userId and workerSource into the
 * intent, and initView reads them back, wires the adapter and listeners, and loads the list when
 * recruitId is present. A tap stores the row index in nowPosition, and the compare button then
 * sends bindWorker with list.get(nowPosition). The search button replaces the rows with keyword
 * results, and clearing the keyword box reloads the recruitment's list. The list field, the
 * adapter and nowPosition are the state these callbacks share.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.CarListAdapter;
import com.torremex.hccraftsman.model.CarListModel;
import com.torremex.hccraftsman.model.JobDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationCarActivity extends BaseActivity {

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
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.car_recyclerview)
    RecyclerView carRecyclerview;
    @BindView(R.id.myScrollview)
    LinearLayout myScrollview;
    @BindView(R.id.tv_compare)
    TextView tvCompare;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_search)
    TextView tv_search;

    private CarListAdapter adapter;
    /**
     * Backing rows for the adapter. bindWorker reads the selected car owner from this list by
     * nowPosition, so its order must match the displayed rows.
     */
    private List<CarListModel.DataBean> list = new ArrayList<>();

    private List<String> gwNameList = new ArrayList<>();

    //选中车行的位置
    private int nowPosition=-1;
    /**
     * These are intent extras read in initView. All three go into the bind request, and recruitId
     * also selects the car list.
     */
    private String recruitId;
    private String workerSource;
    private String userId;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization_car);
        // Must follow setContentView, because binding looks views up in the inflated layout, and
        // must precede initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("岗位信息");
        recruitId = getIntent().getStringExtra("recruitId");
        workerSource = getIntent().getStringExtra("workerSource");
        userId = getIntent().getStringExtra("userId");
        adapter = new CarListAdapter(this);

        adapter.setOnItemClickListener(new CarListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //选择了车行的下列表
                nowPosition = position;
                Log.i("==选择的位置", ""+nowPosition);
                // Clears every row's flag before setting the tapped one, so exactly one row is
                // marked: tapping row 2 of 4 leaves only row 2 selected.
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    adapter.getItems().get(i).setSelect(false);
                }
                adapter.getItems().get(position).setSelect(true);

                // A full refresh is needed because the previously selected row, wherever it is,
                // must redraw as unselected.
                adapter.notifyDataSetChanged();
            }
        });
        carRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        carRecyclerview.setAdapter(adapter);
        // Without a recruitId the first load is skipped, and the list stays empty until a search.
        if(recruitId!=null){
            requestCarList();
        }
        tvCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nowPosition stays -1 until a row is tapped, so -1 means no choice has been made
                // yet and the user is asked to pick a car.
                if(nowPosition>=0){
                    bindWorker();
                }else {
                    ToastUtil.show(AuthorizationCarActivity.this,"请选择车辆");
                }
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(keywordEt.getText().toString())) {
                    search(keywordEt.getText().toString());
                    // Runs right after the request is queued, not when results arrive, so any
                    // earlier choice is dropped and compare needs a fresh tap.
                    nowPosition=-1;
                } else {
                    ToastUtil.show(AuthorizationCarActivity.this, "请输入搜索内容");
                }
            }
        });
        keywordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an emptied box triggers a reload; typing does nothing until the search
                // button is pressed.
                if (TextUtils.isEmpty(editable.toString())) {
                    requestCarList();
                }
            }
        });
    }
    private void bindWorker(){

        // Sends the three intent values plus the chosen row's userId as carOwnerId. The tag groups
        // the request under this activity.
        PostRequest<String> request = OkGo.<String>post(Api.BIND_WORKERS)
                .tag(this)
                .params("recruitId", recruitId)
                .params("workerSource", workerSource)
                .params("userId", userId)
                .params("carOwnerId", list.get(nowPosition).getUserId());
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                JobDetailModel jobDetailModel=null;
                // A body that fails to parse is only logged; jobDetailModel stays null and the
                // user sees no message.
                try {
                    jobDetailModel = FastJsonUtils.parseObject(response.body(), JobDetailModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jobDetailModel != null) {
                    // Code 0 means success. Other codes go to the application's toast helper
                    // together with the server message.
                    if (jobDetailModel.code == 0) {
                        ToastUtil.show(AuthorizationCarActivity.this,"匹配成功");
                        // finish is delayed 2000 ms, so the success toast shows before the screen
                        // closes.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    } else {
                        LastHcgjApplication.showCodeToast(AuthorizationCarActivity.this, jobDetailModel.code, jobDetailModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Keeps the parent's error handling, then shows a toast built from the failed
                // response.
                super.onError(response);
                LastHcgjApplication.showResultToast(AuthorizationCarActivity.this, response);
            }
        });
    }

    /**
     * Replaces the contents of list with the results, so every call shows only the server's
     * current cars.
     */
    private void requestCarList() {
        GetRequest<String> request = OkGo.<String>get(Api.CAR_LIST)
                .tag(this)
                .params("recruitId", recruitId);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                CarListModel carListModel=null;
                try {
                    carListModel = FastJsonUtils.parseObject(response.body(), CarListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (carListModel != null) {
                    if (carListModel.getCode() == 0) {
                        // A success without data leaves the current rows untouched.
                        if (carListModel.getData() != null) {
                            Log.i("==shzhi ", ""+carListModel.getData().size());
                            list.clear();
                            list.addAll(carListModel.getData());
                            // setItems receives the same list instance that bindWorker later
                            // indexes.
                            adapter.setItems(list);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(AuthorizationCarActivity.this, carListModel.getCode(), carListModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(AuthorizationCarActivity.this, response);
            }
        });
    }


    private void search(String keywordTxt) {
        // Sends only the keyword, as nameAndNumber; recruitId is not part of this query.
        GetRequest<String> request = OkGo.<String>get(Api.CAR_INFO)
                .tag(this)
                .params("nameAndNumber",keywordTxt );
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                CarListModel carListModel=null;
                try {
                    carListModel = FastJsonUtils.parseObject(response.body(), CarListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (carListModel != null) {
                    if (carListModel.getCode() == 0) {
                        if (carListModel.getData() != null) {
                            // The adapter's current items are cleared before the results are
                            // appended to list, which is then handed back to the adapter.
                            adapter.getItems().clear();
                            list.addAll(carListModel.getData());
                            adapter.setItems(list);
                        }
                    } else {
                        // Nonzero codes leave the rows as they were and show the server message.
                        LastHcgjApplication.showCodeToast(AuthorizationCarActivity.this, carListModel.getCode(), carListModel.getMsg());
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(AuthorizationCarActivity.this, response);
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // Only the back layout is bound to this handler, through the generated binding's debounced
        // listener.
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    /**
     * The extra keys here must match those read in initView; passing a null recruitId skips the
     * first load.
     */
    public static void startActivity(Context context, String recruitId,String userId,String workerSource) {
        Intent intent = new Intent(context, AuthorizationCarActivity.class);
        intent.putExtra("recruitId", recruitId);
        intent.putExtra("userId", userId);
        intent.putExtra("workerSource", workerSource);
        context.startActivity(intent);
    }
}
