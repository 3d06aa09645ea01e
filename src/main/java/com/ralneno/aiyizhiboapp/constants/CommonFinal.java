/*
 * Gathers the app's fixed values into one class of static members: distinct integer request,
 * result and status codes, platform key strings, page addresses for each platform's sign-in, home
 * and live pages, and marker tags used in text. Callers reach everything through the class name
 * without creating an instance. The non-final public static fields near the end are the only
 * state. They start with the values shown, and any code can reassign them, so every later reader
 * sees the latest write.
 */
package com.ralneno.aiyizhiboapp.constants;

public class CommonFinal {
    /**
     * The three codes 999, 998 and 9999 are all different, so a check against any one of them
     * cannot match another.
     */
    public final static int RESULT_CODE_COMMON_RESULT = 999;
    public final static int REQUEST_CODE_COMMON_REQUEST = 998;
    public final static int RESULT_CODE_TO_LOGIN_ACTIVITY = 9999;
    // 默认的分页大小
    public final static int DEFAULT_PAGE_SIZE = 10;

    /**
     * The status values -1, 0 and 1 are distinct, and only the invalid-token case is negative, so
     * a test such as value < 0 singles it out, while value > 0 matches success alone.
     */
    public final static int REQUEST_INVALID_TOKEN = -1;
    public final static int REQUEST_SUCCESS = 1;
    public final static int REQUEST_FAIL = 0;

    public final static String CHAT_SEND = "send";
    public final static String CHAT_RECEIVE = "receive";

    /**
     * These are strings, not numbers, so they only match with equals and exact text: "01" is not
     * equal to STRING_ONE even though both read as one.
     */
    public static final String STRING_ZERO = "0";
    public static final String STRING_ONE = "1";
    public static final String STRING_TWO = "2";

    /**
     * DOUYIN is the prefix of each of the five sub-keys that follow, each adding an underscore and
     * a suffix, so a startsWith check on DOUYIN matches all six keys.
     */
    public static final String DOUYIN = "douyin";
    public static final String DOUYIN_MCN = "douyin_mcn";
    public static final String DOUYIN_BAIYING = "douyin_baiying";
    public static final String DOUYIN_DOUDIAN = "douyin_doudian";
    public static final String DOUYIN_TUANGOU = "douyin_tuangou";
    public static final String DOUYIN_PUTONG = "douyin_putong";
    /**
     * The same prefix scheme holds here: both KUAISHOU sub-keys begin with "kuaishou_".
     */
    public static final String KUAISHOU = "kuaishou";
    public static final String KUAISHOU_XIAODIAN = "kuaishou_xiaodian";
    public static final String KUAISHOU_PUTONG = "kuaishou_putong";
    public static final String SHIPINHAO = "shipinhao";


    /**
     * String equality is case-sensitive, so a stored value that differs from one of these keys
     * only in letter case would not equal it.
     */
    public static final String TIKTOK = "tiktok";
    public static final String MEITUAN = "meituan";
    public static final String MEITUAN_PUTONG = "meituan_putong";
    public static final String MEITUAN_DAREN = "meiduan_daren";
    public static final String JINGDONG = "jingdong";
    public static final String TAOBAO = "taobao";
    public static final String TAOBAO_DIANZHU = "taobao_dianzhu";
    public static final String TAOBAO_DAREN = "taobao_daren";
    public static final String PINDUODUO = "pinduoduo";
    public static final String ZHIFUBAO = "zhifubao";
    public static final String ALI1688 = "al1688";
    public static final String ALI1688_GUONEI = "ali1688_guonei";
    public static final String ALI1688_GUOJI = "ali1688_guoji";
    public static final String XIAOHONGSHU = "xiaohongshu";

    /**
     * Page addresses are grouped by platform. The first part of each name (URL_HOME, URL_LOGIN,
     * URL_LIVE, URL_MIDDLE, URL_JUMP and so on) marks its role, and the ending names the platform
     * key the group belongs to.
     */
    public static final String URL_HOME_TIKTOK = "https://www.tiktok.com/explore";
    public static final String URL_LOGIN_TIKTOK = "https://www.tiktok.com/";

    public static final String URL_HOME_JINGDONG = "https://jlive.jd.com/";
    public static final String URL_LOGIN_JINGDONG = "https://jlive.jd.com/user/login";
    public static final String URL_LIVE_JINGDONG = "https://jlive.jd.com/my/listNew?jlive=%2Fmy%2Flist";
    public static final String URL_OPERATE_JINGDONG = "https://jlive.jd.com/my/room";

