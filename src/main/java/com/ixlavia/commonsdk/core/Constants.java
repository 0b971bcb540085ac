package com.ixlavia.commonsdk.core;

import android.os.Environment;

/**
 * 公共常量：应用在外部存储上的目录。
 * 路径末尾不带 "/"，调用方自行拼接 "/" + 文件名；目录由调用方在取得存储权限后用
 * FileUtils.createOrExistsDir 创建。
 */
public class Constants {

    /** 账号接口所在的服务器：Retrofit 的 baseUrl，相对路径（如 /api/v1/user/slogin_new）都接在它后面 */
    public static final String BASE_URL = "http://gkapi.oucnet.com/";

    /** 应用根目录：外部存储根目录下的 ouc */
    public static final String AppRootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ouc";

    /** 图片压缩（Luban）输出目录 */
    public static final String LubanPath = AppRootPath + "/luban";

    /** 下载目录（安装包、保存的图片） */
    public static final String DownLoadPath = AppRootPath + "/download";

    /** 分享时生成的文件的保存目录 */
    public static final String SHARE_FILE_SAVE_DIR = AppRootPath + "/share";

    /** 离线视频保存目录，其下按 课程id/任务id/活动id 分层 */
    public static final String OFF_LINE_VIDEO_SAVE_DIR = AppRootPath + "/offline_video";
}
