/*
 * Parses a JSON array of objects into a list of string-keyed string maps, and returns an empty
 * list instead of null when Gson yields nothing.
 */
package com.syroVex.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * json 字符串转 List<Map<String, String>>
 */
public class GsonToList {

    public static List<Map<String, String>> getlistForJson(String json) {
        List<Map<String, String>> list = new Gson().fromJson(json, new TypeToken<List<Map<String, String>>>() {
        }.getType());
        // Gson gives null for null or empty input, so "" ends up as an empty list here.
        return list == null ? new ArrayList<Map<String, String>>() : list;
    }
}
