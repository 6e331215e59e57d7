// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), written for this
// project because the library isn't served by Maven, with only the members the app calls.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A map that draws nothing but keeps its markers, its camera and its info window adapter in public
 * fields; moving and animating the camera both take effect at once.
 */
public class GoogleMap {
    public final List<Marker> markers = new ArrayList<>();
    public LatLng cameraTarget;
    public float cameraZoom;
    /** The bounds last framed, or null once the camera was moved to a point. */
    public LatLngBounds cameraBounds;
    public int cameraPadding;
    public InfoWindowAdapter infoWindowAdapter;

    public GoogleMap() {
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public final void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
            cameraBounds = update.bounds;
            cameraPadding = update.padding;
        }
        // Bounds updates leave the zoom unchanged here; the real map picks the zoom that fits
        // them.
        if (!Float.isNaN(update.zoom)) {
            cameraZoom = update.zoom;
        }
    }

    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /**
     * Custom views for a marker's info window; null from both means the default window.
     */
    public interface InfoWindowAdapter {
        default View getInfoWindow(Marker marker) {
            return null;
        }

        default View getInfoContents(Marker marker) {
            return null;
        }
    }
}
