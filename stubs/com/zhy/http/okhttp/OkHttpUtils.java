// Replacement for the OkHttpUtils library (com.zhy): request builders over one shared OkHttp 2 client.
package com.zhy.http.okhttp;

import com.squareup.okhttp.OkHttpClient;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {

    private static OkHttpUtils instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void cancelTag(Object tag) {
        okHttpClient.cancel(tag);
    }
}
