/*
 * Holds one service record parsed by Gson. Each field takes the JSON value stored under the key in
 * its @SerializedName, and several of those keys are written in Devanagari script. The getters and
 * setters pass values through without checks.
 */
package mitavel.doit_sundarbazar_lumjung.Services;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these package-private fields by reflection. Any key missing from the JSON leaves its
 * field null, so every getter may return null.
 */
public class ServicesModel {

    @SerializedName("Title")
    String title;

    @SerializedName("Language")
    String language;

    /**
     * Gson matches this key against the JSON text exactly, character for character. The Java field
     * name plays no part in the mapping and is free to differ.
     */
    @SerializedName("सेवा प्रकार")
    String service_type;

    @SerializedName("सेवा समय")
    String service_time;

    @SerializedName("जिम्मेवार अधिकारी")
    String service_representative;

    @SerializedName("सेवा दिने कार्यालय")
    String service_office;

    @SerializedName("सेवा शुल्क")
    String service_cost;

    @SerializedName("आवश्यक कागजातहरु")
    String required_documents;

    /**
     * Body keeps the server's string exactly as received; nothing in this class parses, trims or
     * checks it.
     */
    @SerializedName("Body")
    String body;

    public String getTitle() {
        return title;
    }

    public String getLanguage() {
        return language;
    }

    public String getService_type() {
        return service_type;
    }

    public String getService_time() {
        return service_time;
    }

    public String getService_representative() {
        return service_representative;
    }

    public String getService_office() {
        return service_office;
    }

    public String getService_cost() {
        return service_cost;
    }

    public String getRequired_documents() {
        return required_documents;
    }

    public String getBody() {
        return body;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public void setService_representative(String service_representative) {
        this.service_representative = service_representative;
    }

    public void setService_office(String service_office) {
        this.service_office = service_office;
    }

    public void setService_cost(String service_cost) {
        this.service_cost = service_cost;
    }

    public void setRequired_documents(String required_documents) {
        this.required_documents = required_documents;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
