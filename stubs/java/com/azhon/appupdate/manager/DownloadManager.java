/**
 * Stand-in for AppUpdate (com.azhon.appupdate, not served by any registry): download() fetches the APK over OkHttp
 * on a background thread into downloadPath/apkName. Installing it is left to the host.
 */
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * A lazily made shared instance is set up by chained setters. download() streams the body into a
 * ".part" file beside the target and renames it when done. Failures are only logged, and no
 * progress is reported. The context and small icon are ignored here, so no notification is shown.
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static DownloadManager manager;

    private String apkName;
    private String apkUrl;
    private String downloadPath;
    private int smallIcon;
    private Call call;

    public static DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        return manager;
    }

    /** Null until getInstance(Context) has been called (and after release()). */
    public static DownloadManager getInstance() {
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public File getApkFile() {
        return new File(downloadPath, apkName);
    }

    public void download() {
        final File target = getApkFile();
        call = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                Log.e(TAG, "download failed: " + apkUrl, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        Log.e(TAG, "download failed, code " + response.code() + ": " + apkUrl);
                        return;
                    }
                    target.getParentFile().mkdirs();
                    File part = new File(target.getPath() + ".part");
                    BufferedSink sink = Okio.buffer(Okio.sink(part));
                    sink.writeAll(response.body().source());
                    sink.close();
                    if (!part.renameTo(target)) {
                        throw new IOException("cannot rename " + part);
                    }
                    Log.i(TAG, "downloaded " + target);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Cancels a running download and drops the shared instance. */
    public void release() {
        if (call != null) {
            call.cancel();
        }
        manager = null;
    }
}
