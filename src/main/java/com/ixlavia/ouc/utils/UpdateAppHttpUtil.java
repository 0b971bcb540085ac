/*
 * Downloads an app-update file for the update library's HttpManager, using FileDownloader. The
 * `path` argument is ignored; the file goes to Constants.DownLoadPath plus the given file name.
 * Downloader events map onto the library callback. Connecting triggers onBefore, progress reports
 * a rounded fraction, completion hands back the target file, and error or warn both report a
 * failure message.
 */
package com.ixlavia.ouc.utils;

import com.ixlavia.commonsdk.core.Constants;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.math.BigDecimal;

/**
 * 更新的文件的下载类
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // The task starts right away; every result comes back through the listener below, not
        // through a return value.
        FileDownloader.getImpl().create(url).setPath(Constants.DownLoadPath + "/" + fileName).setListener(new FileDownloadListener() {
            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                callback.onBefore();
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // If the total size is unknown (zero or less), progress stays at 0 so nothing is
                // divided by zero. Example: 1536 of 4096 bytes gives 0.375, which rounds half up
                // to 0.38.
                float progress = totalBytes > 0 ? (float) soFarBytes / (float) totalBytes : 0f;
                BigDecimal b = new BigDecimal(progress);
                progress = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                callback.onProgress(progress, totalBytes);
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // Builds the File from the task's own target path, which is the
                // DownLoadPath/fileName path set above.
                File file = new File(task.getTargetFilePath());
                callback.onResponse(file);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                callback.onError("下载失败");
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                // A warn event reaches the caller as the same failure as an error, so the caller
                // cannot tell the two apart.
                callback.onError("下载失败");
            }

            // Retries, pauses and pending states send nothing to the callback, so the caller only
            // sees the next progress, completion or failure.
            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }
        }).start();
    }
}
