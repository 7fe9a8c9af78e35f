// Replacement for OkHttpUtils' RequestCall: runs a built request and answers on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class RequestCall {

    private final Request request;
    private long connTimeOut;
    private long readTimeOut;
    private long writeTimeOut;

    public RequestCall(Request request) {
        this.request = request;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    /**
     * A null callback fails with a NullPointerException once the result is posted, whereas the
     * library falls back to a callback that does nothing.
     */
    public void execute(final StringCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            // These timeouts apply to this request only.
            client = client.clone();
            if (connTimeOut > 0) {
                client.setConnectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            }
            if (readTimeOut > 0) {
                client.setReadTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            }
            if (writeTimeOut > 0) {
                client.setWriteTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            }
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request req, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(request, e);
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(request, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    onFailure(request, new IOException("request failed, response code: " + response.code()));
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(body);
                    }
                });
            }
        });
    }
}
