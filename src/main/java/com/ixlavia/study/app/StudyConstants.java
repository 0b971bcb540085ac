package com.ixlavia.study.app;

/**
 * 学习模块的全局状态. 进入学习时 (StudyService.initStudy 或 StudyMainActivity 的路由参数) 填写,
 * 各请求在调用时读取; 退出学习 (StudyService.studyLogout) 时结束会话 (SessionId).
 */
public class StudyConstants {

    /**
     * 选项序号, 第 i 个选项显示为 OPTS[i]
     */
    public static final String[] OPTS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * 请求来源 (移动端)
     */
    public static final String REQ_TYPE_APP = "APP";

    public static String classId;
    public static String courseId;
    public static String termCourseId;
    /**
     * 学生 id
     */
    public static String userId;
    public static String userName;
    public static String courseName;
    /**
     * 选课 id
     */
    public static String chooseId;
    /**
     * 集团统一应用编码 (如 APP038)
     */
    public static String typeId;
    /**
     * 应用编码
     */
    public static String appId;
    public static String reqType = REQ_TYPE_APP;
    /**
     * 本次进入学习的会话 id, 每次 initStudy 重新生成
     */
    public static String SessionId;

    /**
     * 清空课程和学生信息 (退出登录或换人学习时)
     */
    public static void clear() {
        classId = null;
        courseId = null;
        termCourseId = null;
        userId = null;
        userName = null;
        courseName = null;
        chooseId = null;
        typeId = null;
        appId = null;
        reqType = REQ_TYPE_APP;
        SessionId = null;
    }
}
