/*
 * Saves business profile settings as strings in a private SharedPreferences file named
 * LoginSession and reads them back. Three store methods write groups of values through one Editor
 * held by the instance, and each ends with a synchronous commit. Each getter reads one key and
 * returns the empty string when it was never stored. The Context sits in a static field as an
 * application context, so every instance opens the same preferences file.
 */
package com.talrolor.ayoblajar.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    private static String TAG = SessionManager.class.getSimpleName();

    // Shared Preferences
    private SharedPreferences pref;

    /**
     * One Editor is created per instance and reused by every store method. Values put on it stay
     * pending until the next commit, and all three store methods commit at their end.
     */
    private SharedPreferences.Editor editor;
    /**
     * Static, so every instance shares it; it holds the application context, not an Activity, for
     * the life of the process.
     */
    private static Context context;
    /**
     * Zero is the value of Context.MODE_PRIVATE, so only this app can read the file.
     */
    int PRIVATE_MODE = 0;

    // Sharedpref file name
    private static final String PREF_NAME = "LoginSession";

    /**
     * Keys for the policy page URLs written by storeAboutApp. Each constant's value equals its
     * name, and changing a value leaves data saved under the old key unread.
     */
    private static final String KEY_BUSINESS_PRIVACY_POLICY_URL = "KEY_BUSINESS_PRIVACY_POLICY_URL";
    private static final String KEY_BUSINESS_TERMS_AND_CONDITION_URL = "KEY_BUSINESS_TERMS_AND_CONDITION_URL";
    private static final String KEY_BUSINESS_SHIPPING_POLICY_URL = "KEY_BUSINESS_SHIPPING_POLICY_URL";
    private static final String KEY_BUSINESS_REFUND_POLICY_URL = "KEY_BUSINESS_REFUND_POLICY_URL";
    private static final String KEY_BUSINESS_RETURN_CANCELLATION_POLICY_URL = "KEY_BUSINESS_RETURN_CANCELLATION_POLICY_URL";

    /**
     * The banner key is written by storeAboutBusiness; title, latitude and longitude are written
     * by storeBusinessData.
     */
    private static final String KEY_ABOUT_BANNER_URL = "KEY_ABOUT_BANNER_URL";
    private static final String KEY_BUSINESS_TITLE = "KEY_BUSINESS_TITLE";
    private static final String KEY_BUSINESS_LATITUDE = "KEY_BUSINESS_LATITUDE";
    private static final String KEY_BUSINESS_LONGITUDE = "KEY_BUSINESS_LONGITUDE";

    private static final String KEY_BUSINESS_DESCRIPTION = "KEY_BUSINESS_DESCRIPTION";
    private static final String KEY_BUSINESS_WORK_HOUR = "KEY_BUSINESS_WORK_HOUR";
    private static final String KEY_BUSINESS_MOBILE_NUMBER = "KEY_BUSINESS_MOBILE_NUMBER";
    private static final String KEY_BUSINESS_ADDRESS = "KEY_BUSINESS_ADDRESS";

    private static final String KEY_BUSINESS_LOGO_URL = "KEY_BUSINESS_LOGO_URL";

    /**
     * Keys written by storeAboutBusiness.
     */
    private static final String KEY_BUSINESS_ABOUT_APP = "KEY_BUSINESS_ABOUT_APP";
    private static final String KEY_BUSINESS_DEVELOP_BY = "KEY_BUSINESS_DEVELOP_BY";
    private static final String KEY_BUSINESS_DEVELOP_BY_IMAGE_URL = "KEY_BUSINESS_DEVELOP_BY_IMAGE_URL";
    private static final String KEY_BUSINESS_MARKET_BY = "KEY_BUSINESS_MARKET_BY";
    private static final String KEY_BUSINESS_MARKET_BY_IMAGE_URL = "KEY_BUSINESS_MARKET_BY_IMAGE_URL";
    private static final String KEY_BUSINESS_ONLINE_PAYMENT = "KEY_BUSINESS_ONLINE_PAYMENT";

    private static final String KEY_BUSINESS_HEADER_COLLECTION = "KEY_BUSINESS_HEADER_COLLECTION";


    /**
     * Only the application context of the first context passed in is kept in the static field;
     * later constructor calls reuse it and ignore their own argument.
     */
    public SessionManager(Context context) {
        if (SessionManager.context == null) {
            SessionManager.context = context.getApplicationContext();
        }
        // Shared pref mode
        pref = SessionManager.context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Writes all five policy URLs in one commit. A null argument removes that key, so its getter
     * then returns the empty string.
     */
    public void storeAboutApp(String privacy,
                              String termsAndCondition,
                              String shipping,
                              String refundPolicy,
                              String returnAndCancellation) {
        editor.putString(KEY_BUSINESS_PRIVACY_POLICY_URL, privacy);
        editor.putString(KEY_BUSINESS_TERMS_AND_CONDITION_URL, termsAndCondition);
        editor.putString(KEY_BUSINESS_SHIPPING_POLICY_URL, shipping);
        editor.putString(KEY_BUSINESS_REFUND_POLICY_URL, refundPolicy);
        editor.putString(KEY_BUSINESS_RETURN_CANCELLATION_POLICY_URL, returnAndCancellation);

        // commit blocks until the preferences file is written, unlike apply.
        editor.commit();
    }


    /**
     * Stores the banner, logo, credits, online-payment and header-collection values in one commit.
     * A null argument removes its key.
     */
    public void storeAboutBusiness(String headBannerUrl, String logoUrl,
                                   String aboutApp,
                                   String developBy,
                                   String developByUrl,
                                   String marketeBy, String marketByUrl,
                                   String onlinePayment, String headerCollection) {

        editor.putString(KEY_ABOUT_BANNER_URL, headBannerUrl);
        editor.putString(KEY_BUSINESS_LOGO_URL, logoUrl);
        editor.putString(KEY_BUSINESS_ABOUT_APP, aboutApp);
        editor.putString(KEY_BUSINESS_DEVELOP_BY, developBy);
        editor.putString(KEY_BUSINESS_DEVELOP_BY_IMAGE_URL, developByUrl);
        editor.putString(KEY_BUSINESS_MARKET_BY, marketeBy);
        editor.putString(KEY_BUSINESS_MARKET_BY_IMAGE_URL, marketByUrl);
        editor.putString(KEY_BUSINESS_ONLINE_PAYMENT, onlinePayment);
        editor.putString(KEY_BUSINESS_HEADER_COLLECTION, headerCollection);

        editor.commit();
    }

    /**
     * Store user business
     */
    public void storeBusinessData(double latitude, double longitude, String title, String description,
                                  String workHours, String mobileNumber, String address) {
        // Coordinates are saved in their decimal string form, so 12.5 becomes "12.5". Readers get
        // strings back and must parse them; an unset key returns "", which Double.parseDouble
        // rejects.
        editor.putString(KEY_BUSINESS_LATITUDE, String.valueOf(latitude));
        editor.putString(KEY_BUSINESS_LONGITUDE, String.valueOf(longitude));
        editor.putString(KEY_BUSINESS_TITLE, title);
        editor.putString(KEY_BUSINESS_DESCRIPTION, description);
        editor.putString(KEY_BUSINESS_WORK_HOUR, workHours);
        editor.putString(KEY_BUSINESS_MOBILE_NUMBER, mobileNumber);
        editor.putString(KEY_BUSINESS_ADDRESS, address);

        editor.commit();

    }

    /**
     * get User business data
     */

    public String getKeyBusinessBannerWorkHours() {
        // This getter and the others below return the empty string when their key was never
        // written or was removed by a null store.
        return pref.getString(KEY_BUSINESS_WORK_HOUR, "");
    }

    /**
     * Reads the mobile number written by storeBusinessData.
     */
    public String getKeyBusinessBannerMobileNumber() {
        return pref.getString(KEY_BUSINESS_MOBILE_NUMBER, "");
    }

    public String getKeyBusinessBannerAddress() {
        return pref.getString(KEY_BUSINESS_ADDRESS, "");
    }

    public String getKeyBusinessBannerDescription() {
        return pref.getString(KEY_BUSINESS_DESCRIPTION, "");
    }

    public String getKeyAboutBannerUrl() {
        return pref.getString(KEY_ABOUT_BANNER_URL, "");
    }

    public String getKeyBusinessTitle() {
        return pref.getString(KEY_BUSINESS_TITLE, "");
    }

    /**
     * Returns the text written by String.valueOf in storeBusinessData, or the empty string, never
     * a number.
     */
    public String getKeyBusinessLatitude() {
        return pref.getString(KEY_BUSINESS_LATITUDE, "");
    }

    public String getKeyBusinessLongitude() {
        return pref.getString(KEY_BUSINESS_LONGITUDE, "");
    }

    public String getKeyBusinessLogoUrl() {
        return pref.getString(KEY_BUSINESS_LOGO_URL, "");
    }

    /**
     * The five policy URL getters read keys that only storeAboutApp fills.
     */
    public String getKeyBusinessPrivacyPolicyUrl() {
        return pref.getString(KEY_BUSINESS_PRIVACY_POLICY_URL, "");
    }

    public String getKeyBusinessTermsAndConditionUrl() {
        return pref.getString(KEY_BUSINESS_TERMS_AND_CONDITION_URL, "");
    }

    public String getKeyBusinessShippingPolicyUrl() {
        return pref.getString(KEY_BUSINESS_SHIPPING_POLICY_URL, "");
    }

    public String getKeyBusinessReturnCancellationPolicyUrl() {
        return pref.getString(KEY_BUSINESS_RETURN_CANCELLATION_POLICY_URL, "");
    }

    public String getKeyBusinessRefundPolicyUrl() {
        return pref.getString(KEY_BUSINESS_REFUND_POLICY_URL, "");
    }

    /**
     * These getters read values that only storeAboutBusiness fills.
     */
    public String getKeyBusinessAboutApp() {
        return pref.getString(KEY_BUSINESS_ABOUT_APP, "");
    }

    public String getKeyBusinessDevelopBy() {
        return pref.getString(KEY_BUSINESS_DEVELOP_BY, "");
    }

    public String getKeyBusinessDevelopByImageUrl() {
        return pref.getString(KEY_BUSINESS_DEVELOP_BY_IMAGE_URL, "");
    }

    public String getKeyBusinessMarketBy() {
        return pref.getString(KEY_BUSINESS_MARKET_BY, "");
    }

    public String getKeyBusinessMarketByImageUrl() {
        return pref.getString(KEY_BUSINESS_MARKET_BY_IMAGE_URL, "");
    }

    public String getKeyBusinessOnlinePayment() {
        return pref.getString(KEY_BUSINESS_ONLINE_PAYMENT, "");
    }

    public String getKeyBusinessHeaderCollection() {
        return pref.getString(KEY_BUSINESS_HEADER_COLLECTION, "");
    }

}
