/*
 * Decodes the login answer: the token string plus a nested user object that has a name and a mail
 * address. Only getters exist, so only deserialisation fills the fields.
 */
package mitavel.doit_sundarbazar_lumjung.Authentication.Login;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the login answer: the session token and the signed-in user.
 */
public class LoginModel {
    @SerializedName("token")
    String token;

    /**
     * Stays null when the answer carries no user object, so callers of getUsers must allow for
     * null.
     */
    @SerializedName("user")
    User users;

    public String getToken() {
        return token;
    }

    public User getUsers() {
        return users;
    }

    /**
     * Static so that Gson can build it without an enclosing LoginModel instance.
     */
    public static class User {
        @SerializedName("name")
        String user_name;

        @SerializedName("mail")
        String user_mail;

        public String getUser_name() {
            return user_name;
        }

        public String getUser_mail() {
            return user_mail;
        }
    }
}
