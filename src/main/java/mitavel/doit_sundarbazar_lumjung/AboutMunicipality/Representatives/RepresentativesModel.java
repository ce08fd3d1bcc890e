/*
 * Carries one elected official as Gson decodes it; each field takes the JSON key written as its
 * capitalised name, for example Phone, Email, Section and Tenure. Any key absent from the answer
 * leaves its field null. Six fields have setters, but Section and Tenure have getters only, so in
 * this code only deserialisation fills them.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one elected official. Photo holds HTML from which the adapter takes the image URL.
 */
public class RepresentativesModel {
    @SerializedName("Title")
    String title;

    @SerializedName("Body")
    String body;

    @SerializedName("Designation")
    String designation;

    @SerializedName("Phone")
    String phone;

    /**
     * The image URL still has to be pulled out of this markup before it can be loaded.
     */
    @SerializedName("Photo")
    String photo;

    @SerializedName("Email")
    String email;

    @SerializedName("Section")
    String section;

    @SerializedName("Tenure")
    String tenure;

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

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * There is no setter, so this returns whatever the JSON held, or null when the key was absent.
     */
    public String getSection() {
        return section;
    }

    public String getTenure() {
        return tenure;
    }
}
