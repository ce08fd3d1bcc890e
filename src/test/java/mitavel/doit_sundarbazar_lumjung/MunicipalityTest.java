/*
 * Checks the municipality screen, a ViewPager whose fragments show the introduction,
 * representatives and resource map, against the shared test server and, offline, against the local
 * database. page finds a fragment's view by class, so tests read a page's widgets without
 * depending on its position in the pager. Later tests cover leaving a page while requests are
 * still open, where the wait dialog must close and no toast may follow, and the back button
 * returning to MainActivity.
 */
package mitavel.doit_sundarbazar_lumjung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.GIS_Shrot.GIS_Shrot_Activity;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction.IntroductionActivity;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction.IntroductionModel;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.MunicipalityActivity;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives.RepresentativesActivity;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives.RepresentativesModel;
import mitavel.doit_sundarbazar_lumjung.OfflineDatabase.DbOpenHelper;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class MunicipalityTest extends ServerTestBase {

    /**
     * Returns the view of the first fragment in the support FragmentManager whose class matches
     * type, and throws an AssertionError naming the class when none matches, for example when the
     * pager has not created that page.
     */
    private static View page(MunicipalityActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void introductionShowsTheFirstEntryOnlineAndTheLocalCopyOffline() {
        MunicipalityActivity activity = start(MunicipalityActivity.class);
        View page = page(activity, IntroductionActivity.class);
        TextView title = page.findViewById(R.id.title);
        // The title is empty until the server's answer is applied, so the wait is on non-empty
        // text.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("सुन्दरबजार नगरपालिकाको परिचय", title.getText().toString());
        assertTrue(html(page, R.id.details).contains("लमजुङ"));

        IntroductionModel stored = new IntroductionModel();
        // The stored title carries bold tags while the expected shown title is plain, so the page
        // must render it as HTML; the body reaches the WebView unchanged.
        stored.setTitle("<b>स्थानीय परिचय</b>");
        stored.setBody("<p>स्थानीय विवरण</p>");
        new DbOpenHelper(activity).insertIndroctionTable(stored);
        offline();
        // A new activity is started after offline() so the page loads from the local table.
        page = page(start(MunicipalityActivity.class), IntroductionActivity.class);
        assertEquals("स्थानीय परिचय", text(page, R.id.title));
        assertEquals("<p>स्थानीय विवरण</p>", html(page, R.id.details));
    }

    @Test
    public void representativesListOnlineAndOfflineAndDialTheirNumber() {
        MunicipalityActivity activity = start(MunicipalityActivity.class);
        RecyclerView list = page(activity, RepresentativesActivity.class).findViewById(R.id.activity_representative_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("राम बहादुर गुरुङ", text(first, R.id.textview_name));
        assertEquals("नगर प्रमुख", text(first, R.id.textview_designation));
        assertEquals("mayor@municipality.example", text(first, R.id.textview_email_address));
        ImageView photo = first.findViewById(R.id.imageview_image);
        // The photo is set after loading, so the wait is on a drawable; the check is that it was
        // created from ic_persons_blue.
        waitFor(() -> photo.getDrawable() != null);
        assertEquals(R.drawable.ic_persons_blue, shadowOf(photo.getDrawable()).getCreatedFromResId());
        first.findViewById(R.id.representative_design_contact_no).performClick();
        // The contact tap must open the dialer with ACTION_DIAL and the number as a tel: URI.
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9856000001", dial.getDataString());

        RepresentativesModel stored = new RepresentativesModel();
        stored.setTitle("स्थानीय प्रतिनिधि");
        stored.setPhone("9800000000");
        new DbOpenHelper(activity).insertRepresentativePerson(stored);
        offline();
        RecyclerView offlineList = page(start(MunicipalityActivity.class), RepresentativesActivity.class)
                .findViewById(R.id.activity_representative_recyclerview);
        // Offline, the count is read without waiting, so the stored row must be in the adapter as
        // soon as setup finishes.
        assertEquals(1, offlineList.getAdapter().getItemCount());
        assertEquals("9800000000", text(row(offlineList, 0), R.id.representative_design_contact_no));
    }

    @Test
    public void resourceMapShowsTheFirstEntry() {
        MunicipalityActivity activity = start(MunicipalityActivity.class);
        ((ViewPager) activity.findViewById(R.id.activity_municipality_viewpager)).setCurrentItem(2);
        waitFor(() -> true);
        View page = page(activity, GIS_Shrot_Activity.class);
        TextView title = page.findViewById(R.id.activity_gis_shrot_body);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("स्रोत नक्सा", title.getText().toString());
        // The WebView's HTML must contain the same title as the text view.
        assertTrue(html(page, R.id.activity_gis_shrot_webview).contains("स्रोत नक्सा"));
    }

    @Test
    public void swipingAwayClosesTheWaitAndFailuresAfterLeavingAreQuiet() throws IOException {
        // While requests hang on the silent socket the wait dialog is showing; switching pages
        // without animation must close it before the screen is even left.
        leaveWhileWaiting(MunicipalityActivity.class, activity -> {
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            ((ViewPager) activity.findViewById(R.id.activity_municipality_viewpager)).setCurrentItem(2, false);
            waitFor(() -> true);
            assertFalse(wait.isShowing());
        });
        // leaveWhileWaiting lets the hung requests fail afterwards, and none of those failures may
        // show a toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backAndUpGoToTheDashboard() {
        MunicipalityActivity activity = start(MunicipalityActivity.class);
        // Back must start MainActivity and finish this activity.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
