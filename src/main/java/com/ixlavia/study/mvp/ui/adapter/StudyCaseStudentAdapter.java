/*
 * Fills the case-analysis row layout for student replies. It sets the same four text fields as the
 * essence list, plus an avatar loaded through the ImageLoader that the caller passes in. The
 * constructor stores the context and loader, and convert uses them for every row whose image path
 * is a URL.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyCaseStudentBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * 学生案例分析列表: 头像, 姓名, 时间, 标题与老师评分
 */
public class StudyCaseStudentAdapter extends BaseQuickAdapter<StudyCaseStudentBean, BaseViewHolder> {
    /**
     * Both are supplied by the caller and used only for loading avatars.
     */
    private Context context;
    private ImageLoader mImageLoader;

    public StudyCaseStudentAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.study_item_case_analysis, null);
        this.context = context;
        this.mImageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCaseStudentBean item) {
        helper.setText(R.id.replyName, item.getREALNAME());
        helper.setText(R.id.replyTime, item.getCREATED_DT());
        helper.setText(R.id.replyTitle, item.getREPLY_TITLE());
        helper.setText(R.id.replyScore, TextUtils.isEmpty(item.getSCORE_POINT()) ? "待评分" : item.getSCORE_POINT() + "分");
        // Only a non-empty string that passes the URL check is loaded; anything else, such as a
        // bare file name, gets the placeholder. The placeholder branch also matters because rows
        // are recycled: without it, a row could keep the previous item's avatar.
        if (!TextUtils.isEmpty(item.getIMG_PATH()) && RegexUtils.isURL(item.getIMG_PATH())) {
            mImageLoader.loadImage(context, ImageConfigImpl.builder()
                    .url(item.getIMG_PATH())
                    .imageView((ImageView) helper.getView(R.id.replyIcon))
                    .build());
        } else {
            helper.setImageResource(R.id.replyIcon, R.mipmap.bg_photo);
        }
    }
}
