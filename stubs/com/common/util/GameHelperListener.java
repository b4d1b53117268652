/* Stand-in for the Play Games sign-in helper's callbacks (com.common.util.GameHelperListener). */
package com.common.util;

public interface GameHelperListener {
    void onSignInFailed();

    void onSignInSucceeded();
}
