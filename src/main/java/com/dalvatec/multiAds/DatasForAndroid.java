/*
 * Holds the constant app keys, ids and section ids that the ad controllers pass to each ad
 * library. AdmobController uses its single unit id for both its banner and its interstitial.
 */
package com.dalvatec.multiAds;

public class DatasForAndroid {
	public static final String  AMAZON_MOBILE_ADS_APPKEY = "YOUR_AMAZON_APP_KEY";
	public static final String  ADMOB_ADUNITID = "YOUR_ADMOB_AD_UNIT_ID"; 
	public static final String  APPFLOOD_ID = "YOUR_APPFLOOD_APP_ID";
	public static final String  APPFLOOD_KEY = "YOUR_APPFLOOD_SECRET_KEY";
	public static final String LEADBOLT_SECTION_ID_BANNER = "YOUR_LEADBOLT_BANNER_SECTION_ID";
	public static final String LEADBOLT_SECTION_ID_INTERSTITIAL = "YOUR_LEADBOLT_INTERSTITIAL_SECTION_ID";
}
