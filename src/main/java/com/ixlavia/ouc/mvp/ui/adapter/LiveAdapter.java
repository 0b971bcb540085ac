/*
 * Binds live sessions to rows showing a cover image, a title and a time line built from the start
 * and finish strings. setTime parses both with strToDate and shows only the "时间：" prefix when
 * either fails. Otherwise the helper formatters each parse the start or end string again to
 * produce the month-day, the weekday, the am/pm marker and the 12-hour times.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.LiveBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LiveAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {
    private Context mContext;
    private ImageLoader mImageLoader;

    public LiveAdapter(Context context) {
        super(R.layout.item_classroom_live, null);
        mContext = context;
        // The image loader comes from the app component reached through the context.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            mImageLoader.loadImage(mContext, ImageConfigImpl.builder().url(item.getImgUrl()).imageView((ImageView) helper.getView(R.id.imgShow)).build());
        } else {
            // A missing image URL falls back to the bundled default cover.
            helper.setImageResource(R.id.imgShow, R.mipmap.live_default);
        }
        helper.setText(R.id.txtTitle, item.getOnlinetutorName());
        helper.setText(R.id.txtTime, setTime(item.getOnlinetutorStart(), item.getOnlinetutorFinish()));
    }

    private static Date strToDate(String strTime) {
        if (strTime == null) {
            return null;
        }
        // Accepts only the "yyyy-MM-dd HH:mm:ss" form. With a ParsePosition, parse returns null
        // instead of throwing when the text does not match from the start, and it ignores extra
        // characters after a full match.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        ParsePosition pos = new ParsePosition(0);
        return (Date) formatter.parse(strTime, pos);
    }

    //获取给定日期的星期
    private String getWeek(String pTime) {
        Date date = strToDate(pTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The weekday name uses the default locale, while the month-day format is fixed to
        // Chinese.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        return sdf.format(cal.getTime());
    }

    //日期格式化输出
    private static String strToMonthDay(String strTime) {
        Date date = strToDate(strTime);
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.CHINESE);
        return format.format(date);
    }

    //    时间：08月26日（星期一）上午09:00-10:00
    private String setTime(String start, String end) {
        // Both strings are checked here because the helpers below pass the parsed date straight to
        // a formatter or calendar.
        if (strToDate(start) == null || strToDate(end) == null) {
            return "时间：";
        }
        // The parts run in order: month-day, weekday in full-width parentheses, the start's am/pm
        // marker, start hh:mm, a dash, end hh:mm; the end time gets no marker of its own.
        return "时间：" + strToMonthDay(start) + "（" + getWeek(start) + "）" + getMorningAndAfternoon(start) + getHHmm(start) + "-" + getHHmm(end);
    }

    //判断上下午
    private static String getMorningAndAfternoon(String strTime) {
        Date date = strToDate(strTime);
        SimpleDateFormat format = new SimpleDateFormat("a");
        return format.format(date);
    }

    //获取小时分钟
    private static String getHHmm(String strTime) {
        Date date = strToDate(strTime);
        // "hh" is the 12-hour clock, so 13:30 prints as 01:30 and depends on the marker from
        // getMorningAndAfternoon.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm");
        return format.format(date);
    }

}
