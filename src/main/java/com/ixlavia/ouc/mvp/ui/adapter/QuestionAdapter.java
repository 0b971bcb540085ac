/*
 * Binds each Q&A topic to a row of the item_course_index_question layout. The row hides the type
 * and result views, shows the title, a participation icon, a formatted total and the post's month
 * and day.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.WeibaTeacherBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @Describe 答疑
 */
public class QuestionAdapter extends BaseQuickAdapter<WeibaTeacherBean, BaseViewHolder> {
    private Context mContext;

    public QuestionAdapter(Context context) {
        super(R.layout.item_course_index_question, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeibaTeacherBean item) {
        // setGone with false sets these views to GONE.
        helper.setGone(R.id.txtType, false);
        helper.setGone(R.id.txtResult, false);
        helper.setText(R.id.txtName, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        // Only isAdd equal to 1 counts as participating. Any other value shows the
        // not-participating icon.
        helper.setImageResource(R.id.txtProOver,
                item.getIsAdd() == 1 ? R.mipmap.course_index_participating : R.mipmap.course_index_not_participating);
        // The total is inserted into the course_index_question format string.
        helper.setText(R.id.txtScore, String.format(mContext.getResources().getString(R.string.course_index_question), item.getTotal()));
        // post_time is in seconds and is scaled to milliseconds. The 1000L makes the product a
        // long, so a seconds value near 1.7 billion does not overflow int.
        helper.setText(R.id.txtTime, strToMonthDay(item.getPost_time() * 1000L));
    }

    /**
     * Formats milliseconds as a two-digit month and day with Chinese suffixes in the device's
     * default time zone, creating a new formatter on each call.
     */
    private static String strToMonthDay(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.CHINESE);
        return sdf.format(date);
    }

}
