/*
 * Lets a logged-in worker fill in or edit a job-seeking card and post it to the server. The card
 * holds work type, trade, skill level, years of experience, salary range and a free-text
 * description. onCreate reads an optional existing card from the intent, and initView turns its
 * stored codes back into labels and code fields. Each picker writes a visible label and, for all
 * but the salary picker, a code string into a field. Tapping publish runs checkValue, which needs
 * four labels to be non-empty before commitInfo sends the request; a response code of 0 closes the
 * screen.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.CardModel;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class JobIntentionActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.layout_status)
    LinearLayout layoutStatus;
    @BindView(R.id.tv_habit)
    TextView tvHabit;
    @BindView(R.id.layout_habit)
    LinearLayout layoutHabit;
    @BindView(R.id.tv_skilled)
    TextView tvSkilled;
    @BindView(R.id.layout_skilled)
    LinearLayout layoutSkilled;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.layout_year)
    LinearLayout layoutYear;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.layout_salary)
    LinearLayout layoutSalary;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.layout_worktype)
    LinearLayout layout_worktype;
    @BindView(R.id.tv_worktype)
    TextView tv_worktype;
    @BindView(R.id.et_my_desc)
    EditText et_my_desc;

    /**
     * Labels for the single-choice tag row; the tag click listener maps position i to code i+1,
     * e.g. "突击" at position 1 gives "2".
     */
    private String[] tfNameArr = new String[]{"长期", "突击", "长期/突击"};
    private TagAdapter tfAdapter;
    /**
     * Holds the tag row's selected positions; the same set is handed to the adapter as its
     * selected list, which lets the card preload in initView select a tag by editing it.
     */
    public Set<Integer> tfCheckPosSet = new HashSet<>();
    /**
     * Static, so it is shared by every instance of this activity; setDictList clears and refills
     * it, and chooseGz looks up the code for a picked label in it.
     */
    private static List<DictInfo> gzDictList = new ArrayList<>();
    /**
     * Labels shown by the trade picker; setDictList appends to it without clearing, so loading the
     * same dictionary twice lists each label twice.
     */
    private List<String> gzList = new ArrayList<>();
    private String gzlxStatus;
    /**
     * Fixed to "1" in initView and sent unchanged as settleType.
     */
    private String settleType;
    /**
     * Work-status code, "0" or "1", set by onePicker.
     */
    private String gzztStatus;
    /**
     * Years-of-experience code "1"-"5", sent as entered; set by twoPicker or taken from the loaded
     * card.
     */
    private String glAge;
    /**
     * Skill-level code "1"-"3", sent as workerDegree.
     */
    private String sldStatus;
    private String gzVal;
    /**
     * Trade code, sent as workTypeId; set from the loaded card or through the dictionary lookup in
     * chooseGz.
     */
    private String scgzStatus;

    /**
     * Code "1"-"3" that commitInfo sends as jobType; only workTypePicker and the card preload set
     * it.
     */
    private String workType;   // 工作类型
    /**
     * Besides seeding the fields in initView, its id is added to the request in commitInfo.
     */
    CardModel.DataBean.NetMycardBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_intention);
        // Must run after setContentView so the @BindView fields resolve, and before initView,
        // which uses them.
        ButterKnife.bind(this);
        // The card being edited arrives as a Serializable extra under "bean"; when it is absent the
        // screen starts blank and the submit creates a new card instead of updating one.
        bean = (CardModel.DataBean.NetMycardBean) getIntent().getSerializableExtra("bean");
        // bean has to be read first, because initView fills the form from it.
        initView();
        initData();
    }

    private void initData() {

    }

    /**
     * Sets up the title, the publish button and the tag row, then maps each stored code of a
     * loaded card to its label and code field. A code that no case matches leaves the label empty,
     * so checkValue asks for that field again.
     */
    private void initView() {
        titleTv.setText("求职名片");
        rightTv.setText("发布");
        settleType = "1";
        layoutRight.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < tfNameArr.length; i++) {
            list.add(tfNameArr[i]);
        }

        // Limits the tag row to one choice, so tfCheckPosSet holds at most one position.
        tfFlowlayout.setMaxSelectCount(1);
        tfAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(JobIntentionActivity.this).inflate(R.layout.tag_job_intention, tfFlowlayout, false);
                tv.setText(o);
                return tv;
            }
        };
        tfFlowlayout.setAdapter(tfAdapter);
        // 点击事件
        tfFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Converts the zero-based tag position to a one-based code, e.g. position 2 gives
                // "3" for 长期/突击.
                gzlxStatus = (position + 1) + "";
                return true;
            }
        });
        tfFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Mirrors the layout's selection into the set that the preload below also writes.
                tfCheckPosSet.clear();
                tfCheckPosSet.addAll(selectPosSet);
            }
        });
        // The set is still empty here, so a new card starts with no tag selected.
        tfAdapter.setSelectedList(tfCheckPosSet);
        if (bean != null) {
            if (bean.getJobType() != null) {
                // Example: jobType "2" sets workType and gzlxStatus to "2", shows 突击, and selects
                // tag position 1.
                switch (bean.getJobType()) {
                    case "1":
                        workType = "1";
                        gzlxStatus = "1";
                        tv_worktype.setText("长期");
                        tfCheckPosSet.clear();
                        tfCheckPosSet.add(0);
                        tfAdapter.setSelectedList(tfCheckPosSet);
                        break;
                    case "2":
                        workType = "2";
                        tv_worktype.setText("突击");
                        gzlxStatus = "2";
                        tfCheckPosSet.clear();
                        tfCheckPosSet.add(1);
                        tfAdapter.setSelectedList(tfCheckPosSet);
                        break;
                    case "3":
                        workType = "3";
                        tv_worktype.setText("长期/突击");
                        gzlxStatus = "3";
                        tfCheckPosSet.clear();
                        tfCheckPosSet.add(2);
                        tfAdapter.setSelectedList(tfCheckPosSet);
                        break;
                }
            }
            if (bean.getEntered() != null) {
                // Copied before the switch, so a stored code outside 1-5 is still sent back
                // unchanged while the label stays empty.
                glAge = bean.getEntered();
                switch (bean.getEntered()) {
                    case "1":
                        tvYear.setText("小于2年|");
                        break;
                    case "2":
                        tvYear.setText("2-5年|");
                        break;
                    case "3":
                        tvYear.setText("5-10年|");
                        break;
                    case "4":
                        tvYear.setText("10-20年|");
                        break;
                    case "5":
                        tvYear.setText("大于20年");
                        break;
                }
            }
            if (bean.getPaidPay() != null) {
                // paidPay is stored as display text, not as a code, so it goes straight into the
                // label; commitInfo reads it back from there.
                tvSalary.setText(bean.getPaidPay());
            }
            if (bean.getWorkerDegree() != null) {
                switch (bean.getWorkerDegree()) {
                    case "1":
                        tvSkilled.setText("小工/学徒工");
                        sldStatus = "1";
                        break;
                    case "2":
                        tvSkilled.setText("中工/中级工");
                        sldStatus = "2";
                        break;
                    case "3":
                        tvSkilled.setText("大工/高级工");
                        sldStatus = "3";
                        break;
                }
            }
            if (bean.getWorkTypeId() != null) {
                // Codes match labels one to one, e.g. "5" shows 水电工 and sets scgzStatus to "5".
                switch (bean.getWorkTypeId()) {
                    case "1":
                        tvHabit.setText("木工/模版工");
                        scgzStatus = "1";
                        break;
                    case "2":
                        tvHabit.setText("装饰工");
                        scgzStatus = "2";
                        break;
                    case "3":
                        tvHabit.setText("钢筋工");
                        scgzStatus = "3";
                        break;
                    case "4":
                        tvHabit.setText("架子工");
                        scgzStatus = "4";
                        break;
                    case "5":
                        tvHabit.setText("水电工");
                        scgzStatus = "5";
                        break;
                    case "6":
                        tvHabit.setText("混凝土/砼工");
                        scgzStatus = "6";
                        break;
                    case "7":
                        tvHabit.setText("泥工/砌砖工");
                        scgzStatus = "7";
                        break;
                    case "8":
                        tvHabit.setText("塔吊/吊车司机");
                        scgzStatus = "8";
                        break;
                    case "9":
                        tvHabit.setText("搅拌/泵车司机");
                        scgzStatus = "9";
                        break;
                    case "10":
                        tvHabit.setText("渣车/挂车司机");
                        scgzStatus = "10";
                        break;
                    case "11":
                        tvHabit.setText("挖掘/推土司机");
                        scgzStatus = "11";
                        break;
                    case "12":
                        tvHabit.setText("小工/普工/杂工");
                        scgzStatus = "12";
                        break;
                    case "13":
                        tvHabit.setText("其他");
                        scgzStatus = "13";
                        break;
                }
            }
        }
    }


    // 设置数据字典
    private void setDictList(String dictType, List<DictInfo> list) {
        // Only the work-type dictionary is taken; other dictionary types are ignored.
        if ("hcgj_work_type".equals(dictType)) {
            gzDictList.clear();
            gzDictList.addAll(list);
            for (DictInfo info : list) {
                gzList.add(info.label);
            }


        }
    }

    // 选择工种
    private void chooseGz() {
        // If no dictionary has been loaded, the list is empty and a tap on the trade row shows
        // nothing.
        if (gzList != null && gzList.size() > 0) {
            OptionPicker picker = new OptionPicker(this, gzList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            picker.setOffset(3);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int position, String item) {
                    tvHabit.setText(item);
                    // The code is found by passing the picked label and gzDictList to
                    // OtherUtils.getValueByDictName, so labels in gzList have to match those in
                    // gzDictList.
                    scgzStatus = OtherUtils.getValueByDictName(item, gzDictList);
                }
            });
            picker.show();
        }
    }

    /**
     * Offers two statuses, code "0" 正在找工作 and "1" 已有工作. It stores the pick in tvStatus and
     * gzztStatus and always opens on the first entry. Touching outside does not close it.
     */
    public void onePicker(String msg) {
        List<CurrencyText> list = new ArrayList<>();
        list.add(new CurrencyText("0", "正在找工作"));
        list.add(new CurrencyText("1", "已有工作"));
        SinglePicker picker = new SinglePicker(this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(msg);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText s) {
                tvStatus.setText(s.getText());
                gzztStatus = s.getType();
            }
        });
        picker.show();
    }

    /**
     * Uses the same codes "1"-"5" that initView decodes for a loaded card, so the value
     * round-trips; e.g. picking "5-10年" stores "3" in glAge.
     */
    public void twoPicker(String msg) {
        List<CurrencyText> list = new ArrayList<>();
        list.add(new CurrencyText("1", "小于2年"));
        list.add(new CurrencyText("2", "2-5年"));
        list.add(new CurrencyText("3", "5-10年"));
        list.add(new CurrencyText("4", "10-20年"));
        list.add(new CurrencyText("5", "大于20年"));
        SinglePicker picker = new SinglePicker(this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(msg);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText s) {
                tvYear.setText(s.getText());
                glAge = s.getType();
            }
        });
        picker.show();
    }

    // 工作类型(共三种,长期,突击,长期/突击)
    public void workTypePicker(String msg) {
        List<CurrencyText> list = new ArrayList<>();
        list.add(new CurrencyText("1", "长期"));
        list.add(new CurrencyText("2", "突击"));
        list.add(new CurrencyText("3", "长期/突击"));
        SinglePicker picker = new SinglePicker(this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(msg);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText s) {
                tv_worktype.setText(s.getText());
                workType = s.getType();
            }
        });
        picker.show();
    }

    /**
     * Codes "1"-"3" match the workerDegree cases in initView; the pick goes into sldStatus.
     */
    public void threePicker(String msg) {
        List<CurrencyText> list = new ArrayList<>();
        list.add(new CurrencyText("1", "小工/学徒工"));
        list.add(new CurrencyText("2", "中工/中级工"));
        list.add(new CurrencyText("3", "大工/高级工"));
        SinglePicker picker = new SinglePicker(this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(msg);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText s) {
                tvSkilled.setText(s.getText());
                sldStatus = s.getType();
            }
        });
        picker.show();
    }

    /**
     * Only the label is set: the range text itself, e.g. "100-199", is what commitInfo sends as
     * paidPay, and the codes "1"-"6" are not kept.
     */
    public void fourPicker(String msg) {
        List<CurrencyText> list = new ArrayList<>();
        list.add(new CurrencyText("1", "0-100"));
        list.add(new CurrencyText("2", "100-199"));
        list.add(new CurrencyText("3", "200-299"));
        list.add(new CurrencyText("4", "300-399"));
        list.add(new CurrencyText("5", "400-499"));
        list.add(new CurrencyText("6", "大于500"));
        SinglePicker picker = new SinglePicker(this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(msg);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText s) {
                tvSalary.setText(s.getText());
            }
        });
        picker.show();
    }

    /**
     * Checks the labels for work type, trade, skill and salary in that order; the first empty one
     * shows a toast and stops the submit. Work status and years are not checked here.
     */
    private void checkValue() {
        if (TextUtils.isEmpty(tv_worktype.getText().toString())) {
            ToastUtil.show(this, "请选择工作类型");
            return;
        }
        if (TextUtils.isEmpty(tvHabit.getText().toString())) {
            ToastUtil.show(this, "请选择擅长工种");
            return;
        }
        if (TextUtils.isEmpty(tvSkilled.getText().toString())) {
            ToastUtil.show(this, "请选择熟练度");
            return;
        }
        if (TextUtils.isEmpty(tvSalary.getText().toString())) {
            ToastUtil.show(this, "请选择薪资区间");
            return;
        }
        commitInfo();
    }

    private void commitInfo() {
        // Returns with no message when no user is logged in, because userId and token below are
        // read from Global.netUserData.
        if (!Global.isLogin) {
            return;
        }
        PostRequest request = OkGo.<String>post(Api.ADD_WORK_CARD)
                .tag(this);
        request.params("userId", Global.netUserData.netUser.id);
        if (bean != null) {
            // Sent only when editing, so the request carries the id of the card being replaced.
            request.params("id", bean.getId());
        }
        request.params("jobType", workType)// 工作类型代码 1,2,3(长期,突击,长期/突击)
                .params("token", Global.netUserData.token)
                .params("workTypeId", scgzStatus)
                .params("entered", glAge)  // 工龄代码 1,2,3,4,5
                .params("workerDegree", sldStatus)   // 工人熟练度(大工 中工 小工 三个),1.2.3
                .params("paidPay", tvSalary.getText().toString())//  薪资区间
                .params("settleType", settleType)
                .params("describe", et_my_desc.getText().toString())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // mode stays null if parsing throws; then no toast is shown and the screen
                        // stays open.
                        SimpleDataModel mode = null;
                        try {
                            mode = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mode != null) {
                            // A code of 0 counts as success; any other code goes with the server's
                            // msg to showCodeToast.
                            if (mode.code == 0) {
                                ToastUtil.show(JobIntentionActivity.this, "保存成功");
                                finish();
                            } else {
                                LastHcgjApplication.showCodeToast(JobIntentionActivity.this, mode.code, mode.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Shows a toast built from the failed response after the base callback's
                        // own handling.
                        LastHcgjApplication.showResultToast(JobIntentionActivity.this, response);
                    }
                });
    }

    /**
     * The salary entry is bound to tv_salary, the text view, not to layout_salary, so only taps on
     * the text open the salary picker.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.layout_status, R.id.layout_habit, R.id.layout_skilled, R.id.layout_year, R.id.layout_worktype, R.id.tv_salary})
    public void onViewClicked(View view) {
        // Back closes the screen, the right button validates and submits, and every other id opens
        // its picker with a prompt title.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                checkValue();
                break;
            case R.id.layout_status:
                onePicker("请选择工作状态");
                break;
            case R.id.layout_habit:
                chooseGz();
                break;
            case R.id.layout_skilled:
                threePicker("请选择熟练度");
                break;
            case R.id.layout_year:
                twoPicker("请选择工龄");
                break;
            case R.id.tv_salary:
                fourPicker("请选择工资区间");
                break;
            case R.id.layout_worktype:
                workTypePicker("请选择工作类型");
                break;
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * Starts without a "bean" extra, so the screen opens blank for a new card.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, JobIntentionActivity.class));
    }
}
