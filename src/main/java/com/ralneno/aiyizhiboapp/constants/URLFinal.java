/*
 * Holds the server base address, the API version segment and the relative path of every server
 * endpoint, all as implicitly public static final interface fields. Each path is written as
 * group/action, such as know/store, with no leading slash. SERVER_IP ends in a slash, but
 * API_VERSION has none at either end, so joining them needs a separator after the version: the
 * base, then "api/v1", then "/", then "user/login" gives the base followed by api/v1/user/login.
 */
package com.ralneno.aiyizhiboapp.constants;

public interface URLFinal {
    String SERVER_IP = "http://server.example/";
    String API_VERSION = "api/v1";

    // 应用验证码
    String CAPTCHA_URL = "app/captcha";
    // 获取短信验证码
    String GET_SEND_SMS_URL = "user/sms";
    // 注册
    String REGISTER_URL = "user/register";
    // 登录
    String LOGIN_URL = "user/login";
    // 忘记密码
    String FORGET_URL = "user/forget";

    // 协议
    String PROTOCOL_URL = "app/register";
    // 服务
    String SERVICE_URL = "app/service";
    // 隐私
    String PRIVACY_URL = "app/privacy";
    // 关于我们
    String ABOUT_US_URL = "app/about";
    // 常见问题
    String QUESTION_URL = "faq/lists";
    // 常见问题详情
    String QUESTION_DETAIL_URL = "faq/details";

    // 应用配置
    String CONFIG_URL = "app/config";
    //应用轮播
    String BANNER_URL = "app/banner";
    //应用广告
    String ADVERT_URL = "app/advert";
    //应用平台
    String PLATFORM_URL = "app/platform";
    /**
     * The feedback group uses attribute and store here, and lists further down.
     */
    String FEEDBACK_ATTRIBUTE_URL = "feedback/attribute";
    String FEEDBACK_URL = "feedback/store";
    // 应用通知
    String APP_NOTICE_URL = "app/notice";

    //模型群列表
    String COLONY_LISTS = "colony/lists";
    //应用权限
    String APP_POWER_URL = "app/power";

    //模型群删除
    String COLONY_DESTROY = "colony/destroy";


    String COVER_URL = "app/cover";

    // 个人信息
    String USER_INFO_URL = "user/info";
    // 反馈列表
    String FEEDBACK_LIST_URL = "feedback/lists";
    // 个人统计
    String STATISTICS_URL = "user/statistics";
    // 注销账户
    String LOGOUT_URL = "user/logout";
    // 应用版本
    String UPDATE_URL = "app/version";

    // 文章列表
    String ARTICLE_LISTS_URL = "article/lists";

    // 效果评论
    String REPLAY_COMMENTS_URL = "replay/comments";


    /**
     * The replay group has lists, audios and, above, comments.
     */
    String REPLAY_LISTS_URL = "replay/lists";
    String REPLAY_AUDIOS_URL = "replay/audios";

    String ARTICLE_DETAILS_URL = "article/details";
    // 文章分组
    String ARTICLE_GROUP_URL = "article/group";

    /**
     * These three paths are the same strings as PUBLIC_SCRIPT_LISTS, PUBLIC_SCRIPT_DETAILS and
     * PUBLIC_SCRIPT_GROUP further down, so either name reaches the same endpoint.
     */
    String SCRIPT_LIST_URL = "script/lists";

    String SCRIPT_DETAIL_URL = "script/details";

    String SCRIPT_GROUP_URL = "script/group";

    String KNOW_LISTS_URL = "know/lists";//知识库列表

    String KNOW_SHOW_URL = "know/show";//知识库单条
    String KNOW_STORE_URL = "know/store";//知识库新增
    String KNOW_UPDATE_URL = "know/update";//知识库更新
    String KNOW_DESTROY_URL = "know/destroy";//知识库删除

