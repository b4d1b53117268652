/*
 * Stand-in for the ad SDK's ad description (com.m3.sdk.ads.model.AdBase): the ad's type
 * ("interstitial", "video", "native", "banner") and the name of the network that served it.
 */
package com.m3.sdk.ads.model;

public class AdBase {
    public String type;
    public String name;

    public AdBase(String type, String name) {
        this.type = type;
        this.name = name;
    }
}
