package com.torremex.hccraftsman.emp.emputils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class FastJsonUtils {
    /**
     * Thin pass-throughs to fastjson. Parse errors surface as fastjson exceptions.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    /**
     * The untyped overload returns a JSONArray for manual traversal.
     */
    public static JSONArray parseArray(String json) {
        return JSON.parseArray(json);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
