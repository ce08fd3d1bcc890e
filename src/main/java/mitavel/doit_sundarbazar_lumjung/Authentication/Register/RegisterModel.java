package mitavel.doit_sundarbazar_lumjung.Authentication.Register;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the register answer: the new account's id.
 */
public class RegisterModel {
    @SerializedName("uid")
    String uid;

    public String getUid() {
        return uid;
    }
}
