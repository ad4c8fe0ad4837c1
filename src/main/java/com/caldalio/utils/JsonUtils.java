package com.caldalio.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * JSON to and from beans through Gson.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T getBean(Class<T> clazz, String json) {
        return GSON.fromJson(json, clazz);
    }

    public static String formatToJson(Object bean) {
        return GSON.toJson(bean);
    }

    /**
     * Builds one JSON object from key/value pairs.
     */
    public static class JsonBuilder {
        private final JsonObject json;

        public JsonBuilder() {
            json = new JsonObject();
        }

        /** Starts from the fields of the JSON object json. */
        public JsonBuilder(String json) {
            this.json = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        }

        public JsonBuilder addKV(String key, Object value) {
            json.add(key, GSON.toJsonTree(value));
            return this;
        }

        public JsonObject buildJson() {
            return json;
        }
    }
}
