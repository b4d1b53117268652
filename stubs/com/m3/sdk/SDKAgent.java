/*
 * Stand-in for the ad SDK's entry point (com.m3.sdk.SDKAgent). It serves no real ads and reaches
 * no network: after onLoadAds it has an interstitial and a video for every page, shown as plain
 * full-screen dialogs from its own network "m3"; native and banner ads are plain placeholder
 * views. Lifecycle calls, levels and events are logged under the tag "SDKAgent".
 */
package com.m3.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.m3.sdk.ads.model.AdBase;

import java.util.Map;
import java.util.TreeMap;

public class SDKAgent {
    public static final String TAG = "SDKAgent";
    static final String NETWORK = "m3";

    private static Activity gameActivity;
    private static AdListener adListener;
    private static boolean adsLoaded;
    private static Dialog interstitial;
    private static View nativeView;
    private static View bannerView;

    public static void onCreate(Activity activity) {
        gameActivity = activity;
        adsLoaded = false;
        Log.i(TAG, "onCreate");
    }

    public static void onResume(Activity activity) { Log.i(TAG, "onResume"); }

    public static void onPause(Activity activity) { Log.i(TAG, "onPause"); }

    public static void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }

    public static void setAdListener(AdListener listener) { adListener = listener; }

    public static void onLoadAds(Activity activity) {
        adsLoaded = true;
        Log.i(TAG, "onLoadAds");
    }

    public static boolean hasInterstitial(String page) { return adsLoaded; }

    public static boolean hasVideo(String page) { return adsLoaded; }

    public static void showInterstitial(String page) {
        if (adsLoaded) interstitial = showFullScreen(new AdBase("interstitial", NETWORK), "Interstitial ad");
    }

    public static void showInterstitial(boolean isGap, int startpos, String page) { showInterstitial(page); }

    public static void showInterstitial(boolean isGap, int startpos, String page, int type) { showInterstitial(page); }

    public static void hideInterstitial(Activity activity) {
        if (interstitial != null && interstitial.isShowing()) interstitial.dismiss();
    }

    public static void showVideo(String page) {
        if (adsLoaded) showFullScreen(new AdBase("video", NETWORK), "Video ad");
    }

    private static Dialog showFullScreen(final AdBase ad, String word) {
        final AlertDialog dialog = new AlertDialog.Builder(gameActivity,
                android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
                .setMessage(word)
                .setCancelable(false)
                .setPositiveButton("Open ad", null)
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if ("video".equals(ad.type)) adListener.onRewarded(ad);
                        adListener.onAdClosed(ad);
                    }
                })
                .show();
        // Opening the ad reports the click and leaves the ad on screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adListener.onAdClicked(ad);
            }
        });
        adListener.onAdShow(ad);
        return dialog;
    }

    public static void showNative(Activity activity, int width, int height, int x, int y, String page) {
        hideNative(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        nativeView = placeholder(activity, "Native ad", Color.rgb(21, 67, 130));
        activity.addContentView(nativeView, params);
        adListener.onAdShow(new AdBase("native", NETWORK));
    }

    public static void hideNative(Activity activity) {
        remove(nativeView);
        nativeView = null;
    }

    public static void showBanner(Activity activity) {
        hideBanner(activity);
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        bannerView = placeholder(activity, "Banner ad", Color.rgb(27, 94, 32));
        activity.addContentView(bannerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        adListener.onAdShow(new AdBase("banner", NETWORK));
    }

    public static void hideBanner(Activity activity) {
        remove(bannerView);
        bannerView = null;
    }

    private static View placeholder(Activity activity, String word, int colour) {
        TextView view = new TextView(activity);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static void remove(View view) {
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }

    public static void setHomeShowInterstitial(boolean show) { Log.i(TAG, "setHomeShowInterstitial " + show); }

    public static void setLevel(int level) { Log.i(TAG, "setLevel " + level); }

    public static void trackEvent(String event, Map<String, String> values) {
        Log.i(TAG, "trackEvent " + event + " " + new TreeMap<>(values));
    }

    public static void showExit(Activity activity, final ExitListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onExit();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onNo();
                    }
                })
                .show();
    }

    /** Ends the game: the activity given to onCreate finishes. */
    public static void exit(Context context) {
        gameActivity.finish();
    }
}
