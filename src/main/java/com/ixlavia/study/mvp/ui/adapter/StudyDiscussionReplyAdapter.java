/*
 * Binds discussion replies into list rows, each showing the reply's title, HTML content, author,
 * time and avatar, plus a nested list of its own replies when it has any. The nested list and the
 * bubble layout around it are shown or hidden together. Picking entry 2 of the nested list opens
 * the reply detail screen. That screen receives the reply, its row position, and the word count
 * and comment setting given to the constructor.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyCommentBean;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.widget.StudyCommentListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.zzhoujay.richtext.RichText;

public class StudyDiscussionReplyAdapter extends BaseQuickAdapter<StudyCommentBean, BaseViewHolder> {
    private Context context;
    /**
     * Passed on to the detail screen; null when the two-argument constructor is used.
     */
    private String mainWordCount;
    /**
     * Also passed on to the detail screen; false unless set by the four-argument constructor.
     */
    private boolean canComment;
    private ImageLoader mImageLoader;

    public StudyDiscussionReplyAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.study_discussionreply_item, null);
        this.context = context;
        this.mImageLoader = imageLoader;
    }

    public StudyDiscussionReplyAdapter(Context context, ImageLoader imageLoader, String mainWordCount, boolean canComment) {
        super(R.layout.study_discussionreply_item, null);
        this.context = context;
        this.mainWordCount = mainWordCount;
        this.canComment = canComment;
        this.mImageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StudyCommentBean item) {
        helper.setText(R.id.replyTitle, item.getREPLY_TITLE());
        // Renders FORUM_CONTENT as HTML into replyContent, with clicks on the rendered text turned
        // off.
        RichText.fromHtml(item.getFORUM_CONTENT()).clickable(false).clickable(false).clickable(false).into((TextView) helper.getView(R.id.replyContent));
        helper.setText(R.id.replyName, item.getUSER_NAME());
        helper.setText(R.id.replyTime, item.getCREATED_DT());

        // Both branches load into replyIcon with bg_photo as the error and fallback image; an
        // empty path passes a null url, so the fallback image shows.
        if (!TextUtils.isEmpty(item.getIMG_PATH())) {
            mImageLoader.loadImage(context, ImageConfigImpl.builder()
                    .errorPic(R.mipmap.bg_photo)
                    .fallback(R.mipmap.bg_photo)
                    .url(item.getIMG_PATH())
                    .imageView((ImageView) helper.getView(R.id.replyIcon))
                    .build());
        } else {
            mImageLoader.loadImage(context, ImageConfigImpl.builder()
                    .errorPic(R.mipmap.bg_photo)
                    .fallback(R.mipmap.bg_photo)
                    .url(null)
                    .imageView((ImageView) helper.getView(R.id.replyIcon))
                    .build());
        }

        // Tracks whether nested replies exist, so the bubble layout below matches the visibility
        // of commentList.
        boolean haveDate = false;

        // A null reply list and an empty one both hide the nested list.
        if (null != item.getREPLY_LIST() && item.getREPLY_LIST().size() > 0) {
            helper.setVisible(R.id.commentList, true);
            haveDate = true;
            ((StudyCommentListView) helper.getView(R.id.commentList)).setDatas(item.getREPLY_LIST());
            ((StudyCommentListView) helper.getView(R.id.commentList)).setOnItemClickListener(new StudyCommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // 2: the "show more" entry of the reply list
                    if (position == 2) {
                        // The whole reply goes to the detail screen as the DetailData parcelable,
                        // which requires StudyCommentBean to stay Parcelable.
                        Intent intent = new Intent(context, StudyDiscussionReplyDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("DetailData", item);
                        // The layout position is read when the entry is clicked, so it gives the
                        // row's place at that moment rather than at bind time.
                        bundle.putInt("position", helper.getLayoutPosition());
                        bundle.putString("mainWordCount", mainWordCount);
                        bundle.putString("ismyreply", "ismyreply");
                        bundle.putBoolean("canComment",canComment);
                        intent.putExtras(bundle);
                        // NEW_TASK allows the intent to start from a context that is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ArmsUtils.startActivity(intent);
                    }
                }
            });
        } else {
            helper.setVisible(R.id.commentList, false);
        }
       if(haveDate){
           helper.setVisible(R.id.bubbleLayout, true);
       }else {
           helper.setVisible(R.id.bubbleLayout, false);
       }

    }
}
