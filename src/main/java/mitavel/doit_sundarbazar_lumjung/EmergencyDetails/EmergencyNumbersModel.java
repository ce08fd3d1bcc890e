package mitavel.doit_sundarbazar_lumjung.EmergencyDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one emergency contact: a name, where it is and the number to dial.
 */
public class EmergencyNumbersModel {
    @SerializedName("Title")
    String title;

    @SerializedName("Address")
    String address;

    @SerializedName("Phone Number")
    String phone_number;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
