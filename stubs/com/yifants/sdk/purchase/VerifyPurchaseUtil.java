/*
 * Stand-in for the billing helper's purchase verification server
 * (com.yifants.sdk.purchase.VerifyPurchaseUtil). No server: a purchase passes when the store
 * answered OK and it is in the purchased state; with any other answer each purchase fails.
 */
package com.yifants.sdk.purchase;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;

public class VerifyPurchaseUtil {
    private static final VerifyPurchaseUtil INSTANCE = new VerifyPurchaseUtil();

    private OnVerifyPurchaseListener listener;

    public interface OnVerifyPurchaseListener {
        void onVerifyFinish(GooglePurchase purchase);

        void onVerifyError(int responseCode, GooglePurchase purchase);
    }

    public static VerifyPurchaseUtil getInstance() { return INSTANCE; }

    public VerifyPurchaseUtil setOnVerifyPurchaseListener(OnVerifyPurchaseListener listener) {
        this.listener = listener;
        return this;
    }

    public VerifyPurchaseUtil build(Activity activity) { return this; }

    public void verifyPurchase(int responseCode, List<Purchase> purchases) {
        if (purchases == null) return;
        for (Purchase purchase : purchases) {
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                listener.onVerifyError(responseCode, new GooglePurchase(purchase));
            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                listener.onVerifyFinish(new GooglePurchase(purchase));
            }
        }
    }
}
