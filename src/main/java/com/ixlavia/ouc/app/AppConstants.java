/*
 * Holds app-wide settings as mutable static fields. Some are literals, some are read from manifest
 * placeholders through ManifestPlaceholdersUtil, and the rest are filled in at startup.
 * Placeholder fields are read only once, when the class is first initialized.
 * AppLifecycleImpl.onCreate gives the placeholder util its application before it first touches
 * these fields.
 */
package com.ixlavia.ouc.app;

import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;

public class AppConstants {

    //学校信息
    public static String APP_ID = "APP038"; //集团统一应用编码
    public static String SCHOOL_CODE = "041"; //学校代码
    public static int APP_VERSION_TYPE = ManifestPlaceholdersUtil.getInt("APP");
    public static String box_platform = ManifestPlaceholdersUtil.getString("BOX_PLATFORM");
    public static String SYSTEM = "android";
    public static String APP_CODE = ManifestPlaceholdersUtil.getString("APP_CODE");
    public static String Label_CODE = ManifestPlaceholdersUtil.getString("Label_CODE");
    public static int SCHOOL_ID = ManifestPlaceholdersUtil.getInt("SCHOOL_ID");//学校id
    /**
     * These three start empty and are overwritten in AppLifecycleImpl.onCreate from shared
     * preferences, which also default to empty.
     */
    public static String Select_Company_Name = "";//选择公司名字
    public static String Select_Company_Url = "";//选择公司地址
    public static String Select_Company_Learn_Center_Code="";//选择公司学习中心编号
    /**
     * Starts at 2; code elsewhere may reassign it, since it is not final.
     */
    public static  int is_reg=2;//是否是注册进来的标识

    //友盟参数
    public static String UMENG_CHANNEL = ManifestPlaceholdersUtil.getString("UMENG_CHANNEL");//渠道
    public static String UMENG_APPKEY = ManifestPlaceholdersUtil.getString("UMENG_APPKEY");//应用key

    //登录参数
    public static String LOGIN_APPID = ManifestPlaceholdersUtil.getString("LOGIN_APPID");
    public static String LOGIN_APPSECRETKEY = ManifestPlaceholdersUtil.getString("LOGIN_APPSECRETKEY");
    /**
     * Inlined as a literal, not read from placeholders, so it is the same for every build that
     * shares this class.
     */
    public static String PUBLICKEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC3ofG3TuzCBaolNYFuTVkOv8yNB+u3KvSwqqMYsqAKK/q518kyVnl5Mq2h4kqE6YKaV1hJgsd0n4McjCg06xXQP1nhw3kjX/cL0W6jKTTERDnNDK6ifIdczsFOsaFMSxuA9T3Laji3WmTz4sDpkBN7Ymqlyzqa7HG12GH4zODWtwIDAQAB";


    //协议
    public static String APP_GSIGN = ManifestPlaceholdersUtil.getString("APP_GSIGN");
    public static String PrivacyAgreement = ManifestPlaceholdersUtil.getString("PrivacyAgreement");
    public static String UseAgreement = ManifestPlaceholdersUtil.getString("UseAgreement");
    public static String DiscAgreement = ManifestPlaceholdersUtil.getString("DiscAgreement");
    public static String Cancel_URL = "http://app.example/portal/portal/#/pages/sub/cancellation/index?";


}
