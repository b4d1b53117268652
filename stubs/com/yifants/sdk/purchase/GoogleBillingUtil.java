/*
 * Stand-in for the billing helper (com.yifants.sdk.purchase.GoogleBillingUtil) over Google Play
 * Billing. No store here: it sets up at once, describes the in-app skus it was given, and answers
 * every purchase unpaid (BILLING_UNAVAILABLE, no purchase). Only a test's own call to
 * takePaymentForTest(true) makes it take payment: then a purchase succeeds with a purchased
 * Purchase of that sku and, with auto-consume on, is consumed.
 */
package com.yifants.sdk.purchase;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class GoogleBillingUtil {
    private static final GoogleBillingUtil INSTANCE = new GoogleBillingUtil();
    private static boolean takesPayment;

    private String[] inAppSkus = {};
    private boolean autoConsume;
    private OnStartSetupFinishedListener setupListener;
    private OnQueryFinishedListener queryListener;
    private OnPurchaseFinishedListener purchaseListener;
    private OnConsumeFinishedListener consumeListener;

    public interface OnStartSetupFinishedListener {
        void onSetupSuccess();

        void onSetupFail(int responseCode);

        void onSetupError();
    }

    public interface OnQueryFinishedListener {
        void onQuerySuccess(String skuType, List<SkuDetails> list);

        void onQueryFail(int responseCode, String skuType, List<SkuDetails> list);

        void onQueryError();
    }

    public interface OnPurchaseFinishedListener {
        void onPurchaseSuccess(int responseCode, List<Purchase> list);

        void onPurchaseFail(int responseCode, List<Purchase> list);

        void onPurchaseError();
    }

    public interface OnConsumeFinishedListener {
        void onConsumeSuccess(String purchaseToken);

        void onConsumeFail(int responseCode, String purchaseToken);
    }

    public static GoogleBillingUtil getInstance() { return INSTANCE; }

    /** For tests only: whether the store takes payment. It answers unpaid until a test says so. */
    public static void takePaymentForTest(boolean pays) { takesPayment = pays; }

    public GoogleBillingUtil setDebugAble(boolean debug) { return this; }

    public GoogleBillingUtil setInAppSKUS(String[] skus) {
        inAppSkus = skus;
        return this;
    }

    public GoogleBillingUtil setAutoConsumeAsync(boolean auto) {
        autoConsume = auto;
        return this;
    }

    public GoogleBillingUtil setOnStartSetupFinishedListener(OnStartSetupFinishedListener listener) {
        setupListener = listener;
        return this;
    }

    public GoogleBillingUtil setOnQueryFinishedListener(OnQueryFinishedListener listener) {
        queryListener = listener;
        return this;
    }

    public GoogleBillingUtil setOnPurchaseFinishedListener(OnPurchaseFinishedListener listener) {
        purchaseListener = listener;
        return this;
    }

    public GoogleBillingUtil setOnConsumeFinishedListener(OnConsumeFinishedListener listener) {
        consumeListener = listener;
        return this;
    }

    public GoogleBillingUtil build(Activity activity) {
        setupListener.onSetupSuccess();
        try {
            List<SkuDetails> details = new ArrayList<SkuDetails>();
            for (String sku : inAppSkus) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", "inapp").toString()));
            }
            queryListener.onQuerySuccess("inapp", details);
        } catch (JSONException e) {
            queryListener.onQueryError();
        }
        return this;
    }

    public void purchaseInApp(Activity activity, String sku) {
        if (!takesPayment) {
            purchaseListener.onPurchaseFail(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, null);
            return;
        }
        Purchase purchase;
        try {
            // Unlike a purchase from Google Play, this one carries an empty signature; the billing
            // library reads purchaseState 0 as purchased.
            purchase = new Purchase(new JSONObject()
                    .put("packageName", activity.getPackageName())
                    .put("productId", sku)
                    .put("purchaseState", 0)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .toString(), "");
        } catch (JSONException e) {
            purchaseListener.onPurchaseError();
            return;
        }
        purchaseListener.onPurchaseSuccess(BillingClient.BillingResponseCode.OK, Collections.singletonList(purchase));
        if (autoConsume) consumeListener.onConsumeSuccess(purchase.getPurchaseToken());
    }
}
