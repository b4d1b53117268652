/*
 * Callbacks for the two sign-in outcomes; each broadcast invokes exactly one of them.
 */
package com.unity3d.android;

/**
 * A request waiting for the Play Games sign-in to end; GoogleHelperLoginSubject tells it the
 * outcome.
 */
public interface IGoogleHelperLoginListener {
    void onSignInFailed();

    void onSignInSucceeded();
}
