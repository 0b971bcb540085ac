// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the members the app calls.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the image of a config over the app's HTTP client and sets it into the view; an empty
 * URL shows the fallback picture, a failed load the error picture.
 */
public final class ImageLoader {
    private final OkHttpClient mClient;

    public ImageLoader(OkHttpClient client) {
        this.mClient = client;
    }

    public <T extends ImageConfig> void loadImage(Context context, T config) {
        ImageView view = config.getImageView();
        if (view == null) {
            return;
        }
        if (config.getUrl() == null || config.getUrl().isEmpty()) {
            setResource(view, config.getFallback() != 0 ? config.getFallback() : config.getErrorPic());
            return;
        }
        Observable.fromCallable(() -> fetch(config.getUrl()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::setImageBitmap, error -> setResource(view, config.getErrorPic()));
    }

    private Bitmap fetch(String url) throws Exception {
        try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
            Bitmap bitmap = response.isSuccessful() && response.body() != null
                    ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
            if (bitmap == null) {
                throw new IllegalStateException("No image at " + url);
            }
            return bitmap;
        }
    }

    private static void setResource(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }
}
