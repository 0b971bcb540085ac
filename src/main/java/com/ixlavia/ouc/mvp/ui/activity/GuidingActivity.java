/*
 * Pages through full-screen guide images in a ViewPager; the experience button is shown only on
 * the last page. The adapter builds a new ImageView for each page and removes it when the pager
 * drops it, so no page view is reused. goMain picks the next screen from two stored flags and the
 * app name placeholder, then closes the guide.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 引导页: 第一次使用 app 时显示, 最后一页点击"立即体验"后记录 Guide2,
 * 再像启动页一样跳转到选择企业页或首页.
 */
public class GuidingActivity extends BaseActivity {
    /**
     * The array order is the page order; the button logic treats the last entry as the final page,
     * so adding a page needs no other change.
     */
    private static final int[] PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guiding;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ViewPager viewPager = findViewById(R.id.guideViewPager);
        Button btnExperience = findViewById(R.id.btnExperience);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(GuidingActivity.this);
                page.setScaleType(ImageView.ScaleType.FIT_XY);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // ViewPager fires no onPageSelected for the first page, so the button keeps its layout
        // visibility until a swipe; with three pages only position 2 shows it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                btnExperience.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btnExperience.setOnClickListener(v -> goMain());
    }

    /**
     * 记录已看过引导页, 企业职工学院第一次进入时选择企业, 否则进入首页
     */
    private void goMain() {
        // Written before either branch, so both destinations count the guide as seen.
        SPUtils.getInstance().put("Guide2", true);
        // A missing IS_BIND_COMPANY reads as false, so only the first run of the app with that
        // APP_NAME opens company selection; setting the flag at once sends later runs to
        // MainActivity.
        if (!SPUtils.getInstance().getBoolean("IS_BIND_COMPANY") && ManifestPlaceholdersUtil.getString("APP_NAME").equals("企业职工学院")) {
            SPUtils.getInstance().put("IS_BIND_COMPANY", true);
            ArmsUtils.startActivity(SelectCompanyActivity.class);
        } else {
            ArmsUtils.startActivity(MainActivity.class);
        }
        // Closing the guide means back from the next screen does not return here.
        finish();
    }
}
