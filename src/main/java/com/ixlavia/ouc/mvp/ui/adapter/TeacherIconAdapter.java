/*
 * Shows a row of teacher avatars, each item being an image URL string. Each URL is loaded into the
 * row's image view through the injected ImageLoader, with a default photo on error or a missing
 * URL. The adapter starts with null data, and items are supplied later through the base adapter.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class TeacherIconAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private ImageLoader mImageLoader;
    private Context context;

    public TeacherIconAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.item_teacher_icon, null);
        this.mImageLoader = imageLoader;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The view lookup and load run on every bind, so a reused row always gets the current URL.
        mImageLoader.loadImage(context, ImageConfigImpl
                .builder()
                .errorPic(R.mipmap.bg_photo)
                .fallback(R.mipmap.bg_photo)
                .url(item)
                .imageView((ImageView) helper.getView(R.id.tIcon))
                .build());
    }
}
