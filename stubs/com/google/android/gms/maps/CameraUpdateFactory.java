/*
 * Stand-in for Google's map SDK (play-services-maps), which cannot be had for this support-library
 * app: only the members that ImportantLocationsActivity calls. Nothing is drawn.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate();
    }
}
