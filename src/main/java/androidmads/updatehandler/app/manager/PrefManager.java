/*
 * Keeps a wrap-around counter in the app's private preferences file, which is named after the
 * package. setPref stores the limit, which is 5 when unset. getCount resets the count to 0 once it
 * reaches that limit, and setCount stores getCount() plus one.
 */
package androidmads.updatehandler.app.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    public static final String KEY_PREF = "pref";
    public static final String KEY_COUNT = "count";

    public PrefManager(Activity context) {
        pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void setCount() {
        editor = pref.edit();
        editor.putInt(KEY_COUNT, getCount() + 1);
        editor.apply();
    }

    /**
     * With limit 5, a stored 4 becomes 5 after setCount. The next getCount sees 5 >= 5, stores 0
     * and returns 0, so a further setCount stores 1.
     */
    public int getCount() {
        int count = pref.getInt(KEY_COUNT, 0);
        if (count >= getPref()) {
            editor = pref.edit();
            editor.putInt(KEY_COUNT, 0);
            editor.apply();
            return 0;
        }
        count = pref.getInt(KEY_COUNT, 0);
        return count;
    }

    public void setPref(int i) {
        editor = pref.edit();
        editor.putInt(KEY_PREF, i);
        editor.apply();
    }

    private int getPref() {
        return pref.getInt(KEY_PREF, 5);
    }
}
