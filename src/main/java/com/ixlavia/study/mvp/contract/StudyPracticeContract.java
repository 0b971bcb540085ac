package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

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
public interface StudyPracticeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * 练习已取得. 综合题已从 integratedList 拆出 (list).
         */
        void getPracticeDone(StudyPracticeBean entity, ArrayList<StudyIntegratedBean> list);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * @param isGetDo "Y" 时重新获取题目 (再做一次), 否则为 null
         */
        Observable<StudyHostBean<StudyPracticeBean>> getPracticeInfo(String actId, String taskId, String isGetDo);
    }
}
