/*
 * Wraps each backend endpoint in a static method that builds a form POST and hands the given
 * callback to OkHttpUtils, which runs the request asynchronously. Every backend call goes through
 * post(), which joins the server base, the API version and the path and adds the stored login
 * token as a bearer header, so the token must be saved before calls that need a signed-in user.
 * Numbers are sent as decimal text, and lists are sent as Gson JSON. Synthesis with local voices,
 * transcription and speaker creation or deletion go instead to the private cloud address kept in
 * preferences, through HttpUtils and the stored private key.
 */
package com.ralneno.aiyizhiboapp.http;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.SPKeys;
import com.ralneno.aiyizhiboapp.constants.URLFinal;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

/**
 * 后台接口：每个请求都 POST 到 SERVER_IP + API_VERSION + "/" + 路径，带上登录的 TOKEN
 * (header Authorization: Bearer TOKEN)。
 */
public class RequestUtils {
    /**
     * Tag under which post() logs each request URL.
     */
    private static final String TAG = RequestUtils.class.getSimpleName();
    // 本地声音（私有云）的发音人以此开头
    private static final String LOCAL_VOICE = "local-audio-tts";

    /**
     * Builds the form request that every backend method here starts from. The token is read from
     * SPUtils on each call, so a token saved after login applies to the next request. Example:
     * path "a/b" gives SERVER_IP + API_VERSION + "/a/b", with a header value of "Bearer " followed
     * by the stored token.
     */
    private static PostFormBuilder post(String path) {
        String url = URLFinal.SERVER_IP + URLFinal.API_VERSION + "/" + path;
        LogUtil.getInstance().e(TAG, url);
        return OkHttpUtils.post()
                .url(url)
                .addHeader("Authorization", "Bearer " + SPUtils.getInstance().getString(SPKeys.TOKEN_KEY));
    }

    // 账号

    public static <T> void getAppCaptcha(Callback<T> callback) {
        // No form fields; only the bearer header goes with the request.
        post(URLFinal.CAPTCHA_URL).build().execute(callback);
    }

    /**
     * @param type 1 注册 2 忘记密码
     */
    public static <T> void getCode(String phone, int type, Callback<T> callback) {
        // type is sent as its decimal text, so 1 goes as "1", and the phone number is passed
        // unchanged.
        post(URLFinal.GET_SEND_SMS_URL)
                .addParams("cell_phone", phone)
                .addParams("type", String.valueOf(type))
                .build().execute(callback);
    }

    public static <T> void register(int type, String phone, String key, String code, String inviteCode, String password, Callback<T> callback) {
        // Only type is converted from int, and the five strings go into the form unchanged.
        post(URLFinal.REGISTER_URL)
                .addParams("type", String.valueOf(type))
                .addParams("cell_phone", phone)
                .addParams("key", key)
                .addParams("code", code)
                .addParams("invite_code", inviteCode)
                .addParams("password", password)
                .build().execute(callback);
    }

    public static <T> void login(String phone, String password, String deviceCode, String deviceName, Callback<T> callback) {
        // The device code and name are sent as maintenance_code and maintenance_name, the same
        // field names that backupStore uses.
        post(URLFinal.LOGIN_URL)
                .addParams("cell_phone", phone)
                .addParams("password", password)
                .addParams("maintenance_code", deviceCode)
                .addParams("maintenance_name", deviceName)
                .build().execute(callback);
    }

    public static <T> void forget(String key, String code, String password, Callback<T> callback) {
        // Takes key, code and the new password but no phone number, unlike register.
        post(URLFinal.FORGET_URL)
                .addParams("key", key)
                .addParams("code", code)
                .addParams("password", password)
                .build().execute(callback);
    }

    public static <T> void userInfo(Callback<T> callback) {
        // This call and the next two send no form fields, only the bearer header from post().
        post(URLFinal.USER_INFO_URL).build().execute(callback);
    }

