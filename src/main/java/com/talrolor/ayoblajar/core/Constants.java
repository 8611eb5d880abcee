/*
 * Gathers shared key strings, paging numbers, format patterns and fixed values into static fields
 * that other code reads; nothing here has methods or state beyond these fields. Most fields are
 * final, but nodePageMaxLimit, nodeStartPageNo, appName, PREF_KEY_LANGUAGE, PREF_KEY_COUNTRY,
 * locale, SERVER_NOT_READY, RESPONSE_CODE and javaMaxSize are plain public static. One assignment
 * to any of them anywhere changes what every later reader sees. Static fields initialize in
 * textual order when the class first loads, which matters where one field copies another.
 */
package com.talrolor.ayoblajar.core;

public class Constants {

    //API
    public static final String API_APP_NAME = "MARKETPLACE_CONSUMER_PENAL";


    //EXTRAS
    public static final String IMAGE_URL = "IMAGE_URL";
    /**
     * Each extra key's value repeats its own constant name, so all these keys differ from one
     * another and from the preference keys below; giving two constants one string would make
     * lookups by them collide.
     */
    public static final String LANGUAGE = "LANGUAGE";
    public static final String RES_DETAIL = "RES_DETAIL";
    public static final String KEY_USER = "KEY_USER";
    public static final String KEY_PASSWORD = "KEY_PASSWORD";
    public static final String RES_NAME = "RES_NAME";
    public static final String LANGUAGE_TEXT = "LANGUAGE_TEXT";
    public static final String MENU_PHOTO = "MENU_PHOTO";
    public static final String BOOKING_ID = "BOOKING_ID";
    public static final String OFFER_TEXT = "OFFER_TEXT";
    public static final String VALID_TILL = "VALID_TILL";
    public static final String TIMING = "TIMING";
    public static final String FILTER_REQ = "FILTER_REQ";
    /**
     * Final, unlike the lowercase locale field further down; both start as "en", but reassigning
     * locale never changes this one.
     */
    public static final String LOCALE = "en";
    /**
     * Boxed Integer rather than int, so it is not a compile-time constant and cannot be a switch
     * case label; it equals nodeStartPageNo at start, yet the two are separate fields.
     */
    public static final Integer NODE_FIRST_PAGE_INDEX = 1;

    public static final Integer NODE_MAX_PAGE_LIMIT = -1;
    /**
     * Reads NODE_MAX_PAGE_LIMIT during class initialization, so it holds the same -1; this works
     * only because that field is declared above, since a boxed Integer declared below would still
     * be null here.
     */
    public static final Integer COLLECTION_ITEM_LIMIT = NODE_MAX_PAGE_LIMIT;
    public static final String KEY_ACTIVITY_NAME = "KEY_ACTIVITY_NAME";
    /**
     * Starts at 100, not at NODE_MAX_PAGE_LIMIT's -1, and is mutable, so the two limits can differ
     * further at run time.
     */
    public static int nodePageMaxLimit = 100;
    public static int nodeStartPageNo = 1;
    /**
     * Mutable and different from the final API_APP_NAME above; code reading one does not see the
     * other.
     */
    public static String appName = "IWANT_SMART_SHOP";
    /**
     * This key and PREF_KEY_COUNTRY are not final, unlike the other preference keys, so
     * reassigning either changes which entry later lookups use.
     */
    public static String PREF_KEY_LANGUAGE = "PREF_KEY_LANGUAGE";
    public static String PREF_KEY_COUNTRY = "PREF_KEY_COUNTRY";
    //Preferences
    public static final String PREF_CONFIG_ID = "PREF_CONFIG_ID";
    /**
     * Ends with an empty id query parameter, so the string is not a complete address on its own;
     * an identifier has to be appended.
     */
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String KEY_RESET_MOBILE = "KEY_RESET_MOBILE";
    public static final String KEY_RESET_COUNTRY_CODE = "KEY_RESET_COUNTRY_CODE";
    public static final String PREF_KEY_USER_ID = "PREF_KEY_USER_ID";
    public static final String PREF_KEY_USER_EMAIL = "PREF_KEY_USER_EMAIL";
    public static final String PREF_KEY_FULL_NAME = "PREF_KEY_FULL_NAME";
    public static final String PREF_KEY_MONGO_ID = "PREF_KEY_MONGO_ID";
    //OTP_VALIDATION
    public static final String PREF_KEY_RANDOM_NO = "PREF_KEY_RANDOM_NO";
    /**
     * Five separate skip keys, one global and one for each named flow; nothing here says how the
     * global one combines with the rest.
     */
    public static final String PREF_KEY_SKIP_OTP_VALIDATION_GLOBAL = "PREF_KEY_SKIP_OTP_VALIDATION_GLOBAL";
    public static final String PREF_KEY_SKIP_OTP_VALIDATION_REGISTRATION = "PREF_KEY_SKIP_OTP_VALIDATION_REGISTRATION";
    public static final String PREF_KEY_SKIP_OTP_VALIDATION_FORGOT_PASSWORD = "PREF_KEY_SKIP_OTP_VALIDATION_FORGOT_PASSWORD";
    public static final String PREF_KEY_SKIP_OTP_VALIDATION_UPDATE_PASSWORD = "PREF_KEY_SKIP_OTP_VALIDATION_UPDATE_PASSWORD";
    public static final String PREF_KEY_SKIP_OTP_VALIDATION_DEVICE_CHANGE = "PREF_KEY_SKIP_OTP_VALIDATION_DEVICE_CHANGE";


