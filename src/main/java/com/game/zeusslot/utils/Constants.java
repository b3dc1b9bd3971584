/*
 * Static, non-final strings hold the IDs and keys for ads, analytics and billing. Because they can
 * be reassigned, LAppInfo's copy of the billing key only sees values set before its singleton is
 * created.
 */
package com.game.zeusslot.utils;

public class Constants {
	/*ChartBoost*/
    public static String CHART_BOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
    public static String CHART_BOOST_APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";  
    /*MobileCore*/
    public static String MOBILE_CORE_HASH = "YOUR_MOBILECORE_HASH";
    /*PlayHaven*/
    public static String PLAYHAVEN_TOKEN = "YOUR_PLAYHAVEN_TOKEN";
    public static String PLAYHAVEN_SECRET = "YOUR_PLAYHAVEN_SECRET";
    /*InApp*/
    public static String INAPP_BILLING_KEY = "YOUR_INAPP_BILLING_PUBLIC_KEY";
    /*Flurry*/
    public static String FLURRY_API = "YOUR_FLURRY_API_KEY";
}
