package com.torremex.hccraftsman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

/**
 * Keyword entry for the worker list: returns the keyword as "keywordStr" with RESULT_OK. The
 * caller's placeholder text in "searchValue" is not taken as a keyword.
 */
public class SearchActivity extends BaseActivity {

    private EditText keywordEt;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        keywordEt = (EditText) findViewById(R.id.keyword_et);
        String value = getIntent().getStringExtra("searchValue");
        // The placeholder is compared literally. If the caller's hint text changes, this string
        // must change too, or the hint is prefilled as a keyword.
        if (value != null && !"搜索职位/公司".equals(value)) {
            keywordEt.setText(value);
            // Places the cursor after the prefilled text.
            keywordEt.setSelection(value.length());
        }
        keywordEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; other IME actions keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.search_btn)).setOnClickListener(v -> search());
    }

    private void search() {
        // Blank input still returns RESULT_OK with an empty string. Leaving by back sets no
        // result, so the caller gets RESULT_CANCELED.
        setResult(RESULT_OK, new Intent().putExtra("keywordStr", keywordEt.getText().toString().trim()));
        finish();
    }
}