    String KNOW_CONTENT_STORE_URL = "know_content/store";//详细知识库新增
    String KNOW_CONTENT_LIST_URL = "know_content/lists";//详细知识库列表
    String KNOW_CONTENT_UPDATE_URL = "know_content/update";//详细知识库更新
    String KNOW_CONTENT_DESTROY_URL = "know_content/destroy";//详细知识库删除

    String KNOW_CONTENT_SHOW_URL = "know_content/show";

    // 常见话术
    String TEXT_LIBRARY_LIST_URL = "text_library/lists";
    /**
     * The actions lists, show, store, update and destroy repeat across the know, know_content,
     * text_library and text groups, so each group follows the same five-path pattern.
     */
    String TEXT_LIBRARY_SHOW_URL = "text_library/show";
    String TEXT_LIBRARY_STORE_URL = "text_library/store";
    String TEXT_LIBRARY_UPDATE_URL = "text_library/update";
    String TEXT_LIBRARY_DESTROY_URL = "text_library/destroy";
    // 随机话术列表
    String TEXT_LIBRARY_DETAIL_LIST_URL = "text/lists";
    // 添加随机话术
    String TEXT_LIBRARY_DETAIL_STORE_URL = "text/store";
    // 更新随机话术
    String TEXT_LIBRARY_DETAIL_UPDATE_URL = "text/update";
    // 删除随机话术
    String TEXT_LIBRARY_DETAIL_DESTROY_URL = "text/destroy";


    /**
     * This path belongs to the same text group as the random-script paths just above it.
     */
    String TEXT_LIBRARY_DETAIL_SHOW_URL = "text/show";

    // 附件上传
    String FILE_UPLOAD_URL = "file/upload";

    // 图片库
    String PICTURE_LIST_URL = "picture/lists";
    // 图片库新增
    String PICTURE_STORE_URL = "picture/store";
    // 图片库删除
    String PICTURE_DESTROY_URL = "picture/destroy";

    // 关键词列表
    String BLOCK_LISTS_URL = "block/lists";
    // 全局关键词
    String BLOCK_ALL_URL = "block/all";
    // 关键词新增
    String BLOCK_STORE_URL = "block/store";
    // 关键词删除
    String BLOCK_DESTROY_URL = "block/destroy";


    /**
     * The maintenance group has only lists and destroy.
     */
    String USER_MAINTENANCE_URL = "maintenance/lists";
    String USER_MAINTENANCE_DESTROY_URL = "maintenance/destroy";
    // 邀请
    String USER_PROMOTE_URL = "user/qrcode";
    // 算力使用记录
    String POWER_HISTORY_URL = "power/lists";
    // 算力套餐
    String POWER_PACKAGE_URL = "power/package";
    // 算力充值
    String POWER_RECHARGE_URL = "power/recharge";

    // 直播间新增
    String LIVE_ROOM_URL = "live/store";
    /**
     * The live group pairs this update path with the store path above it.
     */
    String LIVE_ROOM_UPDATE_URL = "live/update";

    String LIVE_REPLY_URL = "live_reply/store";

    // 声音上传
    String BACKUP_UPLOAD_URL = "backup/upload";
    String TTS_GROUP_URL = "tts/group";
    // 模型语音合成
    String TTS_SUBMIT = "tts/store";
    String TTS_MODEL_URL = "tts/model";
    String APP_TRAINED_DATA = "app/traineddata";
    // 语音合成记录
    String TTS_RECORD_LIST = "tts/lists";
    String APP_TTS = "app/tts";
    /**
     * Both access_token paths share one group: history here, power further down.
     */
    String TOKEN_HISTORY = "access_token/history";
    // 声音训练
    String APP_VOICECLONE_URL = "app/voiceclone";
    String APP_VERIFICATION_GRIDS = "verification/grids";
    String TTS_BROADCAST = "tts/broadcast";