    //User Gender
    public static final String PREF_KEY_USER_GENDER = "PREF_KEY_USER_GENDER";
    public static final String PREF_KEY_PLAYER_TOKEN = "PREF_KEY_PLAYER_TOKEN";
    public static final String PREF_KEY_USER_MOBILE = "PREF_KEY_USER_MOBILE";
    public static final String PREF_KEY_MANDATORY_UPDATE = "PREF_KEY_MANDATORY_UPDATE";
    //CONSUMER_PROFILE_ID
    public static final String PREF_KEY_USER_PROFILE_ID = "PREF_KEY_USER_PROFILE_ID";

    //Business Id
    public static final String PREF_KEY_BUSINESS_ID = "PREF_KEY_BUSINESS_ID";

    public static final String PREF_KEY_USER_NAME = "PREF_KEY_USER_NAME";
    public static final String PREF_KEY_UPDATE_CHECKED = "PREF_KEY_UPDATE_CHECKED";
    public static final String PREF_KEY_USERINFO_COUNTRY_NAME = "PREF_KEY_USERINFO_COUNTRY_NAME";
    public static final String PREF_KEY_USERINFO_COUNTRY_ID = "PREF_KEY_USERINFO_COUNTRY_ID";
    public static final String PREF_KEY_USERINFO_STATE_NAME = "PREF_KEY_USERINFO_STATE_NAME";
    public static final String PREF_KEY_USERINFO_STATE_ID = "PREF_KEY_USERINFO_STATE_ID";
    public static final String PREF_KEY_USERINFO_CITY_NAME = "PREF_KEY_USERINFO_CITY_NAME";
    public static final String PREF_KEY_USERINFO_CITY_ID = "PREF_KEY_USERINFO_CITY_ID";

    public static final String PREF_KEY_UPDATE_SKIP = "PREF_KEY_UPDATE_SKIP";
    public static final String PREF_KEY_IS_LOGGED_IN = "PREF_KEY_IS_LOGGED_IN";
    public static final String PREF_KEY_IS_EMAIL_VALIDATE = "PREF_KEY_IS_EMAIL_VALIDATE";

    public static final String PREF_KEY_USER_PASSWORD = "PREF_KEY_USER_PASSWORD";

    //User Country
    public static final String PREF_KEY_USER_COUNTRY_NAME = "PREF_KEY_USER_COUNTRY_NAME";
    public static final String PREF_KEY_USER_COUNTRY_CODE = "PREF_KEY_USER_COUNTRY_CODE";
    public static final String PREF_KEY_USER_COUNTRY_LAT = "PREF_KEY_USER_COUNTRY_LAT";
    public static final String PREF_KEY_USER_COUNTRY_LONG = "PREF_KEY_USER_COUNTRY_LONG";

    public static final String PREF_KEY_USER_STATE_NAME = "PREF_KEY_USER_STATE_NAME";
    public static final String PREF_KEY_USER_STATE_LAT = "PREF_KEY_USER_STATE_LAT";
    public static final String PREF_KEY_USER_STATE_LONG = "PREF_KEY_USER_STATE_LONG";

    //User City
    public static final String PREF_KEY_USER_CITY_NAME = "PREF_KEY_USER_CITY_NAME";
    /**
     * Distinct from PREF_KEY_USERINFO_CITY_ID, so the USER_ and USERINFO_ location families read
     * and write separate entries.
     */
    public static final String PREF_KEY_USER_CITY_ID = "PREF_KEY_USER_CITY_ID";
    public static final String PREF_KEY_USER_CITY_LAT = "PREF_KEY_USER_CITY_LAT";
    public static final String PREF_KEY_USER_CITY_LONG = "PREF_KEY_USER_CITY_LONG";

    public static final String PREF_KEY_MAP_API_KEY = "PREF_KEY_MAP_API_KEY";

    //PREF_KEY_USER_LOCATION
    public static final String PREF_KEY_USER_LAT = "PREF_KEY_USER_LAT";
    public static final String PREF_KEY_USER_LONG = "PREF_KEY_USER_LONG";

    public static final String PREF_KEY_USER_IMG = "PREF_KEY_USER_IMG";

