/*
 * initData reads the url list and the start index from the intent, clamps the index, and gives the
 * list to ImagePagerAdapter, which builds one zoomable PhotoView per page and loads its url
 * through the app's ImageLoader. mUrls is the one list read by both the adapter and the indicator;
 * it is set before setAdapter and not changed afterwards. The indicator is written once for the
 * start page and again on every page change.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

/**
 * 图片浏览: pages through the image urls passed in EXTRA_IMAGES (e.g. the certificate images),
 * starting at EXTRA_POSITION, with a "当前/总数" indicator. A tap on an image closes the viewer.
 */
public class ImagePagerActivity extends BaseActivity {
    public static final String EXTRA_IMAGES = "extra_images";
    public static final String EXTRA_POSITION = "extra_position";

    private ViewPager mPager;
    private TextView mIndicator;
    /**
     * Starts as an empty list, so a missing or null extra gives zero pages instead of a null list.
     */
    private ArrayList<String> mUrls = new ArrayList<>();
    private ImageLoader mImageLoader;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_image_pager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPager = findViewById(R.id.pager);
        mIndicator = findViewById(R.id.indicator);
        // Taken from the app component because setupActivityComponent injects nothing into this
        // activity.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        int position = 0;
        if (getIntent().getExtras() != null) {
            ArrayList<String> urls = getIntent().getExtras().getStringArrayList(EXTRA_IMAGES);
            if (urls != null) {
                mUrls = urls;
            }
            // A missing position extra falls back to 0.
            position = getIntent().getExtras().getInt(EXTRA_POSITION, 0);
        }
        // Out-of-range starts fall back to the first page: with 3 urls a position of 5 or -1
        // becomes 0, and an empty list always gives 0.
        if (position < 0 || position >= mUrls.size()) {
            position = 0;
        }
        mPager.setAdapter(new ImagePagerAdapter());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndicator(index);
            }
        });
        mPager.setCurrentItem(position);
        // Called directly because setCurrentItem to the page the pager is already on, such as 0,
        // fires no page change.
        showIndicator(position);
    }

    private void showIndicator(int index) {
        // With no images the indicator stays empty.
        mIndicator.setText(mUrls.isEmpty() ? "" : (index + 1) + "/" + mUrls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new PhotoView, which destroyItem removes again when the pager drops
            // it.
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // ViewPager only asks for positions below getCount, so this get stays within the list.
            mImageLoader.loadImage(ImagePagerActivity.this, ImageConfigImpl.builder()
                    .url(mUrls.get(position))
                    .imageView(photoView)
                    .build());
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
