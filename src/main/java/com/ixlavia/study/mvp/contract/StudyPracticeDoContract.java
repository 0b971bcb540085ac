package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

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
public interface StudyPracticeDoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * 答案已提交
         */
        void submitDone();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<StudyHostBean<Object>> submitPractice(String actId, String taskId, List<StudyVideoTopicCheckedBean> answers);
    }
}
