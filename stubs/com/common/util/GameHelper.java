/*
 * Stand-in for the Play Games sign-in helper (com.common.util.GameHelper). There is no Google
 * account and no server here: the player starts signed out, and a user-initiated sign-in signs
 * the local player in, connecting the client and telling the listener on the main thread.
 */
package com.common.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    public static final String TAG = "GameHelper";

    private final GoogleApiClient apiClient = new GoogleApiClient();
    private GameHelperListener listener;
    private boolean debugLog;

    public GameHelper(Activity activity, int clientsToUse) {
    }

    public void enableDebugLog(boolean enabled) { debugLog = enabled; }

    public void setup(GameHelperListener listener) { this.listener = listener; }

    public GoogleApiClient getApiClient() { return apiClient; }

    public void beginUserInitiatedSignIn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                apiClient.connect();
                if (debugLog) Log.d(TAG, "signed in");
                // Sign-in always succeeds here and onSignInFailed is never called, unlike the real
                // helper, which reports failed sign-ins.
                listener.onSignInSucceeded();
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
