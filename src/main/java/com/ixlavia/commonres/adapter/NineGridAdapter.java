/*
 * Binds each URL in the list to the imgPhoto view of the commonres_item_nine_grid layout through
 * the ImageLoader given at construction, with default_image standing in when there is nothing to
 * show.
 */
package com.ixlavia.commonres.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonres.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

/**
 * 九宫格图片适配器，每格一张图片（图片地址列表）。
 */
public class NineGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private ImageLoader mImageLoader;

    public NineGridAdapter(List<String> data, Context context, ImageLoader imageLoader) {
        // The base adapter inflates this layout for every item and then calls convert.
        super(R.layout.commonres_item_nine_grid, data);
        this.context = context;
        this.mImageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.imgPhoto);
        // An empty URL shows the default image without starting a load, as the single image does.
        if (TextUtils.isEmpty(item)) {
            imageView.setImageResource(R.mipmap.default_image);
            return;
        }
        // errorPic puts the same default image in the cell when a load fails, so every cell ends
        // up showing an image.
        mImageLoader.loadImage(context,
                ImageConfigImpl
                        .builder()
                        .errorPic(R.mipmap.default_image)
                        .fallback(R.mipmap.default_image)
                        .url(item)
                        .imageView(imageView)
                        .build());
    }
}
