// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), written for this
// project because the library isn't served by Maven, with only the members the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * A camera change: a target (with the bounds it frames, if any) and a zoom; a null target or a NaN
 * zoom leaves that part of the camera as it is.
 */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
