/*
 * Shows a fixed list of efficacy questions, each pairing a title with the string resource that
 * explains it; the integer "source" extra chooses which group is shown. onCreate binds the views,
 * initView creates the adapter and the empty list, and initData fills the list from one pair of
 * parallel arrays and hands it to the adapter. Nothing changes the list after that, and the only
 * action is the back button.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.EfficacyQuestionListAdapter;
import com.torremex.hccraftsman.emp.empmodel.EfficacyQuestion;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 效能问题
 */
public class EfficacyQuestionActivity extends BaseActivity {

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
    @BindView(R.id.question_recyclerView)
    RecyclerView questionRecyclerView;
    /**
     * Created in initView, then cleared and refilled by initData before it is passed to the
     * adapter.
     */
    private List<EfficacyQuestion> list;
    private EfficacyQuestionListAdapter efficacyQuestionListAdapter;
    private int source;//决定展示哪一组问题:1、2或3
    //项目问题解释名称
    private String[] xmQuestionNameArray = {"项目经理效能", "项目总监效能", "监理履职效能", "项目综合效能"};
    //项目问题解释
    private int[] xmQuestionContentArray = {R.string.question_xmjlxn_text,
            R.string.question_xmzjxn_text,
            R.string.question_xmlzxn_text,
            R.string.question_xmzhxn_text};

    /**
     * The group for source 2: two titles, paired by index with the two resources on the next line.
     */
    private String[] ptQuestionNameArray = {"工程处项目负责人综合效能", "处室综合效能"};
    private int[] ptQuestionContentArray = {R.string.question_gccxmfzrzhxn_text, R.string.question_cszhxn_text};

    //综合效能问题
    private String[] zhQuestionNameArray = {"项目经理效能", "项目总监效能", "项目履职效能", "项目综合效能",
            "工程处项目负责人综合效能", "处室综合效能"};

    /**
     * Paired by index with zhQuestionNameArray: the four resources of xmQuestionContentArray
     * followed by the two of ptQuestionContentArray, in the same order.
     */
    private int[] zhQuestionContentArray = {R.string.question_xmjlxn_text,
            R.string.question_xmzjxn_text,
            R.string.question_xmlzxn_text,
            R.string.question_xmzhxn_text,
            R.string.question_gccxmfzrzhxn_text,
            R.string.question_cszhxn_text};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_efficacy_question);
        // Defaults to 0 when the extra is missing; any value other than 1, 2 or 3 leaves the list
        // empty.
        source = getIntent().getIntExtra("source", 0);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {

        titleTv.setText("效能分析方案");
        list = new ArrayList<>();
        efficacyQuestionListAdapter = new EfficacyQuestionListAdapter(EfficacyQuestionActivity.this);
        questionRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        questionRecyclerView.setAdapter(efficacyQuestionListAdapter);
        questionRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initData() {
        // Clearing first means a second run replaces the items instead of adding to them.
        list.clear();
        if (source == 1) {
            // Each loop is bounded by its names array, so the matching content array must be at
            // least as long; the pairs have lengths 4, 2 and 6.
            for (int i = 0; i < xmQuestionNameArray.length; i++) {
                list.add(new EfficacyQuestion(xmQuestionNameArray[i], xmQuestionContentArray[i]));
            }
        } else if (source == 2) {
            for (int i = 0; i < ptQuestionNameArray.length; i++) {
                list.add(new EfficacyQuestion(ptQuestionNameArray[i], ptQuestionContentArray[i]));
            }
            efficacyQuestionListAdapter.setItems(list);
            return;
        } else if (source == 3) {
            for (int i = 0; i < zhQuestionNameArray.length; i++) {
                list.add(new EfficacyQuestion(zhQuestionNameArray[i], zhQuestionContentArray[i]));
            }
        }
        // Reached for source 1, 3 and any unmatched value; the last case gives the adapter an
        // empty list.
        efficacyQuestionListAdapter.setItems(list);
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * This is the launch path that supplies the "source" extra read in onCreate.
     */
    public static void startActivity(Context mContext, int source) {
        Intent mIntent = new Intent(mContext, EfficacyQuestionActivity.class);
        mIntent.putExtra("source", source);
        mContext.startActivity(mIntent);
    }
}
