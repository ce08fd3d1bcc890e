/*
 * Holds one introduction entry as Gson reads it: the keys Title and Body fill the two fields,
 * which stay null when a key is absent from the JSON.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one introduction entry; the body is HTML.
 */
public class IntroductionModel {
    @SerializedName("Title")
    String title;

    @SerializedName("Body")
    String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
