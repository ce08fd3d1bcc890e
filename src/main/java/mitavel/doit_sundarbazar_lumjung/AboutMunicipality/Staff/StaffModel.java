/*
 * Holds one staff member as Gson decodes it. The keys are the same as RepresentativesModel's
 * without Section and Tenure. The Java fields carry a _staff suffix while the JSON keys stay
 * plain, so renaming a field does not change the wire format. A field stays null when its key is
 * missing.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Staff;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one member of the municipality's staff.
 */
public class StaffModel {
    /**
     * SerializedName decides the JSON key, so this field reads "Title" whatever it is called in
     * Java.
     */
    @SerializedName("Title")
    String title_staff;

    @SerializedName("Body")
    String body_staff;

    @SerializedName("Designation")
    String designation_staff;

    @SerializedName("Email")
    String email_staff;

    @SerializedName("Phone")
    String phone_staff;

    @SerializedName("Photo")
    String photo_staff;

    public String getTitle_staff() {
        return title_staff;
    }

    public void setTitle_staff(String title_staff) {
        this.title_staff = title_staff;
    }

    public String getBody_staff() {
        return body_staff;
    }

    public void setBody_staff(String body_staff) {
        this.body_staff = body_staff;
    }

    public String getDesignation_staff() {
        return designation_staff;
    }

    public void setDesignation_staff(String designation_staff) {
        this.designation_staff = designation_staff;
    }

    public String getEmail_staff() {
        return email_staff;
    }

    public void setEmail_staff(String email_staff) {
        this.email_staff = email_staff;
    }

    public String getPhone_staff() {
        return phone_staff;
    }

    public void setPhone_staff(String phone_staff) {
        this.phone_staff = phone_staff;
    }

    public String getPhoto_staff() {
        return photo_staff;
    }

    public void setPhoto_staff(String photo_staff) {
        this.photo_staff = photo_staff;
    }
}
