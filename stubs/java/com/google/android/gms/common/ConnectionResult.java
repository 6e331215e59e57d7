// Stand-in for Google Play services base and location (com.google.android.gms:play-services-base,
// play-services-location), written for this project because the library isn't served by Maven, with only
// the members the app calls.
package com.google.android.gms.common;

/**
 * Why a connection failed; the stand-in client never fails, so it is never made.
 */
public final class ConnectionResult {
}
