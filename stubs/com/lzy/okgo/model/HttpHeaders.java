// Working replacement for OkGo 3 (com.lzy.okgo): request headers, in order.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }

    public void putAll(HttpHeaders headers) {
        if (headers != null) headersMap.putAll(headers.headersMap);
    }
}
