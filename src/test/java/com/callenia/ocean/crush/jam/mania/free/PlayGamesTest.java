/*
 * Exercises the Play Games path from Unity's side. CallMethod.UnityCall with numeric IDs submits
 * scores, loads leaderboard pages and opens screens, and the replies are read back as OnSDKMessage
 * JSON from the UnityPlayer log. Sign-in runs through GameHelper, which connects in a task posted
 * to the main thread. A call that triggers sign-in therefore needs idle before its queued request
 * completes. The last two tests check GoogleGamePlayServicesUtil's request codes and
 * GoogleHelperLoginSubject's broadcast on their own.
 */
package com.callenia.ocean.crush.jam.mania.free;

import static com.callenia.ocean.crush.jam.mania.free.Game.idle;
import static com.callenia.ocean.crush.jam.mania.free.Game.launch;
import static com.callenia.ocean.crush.jam.mania.free.Game.logs;
import static com.callenia.ocean.crush.jam.mania.free.Game.unityMessages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.unity3d.android.CallMethod;
import com.unity3d.android.Constant;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.unity3d.android.GoogleGamePlayServicesUtil;
import com.unity3d.android.GoogleHelperLoginSubject;
import com.unity3d.android.GoogleIab;
import com.unity3d.android.IGoogleHelperLoginListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
    /**
     * This is the leaderboard name Unity passes. The weekly load at 397 shows that another name
     * gets no reply.
     */
    private static final String HIGH_LEVEL = "{\"stringValue\":\"high_level\"}";

    /** The stringValue2 of each message to Unity with that ID. */
    private static List<String> rows(int id) throws Exception {
        List<String> rows = new ArrayList<>();
        for (String message : unityMessages()) {
            // This assumes every logged Unity message starts with the AndroidSDKManager
            // OnSDKMessage prefix. Any other message would be cut in the wrong place and fail to
            // parse as JSON.
            String json = message.substring("AndroidSDKManager OnSDKMessage ".length());
            JSONObject object = new JSONObject(json);
            // ID is compared as an int, and stringValue2 holds the payload as a JSON string nested
            // inside the message.
            if (object.getInt("ID") == id) rows.add(object.getString("stringValue2"));
        }
        return rows;
    }

    @Test
    public void scoreSubmittedWhileSignedOutSignsInAndTheBestIsKept() throws Exception {
        launch();

        // The first score arrives while signed out, so it waits behind sign-in. idle runs the
        // posted sign-in and then the queued submission.
        CallMethod.UnityCall(41, "{\"ID\":\"41\",\"intValue\":1200}");
        idle();
        // A lower score and a non-numeric score follow once signed in. The single row with 1200
        // shows that neither replaced the best.
        CallMethod.UnityCall(41, "{\"ID\":\"41\",\"intValue\":900}");
        CallMethod.UnityCall(41, "{\"ID\":\"41\",\"intValue\":\"many\"}");
        CallMethod.UnityCall(402, HIGH_LEVEL);
        idle();

        List<String> rows = rows(402);
        // One request with ID 402 must produce exactly one reply row.
        assertEquals(1, rows.size());
        JSONObject row = new JSONObject(rows.get(0));
        assertEquals("1200", row.getString("score"));
        assertEquals(1, row.getLong("rank"));
        assertEquals("local_player", row.getString("playerId"));
    }

    @Test
    public void aScoreWithoutIntValueSubmitsNothing() throws Exception {
        launch();

        // Without intValue nothing is submitted, so neither load, even after idle, finds a score
        // to reply with.
        CallMethod.UnityCall(41, "{\"ID\":\"41\"}");
        CallMethod.UnityCall(402, HIGH_LEVEL);
        idle();
        CallMethod.UnityCall(402, HIGH_LEVEL);
        idle();
        assertEquals(0, rows(402).size());
    }

    @Test
    public void leaderboardPagesReachUnityAtMostFourTimes() throws Exception {
        launch();
        CallMethod.UnityCall(41, "{\"ID\":\"41\",\"intValue\":1200}");
        idle();

        // A leaderboard named weekly is ignored, and after idle nothing at all has been sent to
        // Unity.
        CallMethod.UnityCall(401, "{\"stringValue\":\"weekly\"}");
        idle();
        assertEquals(0, unityMessages().size());
        CallMethod.UnityCall(401, HIGH_LEVEL);
        idle();
        // The first load in this run: a fresh chain of four pages.
        List<String> pages = rows(401);
        assertEquals(4, pages.size());
        // Each of the four pages carries the same single row: rank 1 with score 1200.
        for (String page : pages) {
            JSONObject row = new JSONArray(page).getJSONObject(0);
            assertEquals(1, row.getLong("rank"));
            assertEquals("1200", row.getString("score"));
        }

        // Loading again pages on from the kept buffer, which the new page's buffer replaces.
        Field kept = GoogleIab.class.getDeclaredField("m_LBScoreBuffer");
        kept.setAccessible(true);
        // The buffer is read before the reload so the test can check afterwards that it was
        // released.
        LeaderboardScoreBuffer replaced = (LeaderboardScoreBuffer) kept.get(null);
        CallMethod.UnityCall(401, HIGH_LEVEL);
        idle();
        // The reload adds one page, giving 4 + 1 = 5 rows, instead of starting a new chain of
        // four.
        assertEquals(5, rows(401).size());
        // The replaced buffer reports no rows after release, while the newly kept buffer holds the
        // one score.
        assertEquals(0, replaced.getCount());
        assertEquals(1, ((LeaderboardScoreBuffer) kept.get(null)).getCount());
    }

    @Test
    public void leaderboardScreenOpensForResult100AndItsResultReachesGameHelper() {
        UnityPlayerActivity activity = launch();

        // ID 38 opens the leaderboard screen once idle runs the posted work. It must start for
        // result with code 100 and the high_levels leaderboard id.
        CallMethod.UnityCall(38);
        idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(Constant.Configs.leaderboard_high_levels, started.intent.getStringExtra("leaderboardId"));

        // The RESULT_OK (-1) answer has to be forwarded to GameHelper.onActivityResult, which logs
        // the code pair.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(logs("GameHelper").contains("onActivityResult 100 -1"));
    }

    @Test
    public void googleSignInStartsForResult9001AndShowsTheErrorOnlyWhenItFails() {
        UnityPlayerActivity activity = launch();
        GoogleGamePlayServicesUtil signIn = new GoogleGamePlayServicesUtil(activity);

        // Sign-in must start an activity for result with request code 9001.
        signIn.startSignInIntent();
        assertEquals(9001, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // A cancelled result with null data fails in GoogleSignIn, and its exception message ("no
        // data") must appear in a dialog.
        signIn.onActivityResult(9001, Activity.RESULT_CANCELED, null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("no data"));
        // An OK result carrying an intent succeeds, and a result for another request code is
        // ignored. assertSame proves that neither opened a second dialog.
        signIn.onActivityResult(9001, Activity.RESULT_OK, new Intent());
        assertSame(error, ShadowDialog.getLatestDialog());
        signIn.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertSame(error, ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachQueuedRequestHearsTheOutcomeOnceInOrder() {
        // The subject is tested without an activity, so only its own list and order are involved.
        GoogleHelperLoginSubject subject = new GoogleHelperLoginSubject();
        final List<String> heard = new ArrayList<>();
        for (final String name : Arrays.asList("submit", "show")) {
            subject.AddListener(new IGoogleHelperLoginListener() {
                public void onSignInFailed() { heard.add(name + " failed"); }

                public void onSignInSucceeded() { heard.add(name + " succeeded"); }
            });
        }

        // One failure reaches both listeners in the order they were added. After
        // RemoveAllListeners, later broadcasts of either kind reach nobody.
        subject.NotifyOnSignInFailed();
        subject.RemoveAllListeners();
        subject.NotifyOnSignInSucceeded();
        subject.NotifyOnSignInFailed();
        assertEquals(Arrays.asList("submit failed", "show failed"), heard);
    }
}
