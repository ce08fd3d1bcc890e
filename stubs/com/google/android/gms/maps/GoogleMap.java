/*
 * Stand-in for Google's map SDK (play-services-maps), which cannot be had for this support-library
 * app: only the members that ImportantLocationsActivity calls. Nothing is drawn.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the markers on the map, so that a run can read them.
 */
public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        return marker;
    }

    /**
     * With nothing to render the map is loaded at once, so the callback runs on the next pass of
     * the main looper.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    /**
     * Nothing is drawn, so there is no camera to move and no marker to tap.
     */
    public void animateCamera(CameraUpdate update) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }
}
