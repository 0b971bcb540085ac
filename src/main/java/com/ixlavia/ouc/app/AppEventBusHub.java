/*
 * Declares string tags for event bus messages as interface constants. Each value equals its own
 * field name, so tags stay distinct as long as the names do.
 */
package com.ixlavia.ouc.app;

/**
 * event标签类
 *
 */

public interface AppEventBusHub {

    String Form = "Form";
    String Find = "Find";
    String Study = "Study";
    String NeedChoice = "NeedChoice";
    String MeRedDot = "MeRedDot";
    String PolicyAgree = "PolicyAgree";
    String LabelRefresh = "LabelRefresh";
    String CourseIndexTabChange = "CourseIndexTabChange";
    String StudyStateChange = "StudyStateChange";
    String WALK_INTO = "WALK_INTO";
    String SELECT_CITY = "SELECT_CITY";
    String ChoiceDone = "ChoiceDone";

    /**
     * Blank lines split these tags into groups but have no effect on them.
     */
    String UpdatePhone = "UpdatePhone";



    String StateNextStep = "StateNextStep";
    String StateSchoolRoll = "StateSchoolRoll";
    String SignAgain = "SignAgain";
    String ShowStudyIndexGuide = "ShowStudyIndexGuide";//课程首页引导

}
