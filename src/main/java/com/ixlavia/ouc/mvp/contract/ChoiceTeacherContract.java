/*
 * MVP contract for choosing a teacher. The Model loads teacher video entries, follows a teacher
 * using type, user, phone, name, study class and counselor IDs, or follows a customer by token.
 * The View gets the teacher list, a bind completion and a follow completion.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ChoiceTeacherContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getTeacherIcon(List<TeacherVideoBean> list);

        void bindTeacherDone();

        void followDone();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostSignBean<List<TeacherVideoBean>>> getTeacherList();

        Observable<HostSignBean> followTeacher(int type, String userId, String phone, String name, String studyClassID, String counselorId);
        Observable<HostSignBean> followCustomer(String token);
    }

}
