package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyAddDiscussionReplyBean;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionReplyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * {@link IModel} 为所有 Model 层接口强制再次声明规范,使得 Model 层对外提供的功能
 * 更加安全,更加有条理
 * <p>
 * {@link IView} 为所有 View 层接口强制再次声明规范,使得 View 层对外提供的功能
 * 更加安全,更加有条理
 * <p>
 *
 */
public interface StudyDiscussionReplyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Presenter 把接口返回的 JSON 文本解析后交给界面; 解析失败或接口失败时为 null.
         */
        void discussionReplyDone(StudyDiscussionReplyBean bean);

        void onReleaseSuccess();

        void onReleaseFailure();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * 返回原始 JSON 文本. userId 为空时取全部评论, 否则取与该学生有关的评论.
         */
        Observable<String> getDiscussionReply(String bbsTopicId, String pageNo, String pageSize, String userId);

        /**
         * 发表评论. curriculumContentId 与 bbsTitle 不能为 null (会被 URL 编码).
         */
        Observable<StudyAddDiscussionReplyBean> releaseComment(String topicId, String topicParentId, String commentContent, String curriculumContentId, String bbsTitle, String bbsContent, String fileLoadAddress, String fileId, String fileName, String fileSize, String userId);
    }
}
