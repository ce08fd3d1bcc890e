/*
 * Stand-in for Google's map SDK (play-services-maps), which cannot be had for this support-library
 * app: only the members that ImportantLocationsActivity calls. Nothing is drawn.
 */
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
