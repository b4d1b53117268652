/* Stand-in for the billing helper's checked purchase (com.yifants.sdk.purchase.GooglePurchase). */
package com.yifants.sdk.purchase;

import com.android.billingclient.api.Purchase;

public class GooglePurchase {
    private final Purchase purchase;

    GooglePurchase(Purchase purchase) { this.purchase = purchase; }

    public String getProductId() { return purchase.getSkus().get(0); }
}