    // 备份列表
    String BACKUP_LIST_URL = "backup/lists";
    // 保存训练结果
    String BACKUP_SUBMIT_URL = "backup/store";
    // 首次训练查询
    String BACKUP_CHECK_URL = "backup/check";
    /**
     * This path sits in the colony group rather than backup, even though its name starts with
     * BACKUP_.
     */
    String BACKUP_SYNC_URL = "colony/restore";
    // 备份群列表
    String BACKUP_COLONYS_URL = "colony/backup";
    // 备份删除
    String BACKUP_DESTROY_URL = "backup/destroy";

    /**
     * The activate group holds both an action of the same name and lists.
     */
    String ACTIVATE_URL = "activate/activate";
    String ACTIVATE_LISTS_URL = "activate/lists";

    String TOKEN_POWER = "access_token/power";

    /**
     * The aichat group also includes attribute, submit, store, stream, details, scenes and package
     * further down, and CHAT_AI_CONFIG points at app/ai instead.
     */
    String CHAT_AI_RECORD = "aichat/record";
    String CHAT_AI_CONTENTS = "aichat/chats";
    String CHAT_AI_LISTS = "aichat/lists";
    String PUBLIC_SCRIPT_GROUP = "script/group";
    String PUBLIC_SCRIPT_LISTS = "script/lists";
    String PUBLIC_SCRIPT_DETAILS = "script/details";
    String PUBLIC_SCRIPT_USE = "script/use";
    /**
     * The music group offers group, lists, play and download.
     */
    String PUBLIC_MUSIC_GROUP = "music/group";
    String PUBLIC_MUSIC_LISTS = "music/lists";
    String PUBLIC_MUSIC_PLAY = "music/play";
    String PUBLIC_MUSIC_DOWNLOAD = "music/download";
    //本地声音克隆
    String PRIVATE_LOCAL_TTS_LIST_URL = "local_clone/lists";
    /**
     * The local_clone group follows the lists, store and destroy pattern.
     */
    String PRIVATE_LOCAL_TTS_STORE_URL = "local_clone/store";
    String PRIVATE_LOCAL_TTS_DELETE_URL = "local_clone/destroy";
    String DOWNLOAD_APK_URL = "app/apk";
    /**
     * The pointcard group has recharge and history.
     */
    String POINT_CARD_RECHARGE_URL = "pointcard/recharge";
    String POINT_CARD_HISTORY_URL = "pointcard/history";
    String CHAT_AI_CONFIG = "app/ai";



    String CHAT_AI_ATTRIBUTE = "aichat/attribute";
    String CHAT_AI_SUBMIT = "aichat/submit";
    String CHAT_AI_STORE = "aichat/store";
    String CHAT_AI_STREAM = "aichat/stream";

    /**
     * TTS_PACKAGE_LIST sits in the tts group, next to group, store, model, lists and broadcast
     * above.
     */
    String TTS_PACKAGE_LIST = "tts/package";
    String CHAT_AI_DETAIL = "aichat/details";
    String CHAT_AI_SCENES = "aichat/scenes";
    String CHAT_AI_PACKAGE = "aichat/package";

    /**
     * The voice_clone group has only lists and store.
     */
    String VOICE_CLONE_LIST = "voice_clone/lists";
    String VOICE_CLONE_STORE = "voice_clone/store";

    //private_cloud声音克隆
    String PRIVATE_CLOUD_CREATE_URL = "speakers/create";
    /**
     * The value ends in a slash, so the speaker identifier is appended as a path segment, for
     * example "speakers/" plus the id.
     */
    String PRIVATE_CLOUD_TTS_DELETE_URL = "speakers/";
    String PRIVATE_CLOUD_TRANSCRIBE_URL = "asr/transcribe";
    /**
     * Unlike the other paths, this one has no group segment, so it joins to the version as a
     * single segment.
     */
    String PRIVATE_CLOUD_TTS_SUBMIT_URL = "tts_by_speaker";

    /**
     * Together with COLONY_LISTS and COLONY_DESTROY above, these give the colony group its list,
     * store, update and destroy paths.
     */
    String COLONY_STORE = "colony/store";


    String COLONY_UPDATE = "colony/update";


}
