/*
 * Fills one live-session card inside a banner page from a LiveBean. initView looks up the child
 * views once, and updateUI then fills them on each bind. The teacher picture goes through the
 * injected ImageLoader, with a default avatar used when the URL is empty or the load fails.
 * Missing text fields become empty strings. The start and finish timestamps are parsed with one
 * shared pattern; the start is shown as a full date and time, the finish as hours and minutes
 * only, joined by a dash.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.bigkoo.convenientbanner.holder.Holder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.LiveBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 直播card
 */
public class StudyIndexLiveAdapter extends Holder<LiveBean> {

    private Context context;
    private ImageLoader mImageLoader;
    private CircleImageView circleImageView;
    private TextView txtLiveTitle;
    private TextView txtProfessionalName;
    private TextView txtProfessionalTeacher;
    private SuperTextView txtTime;


    /**
     * updateUI reads context and mImageLoader, so both must be non-null before the first bind.
     */
    public StudyIndexLiveAdapter(View itemView, Context context, ImageLoader mImageLoader) {
        super(itemView);
        this.context = context;
        this.mImageLoader = mImageLoader;
    }

    @Override
    protected void initView(View itemView) {
        circleImageView = itemView.findViewById(R.id.circleImageView);
        txtLiveTitle = itemView.findViewById(R.id.txtLiveTitle);
        txtProfessionalName = itemView.findViewById(R.id.txtProfessionalName);
        txtProfessionalTeacher = itemView.findViewById(R.id.txtProfessionalTeacher);
        txtTime = itemView.findViewById(R.id.txtTime);
    }

    @Override
    public void updateUI(LiveBean data) {
        // An empty or null URL skips the loader and sets the default avatar directly, so a reused
        // card never keeps the previous teacher's picture.
        if (!TextUtils.isEmpty(data.getTutorshipTeacherPic())) {
            mImageLoader.loadImage(context, ImageConfigImpl
                    .builder()
                    .errorPic(R.mipmap.me_default_avatar)
                    .fallback(R.mipmap.me_default_avatar)
                    .url(data.getTutorshipTeacherPic())
                    .imageView(circleImageView)
                    .build());
        } else {
            circleImageView.setImageResource(R.mipmap.me_default_avatar);
        }

        // Null names are turned into "" so the label shows nothing rather than the text "null".
        txtLiveTitle.setText(TextUtils.isEmpty(data.getOnlinetutorName()) ? "" : data.getOnlinetutorName());
        // The resource string is a format pattern, and the course name, or "", is passed as its
        // single argument.
        txtProfessionalName.setText(String.format(context.getResources().getString(R.string.study_final_professional_name), TextUtils.isEmpty(data.getCourseName()) ? "" : data.getCourseName()));
        txtProfessionalTeacher.setText(String.format(context.getResources().getString(R.string.study_final_professional_teacher), TextUtils.isEmpty(data.getTutorshipTeacherName()) ? "" : data.getTutorshipTeacherName()));

        // Both parts start empty, so a missing or unparseable time leaves its side blank. For
        // example, "2021-03-05 14:00:00" and "2021-03-05 15:30:00" give "2021年03月05日 14:00-15:30",
        // while two missing values give just "-".
        String start = "";
        String end = "";
        if (!TextUtils.isEmpty(data.getOnlinetutorStart())) {
            start = strToMonthDay(data.getOnlinetutorStart());
        }
        if (!TextUtils.isEmpty(data.getOnlinetutorFinish())) {
            end = strToTime(data.getOnlinetutorFinish());
        }

        txtTime.setCenterString(start + "-" + end);

    }

    /**
     * 字符串转成日期格式
     */
    private static Date strToDate(String strDate) {
        // parse with a ParsePosition returns null on failure instead of throwing, and any text
        // after the seconds is ignored. A new formatter is made on each call, so no formatter
        // state is shared.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    /**
     * 日期转化成yyyy 年MM 月dd 日  时间
     */
    private static String strToMonthDay(String strDate) {
        Date date = strToDate(strDate);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // A failed parse yields "" rather than a crash.
        return date == null ? "" : formatter.format(date);
    }

    /**
     * 日期转化成 HH:mm 时间
     */
    private static String strToTime(String strDate) {
        Date date = strToDate(strDate);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        // Only hours and minutes are kept, so the finish date itself is never shown.
        return date == null ? "" : formatter.format(date);
    }
}
