/*
 * Runs Google Play Games sign-in: the constructor builds a sign-in client with the default games
 * options, and startSignInIntent opens the sign-in screen for a result. onActivityResult checks
 * the request code and shows an alert with the error message when sign-in fails. It only sees
 * results if the host activity forwards its own onActivityResult arguments to it.
 */
package com.unity3d.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Google游戏服务登录
 */
public class GoogleGamePlayServicesUtil {
    /**
     * Request code that ties the launch in startSignInIntent to the check in onActivityResult; it
     * must not clash with other request codes the activity uses.
     */
    private static final int RC_SIGN_IN = 9001;
    private Activity mUnityActivity;
    private Context mUnityContext;
    private GoogleSignInClient mGoogleSignInClient;
    public GoogleGamePlayServicesUtil(Activity activity) {
        mUnityActivity = activity;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build();
        mGoogleSignInClient = GoogleSignIn.getClient(mUnityActivity, gso);
    }

    /**
     * Replaces only the activity used for launching and for dialogs; the client built in the
     * constructor keeps the original activity.
     */
    public void init(Activity activity) {
        mUnityActivity = activity;
    }

    public void startSignInIntent() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        mUnityActivity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for any other request code are ignored.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                //登录成功
                GoogleSignInAccount account = task.getResult(ApiException.class);
            } catch (ApiException apiException) {
                String message = apiException.getMessage();
                // The OK button has no listener, so it just dismisses the dialog.
                new AlertDialog.Builder(mUnityActivity).setMessage(message).setNeutralButton(android.R.string.ok, null).show();
            }
        }
    }
}
