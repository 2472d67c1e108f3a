/*
 * Shows the people returned for one project and lets the user pick one, or several when the
 * launching intent sets isMultiChoose, then returns their ids and names as comma-joined strings in
 * the result intent. onCreate reads the extras, binds the views and requests the list;
 * pull-to-refresh and a tap on the empty view repeat that request. The fetched people stay in
 * list, while the picks live apart from it, in checkedPerson in single mode or multiList in multi
 * mode. Both doRequest and checkSearch copy those picks back onto whatever items they show. The
 * public doUserChoose takes a tapped item and updates the picks, and doSure turns the saved picks
 * into the result when the right-hand layout is pressed.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.torremex.hccraftsman.emp.empadapter.DutyPersonListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.DutyPerson;
import com.torremex.hccraftsman.emp.empmodel.DutyPersonListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.KeyboardUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选择负责人界面
 */

public class ChooseDutyPersonActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.member_recyclerview)
    XRecyclerView memberRecyclerview;

    /**
     * Holds the most recently parsed response; a parse failure is caught and leaves the earlier
     * value here, and onSuccess then goes on with that value.
     */
    private DutyPersonListModel dutyPersonListModel;
    /**
     * Full list from the last successful request; searches build filtered copies from it and never
     * replace it.
     */
    private List<DutyPerson> list = new ArrayList<>();

    private boolean isMultiChoose;// 判断进来是否多选
    private String projectId; // 项目ID
    /**
     * Single-mode pick. After a refresh it is pointed at the matching new object in list, so later
     * toggles and doSure see the current instance.
     */
    private DutyPerson checkedPerson;// 选中的人
    /**
     * Multi-mode picks matched by userId. doUserChoose adds and removes entries, and each refresh
     * or search copies their isChecked onto shown items with the same userId.
     */
    private List<DutyPerson> multiList = new ArrayList<>();// 多选项
    private int type;

    private DutyPersonListAdapter dutyPersonListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_choose_duty_person);
        // A missing projectId makes doRequest return without any request, so the screen stays on
        // the empty view.
        isMultiChoose = getIntent().getBooleanExtra("isMultiChoose", false);
        projectId = getIntent().getStringExtra("projectId");// 项目ID
        type = getIntent().getIntExtra("type", 0);

        // Binding must come before initView, which uses every bound view.
        ButterKnife.bind(this);
        initView();
        doRequest();
    }

    private void initView() {

        dutyPersonListAdapter = new DutyPersonListAdapter(this);
        final Drawable divider = ContextCompat.getDrawable(this, R.drawable.empdivider_sample);
        memberRecyclerview.setAdapter(dutyPersonListAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        memberRecyclerview.addItemDecoration(memberRecyclerview.new DividerItemDecoration(divider));
        memberRecyclerview.setLayoutManager(manager);
        // Loading more is off because the whole list arrives in one request, which is why
        // onLoadMore is empty.
        memberRecyclerview.setLoadingMoreEnabled(false);
        memberRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refresh() triggers onRefresh above, and so doRequest, from the empty view.
                memberRecyclerview.refresh();
            }
        });
        // Starts in the empty state; onSuccess switches to content only when the response has
        // people.
        loadingLayout.showEmpty();

        //设置软键盘的搜索按钮响应
        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false lets other
                // actions keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//按下搜索键
                    KeyboardUtils.hideKeyboard(keywordEt);//收起键盘
                    checkSearch();

                    return true;
                }
                return false;
            }
        });

    }


    private void doRequest() {
        // With no project id there is nothing to query, so no request or loading dialog is
        // started.
        if (Utils.isEmpty(projectId)) {
            return;
        }
        OkGo.<String>get(Api.PRO_MANAGER_USER_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stops the refresh indicator first, so it ends whatever the body turns
                        // out to hold.
                        memberRecyclerview.refreshComplete();
                        try {
                            dutyPersonListModel = FastJsonUtils.parseObject(response.body(), DutyPersonListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dutyPersonListModel != null) {
                            // A code of 0 is treated as success. Any other code shows msg as a
                            // toast when present and leaves the shown list as it was.
                            if (dutyPersonListModel.code == 0) {
                                int size = dutyPersonListModel.data.size();
                                // Clearing and refilling keeps the same list object, which
                                // checkSearch later filters from.
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                                list.addAll(dutyPersonListModel.data);
                                // 恢复刷新前的选中状态
                                if (isMultiChoose) {
                                    // Example: if multiList holds user A checked and the new data
                                    // contains A, the new A object gets isChecked true. Items with
                                    // no match in multiList are not touched here.
                                    for (DutyPerson dataBean : list) {
                                        for (DutyPerson dataBean1 : multiList) {
                                            if (dataBean1.userId.equals(dataBean.userId)) {
                                                dataBean.isChecked = dataBean1.isChecked;
                                            }
                                        }
                                    }
                                } else if (checkedPerson != null) {
                                    for (DutyPerson dataBean : list) {
                                        if (checkedPerson.userId.equals(dataBean.userId)) {
                                            dataBean.isChecked = true;
                                            // Swaps checkedPerson to the fresh object, so it is
                                            // the instance now held in list.
                                            checkedPerson = dataBean;
                                        }
                                    }
                                }
                                // Tells the recycler there are no further pages.
                                memberRecyclerview.setNoMore(true);
                                dutyPersonListAdapter.setItems(list);
                            } else {
                                if (!Utils.isEmpty(dutyPersonListModel.msg)) {
                                    ToastUtil.show(ChooseDutyPersonActivity.this, dutyPersonListModel.msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        memberRecyclerview.refreshComplete();
                        LastHcgjApplication.showResultToast(ChooseDutyPersonActivity.this, response);
                    }
                });
    }

    /**
     * Back finishes without setting a result; the right-hand layout confirms through doSure.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                doSure();
                break;
        }
    }

    /**
     * 检查搜索
     */
    private void checkSearch() {
        // Nothing can be searched before a successful load has filled list.
        if (list == null || list.size() <= 0) {
            return;
        }
        String keyword = keywordEt.getText().toString();// 搜索关键字

        // An empty keyword restores the full list, with the saved picks copied back onto it.
        if (Utils.isEmpty(keyword)) {// 关键字为空，返回全部

            if (isMultiChoose) {
                // 修改搜索前的选中状态
                for (DutyPerson dataBean : list) {
                    for (DutyPerson dataBean1 : multiList) {
                        if (dataBean.userId.equals(dataBean1.userId)) {
                            dataBean.isChecked = dataBean1.isChecked;
                        }
                    }
                }
            } else {
                // 修改搜索前的选中状态
                if (checkedPerson != null) {
                    for (DutyPerson dataBean : list) {
                        if (dataBean.userId.equals(checkedPerson.userId)) {
                            dataBean.isChecked = true;
                        }
                    }
                }
            }

            dutyPersonListAdapter.setItems(list);

        } else {// 关键字非空，返回关键字搜索结果

            List<DutyPerson> keywordList = new ArrayList<>();
            for (DutyPerson dataBean : list) {
                // Case-sensitive substring match on name, so items with a null name never match.
                // Example: the keyword "Li" matches "Li Wei" but not "li wei".
                if (dataBean.name != null && dataBean.name.contains(keyword)) {
                    keywordList.add(dataBean);
                }
            }
            // An empty result still goes to the adapter below, so the shown list is cleared and
            // the toast explains why.
            if (keywordList.size() == 0) {
                ToastUtil.show(this, "没有搜索到相关数据哦");
            }

            // keywordList holds the same objects as list, so copying picks here also updates those
            // entries in list.
            if (isMultiChoose) {
                // 修改搜索前的选中状态
                for (DutyPerson dataBean : keywordList) {
                    for (DutyPerson dataBean1 : multiList) {
                        if (dataBean.userId.equals(dataBean1.userId)) {
                            dataBean.isChecked = dataBean1.isChecked;
                        }
                    }
                }
            } else {
                // 修改搜索前的选中状态
                if (checkedPerson != null) {
                    for (DutyPerson dataBean : keywordList) {
                        if (dataBean.userId.equals(checkedPerson.userId)) {
                            dataBean.isChecked = true;
                        }
                    }
                }
            }

            dutyPersonListAdapter.setItems(keywordList);
        }
    }

    /**
     * 执行确定
     */
    private void doSure() {
        if (isMultiChoose) {// 多选
            // 选中的人
            List<DutyPerson> choosedList = new ArrayList<>();
            // Works on a copy of multiList, so building the strings does not touch the saved
            // picks.
            choosedList.addAll(multiList);

            String idStr = "";// 关联ID
            String nameStr = "";// 标签
            for (DutyPerson dataBean : choosedList) {
                idStr += dataBean.userId + ",";
                nameStr += dataBean.name + ",";
            }

            // With no picks both strings stay empty and the method returns silently, leaving the
            // screen open.
            if (Utils.isEmpty(idStr) || Utils.isEmpty(nameStr)) {
                return;
            }

            // 去除尾部的逗号
            idStr = idStr.substring(0, idStr.length() - 1);
            nameStr = nameStr.substring(0, nameStr.length() - 1);

            // The result goes back in the launching intent itself under idStr and nameStr, with
            // RESULT_OK.
            getIntent().putExtra("idStr", idStr);
            getIntent().putExtra("nameStr", nameStr);
            setResult(Activity.RESULT_OK, getIntent());

            finish();
        } else {// 单选

            // 选中的人
            List<DutyPerson> choosedList = new ArrayList<>();
            if (checkedPerson != null) {
                choosedList.add(checkedPerson);
            }
            // Unlike multi mode, an empty single-mode choice shows a toast rather than returning
            // silently.
            if (choosedList.size() == 0) {
                ToastUtil.show(this, "请选择责任人！");
                return;
            }
            String idStr = "";// 关联ID
            String nameStr = "";// 标签
            for (DutyPerson dataBean : choosedList) {
                idStr += dataBean.userId + ",";
                nameStr += dataBean.name + ",";
            }
            if (Utils.isEmpty(idStr)) {
                return;
            }

            // 去除尾部的逗号
            idStr = idStr.substring(0, idStr.length() - 1);
            nameStr = nameStr.substring(0, nameStr.length() - 1);

            getIntent().putExtra("idStr", idStr);
            getIntent().putExtra("nameStr", nameStr);
            setResult(Activity.RESULT_OK, getIntent());

            finish();
        }
    }


    /**
     * 单选或多选处理
     */
    public void doUserChoose(DutyPerson tempItem) {
        // Uses the items the adapter currently shows, which after a search is the filtered list.
        List<DutyPerson> allItems = dutyPersonListAdapter.getItems();// 获取全部列表

        if (isMultiChoose) {// 多选

            // 遍历所有项，改变你点中项的状态
            for (DutyPerson item : allItems) {
                // The tapped object is flipped once for each shown item with its userId, so with
                // unique ids it is flipped exactly once.
                if (item.userId.equals(tempItem.userId)) {
                    tempItem.isChecked = !tempItem.isChecked;
                }
            }

            // 保存到缓存
            boolean isContain = false;
            // Toggles membership: an entry with this userId is removed, otherwise the tapped item
            // is added. Tapping user A twice adds A and then removes A.
            for (int i = 0; i < multiList.size(); i++) {
                if (multiList.get(i).userId.equals(tempItem.userId)) {
                    multiList.remove(i);
                    isContain = true;
                }
            }

            if (!isContain) {// 已存的没有就添加
                multiList.add(tempItem);
            }

        } else {// 单选

            // 点中项只有一个，修改它的状态就行啦
            for (DutyPerson item : allItems) {
                // Items without a userId are skipped and keep their current state.
                if (!TextUtils.isEmpty(item.userId)) {
                    // Tapping the checked person unchecks them and clears checkedPerson. Tapping
                    // anyone else checks them and unchecks the others, leaving at most one checked
                    // among the shown items.
                    if (item.userId.equals(tempItem.userId)) {
                        item.isChecked = !item.isChecked;
                        if (item.isChecked) {
                            checkedPerson = item;
                        } else {
                            checkedPerson = null;

                        }
                    } else {// 其他项取消选中
                        item.isChecked = false;
                    }
                }
            }
        }

        // Hands the same list back so the adapter redraws the changed states.
        dutyPersonListAdapter.setItems(allItems);
    }

}
