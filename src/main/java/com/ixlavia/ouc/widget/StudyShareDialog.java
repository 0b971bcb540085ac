/*
 * Builds a share card with today's date, the app name, the user's avatar and name, today's learned
 * minutes and the day streak, which can be shared as an image to WeChat friends or Moments.
 * ButterKnife binds the fields in onCreateView. setUiBeforShow then fills them from the
 * constructor strings and the User singleton. Clicks on close, WeChat and Moments reach
 * onViewClicked, which dismisses or calls share. share renders mLayoutShareView into a bitmap and
 * hands it to ShareSDK, whose listener toasts the outcome and dismisses only on success.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.flyco.dialog.widget.base.BaseDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.HashMap;

public class StudyShareDialog extends BaseDialog<StudyShareDialog> {

    @BindView(R.id.imgClose)
    ImageView mImgClose;
    @BindView(R.id.txtTime)
    TextView mTxtTime;
    @BindView(R.id.txtAppName)
    TextView mTxtAppName;
    @BindView(R.id.imgHead)
    CircleImageView mImgHead;
    @BindView(R.id.txtName)
    TextView mTxtName;
    @BindView(R.id.txtHint)
    TextView mTxtHint;
    @BindView(R.id.imgQrcode)
    ImageView mImgQrcode;
    @BindView(R.id.imgWechat)
    ImageView mImgWechat;
    @BindView(R.id.imgWechatMoments)
    ImageView mImgWechatMoments;
    @BindView(R.id.txtTodayCumulativeLearning)
    TextView mTxtTodayCumulativeLearning;
    @BindView(R.id.txtAdhere)
    TextView mTxtAdhere;
    @BindView(R.id.layoutShareView)
    LinearLayout mLayoutShareView;

    private ImageLoader mImageLoader;
    private Context mContext;
    /**
     * Minutes and days are drawn as bold, double-size numbers; both must be non-null, because
     * their lengths set the span ranges.
     */
    private String mLearnedMin;
    private String mAdhereDay;

    public StudyShareDialog(Context context, String learnedMin, String adhereDay) {
        super(context);
        mContext = context;
        mLearnedMin = learnedMin;
        mAdhereDay = adhereDay;
        initStyle();
    }

    private void initStyle() {
        // A tap outside does not close the card, so closing goes through the close icon or a
        // successful share.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView() {
        // Sets the dialog width to 0.95 of the screen width.
        widthScale(0.95f);

        View inflate = View.inflate(mContext, R.layout.dialog_study_share, null);

        // Must run before setUiBeforShow, which dereferences every bound field.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; on the seventh day of the third month this
        // gives MONTH 2 and shows "3/7".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        mTxtTime.setText(month + "/" + day);
        mTxtAppName.setText(String.format(mContext.getResources().getString(R.string.share_app_name_study), mContext.getResources().getString(R.string.app_name)));
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        String avatar = User.Instance().getAvatar();
        // An empty avatar URL falls back to the bundled default image instead of calling the
        // loader.
        if (!TextUtils.isEmpty(avatar)) {
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(avatar)
                    .imageView(mImgHead)
                    .build());
        } else {
            mImgHead.setImageResource(R.mipmap.me_default_avatar);
        }

        // With no name set, the label becomes "用户_" plus at most the first four uid characters:
        // uid "10293847" gives "用户_1029", and uid "12" gives "用户_12".
        String name = TextUtils.isEmpty(User.Instance().getName()) ? "用户_" + (User.Instance().getUid().length() > 4 ? TextUtils.substring(User.Instance().getUid(), 0, 4) : User.Instance().getUid()) : User.Instance().getName();
        mTxtName.setText(name);

        SpannableString learnedMinString = new SpannableString(mLearnedMin + "分钟");
        // For "35" the text is "35分钟": characters 0–2 become bold and twice the size, and the
        // unit, characters 2–4, is colored #101010.
        learnedMinString.setSpan(new StyleSpan(Typeface.BOLD), 0, mLearnedMin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        learnedMinString.setSpan(new RelativeSizeSpan(2f), 0, mLearnedMin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        learnedMinString.setSpan(new ForegroundColorSpan(Color.parseColor("#101010")), mLearnedMin.length(), learnedMinString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtTodayCumulativeLearning.setText(learnedMinString);

        SpannableString adhereString = new SpannableString(mAdhereDay + "天");
        // Same styling as the minutes: the number is bold and doubled, and the "天" suffix alone
        // takes the dark color.
        adhereString.setSpan(new StyleSpan(Typeface.BOLD), 0, mAdhereDay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        adhereString.setSpan(new RelativeSizeSpan(2f), 0, mAdhereDay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        adhereString.setSpan(new ForegroundColorSpan(Color.parseColor("#101010")), mAdhereDay.length(), adhereString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtAdhere.setText(adhereString);
    }

    @OnClick({R.id.imgClose, R.id.imgWechat, R.id.imgWechatMoments})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            case R.id.imgWechat:
                // 0 selects the WeChat friends platform and 1 selects Moments, matching the branch
                // in share.
                share(0);
                break;
            case R.id.imgWechatMoments:
                share(1);
                break;
            default:
                break;
        }
    }

    /**
     * The progress indicator is hidden as soon as cn.share returns, not when the listener reports
     * a result.
     */
    private void share(int shareWhere) {
        MProgressDialog.showProgress(mContext);

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        // The image is whatever mLayoutShareView currently draws, so the card must already be
        // filled by setUiBeforShow.
        sp.setImageData(createBitmap(mLayoutShareView));
        Platform cn;
        if (shareWhere == 0) {
            cn = ShareSDK.getPlatform(Wechat.NAME);
        } else {
            cn = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        // Only onComplete dismisses the dialog; error and cancel show a toast and leave the card
        // open for another try.
        cn.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                MToast.makeTextShort(mContext, "分享成功");
                dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                MToast.makeTextShort(mContext, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                MToast.makeTextShort(mContext, "分享取消");
            }
        });
        // 执行图片分享
        cn.share(sp);
        MProgressDialog.dismissProgress();
    }

    private Bitmap createBitmap(View view) {
        // buildDrawingCache renders the view into its cache bitmap, which getDrawingCache then
        // returns.
        view.buildDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();//创建可以显示的Bitmap
        return drawingCache;
    }
}
