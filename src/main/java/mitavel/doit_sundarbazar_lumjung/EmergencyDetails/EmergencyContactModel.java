/*
 * Holds a parsed emergency-contact response: a status and a message plus a list of Data entries.
 * Each entry carries an identifier and English and Nepali forms of a name, an address and a
 * contact. The SerializedName annotations tell Gson which upper-case JSON key fills each Data
 * field, so the Java field names can differ from the keys in the JSON. The outer model only
 * exposes getters, while each Data entry can also be changed through its setters.
 */
package mitavel.doit_sundarbazar_lumjung.EmergencyDetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EmergencyContactModel {
    String status, message;
    /**
     * Starts as an empty list, but the constructor replaces it with whatever list it is given,
     * including null.
     */
    ArrayList<Data> data = new ArrayList<>();

    public EmergencyContactModel(String status, String message, ArrayList<Data> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Because Data is a non-static inner class, a Data instance built in Java code needs an
     * enclosing EmergencyContactModel instance.
     */
    public class Data {
        @SerializedName("ID")
        String id;

        @SerializedName("NAME")
        String name;

        @SerializedName("NAME_NEP")
        String name_nepali;

        @SerializedName("ADDRESS")
        String address;

        @SerializedName("ADDRESS_NEP")
        String address_nepali;

        @SerializedName("CONTACT")
        String contact;

        @SerializedName("CONTACT_NEP")
        String contact_nepali;

        /**
         * Every argument is stored as given, with no checks, and each Nepali field is set on its
         * own, apart from its English counterpart.
         */
        public Data(String id, String name, String name_nepali, String address, String address_nepali, String contact, String contact_nepali) {
            this.id = id;
            this.name = name;
            this.name_nepali = name_nepali;
            this.address = address;
            this.address_nepali = address_nepali;
            this.contact = contact;
            this.contact_nepali = contact_nepali;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName_nepali() {
            return name_nepali;
        }

        public void setName_nepali(String name_nepali) {
            this.name_nepali = name_nepali;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress_nepali() {
            return address_nepali;
        }

        public void setAddress_nepali(String address_nepali) {
            this.address_nepali = address_nepali;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContact_nepali() {
            return contact_nepali;
        }

        public void setContact_nepali(String contact_nepali) {
            this.contact_nepali = contact_nepali;
        }
    }
}
