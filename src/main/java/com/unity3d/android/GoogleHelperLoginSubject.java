/*
 * Collects sign-in listeners in a list and broadcasts one outcome to every listener in the order
 * they were added. A listener stays registered, and hears each later broadcast, until
 * RemoveAllListeners clears the whole list.
 */
package com.unity3d.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the requests queued while signed out, in the order they were added, and tells each of
 * them the sign-in outcome. GoogleIab removes them all after telling them, so each hears it once.
 */
public class GoogleHelperLoginSubject {
    private final List<IGoogleHelperLoginListener> listeners = new ArrayList<IGoogleHelperLoginListener>();

    public void AddListener(IGoogleHelperLoginListener listener) {
        listeners.add(listener);
    }

    public void NotifyOnSignInSucceeded() {
        // The loop walks a copy of the list, so a listener may add or remove listeners from inside
        // its callback without a ConcurrentModificationException. Listeners added during a
        // broadcast hear only the next one.
        for (IGoogleHelperLoginListener listener : new ArrayList<IGoogleHelperLoginListener>(listeners)) {
            listener.onSignInSucceeded();
        }
    }

    public void NotifyOnSignInFailed() {
        for (IGoogleHelperLoginListener listener : new ArrayList<IGoogleHelperLoginListener>(listeners)) {
            listener.onSignInFailed();
        }
    }

    public void RemoveAllListeners() {
        listeners.clear();
    }
}
