/*
 * Bridges Unity and Android: Unity calls UnityCall with a numeric ID, optionally with a JSON
 * string, and the switch on that ID opens the Play Store, shows a video ad or drives the
 * leaderboards. CallUnity packs replies as JSON and sends them to the Unity object
 * AndroidSDKManager. init must run first, because the static activity it stores is used by the
 * market, ad-loading and GoogleIab paths.
 */
package com.unity3d.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.m3.sdk.SDKAgent;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class CallMethod {
    /**
     * Shared activity set by init and null until then, so ShowMarket reached through UnityCall and
     * OnLoadAds both need init to have run.
     */
    private static Activity m_Context;

    //启动的时候初始化
    public static void init(Activity context) {
        m_Context = context;
        GoogleIab.Init(m_Context);
    }

    public static void SLog(String msg) {
        Log.i(Constant.LogTag.CPGAMECandyGardenLegend, msg);
    }

    //给Unity发信息
    public static void CallUnity(int ID, String stringValue) {
        // Builds {"ID":ID,"stringValue":...}; for example, ID 22 with "ok" gives
        // {"ID":22,"stringValue":"ok"}. With a null stringValue, JSONObject.put leaves the key
        // out.
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("ID", ID);
            jsonObject.put("stringValue", stringValue);
            String stringJson = jsonObject.toString();
            CallUnity(stringJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void CallUnity(String stringJson) {
        // Delivery is by name, so the Unity scene needs a GameObject named AndroidSDKManager with
        // an OnSDKMessage method that takes a string.
        UnityPlayer.UnitySendMessage("AndroidSDKManager", "OnSDKMessage", stringJson);
    }

    //接受Unity的信息
    public static void UnityCall(int ID) {
        Log.i(Constant.LogTag.CPGAMECandyGardenLegend, "UnityCall:" + ID);
        // IDs without a case here, including the ones only the JSON overload handles, are logged
        // and then ignored.
        switch (ID) {
            case Constant.SDKID.showMarket: {
                ShowMarket(m_Context);
            }
            break;
            case Constant.SDKID.showVideo: {
                ShowVideo();
            }
            break;
            case Constant.SDKID.showGoogleLeaderboard: {
                GoogleIab.showLeaderboard();
            }
            break;

        }
    }

    public static void UnityCall(int ID, String stringJson) {
        Log.i(Constant.LogTag.CPGAMECandyGardenLegend, "UnityCallWithJson:" + ID);

        // Each case parses stringJson on its own; IDs other than 41, 401 and 402 do nothing after
        // the log line.
        switch (ID) {
            case Constant.SDKID.submitHightLevelScore:
                //提交最高等级分数
                //设置分数: intValue
                Log.i("GooglePlay", "提交最高等级成绩");
                try {
                    JSONObject JObject = new JSONObject(stringJson);
                    // The result is discarded; the call only makes the JSON require an ID key, so
                    // an absent ID jumps to the catch and nothing is submitted.
                    JObject.getString("ID");
                    // Expects an intValue, so {"ID":"41","intValue":120} submits 120; a missing or
                    // non-numeric intValue skips the submission.
                    int score = JObject.getInt("intValue");
                    Log.i("SDK_30", JObject.toString());
                    GoogleIab.submitScore(score);
                } catch (JSONException e) {
                    Log.i("SDK_30", e.toString());
                }
                break;
            case Constant.SDKID.loadGooleLeaderboard:
                try {
                    JSONObject JObject = new JSONObject(stringJson);
                    // A missing stringValue or malformed JSON lands in the empty catch, so no
                    // leaderboard is loaded and nothing is logged.
                    String name = JObject.getString("stringValue");
                    GoogleIab.loadLeaderboard(name);
                } catch (JSONException e) {
                }
                break;
            case Constant.SDKID.loadPlayerLeaderboard:
                try {
                    JSONObject JObject = new JSONObject(stringJson);
                    String name = JObject.getString("stringValue");
                    GoogleIab.loadPlayerLeaderboard(name);
                } catch (JSONException e) {

                }
                break;
        }

    }

    /**
     * Tries the Play Store app first and falls back to the web store page. The fallback runs when
     * the store app has no launch intent or when the chosen component cannot be started.
     */
    public static void ShowMarket(Activity activity){
        String appPackageName = activity.getPackageName();
        try {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.android.vending");
            if (intent == null) {
                // 未安装Play商店时改用网页
                throw new ActivityNotFoundException();
            }
            ComponentName comp = new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            intent.setComponent(comp);
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // Web fallback: the app's package name is appended to the store URL prefix, and an
            // ActivityNotFoundException thrown here is not caught.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.URI.GOOGLE_PLAY_STORE + appPackageName)));
        }
    }
    public static void ShowVideo(){
        Log.w("展示视频广告：","1");
        SDKAgent.showVideo("main");
    }

    public static void OnLoadAds(){
        // Posts the work to the activity's UI thread, so callers on any thread can invoke this, as
        // long as init has set m_Context.
        m_Context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKAgent.onLoadAds(m_Context);
            }
        });
    }
}
