// Stand-in for Google Play services base and location (com.google.android.gms:play-services-base,
// play-services-location), written for this project because the library isn't served by Maven, with only
// the members the app calls.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Reads the device's location through a connected client.
 */
public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);
}
