/*
 * Holds one place as Gson decodes it: a title plus latitude and longitude kept as strings, so
 * callers must parse them to numbers and allow for null when a key is absent.
 */
package mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one place; its coordinates come as text.
 */
public class LocationInfoModel {
    @SerializedName("Title")
    String title;

    @SerializedName("Latitude")
    String latitude;

    @SerializedName("Longitude")
    String longitude;

    public String getTitle() {
        return title;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
