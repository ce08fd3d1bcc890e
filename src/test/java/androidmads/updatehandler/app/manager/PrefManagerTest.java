/*
 * Drives PrefManager's counter under Robolectric: each setCount adds one and getCount reads it,
 * and once the count reaches the limit it returns to zero, so four steps read 4 and the fifth
 * reads 0.
 */
package androidmads.updatehandler.app.manager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {

    /**
     * Counts carry over between calls because the same PrefManager is reused, so each check
     * continues from the previous one.
     */
    private static int countAfter(PrefManager prefManager, int steps) {
        for (int i = 0; i < steps; i++) {
            prefManager.setCount();
        }
        return prefManager.getCount();
    }

    @Test
    public void counterWrapsToZeroAtTheStoredLimit() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PrefManager prefManager = new PrefManager(activity);
        assertEquals(4, countAfter(prefManager, 4));
        assertEquals(0, countAfter(prefManager, 1));

        // With the limit set to 2 the count goes from 0 to 1, and the next step, which would reach
        // 2, wraps to 0.
        prefManager.setPref(2);
        assertEquals(1, countAfter(prefManager, 1));
        assertEquals(0, countAfter(prefManager, 1));
    }
}
