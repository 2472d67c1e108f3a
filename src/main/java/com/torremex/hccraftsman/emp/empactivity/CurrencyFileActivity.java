/*
 * Shows a titled list of documents decoded from a JSON array string passed in the launching
 * intent; it makes no network requests. onCreate reads the title and the JSON before initView
 * runs, and initView sets up the list, parses the string into the adapter or, when it is empty,
 * shows the empty state. The empty view's tap parses the same string again.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.torremex.hccraftsman.emp.empadapter.CurrencyFileAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.CurrencyFile;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 通用 文档 列表
 */
public class CurrencyFileActivity extends BaseActivity {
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
    @BindView(R.id.rl_cf_file)
    RecyclerView rlCfFile;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private String titleName;
    /**
     * A JSON array of CurrencyFile objects supplied by startActivity; it is not changed after
     * onCreate.
     */
    private String fileStr;
    /**
     * Replaced by each parse rather than added to.
     */
    private List<CurrencyFile> cflist = new ArrayList<>();
    private CurrencyFileAdapter cfAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_currency_file);
        ButterKnife.bind(this);

        // Both extras are read before initView, which depends on them.
        titleName = getIntent().getStringExtra("titleName");
        fileStr = getIntent().getStringExtra("fileStr");

        initView();
    }

    private void initView() {
        titleTv.setText(titleName);

        cfAdapter = new CurrencyFileAdapter(this);
        rlCfFile.setLayoutManager(new FullyLinearLayoutManager(this));
        // The divider is half a dp wide, converted to pixels for this screen.
        rlCfFile.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 0.5f))
                .setDividerColor(0xFFDDDDDD));
        rlCfFile.setAdapter(cfAdapter);
        rlCfFile.setItemAnimator(new DefaultItemAnimator());

        // A null or empty string skips parsing and shows the empty state; anything else goes
        // straight to the adapter.
        if (!TextUtils.isEmpty(fileStr)) {
            cflist = FastJsonUtils.parseArray(fileStr, CurrencyFile.class);
            cfAdapter.setItems(cflist);
        } else {
            loadingLayout.showEmpty();
        }

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap reparses only when fileStr is non-empty, and leaves the loading layout's
                // state as it is.
                if (!TextUtils.isEmpty(fileStr)) {
                    cflist = FastJsonUtils.parseArray(fileStr, CurrencyFile.class);
                    cfAdapter.setItems(cflist);
                }
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                //返回
                finish();
                break;
        }
    }

    /**
     * The caller passes a display title and the JSON array text that the list is decoded from.
     */
    public static void startActivity(Context context, String titleName,String fileStr) {
        Intent intent = new Intent(context, CurrencyFileActivity.class);
        intent.putExtra("titleName", titleName);
        intent.putExtra("fileStr", fileStr);
        context.startActivity(intent);
    }
}
