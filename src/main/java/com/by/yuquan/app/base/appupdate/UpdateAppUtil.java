/*
 * Fetches the latest version info from MySelfService and compares it, one dotted part at a time,
 * with the installed version name. With download false it only reports the result to the handler.
 * With download true it streams the package to update.apk in the cache folder on a background
 * thread, then offers that file to the system installer from the main thread through the
 * FileProvider. Each getInstance call builds a new instance that holds the application context.
 */
package com.by.yuquan.app.base.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Compares the app's version with the server's latest: updateApp(false, handler) tells the
 * handler what 0 (a newer version exists) or 201 (none); updateApp(true, null) downloads the
 * newer package and hands it to the system installer.
 */
public class UpdateAppUtil {
    private Context context;

    private UpdateAppUtil(Context context) {
        // The application context outlives any screen, and the download thread and the installer
        // step keep using it after the caller may be gone.
        this.context = context.getApplicationContext();
    }

    public static UpdateAppUtil getInstance(Context context) {
        return new UpdateAppUtil(context);
    }

    /**
     * handler is touched only when download is false, so passing null in the download case is
     * never dereferenced.
     */
    public void updateApp(final boolean download, final Handler handler) {
        MySelfService.getInstance(context).getAppVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The reply must hold a "data" map with "version" and "url" entries.
                HashMap data = (HashMap) map.get("data");
                boolean newer = isNewer(String.valueOf(data.get("version")), AppUtils.getVerName(context));
                if (!download) {
                    handler.sendEmptyMessage(newer ? 0 : 201);
                } else if (newer) {
                    downloadApk(String.valueOf(data.get("url")));
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        });
    }

    /**
     * Compares the parts as numbers, and a missing part counts as 0. For example, 1.10 against 1.9
     * compares 10 with 9 and returns true, while 2.0 against 2 ends equal and returns false. A
     * part that is not a number throws NumberFormatException.
     */
    static boolean isNewer(String latest, String current) {
        String[] l = latest.split("\\.");
        String[] c = current.split("\\.");
        for (int i = 0; i < Math.max(l.length, c.length); i++) {
            int a = i < l.length ? Integer.parseInt(l[i]) : 0;
            int b = i < c.length ? Integer.parseInt(c[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private void downloadApk(final String url) {
        ToastUtils.showCenter(context, "正在下载新版本");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A fixed file name, so each download overwrites the previous package.
                final File apk = new File(context.getCacheDir(), "update.apk");
                try (Response response = BaseService.client.newCall(new Request.Builder().url(url).build()).execute();
                     InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(apk)) {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    // Copies in 8 KB chunks, so the whole package is never held in memory.
                    byte[] buffer = new byte[8192];
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Starting the installer is posted to the main looper because this code runs on
                // the worker thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The authority must match the FileProvider declared for this package
                        // name, and that provider must expose the cache folder.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        // NEW_TASK is needed to start an activity from an application context. The
                        // read grant lets the installer open the content URI.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(intent);
                    }
                });
            }
        }).start();
    }
}
