/*
 * Holds fixed strings read across the package: WLSDKManager passes the placement strings to its
 * banner, interstitial, native and reward ad objects, and TrackingData builds its init parameters
 * from the APP_RY key and channel pair.
 */
package com.belvilin.ads;

public class Constants {
    public static final String SDK_APPID = "YOUR_SDK_APPID";
    public static final String SDK_KEY = "YOUR_SDK_KEY";

    /**
     * Passed to a new ATNative each time WLSDKManager.reloadTemplateAd requests a native template
     * ad.
     */
    public static final String SDK_NativeAd_AD = "b1evd42ajl1ejt";
    public static final String SDK_AD_INTERSTITIAL_IMAGE_ID = "b1evd42ajl1kvl";
    /**
     * Also passed to entryAdScenario in showRewardAd, just before the reward ad is shown.
     */
    public static final String SDK_REWARF_AD = "b1evd42ajl1vap";
    public static final String SDK_Banner_AD = "b1evd42ajl22fi";

    public static final String SPLASH_AD_POSITION = "b1evd42ajl2597";

    public static final String SDK_FULLVIDEO_AD = "b64d49ac159c24";

    public static final String APP_YM__APPKEY = "YOUR_YM_APPKEY";
    public static final String APP_YM__CHANNEL = "7723";
    public static final String APP_YM__PUSHSECRET = "";

    /** 热云SDK */
    public final static String APP_RY_APPKEY = "YOUR_RY_APPKEY";
    public static final String APP_RY_CHAAEL = "7723";

    public final static String APP_TD_APPID = "YOUR_TD_APPID";
    public final static String APP_TD_CHANNEL = "7723";

    public final static String APP_JULIANG_APPID = "YOUR_JULIANG_APPID";
    public final static  String  APP_JULIANG_CHAAEL = "7723";
}
