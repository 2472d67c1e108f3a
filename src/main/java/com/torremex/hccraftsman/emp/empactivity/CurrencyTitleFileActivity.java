package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.CurrencyFileAdapter;
import com.torremex.hccraftsman.emp.empmodel.CurrencyFile;
import com.torremex.hccraftsman.emp.empmodel.CurrencyTitleFile;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 带时间/金额等说明的文件列表：fileStr 为 CurrencyTitleFile 的 JSON 数组
 */
public class CurrencyTitleFileActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_ctf_info)
    TextView tvCtfInfo;
    @BindView(R.id.rl_ctf_file)
    RecyclerView rlCtfFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_currency_title_file);
        ButterKnife.bind(this);
        titleTv.setText(getIntent().getStringExtra("titleName"));
        String fileStr = getIntent().getStringExtra("fileStr");
        StringBuilder info = new StringBuilder();
        List<CurrencyFile> files = new ArrayList<>();
        // A null or empty fileStr leaves both the text and the file list empty, so the placeholder
        // text shows.
        if (!TextUtils.isEmpty(fileStr)) {
            for (CurrencyTitleFile f : FastJsonUtils.parseArray(fileStr, CurrencyTitleFile.class)) {
                // Fields are appended in this fixed order, and empty ones are skipped. For
                // example, text "A" and money "5" give "A  5  ".
                String[] parts = {f.text, f.time, f.wctime, f.tjtime, f.money, f.content, f.listHeadName, f.listHeadPhone, f.phone};
                for (String p : parts) {
                    if (!TextUtils.isEmpty(p)) info.append(p).append("  ");
                }
                // This tests the whole buffer, not just this entry. After the first entry that
                // wrote text, every later entry adds a newline, even one with all fields empty.
                if (info.length() > 0) info.append('\n');
                // Only entries with a path become list rows. The name is copied as is and may be
                // null.
                if (!TextUtils.isEmpty(f.path)) {
                    CurrencyFile file = new CurrencyFile();
                    file.name = f.name;
                    file.path = f.path;
                    files.add(file);
                }
            }
        }
        // trim strips the trailing separator spaces and the last newline.
        tvCtfInfo.setText(info.length() > 0 ? info.toString().trim() : "暂无数据");
        CurrencyFileAdapter adapter = new CurrencyFileAdapter(this);
        rlCtfFile.setLayoutManager(new FullyLinearLayoutManager(this));
        rlCtfFile.setAdapter(adapter);
        adapter.setItems(files);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * fileStr must be a JSON array of CurrencyTitleFile objects.
     */
    public static void startActivity(Context context, String titleName, String fileStr, int type) {
        Intent intent = new Intent(context, CurrencyTitleFileActivity.class);
        intent.putExtra("titleName", titleName);
        intent.putExtra("fileStr", fileStr);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
