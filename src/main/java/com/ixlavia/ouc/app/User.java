/*
 * Holds the signed-in user's profile in one process-wide instance and keeps it in step with the
 * disk cache and with the push, analytics and box services. On start, init reads the cached JSON
 * and strings, rebuilds the beans through the setters and then registers the push alias and the
 * box bindings from whichever identity is present. The save methods write values to the disk cache
 * under the same keys that init reads. logout empties memory, both stores and the services. The
 * profile getters merge the two beans, with the newer profile bean usually taking precedence.
 */
package com.ixlavia.ouc.app;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.external.UserExternalInfo;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.FootMenuBean;
import com.ixlavia.ouc.mvp.model.bean.InstructorContentBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.ixlavia.ouc.utils.ImUtils;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.box.BoxManager;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * desc     当前用户信息
 **/
public class User {
    /**
     * Student-side account data; together with userInfoBean it decides the logged-in state in
     * isUnLogin.
     */
    private UserBean userBean;
    /**
     * Account profile bean; its non-empty fields override userBean's in most profile getters.
     */
    private UserInfoBean userInfoBean;
    private String mUserType;//登录的角色
    private String mFindUrl;//发现的地址
    private String mFindName;//发现的名称
    private String mCompany;//使用该app的企业名称
    private CheckGiftBean giftBean;
    private List<InstructorContentBean> teachers;//指导老师列表
    private List<FootMenuBean> footMenuBeans;
    /**
     * Snapshot of the six cached disk values under the keys "1" to "6", filled by getCache and
     * read back by initCache.
     */
    private Map<String, String> cacheMap = new HashMap<>();

    private User() {

    }

    /**
     * Holder idiom: the JVM builds the instance on the first Instance() call, and class
     * initialisation runs it only once even under concurrent calls.
     */
    private static class SingletonHolder {
        public static User instance = new User();
    }

    public static User Instance() {
        return SingletonHolder.instance;
    }

    public List<FootMenuBean> getFootMenuBeans() {
        return footMenuBeans;
    }

    public void setFootMenuBeans(List<FootMenuBean> footMenuBeans) {
        this.footMenuBeans = footMenuBeans;
    }

