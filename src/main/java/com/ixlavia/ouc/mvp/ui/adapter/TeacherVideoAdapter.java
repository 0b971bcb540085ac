/*
 * Binds each TeacherVideoOtherBean to the row's video player. A fresh cover image is loaded from
 * the bean's cover URL and set as the thumbnail, the player options are applied, and the video URL
 * is set with a fixed prefix. The row at adapter position 0 starts playing as soon as it is bound,
 * which gives autoplay for the first video.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoOtherBean;
import com.ixlavia.ouc.widget.TeacherVideoPlayerStandard;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class TeacherVideoAdapter extends BaseQuickAdapter<TeacherVideoOtherBean, BaseViewHolder> {
    private ImageLoader mImageLoader;
    private Context context;

    public TeacherVideoAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.item_teacher_video, null);
        this.mImageLoader = imageLoader;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherVideoOtherBean item) {

        TeacherVideoPlayerStandard jcVideoPlayerStandard = helper.getView(R.id.teacherVideoPlayer);

        //封面
        ImageView thumbImageView = new ImageView(mContext);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // No error or fallback picture is set here, unlike the other adapters, so a failed load
        // leaves the cover blank.
        mImageLoader.loadImage(context, ImageConfigImpl
                .builder()
                .url(item.getBack_url())
                .imageView(thumbImageView)
                .build());

        jcVideoPlayerStandard.setThumbImageView(thumbImageView);

        jcVideoPlayerStandard.setShowPauseCover(false);//暂停不显示封面
        // The video loops, rotation is not automatic and full screen is not locked; these are set
        // before setUp on each bind.
        jcVideoPlayerStandard.setLooping(true);
        jcVideoPlayerStandard.setIsTouchWiget(true);
        jcVideoPlayerStandard.setRotateViewAuto(false);
        jcVideoPlayerStandard.setLockLand(false);
        jcVideoPlayerStandard.setShowFullAnimation(false);
        jcVideoPlayerStandard.setNeedLockFull(false);
        jcVideoPlayerStandard.setUp("ijkhttphook:" + item.getVideo_url(), false, "");

        // Every rebind of position 0, such as scrolling back to it, calls startPlayLogic again.
        if (helper.getAdapterPosition() == 0) {//默认播放第一个
            jcVideoPlayerStandard.startPlayLogic();
        }
    }
}
