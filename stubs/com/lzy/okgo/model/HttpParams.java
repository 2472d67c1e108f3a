// Working replacement for OkGo 3 (com.lzy.okgo): form/query values and upload files of a request.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        List<String> l = urlParamsMap.get(key);
        if (l == null || isReplace.length == 0 || isReplace[0]) urlParamsMap.put(key, l = new ArrayList<>());
        l.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File file) {
        if (key == null || file == null) return;
        List<File> l = fileParamsMap.get(key);
        if (l == null) fileParamsMap.put(key, l = new ArrayList<>());
        l.add(file);
    }

    public void put(HttpParams params) {
        if (params == null) return;
        urlParamsMap.putAll(params.urlParamsMap);
        fileParamsMap.putAll(params.fileParamsMap);
    }
}
