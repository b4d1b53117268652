/*
 * Stand-in for Play services' client (com.google.android.gms.common.api.GoogleApiClient): it is
 * connected once the local player has signed in through GameHelper.
 */
package com.google.android.gms.common.api;

public class GoogleApiClient {
    private boolean connected;

    /**
     * This connects at once, while the real client connects asynchronously.
     */
    public void connect() { connected = true; }

    public boolean isConnected() { return connected; }
}
