package com.torremex.hccraftsman.activity.findJob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.TrainingSearchModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索岗位: hot keywords and my search history; a keyword opens the job list filtered by it.
 */
public class JobSearchActivity extends BaseActivity {
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.rm_flowlayout)
    TagFlowLayout rmFlowlayout;
    @BindView(R.id.ls_flowlayout)
    TagFlowLayout lsFlowlayout;

    /**
     * rmList holds the hot keywords and lsList the search history. The tag adapters wrap these
     * same list instances, so load fills them in place.
     */
    private List<String> rmList = new ArrayList<>();
    private List<String> lsList = new ArrayList<>();
    private TagAdapter<String> rmAdapter, lsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_search);
        ButterKnife.bind(this);
        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(keywordEt.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // The adapters are created before any load, since load needs them.
        rmAdapter = tags(rmFlowlayout, rmList);
        lsAdapter = tags(lsFlowlayout, lsList);
        load(Api.HOT_JOB_SEARCH, rmList, rmAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Global.isLogin) {
            // History is reloaded on every resume, but only when logged in. Otherwise lsList keeps
            // whatever it held.
            load(Api.RECORD_JOBLIST_KEYWORD, lsList, lsAdapter);
        }
    }

    private TagAdapter<String> tags(final TagFlowLayout layout, final List<String> list) {
        TagAdapter<String> adapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(JobSearchActivity.this).inflate(R.layout.tag_ts_search, layout, false);
                tv.setText(s);
                return tv;
            }
        };
        layout.setAdapter(adapter);
        layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // list is the same instance the adapter shows, so the position matches the tag.
                search(list.get(position));
                return true;
            }
        });
        return adapter;
    }

    private void search(String keyword) {
        // Callers pass trimmed input, so a whitespace-only entry is rejected too.
        if (keyword.isEmpty()) {
            ToastUtil.show(this, "请输入关键字");
            return;
        }
        RecommendJobsActivity.startActivity(this, keyword);
    }

    private void load(String url, final List<String> list, final TagAdapter<String> adapter) {
        OkGo.<String>get(url).tag(this)
                .params("userId", Global.isLogin ? Global.netUserData.netUser.id : "")
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TrainingSearchModel model = FastJsonUtils.parseObject(response.body(), TrainingSearchModel.class);
                        // An unparsable body returns silently, leaving the current tags.
                        if (model == null) {
                            return;
                        }
                        if (model.code == 0) {
                            // The list is replaced rather than appended; a null data field leaves
                            // it empty.
                            list.clear();
                            if (model.data != null) {
                                for (int i = 0; i < model.data.size(); i++) {
                                    list.add(model.data.get(i).keyword);
                                }
                            }
                            adapter.notifyDataChanged();
                        } else {
                            LastHcgjApplication.showCodeToast(JobSearchActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(JobSearchActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.linear_back, R.id.linear_search, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                finish();
                break;
            case R.id.linear_search:
                search(keywordEt.getText().toString().trim());
                break;
            case R.id.tv_clear:
                // With no history, only a toast is shown and no request is sent.
                if (lsList.isEmpty()) {
                    ToastUtil.show(this, "没有可清除的数据");
                    return;
                }
                OkGo.<String>post(Api.DELETE_ALL_JOB_KEYWORD).tag(this)
                        .params("userId", Global.netUserData.netUser.id)
                        .execute(new LoadingDialogCallback(this) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                                // The local history is cleared only after the server confirms with
                                // code 0.
                                if (model != null && model.code == 0) {
                                    lsList.clear();
                                    lsAdapter.notifyDataChanged();
                                } else if (model != null) {
                                    LastHcgjApplication.showCodeToast(JobSearchActivity.this, model.code, model.msg);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                LastHcgjApplication.showResultToast(JobSearchActivity.this, response);
                            }
                        });
                break;
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, JobSearchActivity.class));
    }
}
