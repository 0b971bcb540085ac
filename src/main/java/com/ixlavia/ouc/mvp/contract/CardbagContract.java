/*
 * MVP contract for the card bag screen. The Model fetches coupons filtered by level, type and
 * csid, card coupons with no arguments, or a user's subsidy list. The View receives the coupon
 * list, the subsidy amount as an int, or an error.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CouponBean;
import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.SubsidyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CardbagContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getCouponDone(List<CouponBean> couponBeanList);
        void getSubsidyListDone(int money);
        void showError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<CouponGsonBean> getCoupon(String oucLevel, String type, String csid);
        Observable<CouponGsonBean> getCardCoupon();
        Observable<HostSignBean<List<SubsidyBean>>> getSubsidyList(String userId);
    }

}
