/*
 * Checks the purchase path through activity.Pay against GoogleBillingUtil, whose
 * takePaymentForTest switch decides whether the store reports a payment. Adjust and UMGameAgent
 * are static mocks whose answers append to one shared calls list. The final assertion can
 * therefore check the order of tracking, the Umeng pay and buy calls, and the messages to Unity
 * together.
 */
package com.callenia.ocean.crush.jam.mania.free;

import static com.callenia.ocean.crush.jam.mania.free.Game.field;
import static com.callenia.ocean.crush.jam.mania.free.Game.launch;
import static com.callenia.ocean.crush.jam.mania.free.Game.unityMessages;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyDouble;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.umeng.analytics.game.UMGameAgent;
import com.yifants.sdk.purchase.GoogleBillingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private static final String SKU = "g7_cpba1711005.coins.0499";

    /**
     * The payment switch is static and outlives a test, so it is reset after each test to keep the
     * next one unpaid.
     */
    @After
    public void storeAnswersUnpaidAgain() {
        GoogleBillingUtil.takePaymentForTest(false);
    }

    @Test
    public void anUnpaidPurchaseGrantsNothing() {
        UnityPlayerActivity activity = launch();
        try (MockedStatic<Adjust> adjust = mockStatic(Adjust.class);
             MockedStatic<UMGameAgent> umeng = mockStatic(UMGameAgent.class)) {
            // With the store unpaid, Pay must track nothing, report no payment to Umeng and send
            // nothing to Unity.
            activity.Pay(SKU);
            adjust.verify(() -> Adjust.trackEvent(any()), never());
            umeng.verify(() -> UMGameAgent.pay(anyDouble(), anyDouble(), anyInt()), never());
        }
        assertEquals(Collections.emptyList(), unityMessages());
    }

    @Test
    public void aPaidPurchaseIsTrackedThenGrantedToUnity() {
        UnityPlayerActivity activity = launch();
        GoogleBillingUtil.takePaymentForTest(true);
        final List<String> calls = new ArrayList<>();
        try (MockedStatic<Adjust> adjust = mockStatic(Adjust.class);
             MockedStatic<UMGameAgent> umeng = mockStatic(UMGameAgent.class)) {
            // The event's private fields are read so that token, revenue and currency appear
            // together on one line.
            adjust.when(() -> Adjust.trackEvent(any())).thenAnswer(call -> {
                AdjustEvent event = call.getArgument(0);
                calls.add(field(event, "eventToken") + " " + field(event, "revenue") + " " + field(event, "currency"));
                return null;
            });
            umeng.when(() -> UMGameAgent.pay(anyDouble(), anyDouble(), anyInt())).thenAnswer(call -> {
                calls.add("pay " + call.getArguments()[0] + " " + call.getArguments()[1] + " " + call.getArguments()[2]);
                return null;
            });
            umeng.when(() -> UMGameAgent.buy(anyString(), anyInt(), anyDouble())).thenAnswer(call -> {
                calls.add("buy " + call.getArguments()[0] + " " + call.getArguments()[1] + " " + call.getArguments()[2]);
                // Unity messages are copied inside the buy answer, and each message appears only
                // once in the expected list. So none existed when buy ran, and Unity hears of the
                // grant only after Umeng's buy.
                calls.addAll(unityMessages());
                return null;
            });

            activity.Pay(SKU);
        }
        calls.addAll(unityMessages());
        // (double) 4.99f is the float price widened to double, matching the text that revenue and
        // pay print. 5500.0 and the store_coins_0499 buy are the values expected for this SKU.
        assertEquals(Arrays.asList("xwlfy0 " + (double) 4.99f + " USD", "pay " + (double) 4.99f + " 5500.0 1",
                "buy store_coins_0499 1 100.0",
                "AndroidSDKManager BuySuccess " + SKU,
                "AndroidSDKManager OnSDKMessage {\"ID\":601,\"stringValue\":\"" + SKU + "\"}"), calls);
    }
}
