// Stand-in for update-app (com.vector.update_app), which no registry here serves, in the form the
// app uses: the app supplies only the download of the new package.
package com.vector.update_app;

import java.io.File;

public interface HttpManager {

    /** Downloads url into path/fileName (an implementation may choose its own folder). */
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        /** progress is the fraction done, 0 to 1; total is the size in bytes. */
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
