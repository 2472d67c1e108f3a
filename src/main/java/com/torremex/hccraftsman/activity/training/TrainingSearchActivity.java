/*
 * Search entry screen for training content. It shows hot keywords as tappable tags, and the user's
 * search history as a list with a delete action on each row and a clear-all action. A keyword can
 * come from the keyboard's search key, the search button, a tag or a history row, and in every
 * case it is handed to TrainingListActivity. Hot keywords are fetched once in onCreate. History is
 * fetched in onCreate, again in each onResume, and after every successful delete. Each request is
 * skipped when Global.isLogin is false.
 */
package com.torremex.hccraftsman.activity.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.TrainingSearchAdapter;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.SearchValue;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.TrainingSearchModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.KeyboardUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.torremex.hccraftsman.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TrainingSearchActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rm_flowlayout)
    TagFlowLayout rmFlowlayout;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.rl_ts_list)
    RecyclerView rlTsList;
    @BindView(R.id.keyword_et)
    EditText keywordEt;

    //热门
    private List<String> rmList = new ArrayList<>();
    //搜索记录
    private List<SearchValue> svList = new ArrayList<>();

    /**
     * tagAdapter wraps rmList itself, so new tags appear by adding to rmList and calling
     * notifyDataChanged.
     */
    private TagAdapter tagAdapter;
    /**
     * Receives svList together with myClickListener, so the row positions it reports index into
     * svList.
     */
    private TrainingSearchAdapter tsAdapter;
    //搜索关键词
    private String keywordStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_search);
        ButterKnife.bind(this);
        // initView must run before the requests, because their callbacks use tagAdapter and
        // tsAdapter.
        initView();


        getRmData();
        getReData();
    }

    private void initView() {
        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; returning false for any other
                // action leaves it to default handling. The text is passed on as it is, even when
                // empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(keywordEt);
                    keywordStr = keywordEt.getText().toString();
                    TrainingListActivity.startActivity(TrainingSearchActivity.this, keywordStr);
                    return true;
                }
                return false;
            }
        });


        tagAdapter = new TagAdapter<String>(rmList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is a new TextView inflated without being attached, because the flow
                // layout adds it itself.
                TextView tv = (TextView) LayoutInflater.from(TrainingSearchActivity.this).inflate(R.layout.tag_ts_search,
                        rmFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        rmFlowlayout.setAdapter(tagAdapter);
        rmFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes rmList because that is the list the tag adapter holds.
                keywordStr = rmList.get(position);
                TrainingListActivity.startActivity(TrainingSearchActivity.this, keywordStr);
                return true;
            }
        });
        rmFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });

        tsAdapter = new TrainingSearchAdapter(this);
        rlTsList.setLayoutManager(new FullyLinearLayoutManager(this));
        // A 0.5 dp divider, converted to pixels for the current screen density.
        rlTsList.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xffdddddd));
        rlTsList.setAdapter(tsAdapter);
    }

    /**
     * Handles taps inside a history row. The delete icon removes that record by its server id, and
     * a tap anywhere else in the row searches its keyword again.
     */
    MyClickListener myClickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View v, int position) {
            switch (v.getId()) {
                case R.id.iv_ts_del:
                    delData(svList.get(position).id);
                    break;
                case R.id.ll_ts:
                    TrainingListActivity.startActivity(TrainingSearchActivity.this, svList.get(position).keyword);
                    break;
            }
        }
    };

    /**
     * 获取热门搜索
     */
    private void getRmData() {
        // Without a login no request is made, and the tag area stays empty.
        if (!Global.isLogin){
            return;
        }
        OkGo.<String>get(Api.SUBJECT_HOT_SEARCH_LIST).tag(this)
                .execute(new LoadingDialogCallback(TrainingSearchActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        TrainingSearchModel tsModel = null;
                        try {
                            tsModel = FastJsonUtils.parseObject(response.body(), TrainingSearchModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (tsModel != null) {
                            if (tsModel.code == 0) {
                                // Each hot-search entry adds only its keyword string. rmList is
                                // only appended to here, never cleared.
                                if (tsModel.data != null && tsModel.data != null && tsModel.data.size() > 0) {
                                    for (int i = 0; i < tsModel.data.size(); i++) {
                                        rmList.add(tsModel.data.get(i).keyword);
                                        tagAdapter.notifyDataChanged();
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(TrainingSearchActivity.this, tsModel.code, tsModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TrainingSearchActivity.this, response);
                    }
                });
    }

    /**
     * 获取搜索记录
     */
    private void getReData() {
        if (!Global.isLogin){
            return;
        }
        // The adapter is cleared before the request because the success path calls setItems only
        // when data is non-empty; without this, an empty history would leave the old rows on
        // screen.
        tsAdapter.clear();
        OkGo.<String>get(Api.SUBJECT_RECORD_SEARCH_LIST).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(TrainingSearchActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        TrainingSearchModel tsModel = null;
                        try {
                            tsModel = FastJsonUtils.parseObject(response.body(), TrainingSearchModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (tsModel != null) {
                            if (tsModel.code == 0) {

                                // svList is reset on every successful reply, so tv_clear sees an
                                // empty list when the server returns no history.
                                svList.clear();
                                if (tsModel.data != null && tsModel.data != null && tsModel.data.size() > 0) {
                                    svList.addAll(tsModel.data);
                                    tsAdapter.setItems(svList, myClickListener);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(TrainingSearchActivity.this, tsModel.code, tsModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TrainingSearchActivity.this, response);
                    }
                });
    }

    /**
     * 删除搜索记录
     */
    private void delData(String id) {
        if (!Global.isLogin){
            return;
        }
        // The record is deleted by its id alone. On success, the history is reloaded from the
        // server rather than edited locally.
        OkGo.<String>post(Api.SUBJECT_DEL_RECORD_SEARCH_LIST).tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(TrainingSearchActivity.this, Constants.NET_REQUEST_TXT) {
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
                                ToastUtil.show(TrainingSearchActivity.this, "删除成功");
                                getReData();
                            } else {
                                LastHcgjApplication.showCodeToast(TrainingSearchActivity.this, simpleDataModel.code, simpleDataModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TrainingSearchActivity.this, response);
                    }
                });
    }

    /**
     * 删除全部搜索记录
     */
    private void delAllData() {
        if (!Global.isLogin){
            return;
        }
        // Sends only the current user's id; like delData, it reloads the history on success.
        OkGo.<String>post(Api.SUBJECT_DEL_ALL_RECORD_SEARCH_LIST).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(TrainingSearchActivity.this, Constants.NET_REQUEST_TXT) {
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
                                ToastUtil.show(TrainingSearchActivity.this, "删除成功");
                                getReData();
                            } else {
                                LastHcgjApplication.showCodeToast(TrainingSearchActivity.this, simpleDataModel.code, simpleDataModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TrainingSearchActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.linear_back, R.id.iv_back, R.id.linear_search, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                // The keyword is cleared before the screen closes.
                keywordStr = "";
                finish();
                break;
            case R.id.linear_search:
                // Same as the keyboard path: the current text, even when empty, is passed to the
                // list screen.
                keywordStr = keywordEt.getText().toString();
                TrainingListActivity.startActivity(TrainingSearchActivity.this, keywordStr);

                break;
            case R.id.tv_clear:
                // The server is called only when svList holds records; otherwise a toast says
                // there is nothing to clear.
                if (svList != null && svList.size() > 0) {
                    delAllData();
                } else {
                    ToastUtil.show(this, "没有可清除的数据");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // History is requested each time the screen comes to the front, in addition to the request
        // made in onCreate.
        getReData();
    }

    /**
     * Starts the screen with no extras; it reads nothing from its intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TrainingSearchActivity.class);
        context.startActivity(intent);
    }
}
