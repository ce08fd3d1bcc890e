/*
 * Stand-in for Google's map SDK (play-services-maps), which cannot be had for this support-library
 * app: only the members that ImportantLocationsActivity calls. Nothing is drawn.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public void showInfoWindow() {
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
