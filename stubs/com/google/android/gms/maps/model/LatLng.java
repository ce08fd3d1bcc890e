/*
 * Stand-in for Google's map SDK (play-services-maps), which cannot be had for this support-library
 * app: only the members that ImportantLocationsActivity calls. Nothing is drawn.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
