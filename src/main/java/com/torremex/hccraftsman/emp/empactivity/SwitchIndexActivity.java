/*
 * Lets the user pick a home channel from a fixed list and returns the choice to the calling
 * screen. initView copies the channel names into a list and shows each one as a tag inflated from
 * emptag_switch_index. Tapping a tag puts its position into a result intent with RESULT_OK and
 * finishes the activity. The back button finishes without setting a result, so the caller gets
 * RESULT_CANCELED.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换首页
 */
public class SwitchIndexActivity extends BaseActivity {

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
    @BindView(R.id.tag_index)
    TagFlowLayout tagIndex;

    private TagAdapter tagAdapter;

    /**
     * Order matters, because the caller receives an index into this array; for example, tapping
     * 视频监控 sends position 3.
     */
    private String[] indexNameArr = {"概览", "劳务统计", "项目考勤", "视频监控", "质量跟踪", "安全跟踪", "文明跟踪",
            "环境监测", "塔吊监测", "人货电梯", "雨水喷淋", "识别机", "疫情防控"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_switch_index);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("我的频道");
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < indexNameArr.length; i++) {
            nameList.add(indexNameArr[i]);
        }
        tagAdapter = new TagAdapter<String>(nameList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against tagIndex with attachToRoot false, so the tag gets the parent's
                // layout params while TagFlowLayout adds the view itself.
                TextView tv = (TextView) LayoutInflater.from(SwitchIndexActivity.this)
                        .inflate(R.layout.emptag_switch_index, tagIndex, false);
                tv.setText(s);
                return tv;
            }
        };
        tagIndex.setAdapter(tagAdapter);

        tagIndex.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LogUtil.e("tag", position + "--");
                Intent intent = new Intent();
                // The zero-based position is the only data returned, so the caller must map it
                // back using the same order as indexNameArr.
                intent.putExtra("position", position);
                // The result must be set before finish so that it is delivered to the caller.
                setResult(RESULT_OK, intent);
                finish();
                return true;
            }
        });
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // No result is set here, so the caller sees RESULT_CANCELED.
                finish();
                break;
            default:
                break;
        }
    }
}
