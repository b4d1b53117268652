/*
 * Holds the constants shared between the Unity bridge and the SDK wrappers. These are a log tag,
 * the web Play Store URL prefix, the numeric message IDs both sides must agree on, a table from
 * event names to strings and a fixed identifier string. All values are static and read by name,
 * and the nested classes only group them.
 */
package com.unity3d.android;

import java.util.HashMap;

public class Constant {
    /**
     * Tag used by CallMethod's own log calls.
     */
    public static class LogTag{
        public static final String CPGAMECandyGardenLegend = "CPGAMECandyGardenLegend";
    }

    public static class URI{
        /**
         * Prefix that CallMethod.ShowMarket appends the package name to when the Play Store app
         * cannot be opened, so the trailing "id=" must stay.
         */
        public static final String GOOGLE_PLAY_STORE = "http://play.google.com/store/apps/details?id=";
    }

    /**
     * Message IDs carried between Unity and Java, used by the UnityCall switches and as the ID
     * field of CallUnity's JSON. The Unity side must send these same numbers. They are
     * compile-time constants, so callers inline them, and a changed value needs those callers
     * recompiled.
     */
    public static class SDKID{
        public static final int showInterstitialGift = 1;
        public static final int showHomeInterstitial = 2;
        public static final int showVideo = 3;
        public static final int showNative = 4;
        public static final int hideNative = 5;
        public static final int showBanner = 6;
        public static final int hideBanner = 7;
        public static final int showExit = 8;
        public static final int hideIcon = 9;
        public static final int showIcon = 10;
        public static final int showOffer = 11;
        public static final int showMore = 12;
        public static final int showTask = 13;
        public static final int showPauseInterstitial = 14;
        public static final int showWinInterstitial = 15;
        public static final int showFailedInterstitial = 16;
        public static final int showWinNative = 17;
        public static final int showPauseNative = 18;
        public static final int showFaildNative = 19;
        public static final int onTaskReward = 20;
        public static final int onGiftInterstitialResp = 21;
        public static final int onVedioResp = 22;
        public static final int setLevel = 23;
        public static final int hasNative = 24;
        public static final int hasBanner = 25;
        public static final int hasVideo = 26;
        public static final int hasInterstitialGift = 27;
        public static final int startLevel = 28;
        public static final int failLevel = 29;
        public static final int finishLevel = 30;
        public static final int hasMore = 31;
        public static final int hasOffer = 32;
        public static final int onExit = 33;

        /**
         * IDs 34 to 43 continue the first run without a gap. Values used as switch labels must
         * stay unique, because duplicate case labels do not compile.
         */
        public static final int useProp = 34;
        public static final int buyProp = 35;
        public static final int bounesCoins = 36;
        public static final int showMarket = 37;
        public static final int showGoogleLeaderboard = 38;
        public static final int buyCoinsRequest = 39;
        public static final int buyCoinsResult = 40;
        public static final int submitHightLevelScore = 41;
        public static final int hideInterstitial = 42;
        public static final int buyCoinsStatistics = 43;

        /**
         * Leaderboard IDs start a separate range at 401, and UnityCall(int, String) expects JSON
         * with a stringValue for 401 and 402.
         */
        public static final int loadGooleLeaderboard = 401;
        public static final int loadPlayerLeaderboard = 402;
        public static final int loginGooglePlayFailed = 440;

        /**
         * Further separate ranges follow at 501, 601 and 200; only the numeric values matter, not
         * their order in the file.
         */
        public static final int onAdClick = 501;
        public static final int onLoadAds = 502;

        public static final int purchaseVerifySuccess = 601;

        public static final int hasAllOffer = 200;
        public static final int showAllOffer = 210;
    }

    public static class Map{
        /**
         * Built with double-brace initialization, which makes an anonymous HashMap subclass that
         * is filled once when the class loads. The field is final, but the map itself stays
         * mutable, and get with a key not listed returns null.
         */
        public static final java.util.Map<String,String> AdjustEvent = new HashMap<String,String>(){
            {
                put("buy_prop_hammer","sbav1f");
                put("buy_prop_bomb","wrc1zo");
                put("buy_prop_same","nrhr17");
                put("buy_prop_pre_colrow","fwk9gm");
                put("buy_prop_pre_bomb","8ym2ai");
                put("buy_prop_pre_same","1pje2w");
                put("buy_prop_five_move","jghpho");
                put("use_prop_hammer","15xujc");
                put("use_prop_bomb","qv7h06");
                put("use_prop_same","ke3gfr");
                put("use_prop_pre_colrow","aoc47p");
                put("use_prop_pre_bomb","68swid");
                put("use_prop_pre_same","3qkgct");
                put("2_admob_inter_ad_imp","zb3s9u");
                put("2_appnext_inter_ad_imp","n9k35u");
                put("2_facebook_inter_ad_imp","dhpi9g");
                put("2_vungle_inter_ad_imp","dc6gqv");
                put("2_adcolony_inter_ad_imp","cwa60x");
                put("2_duapps_inter_ad_imp","sq7fc5");
                put("2_unity_inter_ad_imp","f23bc3");
                put("2_mobvista_inter_ad_imp","8qopqv");
                put("2_batmobi_inter_ad_imp","mf0psb");
                put("2_tapjoy_inter_ad_imp","l0rnvm");
                put("2_ironsource_inter_ad_imp","91rk7j");
                put("2_avocarrot_inter_ad_imp","bhl8pu");
                put("2_applovin_inter_ad_imp","3oy46a");
                put("2_inneractive_inter_ad_imp","bap6s8");
                put("2_heyzap_inter_ad_imp","398tr7");
                put("2_admob_video_ad_imp","pn4ygd");
                put("2_appnext_video_ad_imp","dqebt6");
                put("2_facebook_video_ad_imp","4njnan");
                put("2_vungle_video_ad_imp","nxpshw");
                put("2_adcolony_video_ad_imp","l9qcvr");
                put("2_duapps_video_ad_imp","yblujz");
                put("2_unity_video_ad_imp","ch02b3");
                put("2_mobvista_video_ad_imp","pn7ya6");
                put("2_batmobi_video_ad_imp","j2ike5");
                put("2_tapjoy_video_ad_imp","c4we45");
                put("2_ironsource_video_ad_imp","8a4522");
                put("2_avocarrot_video_ad_imp","xav3l0");
                put("2_applovin_video_ad_imp","66qqvq");
                put("2_inneractive_video_ad_imp","pn2n0h");
                put("2_heyzap_video_ad_imp","2zb8rh");
                put("2_all_all_ad_imp","ezvijr");
                put("2_all_all_ad_click","o8z9ak");
            }
        };
    }

    public static class Configs{
        /**
         * Compile-time String constant, so references to it are copied into callers when they are
         * compiled.
         */
        public static final String leaderboard_high_levels = "CgkI2pm-lIAJEAIQCQ";
    }
}
