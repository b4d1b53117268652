/* Stand-in for a signed-in Google account (com.google.android.gms.auth.api.signin.GoogleSignInAccount). */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
