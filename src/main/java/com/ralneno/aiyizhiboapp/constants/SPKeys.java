/*
 * Key strings for saved values. Renaming one means data stored under the old string is no longer
 * found through the new constant.
 */
package com.ralneno.aiyizhiboapp.constants;

public class SPKeys {
    //登陆token的有效期
    public static final String TOKEN_KEY_TIME = "TOKEN_TIME";
    //登陆的token
    public static final String TOKEN_KEY = "TOKEN";
    //电话号码
    public static final String PHONE_KEY = "PHONE";
    public static final String PRIVATE_KEY = "PRIVATE_KEY";
    public static final String PRIVATE_ADDRESS = "PRIVATE_ADDRESS";
    //应用声明
    public static final String DISCLAIMERS_KEY = "DISCLAIMERS";

    public static final String WEBVIEW_VERSION = "WEBVIEW_VERSION";

    public static final String AI_KEY = "AI";
}
