/*
 * Built once per registration attempt and serialised by Gson as the name, mail and pass keys; it
 * has no getters because nothing reads it back.
 */
package mitavel.doit_sundarbazar_lumjung.Authentication.Register;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for a new account.
 */
public class PostRegisterModel {
    @SerializedName("name")
    String name;

    @SerializedName("mail")
    String mail;

    @SerializedName("pass")
    String pass;

    public PostRegisterModel(String name, String mail, String pass) {
        this.name = name;
        this.mail = mail;
        this.pass = pass;
    }
}