    //New ticker
    public static final String PREF_KEY_NEW_TICKER_IS_ACTIVE = "PREF_KEY_NEW_TICKER_IS_ACTIVE";
    public static final String PREF_KEY_NEW_TICKER_TEXT = "PREF_KEY_NEW_TICKER_TEXT";
    public static final String PREF_KEY_NEW_TICKER_RUN_TIME = "PREF_KEY_NEW_TICKER_RUN_TIME";
    public static final String PREF_KEY_NEW_TICKER_PAUSE_TIME = "PREF_KEY_NEW_TICKER_PAUSE_TIME";


    // player config keys
    public static final String PREF_KEY_CONTENT_BACK = "PREF_KEY_CONTENT_BACK";
    public static final String PREF_KEY_PLAYER_BACK = "PREF_KEY_PLAYER_BACK";
    public static final String PREF_KEY_DEF_BITRATE = "PREF_KEY_DEF_BITRATE";
    public static final String PREF_KEY_DEF_BITRATE_WIDTH = "PREF_KEY_DEF_BITRATE_WIDTH";
    public static final String PREF_KEY_CHANNEL_TITLE = "PREF_KEY_CHANNEL_TITLE";
    public static final String PREF_KEY_CHANNEL_DES = "PREF_KEY_CHANNEL_DES";

    //AUTH Token
    public static final String PREF_KEY_OAUTH_TOKEN = "PREF_KEY_OAUTH_TOKEN";
    public static final String PREF_KEY_OAUTH_TOKEN_TYPE = "PREF_KEY_OAUTH_TOKEN_TYPE";
    public static final String PREF_KEY_IS_GRADE_SELECTED = "PREF_KEY_IS_GRADE_SELECTED";

    //PREF_KEY_GUEST_LOGIN
    public static final String PREF_KEY_GUEST_LOGIN = "PREF_KEY_GUEST_LOGIN";
    /**
     * Its type is String, not java.util.Locale, so a Locale object has to be built from it
     * wherever one is needed.
     */
    public static String locale = "en";
    public static String SERVER_NOT_READY = "Server not ready";
    /**
     * Plain int and mutable: an assignment anywhere shifts the value that every later comparison
     * against it uses.
     */
    public static int RESPONSE_CODE = 200;
    public static int javaMaxSize = 1000;
    /**
     * Held as the String "1", so it matches by equals("1"), not by comparing with the int 1.
     */
    public static final String MARKET_PLACE_ID = "1";
    //date time
    public static final String TIME_FORMAT = "HH:mm";
    /**
     * Like TIME_FORMAT above, a date-pattern string: here MM is the month while mm above is
     * minutes, and the day comes first, so mixing the case or order reads a different field.
     */
    public static final String USER_DATE_FORMAT = "dd/MM/yyyy";
    /**
     * MMM yields a month name, whose text depends on the locale the formatter is given, unlike the
     * numeric patterns above.
     */
    public static final String REVIEW_DATE_FORMAT = "MMM dd, yyyy";
    public static final String FRAGMENT_NAME = "FRAGMENT_NAME";
    public static final String FRAGMENT_LOGIN = "FRAGMENT_LOGIN";
    public static final String FRAGMENT_REGISTER = "FRAGMENT_REGISTER";
    public static final String FRAGMENT_OTP = "FRAGMENT_OTP";
    /**
     * The KEY_REG_ strings each repeat their name, so every registration field has its own key;
     * KEY_REG_PASS and KEY_REG_CONF_PASS are separate entries.
     */
    public static final String KEY_REG_CITY_ID = "KEY_REG_CITY_ID";
    public static final String KEY_REG_CITY = "KEY_REG_CITY";
    public static final String KEY_REG_GENDER = "KEY_REG_GENDER";
    public static final String KEY_REG_OTP_VALID = "KEY_REG_OTP_VALID";
    public static final String KEY_REG_F_NAME = "KEY_REG_F_NAME";
    public static final String KEY_REG_L_NAME = "KEY_REG_L_NAME";
    public static final String KEY_REG_EMAIL = "KEY_REG_EMAIL";
    public static final String KEY_REG_PASS = "KEY_REG_PASS";
    public static final String KEY_REG_OTP = "KEY_REG_OTP";
    public static final String KEY_REG_CONF_PASS = "KEY_REG_CONF_PASS";
    public static final String KEY_REG_COUNTRY_CODE = "KEY_REG_COUNTRY_CODE";
    public static final String KEY_REG_MOBILE = "KEY_REG_MOBILE";
    public static final String KEY_OTP_ACTION = "KEY_OTP_ACTION";
    public static final String KEY_PWD = "KEY_PWD";

    //Pref
    public static final String PREF_KEY_ID = "PREF_KEY_ID";
    /**
     * Upper-case "MOBILE"; String equality is case-sensitive, so "mobile" or "Mobile" would not
     * match it.
     */
    public static final String CHANNELS_MOBILE = "MOBILE";


}
