/*
 * Hosts the Unity game view in an Android activity and connects it to an ad layer (SDKAgent),
 * Adjust and Umeng analytics, and Google Play in-app billing helpers. onCreate builds the
 * UnityPlayer, starts SDKAgent with a listener that tracks ad clicks and impressions, and
 * configures the billing and verification helpers with this activity as every listener. A purchase
 * flows Pay → GoogleBillingUtil → onPurchaseSuccess or onPurchaseFail → VerifyPurchaseUtil →
 * onVerifyFinish, which reports revenue and then tells Unity which product succeeded. Lifecycle,
 * input and memory callbacks are forwarded to the UnityPlayer, and the public ad and analytics
 * methods are thin wrappers over SDKAgent, Adjust and UMGameAgent calls.
 */
package com.callenia.ocean.crush.jam.mania.free;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.m3.sdk.AdListener;
import com.m3.sdk.ExitListener;
import com.m3.sdk.SDKAgent;
import com.m3.sdk.ads.model.AdBase;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.android.AdjustTapper;
import com.unity3d.android.CallMethod;
import com.unity3d.android.Constant;
import com.unity3d.android.GoogleIab;
import com.unity3d.player.UnityPlayer;
import com.yifants.sdk.purchase.GoogleBillingUtil;
import com.yifants.sdk.purchase.GooglePurchase;
import com.yifants.sdk.purchase.VerifyPurchaseUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnityPlayerActivity extends Activity
        implements GoogleBillingUtil.OnStartSetupFinishedListener,
        GoogleBillingUtil.OnQueryFinishedListener,
        GoogleBillingUtil.OnPurchaseFinishedListener,
        GoogleBillingUtil.OnConsumeFinishedListener,
        VerifyPurchaseUtil.OnVerifyPurchaseListener{

    /**
     * Created in onCreate; every lifecycle, input and memory override below dereferences it.
     */
    protected UnityPlayer mUnityPlayer;
    // Debug tag, for logging
    static final String TAG = "CPGAMECandyGardenLegend";

    Activity m_Activity;

    boolean mIsPremium = false;

    boolean mAutoRenewEnabled = false;

    String mInfiniteGasSku = "";

    String mFirstChoiceSku = "";
    String mSecondChoiceSku = "";

    boolean mSubscribedToInfiniteGas = false;

    static final int RC_REQUEST = 10001;

    static final int TANK_MAX = 4;

    int mTank;

    static final String SKU_PREMIUM = "premium";

    static final String SKU_GAS = "gas";

    static final String SKU_INFINITE_GAS_MONTHLY = "infinite_gas_monthly";
    static final String SKU_INFINITE_GAS_YEARLY = "infinite_gas_yearly";

    static String SKU_consume = "";//消耗型SKU商品名称
    static String SKU_noconsume = "";//非消耗型SKU商品名称

    static final String SKU_COIN1  = "g7_cpba1711005.coins.0099";
    static final String SKU_COIN2  = "g7_cpba1711005.coins.0499";
    static final String SKU_COIN3  = "g7_cpba1711005.coins.0999";
    static final String SKU_COIN4  = "g7_cpba1711005.coins.1999";
    static final String SKU_COIN5  = "g7_cpba1711005.coins.4999";
    static final String SKU_COIN6  = "g7_cpba1711005.coins.9999";
    static final String SKU_PACK1  = "g7_cpba1711005.starterpack.0099";
    static final String SKU_PACK2  = "g7_cpba1711005.salespack1.0499";
    static final String SKU_PACK3  = "g7_cpba1711005.salespack2.1999";
    static final String SKU_PACK4  = "g7_cpba1711005.salespack3.4999";

    /**
     * Coin counts reported to UMGameAgent.pay in onVerifyFinish, keyed by the same SKU constants
     * that getPriceBySku switches on.
     */
    public static final Map<String, Double> mapSkuCoinCount = new HashMap<String, Double>() {{
        put(SKU_COIN1, 1000.0);
        put(SKU_COIN2, 5500.0);
        put(SKU_COIN3, 12000.0);
        put(SKU_COIN4, 25000.0);
        put(SKU_COIN5, 70000.0);
        put(SKU_COIN5, 70000.0);
        put(SKU_COIN6, 150000.0);
        put(SKU_PACK1, 5000.0);
        put(SKU_PACK2, 10000.0);
        put(SKU_PACK3, 50000.0);
        put(SKU_PACK4, 160000.0);
    }};

    /**
     * Umeng item ids passed to UMGameAgent.buy after a verified purchase; for example SKU_PACK2 is
     * reported as "discount_pack_0499".
     */
    public static final Map<String, String> mapUMentIDAndSkuId = new HashMap<String, String>() {{
        put(SKU_COIN1, "store_coins_0099");
        put(SKU_COIN2, "store_coins_0499");
        put(SKU_COIN3, "store_coins_0999");
        put(SKU_COIN4, "store_coins_1999");
        put(SKU_COIN5, "store_coins_4999");
        put(SKU_COIN6, "store_coins_9999");
        put(SKU_PACK1, "discount_pack_0099");
        put(SKU_PACK2, "discount_pack_0499");
        put(SKU_PACK3, "discount_pack_1999");
        put(SKU_PACK4, "discount_pack_4999");
    }};

    /**
     * Adjust event token sent for each verified purchase, with the revenue from getPriceBySku
     * attached.
     */
    static final String EVENT_PURCHASE = "xwlfy0";

    /**
     * Adjust tokens keyed by "buy_" or "use_" plus a prop name, since BuyProp and Use build the
     * key by prefixing. "prop_five_move" has only a buy entry, so Use("prop_five_move") sends no
     * Adjust event.
     */
    public static final Map<String, String> mapAdjustEvent = new HashMap<String, String>() {{
        put("buy_prop_hammer", "sbav1f");
        put("buy_prop_bomb", "wrc1zo");
        put("buy_prop_same", "nrhr17");
        put("buy_prop_pre_colrow", "fwk9gm");
        put("buy_prop_pre_bomb", "8ym2ai");
        put("buy_prop_pre_same", "1pje2w");
        put("buy_prop_five_move", "jghpho");

        put("use_prop_hammer", "15xujc");
        put("use_prop_bomb", "qv7h06");
        put("use_prop_same", "ke3gfr");
        put("use_prop_pre_colrow", "aoc47p");
        put("use_prop_pre_bomb", "68swid");
        put("use_prop_pre_same", "3qkgct");
    }};

    /**
     * Umeng item names keyed by the bare prop name with no prefix; the video_* keys map to
     * themselves.
     */
    public static final Map<String, String> mapUMengEvent = new HashMap<String, String>() {{
        put("prop_hammer", "hammer");
        put("prop_bomb", "bomb");
        put("prop_same", "same");
        put("prop_pre_colrow", "beforelineline");
        put("prop_pre_bomb", "beforebomb");
        put("prop_pre_same", "beforesame");
        put("prop_five_move", "prop_five_move");

        put("video_main", "video_main");
        put("video_store", "video_store");
        put("video_buy_pre_item", "video_buy_pre_item");
        put("video_buy_prop", "video_buy_prop");
        put("video_outmove", "video_outmove");
        put("video_win", "video_win");
        put("video_lose", "video_lose");
    }};

    /**
     * Event names for SDKAgent.trackEvent; each is also the only key in that event's parameter
     * map.
     */
    static final String EVENT_LEVEL_START = "level_start";
    static final String EVENT_LEVEL_FINISH = "level_finish";
    static final String EVENT_LEVEL_FAILED = "level_failed";

    /**
     * Product ids handed to GoogleBillingUtil.setInAppSKUS in onCreate.
     */
    private String[] inAppSKUS = {
            "g7_tfaa011907001.coins.0099",
            "g7_tfaa011907001.coins.0499",
            "g7_tfaa011907001.coins.0999",
            "g7_tfaa011907001.coins.1999",
            "g7_tfaa011907001.coins.49999",
            "g7_tfaa011907001.coins.9999",
            "g7_tfaa011907001.coinspack1.0199",
            "g7_tfaa011907001.coinspack2.0799",
            "g7_tfaa011907001.coinspack3.1699",
            "g7_tfaa011907001.coinspack4.2499",
            "g7_tfaa011907001.coinspack5.3999",
            "g7_tfaa011907001.coinspack6.5999",
            "g7_tfaa011907001.coinspack7.8999",
    };

    private String[] subsSKUS = {};

    /**
     * Null until onCreate builds it; Pay dereferences it, so Pay must not run earlier.
     */
    GoogleBillingUtil googleBillingUtil = null;

    /**
     * Null until onCreate builds it; both purchase callbacks dereference it.
     */
    VerifyPurchaseUtil verifyPurchaseUtil = null;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before any content is added, so this precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Gives the player view focus so key and touch input reach it.
        mUnityPlayer.requestFocus();

        //初始化工具类
        CallMethod.init(this);
        CallMethod.SLog("CallMethod init complete");

        // The ad layer is started with this activity before ads are loaded and before the listener
        // is attached.
        SDKAgent.onCreate(UnityPlayerActivity.this);
        CallMethod.OnLoadAds();
        // Of these callbacks only clicks and impressions do anything; load, no-fill, error, close
        // and reward events are ignored here.
        SDKAgent.setAdListener(new AdListener() {

            @Override
            public void onAdLoadSucceeded(AdBase adBase) {

            }

            @Override
            public void onAdNoFound(AdBase adBase) {

            }

            @Override
            public void onAdError(AdBase adBase, String s, Exception e) {

            }

            @Override
            public void onAdClosed(AdBase adBase) {

            }

            @Override
            public void onRewarded(AdBase adBase) {

            }

            @Override
            public void onAdClicked(AdBase adBase) {
                // Every click is counted under one shared key, whatever the ad type or network.
                AdjustTapper.trackEvent(Constant.Map.AdjustEvent.get("2_all_all_ad_click"));
            }

            @Override
            public void onAdShow(AdBase adBase) {
                // Only interstitial and video impressions are tracked
                String ls_type;
                if ("interstitial".equals(adBase.type)) {
                    ls_type = "inter";
                } else {
                    if (!"video".equals(adBase.type)) {
                        return;
                    }
                    ls_type = "video";
                }
                String ls_comp = adBase.name;
                // For example, an interstitial whose adBase.name is "foo" gives
                // "2_foo_inter_ad_imp"; each key is tracked only if Constant.Map.AdjustEvent holds
                // a token for it.
                String ls_event = "2_" + ls_comp + "_" + ls_type + "_ad_imp";
                if (Constant.Map.AdjustEvent.containsKey(ls_event))
                    AdjustTapper.trackEvent(Constant.Map.AdjustEvent.get(ls_event));
                // An overall impression is counted as well, so one shown ad can send two events.
                if (Constant.Map.AdjustEvent.containsKey("2_all_all_ad_imp"))
                    AdjustTapper.trackEvent(Constant.Map.AdjustEvent.get("2_all_all_ad_imp"));

            }
        });

        //内购相关
        googleBillingUtil = GoogleBillingUtil.getInstance()
                .setDebugAble(true)//是否显示log
                .setInAppSKUS(inAppSKUS)//内购SKU
                .setAutoConsumeAsync(true)//true:自动一次性消耗购买的商品，false:需手动消耗
                .setOnStartSetupFinishedListener(UnityPlayerActivity.this)
                .setOnQueryFinishedListener(UnityPlayerActivity.this)
                .setOnPurchaseFinishedListener(UnityPlayerActivity.this)
                .setOnConsumeFinishedListener(UnityPlayerActivity.this)
                .build(this);
        // Both helpers are obtained through getInstance, set up with chained setters, and bound to
        // this activity by build.
        Log("GoogleBillingUtil.getInstance().build(this)");
        //谷歌支付验证
        verifyPurchaseUtil = VerifyPurchaseUtil.getInstance()
                .setOnVerifyPurchaseListener(UnityPlayerActivity.this)
                .build(this);
        Log("VerifyPurchaseUtil.getInstance().build(UnityPlayerActivity.this)");
    }

    /**
     * Starts a Play purchase for one product id; the outcome arrives later through
     * onPurchaseSuccess or onPurchaseFail, not as a return value.
     */
    protected  void Pay(String buykey)
    {
        Log("内购测试：正在内购，商品ID:" + buykey);
        Log("googleBillingUtil.purchaseInApp(UnityPlayerActivity.this,buykey) buykey=" + buykey);
        googleBillingUtil.purchaseInApp(UnityPlayerActivity.this,buykey);
    }

    void Log(String str)
    {
        Log.d(TAG,str);
    }

    void SendToUnityMessage(String Sendmessage)
    {
        // UnitySendMessage targets a Unity object and method by exact name, here "MainCamera" and
        // "Messgae".
        UnityPlayer.UnitySendMessage("MainCamera","Messgae",Sendmessage);
    }

    void sendUnityBuySuccessed(String itemId)
    {
        // Called from onVerifyFinish with the verified product id.
        UnityPlayer.UnitySendMessage("AndroidSDKManager","BuySuccess",itemId);
    }

    /**
     * Returns the US-dollar price used for revenue reporting; for example SKU_PACK3 gives 19.99f.
     * An id outside the ten SKU_COIN and SKU_PACK constants falls through the switch and yields
     * 0.0f, and a null sku throws NullPointerException because switch on a String dereferences it.
     */
    public float getPriceBySku(String sku){

        float price = 0.0f;

        switch (sku) {
            case SKU_COIN1:
                price = 0.99f;
                break;
            case SKU_COIN2:
                price = 4.99f;
                break;
            case SKU_COIN3:
                price = 9.99f;
                break;
            case SKU_COIN4:
                price = 19.99f;
                break;
            case SKU_COIN5:
                price = 49.99f;
                break;
            case SKU_COIN6:
                price = 99.99f;
                break;
            case SKU_PACK1:
                price = 0.99f;
                break;
            case SKU_PACK2:
                price = 4.99f;
                break;
            case SKU_PACK3:
                price = 19.99f;
                break;
            case SKU_PACK4:
                price = 49.99f;
                break;
        }

        return price;

    }

    void complain(String message) {
    }

    void alert(String message) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode,  resultCode,  data);
        // Activity results are also passed to GoogleIab once the framework has seen them.
        GoogleIab.handleActivityResult(requestCode, resultCode, data);
    }

    // Keep the latest intent available to the client
    @Override protected void onNewIntent(Intent intent)
    {
        // Without setIntent, getIntent would keep returning the intent that first started the
        // activity.
        setIntent(intent);
    }

    // Quit Unity
    @Override
    protected void onDestroy()
    {
        // SDKAgent is torn down first, then Unity quits, then the framework finishes destruction.
        SDKAgent.onDestroy(UnityPlayerActivity.this);
        mUnityPlayer.quit();
        super.onDestroy();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        // Unity pauses before SDKAgent; onResume mirrors this order after super.
        SDKAgent.onPause(UnityPlayerActivity.this);
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        SDKAgent.onResume(UnityPlayerActivity.this);
    }

    // Start Unity
    @Override protected void onStart()
    {
        super.onStart();
        // Start and stop go to Unity only; SDKAgent receives just create, pause, resume and
        // destroy.
        mUnityPlayer.start();
    }

    // Stop Unity
    @Override protected void onStop()
    {
        super.onStop();
        mUnityPlayer.stop();
    }

    @Override public void onBackPressed() {
        // Back is not passed to super, so the activity does not finish here; SDKAgent shows an
        // exit prompt, onExit hands off to SDKAgent.exit with the application context, and onNo
        // leaves the game running.
        SDKAgent.showExit(UnityPlayerActivity.this, new ExitListener() {
            @Override
            public void onExit() {
                SDKAgent.exit(getApplicationContext());
            }

            @Override
            public void onNo() {

            }
        });
    }

    // Low memory received
    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    // Low memory trim received
    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running trim level is forwarded; lesser levels are ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) mUnityPlayer.lowMemory();
    }

    // Configuration changed received
    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Window focus changed received
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // Key event received
    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Forward multiple-action key events to Unity
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        else
            return super.dispatchKeyEvent(event);
    }

    // Key up event received
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Both key directions go straight to Unity, and the default Activity handling in
        // super.onKeyUp and super.onKeyDown is not run.
        return mUnityPlayer.injectEvent(event);
    }

    // Key down event received
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    // Touch event received
    @Override public boolean onTouchEvent(MotionEvent event)
    {
        // Touch and generic motion events likewise go only to Unity, whose result is returned as
        // the handled flag.
        return mUnityPlayer.injectEvent(event);
    }

    // Motion event received
    @Override public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }


    /**
     * For example "prop_hammer" sends the Adjust token stored under "buy_prop_hammer" and reports
     * Umeng item "hammer"; a name missing from one map is skipped only for that service. Count and
     * price are fixed at 1 and 500.0 for every prop.
     */
    public void BuyProp(String propName) {
        if (mapAdjustEvent.containsKey("buy_" + propName)) {
            AdjustEvent adjustEvent = new AdjustEvent(mapAdjustEvent.get("buy_" + propName));
            Adjust.trackEvent(adjustEvent);
        }

        if (mapUMengEvent.containsKey(propName)) {
            UMGameAgent.buy(mapUMengEvent.get(propName), 1, 500.0);
        }
    }

    /**
     * Mirrors BuyProp with the "use_" prefix and UMGameAgent.use, so "prop_five_move" reaches only
     * Umeng.
     */
    public void Use(String name) {
        if (mapAdjustEvent.containsKey("use_" + name)) {
            AdjustEvent adjustEvent = new AdjustEvent(mapAdjustEvent.get("use_" + name));
            Adjust.trackEvent(adjustEvent);
        }

        if (mapUMengEvent.containsKey(name)) {
            UMGameAgent.use(mapUMengEvent.get(name), 1, 500.0);
        }
    }


    public void SetHomeInterstitialFalse()
    {
        // Turns off SDKAgent's home-screen interstitial.
        SDKAgent.setHomeShowInterstitial(false);
    }

    public void ShowInterstitial() {
        // Availability is checked first, so with no ad ready for "main" this only logs.
        if (HasInterstitial("main")) {
            Log("ShowInterstitial()");
            // 展示插屏广告
            SDKAgent.showInterstitial("main");
        } else {
            Log("Show Interstitial Error!");
        }
    }

    // 展示插屏广告
    public void ShowInterstitial(String page) {
        if (HasInterstitial(page)) {
            Log("调用插屏广告->ShowInterstitial(String page): page="+page);
            // 展示插屏广告
            SDKAgent.showInterstitial(page);
        } else {
            Log("Show Interstitial Error!");
        }
    }

    // 展示插屏广告
    public void ShowInterstitial(boolean isGap, int startpos, String page) {
        if (HasInterstitial(page)) {
            Log("ShowInterstitial(boolean isGap,int startpos,String page):"+isGap+","+startpos+","+page);
            // 展示插屏广告
            SDKAgent.showInterstitial(isGap, startpos, page);
        } else {
            Log("Show Interstitial Error!");
        }
    }

    // 展示插屏广告
    public void ShowInterstitial(boolean isGap, int startpos, String page, int type) {
        // Unlike the other overloads, nothing is logged when no ad is available.
        if (HasInterstitial(page)) {
            // 展示插屏广告
            SDKAgent.showInterstitial(isGap, startpos, page, type);
        }
    }

    // 是否有插屏广告
    public boolean HasInterstitial(String page) {
        Log(" HasInterstitial(String page)"+page);
        // Each ShowInterstitial overload calls this first, so every check is logged with its
        // placement.
        return SDKAgent.hasInterstitial(page);
    }

    // 手动关闭插屏广告
    public void HideInterstital() {
        Log("检测是否有插屏广告->HideInterstital()");
        SDKAgent.hideInterstitial(this);
    }

    /**
     * Centers a box 87.5% of the screen width wide and 41.25% of the height tall, starting 35%
     * down, on the "main" placement; for 1080×1920 that is width 945, x = (1080 − 945) / 2 = 67
     * after integer division, y 672 and height 792.
     */
    public void ShowNative(int screen_pxWidth, int screen_pxHeight) {
        int native_x = (screen_pxWidth - (int)(screen_pxWidth * 0.875f)) / 2;
        int native_y = (int)(screen_pxHeight * 0.350f);
        int native_width = (int)(screen_pxWidth * 0.875f);
        int native_height = (int)(screen_pxHeight * 0.4125f);
        String page = "main";
        SDKAgent.showNative(this, native_width, native_height, native_x, native_y, page);
    }

    /**
     * Takes an exact rectangle instead of screen fractions; note SDKAgent receives width, height,
     * x, y in that order.
     */
    public void ShowNative(int native_width, int native_height, int native_x, int native_y) {
        SDKAgent.showNative(this, native_width, native_height, native_x, native_y, "main");
    }

    public void HideNative() {
        SDKAgent.hideNative(this);
    }

    public void ShowBanner() {
        SDKAgent.showBanner(this);
    }

    public void HideBanner() {
        SDKAgent.hideBanner(this);
    }

    public boolean HasVideo() {
        // Defaults to the "main" placement, the same one ShowVideo shows.
        boolean isHastVideo = SDKAgent.hasVideo("main");
        Log.w("是否有广告：", isHastVideo + "");
        return isHastVideo;
    }

    public boolean HasVideo(String page) {
        boolean isHastVideo = SDKAgent.hasVideo(page);
        Log.w("是否有广告：", "Page="+page+"|"+isHastVideo);
        return isHastVideo;
    }

    public void ShowVideo() {
        Log.w("展示视频广告：", "1");
        // Shows without checking HasVideo first, so callers that need the check must make it
        // themselves.
        SDKAgent.showVideo("main");
    }


    public void AnalyticsLevelStart(int level) {
        // Level 3, for example, sets SDKAgent's level to 3, starts Umeng level "level_3", and
        // sends level_start with the map {level_start: "level_3"}.
        SDKAgent.setLevel(level);

        UMGameAgent.startLevel("level_" + level);

        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<String, String>();
        map.put(EVENT_LEVEL_START, "level_" + level);
        SDKAgent.trackEvent(EVENT_LEVEL_START, map);
    }

    public void AnalyticsLevelFinish(int level) {
        // Builds the same "level_" + number string as AnalyticsLevelStart, so start and finish
        // carry matching names.
        UMGameAgent.finishLevel("level_" + level);

        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<String, String>();
        map.put(EVENT_LEVEL_FINISH, "level_" + level);
        SDKAgent.trackEvent(EVENT_LEVEL_FINISH, map);
    }

    public void AnalyticsLevelFailed(int level) {
        // Same naming again, so a failed level matches its start event.
        UMGameAgent.failLevel("level_" + level);

        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<String, String>();
        map.put(EVENT_LEVEL_FAILED, "level_" + level);
        SDKAgent.trackEvent(EVENT_LEVEL_FAILED, map);
    }

    @Override
    public void onConsumeSuccess(String s) {

    }

    @Override
    public void onConsumeFail(int i, String s) {

    }

    @Override
    public void onPurchaseSuccess(int responseCode, List<Purchase> list) {
        Log("onPurchaseSuccess(int responseCode, List<com.android.billingclient.api.Purchase> list)");
        // Nothing is granted here; the purchases go to the verifier, whose outcome arrives in
        // onVerifyFinish or onVerifyError.
        verifyPurchaseUtil.verifyPurchase(responseCode,list);
    }

    @Override
    public void onPurchaseFail(int responseCode, List<Purchase> list) {
        // Failed purchases are handed to the verifier as well, with their response code, rather
        // than handled here.
        verifyPurchaseUtil.verifyPurchase(responseCode,list);
    }

    @Override
    public void onPurchaseError() {
        Log("onPurchaseError()");
    }

    @Override
    public void onQuerySuccess(String type, List<SkuDetails> skuDetailsList) {
        Log("onQuerySuccess()");
    }

    @Override
    public void onQueryFail(int i, String s, List<SkuDetails> list) {
        Log("onQueryFail()");
    }

    @Override
    public void onQueryError() {
        Log("onQueryError()");
    }

    @Override
    public void onSetupSuccess() {
        Log("onSetupSuccess()");
    }

    @Override
    public void onSetupFail(int i) {
        Log("onSetupFail()");
    }

    @Override
    public void onSetupError() {
        Log("onSetupError()");

    }
