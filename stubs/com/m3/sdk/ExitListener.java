/* Stand-in for the ad SDK's exit dialog callbacks (com.m3.sdk.ExitListener). */
package com.m3.sdk;

public interface ExitListener {
    void onExit();

    void onNo();
}
