/*
 * Fetches a URL asynchronously through one shared OkHttp client, streams the body into
 * saveDir/fileName in 2 KB chunks and reports progress to the listener from OkHttp's callback
 * thread. get() creates the single instance on first use. A call ends with onDownloadSuccess, or
 * with onDownloadFailed when the request, the copy or the success callback throws; onDownloading
 * may come many times before that.
 */
package util;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Downloads a file with OkHttp and reports the percentage to its listener, on OkHttp's thread.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient client = new OkHttpClient();

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Response response) {
                File file = new File(saveDir, fileName);
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // contentLength is -1 when the server sends no length, and the check below
                    // then skips progress reports altogether.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    byte[] buf = new byte[2048];
                    long sum = 0;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Percentage of bytes written so far: for a 4096-byte body the first
                            // 2048-byte chunk reports 50 and the second 100. sum * 100 is computed
                            // in long, so large files don't overflow before the division.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ignored) {
                    }
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /** Percentage downloaded, 0 to 100. */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
