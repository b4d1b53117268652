/*
 * Sends one Adjust event built from the given token and logs the token under the "Adjust" tag.
 */
package com.unity3d.android;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/**
 * 向Adjust上报事件
 */
public class AdjustTapper {
    static public void trackEvent(String eventToken){
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        Adjust.trackEvent(adjustEvent);
        Log.i("Adjust","TrackEvent"+eventToken);
    }
}