    public static final String URL_HOME_1688 = "https://view.1688.com/zb/index.html";
    /**
     * The redirect target is percent-encoded once more at each level of nesting (%2F, then %252F,
     * then %25252F), so each redirect hop decodes one layer. A changed inner target has to be
     * re-encoded to the same depth.
     */
    public static final String URL_LOGIN_1688 = "https://login.taobao.com/?redirect_url=https%3A%2F%2Flogin.1688.com%2Fmember%2Fjump.htm%3Ftarget%3Dhttps%253A%252F%252Flogin.1688.com%252Fmember%252FmarketSigninJump.htm%253FDone%253Dhttps%25253A%25252F%25252Fview.1688.com%25252Fzb%25252Findex.html&style=tao_custom&from=1688web";

    public static final String URL_HOME_PINDUODUO = "https://mobile.yangkeduo.com/index.html";
    public static final String URL_LOGIN_PINDUODUO = "https://mobile.yangkeduo.com/login.html";

    public static final String URL_LOGIN_DOUYIN_MCN = "https://creator.douyin.com/";
    public static final String URL_LIVE_DOUYIN_MCN = "https://creator.douyin.com/creator-micro";
    public static final String URL_LOGIN_DOUYIN_BAIYING = "https://buyin.jinritemai.com/mpa/account/login?log_out=1&type=24";
    public static final String URL_LIVE_DOUYIN_BAIYING = "https://buyin.jinritemai.com/dashboard";
    public static final String URL_LOGIN_DOUYIN_TUANGOU = "https://eos.douyin.com/livesite/login";
    public static final String URL_LIVE_DOUYIN = "https://creator.douyin.com/";
    public static final String URL_LIVE_DOUYIN_TUANGOU = "https://eos.douyin.com/livesite/live/home";
    public static final String URL_LIVE_OPERATE_DOUYIN_TUANGOU = "https://eos.douyin.com/livesite/live/current";
    public static final String URL_LIVE_OPERATE_DOUYIN_BAIYING = "https://buyin.jinritemai.com/dashboard/live/control";

    public static final String URL_LOGIN_DOUYIN_PUTONG = "https://e.douyin.com/site/douyin-mp/login";
    public static final String URL_LIVE_DOUYIN_PUTONG = "https://creator.douyin.com/creator-micro/home";
    /**
     * This is the same address as URL_LIVE_OPERATE_DOUYIN_TUANGOU, so a comparison of a page
     * address cannot tell these two apart.
     */
    public static final String URL_LIVE_OPERATE_DOUYIN_PUTONG = "https://eos.douyin.com/livesite/live/current";

    public static final String URL_MIDDLE_LIVE_DOUYIN_BAIYING = "https://buyin.jinritemai.com/mpa/account/accounts-select?account_child_type=1128&account_type=24&is_new_connect=0&is_new_user=0&state=douyin";
    public static final String URL_MIDDLE2_LIVE_DOUYIN_BAIYING = "https://buyin.jinritemai.com/account/page/service/account?is_new_connect=0&is_new_user=0";

    public static final String URL_HOME_KUAISHOU_XIAODIAN = "https://zs.kwaixiaodian.com/page/home";
    public static final String URL_LOGIN_KUAISHOU_XIAODIAN = "https://login.kwaixiaodian.com/?biz=&redirect_url=https://zs.kwaixiaodian.com/page/home";
    public static final String URL_LIVE_OPERATE_KUAISHOU_XIAODIAN = "https://zs.kwaixiaodian.com/page/helper";

    /**
     * The home and login addresses here are identical, so a check for the login page also matches
     * the home page.
     */
    public static final String URL_HOME_KUAISHOU_PUTONG = "https://live.kuaishou.com/";
    public static final String URL_LOGIN_KUAISHOU_PUTONG = "https://live.kuaishou.com/";
    public static final String URL_MIDDLE_KUAISHOU_PUTONG = "https://www.kuaishou.com/new-reco";

    public static final String URL_HOME_MEITUAN_PUTONG = "https://live.meituan.com/mt#/";
    public static final String URL_LOGIN_MEITUAN_PUTONG = "https://live.meituan.com/#/login";
    public static final String URL_JUMP_MEITUAN_PUTONG = "https://live.meituan.com/mt#/live/list";

    public static final String URL_HOME_MEITUAN_SHANGJIA = "https://live.meituan.com/#/";

    /**
     * As with the pair above, the login and home addresses are identical here.
     */
    public static final String URL_LOGIN_SHIPINHAO = "https://channels.weixin.qq.com/login.html";
    public static final String URL_HOME_SHIPINHAO = "https://channels.weixin.qq.com/login.html";

    public static final String URL_LOGIN_TAOBAO = "https://login.taobao.com/havanaone/login/login.htm?sub=true&redirectURL=https://liveplatform.taobao.com/restful/index/home/dashboard";
    public static final String URL_MIDDLE_LOGIN_TAOBAO = "https://login.taobao.com/member/login.jhtml";
    public static final String URL_HOME_TAOBAO = "https://liveplatform.taobao.com/restful/index/home";
    /**
     * The value ends in an empty liveId parameter, so a live id must be appended to form a
     * complete address, for example the base followed by 123.
     */
    public static final String URL_LIVE_TAOBAO = "https://liveplatform.taobao.com/restful/index/live/control?liveId=";

