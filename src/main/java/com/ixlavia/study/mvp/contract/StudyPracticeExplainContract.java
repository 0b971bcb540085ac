package com.ixlavia.study.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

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
public interface StudyPracticeExplainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

    }
}
