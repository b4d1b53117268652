/*
 * Provides static helpers shared by the Robolectric tests. launch takes the activity through
 * Robolectric's setup (create, start, resume and visible), and idle drains the main looper. The
 * other helpers turn Robolectric's captured log, Mockito argument captures and the view tree into
 * plain lists or views the tests can assert on. Unity and SDK traffic is seen only through log
 * tags, so the readers depend on those exact tags and message prefixes.
 */
package com.callenia.ocean.crush.jam.mania.free;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.atLeast;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Test helper: starts the game as Android does and reads what Unity and the SDKs were told. */
final class Game {
    private Game() {
    }

    static UnityPlayerActivity launch() {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /** Runs what was posted to the main thread (SDK callbacks). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        // Within a test ShadowLog keeps every entry, so lines from launch are included unless the
        // test resets the log first.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) lines.add(item.msg);
        return lines;
    }

    /** Each UnitySendMessage as "object method message". */
    static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (String line : logs("UnityPlayer")) {
            if (line.startsWith("UnitySendMessage ")) messages.add(line.substring("UnitySendMessage ".length()));
        }
        return messages;
    }

    static Object field(AdjustEvent event, String name) {
        try {
            // eventToken, revenue and currency are read by reflection. A misspelled name fails the
            // test with an AssertionError instead of returning null.
            Field field = AdjustEvent.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(event);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The event tokens handed to Adjust, in order. */
    static List<Object> adjustTokens(MockedStatic<Adjust> adjust) {
        ArgumentCaptor<AdjustEvent> events = ArgumentCaptor.forClass(AdjustEvent.class);
        // atLeast(0) lets verify pass when nothing was tracked, so the result is an empty list
        // instead of a failure.
        adjust.verify(() -> Adjust.trackEvent(events.capture()), atLeast(0));
        List<Object> tokens = new ArrayList<>();
        for (AdjustEvent event : events.getAllValues()) tokens.add(field(event, "eventToken"));
        return tokens;
    }

    static TextView placeholder(UnityPlayerActivity activity, String word) {
        // Only direct children of the content frame are searched. The first TextView whose text
        // equals word is returned, and null means there is none.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && word.contentEquals(((TextView) child).getText())) return (TextView) child;
        }
        return null;
    }
}
