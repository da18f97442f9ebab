// Stand-in for XUpdate 1.x (com.xuexiang.xupdate.XUpdate); no registry serves it.
// newBuild(context)...update() posts (empty body) to the update URL with OkHttp, hands the body to the
// parser on the main thread and, when it returns an entity with hasUpdate, asks in a dialog (no 取消
// when forced); 更新 downloads the APK into the entity's cache dir (or the app's cache dir when that
// can't be made or written). Installing the APK is the host's part.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class XUpdate {

    private static final String TAG = "XUpdate";
    private static final OkHttpClient client = new OkHttpClient();

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private String updateUrl;
        private IUpdateParser updateParser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** Accepted; the download always runs in the background here. */
        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public void update() {
            // This always sends an empty POST through this class's own OkHttp client. XUpdate
            // sends the check through the IUpdateHttpService the host registers.
            Request request = new Request.Builder().url(updateUrl).post(RequestBody.create(null, new byte[0])).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "update check failed", e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            Log.e(TAG, "update check failed: HTTP " + r.code());
                            return;
                        }
                        String json = r.body().string();
                        mainHandler.post(() -> onJson(json));
                    }
                }
            });
        }

        private void onJson(String json) {
            UpdateEntity entity;
            try {
                entity = updateParser.parseJson(json);
            } catch (Exception e) {
                Log.e(TAG, "update parse failed", e);
                return;
            }
            if (entity == null || !entity.isHasUpdate()
                    || (context instanceof Activity && ((Activity) context).isFinishing())) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + entity.getVersionName() + "？")
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("更新", (dialog, which) -> download(entity));
            if (!entity.isForce()) {
                builder.setNegativeButton("取消", null);
            }
            // Only a plain system dialog is shown here. XUpdate's own prompt also offers to ignore
            // the version and shows download progress.
            builder.show();
        }

        private void download(UpdateEntity entity) {
            File dir = entity.getApkCacheDir() == null ? null : new File(entity.getApkCacheDir());
            // the folder itself may be made, not its parents (a device's storage root exists)
            if (dir == null || !(dir.isDirectory() || dir.mkdir()) || !dir.canWrite()) {
                dir = context.getCacheDir();
            }
            String name = Uri.parse(entity.getDownloadUrl()).getLastPathSegment();
            File apk = new File(dir, name == null ? "update.apk" : name);
            Toast.makeText(context, "正在下载新版本…", Toast.LENGTH_SHORT).show();
            client.newCall(new Request.Builder().url(entity.getDownloadUrl()).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "download failed", e);
                    mainHandler.post(() -> Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try (Response r = response; BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                        if (!r.isSuccessful()) {
                            throw new IOException("HTTP " + r.code());
                        }
                        sink.writeAll(r.body().source());
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    // The download ends with this toast only, where XUpdate by default goes on to
                    // install the APK itself.
                    mainHandler.post(() -> Toast.makeText(context, "下载完成：" + apk.getPath(), Toast.LENGTH_SHORT).show());
                }
            });
        }
    }
}
