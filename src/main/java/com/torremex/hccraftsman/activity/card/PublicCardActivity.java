/*
 * Lets the user fill in and submit either a personal job-seeking card (mType 1) or a team card
 * (mType 2). onCreate binds the views and reads mType. initView then starts the background parse
 * of the province/city/area asset through the handler, checks enterprise status, and loads the
 * stored or passed card id and its detail. It also fetches the tag list and the option
 * dictionaries that the bottom-sheet pickers later turn into lists. The pickers write their
 * choices into shared fields and text views. pushCard checks the views, then publicCard or
 * publicTeamCard posts everything with status "0" for a draft or "1" for publishing, while
 * experience and certificate items come back from child screens through onActivityResult.
 */
package com.torremex.hccraftsman.activity.card;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.CantEditExperienceActivity;
import com.torremex.hccraftsman.activity.EnterpriseCertificationActivity;
import com.torremex.hccraftsman.activity.certificate.AddCertificateActivity;
import com.torremex.hccraftsman.activity.certificate.CantEditCertificateActivity;
import com.torremex.hccraftsman.adapter.ChooseCertificateModelAdapter;
import com.torremex.hccraftsman.adapter.ExperienceAdapter;
import com.torremex.hccraftsman.adapter.PopTopTypeAdapter;
import com.torremex.hccraftsman.adapter.PopWorkTypeAdapter;
import com.torremex.hccraftsman.emp.empview.FullyGridLayoutManager;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.listener.SelectTypeListener;
import com.torremex.hccraftsman.model.ChooseCertificateData;
import com.torremex.hccraftsman.model.ClassfyidModel;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.EnterpriseNameModel;
import com.torremex.hccraftsman.model.ExperienceModel;
import com.torremex.hccraftsman.model.IntegralBalanceModel;
import com.torremex.hccraftsman.model.JsonBean;
import com.torremex.hccraftsman.model.SelectTypeModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.SkillModel;
import com.torremex.hccraftsman.model.TeamCardModel;
import com.torremex.hccraftsman.model.WorkTypeModel;
import com.torremex.hccraftsman.model.WorkersCardModel;
import com.torremex.hccraftsman.model.pusCardModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.GsonUtils;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class PublicCardActivity extends BaseActivity {
    /**
     * These views are injected by ButterKnife.bind in onCreate, so none of them can be touched
     * before setContentView and bind have run; initView and initRecyclerView rely on that order.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_public_class_card)
    TextView tvPublicClassCard;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_pc_photo)
    ImageView ivPcPhoto;
    @BindView(R.id.tv_pc_name)
    TextView tvPcName;
    @BindView(R.id.tv_pc_status)
    TextView tvPcStatus;
    @BindView(R.id.tv_pc_worker_type)
    TextView tvPcWorkerType;
    @BindView(R.id.tv_pc_worker_age)
    EditText tvPcWorkerAge;
    @BindView(R.id.tv_pc_worker_adress)
    TextView tvPcWorkerAdress;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.tv_pc_person_type)
    TextView tvPcPersonType;
    @BindView(R.id.tv_pc_person_age)
    EditText tvPcPersonAge;
    @BindView(R.id.tv_pc_person_education)
    TextView tvPcPersonEducation;
    @BindView(R.id.tv_pc_person_adress)
    TextView tvPcPersonAdress;
    @BindView(R.id.tv_pc_person_info)
    EditText tvPcPersonInfo;
    @BindView(R.id.tv_pc_class_person)
    EditText tvPcClassPerson;
    @BindView(R.id.tv_pc_worker_info)
    EditText tvPcWorkerInfo;
    @BindView(R.id.ll_add_experience)
    LinearLayout llAddExperience;
    @BindView(R.id.rl_pc_experience)
    RecyclerView rlPcExperience;
    @BindView(R.id.ll_add_certificate)
    LinearLayout llAddCertificate;
    @BindView(R.id.rl_pc_certificate)
    RecyclerView rlPcCertificate;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    /**
     * Shows the salary choice; publicCard sends its text as salary, and pushCard treats the
     * placeholder text it compares against as "not chosen".
     */
    @BindView(R.id.tv_pc_person_salary)
    TextView tv_pc_person_salary;
    /**
     * Shows the work-age label picked in showWorkAgePop or loaded from the card's entered field;
     * publicCard sends the text itself, not the dictionary value.
     */
    @BindView(R.id.tv_pc_person_workage)
    TextView tv_pc_person_workage;
    /**
     * Holds the "province-city-area" text from showHomePop, or the loaded card's address for
     * either card type; empty text blocks publishing a personal card.
     */
    @BindView(R.id.tv_pc_person_home)
    TextView tv_pc_person_home;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    /**
     * The team-year label; publicTeamCard sends this text as workerYear, and pushCard rejects the
     * placeholder text.
     */
    @BindView(R.id.tv_team_year)
    TextView tv_team_year;
    /**
     * The team-size label; publicTeamCard sends it as workerPeople, and pushCard rejects empty
     * text for team cards.
     */
    @BindView(R.id.tv_team_num)
    TextView tv_team_num;
    /**
     * judges writes either the enterprise name or the certification prompt here, depending on
     * whether the server returned a non-empty entName.
     */
    @BindView(R.id.tv_pc_project_auth)
    TextView tv_pc_project_auth;
    @BindView(R.id.iv_auth)
    ImageView iv_auth;
    /**
     * Hint shown once experience items are loaded or added; the long-press removal hides it again
     * when the list becomes empty.
     */
    @BindView(R.id.tv_longtip)
    TextView tv_longtip;
    @BindView(R.id.tv_longtipskill)
    TextView tv_longtipskill;
    @BindView(R.id.tv_enttip)
    TextView tv_enttip;
    @BindView(R.id.linear_salary)
    LinearLayout linear_salary;
    @BindView(R.id.linear_project_auth)
    LinearLayout linear_project_auth;
    /**
     * Settlement-type text; it is filled from the loaded card's salaryType and sent by publicCard
     * as salaryType.
     */
    @BindView(R.id.tv_ep_settle)
    TextView tvEpSettle;
    /**
     * Anchor view for the salary popup; the other pickers anchor on scrollView instead.
     */
    @BindView(R.id.rea_view)
    LinearLayout viewall;
    /**
     * The popup currently on screen. Each show* method replaces it, and the cancel, OK and item
     * listeners dismiss through this field, so they always act on whichever popup was opened last.
     */
    private PopupWindow mPopupWindow;
    /**
     * 1 for a personal card, 2 for a team card, -1 when the extra is missing. It decides which
     * layout section is shown, which detail and publish endpoints are used, and which checks
     * pushCard runs.
     */
    private int mType;
    /**
     * Card id sent with the publish or draft request. It comes from the stored draft id, or from
     * the intent when isFromPublic is "true"; an empty value means a new card.
     */
    private String id;
    /**
     * Option dictionaries parsed from getType responses. They stay null until their response
     * arrives, and the pickers then show an empty list.
     */
    private SelectTypeModel salaryTypeBean, workageTypeBean, edTypeBean, teamYearBean, teamSizeBean;
    /**
     * Last tag-list response; onSelected maps selected positions back to tag content through its
     * data list, so positions must line up with gwNameList.
     */
    private ClassfyidModel classModel;
    /**
     * The *TypeList lists hold the options shown in a picker, and the popTop*List lists hold what
     * is picked. Both survive closing the popup because the pickers only rebuild a list when it is
     * empty, which keeps selections across openings.
     */
    List<CurrencyText> popWorkTypeList = new ArrayList<CurrencyText>();
    List<CurrencyText> popTopTypeList = new ArrayList<CurrencyText>();
    List<CurrencyText> popProvinceList = new ArrayList<CurrencyText>();
    List<CurrencyText> popCityTypeList = new ArrayList<CurrencyText>();
    List<CurrencyText> popTopCityList = new ArrayList<CurrencyText>();
    List<CurrencyText> popEduTypeList = new ArrayList<CurrencyText>();
    List<CurrencyText> popTopEduList = new ArrayList<CurrencyText>();
    List<CurrencyText> popYearTypeList = new ArrayList<CurrencyText>();
    List<CurrencyText> popTopYearList = new ArrayList<CurrencyText>();
    List<CurrencyText> popNumTypeList = new ArrayList<CurrencyText>();
    List<CurrencyText> popTopNumList = new ArrayList<CurrencyText>();
    List<CurrencyText> popWorkAgeTypeList = new ArrayList<CurrencyText>();
    List<CurrencyText> popTopWorkAgeList = new ArrayList<CurrencyText>();
    List<CurrencyText> popHomeTypeList = new ArrayList<CurrencyText>();
    List<CurrencyText> popHomeCityList = new ArrayList<CurrencyText>();
    List<CurrencyText> popHomeAreaList = new ArrayList<CurrencyText>();
    /**
     * Request codes for child screens. onActivityResult accepts EXPRIENCE_WORK with result code 0
     * and EXPRIENCE_SKILL with result code 1.
     */
    public int EXPRIENCE_WORK = 2000;
    public int EXPRIENCE_SKILL = 2001;
    /**
     * Provinces parsed from the asset. initJsonData replaces it on the worker thread, which is why
     * the pickers check its size before reading index 0.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    List<CurrencyText> popTopSalaryList = new ArrayList<CurrencyText>();
    List<CurrencyText> popSalaryTypeList = new ArrayList<CurrencyText>();
    /**
     * For each province, its city names (options2Items) and, for each of those cities, its area
     * names (options3Items). Both are filled in the same order as options1Items by initJsonData.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Value of the salary option picked last in showSalaryTypePop.
     */
    private String jsType;
    /**
     * Backing list shared with adapter_experience; it is serialized with GsonUtils as projectJson
     * by both publish methods.
     */
    private ArrayList<ExperienceModel> experienceModelList = new ArrayList<ExperienceModel>();
    /**
     * Backing list shared with adapter_skill; it is serialized as certificateJson by both publish
     * methods.
     */
    private ArrayList<SkillModel> skillModelList = new ArrayList<SkillModel>();
    private ExperienceAdapter adapter_experience;
    private ChooseCertificateModelAdapter adapter_skill;
    private ArrayList<ChooseCertificateData> ccModelList = new ArrayList<>();
    /**
     * Tag texts in the same order as classModel's data, so a position in the flow layout is also
     * an index into classModel.getData().
     */
    private List<String> gwNameList = new ArrayList<String>();
    private TagAdapter<String> tfAdapter;
    /**
     * The personal card last loaded by initPersonCard.
     */
    private WorkersCardModel.DataBean.NetUserCardBean netUserCard;
    /**
     * "" until judges answers, then "1" when an enterprise name exists or "0" otherwise;
     * publicTeamCard sends it as enterpriseAuthStatus.
     */
    private String enterpriseAuthStatus = "";
    /**
     * Two-level work-type tree: categories, each with value/label options, used by
     * showWorkTypePop.
     */
    private WorkTypeModel workTypeBean;
    /**
     * Dictionary values recorded by the single-choice pickers; the publish requests send the
     * matching text views' text instead.
     */
    private String workAgeTypevalue;
    private String numTypevalue;
    private String yearTypevalue;
    /**
     * Set once by the handler so the asset parse thread is started at most once for this activity
     * instance.
     */
    private Thread thread;
    /**
     * Scratch list that initJsonData replaces for each province; after the loop it holds the last
     * province's area lists.
     */
    ArrayList<ArrayList<String>> province_AreaList;
    /**
     * Comma-joined values of the chosen work types, or the loaded card's workerType. Empty means
     * none chosen, which pushCard rejects for a personal card.
     */
    private String workTypeValue = "";
    /**
     * Dictionary value of the chosen education, or the loaded card's education; pushCard rejects
     * it while empty.
     */
    private String edTypevalue = "";
    /**
     * Current province, city and area in the home picker; they are joined as "province-city-area"
     * when an area is tapped.
     */
    private String popHomeCity = "";
    private String popArea = "";
    private String popProvince = "";
    /**
     * Scratch builder that onSelected clears and refills on each selection change.
     */
    private StringBuilder classfyidString = new StringBuilder();
    /**
     * Comma-separated texts of the selected tags, sent as personalLabel or teamLabel. It is a
     * single space when nothing is selected, and is overwritten by the loaded card's label,
     * possibly with null.
     */
    private String classfyidSelectString = " ";
    /**
     * Positions in gwNameList whose text appears in classfyidSelectString; handed to the tag
     * adapter as its preselection.
     */
    public Set<Integer> tfCheckPosSet = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be inflated and bound before initView touches views,
        // and mType must be read first because initView branches on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_card);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("mType", -1);
        initView();
        // The adapters are created after initView fires its requests; the OkGo callbacks are
        // delivered later on the main thread, after onCreate returns, so adapter_experience and
        // adapter_skill exist by the time the card detail fills them.
        initRecyclerView();
    }

    /**
     * Sets up the experience and certificate lists as vertical lists with nested scrolling off,
     * since both sit inside scrollView. A tap opens a read-only screen; a long press removes the
     * item.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager_1 = new LinearLayoutManager(this);
        layoutManager_1.setOrientation(LinearLayoutManager.VERTICAL);
        rlPcExperience.setLayoutManager(layoutManager_1);
        rlPcExperience.setNestedScrollingEnabled(false);
        adapter_experience = new ExperienceAdapter(this);
        rlPcExperience.setAdapter(adapter_experience);
        // Long press removes the item at that position from the backing list, so it is no longer
        // sent in projectJson; the hint hides when the last item goes.
        adapter_experience.setOnLongClickListener(new ExperienceAdapter.OnLongClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                experienceModelList.remove(position);
                adapter_experience.notifyDataSetChanged();
                if (experienceModelList.size() == 0) {
                    tv_longtip.setVisibility(View.GONE);
                }
            }
        });
        // Opens the experience screen with mType 0 and the tapped bean under EXPRIENCE_WORK. A
        // result with code 0 and data is appended by onActivityResult, like a new item.
        adapter_experience.setOnItemClickListener(new ExperienceAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PublicCardActivity.this.startActivityForResult(new Intent(PublicCardActivity.this, CantEditExperienceActivity.class).putExtra("mType", 0)
                        .putExtra("bean", experienceModelList.get(position)), EXPRIENCE_WORK);
            }
        });
        LinearLayoutManager layoutManager_2 = new LinearLayoutManager(this);
        layoutManager_2.setOrientation(LinearLayoutManager.VERTICAL);
        rlPcCertificate.setLayoutManager(layoutManager_2);
        rlPcCertificate.setNestedScrollingEnabled(false);
        adapter_skill = new ChooseCertificateModelAdapter(this);
        rlPcCertificate.setAdapter(adapter_skill);
        // Same long-press removal for certificates; the removed item drops out of certificateJson.
        adapter_skill.setOnLongClickListener(new ChooseCertificateModelAdapter.OnLongClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                skillModelList.remove(position);
                adapter_skill.notifyDataSetChanged();
                if (skillModelList.size() == 0) {
                    tv_longtipskill.setVisibility(View.GONE);
                }
            }
        });
        // Opened with startActivity, not for a result, so nothing from the certificate screen
        // comes back here.
        adapter_skill.setOnItemClickListener(new ChooseCertificateModelAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(PublicCardActivity.this, CantEditCertificateActivity.class)
                        .putExtra("bean", skillModelList.get(position)));
            }
        });
    }

    /**
     * Reads an asset line by line and joins the lines with no separator, which keeps JSON valid
     * because newlines are only whitespace there. On IOException it prints the trace and returns
     * what was read so far, possibly "", which parseData turns into an empty list.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Parses the text as a JSON array and converts each element back to a string for Gson to map
     * into JsonBean. Any failure ends the loop, and the beans parsed before it are returned: a bad
     * third element yields two beans. A non-object element makes optJSONObject return null, and
     * the resulting exception ends the loop the same way.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * After initJsonData this is the same list object as options1Items.
     */
    ArrayList<JsonBean> jsonBean;

    /**
     * Runs on the worker thread started by handler. It fills options1Items, the default cityList
     * (the first province's cities, used by the home picker's city taps before any province is
     * tapped), options2Items and options3Items.
     */
    private void initJsonData() {//解析数据

        String JsonData = getJson(this, "provincewithoutall.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        this.jsonBean = jsonBean;
        options1Items = jsonBean;
        cityList = options1Items.get(0).getCityList();
        // Builds one city-name list and one list of area lists for each province, keeping the
        // province order so indexes match options1Items.
        for (int i = 0; i < this.jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < this.jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = this.jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                List<String> tempList = new ArrayList<>();
                // Keeps only area strings containing "|" and stores the second piece after
                // splitting on "|": "a|b" becomes "b" and "a|b|c" also becomes "b"; entries
                // without "|" are dropped.
                for (String t : this.jsonBean.get(i).getCityList().get(c).getArea()) {
                    if (t.contains("|")) {
                        tempList.add(t.split("\\|")[1]);
                    }
                }
                City_AreaList.addAll(tempList);
                province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Fetches a personal card by id and copies its fields into the views and the shared value
     * fields. When the response code is 0, it then requests the tags with classifyId 2, so
     * classfyidSelectString already holds the card's personalLabel when the tags are matched.
     */
    private void initPersonCard(String id) {
        if (id != null) {
            OkGo.<String>get(Api.PERSON_CARD_DETAIL).tag(this)
                    .params("id", id).execute(new LoadingDialogCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    WorkersCardModel model = null;
                    try {
                        // A parse failure leaves model null, so no view changes and no tag request
                        // follow.
                        model = FastJsonUtils.parseObject(response.body(), WorkersCardModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (model != null) {
                        if (model.getCode() == 0) {
                            if (model.getData() != null) {
                                netUserCard = model.getData().getNetUserCard();
                                if (netUserCard != null) {
                                    // Each field is written only when the server sent it, so
                                    // layout placeholders stay for missing values and pushCard
                                    // still treats them as unset.
                                    if (netUserCard.getEntered()!=null){
                                        tv_pc_person_workage.setText(netUserCard.getEntered());
                                    }
                                    if (netUserCard.getSalary()!=null){
                                        tv_pc_person_salary.setText(netUserCard.getSalary());
                                    }
                                    if (netUserCard.getSalaryType()!=null){
                                        tvEpSettle.setText(netUserCard.getSalaryType());
                                    }

                                    if (netUserCard.getWorkerType() != null) {
                                        workTypeValue = netUserCard.getWorkerType();
                                    }
                                    // Copied even when null; initClassfyid checks for null before
                                    // splitting it.
                                    classfyidSelectString = netUserCard.getPersonalLabel();
                                    if (netUserCard.getWorkerTypeName() != null) {
                                        tvPcPersonType.setText(netUserCard.getWorkerTypeName());
                                    }
                                    if (netUserCard.getEducation() != null) {
                                        edTypevalue = netUserCard.getEducation();
                                    }
                                    if (netUserCard.getEducationName() != null) {
                                        tvPcPersonEducation.setText(netUserCard.getEducationName());
                                    }
                                    if (netUserCard.getAddress() != null) {
                                        tv_pc_person_home.setText(netUserCard.getAddress());
                                    }
                                    if (netUserCard.getDescribe() != null) {
                                        tvPcPersonInfo.setText(netUserCard.getDescribe());
                                    } else {
                                        tvPcPersonInfo.setText("暂无介绍");
                                    }
                                    if (netUserCard.getRegion() != null) {
                                        tvPcPersonAdress.setText(netUserCard.getRegion());
                                    } else {
                                        tvPcPersonAdress.setText("暂无意向城市");
                                    }
                                }
                                // The experience list is replaced only when the server list is
                                // non-empty; otherwise items already on screen and the hint stay
                                // as they are.
                                if (model.getData().getProjectList() != null && model.getData().getProjectList().size() > 0) {
                                    experienceModelList.clear();
                                    for (int j = 0; j < model.getData().getProjectList().size(); j++) {
                                        ExperienceModel em = new ExperienceModel();
                                        em.setStartDate(model.getData().getProjectList().get(j).getStartDate());
                                        em.setEndDate(model.getData().getProjectList().get(j).getEndDate());
                                        em.setPath(model.getData().getProjectList().get(j).getPath());
                                        em.setAddress(model.getData().getProjectList().get(j).getAddress());
                                        em.setDescribe(model.getData().getProjectList().get(j).getDescribe());
                                        em.setName(model.getData().getProjectList().get(j).getName());
                                        em.setScale(model.getData().getProjectList().get(j).getScale());
                                        experienceModelList.add(em);
                                    }
                                    adapter_experience.setItems(experienceModelList);
                                    tv_longtip.setVisibility(View.VISIBLE);
                                }
                                // Certificates are replaced only when the server list is
                                // non-empty; otherwise the hint is hidden, though existing items
                                // stay in skillModelList.
                                if (model.getData().getCertificateList() != null && model.getData().getCertificateList().size() > 0) {
                                    skillModelList.clear();
                                    for (int j = 0; j < model.getData().getCertificateList().size(); j++) {
                                        SkillModel em = new SkillModel();
                                        em.setEndDate(model.getData().getCertificateList().get(j).getEndDate());
                                        em.setStartDate(model.getData().getCertificateList().get(j).getStartDate());
                                        em.setBackPath(model.getData().getCertificateList().get(j).getBackPath());
                                        em.setPath(model.getData().getCertificateList().get(j).getPath());
                                        em.setName(model.getData().getCertificateList().get(j).getName());
                                        skillModelList.add(em);
                                    }
                                    tv_longtipskill.setVisibility(View.VISIBLE);
                                    adapter_skill.setItems(skillModelList);
                                } else {
                                    tv_longtipskill.setVisibility(View.GONE);
                                }
                            }
                            initClassfyid(2);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    LastHcgjApplication.showResultToast(PublicCardActivity.this, response);

                }
            });
        }
    }

    /**
     * Fetches the tag list for a classifyId (2 for personal, 3 for team, as initView and the
     * detail loaders pass) and shows it in tfFlowlayout. Tags whose text exactly equals a
     * comma-separated piece of classfyidSelectString are preselected, with no trimming: with tags
     * [a, b, c], "a,c" selects {0, 2} but "a, c" selects only {0}.
     */
    private void initClassfyid(final int i) {

        OkGo.<String>get(Api.FIND_CLASSFYID).tag(this).params("classifyId", i + "")
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            classModel = FastJsonUtils.parseObject(response.body(), ClassfyidModel.class);
                            Log.i("==标签", "==" + classModel.toString());
                            if (classModel != null) {
                                if (classModel.getCode() == 0) {
                                    // gwNameList is cleared only when the code is 0, so a failed
                                    // response keeps the previous tags on screen.
                                    gwNameList.clear();
                                    if (classModel.getData() != null) {
                                        tfCheckPosSet.clear();
                                        if (classModel.getData().size() > 0) {
                                            for (int j = 0; j < classModel.getData().size(); j++) {
                                                gwNameList.add(classModel.getData().get(j).getContent());
                                                // With the default " " no piece matches a normal
                                                // tag, so a new card starts with nothing
                                                // preselected.
                                                if(classfyidSelectString != null){
                                                    String[] split = classfyidSelectString.split(",");
                                                    for (int w = 0; w < split.length; w++) {
                                                        if (split[w].equals(classModel.getData().get(j).getContent())) {
                                                            tfCheckPosSet.add(j);
                                                        }
                                                    }
                                                }
                                            }
                                            // Each tag view is inflated from
                                            // tag_classfyid_intention with tfFlowlayout as parent
                                            // for layout params but not attached, because the flow
                                            // layout adds the view itself.
                                            tfAdapter = new TagAdapter<String>(gwNameList) {
                                                @Override
                                                public View getView(FlowLayout parent, int position, String content) {
                                                    TextView tv = (TextView) LayoutInflater.from(PublicCardActivity.this).inflate(R.layout.tag_classfyid_intention,
                                                            tfFlowlayout, false);
                                                    tv.setText(content);
                                                    return tv;
                                                }
                                            };
                                            tfFlowlayout.setAdapter(tfAdapter);
                                            // The preselection is applied after the adapter is
                                            // set, using the positions gathered above.
                                            tfAdapter.setSelectedList(tfCheckPosSet);
                                        } else {
                                            // An empty tag list hides both the label and the flow
                                            // layout; a null data list below does the same.
                                            tv_tag.setVisibility(View.GONE);
                                            tfFlowlayout.setVisibility(View.GONE);

                                        }
                                    } else {
                                        tv_tag.setVisibility(View.GONE);
                                        tfFlowlayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PublicCardActivity.this, response);

                    }
                });
    }

    /**
     * Starts the asset parse first so the region data is ready when the pickers open, then checks
     * enterprise status. It then branches on mType to set texts, choose the card section, load the
     * card or just the tags, and request the option dictionaries.
     */
    private void initView() {
        handler.sendEmptyMessage(1);
        judges();
        // Personal card branch: hides the enterprise row and shows the personal section.
        if (mType == 1) {
            linear_project_auth.setVisibility(View.GONE);
            tvTitle.setText("发布求职名片");
            tvPublicClassCard.setText("发布求职名片");
            llPerson.setVisibility(View.VISIBLE);
            llClass.setVisibility(View.GONE);
            Log.i("==获取的sp1","2");
            // The draft id saved by publicCard's draft path, or "" when none is stored.
            id = (String) SpUtils.get(this, Constants.PERSONCARD, "");
            Log.i("==获取的sp",id);
            // Opening from a published card passes the card id in the intent, which takes
            // precedence over the stored draft id.
            String isFromPublic = getIntent().getStringExtra("isFromPublic");
            if (isFromPublic != null && isFromPublic.equals("true")) {
                id = getIntent().getStringExtra("id");
                llRight.setVisibility(View.GONE);
            }
            // Without an id only the tags are loaded; with one, initPersonCard loads the card and
            // requests the tags afterwards.
            if (TextUtils.isEmpty(id)) {
                initClassfyid(2);
            } else {
                initPersonCard(id);
            }
            tv_tag.setText("个人标签");
            // Salary, work-age and education dictionaries arrive asynchronously; a picker opened
            // before its response gets an empty list, and it refills on a later opening.
            getType("salary_range", new SelectTypeListener() {
                @Override
                public void onTypeInfoList(final Response<String> info) {
                    salaryTypeBean = FastJsonUtils.parseObject(info.body(), SelectTypeModel.class);
                }
            });
            getType("work_age_range", new SelectTypeListener() {
                @Override
                public void onTypeInfoList(final Response<String> info) {
                    workageTypeBean = FastJsonUtils.parseObject(info.body(), SelectTypeModel.class);
                }
            });
            getType("education", new SelectTypeListener() {
                @Override
                public void onTypeInfoList(final Response<String> info) {
                    edTypeBean = FastJsonUtils.parseObject(info.body(), SelectTypeModel.class);
                }
            });
        } else if (mType == 2) {
            // Team card branch: shows the team section, reads the stored team draft id, and loads
            // team tags (classifyId 3) either directly or after initTeamCard.
            tv_tag.setText("班组标签");
            tvTitle.setText("发布班组名片");
            tvPublicClassCard.setText("发布班组名片");
            llPerson.setVisibility(View.GONE);
            llClass.setVisibility(View.VISIBLE);
            id = (String) SpUtils.get(this, Constants.TEAMCARD, "");
            String isFromPublic = getIntent().getStringExtra("isFromPublic");
            if (isFromPublic != null && isFromPublic.equals("true")) {
                id = getIntent().getStringExtra("id");
                llRight.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(id)) {
                initClassfyid(3);
            } else {
                initTeamCard(id);
            }
            // Dictionaries for the team-year and team-size pickers.
            getType("team_year_range", new SelectTypeListener() {
                @Override
                public void onTypeInfoList(final Response<String> info) {
                    teamYearBean = FastJsonUtils.parseObject(info.body(), SelectTypeModel.class);
                }
            });
            getType("team_size_range ", new SelectTypeListener() {
                @Override
                public void onTypeInfoList(final Response<String> info) {
                    teamSizeBean = FastJsonUtils.parseObject(info.body(), SelectTypeModel.class);
                }
            });
        }
        // Name and photo come from the logged-in user data; the photo URL is IMAGE_DOMAIN_URL plus
        // the stored path, drawn with 5 dp rounded corners by CornerTransform.
        if (!TextUtils.isEmpty(Global.netUserData.netUser.name)) {
            tvPcName.setText(Global.netUserData.netUser.name);
        }
        if (!TextUtils.isEmpty(Global.netUserData.netUser.facePhoto)) {
            RequestOptions options = new RequestOptions().optionalTransform(
                    new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));
            Glide.with(this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.facePhoto).apply(options).into(ivPcPhoto);
        }
        // Turns the right title button into the draft button that calls pushCard("0").
        tvRight.setText("保存草稿");
        tvRight.setTextColor(getResources().getColor(R.color.addclasscard));
        Drawable dw = ContextCompat.getDrawable(this, R.drawable.ic_new_draft);
        // setCompoundDrawables uses the drawable's current bounds, unlike the WithIntrinsicBounds
        // variant, so the bounds must be set first or the icon would not show.
        dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
        tvRight.setCompoundDrawables(dw, null, null, null);
        tvRight.setCompoundDrawablePadding(10);
        llRight.setVisibility(View.VISIBLE);

        // showWorkTypePop does nothing until this response has arrived.
        getWorkType("hcgj_worker_type", new SelectTypeListener() {
            @Override
            public void onTypeInfoList(Response<String> info) {
                workTypeBean = FastJsonUtils.parseObject(info.body(), WorkTypeModel.class);
            }
        });
        tfFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });

        // Rebuilds classfyidSelectString from the selected positions, in the set's iteration
        // order: positions {0, 2} over tags [a, b, c] give "a,c," and then "a,c" after the
        // trailing comma is dropped. An empty selection gives " ".
        tfFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.i("==标签选择", "" + selectPosSet.size() + selectPosSet.toString());
                classfyidString.delete(0, classfyidString.length());
                // Without a tag response, classModel is null, the builder stays empty and the
                // result falls back to " ".
                if(classModel != null){
                    for (Integer position : selectPosSet) {
                        classfyidString.append(classModel.getData().get(position).getContent() + ",");
                    }
                }
                if(classfyidString.length() > 0){
                    classfyidSelectString = classfyidString.substring(0, classfyidString.length() - 1);
                }else {
                    classfyidSelectString = " ";
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        judges();
    }

    /**
     * Asks the server for the user's enterprise with the token and user id. A non-empty entName
     * sets the label and status "1" and hides the icon and tip. An empty name or a non-zero code
     * sets status "0" and makes the project row open EnterpriseCertificationActivity.
     */
    private void judges() {
        OkGo.<String>post(Api.GET_ENTERPRISE_JUDGE).tag(this).params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EnterpriseNameModel enterModel = null;
                        try {
                            enterModel = FastJsonUtils.parseObject(response.body(), EnterpriseNameModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (enterModel != null) {
                            if (enterModel.getCode() == 0) {
                                if (enterModel.getData() != null) {
                                    // A code-0 response with null data leaves the label, tip and
                                    // status as they were.
                                    if (!TextUtils.isEmpty(enterModel.getData().getEntName())) {
                                        tv_pc_project_auth.setText(enterModel.getData().getEntName());
                                        enterpriseAuthStatus = "1";
                                        iv_auth.setVisibility(View.GONE);
                                        tv_enttip.setVisibility(View.GONE);
                                    } else {
                                        enterpriseAuthStatus = "0";
                                        tv_pc_project_auth.setText("认证");
                                        tv_enttip.setVisibility(View.VISIBLE);
                                        linear_project_auth.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Fast double taps are ignored so the certification
                                                // screen is not opened twice.
                                                if (!DoubleUtils.isFastDoubleClick()) {
                                                    EnterpriseCertificationActivity.startActivity(PublicCardActivity.this);
                                                }
                                            }
                                        });
                                    }
                                }
                            } else {
                                enterpriseAuthStatus = "0";
                                tv_pc_project_auth.setText("认证");
                                tv_enttip.setVisibility(View.VISIBLE);
                                linear_project_auth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!DoubleUtils.isFastDoubleClick()) {
                                            EnterpriseCertificationActivity.startActivity(PublicCardActivity.this);
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PublicCardActivity.this, response);

                    }
                });
    }

    /**
     * Loads a team card by id into the team views and the shared value fields; initView calls it
     * only with a non-empty id. The team tags are requested after a code-0 response.
     */
    private void initTeamCard(String id) {
        if (!id.isEmpty()) {
            OkGo.<String>get(Api.FIND_TEAM_DETAIL).tag(this)
                    .params("id", id).execute(new LoadingDialogCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    TeamCardModel model = null;
                    try {
                        model = FastJsonUtils.parseObject(response.body(), TeamCardModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (model != null) {
                        if (model.getCode() == 0) {
                            if (model.getData() != null) {
                                TeamCardModel.DataBean.NetTeamCardBean NetTeamCard = model.getData().getNetTeamCard();
                                if (NetTeamCard != null) {
                                    if (NetTeamCard.getWorkerYear() != null) {
                                        tv_team_year.setText(model.getData().getNetTeamCard().getWorkerYear());

                                    }

                                    if (NetTeamCard.getWorkerPeople() != null) {
                                        tv_team_num.setText(model.getData().getNetTeamCard().getWorkerPeople());
                                    }
                                    // Keeps the card's work-type values, so publishing without
                                    // reopening the work-type picker resends them unchanged.
                                    if (NetTeamCard.getWorkerType() != null) {
                                        workTypeValue = NetTeamCard.getWorkerType();
                                    }
                                    // The team label is stored before the tag request so
                                    // initClassfyid can mark the card's tags.
                                    classfyidSelectString = NetTeamCard.getTeamLabel();
                                    if (NetTeamCard.getWorkerTypeName() != null) {
                                        tvPcWorkerType.setText(NetTeamCard.getWorkerTypeName());

                                    }
                                    if (NetTeamCard.getAddress() != null) {
                                        tv_pc_person_home.setText(NetTeamCard.getAddress());
                                    }
                                    if (NetTeamCard.getProvinceRegion() != null) {
                                        // Sent as provinceRegion unless the city picker's OK
                                        // replaces it.
                                        procinceStringBuilder.append(NetTeamCard.getProvinceRegion());
                                    }
                                    if (NetTeamCard.getDescribe() != null) {
                                        tvPcWorkerInfo.setText(NetTeamCard.getDescribe());
                                    } else {
                                        tvPcPersonInfo.setText("暂无介绍");
                                    }
                                    // The same worker-people value fills both tv_team_num and the
                                    // tvPcClassPerson field.
                                    if (NetTeamCard.getWorkerPeople() != null) {
                                        tvPcClassPerson.setText(NetTeamCard.getWorkerPeople());
                                    }
                                    if (NetTeamCard.getRegion() != null) {
                                        tvPcWorkerAdress.setText(NetTeamCard.getRegion());
                                    } else {
                                        tvPcWorkerAdress.setText("暂无意向城市");
                                    }
                                }
                                // Unlike the personal loader, an empty project list here hides the
                                // hint.
                                if (model.getData().getProjectList() != null && model.getData().getProjectList().size() > 0) {
                                    experienceModelList.clear();
                                    for (int j = 0; j < model.getData().getProjectList().size(); j++) {
                                        ExperienceModel em = new ExperienceModel();
                                        em.setStartDate(model.getData().getProjectList().get(j).getStartDate());
                                        em.setEndDate(model.getData().getProjectList().get(j).getEndDate());
                                        em.setPath(model.getData().getProjectList().get(j).getPath());
                                        em.setAddress(model.getData().getProjectList().get(j).getAddress());
                                        em.setDescribe(model.getData().getProjectList().get(j).getDescribe());
                                        em.setName(model.getData().getProjectList().get(j).getName());
                                        em.setScale(model.getData().getProjectList().get(j).getScale());
                                        experienceModelList.add(em);
                                    }
                                    adapter_experience.setItems(experienceModelList);
                                    tv_longtip.setVisibility(View.VISIBLE);
                                } else {
                                    tv_longtip.setVisibility(View.GONE);
                                }
                                if (model.getData().getCertificateList() != null && model.getData().getCertificateList().size() > 0) {
                                    skillModelList.clear();
                                    for (int j = 0; j < model.getData().getCertificateList().size(); j++) {
                                        SkillModel em = new SkillModel();
                                        em.setEndDate(model.getData().getCertificateList().get(j).getEndDate());
                                        em.setStartDate(model.getData().getCertificateList().get(j).getStartDate());
                                        em.setBackPath(model.getData().getCertificateList().get(j).getBackPath());
                                        em.setPath(model.getData().getCertificateList().get(j).getPath());
                                        em.setName(model.getData().getCertificateList().get(j).getName());
                                        skillModelList.add(em);
                                    }
                                    tv_longtipskill.setVisibility(View.VISIBLE);
                                    adapter_skill.setItems(skillModelList);
                                } else {
                                    tv_longtipskill.setVisibility(View.GONE);
                                }
                            }
                            Log.i("==标签", "==");
                            // Team tags use classifyId 3. The request is made after the card
                            // loads, so the card's teamLabel is matched.
                            initClassfyid(3);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    LastHcgjApplication.showResultToast(PublicCardActivity.this, response);

                }
            });
        }
    }

    /**
     * Posts a score event with the given type (5 after a personal card is published, 7 after a
     * team card). A non-zero code shows a toast; a code-0 result is read but not displayed.
     */
    private void getIntegral(final int num) {
        OkGo.<String>post(Api.ADD_INTEGRAL).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("scoreType", num + "")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IntegralBalanceModel integralBalanceModel = null;
                        try {
                            integralBalanceModel = FastJsonUtils.parseObject(response.body(), IntegralBalanceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (integralBalanceModel != null) {
                            if (integralBalanceModel.getCode() == 0) {
                                integralBalanceModel.getData();
                            } else {
                                LastHcgjApplication.showCodeToast(PublicCardActivity.this, integralBalanceModel.getCode(), integralBalanceModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PublicCardActivity.this, response);
                    }
                });
    }

    /**
     * Posts the personal card. Most values are read from the view texts at call time, while
     * workerType, education, personalLabel and provinceRegion come from the fields the pickers and
     * the loader fill. status "1" publishes and "0" saves a draft; id is empty for a new card.
     */
    private void publicCard(final String status) {
        LogUtil.e("TAG",tvEpSettle.getText().toString());
        OkGo.<String>post(Api.PUBLIC_PERSON_CARD).tag(this).params("userId", Global.netUserData.netUser.id)
                .params("id", id)
                .params("workerType", workTypeValue)//个人工种
                .params("entered", tv_pc_person_workage.getText().toString())//工龄
                .params("salary", tv_pc_person_salary.getText().toString())//薪资金额
                .params("education", edTypevalue)//学历
                .params("personalLabel", classfyidSelectString)//标签
                .params("provinceRegion", procinceStringBuilder.toString())//意向地区
                .params("salaryType", tvEpSettle.getText().toString())//结算薪资类型
                .params("address", tv_pc_person_home.getText().toString())//家乡
                .params("region", tvPcPersonAdress.getText().toString())//意向城市
                .params("describe", tvPcPersonInfo.getText().toString())//个人介绍
                .params("projectJson", GsonUtils.toJson(experienceModelList))
                .params("certificateJson", GsonUtils.toJson(skillModelList))
                .params("status", status)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // On a publish, success shows a toast, adds points and removes the stored
                        // draft id so the next opening starts fresh. After 2000 ms it sets result
                        // 1, finishes and posts event "906". A draft success stores the returned
                        // data as the draft id, so initView loads it next time through
                        // initPersonCard.
                        pusCardModel pusCardModel = FastJsonUtils.parseObject(response.body(), pusCardModel.class);
                        if (status.equals("1")) {
                            //发布
                            if (pusCardModel.getCode() == 0) {
                                ToastUtil.show(PublicCardActivity.this, "发布成功");
                                getIntegral(5);
                                SpUtils.remove(PublicCardActivity.this, Constants.PERSONCARD);
                                // Runnables posted to handler are run directly and never reach
                                // handleMessage, so they do not restart the parse thread.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        PublicCardActivity.this.setResult(1);
                                        PublicCardActivity.this.finish();
                                        EventBus.getDefault().post(new MessageEvent("906"));//刷新界面
                                    }
                                }, 2000);
                            } else {
                                ToastUtil.show(PublicCardActivity.this, pusCardModel.getMsg());
                            }
                        } else {
                            //保存
                            if (pusCardModel.getCode() == 0) {
                                ToastUtil.show(PublicCardActivity.this, "保存成功");  //草稿
                                // When the draft response carries no data, the toast still shows
                                // but the id is not stored and the screen stays open.
                                if (pusCardModel.getData() != null) {
                                    SpUtils.put(PublicCardActivity.this, Constants.PERSONCARD, pusCardModel.getData());
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            PublicCardActivity.this.finish();
                                            EventBus.getDefault().post(new MessageEvent("906"));//刷新界面
                                        }
                                    }, 2000);
                                }
                            } else {
                                ToastUtil.show(PublicCardActivity.this, pusCardModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PublicCardActivity.this, response);

                    }
                });
    }

    /**
     * Posts the team card. Besides the team fields it sends enterpriseAuthStatus from judges and
     * provinceRegion from either the loaded card or the region picker's OK. status follows the
     * same "0"/"1" rule as publicCard.
     */
    private void publicTeamCard(final String status) {
        OkGo.<String>post(Api.PUBLIC_TEAM_CARD).tag(this).params("id", id)
                .params("userId", Global.netUserData.netUser.id)
                .params("workerType", workTypeValue)
                .params("workerYear", tv_team_year.getText().toString())
                .params("workerPeople", tv_team_num.getText().toString())
                .params("region", tvPcWorkerAdress.getText().toString())   //意向城市
                .params("provinceRegion", procinceStringBuilder.toString())   //意向地区
                .params("describe", tvPcWorkerInfo.getText().toString())
                .params("teamLabel", classfyidSelectString)  //标签
                .params("projectJson", GsonUtils.toJson(experienceModelList))
                .params("certificateJson", GsonUtils.toJson(skillModelList))
                .params("enterpriseAuthStatus", enterpriseAuthStatus)
                .params("status", status)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        pusCardModel pusCardModel = FastJsonUtils.parseObject(response.body(), pusCardModel.class);
                        // The team publish path adds points with type 7 and clears the stored team
                        // draft id. Unlike the personal path it finishes without calling
                        // setResult.
                        if (status.equals("1")) {
                            //发布
                            if (pusCardModel.getCode() == 0) {
                                getIntegral(7);
                                ToastUtil.show(PublicCardActivity.this, "发布成功");
                                SpUtils.remove(PublicCardActivity.this, Constants.TEAMCARD);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        PublicCardActivity.this.finish();
                                        EventBus.getDefault().post(new MessageEvent("906"));//刷新界面
                                    }
                                }, 2000);
                            } else {
                                ToastUtil.show(PublicCardActivity.this, pusCardModel.getMsg());
                            }
                        } else {
                            //保存
                            if (pusCardModel.getCode() == 0) {
                                ToastUtil.show(PublicCardActivity.this, "保存成功");//草稿
                                if (pusCardModel.getData() != null) {
                                    SpUtils.put(PublicCardActivity.this, Constants.TEAMCARD, pusCardModel.getData());
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            PublicCardActivity.this.finish();
                                            EventBus.getDefault().post(new MessageEvent("906"));//刷新界面
                                        }
                                    }, 2000);
                                }
                            } else {
                                ToastUtil.show(PublicCardActivity.this, pusCardModel.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PublicCardActivity.this, response);

                    }
                });

    }

    /**
     * Routes the bound clicks. Every case but back is guarded by DoubleUtils.isFastDoubleClick, so
     * a quick second tap does not open two popups or send two requests.
     */
    @OnClick({R.id.ll_back, R.id.tv_pc_worker_type, R.id.tv_pc_person_type
            , R.id.tv_pc_person_education, R.id.tv_pc_person_adress, R.id.tv_pc_worker_adress,
            R.id.tv_public_class_card, R.id.tv_right, R.id.linear_salary,R.id.tv_pc_person_home,R.id.linear_team_year, R.id.linear_age,R.id.linear_team_num, R.id.ll_add_certificate, R.id.ll_add_experience})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_back:
                PublicCardActivity.this.finish();
                break;
            case R.id.linear_age://工龄
                if (!DoubleUtils.isFastDoubleClick()) {
                    showWorkAgePop();
                }
                break;
            case R.id.tv_pc_person_adress://意向地区
                if (!DoubleUtils.isFastDoubleClick()) {
                    showCityPop(1);
                }
                break;
            case R.id.linear_team_year://班组年限
                if (!DoubleUtils.isFastDoubleClick()) {
                    showTeamYearPop();
                }
                break;
            case R.id.tv_pc_person_home://家乡
                if (!DoubleUtils.isFastDoubleClick()) {
                    showHomePop();
                }
                break;
            case R.id.linear_team_num://班组人数
                if (!DoubleUtils.isFastDoubleClick()) {
                    showTeamNumPop();
                }
                break;

            case R.id.tv_pc_person_education:
                if (!DoubleUtils.isFastDoubleClick()) {
                    showEducationePop();
                }
                break;
            // The personal and team work-type views share showWorkTypePop, and the two region
            // views share showCityPop; the argument (1 or 2) picks which text view receives the
            // result.
            case R.id.tv_pc_person_type:
                if (!DoubleUtils.isFastDoubleClick()) {
                    showWorkTypePop(1);
                }
                break;
            case R.id.linear_salary://薪资单位
                if (!DoubleUtils.isFastDoubleClick()) {
                    showSalaryTypePop();
                }
                break;
            case R.id.tv_pc_worker_type:
                if (!DoubleUtils.isFastDoubleClick()) {
                    showWorkTypePop(2);
                }
                break;
            case R.id.tv_pc_worker_adress:
                if (!DoubleUtils.isFastDoubleClick()) {
                    showCityPop(2);
                }
                break;
            // The draft button sends status "0" and the main button status "1"; both go through
            // the same checks in pushCard.
            case R.id.tv_right:
                if (!DoubleUtils.isFastDoubleClick()) {
                    pushCard("0");
                }
                break;
            case R.id.tv_public_class_card:
                if (!DoubleUtils.isFastDoubleClick()) {
                    pushCard("1");
                }
                break;
            case R.id.ll_add_experience://3个
                if (!DoubleUtils.isFastDoubleClick()) {

                    // The limit is counted from the adapter's items, which mirror
                    // experienceModelList.
                    if (adapter_experience.getItemCount() >= 3) {
                        ToastUtil.show(this, "最多添加3条项目经验");
                        return;
                    }
                    // fromType passes the card kind to the add screen; the result returns under
                    // EXPRIENCE_WORK with result code 0.
                    intent = new Intent(this, AddExperienceActivity.class);
                    intent.putExtra("mType", 0);
                    intent.putExtra("fromType", mType);
                    startActivityForResult(intent, EXPRIENCE_WORK);
                }
                break;
            case R.id.ll_add_certificate:
                if (!DoubleUtils.isFastDoubleClick()) {
                    // No count limit applies to certificates; the result returns under
                    // EXPRIENCE_SKILL with result code 1.
                    intent = new Intent(this, AddCertificateActivity.class);
                    startActivityForResult(intent, EXPRIENCE_SKILL);
                }
                break;

        }
    }

    /**
     * Checks the required fields of the current card kind; the first failing check shows a toast
     * and returns before any request. Most checks compare a view's text with its layout
     * placeholder, so a field counts as set only after its text changes.
     */
    private void pushCard(String status) {
        if (mType == 1) {
            // Work type and education are checked through their value fields, not their text
            // views.
            if (workTypeValue.equals("")) {
                ToastUtil.show(this, "请选择工种");
                return;
            }
            if (tv_pc_person_workage.getText().toString().equals("请选择")) {
                ToastUtil.show(this, "请选择工龄");
                return;
            }
            if (tv_pc_person_salary.getText().toString().equals("请选择")) {
                ToastUtil.show(this, "请输入期望薪资");
                return;
            }
            if (tv_pc_person_home.getText().toString().equals("")) {
                ToastUtil.show(this, "请选择家乡");
                return;
            }
            if (edTypevalue.equals("")) {
                ToastUtil.show(this, "请选择学历");
                return;
            }
            if (tvPcPersonAdress.getText().toString().equals("请选择")) {
                ToastUtil.show(this, "请选择期望地区");
                return;
            }
            // count is sent right after the publish request is queued, for drafts as well as for
            // publishing, without waiting for the publish result.
            publicCard(status);
            count("点击发布求职名片");
        } else {
            // Team checks compare view texts only: work type against its placeholder, year against
            // "请选择", and the size text against "".
            if (tvPcWorkerType.getText().toString().equals("请选择工种")) {
                ToastUtil.show(this, "请选择工种");
                return;
            }
            if (tv_team_year.getText().toString().equals("请选择")) {
                ToastUtil.show(this, "请选择班组年限");
                return;
            }
            if (tv_team_num.getText().toString().equals("")) {
                ToastUtil.show(this, "请输入班组人数");
                return;
            }
            if (tvPcWorkerAdress.getText().toString().equals("请选择")) {
                ToastUtil.show(this, "请选择期望地区");
                return;
            }
            publicTeamCard(status);
            count("点击发布班组名片");
        }
    }

    /**
     * Posts the pressed button's name to WORKER_PHONE_SAVE; a non-zero code is shown as a toast
     * and success is silent.
     */
    private void count(final String buttonName) {
        OkGo.<String>post(Api.WORKER_PHONE_SAVE).tag(this)
                .params("buttonName", buttonName)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code != 0) {
                                LastHcgjApplication.showCodeToast(PublicCardActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PublicCardActivity.this, response);
                    }
                });

    }


    /**
     * Launch helper: mType 1 opens the personal card form and 2 the team card form. Other values
     * skip both branches in initView but still run the common setup.
     */
    public static void startActivity(Context mContext, int mType) {
        Intent intent = new Intent(mContext, PublicCardActivity.class);
        intent.putExtra("mType", mType);
        mContext.startActivity(intent);
    }

    /**
     * Work-type picker. The left column lists categories (popWorkTypeOneList), the right column
     * lists the options of the current category (popWorkTypeList), and a 3-column grid shows the
     * picks (popTopTypeList), capped at three. OK copies the picks into workTypeValue and into
     * tvPcPersonType when mType is 1, or tvPcWorkerType otherwise.
     */
    private void showWorkTypePop(final int mType) {
        // Empty data also returns early, because the code below reads category 0 directly.
        if (workTypeBean == null || workTypeBean.getData() == null || workTypeBean.getData().size() == 0) {
            return;
        }

        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_citytype, null);
        mPopupWindow.setContentView(view);
        XRecyclerView recyCity = (XRecyclerView) view.findViewById(R.id.recy_city);

        XRecyclerView recyProvince = (XRecyclerView) view.findViewById(R.id.recy_province);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("工种");

        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // The builders are local to this opening, so each OK press in a new popup starts from
        // empty strings.
        final StringBuilder stringBuilder = new StringBuilder();
        final StringBuilder worTypeBuilder = new StringBuilder();
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {

                // Joins the picks: options labelled A and B with values 11 and 12 give the text
                // "A、B" and workTypeValue "11,12". The substring calls then drop the trailing
                // separator.
                if (popTopTypeList.size() > 0) {
                    for (CurrencyText popTopType : popTopTypeList) {
                        stringBuilder.append(popTopType.getText() + "、");
                        worTypeBuilder.append(popTopType.getType() + ",");
                    }
                    String substring = stringBuilder.substring(0, stringBuilder.length() - 1);
                    workTypeValue = worTypeBuilder.substring(0, worTypeBuilder.length() - 1);
                        if (mType == 1) {
                            tvPcPersonType.setText(substring);
                        } else {
                            tvPcWorkerType.setText(substring);
                        }
                }
                // With no picks, OK only closes the popup, leaving the previous text and
                // workTypeValue.
                mPopupWindow.dismiss();
            }
        });
         XRecyclerView recyTopType = (XRecyclerView) view.findViewById(R.id.recy_type_seleted);

        final PopTopTypeAdapter rcadapter = new PopTopTypeAdapter(this);//实例化适配器
        recyTopType.setLayoutManager(new FullyGridLayoutManager(this, 3));
        recyTopType.setNestedScrollingEnabled(false);
        recyTopType.setPullRefreshEnabled(false);
        recyTopType.setLoadingMoreEnabled(false);
        recyTopType.setAdapter(rcadapter);
        rcadapter.setItems(popTopTypeList);//添加数据

        final PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        final PopWorkTypeAdapter adapter_type = new PopWorkTypeAdapter(this, false);
        // Tapping an option toggles it: a selected option is removed from the picks by object, and
        // an unselected one is added unless three are already picked.
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {//选择的工种
            @Override
            public void onItemClick(View view, int position) {
                if (popWorkTypeList.get(position).isSelected()) {
                    popTopTypeList.remove(popWorkTypeList.get(position));
                    popWorkTypeList.get(position).setSelected(false);
                } else {
                    if (popTopTypeList.size() >= 3) {
                        ToastUtil.show(PublicCardActivity.this, "最多选择三个工种");
                        return;
                    } else {
                        popTopTypeList.add(popWorkTypeList.get(position));
                        popWorkTypeList.get(position).setSelected(true);
                    }
                }
                rcadapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        });
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        // The popup sits at the bottom of the window with a 50 px offset. changeBackground is
        // called with 0.6 when it opens and with 1.0 when it is dismissed.
        mPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 50);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1.0f);
            }
        });
        LinearLayoutManager layoutManagerCity = new LinearLayoutManager(this);
        layoutManagerCity.setOrientation(LinearLayoutManager.VERTICAL);
        recyCity.setLayoutManager(layoutManagerCity);
        recyCity.setNestedScrollingEnabled(false);
        recyCity.setPullRefreshEnabled(false);
        recyCity.setLoadingMoreEnabled(false);
        recyCity.setAdapter(adapter);
        LinearLayoutManager layoutManagerType = new LinearLayoutManager(this);
        layoutManagerCity.setOrientation(LinearLayoutManager.VERTICAL);
        recyProvince.setLayoutManager(layoutManagerType);
        recyProvince.setNestedScrollingEnabled(false);
        recyProvince.setPullRefreshEnabled(false);
        recyProvince.setLoadingMoreEnabled(false);
        recyProvince.setAdapter(adapter_type);
        // Tapping a category marks only that category and rebuilds the right column from the same
        // index of workTypeBean's data; this works because popWorkTypeOneList was built in that
        // order. Existing picks stay in popTopTypeList.
        adapter_type.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {//工种分类
            @Override
            public void onItemClick(View view, int position) {
                for (CurrencyText currencyText : popWorkTypeOneList) {
                    currencyText.setSelected(false);
                }
                popWorkTypeOneList.get(position).setSelected(true);
                adapter_type.notifyDataSetChanged();
                popWorkTypeList.clear();
                if (workTypeBean.getData().get(position).getList().size() > 0) {
                    for (WorkTypeModel.DataBean.ListBean listBean : workTypeBean.getData().get(position).getList()) {
                        CurrencyText ct = new CurrencyText(listBean.getValue(), listBean.getLabel(), false);
                        popWorkTypeList.add(ct);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Categories are built only once; after that, the first category is marked on each opening
        // and the right column is filled from category 0 only when it is empty.
        if (popWorkTypeOneList.size() == 0) {
            for (int i = 0; i < workTypeBean.getData().size(); i++) {
                CurrencyText ct = new CurrencyText("", workTypeBean.getData().get(i).getName(), false);
                popWorkTypeOneList.add(ct);
            }
        }
        popWorkTypeOneList.get(0).setSelected(true);
        adapter_type.setItems(popWorkTypeOneList);
        if (popWorkTypeList.size() == 0) {
            if (workTypeBean.getData().get(0).getList().size() > 0) {
                for (WorkTypeModel.DataBean.ListBean listBean : workTypeBean.getData().get(0).getList()) {
                    CurrencyText ct = new CurrencyText(listBean.getValue(), listBean.getLabel(), false);
                    popWorkTypeList.add(ct);
                }
            }
        }
        adapter.setItems(popWorkTypeList);
        // Tapping a pick removes it from the grid and clears the selected mark of any right-column
        // option with the same text.
        rcadapter.setOnItemClickListener(new PopTopTypeAdapter.OnRecyclerViewItemClickListener() {//选择的工种
            @Override
            public void onItemClick(View view, int position) {
                for (CurrencyText currencyText : popWorkTypeList) {
                    if (currencyText.getText().equals(popTopTypeList.get(position).getText())) {
                        currencyText.setSelected(false);
                    }
                }
                popTopTypeList.remove(position);
                rcadapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setItems(popWorkTypeList);//添加数据
        Utils.changeBackground(getWindow(), 0.6f);
    }

    /**
     * Cities of the province tapped last in the home picker, read by its city taps; initJsonData
     * sets it to the first province's cities.
     */
    private List<JsonBean.CityBean> cityList;
    private String areaName;
    private String allArea;
    /**
     * Name of the province tapped last in the expected-region picker.
     */
    private String province;
    /**
     * Expected-region picker: a province column, a city column that allows several picks, and a
     * grid of up to three chosen cities (popTopCityList). OK writes the city names to
     * tvPcPersonAdress when mType is 1, or tvPcWorkerAdress otherwise, and rewrites
     * procinceStringBuilder with the matching province names.
     */
    private void showCityPop(final int mType) {
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_citytype, null);
        mPopupWindow.setContentView(view);

        XRecyclerView recyProvince = (XRecyclerView) view.findViewById(R.id.recy_province);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyProvince.setLayoutManager(lm);
        recyProvince.setNestedScrollingEnabled(false);
        recyProvince.setPullRefreshEnabled(false);
        recyProvince.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter adapter_province = new PopWorkTypeAdapter(this, false);
        recyProvince.setAdapter(adapter_province);
        // popProvinceList is shared with showHomePop, so whichever picker opens first builds it,
        // and a province marked in one shows as marked in the other.
        if (popProvinceList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                for (JsonBean provinceBean : options1Items) {
                    CurrencyText ct = new CurrencyText("", provinceBean.getName(), false);
                    popProvinceList.add(ct);
                }
                // If asset parsing has not finished, options1Items is still empty and the list
                // stays empty until a later opening.
                popProvinceList.get(0).setSelected(true);

            }
        }
        adapter_province.setItems(popProvinceList);

        XRecyclerView recyCity = (XRecyclerView) view.findViewById(R.id.recy_city);
        LinearLayoutManager lm2 = new LinearLayoutManager(this);
        lm2.setOrientation(LinearLayoutManager.VERTICAL);
        recyCity.setLayoutManager(lm2);
        recyCity.setNestedScrollingEnabled(false);
        recyCity.setPullRefreshEnabled(false);
        recyCity.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter adapter_city = new PopWorkTypeAdapter(this, true);
        recyCity.setAdapter(adapter_city);
        // The city column starts with the first province's cities; each entry carries its province
        // name along with the city name.
        if (popCityTypeList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                JsonBean jsonBean = options1Items.get(0);
                for (JsonBean.CityBean cityBean : jsonBean.getCityList()) {
                    CurrencyText ct = new CurrencyText(jsonBean.getName(), cityBean.getName(), false);
                    popCityTypeList.add(ct);
                }
            }
        }
        adapter_city.setItems(popCityTypeList);

        XRecyclerView recyTop = (XRecyclerView) view.findViewById(R.id.recy_type_seleted);

        final PopTopTypeAdapter rcadapter = new PopTopTypeAdapter(this);
        recyTop.setLayoutManager(new FullyGridLayoutManager(this, 3));
        recyTop.setNestedScrollingEnabled(false);
        recyTop.setPullRefreshEnabled(false);
        recyTop.setLoadingMoreEnabled(false);
        recyTop.setAdapter(rcadapter);
        rcadapter.setItems(popTopCityList);
        // Tapping a chosen city removes it and clears the selected mark of any city in the current
        // column with the same name.
        rcadapter.setOnItemClickListener(new PopTopTypeAdapter.OnRecyclerViewItemClickListener() {//选择的城市
            @Override
            public void onItemClick(View view, int position) {
                for (CurrencyText currencyText : popCityTypeList) {
                    if (currencyText.getText().equals(popTopCityList.get(position).getText())) {
                        currencyText.setSelected(false);
                    }
                }
                popTopCityList.remove(position);
                rcadapter.notifyDataSetChanged();
                adapter_city.notifyDataSetChanged();
            }
        });
        // Tapping a province marks it, rebuilds the city column from that province, and marks any
        // city whose name is already among the picks, so picks stay visible when the user returns
        // to their province.
        adapter_province.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {//选择的省份
            @Override
            public void onItemClick(View view, int position) {
                for (CurrencyText currencyText : popProvinceList) {
                    currencyText.setSelected(false);
                }
                province = popProvinceList.get(position).getText();
                popProvinceList.get(position).setSelected(true);
                adapter_province.notifyDataSetChanged();
                popCityTypeList.clear();
                if (popCityTypeList.size() == 0) {
                    if (options1Items != null) {
                        JsonBean jsonBean = options1Items.get(position);
                        for (JsonBean.CityBean cityBean : jsonBean.getCityList()) {
                            CurrencyText ct = new CurrencyText(jsonBean.getName(), cityBean.getName(), false);
                            popCityTypeList.add(ct);
                        }
                    }
                }
                if (popTopCityList.size() > 0) {
                    for (CurrencyText currencyText : popTopCityList) {
                        for (CurrencyText currencyText1 : popCityTypeList) {
                            if (currencyText.getText().equals(currencyText1.getText())) {
                                currencyText1.setSelected(true);
                            }
                        }
                    }
                }
                adapter_city.notifyDataSetChanged();
            }
        });
        // Tapping a city toggles it. Deselecting removes the picks with the same name; selecting
        // adds it unless three cities are already picked.
        adapter_city.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {//城市点击事件
            @Override
            public void onItemClick(View view, int position) {
                if (popCityTypeList.get(position).isSelected()) {
                    popCityTypeList.get(position).setSelected(false);
                    if (popTopCityList.size() > 0) {
                        for (int i = 0; i < popTopCityList.size(); i++) {
                            if (popTopCityList.get(i).getText().equals(popCityTypeList.get(position).getText())) {
                                popTopCityList.remove(i);
                            }
                        }
                    }
                } else {
                    if (popTopCityList.size() >= 3) {
                        ToastUtil.show(PublicCardActivity.this, "最多选择三个城市");
                        return;
                    } else {
                        popCityTypeList.get(position).setSelected(true);
                        popTopCityList.add(popCityTypeList.get(position));
                    }
                }
                adapter_city.notifyDataSetChanged();
                rcadapter.notifyDataSetChanged();
            }
        });
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("期望地区");

        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        final StringBuilder stringBuilder = new StringBuilder();
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        // OK clears procinceStringBuilder, then appends each pick's province name and city name,
        // each followed by "、", and drops the last separator. Picks X and Y, both from province P,
        // give the text "X、Y" and provinceRegion "P、P", one province entry per city. With no picks
        // nothing changes.
        tv_ok.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                String substring1 = null;
                if (popTopCityList.size() > 0) {
                    procinceStringBuilder.setLength(0);
                    for (CurrencyText popTopCity : popTopCityList) {
                        stringBuilder.append(popTopCity.getText() + "、");
                        procinceStringBuilder.append(popTopCity.getType() + "、");
                    }
                     substring1 = stringBuilder.substring(0, stringBuilder.length() - 1);
                    procinceStringBuilder.setLength(procinceStringBuilder.length() - 1);
                    if(mType == 1){
                        tvPcPersonAdress.setText(substring1);
                    }else {
                        tvPcWorkerAdress.setText(substring1);
                    }
                }
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1.0f);
            }
        });
        Utils.changeBackground(getWindow(), 0.6f);
    }

    /**
     * Single-choice work-age picker. The OK and cancel buttons are hidden, so tapping an option is
     * what commits: it replaces the single pick, records its value, writes its label to
     * tv_pc_person_workage and closes the popup.
     */
    private void showWorkAgePop() {
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mPopupWindow.setContentView(view);
        XRecyclerView recyType = (XRecyclerView) view.findViewById(R.id.recy_type);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("工龄");
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                if (popTopEduList.size() > 0) {
                    tvPcPersonEducation.setText(popTopEduList.get(0).getText());
                }
                mPopupWindow.dismiss();
            }
        });
        XRecyclerView recyTop = (XRecyclerView) view.findViewById(R.id.recy_type_seleted);
        recyTop.setVisibility(View.GONE);
        final PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        // Only one option stays marked: every mark is cleared before the tapped one is set.
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popWorkAgeTypeList.size(); i++) {
                    popWorkAgeTypeList.get(i).setSelected(false);
                }
                popTopWorkAgeList.clear();
                popTopWorkAgeList.add(popWorkAgeTypeList.get(position));
                popWorkAgeTypeList.get(position).setSelected(true);

                workAgeTypevalue = popWorkAgeTypeList.get(position).getType();

                adapter.notifyDataSetChanged();

                if (popTopWorkAgeList.size() > 0)
                    tv_pc_person_workage.setText(popTopWorkAgeList.get(0).getText());

                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1.0f);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyType.setLayoutManager(layoutManager);
        recyType.setNestedScrollingEnabled(false);
        recyType.setPullRefreshEnabled(false);
        recyType.setLoadingMoreEnabled(false);
        recyType.setAdapter(adapter);
        // The list is built from workageTypeBean only while empty; if the dictionary has not
        // arrived yet, it stays empty and is retried on the next opening.
        if (popWorkAgeTypeList.size() == 0) {
            if (workageTypeBean != null && workageTypeBean.getData() != null) {
                for (SelectTypeModel.DataBean rtb : workageTypeBean.getData()) {
                    popWorkAgeTypeList.add(new CurrencyText(rtb.getValue(), rtb.getLabel(), false));
                }
            }
        }
        adapter.setItems(popWorkAgeTypeList);
        Utils.changeBackground(getWindow(), 0.6f);
    }

    /**
     * Single-choice team-size picker with the same pattern as the work-age picker: a tap records
     * the value, writes the label to tv_team_num and closes; options come from teamSizeBean.
     */
    private void showTeamNumPop() {
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mPopupWindow.setContentView(view);
        XRecyclerView recyType = (XRecyclerView) view.findViewById(R.id.recy_type);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("班组人数");
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popTopNumList.size() > 0) {
                    tv_team_num.setText(popTopNumList.get(0).getText());
                }
                mPopupWindow.dismiss();
            }
        });
        XRecyclerView recyTop = (XRecyclerView) view.findViewById(R.id.recy_type_seleted);
        recyTop.setVisibility(View.GONE);
        final PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popNumTypeList.size(); i++) {
                    popNumTypeList.get(i).setSelected(false);
                }
                popTopNumList.clear();
                popTopNumList.add(popNumTypeList.get(position));
                popNumTypeList.get(position).setSelected(true);

                numTypevalue = popNumTypeList.get(position).getType();

                adapter.notifyDataSetChanged();

                if (popTopNumList.size() > 0)
                    tv_team_num.setText(popTopNumList.get(0).getText());

                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1.0f);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyType.setLayoutManager(layoutManager);
        recyType.setNestedScrollingEnabled(false);
        recyType.setPullRefreshEnabled(false);
        recyType.setLoadingMoreEnabled(false);
        recyType.setAdapter(adapter);
        // Filled only once teamSizeBean has arrived; until then the popup opens empty.
        if (popNumTypeList.size() == 0) {
            if (teamSizeBean != null && teamSizeBean.getData() != null) {
                for (SelectTypeModel.DataBean rtb : teamSizeBean.getData()) {
                    popNumTypeList.add(new CurrencyText(rtb.getValue(), rtb.getLabel(), false));
                }
            }
        }
        adapter.setItems(popNumTypeList);
        Utils.changeBackground(getWindow(), 0.6f);
    }

    /**
     * Single-choice team-year picker: a tap records the value, writes the label to tv_team_year
     * and closes; options come from teamYearBean.
     */
    private void showTeamYearPop() {
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mPopupWindow.setContentView(view);
        XRecyclerView recyType = (XRecyclerView) view.findViewById(R.id.recy_type);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("班组年限");
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popTopYearList.size() > 0) {
                    tv_team_year.setText(popTopYearList.get(0).getText());
                }
                mPopupWindow.dismiss();
            }
        });
        XRecyclerView recyTop = (XRecyclerView) view.findViewById(R.id.recy_type_seleted);
        recyTop.setVisibility(View.GONE);
        final PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popYearTypeList.size(); i++) {
                    popYearTypeList.get(i).setSelected(false);
                }
                popTopYearList.clear();
                popTopYearList.add(popYearTypeList.get(position));
                popYearTypeList.get(position).setSelected(true);

                yearTypevalue = popYearTypeList.get(position).getType();

                adapter.notifyDataSetChanged();

                if (popTopYearList.size() > 0)
                    tv_team_year.setText(popTopYearList.get(0).getText());

                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1.0f);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyType.setLayoutManager(layoutManager);
        recyType.setNestedScrollingEnabled(false);
        recyType.setPullRefreshEnabled(false);
        recyType.setLoadingMoreEnabled(false);
        recyType.setAdapter(adapter);
        if (popYearTypeList.size() == 0) {
            if (teamYearBean != null && teamYearBean.getData() != null) {
                for (SelectTypeModel.DataBean rtb : teamYearBean.getData()) {
                    popYearTypeList.add(new CurrencyText(rtb.getValue(), rtb.getLabel(), false));
                }
            }
        }
        adapter.setItems(popYearTypeList);
        Utils.changeBackground(getWindow(), 0.6f);
    }

    /**
     * Single-choice education picker: a tap sets edTypevalue, which pushCard requires, writes the
     * label to tvPcPersonEducation and closes; options come from edTypeBean.
     */
    private void showEducationePop() {
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mPopupWindow.setContentView(view);
        XRecyclerView recyType = (XRecyclerView) view.findViewById(R.id.recy_type);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("学历");
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                if (popTopEduList.size() > 0) {
                    tvPcPersonEducation.setText(popTopEduList.get(0).getText());
                }
                mPopupWindow.dismiss();
            }
        });
        XRecyclerView recyTop = (XRecyclerView) view.findViewById(R.id.recy_type_seleted);
        recyTop.setVisibility(View.GONE);
        final PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popEduTypeList.size(); i++) {
                    popEduTypeList.get(i).setSelected(false);
                }
                popTopEduList.clear();
                popTopEduList.add(popEduTypeList.get(position));
                popEduTypeList.get(position).setSelected(true);

                edTypevalue = popEduTypeList.get(position).getType();

                adapter.notifyDataSetChanged();

                if (popTopEduList.size() > 0)
                    tvPcPersonEducation.setText(popTopEduList.get(0).getText());

                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1.0f);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyType.setLayoutManager(layoutManager);
        recyType.setNestedScrollingEnabled(false);
        recyType.setPullRefreshEnabled(false);
        recyType.setLoadingMoreEnabled(false);
        recyType.setAdapter(adapter);
        if (popEduTypeList.size() == 0) {
            if (edTypeBean != null && edTypeBean.getData() != null) {
                for (SelectTypeModel.DataBean rtb : edTypeBean.getData()) {
                    popEduTypeList.add(new CurrencyText(rtb.getValue(), rtb.getLabel(), false));
                }
            }
        }
        adapter.setItems(popEduTypeList);
        Utils.changeBackground(getWindow(), 0.6f);
    }

    /**
     * Province names of the expected region, sent as provinceRegion by both publish methods. It is
     * filled from a loaded team card or replaced by the region picker's OK.
     */
    private StringBuilder procinceStringBuilder = new StringBuilder();
    /**
     * Three-column cascading picker for the home address. A province tap resets the cities to that
     * province and selects the first city and its areas, and a city tap resets the areas. An area
     * tap commits "province-city-area" into tv_pc_person_home and closes the popup.
     */
    private void showHomePop() {
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_hometype, null);
        mPopupWindow.setContentView(view);
        XRecyclerView recyProvince = (XRecyclerView) view.findViewById(R.id.recy_province);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyProvince.setLayoutManager(lm);
        recyProvince.setNestedScrollingEnabled(false);
        recyProvince.setPullRefreshEnabled(false);
        recyProvince.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter adapter_province = new PopWorkTypeAdapter(this, false);
        recyProvince.setAdapter(adapter_province);
        // The province list may already have been built by the city picker. In that case
        // popProvince is set below, together with the first province's cities.
        if (popProvinceList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {   //add data
                for (JsonBean provinceBean : options1Items) {
                    CurrencyText ct = new CurrencyText("", provinceBean.getName(), false);
                    popProvinceList.add(ct);
                }
                popProvinceList.get(0).setSelected(true);
                popProvince = popProvinceList.get(0).getText();
            }
        }
        adapter_province.setItems(popProvinceList);

        XRecyclerView recyCity = (XRecyclerView) view.findViewById(R.id.recy_city);
        LinearLayoutManager lm2 = new LinearLayoutManager(this);
        lm2.setOrientation(LinearLayoutManager.VERTICAL);
        recyCity.setLayoutManager(lm2);
        recyCity.setNestedScrollingEnabled(false);
        recyCity.setPullRefreshEnabled(false);
        recyCity.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter adapter_city = new PopWorkTypeAdapter(this, false);
        recyCity.setAdapter(adapter_city);
        // Built once, from the first province, with the first city marked, so popProvince and
        // popHomeCity have values before any tap.
        if (popHomeCityList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                //默认选中第一个
                popProvince = options1Items.get(0).getName();
                for (JsonBean.CityBean cityBean : options1Items.get(0).getCityList()) {
                    CurrencyText ct = new CurrencyText("", cityBean.getName(), false);
                    popHomeCityList.add(ct);
                }
                popHomeCityList.get(0).setSelected(true);
                popHomeCity = popHomeCityList.get(0).getText();
            }
        }
        adapter_city.setItems(popHomeCityList);

        XRecyclerView recyArea = (XRecyclerView) view.findViewById(R.id.recy_area);
        LinearLayoutManager lm3 = new LinearLayoutManager(this);
        lm3.setOrientation(LinearLayoutManager.VERTICAL);
        recyArea.setLayoutManager(lm3);
        recyArea.setNestedScrollingEnabled(false);
        recyArea.setPullRefreshEnabled(false);
        recyArea.setLoadingMoreEnabled(false);
        final PopWorkTypeAdapter adapter_area = new PopWorkTypeAdapter(this, true);
        recyArea.setAdapter(adapter_area);
        // The area column starts with the first city of the first province.
        if (popHomeAreaList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {  //默认选中第一个
                JsonBean provinceBean = options1Items.get(0);
                if (provinceBean.getCityList() != null && provinceBean.getCityList().size() > 0) {
                    List<String> areaList = provinceBean.getCityList().get(0).getArea();
                    if (areaList != null && areaList.size() > 0) {
                        for (String area : areaList) {
                            // Area strings are cut at "|" and the second piece is shown, the same
                            // rule initJsonData uses.
                            if (area.contains("|")) {
                                String[] ss = area.split("\\|");
                                CurrencyText ct = new CurrencyText("", ss[1], false);
                                popHomeAreaList.add(ct);
                            }
                            popHomeAreaList.get(0).setSelected(true);
                            popArea = popHomeAreaList.get(0).getText();
                        }
                    }
                }
            }
        }
        adapter_area.setItems(popHomeAreaList);

        // Tapping a province marks it, records popProvince, rebuilds the city column from that
        // province, marks its first city and stores that province's cities in cityList. It then
        // rebuilds the area column from the first city and marks its first area.
        adapter_province.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {//省份点击事件
            @Override
            public void onItemClick(View view, int position) {
                for (CurrencyText currencyText : popProvinceList) {
                    currencyText.setSelected(false);
                }
                popProvinceList.get(position).setSelected(true);
                popProvince = popProvinceList.get(position).getText();
                adapter_province.notifyDataSetChanged();

                popHomeCityList.clear();
                if (popHomeCityList.size() == 0) {
                    if (options1Items != null) {
                        JsonBean jsonBean = options1Items.get(position);
                        // cityList must be updated here because the city taps below index into it;
                        // without this they would read another province's cities.
                        cityList = jsonBean.getCityList();

                        for (JsonBean.CityBean cityBean : cityList) {
                            CurrencyText ct = new CurrencyText("", cityBean.getName(), false);
                            popHomeCityList.add(ct);
                        }
                        popHomeCityList.get(0).setSelected(true);
                        popHomeCity = popHomeCityList.get(0).getText();
                    }
                }
                adapter_city.notifyDataSetChanged();

                //默认二级联动选中第一个城市后，将第一个城市的区直接显示到三级联动上
                popHomeAreaList.clear();
                if (popHomeAreaList.size() == 0) {
                    if (options1Items != null && cityList != null) {
                        for (String area : cityList.get(0).getArea()) {
                            if (area.contains("|")) {
                                String[] ss = area.split("\\|");
                                CurrencyText ct = new CurrencyText("", ss[1], false);
                                popHomeAreaList.add(ct);
                            }
                        }
                        popHomeAreaList.get(0).setSelected(true);
                        popArea = popHomeAreaList.get(0).getText();
                    }
                }
                adapter_area.notifyDataSetChanged();
            }
        });

        // Tapping a city marks it, records popHomeCity, and rebuilds the area column from cityList
        // at the same position, marking the first area.
        adapter_city.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {//城市点击事件
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popHomeCityList.size(); i++) {
                    popHomeCityList.get(i).setSelected(false);
                }
                popHomeCityList.get(position).setSelected(true);
                popHomeCity = popHomeCityList.get(position).getText();
                adapter_city.notifyDataSetChanged();

                //二级联动选中市后，将该市的区直接显示到三级联动上
                popHomeAreaList.clear();
                if (popHomeAreaList.size() == 0) {
                    if (options1Items != null && cityList != null) {
                        for (String area : cityList.get(position).getArea()) {
                            if (area.contains("|")) {
                                String[] ss = area.split("\\|");
                                CurrencyText ct = new CurrencyText("", ss[1], false);
                                popHomeAreaList.add(ct);
                            }
                        }
                        popHomeAreaList.get(0).setSelected(true);
                        popArea = popHomeAreaList.get(0).getText();
                    }
                }
                adapter_area.notifyDataSetChanged();
            }
        });

        // Tapping an area commits the address: with popProvince "P", popHomeCity "C" and area "A"
        // the text becomes "P-C-A", then the popup closes.
        adapter_area.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {//区县点击事件
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popHomeAreaList.size(); i++) {
                    popHomeAreaList.get(i).setSelected(false);
                }
                popHomeAreaList.get(position).setSelected(true);
                popArea = popHomeAreaList.get(position).getText();
                adapter_area.notifyDataSetChanged();

                tv_pc_person_home.setText(popProvince + "-" + popHomeCity + "-" + popArea);
                mPopupWindow.dismiss();
            }
        });
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("家乡");
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        // The OK button is hidden, so the area tap above is how the address is committed.
        tv_ok.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                tv_pc_person_home.setText(popProvince + "-" + popHomeCity + "-" + popArea);
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1.0f);
            }
        });
        Utils.changeBackground(getWindow(), 0.6f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_CANCELED is also 0, so the data null check is what tells a real experience result
        // from a back press without data.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0) {
            if (requestCode == EXPRIENCE_WORK) {
                if (data != null) {
                    // The returned bean is appended, including when it came from viewing an
                    // existing experience through the tap handler.
                    ExperienceModel bean = data.getParcelableExtra("bean");
                    experienceModelList.add(bean);
                    tv_longtip.setVisibility(View.VISIBLE);
                    adapter_experience.setItems(experienceModelList);
                }
            }

        } else if (resultCode == 1) {
            // Certificates are accepted only with result code 1 and non-null data; the bean is
            // appended and the hint shown.
            if (requestCode == EXPRIENCE_SKILL) {
                if (data != null) {
                    SkillModel bean = data.getParcelableExtra("bean");
                    skillModelList.add(bean);
                    adapter_skill.setItems(skillModelList);
                    tv_longtipskill.setVisibility(View.VISIBLE);

                }
            }

        }
    }


    /**
     * 薪资
     */
    private void showSalaryTypePop() {
        // Single-choice salary picker anchored to viewall with a 50 px offset and the alphawhite
        // background. Tapping an option marks it, makes it the only pick, records jsType, writes
        // its label to tv_pc_person_salary and closes.
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mPopupWindow.setContentView(view);
        XRecyclerView recyType = (XRecyclerView) view.findViewById(R.id.recy_type);
        XRecyclerView recyTop = (XRecyclerView) view.findViewById(R.id.recy_type_seleted);
        recyTop.setVisibility(View.GONE);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("薪资单位");
        tv_cancel.setVisibility(View.GONE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                if (popTopSalaryList.size() > 0) {
                    tvEpSettle.setText(popTopSalaryList.get(0).getText());
                    jsType = popTopSalaryList.get(0).getType();
                }
                mPopupWindow.dismiss();
            }
        });

        final PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popSalaryTypeList.size(); i++) {
                    popSalaryTypeList.get(i).setSelected(false);
                }
                popSalaryTypeList.get(position).setSelected(true);
                popTopSalaryList.clear();
                popTopSalaryList.add(popSalaryTypeList.get(position));
                adapter.notifyDataSetChanged();

                if (popTopSalaryList.size() > 0) {
                    tv_pc_person_salary.setText(popTopSalaryList.get(0).getText());
                    jsType = popTopSalaryList.get(0).getType();
                }
                mPopupWindow.dismiss();
                LogUtil.e("TAG",tvEpSettle.getText().toString());
            }
        });
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphawhite)));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(viewall, Gravity.BOTTOM, 0, 50);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1.0f);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyType.setLayoutManager(layoutManager);
        recyType.setNestedScrollingEnabled(false);
        recyType.setPullRefreshEnabled(false);
        recyType.setLoadingMoreEnabled(false);
        recyType.setAdapter(adapter);
        // On first build the first option is put into popTopSalaryList without being marked as
        // selected.
        if (popSalaryTypeList.size() == 0) {
            if (salaryTypeBean != null && salaryTypeBean.getData() != null) {
                for (SelectTypeModel.DataBean rtb : salaryTypeBean.getData()) {
                    popSalaryTypeList.add(new CurrencyText(rtb.getValue(), rtb.getLabel(), false));
                }
                popSalaryTypeList.get(0).setSelected(false);
                popTopSalaryList.add(popSalaryTypeList.get(0));
            }
        }
        adapter.setItems(popSalaryTypeList);
        Utils.changeBackground(getWindow(), 0.6f);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    /**
     * Work-type categories, built once by showWorkTypePop from workTypeBean.
     */
    List<CurrencyText> popWorkTypeOneList = new ArrayList<CurrencyText>();
    /**
     * The no-argument Handler binds to the looper of the thread creating it; the activity is built
     * on the main thread, so this handler runs on the main looper. Message 1 from initView starts
     * the parse thread, and the publish callbacks post their delayed finish runnables here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The thread reference is kept after the run ends, so a repeated message 1 does
                // not parse the asset again.
                if (thread == null) {//如果已创建就不再重新创建子线程了
                    thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            initJsonData();
                        }
                    });
                    thread.start();
                }
            }
        }
    };
}