    public List<InstructorContentBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<InstructorContentBean> teachers) {
        this.teachers = teachers;
    }

    public CheckGiftBean getGiftBean() {
        return giftBean;
    }

    public void setGiftBean(CheckGiftBean bean) {
        this.giftBean = bean;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    /**
     * Besides storing the bean, sets the global school code for two exact school names and passes
     * the student id to the behaviour log. For any other name the earlier code stays unchanged,
     * and a null bean changes neither.
     */
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;

        if (userBean != null) {
            if (!TextUtils.isEmpty(userBean.getSchoolName())) {
                if (userBean.getSchoolName().equals("国家开放大学实验学院")) {
                    AppConstants.SCHOOL_CODE = "081";
                } else if (userBean.getSchoolName().equals("国家开放大学（广州）")) {
                    AppConstants.SCHOOL_CODE = "041";
                }
            }
            StudentBehaviorLogHelper.getInstance().setStudentId(userBean.getStudentId());
        }
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    /**
     * Analytics sign-in and the statistics uid are set before the field is assigned. Passing null
     * clears the field but leaves both analytics values as they were.
     */
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            //用户注册 有帐户系统的app需要调用（如今日头条，知乎等）。
            MobclickAgent.onProfileSignIn(userInfoBean.getUid());
            DataStatisticsHelper.getInstance().setUid(userInfoBean.getUid());
        }
        this.userInfoBean = userInfoBean;
    }

    /**
     * Never returns null: an unset or empty role comes back as "".
     */
    public String getUserType() {
        return TextUtils.isEmpty(mUserType) ? "" : mUserType;
    }

    public void setUserType(String userType) {
        this.mUserType = userType;
    }

    public String getFindUrl() {
        return mFindUrl;
    }

    public void setFindUrl(String findUrl) {
        this.mFindUrl = findUrl;
    }

    public String getFindName() {
        return mFindName;
    }

    public void setFindName(String findName) {
        this.mFindName = findName;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        this.mCompany = company;
    }

    /**
     * 初始化用户信息
     */
    public void init(Context context) {
        String UserBeanJson = CacheDiskUtils.getInstance().getString("UserBean");
        String UserInfoBeanJson = CacheDiskUtils.getInstance().getString("UserInfoBean");
        String userType = CacheDiskUtils.getInstance().getString("userType");
        String findUrl = CacheDiskUtils.getInstance().getString("findUrl");
        String findName = CacheDiskUtils.getInstance().getString("findName");
        String company = CacheDiskUtils.getInstance().getString("companyName");

        // The beans go through the setters, not the fields, so the school code, the behaviour-log
        // student id and the analytics uid are restored as well.
        if (!TextUtils.isEmpty(UserBeanJson)) {
            setUserBean(GsonUtils.fromJson(UserBeanJson, UserBean.class));
        }
        if (!TextUtils.isEmpty(UserInfoBeanJson)) {
            setUserInfoBean(GsonUtils.fromJson(UserInfoBeanJson, UserInfoBean.class));
        }
        if (!TextUtils.isEmpty(userType)) {
            setUserType(userType);
        }
        if (!TextUtils.isEmpty(findUrl)) {
            setFindUrl(findUrl);
        }
        if (!TextUtils.isEmpty(findName)) {
            setFindName(findName);
        }
        if (!TextUtils.isEmpty(company)) {
            setCompany(company);
        }
        UserExternalInfo.init();
        // Chooses the push alias by priority: the student number when a student id exists, else
        // the account uid, else the app sign joined to the device's Android id.
        boolean isStudent = Instance().getUserBean() != null && !TextUtils.isEmpty(Instance().getUserBean().getStudentId());
        if (isStudent) {
            JPushInterface.setAlias(context, 1, Instance().getUserBean().getStudentNo());
        } else if (Instance().getUserInfoBean() != null) {
            JPushInterface.setAlias(context, 1, Instance().getUserInfoBean().getUid());
        } else {
            JPushInterface.setAlias(context, 1, AppConstants.APP_GSIGN + DeviceUtils.getAndroidID());
        }

        ImUtils.ImLogin(context);
        BoxManager.getInstance().init(context, AppConstants.box_platform);
        ActiveBoxManager.getInstance().init(context);
        // isUnLogin returning false guarantees userBean is non-null before its getters are called.
        // The active box is bound only when a student id exists.
        if (!Instance().isUnLogin()) {
            UserBean userBean = Instance().getUserBean();
            BoxManager.getInstance().bind(userBean.getAtid(), userBean.getStudentId(), Instance().getName(), userBean.getMajor());
            if (!TextUtils.isEmpty(userBean.getStudentId()))
                ActiveBoxManager.getInstance().bind(userBean.getStudentId());
        }
    }

    /**
     * 退出登录
     */
    public void logout(Context context) {
        userBean = null;
        userInfoBean = null;
        mUserType = null;
        mFindUrl = null;
        mFindName = null;
        mCompany = null;
        giftBean = null;
        teachers = null;
        // Preferences are pruned to the few keys that survive a logout. The disk cache, with every
        // saved user key, is then emptied completely.
        cleanSharedPreference();
        //用户数据统计
        DataStatisticsHelper.getInstance().setUid(null);
        //清除持久化数据
        CacheDiskUtils.getInstance().clear();
        CourseManager.getInstance().clear();
        UserExternalInfo.clean();
        // 发送退出登录消息
        EventBus.getDefault().post(new LoginEvent(), "app/login");
        //极光标记为空
        JPushInterface.deleteAlias(context, 1);
        MobclickAgent.onProfileSignOff();
        StudentBehaviorLogHelper.getInstance().setStudentId(null);
    }

    /**
     * Reads the keys to keep, clears all preferences and writes them back. A key that was absent
     * returns as "" or false and is written back with that default. Example: with only
     * last_account set, the other three strings are stored as "" and the three flags as false.
     */
    private void cleanSharedPreference() {
        String lastAccount = SPUtils.getInstance().getString("last_account", "");
        String companyName = SPUtils.getInstance().getString("company_name", "");
        String companyUrl = SPUtils.getInstance().getString("company_url", "");
        String lastPhoneAccount = SPUtils.getInstance().getString("last_phone_account", "");
        boolean Guide2 = SPUtils.getInstance().getBoolean("Guide2", false);
        boolean GuideLabel = SPUtils.getInstance().getBoolean("GuideLabel", false);
        boolean Policy = SPUtils.getInstance().getBoolean("Policy", false);
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("last_account", lastAccount);
        SPUtils.getInstance().put("last_phone_account", lastPhoneAccount);
        SPUtils.getInstance().put("company_name", companyName);
        SPUtils.getInstance().put("company_url", companyUrl);
        SPUtils.getInstance().put("Guide2", Guide2);
        SPUtils.getInstance().put("GuideLabel", GuideLabel);
        SPUtils.getInstance().put("Policy", Policy);
    }

    /**
     * Copies the six cached values into cacheMap without changing any field. A key missing from
     * the disk cache is stored as null.
     */
    public void getCache() {
        String UserBeanJson = CacheDiskUtils.getInstance().getString("UserBean");
        String UserInfoBeanJson = CacheDiskUtils.getInstance().getString("UserInfoBean");
        String userType = CacheDiskUtils.getInstance().getString("userType");
        String findUrl = CacheDiskUtils.getInstance().getString("findUrl");
        String findName = CacheDiskUtils.getInstance().getString("findName");
        String company = CacheDiskUtils.getInstance().getString("companyName");

        cacheMap.put("1", UserBeanJson);
        cacheMap.put("2", UserInfoBeanJson);
        cacheMap.put("3", userType);
        cacheMap.put("4", findUrl);
        cacheMap.put("5", findName);
        cacheMap.put("6", company);

    }


    /**
     * Writes the values taken by getCache back to the disk cache. The two beans are only
     * persisted, not loaded into memory, while the four strings also update their fields. If
     * getCache has not run, every value is null: the string savers skip null, and the beans are
     * saved only if parsing yields a non-null object.
     */
    public void initCache() {
        String UserBeanJson = cacheMap.get("1");
        String UserInfoBeanJson = cacheMap.get("2");
        String userType = cacheMap.get("3");
        String findUrl = cacheMap.get("4");
        String findName = cacheMap.get("5");
        String company = cacheMap.get("6");

        UserBean bean = GsonUtils.fromJson(UserBeanJson, UserBean.class);
        UserInfoBean infoBean = GsonUtils.fromJson(UserInfoBeanJson, UserInfoBean.class);
        User.Instance().saveUserBean(bean);
        User.Instance().saveUserInfoBean(infoBean);
        User.Instance().saveUserType(userType);
        User.Instance().saveFindUrl(findUrl);
        User.Instance().saveFindName(findName);
        User.Instance().saveCompanyName(company);
    }

    /**
     * Only writes JSON to the disk cache; the in-memory userBean stays unchanged until setUserBean
     * or init is called.
     */
    public void saveUserBean(UserBean userBean) {
        if (userBean != null) {
            CacheDiskUtils.getInstance().put("UserBean", new Gson().toJson(userBean));
        }
    }

    public void saveUserInfoBean(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            CacheDiskUtils.getInstance().put("UserInfoBean", new Gson().toJson(userInfoBean));
        }
    }

    /**
     * Unlike saveUserBean, this and the next three savers also update the in-memory field. A null
     * value is ignored rather than clearing the entry.
     */
    public void saveUserType(String userType) {
        if (userType != null) {
            CacheDiskUtils.getInstance().put("userType", userType);
            setUserType(userType);
        }
    }

    public void saveFindUrl(String findUrl) {
        if (findUrl != null) {
            CacheDiskUtils.getInstance().put("findUrl", findUrl);
            setFindUrl(findUrl);
        }
    }

    public void saveFindName(String findName) {
        if (findName != null) {
            CacheDiskUtils.getInstance().put("findName", findName);
            setFindName(findName);
        }
    }

    public void saveCompanyName(String company) {
        if (company != null) {
            CacheDiskUtils.getInstance().put("companyName", company);
            setCompany(company);
        }
    }

    /**
     * Uses the profile avatar when it is non-empty, otherwise userBean's header, otherwise "".
     */
    public String getAvatar() {
        String avatar = "";
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getAvatar())) {
            //优先拿最新的
            avatar = userInfoBean.getAvatar();
        } else if (userBean != null && !TextUtils.isEmpty(userBean.getHeader())) {
            //旧接口的
            avatar = userBean.getHeader();
        }
        return avatar;
    }

    /**
     * Starts from userBean's name, which may be null, and replaces it with the profile name only
     * when that is non-empty. The result can therefore be null when userBean has no name and the
     * profile name is empty. getSex, getPhone and getBirthday follow the same pattern.
     */
    public String getName() {
        String name = "";
        if (userBean != null) {
            name = userBean.getName();
        }
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getName())) {
            name = userInfoBean.getName();
        }
        return name;
    }

    public String getSex() {
        String sex = "";
        if (userBean != null) {
            sex = userBean.getSex();
        }
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getSex())) {
            sex = userInfoBean.getSex();
        }
        return sex;
    }

    public String getPhone() {
        String phone = "";
        if (userBean != null) {
            phone = userBean.getPhone();
        }
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getPhone())) {
            phone = userInfoBean.getPhone();
        }
        return phone;
    }

    public String getBirthday() {
        String birthday = "";
        if (userBean != null) {
            birthday = userBean.getBirthday();
        }
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getBirthday())) {
            birthday = userInfoBean.getBirthday();
        }
        return birthday;
    }

    /**
     * 获取当前用户登录状态
     *
     * @return true, 没有登录信息；
     */
    public boolean isUnLogin() {
        // Both beans must be present to count as logged in; having just one of them still reports
        // unlogged.
        return userInfoBean == null || userBean == null;
    }

    /**
     * 获取学号
     *
     * @return 学号
     */
    public String getStudentId() {
        // Returns null whenever either bean is missing, even if userBean alone holds a student id.
        if (isUnLogin())
            return null;
        return userBean == null ? null : userBean.getStudentId();
    }

    /**
     * 获取账户EEnetID
     *
     * @return IxlaViaID
     */
    public String getEEUid() {
        if (isUnLogin())
            return null;
        return userInfoBean == null ? null : userInfoBean.getEeuid();
    }

    /**
     * 获取统一认证码
     *
     * @return 统一认证码
     */
    public String getUid() {
        if (isUnLogin())
            return null;
        return userInfoBean == null ? null : userInfoBean.getUid();
    }

    /**
     * Reverses the usual precedence: userBean's id number is used first, and the profile id card
     * only when that is empty.
     */
    public String getIdCard() {
        String idCard = "";
        if (userBean != null && !TextUtils.isEmpty(userBean.getIdNo())) {
            idCard = userBean.getIdNo();
        } else if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getIdCard()))
            idCard = userInfoBean.getIdCard();
        return idCard;
    }

    /**
     * 返回是否学生
     */
    public boolean isStudent() {
        // Depends only on userBean having a non-empty student id, regardless of whether
        // userInfoBean is set.
        return Instance().getUserBean() != null && !TextUtils.isEmpty(Instance().getUserBean().getStudentId());
    }

    public String getUserCharge() {
        return userBean != null ? userBean.getCharge() : null;
    }

    /**
     * Students get the student id with an "S" prefix, for example "S123" for id "123".
     * Non-students and unlogged users get null.
     */
    public String getIMID() {
        if (isUnLogin())
            return null;
        return isStudent() ? "S" + getStudentId() : null;
    }

    /**
     * Returns the first teacher in list order who is not a group owner, or null if the list is
     * null or empty or every teacher is an owner.
     */
    public InstructorContentBean getInstructor() {
        InstructorContentBean instructor = null;
        if (teachers == null || teachers.size() == 0) {
            return null;
        }
        for (InstructorContentBean bean : teachers) {
            if (!bean.isGroupOwner()) {
                instructor = bean;
                break;
            }
        }
        return instructor;
    }

    /**
     * Mirror of getInstructor that returns the first group owner instead.
     */
    public InstructorContentBean getHeadmaster() {
        InstructorContentBean instructor = null;
        if (teachers == null || teachers.size() == 0) {
            return null;
        }
        for (InstructorContentBean bean : teachers) {
            if (bean.isGroupOwner()) {
                instructor = bean;
                break;
            }
        }
        return instructor;
    }

    public String getAccessUserToken() {
        return userInfoBean != null ? userInfoBean.getAccessUserToken() : null;
    }

    /**
     * True when the merged phone from getPhone is null or empty.
     */
    public boolean isMemberCheck() {
        return TextUtils.isEmpty(getPhone());
    }

    /**
     * True only when the profile's union flag is exactly the string "1".
     */
    public boolean isUnion() {
        return userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getIsUnion()) && userInfoBean.getIsUnion().equals("1");
    }

    /**
     * True only when userBean's charge value is exactly the string "2".
     */
    public boolean isWaitPay(){
        return userBean != null && !TextUtils.isEmpty(userBean.getCharge()) && userBean.getCharge().equals("2");
    }

    /**
     * Scans the footer menu for an item whose name exactly equals "选学". An unset or empty menu
     * gives false.
     */
    public boolean isShowElective() {
        boolean isShow = false;
        if (footMenuBeans ==null || footMenuBeans.size() ==0){
            return isShow;
        }
        for (FootMenuBean bean : footMenuBeans){
            if (bean.getName().equals("选学")){
                isShow = true;
                break;
            }
        }
        return isShow;
    }
    /**
     * Same scan as isShowElective, matching the name "发现" instead.
     */
    public boolean isShowFind(){
        boolean isShow = false;
        if (footMenuBeans ==null || footMenuBeans.size() ==0){
            return isShow;
        }
        for (FootMenuBean bean : footMenuBeans){
            if (bean.getName().equals("发现")){
                isShow = true;
                break;
            }
        }
        return isShow;
    }
}
