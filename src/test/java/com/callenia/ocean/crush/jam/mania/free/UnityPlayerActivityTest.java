/*
 * Checks UnityPlayerActivity's glue around UnityPlayer: start-up wiring, lifecycle forwarding,
 * input injection, the SKU price table, JSON messages to Unity and the store fallback. Calls into
 * Unity and SDKAgent are seen through their log tags. Several tests therefore reset ShadowLog
 * after launch to see only the lines their own actions produce.
 */
package com.callenia.ocean.crush.jam.mania.free;

import static com.callenia.ocean.crush.jam.mania.free.Game.launch;
import static com.callenia.ocean.crush.jam.mania.free.Game.logs;
import static com.callenia.ocean.crush.jam.mania.free.Game.unityMessages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.unity3d.android.CallMethod;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    @Test
    public void startShowsUnityAndSetsUpAdsAndBilling() {
        UnityPlayerActivity activity = launch();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The Unity view must be the first child of the content frame and must hold focus so that
        // it receives input.
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.hasFocus());
        assertEquals("com.callenia.ocean.crush.jam.mania.free", activity.getPackageName());
        // Lines under this tag show that CallMethod was initialised and that billing setup and
        // query both succeeded during launch.
        assertTrue(logs("CPGAMECandyGardenLegend").containsAll(Arrays.asList(
                "CallMethod init complete", "onSetupSuccess()", "onQuerySuccess()")));
        // Exactly these three SDKAgent calls happen during launch, and in this order.
        assertEquals(Arrays.asList("onCreate", "onLoadAds", "onResume"), logs("SDKAgent"));
        assertTrue(activity.HasInterstitial("main"));
        assertNotNull(activity.verifyPurchaseUtil);
    }

    @Test
    public void lifecycleReachesUnityAndTheSdkInTheWrittenOrder() {
        // The activity is built without setup so the log can be reset before create and cover the
        // whole lifecycle.
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class);
        ShadowLog.reset();
        controller.create().start().resume().pause().stop().destroy();

        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("UnityPlayer") || item.tag.equals("SDKAgent")) calls.add(item.msg);
        }
        // onCreate and onLoadAds come before Unity starts. Unity resumes before SDKAgent.onResume
        // and pauses before onPause, and Unity quits last, after SDKAgent.onDestroy.
        assertEquals(Arrays.asList("onCreate", "onLoadAds", "start", "resume", "onResume",
                "pause", "onPause", "stop", "onDestroy", "quit"), calls);
    }

    @Test
    public void memoryConfigurationFocusAndIntentsReachUnity() {
        UnityPlayerActivity activity = launch();
        ShadowLog.reset();

        activity.onLowMemory();
        // Counting onLowMemory's own line, the log shows two lowMemory lines, so only one of these
        // two trim levels is expected to forward.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The 2 in the expected log line is the value of ORIENTATION_LANDSCAPE.
        activity.onConfigurationChanged(landscape);
        activity.onWindowFocusChanged(false);
        assertEquals(Arrays.asList("lowMemory", "lowMemory", "configurationChanged 2", "windowFocusChanged false"),
                logs("UnityPlayer"));

        Intent newest = new Intent("from.notification");
        // onNewIntent must replace the activity's intent, so that getIntent returns the newest
        // one.
        activity.onNewIntent(newest);
        assertSame(newest, activity.getIntent());
    }

    @Test
    public void inputIsInjectedIntoUnity() {
        UnityPlayerActivity activity = launch();
        ShadowLog.reset();
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, down));
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0)));
        assertTrue(activity.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 0, 0, 0)));
        // The KeyEvent form taking time, characters, device and flags builds an ACTION_MULTIPLE
        // event. Each of the five calls must return true and log one line, and this one is the
        // fifth.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, "abc", 0, 0)));
        assertEquals(5, logs("UnityPlayer").size());
        assertTrue(logs("UnityPlayer").get(4).contains("ACTION_MULTIPLE"));
    }

    @Test
    public void priceTableAnswersListedSkusAndZeroForOthers() {
        UnityPlayerActivity activity = launch();

        // Prices are compared with a delta of 0, so the table must hold the exact float. An
        // unlisted SKU gives 0.
        assertEquals(4.99f, activity.getPriceBySku("g7_cpba1711005.coins.0499"), 0f);
        assertEquals(49.99f, activity.getPriceBySku("g7_cpba1711005.salespack3.4999"), 0f);
        assertEquals(0.0f, activity.getPriceBySku("g7_tfaa011907001.coins.0499"), 0f);
    }

    @Test
    public void messagesReachUnityAsJson() {
        UnityPlayerActivity activity = launch();

        // CallUnity wraps the ID and value as JSON for AndroidSDKManager.OnSDKMessage.
        // SendToUnityMessage goes to MainCamera's method, spelled Messgae as in the code.
        CallMethod.CallUnity(601, "coins");
        activity.SendToUnityMessage("hello");
        assertEquals(Arrays.asList("AndroidSDKManager OnSDKMessage {\"ID\":601,\"stringValue\":\"coins\"}",
                "MainCamera Messgae hello"), unityMessages());
    }

    @Test
    public void storePageFallsBackToTheWebWithTheAppsPackage() {
        UnityPlayerActivity activity = launch();

        // Opening the store must fall back to a web ACTION_VIEW intent that carries the app's
        // package as id.
        CallMethod.UnityCall(37);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.callenia.ocean.crush.jam.mania.free",
                opened.getDataString());
    }
}
