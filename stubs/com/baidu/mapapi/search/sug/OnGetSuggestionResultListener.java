// Stand-in for the Baidu map search SDK: receives suggestion answers.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
