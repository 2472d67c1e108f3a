/*
 * Shows the full details of one task book, fetched once by the id in the launching intent.
 * onCreate binds the views, sets the title and the attachment list, and then calls getTbDetails.
 * That request sends the book id and the logged-in user's entId. A parsed reply with code 0 goes
 * to setDefault, which fills the text fields, ticks the area and project-type check boxes, keeps
 * the tracker contact for the ll_gzr tap, and loads the attachment list from a JSON array string.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.PmAttachmentChildListAdapter;
import com.torremex.hccraftsman.emp.empmodel.PmAttachment;
import com.torremex.hccraftsman.emp.empmodel.TaskBook;
import com.torremex.hccraftsman.emp.empmodel.TaskBookDetailsModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class TaskBookDetailsActivity extends BaseActivity {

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
    @BindView(R.id.tv_tbd_number)
    TextView tvTbdNumber;
    @BindView(R.id.tv_tbd_name)
    TextView tvTbdName;
    @BindView(R.id.tv_tbd_count)
    TextView tvTbdCount;
    @BindView(R.id.tv_tbd_adress)
    TextView tvTbdAdress;
    @BindView(R.id.tv_tbd_content)
    TextView tvTbdContent;
    @BindView(R.id.tv_tbd_tia)
    TextView tvTbdTia;
    @BindView(R.id.tv_tbd_tia_info)
    TextView tvTbdTiaInfo;
    @BindView(R.id.tv_tbd_down_date)
    TextView tvTbdDownDate;
    @BindView(R.id.tv_tbd_finish_date)
    TextView tvTbdFinishDate;
    @BindView(R.id.ll_gzr)
    LinearLayout llGzr;
    @BindView(R.id.tv_tbd_remark)
    TextView tvTbdRemark;
    @BindView(R.id.cb_south)
    CheckBox cbSouth;
    @BindView(R.id.cb_north)
    CheckBox cbNorth;
    @BindView(R.id.cb_municipal)
    CheckBox cbMunicipal;
    @BindView(R.id.cb_house)
    CheckBox cbHouse;
    @BindView(R.id.rl_zzfj_file)
    RecyclerView rlZzfjFile;
    /**
     * Task book id from the intent, sent as the "id" parameter.
     */
    private String id;
    private PmAttachmentChildListAdapter tbdAdapter;
    /**
     * Rows shown by the attachment adapter. setDefault replaces it with a newly parsed list.
     */
    private List<PmAttachment> tbdlist = new ArrayList<>();
    /**
     * Tracker contact string from the details. It stays null until a response with a non-empty
     * value arrives.
     */
    private String taskDutyOfficer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_task_book_details);
        id = getIntent().getStringExtra("id");
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("任务书详情");
        tbdAdapter = new PmAttachmentChildListAdapter(this);
        rlZzfjFile.setLayoutManager(new FullyLinearLayoutManager(this));
        // The divider is 0.5dp converted to pixels. The colour is a fully opaque light grey in
        // ARGB form.
        rlZzfjFile.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xFFdddddd));
        rlZzfjFile.setAdapter(tbdAdapter);
        rlZzfjFile.setItemAnimator(new DefaultItemAnimator());
    }

    private void initData() {
        getTbDetails();
    }

    @OnClick({R.id.layout_back, R.id.ll_gzr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_gzr:
                // Passes the stored tracker contact, which is still null if the details have not
                // loaded or did not include it.
                CurrencyTitleFileActivity.startActivity(this, "跟踪人及其电话", taskDutyOfficer, 13);
                break;
        }
    }

    private void getTbDetails() {
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FIND_TASK_BOOK_DETAILS)//
                .tag(this)//
                .params("id", id)//
                .params("entId", Global.netUserData.entId)//
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TaskBookDetailsModel vclm = null;
                        try {
                            vclm = FastJsonUtils.parseObject(response.body(), TaskBookDetailsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that cannot be parsed leaves the screen unchanged and shows no
                        // message.
                        if (vclm != null) {
                            if (vclm.code == 0) {
                                if (vclm.data != null) {
                                    setDefault(vclm.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(TaskBookDetailsActivity.this, vclm.code, vclm.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TaskBookDetailsActivity.this, response);
                    }
                });
    }

    /**
     * 显示数据
     */
    private void setDefault(TaskBook data) {
        // Each field is set only when its value is non-empty, so missing values keep whatever text
        // the layout already shows.
        if (!TextUtils.isEmpty(data.bookId)) {
            tvTbdNumber.setText(data.bookId);
        }
        if (!TextUtils.isEmpty(data.bookName)) {
            tvTbdName.setText(data.bookName);
        }
        if (!TextUtils.isEmpty(data.contractNum)) {
            tvTbdCount.setText(data.contractNum);
        }
        if (!TextUtils.isEmpty(data.taskLocation)) {
            tvTbdAdress.setText(data.taskLocation);
        }
        if (!TextUtils.isEmpty(data.taskInfo)) {
            tvTbdContent.setText(data.taskInfo);
        }
        if (!TextUtils.isEmpty(data.taskInvestmentAmount)) {
            tvTbdTia.setText(data.taskInvestmentAmount);
        }
        if (!TextUtils.isEmpty(data.taskRemark)) {
            tvTbdTiaInfo.setText(data.taskRemark);
        }
        if (!TextUtils.isEmpty(data.downDate)) {
            tvTbdDownDate.setText(data.downDate);
        }
        if (!TextUtils.isEmpty(data.taskFinishTime)) {
            tvTbdFinishDate.setText(data.taskFinishTime);
        }
        if (!TextUtils.isEmpty(data.taskDutyOfficer)) {
        }
        if (!TextUtils.isEmpty(data.remarks)) {
            tvTbdRemark.setText(data.remarks);
        }
        // Any area flag other than "1" or "2" leaves both check boxes in their layout state.
        if (!TextUtils.isEmpty(data.areaFlag)) {
            if ("1".equals(data.areaFlag)) {
                //	区域标志	1南方 2北方
                cbSouth.setChecked(true);
                cbNorth.setChecked(false);
            } else if ("2".equals(data.areaFlag)) {
                //	区域标志	1南方 2北方
                cbSouth.setChecked(false);
                cbNorth.setChecked(true);
            }
        }
        // Likewise, a type flag other than "3" or "4" leaves both type boxes as they are.
        if (!TextUtils.isEmpty(data.typeFlag)) {
            if ("3".equals(data.typeFlag)) {
                //	项目别标志	3市政 4房建
                cbMunicipal.setChecked(true);
                cbHouse.setChecked(false);
            } else if ("4".equals(data.typeFlag)) {
                //	项目别标志	3市政 4房建
                cbMunicipal.setChecked(false);
                cbHouse.setChecked(true);
            }
        }
        // Stored so the ll_gzr click can open it later.
        if (!TextUtils.isEmpty(data.taskDutyOfficer)) {
            //任务书跟踪人电话
            taskDutyOfficer = data.taskDutyOfficer;
        }
        // bookUrl holds a JSON array of attachments. The existing list is cleared and then
        // replaced by the parsed one, and the adapter receives the new list.
        if (tbdlist != null && !TextUtils.isEmpty(data.bookUrl)) {
            tbdlist.clear();
            tbdlist = FastJsonUtils.parseArray(data.bookUrl, PmAttachment.class);
            tbdAdapter.setItems(tbdlist);
        }
    }

    /**
     * Puts the id extra under the key that onCreate reads back.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, TaskBookDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
