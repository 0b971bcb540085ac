// Stand-in for update-app (com.vector.update_app), which no registry here serves, in the form the
// app uses: the "update URL" carries the UpdateAppBean as JSON (nothing is fetched), and the
// HttpManager only downloads the package.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;

/**
 * update() reads the bean; when it offers a version (update "Yes") it asks whether to upgrade,
 * showing the version, size and change log. On "升级" the package is downloaded through the
 * HttpManager into the app's cache folder with a progress dialog, and the installer is opened on
 * the downloaded file. A forced (constraint) update cannot be declined or cancelled.
 */
public class UpdateAppManager {
    private final Activity mActivity;
    private final String mUpdateUrl;
    private final HttpManager mHttpManager;

    private UpdateAppManager(Builder builder) {
        mActivity = builder.mActivity;
        mUpdateUrl = builder.mUpdateUrl;
        mHttpManager = builder.mHttpManager;
    }

    public void update() {
        if (mActivity == null || mActivity.isFinishing() || mHttpManager == null || TextUtils.isEmpty(mUpdateUrl)) {
            return;
        }
        UpdateAppBean bean;
        try {
            bean = new Gson().fromJson(mUpdateUrl, UpdateAppBean.class);
        } catch (JsonParseException e) {
            return;
        }
        if (bean == null || !bean.isUpdate()) {
            return;
        }
        showUpdateDialog(bean);
    }

    private void showUpdateDialog(final UpdateAppBean bean) {
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getTargetSize())) {
            message.append("新版本大小：").append(bean.getTargetSize()).append("\n\n");
        }
        if (!TextUtils.isEmpty(bean.getUpdateLog())) {
            message.append(bean.getUpdateLog());
        }
        String version = TextUtils.isEmpty(bean.getNewVersion()) ? "新" : bean.getNewVersion();
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity)
                .setTitle("是否升级到" + version + "版本？")
                .setMessage(message)
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("升级", (d, which) -> download(bean));
        if (!bean.isConstraint()) {
            dialog.setNegativeButton("暂不升级", null);
        }
        dialog.show();
    }

    private void download(final UpdateAppBean bean) {
        String url = bean.getApkFileUrl();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(mActivity, "下载地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
        String fileName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            fileName = "update.apk";
        }

        final ProgressDialog progress = new ProgressDialog(mActivity);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setTitle("正在下载新版本");
        progress.setMax(100);
        progress.setCancelable(!bean.isConstraint());
        progress.setCanceledOnTouchOutside(false);
        progress.show();

        mHttpManager.download(url, dir.getAbsolutePath(), fileName, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                mActivity.runOnUiThread(() -> progress.setProgress(0));
            }

            @Override
            public void onProgress(float fraction, long total) {
                mActivity.runOnUiThread(() -> progress.setProgress(Math.round(fraction * 100)));
            }

            @Override
            public void onResponse(File file) {
                mActivity.runOnUiThread(() -> {
                    dismiss(progress);
                    install(file);
                });
            }

            @Override
            public void onError(String error) {
                mActivity.runOnUiThread(() -> {
                    dismiss(progress);
                    Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    private static void dismiss(ProgressDialog progress) {
        if (progress.isShowing()) {
            try {
                progress.dismiss();
            } catch (RuntimeException ignored) {
                // The activity's window is already gone.
            }
        }
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mActivity.startActivity(intent);
        } catch (RuntimeException e) {
            // No installer, or file URIs are refused (Android 7+ without a FileProvider).
            Toast.makeText(mActivity, "安装包已下载：" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }

    public static class Builder {
        private Activity mActivity;
        private String mUpdateUrl;
        private HttpManager mHttpManager;

        public Builder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        /** In this form, the UpdateAppBean as JSON. */
        public Builder setUpdateUrl(String updateUrl) {
            mUpdateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            mHttpManager = httpManager;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