    public static <T> void statistics(Callback<T> callback) {
        post(URLFinal.STATISTICS_URL).build().execute(callback);
    }

    public static <T> void userPromote(Callback<T> callback) {
        post(URLFinal.USER_PROMOTE_URL).build().execute(callback);
    }

    public static <T> void activate(String code, Callback<T> callback) {
        // The activation code is sent unchanged as the single field code.
        post(URLFinal.ACTIVATE_URL)
                .addParams("code", code)
                .build().execute(callback);
    }

    public static <T> void devices(Callback<T> callback) {
        post(URLFinal.USER_MAINTENANCE_URL).build().execute(callback);
    }

    public static <T> void deleteDevices(int id, Callback<T> callback) {
        // The int id is sent as decimal text, so 12 becomes "12".
        post(URLFinal.USER_MAINTENANCE_DESTROY_URL)
                .addParams("id", String.valueOf(id))
                .build().execute(callback);
    }

    // 子账号

    public static <T> void colonyLists(int perPage, int page, Callback<T> callback) {
        // per_page and page form the paging pair that every list call in this class sends the same
        // way, both as decimal text.
        post(URLFinal.COLONY_LISTS)
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    public static <T> void colonyBind(String phone, String password, int power, String note, Callback<T> callback) {
        // power is converted from int, and phone, password and note go unchanged.
        post(URLFinal.COLONY_STORE)
                .addParams("cell_phone", phone)
                .addParams("password", password)
                .addParams("power", String.valueOf(power))
                .addParams("note", note)
                .build().execute(callback);
    }

    public static <T> void colonyUpdate(String id, int power, String note, Callback<T> callback) {
        // The sub-account id is taken as a String here and sent as it is, unlike deleteDevices,
        // which converts an int.
        post(URLFinal.COLONY_UPDATE)
                .addParams("id", id)
                .addParams("power", String.valueOf(power))
                .addParams("note", note)
                .build().execute(callback);
    }

    public static <T> void colonyUnbind(String id, Callback<T> callback) {
        // Sends only the id, in the same String form that colonyUpdate takes.
        post(URLFinal.COLONY_DESTROY)
                .addParams("id", id)
                .build().execute(callback);
    }

    // 应用

    public static <T> void advert(int type, int position, Callback<T> callback) {
        // Both type and position are ints sent as decimal text.
        post(URLFinal.ADVERT_URL)
                .addParams("type", String.valueOf(type))
                .addParams("position", String.valueOf(position))
                .build().execute(callback);
    }

    public static <T> void appNotice(Callback<T> callback) {
        // appNotice, appPower and appVoiceClone each send no fields.
        post(URLFinal.APP_NOTICE_URL).build().execute(callback);
    }

    public static <T> void appPower(Callback<T> callback) {
        post(URLFinal.APP_POWER_URL).build().execute(callback);
    }

    public static <T> void appVoiceClone(Callback<T> callback) {
        post(URLFinal.APP_VOICECLONE_URL).build().execute(callback);
    }

    /**
     * @param type "root" 越狱版
     */
    public static <T> void downloadApk(String type, Callback<T> callback) {
        // type is passed unchanged; the javadoc above names one value, and any other value reaches
        // the server as given.
        post(URLFinal.DOWNLOAD_APK_URL)
                .addParams("type", type)
                .build().execute(callback);
    }

    // 文章

    public static <T> void articleGroup(Callback<T> callback) {
        post(URLFinal.ARTICLE_GROUP_URL).build().execute(callback);
    }

    public static <T> void articleLists(int groupId, int perPage, int page, String title, String isRec, String isVideo, String order, Callback<T> callback) {
        // groupId, perPage and page are converted from int. title, is_rec, is_video and order go
        // as the caller's strings, so their format is up to the caller.
        post(URLFinal.ARTICLE_LISTS_URL)
                .addParams("group_id", String.valueOf(groupId))
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .addParams("title", title)
                .addParams("is_rec", isRec)
                .addParams("is_video", isVideo)
                .addParams("order", order)
                .build().execute(callback);
    }

    public static <T> void articleDetail(int id, Callback<T> callback) {
        // A single id field, sent as decimal text.
        post(URLFinal.ARTICLE_DETAILS_URL)
                .addParams("id", String.valueOf(id))
                .build().execute(callback);
    }

    // 屏蔽账号

    public static <T> void blockList(int perPage, int page, Callback<T> callback) {
        post(URLFinal.BLOCK_LISTS_URL)
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    public static <T> void blockStore(String platform, String nickname, String platformUserId, Callback<T> callback) {
        // Adds a blocked account from three strings sent unchanged, and blockDestroy later removes
        // the entry by its id as a String.
        post(URLFinal.BLOCK_STORE_URL)
                .addParams("platform", platform)
                .addParams("nickname", nickname)
                .addParams("platform_user_id", platformUserId)
                .build().execute(callback);
    }

    public static <T> void blockDestroy(String id, Callback<T> callback) {
        post(URLFinal.BLOCK_DESTROY_URL)
                .addParams("id", id)
                .build().execute(callback);
    }

    // 知识库

    public static <T> void knowList(int perPage, int page, Callback<T> callback) {
        post(URLFinal.KNOW_LISTS_URL)
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    public static <T> void knowStore(String name, String action, Callback<T> callback) {
        // name and action go unchanged; knowUpdate sends the same two fields plus the entry id.
        post(URLFinal.KNOW_STORE_URL)
                .addParams("name", name)
                .addParams("action", action)
                .build().execute(callback);
    }

    public static <T> void knowUpdate(int id, String name, String action, Callback<T> callback) {
        post(URLFinal.KNOW_UPDATE_URL)
                .addParams("id", String.valueOf(id))
                .addParams("name", name)
                .addParams("action", action)
                .build().execute(callback);
    }

    public static <T> void knowDelete(String id, Callback<T> callback) {
        // Knowledge bases are deleted by a String id here, while knowUpdate takes an int.
        post(URLFinal.KNOW_DESTROY_URL)
                .addParams("id", id)
                .build().execute(callback);
    }

    // 详细知识库（KnowledgeDetailActivity）

    public static <T> void knowContentList(int knowId, int perPage, int page, Callback<T> callback) {
        // know_id names the knowledge base and is sent with the usual paging pair.
        post(URLFinal.KNOW_CONTENT_LIST_URL)
                .addParams("know_id", String.valueOf(knowId))
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    public static <T> void knowContentStore(int knowId, String name, String content, Callback<T> callback) {
        // Sends name and content under know_id; knowContentUpdate sends the same two fields with
        // the entry id in place of know_id.
        post(URLFinal.KNOW_CONTENT_STORE_URL)
                .addParams("know_id", String.valueOf(knowId))
                .addParams("name", name)
                .addParams("content", content)
                .build().execute(callback);
    }

    public static <T> void knowContentUpdate(int id, String name, String content, Callback<T> callback) {
        post(URLFinal.KNOW_CONTENT_UPDATE_URL)
                .addParams("id", String.valueOf(id))
                .addParams("name", name)
                .addParams("content", content)
                .build().execute(callback);
    }

    public static <T> void knowContentDelete(String id, Callback<T> callback) {
        // Takes the entry id as a String, like knowDelete.
        post(URLFinal.KNOW_CONTENT_DESTROY_URL)
                .addParams("id", id)
                .build().execute(callback);
    }

    // 直播复盘

    public static <T> void liveReplayList(int perPage, int page, Callback<T> callback) {
        post(URLFinal.REPLAY_LISTS_URL)
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    public static <T> void liveReplayComments(int liveId, int perPage, int page, Callback<T> callback) {
        // live_id is sent before the paging pair, and liveReplayVideoList sends the same fields to
        // REPLAY_AUDIOS_URL.
        post(URLFinal.REPLAY_COMMENTS_URL)
                .addParams("live_id", String.valueOf(liveId))
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    public static <T> void liveReplayVideoList(int liveId, int perPage, int page, Callback<T> callback) {
        post(URLFinal.REPLAY_AUDIOS_URL)
                .addParams("live_id", String.valueOf(liveId))
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    // 公共话术

    public static <T> void publicScriptDetail(int id, Callback<T> callback) {
        post(URLFinal.PUBLIC_SCRIPT_DETAILS)
                .addParams("id", String.valueOf(id))
                .build().execute(callback);
    }

    public static <T> void publicScriptUse(int id, int position, Callback<T> callback) {
        // Sends the script id with a position, both converted from int.
        post(URLFinal.PUBLIC_SCRIPT_USE)
                .addParams("id", String.valueOf(id))
                .addParams("position", String.valueOf(position))
                .build().execute(callback);
    }

    // 公共话术库、公共音乐库（PublicScriptLibraryActivity、PublicMusicLibraryActivity）

    public static <T> void publicScriptGroup(Callback<T> callback) {
        post(URLFinal.PUBLIC_SCRIPT_GROUP).build().execute(callback);
    }

    public static <T> void publicScriptLists(int groupId, int perPage, int page, Callback<T> callback) {
        // group_id is sent with the usual paging pair, all three as decimal text.
        post(URLFinal.PUBLIC_SCRIPT_LISTS)
                .addParams("group_id", String.valueOf(groupId))
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    public static <T> void publicMusicGroup(Callback<T> callback) {
        post(URLFinal.PUBLIC_MUSIC_GROUP).build().execute(callback);
    }

    public static <T> void publicMusicLists(int groupId, String keyword, int perPage, int page, Callback<T> callback) {
        // keyword goes unchanged between group_id and the paging pair.
        post(URLFinal.PUBLIC_MUSIC_LISTS)
                .addParams("group_id", String.valueOf(groupId))
                .addParams("keyword", keyword)
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    /**
     * data is the address the track plays from.
     */
    public static <T> void publicMusicPlay(int id, Callback<T> callback) {
        // Sends the same single id field as publicMusicDownload; only the endpoint differs.
        post(URLFinal.PUBLIC_MUSIC_PLAY)
                .addParams("id", String.valueOf(id))
                .build().execute(callback);
    }

    /**
     * data is the address the track downloads from.
     */
    public static <T> void publicMusicDownload(int id, Callback<T> callback) {
        post(URLFinal.PUBLIC_MUSIC_DOWNLOAD)
                .addParams("id", String.valueOf(id))
                .build().execute(callback);
    }

    // AI 创作

    public static <T> void aiChatStore(int types, String title, String content, String goods, String knows, int polish, List<?> scenes, Callback<T> callback) {
        // Gson turns scenes into a JSON array string before it is sent, so an empty list becomes
        // "[]". types and polish are converted from int, and the four text fields go unchanged.
        post(URLFinal.CHAT_AI_STORE)
                .addParams("types", String.valueOf(types))
                .addParams("title", title)
                .addParams("content", content)
                .addParams("goods", goods)
                .addParams("knows", knows)
                .addParams("polish", String.valueOf(polish))
                .addParams("scenes", new Gson().toJson(scenes))
                .build().execute(callback);
    }

    /**
     * AI助手之前的问答（ChatMsgEntity）
     */
    public static <T> void aiChatContents(Callback<T> callback) {
        post(URLFinal.CHAT_AI_CONTENTS).build().execute(callback);
    }

    // 语音合成

    public static <T> void ttsGroup(Callback<T> callback) {
        post(URLFinal.TTS_GROUP_URL).build().execute(callback);
    }

    public static <T> void ttsModel(int groupId, int type, Callback<T> callback) {
        // group_id and type are both converted from int.
        post(URLFinal.TTS_MODEL_URL)
                .addParams("group_id", String.valueOf(groupId))
                .addParams("type", String.valueOf(type))
                .build().execute(callback);
    }

    public static <T> void ttsRecordLists(int perPage, int page, Callback<T> callback) {
        // Synthesis records are paged with the usual per_page and page pair.
        post(URLFinal.TTS_RECORD_LIST)
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    /**
     * 合成套餐（TtsPackageFragment）
     */
    public static <T> void ttsPackage(Callback<T> callback) {
        post(URLFinal.TTS_PACKAGE_LIST).build().execute(callback);
    }

    public static void ttsSubmit(String types, String content, String voice, String name, JsonCallback<BaseEntity<String>> callback) {
        // Passes null for all three rates, so ttsSubmitAndConfig sends none of volume_rate,
        // speech_rate or pitch_rate.
        ttsSubmitAndConfig(types, content, voice, name, null, null, null, callback);
    }

    /**
     * 本地声音（LOCAL_VOICE 开头）由私有云合成，data 是保存下来的文件路径；其它声音由后台合成。
     * 为 null 的语音参数不发送。
     */
    public static void ttsSubmitAndConfig(String types, String content, String voice, String name,
                                          Float volumeRate, Float speechRate, Float pitchRate,
                                          JsonCallback<BaseEntity<String>> callback) {
        // voice must not be null, since startsWith is called on it. A local voice goes to the
        // private cloud with only voice and content, so types, name and the three rates are not
        // used on that path.
        if (voice.startsWith(LOCAL_VOICE)) {
            HttpUtils.requestPrivateCloudTTSSubmit(privateAddress() + URLFinal.PRIVATE_CLOUD_TTS_SUBMIT_URL,
                    SPUtils.getInstance().getString(SPKeys.PRIVATE_KEY), voice, content, callback);
            // Returning here keeps a local voice from also being submitted to the backend.
            return;
        }
        PostFormBuilder builder = post(URLFinal.TTS_SUBMIT)
                .addParams("types", types)
                .addParams("content", content)
                .addParams("voice", voice)
                .addParams("name", name);
        // Each rate that is set goes as Float text, so 1.5f is sent as "1.5"; a null rate leaves
        // its field out of the form.
        if (volumeRate != null) builder.addParams("volume_rate", String.valueOf(volumeRate));
        if (speechRate != null) builder.addParams("speech_rate", String.valueOf(speechRate));
        if (pitchRate != null) builder.addParams("pitch_rate", String.valueOf(pitchRate));
        // The form is sent only after the optional rates are added, since build() turns the
        // builder into the request.
        builder.build().execute(callback);
    }

    /**
     * 私有云语音识别，得到音频的分句
     */
    public static void privateCloudTranscribe(String audioPath, StringCallback callback) {
        // Built without post(): the URL comes from privateAddress(), and HttpUtils makes the
        // request with the private key read from preferences.
        HttpUtils.requestPrivateCloudTranscribe(privateAddress() + URLFinal.PRIVATE_CLOUD_TRANSCRIBE_URL,
                SPUtils.getInstance().getString(SPKeys.PRIVATE_KEY), audioPath, callback);
    }

    // 本地模型（RecordPrivateModelFragment）：私有云发音人在后台的登记

    public static <T> void localCloneList(Callback<T> callback) {
        post(URLFinal.PRIVATE_LOCAL_TTS_LIST_URL).build().execute(callback);
    }

    public static <T> void localCloneStore(String name, String voice, String language, Callback<T> callback) {
        // Records a speaker on the backend only; privateCloudCreate creates the speaker on the
        // private cloud as a separate call.
        post(URLFinal.PRIVATE_LOCAL_TTS_STORE_URL)
                .addParams("name", name)
                .addParams("voice", voice)
                .addParams("language", language)
                .build().execute(callback);
    }

    public static <T> void localCloneDelete(int id, Callback<T> callback) {
        // Removes only the backend record, while privateCloudDelete removes the speaker on the
        // private cloud.
        post(URLFinal.PRIVATE_LOCAL_TTS_DELETE_URL)
                .addParams("id", String.valueOf(id))
                .build().execute(callback);
    }

    /**
     * 在私有云上用一段录音和它的文字建一个发音人
     */
    public static void privateCloudCreate(String speakerId, String promptText, String promptPath, StringCallback callback) {
        // speakerId, promptText and promptPath go to HttpUtils with the private key, and the URL
        // is built from privateAddress().
        HttpUtils.requestPrivateCloudCreate(privateAddress() + URLFinal.PRIVATE_CLOUD_CREATE_URL,
                SPUtils.getInstance().getString(SPKeys.PRIVATE_KEY), speakerId, promptText, promptPath, callback);
    }

    public static void privateCloudDelete(String speakerId, StringCallback callback) {
        // speakerId is appended directly to the delete path, so the URL is the address, then the
        // path, then the id, with nothing added between them.
        HttpUtils.requestPrivateCloudTTSDelete(privateAddress() + URLFinal.PRIVATE_CLOUD_TTS_DELETE_URL + speakerId,
                SPUtils.getInstance().getString(SPKeys.PRIVATE_KEY), callback);
    }

    /**
     * 地址可以不带结尾的 "/"，接口路径接在它后面
     */
    private static String privateAddress() {
        // The address is read from preferences on each call, so a changed address applies to the
        // next request.
        String address = SPUtils.getInstance().getString(SPKeys.PRIVATE_ADDRESS);
        // Adds the slash only when it is missing, so "abc" becomes "abc/" and "abc/" stays as it
        // is, and joining an interface path neither doubles nor drops it.
        return address.endsWith("/") ? address : address + "/";
    }

    // 声音克隆

    public static <T> void voiceCloneList(int perPage, int page, Callback<T> callback) {
        post(URLFinal.VOICE_CLONE_LIST)
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    public static <T> void voiceCloneStore(int avatarFileId, String name, int audioFileId, String language, Callback<T> callback) {
        // avatar and audio are int ids sent as decimal text rather than file parts; name and
        // language go unchanged.
        post(URLFinal.VOICE_CLONE_STORE)
                .addParams("avatar", String.valueOf(avatarFileId))
                .addParams("name", name)
                .addParams("audio", String.valueOf(audioFileId))
                .addParams("language", language)
                .build().execute(callback);
    }

    /**
     * 分片上传：第 chunkNumber 片（从 0 开始），共 chunkCount 片，guid 标识同一个文件
     */
    public static <T> void fileUpload(File file, int fileType, String md5, int chunkCount, int chunkNumber, String guid, Callback<T> callback) {
        // Every chunk of one file shares the same guid, so a file cut into 3 chunks is sent three
        // times with chunks "3" and chunk "0", "1", then "2". The part named file carries the
        // chunk under the File's own name, and the connect, read and write timeouts are each
        // 300000 ms, or five minutes.
        post(URLFinal.FILE_UPLOAD_URL)
                .addParams("type", String.valueOf(fileType))
                .addParams("md5", md5)
                .addParams("chunks", String.valueOf(chunkCount))
                .addParams("chunk", String.valueOf(chunkNumber))
                .addParams("guid", guid)
                .addFile("file", file.getName(), file)
                .build().connTimeOut(5 * 60 * 1000).readTimeOut(5 * 60 * 1000).writeTimeOut(5 * 60 * 1000)
                .execute(callback);
    }

    // 内容、客服、常见问题、反馈（主界面和"我的"里的页面）

    /**
     * 协议、隐私、关于我们：path 是 app/register、app/privacy 或 app/about，data 是 HTML
     */
    public static <T> void appContent(String path, Callback<T> callback) {
        // path is used as the endpoint itself, so it is joined under the same server base and API
        // version as every other path here.
        post(path).build().execute(callback);
    }

    public static <T> void appService(Callback<T> callback) {
        post(URLFinal.SERVICE_URL).build().execute(callback);
    }

    public static <T> void questionLists(int perPage, int page, Callback<T> callback) {
        post(URLFinal.QUESTION_URL)
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    public static <T> void questionDetail(int id, Callback<T> callback) {
        post(URLFinal.QUESTION_DETAIL_URL)
                .addParams("id", String.valueOf(id))
                .build().execute(callback);
    }

    public static <T> void feedbackAttribute(Callback<T> callback) {
        post(URLFinal.FEEDBACK_ATTRIBUTE_URL).build().execute(callback);
    }

    public static <T> void feedbackStore(int types, String content, String phone, Callback<T> callback) {
        // types is converted from int, and content and the contact phone go unchanged.
        post(URLFinal.FEEDBACK_URL)
                .addParams("types", String.valueOf(types))
                .addParams("content", content)
                .addParams("cell_phone", phone)
                .build().execute(callback);
    }

    public static <T> void feedbackLists(int perPage, int page, Callback<T> callback) {
        post(URLFinal.FEEDBACK_LIST_URL)
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    // 算力

    public static <T> void powerPackage(Callback<T> callback) {
        post(URLFinal.POWER_PACKAGE_URL).build().execute(callback);
    }

    /**
     * 下单购买算力套餐，data 是交给支付的订单串
     */
    public static <T> void powerRecharge(int packageId, Callback<T> callback) {
        // The package id goes as the field id.
        post(URLFinal.POWER_RECHARGE_URL)
                .addParams("id", String.valueOf(packageId))
                .build().execute(callback);
    }

    public static <T> void powerLists(int perPage, int page, Callback<T> callback) {
        post(URLFinal.POWER_HISTORY_URL)
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    public static <T> void pointCardRecharge(String token, Callback<T> callback) {
        // This token is only a form field; it is separate from the login token that post() puts in
        // the header.
        post(URLFinal.POINT_CARD_RECHARGE_URL)
                .addParams("token", token)
                .build().execute(callback);
    }

    public static <T> void pointCardHistory(int perPage, int page, Callback<T> callback) {
        // Uses the same paging pair as powerLists.
        post(URLFinal.POINT_CARD_HISTORY_URL)
                .addParams("per_page", String.valueOf(perPage))
                .addParams("page", String.valueOf(page))
                .build().execute(callback);
    }

    // 备份

    /**
     * 备份的音频文件整个上传，data 是云端路径
     */
    public static <T> void backupUpload(File file, String md5, Callback<T> callback) {
        // Sends the whole file as one part with no chunk fields, unlike fileUpload, under the same
        // five-minute connect, read and write timeouts.
        post(URLFinal.BACKUP_UPLOAD_URL)
                .addParams("md5", md5)
                .addFile("file", file.getName(), file)
                .build().connTimeOut(5 * 60 * 1000).readTimeOut(5 * 60 * 1000).writeTimeOut(5 * 60 * 1000)
                .execute(callback);
    }

    /**
     * data 是整个 BackupBean 的 JSON
     */
    public static <T> void backupStore(String data, String deviceCode, String deviceName, Callback<T> callback) {
        // The backup JSON goes as one form field, with the device code and name under the same
        // field names that login uses.
        post(URLFinal.BACKUP_SUBMIT_URL)
                .addParams("data", data)
                .addParams("maintenance_code", deviceCode)
                .addParams("maintenance_name", deviceName)
                .build().execute(callback);
    }

    public static <T> void backupLists(Callback<T> callback) {
        post(URLFinal.BACKUP_LIST_URL).build().execute(callback);
    }

    /**
     * 集群里各个账号的备份
     */
    public static <T> void colonyBackupLists(Callback<T> callback) {
        // Sends the same empty form as backupLists; only the endpoint differs.
        post(URLFinal.BACKUP_COLONYS_URL).build().execute(callback);
    }

    public static <T> void backupDestroy(int id, Callback<T> callback) {
        // The backup id is converted from int and is the only field.
        post(URLFinal.BACKUP_DESTROY_URL)
                .addParams("id", String.valueOf(id))
                .build().execute(callback);
    }
}
