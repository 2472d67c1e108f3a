package com.torremex.hccraftsman.emp.empautotextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框联想：用 KMP 在每条数据中查找输入文字(子串匹配，忽略大小写)，匹配项弹出供选择。
 */
public class KMPAutoComplTextView extends AutoCompleteTextView {
    private final List<String> datas = new ArrayList<>();
    private OnPopupItemClickListener listener;

    public interface OnPopupItemClickListener {
        void onPopupItemClick(CharSequence charSequence);
    }

    public KMPAutoComplTextView(Context context) {
        this(context, null);
    }

    public KMPAutoComplTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a threshold of 1, the popup starts filtering from the first typed character.
        setThreshold(1);
        setAdapter(new KmpAdapter(context));
        setOnItemClickListener((parent, view, position, id) -> {
            // Passes the popup item's text, which is one of the matched strings from datas.
            if (listener != null) listener.onPopupItemClick((CharSequence) parent.getItemAtPosition(position));
        });
    }

    /**
     * Copies into the held list. A null list just clears it.
     */
    public void setDatas(List<String> list) {
        datas.clear();
        if (list != null) datas.addAll(list);
    }

    public void setOnPopupItemClickListener(OnPopupItemClickListener listener) {
        this.listener = listener;
    }

    //KMP 子串查找，返回首个匹配位置，无匹配返回-1
    static int kmpIndexOf(String text, String pattern) {
        // An empty pattern matches at index 0, as String.indexOf does.
        if (pattern.isEmpty()) return 0;
        int[] next = new int[pattern.length()];
        // next[i] is the length of the longest proper prefix of pattern[0..i] that is also its
        // suffix; for example, "abab" gives 0,0,1,2.
        for (int i = 1, k = 0; i < pattern.length(); i++) {
            while (k > 0 && pattern.charAt(i) != pattern.charAt(k)) k = next[k - 1];
            if (pattern.charAt(i) == pattern.charAt(k)) k++;
            next[i] = k;
        }
        for (int i = 0, k = 0; i < text.length(); i++) {
            while (k > 0 && text.charAt(i) != pattern.charAt(k)) k = next[k - 1];
            if (text.charAt(i) == pattern.charAt(k)) k++;
            // Returns the match start: "ab" found with its last char at i=3 returns 2.
            if (k == pattern.length()) return i - k + 1;
        }
        return -1;
    }

    private class KmpAdapter extends ArrayAdapter<String> {
        KmpAdapter(Context context) {
            super(context, android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<String> matched = new ArrayList<>();
                    // Both the key and each entry are lower-cased, so case is ignored. The input
                    // is trimmed, and blank input matches nothing.
                    String key = constraint == null ? "" : constraint.toString().trim().toLowerCase();
                    if (!key.isEmpty()) {
                        // Iterates over a copy because filtering runs on a worker thread while
                        // setDatas may change datas.
                        for (String s : new ArrayList<>(datas)) {
                            if (s != null && kmpIndexOf(s.toLowerCase(), key) >= 0) matched.add(s);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = matched;
                    results.count = matched.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the UI thread and replaces all shown suggestions with the new
                    // matches.
                    clear();
                    if (results.values != null) addAll((List<String>) results.values);
                    notifyDataSetChanged();
                }
            };
        }
    }
}
