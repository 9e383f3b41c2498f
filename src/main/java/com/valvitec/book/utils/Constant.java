package com.valvitec.book.utils;

public class Constant {
    /**
     * 微信开放平台 appid (placeholder)
     */
    public static final String WX_APP_ID = "wx0000000000000000";
    public static final String WX_PACKAGE_NAME = "com.tencent.mm";
    /**
     * appid sent with the recommend request
     */
    public static final String APPID_VALUE = "00000000";

    // SharedPreferences keys
    public static final String USER_ID = "user_id";
    public static final String END_TIME = "end_time";//免广告结束时间(毫秒)
    public static final String IS_CHOOSE_CATEGORY = "is_choose_category";
    // The category keys are the type words the server uses, so a ticked key names its category.
    public static final String NOVEL_XIANYAN = "现言";
    public static final String NOVEL_GUYAN = "古言";
    public static final String NOVEL_FANTASY = "玄幻";
    public static final String NOVEL_CITY = "都市";
    public static final String NOVEL_XUANYI = "悬疑";
    public static final String NOVEL_RISK = "冒险";
    public static final String NOVEL_THROUGH = "穿越";
    public static final String NOVEL_SOLIER = "军事";

    // LookMoreActivity "key": the recommend listType it shows
    public static final int HOT_KEY_WORD = 2;
    public static final int SERIALIZE_KEY_WORD = 3;
}
