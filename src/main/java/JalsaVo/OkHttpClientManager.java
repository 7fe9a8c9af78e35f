/*
 * Builds a multipart form POST from text fields and files, sends it on a background thread through
 * one shared OkHttp client, and moves every outcome onto the main looper through one shared
 * Handler. A ResultCallback subclass captures its type argument when constructed; deliver then
 * hands over the raw body when that type is String, or parses the body with Gson and routes parse
 * failures to jsonError. Network failures go to onError instead.
 */
package JalsaVo;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Multipart upload of files plus form fields over OkHttp 2; the answer comes back on the main
 * thread.
 */
public class OkHttpClientManager {

    /**
     * Both are shared by every upload, so the client and the main-thread handler are created once.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static class Param {
        String key;
        String value;

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** T is String for the raw body, any other type is parsed from JSON. */
    public static abstract class ResultCallback<T> {
        Type type;

        public ResultCallback() {
            // Reads the type argument from the subclass, e.g. new ResultCallback<User>(){} yields
            // User; a subclass that gives no type argument makes this cast throw
            // ClassCastException.
            type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);

        /** Called when the answer is not the JSON that T needs. */
        public void jsonError() {
        }
    }

    /**
     * fileKeys must be at least as long as files, since files[i] is sent under fileKeys[i]; each
     * file is streamed as application/octet-stream under its own file name.
     */
    public static void postAsyn(String url, final ResultCallback<?> callback, File[] files, String[] fileKeys,
                                Param... params) throws IOException {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Param param : params) {
            builder.addFormDataPart(param.key, param.value);
        }
        for (int i = 0; i < files.length; i++) {
            builder.addFormDataPart(fileKeys[i], files[i].getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), files[i]));
        }
        final Request request = new Request.Builder().url(url).post(builder.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Request req, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(req, e);
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read to a string on OkHttp's worker thread, so no network reading
                // happens on the main thread; any HTTP status, error codes included, arrives here
                // as a normal body.
                final String body = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(callback, body);
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(ResultCallback<T> callback, String body) {
        // An identity check is enough because the captured type of ResultCallback<String> is
        // String.class itself.
        if (callback.type == String.class) {
            callback.onResponse((T) body);
            return;
        }
        T result;
        try {
            result = new Gson().fromJson(body, callback.type);
        } catch (JsonParseException e) {
            callback.jsonError();
            return;
        }
        callback.onResponse(result);
    }
}
