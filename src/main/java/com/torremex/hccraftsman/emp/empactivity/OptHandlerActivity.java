/*
 * Lets the user pick people from the enterprise's user list and returns their ids and names to the
 * calling screen. initView sets up a pull-to-refresh list and triggers a refresh, which runs
 * doRequest. doRequest turns the response into DutyPerson rows and pre-checks the ones whose ids
 * appear in the "selectIds" extra. doUserChoose toggles a person and keeps multiList, or
 * checkedPerson in single-choice mode, in step with the rows. checkSearch filters rows by name and
 * re-applies those marks. doSure joins the selection into comma-separated id and name strings and
 * returns them with RESULT_OK. initView sets isMultiChoose to true.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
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
import com.torremex.hccraftsman.emp.empadapter.OptHandlerAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.DutyPerson;
import com.torremex.hccraftsman.emp.empmodel.OptHandler;
import com.torremex.hccraftsman.emp.empmodel.OptHandlerListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class OptHandlerActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.xl_oh_list)
    XRecyclerView xlOhList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Read from the "source" extra, default 0. It matters only in doSure's single-choice branch,
     * where only 1 and 2 return a result.
     */
    private int source;        //来源
    /**
     * Selects which record of the choice is used: multiList when true, checkedPerson when false.
     */
    private boolean isMultiChoose;     //是否多选
    /**
     * Comma-separated ids from the caller, for example "7,9". Empty entries are skipped when
     * pre-checking.
     */
    private String selectIds;  //已选中的人员id集合
    /**
     * Full list from the latest response. It is cleared and refilled on each refresh, and
     * checkSearch filters from it.
     */
    private List<DutyPerson> list = new ArrayList<>();

    private OptHandlerAdapter ohAdapter;
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    private int menuSource;
    /**
     * People selected in multi-choice mode. Unlike list, it is never cleared, so selections
     * survive refreshes and searches; its order is the order of doSure's output.
     */
    private List<DutyPerson> multiList = new ArrayList<>();
    /**
     * The single selected person in single-choice mode, or null when nothing is selected.
     */
    private DutyPerson checkedPerson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_opt_handler);
        selectIds = getIntent().getStringExtra("selectIds");
        source = getIntent().getIntExtra("source", 0);
        menuSource = getIntent().getIntExtra("menuSource", 0);
        // Binding must precede initView, which uses every bound view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The right-hand header button is the confirm action; onViewClicked routes it to doSure.
        layoutRight.setVisibility(View.VISIBLE);
        isMultiChoose = true;
        ohAdapter = new OptHandlerAdapter(this);
        xlOhList.setAdapter(ohAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.empdivider_sample);
        xlOhList.addItemDecoration(xlOhList.new DividerItemDecoration(drawable));
        OtherUtils.setXRecyclerViewAttr(xlOhList);
        xlOhList.setLayoutManager(layoutManager);
        // The whole list arrives in one request, so paging is off and onLoadMore is left empty.
        xlOhList.setLoadingMoreEnabled(false);
        xlOhList.setLoadingListener(new XRecyclerView.LoadingListener() {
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
                // Retrying from the empty view goes through the same refresh path as pulling down,
                // ending in doRequest.
                xlOhList.refresh();
            }
        });
        loadingLayout.showContent();
        // Starts the first load; refresh invokes the listener's onRefresh, which calls doRequest.
        xlOhList.refresh();
        keywordEt.setHint("请输入姓名");
        keywordEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-up of Enter is handled, so one press searches once instead of on
                // both down and up.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {   //修改回车键功能
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            OptHandlerActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    //输入不为空则进行搜索
                    if (!TextUtils.isEmpty(keywordEt.getText().toString())) {
                        checkSearch();
                    } else {
                        ToastUtil.show(OptHandlerActivity.this, "请输入要搜索的内容");
                    }
                }

                // Returning false leaves the key event to the EditText's normal handling as well.
                return false;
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
                doSure();
                break;
        }
    }

    /**
     * 获取选择人员（默认）
     */
    private void doRequest() {
        // Users are requested for the logged-in enterprise's entId held in Global.netUserData.
        String url = Api.ENTERPRISE_PRO_SUPERVISE_USER_LIST;
        OkGo.<String>get(url).tag(this)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // refreshComplete is called on both success and error, so the
                        // pull-to-refresh header always stops spinning.
                        xlOhList.refreshComplete();
                        OptHandlerListModel baseModel = null;
                        try {
                            baseModel = FastJsonUtils.parseObject(response.body(), OptHandlerListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (baseModel != null) {
                            if (baseModel.code == 0) {
                                if (baseModel.data != null) {
                                    int size = baseModel.data.size();
                                    // Only list is cleared; multiList and checkedPerson keep the
                                    // earlier selection.
                                    list.clear();
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    // Each server row becomes a new DutyPerson, with userId mapped
                                    // to id and userName to mgName. The new objects start
                                    // unchecked.
                                    for (OptHandler optHandler : baseModel.data) {
                                        DutyPerson person = new DutyPerson();
                                        person.id = optHandler.userId;
                                        person.mgName = optHandler.userName;
                                        list.add(person);
                                    }

                                    // Pre-check pass over every id and every person. Example:
                                    // selectIds "7,,9" splits to "7", "", "9". The empty entry is
                                    // skipped, and the people with ids 7 and 9 are checked and
                                    // added to multiList unless an entry with the same id is
                                    // already there. A trailing comma produces no entry, because
                                    // split drops trailing empty strings.
                                    if (!TextUtils.isEmpty(selectIds)) {
                                        String[] idArry = selectIds.split(",");
                                        for (int i = 0; i < idArry.length; i++) {
                                            for (DutyPerson person : list) {
                                                if (!TextUtils.isEmpty(idArry[i])) {
                                                    if (idArry[i].equals(person.id)) {
                                                        person.isChecked = true;
                                                        if (isMultiChoose) {
                                                            // multiList keeps its entries across refreshes, so a
                                                            // person already in it is not added again.
                                                            boolean inMulti = false;
                                                            for (DutyPerson multi : multiList) {
                                                                if (person.id.equals(multi.id)) {
                                                                    inMulti = true;
                                                                }
                                                            }
                                                            if (!inMulti) {
                                                                multiList.add(person);
                                                            }
                                                        } else {
                                                            checkedPerson = person;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shows the list's no-more footer, since there is never a next
                                    // page.
                                    xlOhList.setNoMore(true);
                                    // The adapter receives this same list object, so flag changes
                                    // made later on these people show up in its rows.
                                    ohAdapter.setItems(list);
                                }
                            } else {
                                // Non-zero codes are reported through showCodeToast with the
                                // server's code and message.
                                LastHcgjApplication.showCodeToast(OptHandlerActivity.this, baseModel.code, baseModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        xlOhList.refreshComplete();
                        LastHcgjApplication.showResultToast(OptHandlerActivity.this, response);
                    }
                });
    }


    /**
     * 根据输入内容进行查找，为空则显示全部
     */
    private void checkSearch() {
        // Does nothing before the first list has loaded. With an empty key the full list is shown
        // again; otherwise only the people whose mgName contains the key are shown.
        if (list != null && list.size() > 0) {
            List<DutyPerson> listSeach = new ArrayList<>();
            String key = keywordEt.getText().toString();
            if (Utils.isEmpty(key)) {
                // After a refresh, list holds new objects while multiList may hold older ones from
                // earlier taps. Copying isChecked by id restores those marks on the new rows.
                if (isMultiChoose){
                    for (DutyPerson person : list){
                        for (DutyPerson multi : multiList){
                            if (person.id.equals(multi.id)){
                                person.isChecked = multi.isChecked;
                            }
                        }
                    }
                }else {
                    if (checkedPerson!=null){
                        for (DutyPerson person : list){
                            if (person.id.equals(checkedPerson.id)){
                                person.isChecked = true;
                            }
                        }
                    }
                }
                ohAdapter.setItems(list);
            } else {
                for (DutyPerson optHandler : list) {
                    if (!TextUtils.isEmpty(optHandler.mgName)) {
                        // Case-sensitive substring match: key "Li" matches "Lina" and "Oli" but
                        // not "lily". People with an empty name never match.
                        if (optHandler.mgName.contains(key)) {
                            listSeach.add(optHandler);
                        }
                    }
                }
                // The toast only reports no match; the adapter is still given the empty list
                // below.
                if (listSeach.size() == 0) {
                    ToastUtil.show(this, "没有搜索到相关数据哦");
                }
                if (isMultiChoose){
                    for (DutyPerson person : listSeach){
                        for (DutyPerson multi : multiList){
                            if (person.id.equals(multi.id)){
                                person.isChecked = multi.isChecked;
                            }
                        }
                    }
                }else {
                    if (checkedPerson!=null){
                        for (DutyPerson person : listSeach){
                            if (person.id.equals(checkedPerson.id)){
                                person.isChecked = true;
                            }
                        }
                    }
                }
                // The adapter now holds the filtered list, and doUserChoose works on
                // ohAdapter.getItems(), so taps act on the filtered rows.
                ohAdapter.setItems(listSeach);
            }
        }
    }

    /**
     * 确认选择人员
     */
    private void doSure() {
        // Joins multiList in its order. Example: ids 3 and 5 with names A and B build "3,5," and
        // "A,B,"; the substrings then drop the trailing comma to give "3,5" and "A,B". With no
        // selection both strings stay empty, and the method returns and leaves the screen open
        // without a message.
        if (isMultiChoose) {
            List<DutyPerson> targetList = new ArrayList<>();
            targetList.addAll(multiList);
            String idStr = "";
            String nameStr = "";
            for (DutyPerson optHandler : targetList) {
                idStr += (optHandler.id + ",");
                nameStr += (optHandler.mgName + ",");
            }
            if (Utils.isEmpty(idStr) || Utils.isEmpty(nameStr)) {
                return;
            }
            idStr = idStr.substring(0, idStr.length() - 1);
            nameStr = nameStr.substring(0, nameStr.length() - 1);
            // The result extras are added to the intent that started this activity, and that
            // intent is handed back through setResult.
            getIntent().putExtra("idStr", idStr);
            getIntent().putExtra("nameStr", nameStr);
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            // Single-choice mode returns at most checkedPerson and shows a toast when nobody is
            // selected.
            List<DutyPerson> targetList = new ArrayList<>();
            if (checkedPerson != null) {
                targetList.add(checkedPerson);
            }
            if (targetList.size() == 0) {
                ToastUtil.show(this, "请选择人员！");
                return;
            }
            String idStr = "";
            String nameStr = "";
            for (DutyPerson optHandler : targetList) {
                idStr += (optHandler.id + ",");
                nameStr += (optHandler.mgName + ",");
            }
            if (Utils.isEmpty(idStr)) {
                return;
            }
            idStr = idStr.substring(0, idStr.length() - 1);
            nameStr = nameStr.substring(0, nameStr.length() - 1);
            // A result is returned only for source 1 or 2, both in the same way; any other source
            // keeps the screen open.
            if (source == 1) {
                getIntent().putExtra("idStr", idStr);
                getIntent().putExtra("nameStr", nameStr);
                setResult(RESULT_OK, getIntent());
                finish();
            } else if (source == 2) {
                getIntent().putExtra("idStr", idStr);
                getIntent().putExtra("nameStr", nameStr);
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }
    }

    /**
     * In multi-choice mode, the tapped person's flag is flipped when its id is among the shown
     * rows. Any multiList entry with that id is then removed; if none was found, the person is
     * added. Example: tapping unchecked person 4 sets the flag and adds the person, and tapping
     * again clears the flag and removes the entry.
     */
    public void doUserChoose(DutyPerson person) {
        List<DutyPerson> result = ohAdapter.getItems();
        if (isMultiChoose) {
            for (DutyPerson optHandler : result) {
                if (optHandler.id.equals(person.id)) {
                    person.isChecked = !person.isChecked;
                }
            }
            boolean isSigle = false;
            for (int i = 0; i < multiList.size(); i++) {
                if (multiList.get(i).id.equals(person.id)) {
                    multiList.remove(i);
                    isSigle = true;
                }
            }
            //未在已选列表中则加入
            if (!isSigle) {
                multiList.add(person);
            }

        } else {
            // In single-choice mode, the tapped row flips and every other row with a non-empty id
            // is unchecked. checkedPerson follows the tapped row's new state, and rows with an
            // empty id are left as they are.
            for (DutyPerson optHandler : result) {
                if (!TextUtils.isEmpty(optHandler.id)) {
                    if (optHandler.id.equals(person.id)) {
                        optHandler.isChecked = !optHandler.isChecked;
                        if (optHandler.isChecked) {
                            checkedPerson = optHandler;
                        } else {
                            checkedPerson = null;
                        }
                    } else {
                        optHandler.isChecked = false;
                    }
                }
            }
        }
        // The same list is set again so the adapter redraws the changed check marks.
        ohAdapter.setItems(result);
    }
}
