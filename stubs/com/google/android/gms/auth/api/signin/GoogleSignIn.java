/*
 * Stand-in for Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignIn). No Google
 * account here: a sign-in result that carries data is a signed-in account, one without fails.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) return new Task<>(null, new ApiException("Sign-in failed: the result carries no data"));
        // Any non-null intent signs in here, whereas Play services need an account inside the
        // result.
        return new Task<>(new GoogleSignInAccount(), null);
    }
}
