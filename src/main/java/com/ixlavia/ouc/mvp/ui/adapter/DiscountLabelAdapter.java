/*
 * Shows one image per discount label by loading the bean's image URL into a rounded image view
 * through the injected image loader. The caller supplies the context and the loader, and both are
 * kept for every bind.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.DiscountLabelBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.makeramen.roundedimageview.RoundedImageView;

public class DiscountLabelAdapter extends BaseQuickAdapter<DiscountLabelBean, BaseViewHolder> {
    private Context context;
    private ImageLoader mImageLoader;

    public DiscountLabelAdapter(Context context, ImageLoader mImageLoader) {
        super(R.layout.item_discount_label, null);
        this.context = context;
        this.mImageLoader = mImageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountLabelBean item) {
        RoundedImageView imageView = helper.getView(R.id.labelImage);
        // With an empty URL no load is started, so the view keeps whatever image the recycled row
        // last showed.
        if (!TextUtils.isEmpty(item.getImg())) {
            mImageLoader.loadImage(context, ImageConfigImpl.builder().url(item.getImg()).imageView(imageView).build());
        }
    }
}
