/*
 * Binds each company record to a row showing its title, with its icon loaded from a URL through
 * the injected ImageLoader.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.CompanyBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class OucSelectCompanyAdapter extends BaseQuickAdapter<CompanyBean, BaseViewHolder> {

    /**
     * Loader and context come from the constructor and are used together for every icon load.
     */
    private ImageLoader mImageLoader;
    private Context context;

    public OucSelectCompanyAdapter(Context context, ImageLoader mImageLoader) {
        super(R.layout.item_select_company, null);
        this.mImageLoader = mImageLoader;
        this.context = context;
    }

    /**
     * Each bind builds a fresh image config that targets this row's img_icon, so a recycled row's
     * view is reloaded with the new URL.
     */
    @Override
    protected void convert(BaseViewHolder helper, CompanyBean item) {
        helper.setText(R.id.tv_company, item.getTitle());
        mImageLoader.loadImage(context,
                ImageConfigImpl
                        .builder()
                        .url(item.getIcon())
                        .imageView((ImageView) helper.getView(R.id.img_icon))
                        .build());
    }

}
