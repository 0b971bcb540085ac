/*
 * Shows a promotional dialog whose one image is loaded from a cover URL, with a cancel control and
 * an enter control. The caller passes an image loader when building it, sets the cover with
 * setCover before showing, and may register a listener. setUiBeforShow then loads the image into
 * the view that ButterKnife bound in onCreateView. Both clicks close the dialog, and only the
 * enter click also notifies the listener.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * 活动的dialog
 */
public class ActiveBoxDialog extends BaseDialog<ActiveBoxDialog> {
    @BindView(R.id.enterStudy)
    ImageView mEnterStudy;


    private Context context;
    private OnActiveBoxEventListener mOnActiveBoxEventListener;

    private String mCover;//封面图

    private ImageLoader mImageLoader;

    public ActiveBoxDialog(Context context, ImageLoader imageLoader) {
        super(context);
        this.context = context;;
        mImageLoader = imageLoader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView() {
        // Binding here fills mEnterStudy and wires both click handlers through
        // ActiveBoxDialog_ViewBinding, so it must run before setUiBeforShow uses mEnterStudy.
        View view = View.inflate(mContext, R.layout.dialog_firstcourse, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setCover(String cover) {
        mCover = cover;
    }

    @Override
    public void setUiBeforShow() {
        // If setCover was never called, mCover is null and that null is what the loader receives
        // as the URL.
        mImageLoader.loadImage(context, ImageConfigImpl.builder().url(mCover).imageView(mEnterStudy).build());
    }

    public void setOnActiveBoxEventListener(OnActiveBoxEventListener l) {
        mOnActiveBoxEventListener = l;
    }

    /**
     * 开始学习
     */
    @OnClick({R.id.cancel, R.id.enterStudy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.enterStudy:
                //enter
                dismiss();
                if (mOnActiveBoxEventListener != null) {
                    mOnActiveBoxEventListener.onEnterActiveBox();
                }
                break;
        }
    }

    public interface OnActiveBoxEventListener {
        void onEnterActiveBox();
    }
}
