/*
 * Caches course data in memory for the current process through a single lazily created instance.
 * Course beans are keyed by course id. Check state, load status and term data are keyed by the
 * student id that User returns at call time, so each student keeps separate entries. Every map is
 * created on its first write. clear empties all maps and drops them, after which the getters
 * report nothing until new data is added.
 */
package com.ixlavia.ouc.app;

import android.text.TextUtils;

import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.TermCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermWrapperBean;

import java.util.HashMap;
import java.util.Map;

public class CourseManager {
    private static CourseManager sInstance;

    private Map<String, TermCourseBean> mAllCourse;
    private Map<String, CheckStateBean> mAllCheckState;
    private Map<String, Boolean> mAllStatus;
    private Map<String, TermWrapperBean> mAllCourseTerm;
    /**
     * A plain holder with no validation and no link to the maps; clear does not reset it.
     */
    private int canLearn;

    public int getCanLearn() {
        return canLearn;
    }

    public void setCanLearn(int canLearn) {
        this.canLearn = canLearn;
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * inner check stops two threads from both creating one.
     */
    public static CourseManager getInstance() {
        if (sInstance == null) {
            synchronized (CourseManager.class) {
                if (sInstance == null) {
                    sInstance = new CourseManager();
                }
            }
        }
        return sInstance;
    }

    private CourseManager() {
    }

    /**
     * Returns false for a null or empty id, or before any course has been added.
     */
    public boolean hasCourse(String courseId) {
        if (TextUtils.isEmpty(courseId)) {
            return false;
        }

        return mAllCourse != null && mAllCourse.get(courseId) != null;
    }

    /**
     * Null or empty ids and null beans are ignored. Adding the same id again replaces the earlier
     * bean.
     */
    public void addCourse(String courseId, TermCourseBean course) {
        if (TextUtils.isEmpty(courseId) || course == null) {
            return;
        }

        if (mAllCourse == null) {
            mAllCourse = new HashMap<>();
        }

        mAllCourse.put(courseId, course);
    }

    /**
     * Unlike hasCourse, this does not guard the map, so call it only after addCourse has created
     * it; an unknown id returns null.
     */
    public TermCourseBean getCourse(String courseId) {
        return mAllCourse.get(courseId);
    }

    /**
     * 设置当前学员的付费状态
     */
    public void setCourseState(CheckStateBean courseState) {
        if (courseState == null) {
            return;
        }

        if (mAllCheckState == null) {
            mAllCheckState = new HashMap<>();
        }

        // Stored under whoever is the current student now; after a user switch, getCourseState
        // looks up the new student's entry instead.
        mAllCheckState.put(User.Instance().getStudentId(), courseState);
    }

    public boolean hasCourseState() {
        return getCourseState() != null;
    }

    public CheckStateBean getCourseState() {
        if (mAllCheckState == null) {
            return null;
        }
        return mAllCheckState.get(User.Instance().getStudentId());
    }

    /**
     * Also marks the current student's load status as false. It does nothing at all if no state
     * was ever set.
     */
    public void removeCourseState() {
        if (mAllCheckState != null) {
            mAllCheckState.remove(User.Instance().getStudentId());
            setStatus(false);
        }
    }

    /**
     * Returns false when no status was ever set. Once the map exists, a student with no entry
     * yields null, so unboxing the result needs care.
     */
    public Boolean isStatus() {
        if (mAllStatus == null) {
            return false;
        }
        return mAllStatus.get(User.Instance().getStudentId());
    }

    public void setStatus(boolean isLoadSuss) {
        if (mAllStatus == null) {
            mAllStatus = new HashMap<>();
        }
        mAllStatus.put(User.Instance().getStudentId(), isLoadSuss);
    }

    /**
     * True only when the type is "1" and the content's overdue flag is also "1". For example, type
     * "1" with overdue "0" gives false. A null state, null content or empty field also gives
     * false.
     */
    public boolean isPayOverDue() {
        boolean isPayOverDue = false;
        if(getCourseState() != null
                && !TextUtils.isEmpty(getCourseState().getType())
                && getCourseState().getType().equals("1")
                && getCourseState().getContent()!=null
                && !TextUtils.isEmpty(getCourseState().getContent().getIsOverdue())
                && getCourseState().getContent().getIsOverdue().equals("1")){
            isPayOverDue = true;
        }
        return isPayOverDue;
    }

    //已支付
    public boolean isPay() {
        boolean isPay = false;
        // True only when the charge equals "2"; a null state or an empty charge gives false.
        if(getCourseState() != null && !TextUtils.isEmpty(getCourseState().getCharge()) && getCourseState().getCharge().equals("2")) {
            isPay = true;
        }
        return isPay;
    }

    public void removeCourse(String courseId) {
        if (mAllCourse == null || TextUtils.isEmpty(courseId)) {
            return;
        }
        mAllCourse.remove(courseId);
    }

    public void setCourseTerm(TermWrapperBean termWrapperBean) {
        if (termWrapperBean == null) {
            return;
        }

        if (mAllCourseTerm == null) {
            mAllCourseTerm = new HashMap<>();
        }

        mAllCourseTerm.put(User.Instance().getStudentId(), termWrapperBean);
    }

    public TermWrapperBean getCourseTerm() {
        if (mAllCourseTerm == null) {
            return null;
        }
        return mAllCourseTerm.get(User.Instance().getStudentId());
    }

    public boolean hasTerm() {
        return getCourseTerm() != null;
    }

    /**
     * Maps are emptied and then set to null, so the next add creates fresh ones and getters return
     * null until then.
     */
    public void clear() {
        if (mAllCourse != null) {
            mAllCourse.clear();
        }

        if (mAllCheckState != null) {
            mAllCheckState.clear();
        }

        if (mAllStatus != null) {
            mAllStatus.clear();
        }

        if (mAllCourseTerm != null) {
            mAllCourseTerm.clear();
        }
        mAllCourse = null;
        mAllCheckState = null;
        mAllStatus = null;
        mAllCourseTerm = null;
    }

    /**
     * 获取sign
     */
    public String getSign(String sid, String term, String signId) {
        // Joins the values with no encoding. For example, sid "a", term "b" and signId "c" give
        // "sid=a&semester=b&termId=c"; a null argument appears as the text "null".
        String sign = "sid=" + sid + "&semester=" + term + "&termId=" + signId;

        return sign;
    }


}
