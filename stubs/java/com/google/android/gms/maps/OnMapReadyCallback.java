// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), written for this
// project because the library isn't served by Maven, with only the members the app calls.
package com.google.android.gms.maps;

/**
 * Receives the map once it is ready.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
