// Stand-in for EaseIMKit (not served here in a form that runs): the fork's JSON reader, handed on to Gson.
package com.hyphenate.easeui.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class EaseGsonUtils {
    private static final Gson GSON = new Gson();

    /** Null when the text is not JSON of that shape. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
