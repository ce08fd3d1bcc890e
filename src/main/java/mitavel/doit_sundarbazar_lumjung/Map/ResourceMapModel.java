package mitavel.doit_sundarbazar_lumjung.Map;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one resource map entry; the body is HTML.
 */
public class ResourceMapModel {
    @SerializedName("Title")
    String title_map;

    @SerializedName("Body")
    String body_map;

    public String getTitle_map() {
        return title_map;
    }

    public String getBody_map() {
        return body_map;
    }
}
