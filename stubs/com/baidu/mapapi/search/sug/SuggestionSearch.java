// Stand-in for the Baidu map search SDK: suggestions with no service. A non-empty keyword gives one
// suggestion (the keyword itself) at the point of system property "hcgj.geocode" when that is set;
// otherwise the list is empty. Answers arrive on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCoder;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        OnGetSuggestionResultListener l = listener;
        SuggestionResult r = new SuggestionResult();
        LatLng pt = GeoCoder.configuredPoint();
        if (!TextUtils.isEmpty(option.keyword) && pt != null) {
            SuggestionResult.SuggestionInfo i = new SuggestionResult.SuggestionInfo();
            i.key = option.keyword;
            i.address = option.keyword;
            i.city = option.city == null ? "" : option.city;
            i.district = "";
            i.pt = pt;
            r.list.add(i);
        } else {
            r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        new Handler(Looper.getMainLooper()).post(() -> { if (l != null) l.onGetSuggestionResult(r); });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