    public static final String URL_LOGIN_1688_GUOJI = "https://login.alibaba.com/newlogin/icbuLogin.htm";
    public static final String URL_HOME_1688_GUOJI = "https://www.alibaba.com/";
    public static final String URL_LIVE_LIST_1688_GUOJI = "https://content.alibaba.com/live/live-list.htm";
    /**
     * The value ends in an empty uuid parameter, and the live's uuid is appended the same way.
     */
    public static final String URL_LIVE_CONTROL_1688_GUOJI = "https://content.alibaba.com/live/live-detail.htm?uuid=";

    public static final String URL_LOGIN_ZHIFUBAO = "https://auth.alipay.com/login/index.htm?goto=https%3A%2F%2Fsweb.alipay.com%2Fp%2Ftalent%2Findex";
    public static final String URL_LIVE_ZHIFUBAO = "https://sweb.alipay.com/p/talent/index";
    public static final String URL_JUMP_ZHIFUBAO = "https://sweb.alipay.com/page/live-console/list";
    /**
     * The value ends in a slash, so the identifier is appended as the last path segment rather
     * than as a query parameter.
     */
    public static final String URL_CONTROL_ZHIFUBAO = "https://sweb.alipay.com/page/live-console/detail/";

    public static final String URL_LOGIN_XIAOHONGSHU = "https://redlive.xiaohongshu.com/live_login";
    public static final String URL_LIVE_XIAOHONGSHU = "https://redlive.xiaohongshu.com/live_plan";
    public static final String URL_JUMP_XIAOHONGSHU = "https://sweb.alipay.com/page/live-console/list";
    public static final String URL_LIVE_XIAOHONGSHU2 = "https://redlive.xiaohongshu.com/live_account_select";
    public static final String URL_CONTROL_XIAOHONGSHU = "https://redlive.xiaohongshu.com/live_center_control";


    public static final int REQUEST_CODE_SCAN = 1000;
    public static final int TAOBAO_TYPE_INFO = 1;
    public static final int TAOBAO_TYPE_LIVEID = 2;
    public static final int TAOBAO_TYPE_GOODS = 3;
    /**
     * These flags and the fields below are not final. They hold the defaults shown until some code
     * assigns new values, and every reader shares that one copy.
     */
    public static boolean MODEL_MADE = false;
    public static boolean CUSTOM_MADE = false;

    public static String theme_status_bar = "white";
    public static String tabbar_icon_style = "all";
    public static String tabbar_background_type = "color";
    /**
     * JSON array text holding three tab objects, each with name, icon_url, active_url, text_color,
     * active_color, url and is_active. Only the first object has is_active set to true.
     */
    public static String tabbar_icon_content = "[{\"name\":\"\\u9996\\u9875\",\"icon_url\":\"\\/seed\\/tabbar_home.png\",\"active_url\":\"\\/seed\\/tabbar_home_active.png\",\"text_color\":\"#a8a8a8\",\"active_color\":\"#20b6f6\",\"url\":\"/home\",\"is_active\":true},{\"name\":\"\\u76f4\\u64ad\",\"icon_url\":\"\\/seed\\/tabbar_live.png\",\"active_url\":\"\\/seed\\/tabbar_live_active.png\",\"text_color\":\"#a8a8a8\",\"active_color\":\"#20b6f6\",\"url\":\"/live\",\"is_active\":false},{\"name\":\"\\u6211\\u7684\",\"icon_url\":\"\\/seed\\/tabbar_user.png\",\"active_url\":\"\\/seed\\/tabbar_user_active.png\",\"text_color\":\"#a8a8a8\",\"active_color\":\"#20b6f6\",\"url\":\"/user\",\"is_active\":false}]";
    public static int tabbar_show_mode = 1;

    /**
     * The status is stored as text starting at "0", which equals STRING_ZERO. Compare it with
     * equals, because == only tests whether two references are the same object.
     */
    public static String ttsStatus = "0";
    public static String CHAT_AI_NAME = "AI";
    public static String CHAT_AI_HEADER = "";


    public static final String TEXT_CONTROL_NAME_TAG = "@NAME";
    public static final String TEXT_CONTROL_NUMBER_TAG = "@NUMBER";

    public static final String TEXT_CONTROL_TIME_SCOPE_TAG = "{@TIME:}";
    public static final String TEXT_CONTROL_MODEL_SCOPE_TAG = "{@MODEL:}";
    public static final String TEXT_CONTROL_STOP_SCOPE_TAG = "{@STOP:}";
    public static final String TEXT_CONTROL_PENG_SCOPE_TAG = "{@PENG:}";

    public static final String TEXT_CONTROL_TIME_TAG = "@TIME";
    public static final String TEXT_CONTROL_HOUR_TAG = "@HOUR";
    public static final String TEXT_CONTROL_MINUTE_TAG = "@MINUTE";
}
