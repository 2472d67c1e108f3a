// Stand-in for the Baidu map search SDK: place suggestions for a keyword.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult extends SearchResult {
    final List<SuggestionInfo> list = new ArrayList<>();

    public static class SuggestionInfo {
        public String key, city, district, address;
        public LatLng pt;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return list;
    }
}
