/*
 * Covers the main screen and what it feeds: the nine-tile grid, the toolbar menu, the poll page's
 * URL, and the offline database. Starting MainActivity fills that database from the server, and
 * EmergencyDetailsActivity reads it once the network is gone.
 */
package mitavel.doit_sundarbazar_lumjung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import mitavel.doit_sundarbazar_lumjung.Documents.AainKanunActivity;
import mitavel.doit_sundarbazar_lumjung.EmergencyDetails.EmergencyDetailsActivity;
import mitavel.doit_sundarbazar_lumjung.Offices.Ward.WardActivity;
import mitavel.doit_sundarbazar_lumjung.OfflineDatabase.DbOpenHelper;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.Polling.PollingActivity;

import org.junit.Test;

public class DashboardTest extends ServerTestBase {

    @Test
    public void showsNineTilesAndATileOpensItsScreen() {
        MainActivity activity = start(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.activity_main_recyclerview);
        assertEquals(9, grid.getAdapter().getItemCount());
        // Index 6 is the ward offices tile, checked by its label before it is clicked.
        TextView name = row(grid, 6).findViewById(R.id.item_dashboard_textview);
        assertEquals("वडा कार्यालयहरु", name.getText().toString());

        row(grid, 6).findViewById(R.id.item_dashboard_cardview).performClick();
        assertEquals(WardActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Opening a tile also finishes the dashboard, so the dashboard is not left beneath the new
        // screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuOpensDocumentsAndThePoll() {
        for (int item : new int[]{R.id.menu_main_documents, R.id.menu_main_polling}) {
            // A fresh MainActivity for each item keeps the intents started by the two items apart.
            MainActivity activity = start(MainActivity.class);
            waitFor(() -> true);
            Toolbar toolbar = activity.findViewById(R.id.activity_main_toolbar);
            assertTrue(toolbar.getMenu().performIdentifierAction(item, 0));
            Class<?> screen = item == R.id.menu_main_documents ? AainKanunActivity.class : PollingActivity.class;
            assertEquals(screen.getName(), nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void pollPageLoadsWebUrl() {
        PollingActivity activity = start(PollingActivity.class);
        WebView webView = activity.findViewById(R.id.activity_polling_webview);
        // The Robolectric shadow records the last URL passed to loadUrl.
        assertEquals(BuildConfig.WEBURL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void startingOnlineRefreshesTheOfflineCopyThatOfflineScreensShow() {
        DbOpenHelper db = new DbOpenHelper(start(MainActivity.class));
        // The wait holds until all five tables reach the sizes the server data gives them at once:
        // 3, 2, 2, 2 and 1 rows.
        waitFor(() -> db.getAllEmergencyNumberData().size() == 3 && db.getAllServiceModel().size() == 2
                && db.getIntrodutionModel().size() == 2 && db.getAllRepresentatives().size() == 2
                && db.getStaffDetail().size() == 1);
        assertEquals("प्रहरी कार्यालय", db.getAllEmergencyNumberData().get(0).getTitle());
        assertEquals("वडा सचिव", db.getAllServiceModel().get(0).getService_representative());

        // A second start replaces the copy instead of adding to it.
        start(MainActivity.class);
        // Waiting for at least 3 rows lets a doubled copy of 6 rows also end the wait, so the
        // exact check that follows can catch it.
        waitFor(() -> db.getAllRepresentatives().size() == 2 && db.getAllEmergencyNumberData().size() >= 3);
        assertEquals(3, db.getAllEmergencyNumberData().size());

        offline();
        // With the network off, the third emergency row shows its number from the stored copy.
        EmergencyDetailsActivity emergency = start(EmergencyDetailsActivity.class);
        RecyclerView list = emergency.findViewById(R.id.activity_emergency_details_recyclerview);
        TextView number = row(list, 2).findViewById(R.id.emergency_contact_no);
        assertEquals("101", number.getText().toString());
    }
}
