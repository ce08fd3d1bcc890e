package mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a taxonomy term that names a category of places.
 */
public class LocationCategoryModel {
    @SerializedName("tid")
    String tid;

    @SerializedName("name")
    String name;

    public String getTid() {
        return tid;
    }

    public String getName() {
        return name;
    }
}
