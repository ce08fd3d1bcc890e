/*
 * Holds one ward official's entry as Gson reads it from the ward-officials response. It maps JSON
 * keys such as Title, Body and Phone Number onto fields that the getters expose.
 */
package mitavel.doit_sundarbazar_lumjung.RetroFitHelper;

import com.google.gson.annotations.SerializedName;

public class WardDetail {

    @SerializedName("Title")
    String title_ward;

    @SerializedName("Body")
    String body_ward;

    @SerializedName("Image")
    String image_ward;

    @SerializedName("Designation")
    String desgination;

    /**
     * The JSON key contains a space, so it has to be named here, because no Java field name could
     * match it.
     */
    @SerializedName("Phone Number")
    String contact_no;

    @SerializedName("Ward")
    String ward;

    public WardDetail(String title_ward, String body_ward, String image_ward, String desgination, String contact_no, String ward) {
        this.title_ward = title_ward;
        this.body_ward = body_ward;
        this.image_ward = image_ward;
        this.desgination = desgination;
        this.contact_no = contact_no;
        this.ward = ward;
    }


    public String getTitle_ward() {
        return title_ward;
    }

    public String getBody_ward() {
        return body_ward;
    }

    public String getImage_ward() {
        return image_ward;
    }

    public String getDesgination() {
        return desgination;
    }

    public String getContact_no() {
        return contact_no;
    }

    public String getWard() {
        return ward;
    }
}
