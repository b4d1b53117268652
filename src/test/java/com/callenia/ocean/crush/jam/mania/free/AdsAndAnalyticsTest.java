/*
 * Drives the launched UnityPlayerActivity's ad, exit-dialog and analytics entry points under
 * Robolectric and checks what reached the SDKs. Adjust and UMGameAgent are replaced by Mockito
 * static mocks inside try-with-resources blocks, so their calls are captured only while a block is
 * open. SDKAgent calls are read back from the lines it logs under its own tag. Dialogs are
 * answered through click, which also drains the main looper, so callbacks posted by a press have
 * run before the next assertion. Each test launches its own activity, so a mock opened after
 * launch misses the start-up calls.
 */
package com.callenia.ocean.crush.jam.mania.free;

import static com.callenia.ocean.crush.jam.mania.free.Game.adjustTokens;
import static com.callenia.ocean.crush.jam.mania.free.Game.idle;
import static com.callenia.ocean.crush.jam.mania.free.Game.launch;
import static com.callenia.ocean.crush.jam.mania.free.Game.logs;
import static com.callenia.ocean.crush.jam.mania.free.Game.placeholder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyDouble;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.m3.sdk.AdListener;
import com.m3.sdk.SDKAgent;
import com.m3.sdk.ads.model.AdBase;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.android.CallMethod;
import com.unity3d.android.YifanStatistic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdsAndAnalyticsTest {

    /**
     * Presses the button on the newest dialog, then idles the main looper so that any work the
     * press posted has finished before the test checks state.
     */
    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void backAsksBeforeLeavingAndOnlyExitEndsTheGame() {
        UnityPlayerActivity activity = launch();

        // Back does not finish the activity at once; it opens the prompt that click answers, and
        // each press opens a fresh prompt.
        activity.onBackPressed();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialAndVideoImpressionsAndClicksGoToAdjust() {
        // The mock is opened before launch, so any Adjust event sent during start-up would also
        // land in the token list checked at the end.
        try (MockedStatic<Adjust> adjust = mockStatic(Adjust.class)) {
            UnityPlayerActivity activity = launch();

            activity.ShowInterstitial();
            // Two presses on the ad dialogs in this order must leave no dialog on screen.
            click(AlertDialog.BUTTON_POSITIVE);
            click(AlertDialog.BUTTON_NEGATIVE);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // A call from Unity with ID 3 is expected to open a new ad dialog.
            CallMethod.UnityCall(3);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // adjustTokens returns every trackEvent call made in this block, banner included, so
            // an extra or missing event from any of these steps breaks the exact list.
            activity.ShowBanner();
            assertEquals(Arrays.asList("ezvijr", "o8z9ak", "ezvijr"), adjustTokens(adjust));
        }
    }

    @Test
    public void impressionsFromAListedNetworkAlsoTrackItsOwnToken() {
        AdListener listener;
        // CALLS_REAL_METHODS keeps SDKAgent working during launch while still recording calls, so
        // verify can capture the AdListener the activity registers.
        try (MockedStatic<SDKAgent> sdk = mockStatic(SDKAgent.class, CALLS_REAL_METHODS)) {
            launch();
            ArgumentCaptor<AdListener> captor = ArgumentCaptor.forClass(AdListener.class);
            sdk.verify(() -> SDKAgent.setAdListener(captor.capture()));
            // The captured listener outlives the SDKAgent mock, so the test can call it directly
            // with ads it builds itself.
            listener = captor.getValue();
        }
        try (MockedStatic<Adjust> adjust = mockStatic(Adjust.class)) {
            // Three shows on two networks must produce exactly these four events in this order.
            // Any event added or dropped for any network fails the list.
            listener.onAdShow(new AdBase("interstitial", "admob"));
            listener.onAdShow(new AdBase("video", "vungle"));
            listener.onAdShow(new AdBase("native", "admob"));
            assertEquals(Arrays.asList("zb3s9u", "ezvijr", "nxpshw", "ezvijr"), adjustTokens(adjust));
        }
    }

    @Test
    public void interstitialsShowOnlyWhenTheSdkHasOneAndHideOnRequest() {
        UnityPlayerActivity activity = launch();
        // Without CALLS_REAL_METHODS every SDKAgent method is stubbed, so hasInterstitial answers
        // false and no show call reaches the real class.
        try (MockedStatic<SDKAgent> sdk = mockStatic(SDKAgent.class)) {
            sdk.when(() -> SDKAgent.hasInterstitial(anyString())).thenReturn(false);
            activity.ShowInterstitial();
            activity.ShowInterstitial("pause");
            activity.ShowInterstitial(true, 2, "pause");
            activity.ShowInterstitial(true, 2, "pause", 1);
            // The three never() checks cover the show overloads of all four ShowInterstitial
            // variants. They prove every variant asks hasInterstitial before it shows anything.
            sdk.verify(() -> SDKAgent.showInterstitial(anyString()), never());
            sdk.verify(() -> SDKAgent.showInterstitial(anyBoolean(), anyInt(), anyString()), never());
            sdk.verify(() -> SDKAgent.showInterstitial(anyBoolean(), anyInt(), anyString(), anyInt()), never());
        }

        // Once the mock closes, SDKAgent reports an interstitial again, so the same call now opens
        // a dialog that HideInterstital must close.
        activity.ShowInterstitial(true, 2, "pause", 1);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        activity.HideInterstital();
        assertFalse(shown.isShowing());
        // The SDKAgent log line is the only visible trace that the home-interstitial flag was
        // passed on.
        activity.SetHomeInterstitialFalse();
        assertTrue(logs("SDKAgent").contains("setHomeShowInterstitial false"));
    }

    @Test
    public void nativeBoxAndBannerAreShownInPlaceAndRemoved() {
        UnityPlayerActivity activity = launch();

        // For a 1080 by 1920 screen the box is expected at left 67 and top 672, with a size of 945
        // by 792.
        activity.ShowNative(1080, 1920);
        FrameLayout.LayoutParams box = (FrameLayout.LayoutParams) placeholder(activity, "Native ad").getLayoutParams();
        assertEquals(Arrays.asList(67, 672, 945, 792), Arrays.asList(box.leftMargin, box.topMargin, box.width, box.height));
        // Hiding must remove the view from the content frame rather than only hide it, because
        // placeholder finds no view afterwards.
        activity.HideNative();
        assertNull(placeholder(activity, "Native ad"));

        activity.ShowBanner();
        TextView banner = placeholder(activity, "Banner ad");
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        activity.HideBanner();
        assertNull(placeholder(activity, "Banner ad"));
    }

    @Test
    public void levelsGoToTheSdkAndUmeng() {
        UnityPlayerActivity activity = launch();
        try (MockedStatic<UMGameAgent> umeng = mockStatic(UMGameAgent.class)) {
            activity.AnalyticsLevelStart(12);
            activity.AnalyticsLevelFinish(12);
            activity.AnalyticsLevelFailed(13);
            umeng.verify(() -> UMGameAgent.startLevel("level_12"));
            umeng.verify(() -> UMGameAgent.finishLevel("level_12"));
            umeng.verify(() -> UMGameAgent.failLevel("level_13"));
        }
        // The whole SDKAgent log must match. After the three start-up lines, setLevel is expected
        // only for the level start, and each call then adds one trackEvent whose map uses the
        // event name as key and level_N as value.
        assertEquals(Arrays.asList("onCreate", "onLoadAds", "onResume", "setLevel 12",
                "trackEvent level_start {level_start=level_12}", "trackEvent level_finish {level_finish=level_12}",
                "trackEvent level_failed {level_failed=level_13}"), logs("SDKAgent"));
    }

    @Test
    public void propsGoToAdjustWhenListedAndToUmengByTheirMappedName() {
        UnityPlayerActivity activity = launch();
        try (MockedStatic<Adjust> adjust = mockStatic(Adjust.class);
             MockedStatic<UMGameAgent> umeng = mockStatic(UMGameAgent.class)) {
            activity.BuyProp("prop_hammer");
            activity.Use("prop_five_move");
            activity.BuyProp("prop_unknown");
            activity.Use("prop_unknown");
            // The four calls together produce a single Adjust event, so neither use nor the
            // unknown prop may send one.
            assertEquals(Collections.singletonList("sbav1f"), adjustTokens(adjust));
            // The bought hammer reaches Umeng under its mapped name, but prop_five_move keeps its
            // raw name; both are sent with a count of 1 and 500.0.
            umeng.verify(() -> UMGameAgent.buy("hammer", 1, 500.0));
            umeng.verify(() -> UMGameAgent.use("prop_five_move", 1, 500.0));
            // verify without a count means exactly once, and these matchers accept any call. So
            // the unknown prop must have produced no second buy and no second use.
            umeng.verify(() -> UMGameAgent.buy(anyString(), anyInt(), anyDouble()));
            umeng.verify(() -> UMGameAgent.use(anyString(), anyInt(), anyDouble()));
        }
    }

    @Test
    public void levelStatisticsTrackTheParsedRows() {
        launch();

        // The rows are separated by CRLF in key=value form. The a=b row is expected to be left out
        // of the event map.
        YifanStatistic.TrackEvent("level=3\r\nscore=120\r\na=b");
        assertTrue(logs("SDKAgent").contains("trackEvent qx_game_level {level=3, score=120}"));
    }
}
