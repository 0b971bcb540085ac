/*
 * Renders group members as rows with an avatar and a display name. The avatar loads through the
 * given ImageLoader when a URL exists; otherwise a local placeholder is shown.
 */
package com.ixlavia.im.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.ImMemberBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * 聊天记录 - 选择老师: 头像与昵称 (没有昵称时显示账号)
 */
public class IMChatRecordSelectTeahcerAdapter extends BaseQuickAdapter<ImMemberBean, BaseViewHolder> {
    private final ImageLoader mImageLoader;

    public IMChatRecordSelectTeahcerAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.im_item_chat_record_select_teacher, null);
        // Sets the base adapter's mContext field, which convert passes to loadImage.
        mContext = context;
        mImageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImMemberBean item) {
        // An empty or null nickname falls back to the letter id; for example, nickname "" with
        // letterId "t01" shows "t01".
        helper.setText(R.id.im_member_name, TextUtils.isEmpty(item.getNickName()) ? item.getLetterId() : item.getNickName());
        ImageView avatar = helper.getView(R.id.im_member_avatar);
        // A null loader or an empty URL sets the placeholder directly, which also replaces the old
        // avatar of a recycled row. When a loader is used, errorPic and fallback show the same
        // placeholder if loading fails.
        if (mImageLoader != null && !TextUtils.isEmpty(item.getAvatar())) {
            mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                    .url(item.getAvatar())
                    .errorPic(R.mipmap.bg_photo)
                    .fallback(R.mipmap.bg_photo)
                    .imageView(avatar)
                    .build());
        } else {
            avatar.setImageResource(R.mipmap.bg_photo);
        }
    }
}
