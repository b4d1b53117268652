/* Stand-in for the Google sign-in client (com.google.android.gms.auth.api.signin.GoogleSignInClient). */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /**
     * Holds only the action, unlike Play services, whose intent also carries the client's sign-in
     * options.
     */
    public Intent getSignInIntent() { return new Intent(ACTION_SIGN_IN); }
}
