/* Stand-in for the ad SDK's ad callbacks (com.m3.sdk.AdListener). */
package com.m3.sdk;

import com.m3.sdk.ads.model.AdBase;

public interface AdListener {
    void onAdLoadSucceeded(AdBase adBase);

    void onAdNoFound(AdBase adBase);

    void onAdError(AdBase adBase, String message, Exception e);

    void onAdClosed(AdBase adBase);

    void onRewarded(AdBase adBase);

    void onAdClicked(AdBase adBase);

    void onAdShow(AdBase adBase);
}
