/*
 * A pop-up that shows a caller-supplied title and remote image, with a close icon. The title, URL
 * and image loader come in through the constructor; onCreateView finds the views, and
 * setUiBeforShow fills them and wires the clicks. Tapping the image only forwards to the
 * registered OnActiveBoxEventListener, which leaves dismissing or navigating to the caller, while
 * the close icon just dismisses.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class OtherActiveBoxDialog extends BaseDialog<OtherActiveBoxDialog> {

    private Context context;
    private ImageView activeImg;
    private ImageView activeClose;
    private TextView activeTitle;
    private String title;
    private String imgUrl;
    private ImageLoader mImageLoader;

    /**
     * This listener is optional; while it is null, taps on the image do nothing.
     */
    private OnActiveBoxEventListener mOnActiveBoxEventListener;

    public void setOnActiveBoxEventListener(OnActiveBoxEventListener mOnActiveBoxEventListener) {
        this.mOnActiveBoxEventListener = mOnActiveBoxEventListener;
    }

    public OtherActiveBoxDialog(Context context,
                                ImageLoader mImageLoader,
                                String title,
                                String imgUrl) {
        super(context);
        this.context = context;
        this.mImageLoader = mImageLoader;
        this.title = title;
        this.imgUrl = imgUrl;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_other_active_box, null);
        activeTitle = inflate.findViewById(R.id.activeTitle);
        activeImg = inflate.findViewById(R.id.activeImg);
        activeClose = inflate.findViewById(R.id.activeClose);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

//        展示数据
        activeTitle.setText(title);
        // The injected Glide-based loader fetches the picture asynchronously, so the dialog can
        // appear before the image does.
        mImageLoader.loadImage(context, ImageConfigImpl
                .builder()
                .url(imgUrl)
                .imageView(activeImg)
                .build());
        activeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnActiveBoxEventListener != null) {
                    mOnActiveBoxEventListener.onEnterActiveBox();
                }
            }
        });

        activeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The callback for a tap on the image; the dialog stays open when it fires.
     */
    public interface OnActiveBoxEventListener {
        void onEnterActiveBox();
    }

}