/*----------------谷歌验证回调函数--------------------*/
    @Override
    public void onVerifyFinish(GooglePurchase purchase) {
        // Revenue goes to Adjust in USD from getPriceBySku; Umeng then gets the price, the coin
        // count from mapSkuCoinCount and the item id from mapUMentIDAndSkuId, and only after that
        // is Unity told. For example SKU_COIN2 reports 4.99 USD, 5500 coins and item
        // "store_coins_0499".
        Log("onVerifyFinish(GooglePurchase googlePurchase) googlePurchase.getProductId():" + purchase.getProductId());
        String id = purchase.getProductId();
        /* *********Adjust计费事件********* */
        AdjustEvent adjustEvent = new AdjustEvent(EVENT_PURCHASE);

        adjustEvent.setRevenue(getPriceBySku(purchase.getProductId()), "USD");
        Adjust.trackEvent(adjustEvent);

        UMGameAgent.pay(getPriceBySku(purchase.getProductId()), mapSkuCoinCount.get(purchase.getProductId()), 1);
        UMGameAgent.buy(mapUMentIDAndSkuId.get(purchase.getProductId()), 1, 100.0);

        sendUnityBuySuccessed(id);

        // Unity receives the same id a second time through CallMethod under purchaseVerifySuccess,
        // after the BuySuccess message.
        CallMethod.CallUnity(Constant.SDKID.purchaseVerifySuccess, id);
    }

    @Override
    public void onVerifyError(int responseCode, GooglePurchase purchase) {
        // A failed verification is only logged; no message is sent to Unity.
        Log("onVerifyError(GooglePurchase googlePurchase) googlePurchase.getProductId():"+purchase.getProductId());
    }
/*----------------谷歌验证回调函数--------------------*/
}
