/*
 * Holds one ward record as strings mapped by Gson from JSON keys, with a getter and setter for
 * each field. WardAdapter renders the title, body and documents HTML, shows the population,
 * contact number and Nid as text, and scans the raw documents and image HTML for an "http" link.
 * Every value is kept as a String, including numeric ones such as population.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import com.google.gson.annotations.SerializedName;

public class WardModel {

    /**
     * Returns the value read from the "Nid" key. WardAdapter shows it and also sends it as the
     * ward-detail request key.
     */
    public String getWard_id() {
        return ward_id;
    }

    /**
     * The JSON keys below are matched exactly, spaces and capitals included. Renaming a field
     * changes nothing, but changing a key breaks the mapping.
     */
    @SerializedName("Language")
    String language_ward;

    @SerializedName("Title")
    String title_ward;

    /**
     * Raw HTML that WardAdapter loads into a WebView unchanged.
     */
    @SerializedName("Body")
    String body_ward;
    @SerializedName("Image")
    String image_ward;
    /**
     * HTML that is both rendered as plain label text and searched for the first "http" up to a
     * double quote to build the document link.
     */
    @SerializedName("Supporting Documents")
    String docs_ward;

    @SerializedName("Population")
    String population;
    /**
     * Appended after "tel:" exactly as stored when the dialer is opened.
     */
    @SerializedName("Ward Contact Number")
    String contact_no;
    @SerializedName("Weight value")
    String weight_value;

    @SerializedName("Nid")
    String ward_id;

    /**
     * Every parameter is a String, so swapping two arguments still compiles and silently puts a
     * value in the wrong field.
     */
    public WardModel(String language_ward, String title_ward, String body_ward, String image_ward, String docs_ward, String population, String contact_no, String weight_value, String ward_id) {
        this.language_ward = language_ward;
        this.title_ward = title_ward;
        this.body_ward = body_ward;
        this.image_ward = image_ward;
        this.docs_ward = docs_ward;
        this.population = population;
        this.contact_no = contact_no;
        this.weight_value = weight_value;
        this.ward_id = ward_id;
    }

    public String getLanguage_ward() {
        return language_ward;
    }

    public void setLanguage_ward(String language_ward) {
        this.language_ward = language_ward;
    }

    public String getTitle_ward() {
        return title_ward;
    }

    public void setTitle_ward(String title_ward) {
        this.title_ward = title_ward;
    }

    public String getBody_ward() {
        return body_ward;
    }

    public void setBody_ward(String body_ward) {
        this.body_ward = body_ward;
    }

    public String getImage_ward() {
        return image_ward;
    }

    public void setImage_ward(String image_ward) {
        this.image_ward = image_ward;
    }

    public String getDocs_ward() {
        return docs_ward;
    }

    public void setDocs_ward(String docs_ward) {
        this.docs_ward = docs_ward;
    }

    public String getPopulation() {
        return population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    public String getContact_no() {
        return contact_no;
    }

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public String getWeight_value() {
        return weight_value;
    }

    public void setWeight_value(String weight_value) {
        this.weight_value = weight_value;
    }
}
