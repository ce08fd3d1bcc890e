/*
 * Wraps a list of untyped objects passed in at construction and returns that same list from its
 * getter.
 */
package mitavel.doit_sundarbazar_lumjung.Authentication.Login;

import java.util.ArrayList;

public class ResetPasswordModel {
    ArrayList<Object> object = new ArrayList<>();

    public ResetPasswordModel(ArrayList<Object> object) {
        this.object = object;
    }

    public ArrayList<Object> getObject() {
        return object;
    }
}
