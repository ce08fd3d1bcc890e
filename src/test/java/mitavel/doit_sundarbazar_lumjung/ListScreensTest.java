/*
 * Drives the ward, services, emergency-number and documents screens against the shared test
 * server, checking what list rows show, how they expand, which intents taps start and what each
 * screen falls back to offline. Each test starts an activity, waits with listOf for its
 * RecyclerView to reach an exact row count, then reads rows through row, text and html from
 * ServerTestBase. Tests that edit server.data() in place undo the edit in a finally block, because
 * the server is one static object shared by every test. offline() is called only after the online
 * checks, since it leaves the screens started after it without a network.
 */
package mitavel.doit_sundarbazar_lumjung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import mitavel.doit_sundarbazar_lumjung.Documents.AainKanunActivity;
import mitavel.doit_sundarbazar_lumjung.EmergencyDetails.EmergencyDetailsActivity;
import mitavel.doit_sundarbazar_lumjung.EmergencyDetails.EmergencyNumbersModel;
import mitavel.doit_sundarbazar_lumjung.Offices.Ward.WardActivity;
import mitavel.doit_sundarbazar_lumjung.OfflineDatabase.DbOpenHelper;
import mitavel.doit_sundarbazar_lumjung.Services.ServicesActivity;
import mitavel.doit_sundarbazar_lumjung.Services.ServicesModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ListScreensTest extends ServerTestBase {

    /**
     * Waits for an exact count rather than a minimum, so a missing or extra row from the server
     * also fails here, after waitFor's ten-second limit.
     */
    private static RecyclerView listOf(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * Taps the child with the given id inside a row and returns the next intent the activity
     * started, or null when the tap started none, which the no-link test relies on.
     */
    private static Intent click(Activity activity, View row, int id) {
        row.findViewById(id).performClick();
        return nextStarted(activity);
    }

    @Test
    public void wardsShowTheirDetailsOfficialsNumberAndDocuments() {
        WardActivity activity = start(WardActivity.class);
        RecyclerView list = listOf(activity, R.id.activity_wards_recyclerview, 2);
        View ward = row(list, 0);
        assertEquals("वडा नं. १", text(ward, R.id.item_ward_number));
        assertEquals("४५००", text(ward, R.id.item_ward_population));
        assertEquals("101", text(ward, R.id.ward_id_name));
        assertEquals("वडा १ प्रोफाइल", text(ward, R.id.item_ward_document));

        // The body panel starts collapsed; one tap on the ward number opens it and a second tap
        // closes it again.
        View panel = ward.findViewById(R.id.item_ward_body_linear_layout);
        assertEquals(View.GONE, panel.getVisibility());
        ward.findViewById(R.id.item_ward_number).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, ward.findViewById(R.id.item_ward_details).getVisibility());
        ward.findViewById(R.id.item_ward_number).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        // The officials list only gets an adapter after the view-more tap, so the wait is on the
        // adapter existing, and the count is checked once it does.
        ward.findViewById(R.id.btn_item_view_more).performClick();
        RecyclerView officials = ward.findViewById(R.id.rc_ward_details);
        waitFor(() -> officials.getAdapter() != null);
        assertEquals(2, officials.getAdapter().getItemCount());
        assertEquals("माया गुरुङ", text(row(officials, 1), R.id.textview_name_person));

        // The contact tap must dial the ward's number as a tel: URI, and the document tap must
        // open the ward's file link with ACTION_VIEW.
        assertEquals("tel:066400001", click(activity, ward, R.id.item_ward_contact_number).getDataString());
        Intent document = click(activity, ward, R.id.item_ward_document);
        assertEquals(Intent.ACTION_VIEW, document.getAction());
        assertEquals("http://municipality.example/files/ward1.pdf", document.getDataString());
    }

    @Test
    public void servicesExpandOnlineAndComeFromTheLocalCopyOffline() {
        RecyclerView list = listOf(start(ServicesActivity.class), R.id.activity_other_services_recyclerview, 2);
        View service = row(list, 1);
        assertEquals("सिफारिस", text(service, R.id.item_services_main_title));
        assertEquals("सिफारिस", text(service, R.id.item_services_main_service_type));
        assertEquals("१ दिन", text(service, R.id.item_services_main_service_time));
        assertEquals("वडा अध्यक्ष", text(service, R.id.item_services_main_service_representative));
        // trim() lets the check ignore whitespace the row puts around the office value.
        assertEquals("वडा कार्यालय", text(service, R.id.item_services_main_service_office).trim());
        assertEquals("रु. १००", text(service, R.id.item_services_main_service_cost));
        // The description goes into a WebView, so it is read back as the HTML last passed to
        // loadDataWithBaseURL, not as text.
        assertEquals("<p>सिफारिस सेवा</p>", html(service, R.id.item_services_main_description));
        View content = service.findViewById(R.id.item_services_main_content);
        assertEquals(View.GONE, content.getVisibility());
        // Here the whole row takes the tap that opens the content, not a child view.
        service.performClick();
        assertEquals(View.VISIBLE, content.getVisibility());

        // Only title, cost and body are set; the offline screen must list exactly this one row, so
        // the offline list is shown to come from DbOpenHelper and not from the server.
        ServicesModel stored = new ServicesModel();
        stored.setTitle("स्थानीय सेवा");
        stored.setService_cost("रु. ५०");
        stored.setBody("<p>स्थानीय विवरण</p>");
        new DbOpenHelper(list.getContext()).insertServiceModel(stored);
        offline();
        RecyclerView offlineList = listOf(start(ServicesActivity.class), R.id.activity_other_services_recyclerview, 1);
        View offlineService = row(offlineList, 0);
        assertEquals("रु. ५०", text(offlineService, R.id.item_services_main_service_cost));
        assertEquals("<p>स्थानीय विवरण</p>", html(offlineService, R.id.item_services_main_description));
    }

    @Test
    public void emergencyNumbersRefreshShowNameAndDial() {
        EmergencyDetailsActivity activity = start(EmergencyDetailsActivity.class);
        // Three rows online; the refresh below must bring this to two.
        RecyclerView list = listOf(activity, R.id.activity_emergency_details_recyclerview, 3);
        View hospital = row(list, 1);
        assertEquals("जिल्ला अस्पताल", text(hospital, R.id.emergency_name));
        assertEquals("बेंसीशहर", text(hospital, R.id.emergency_location));
        assertEquals("tel:066520123", click(activity, hospital, R.id.emergency_contact_no).getDataString());

        // Tapping the name opens a dialog, read through ShadowDialog.getLatestDialog to check its
        // title.
        hospital.findViewById(R.id.emergency_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("जिल्ला अस्पताल", ((TextView) dialog.findViewById(R.id.txt_emertitle)).getText().toString());

        // Removes the last of the three entries so a refresh must shrink the list; since it was
        // last, adding it back in finally restores the original order for later tests.
        JsonElement removed = server.data().getAsJsonArray("emergency-numbers-api").remove(2);
        try {
            SwipeRefreshLayout swipe = activity.findViewById(R.id.sw_refresh_emergency_details_main);
            // pull calls the layout's refresh listener directly; the wait needs both the shorter
            // list and the refreshing indicator turned off.
            pull(swipe);
            waitFor(() -> list.getAdapter().getItemCount() == 2 && !swipe.isRefreshing());
        } finally {
            server.data().getAsJsonArray("emergency-numbers-api").add(removed);
        }

        EmergencyNumbersModel stored = new EmergencyNumbersModel();
        stored.setTitle("स्थानीय प्रहरी");
        new DbOpenHelper(activity).insertEmergencyNumber(stored);
        offline();
        RecyclerView offlineList = listOf(start(EmergencyDetailsActivity.class), R.id.activity_emergency_details_recyclerview, 1);
        assertEquals("स्थानीय प्रहरी", text(row(offlineList, 0), R.id.emergency_name));

        // The local table holds the one row inserted above; onUpgrade from 1 to 2 must leave it
        // empty (0 rows) yet usable, as the insert after it brings the count to 1.
        DbOpenHelper db = new DbOpenHelper(activity);
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertEquals(0, db.getAllEmergencyNumberData().size());
        db.insertEmergencyNumber(stored);
        assertEquals(1, db.getAllEmergencyNumberData().size());
    }

    @Test
    public void documentsListOnlyActsAndOpenTheirLink() {
        AainKanunActivity activity = start(AainKanunActivity.class);
        RecyclerView list = listOf(activity, R.id.activity_aain_kanun_recyclerview, 2);
        View act = row(list, 0);
        assertEquals("स्थानीय सरकार सञ्चालन ऐन", text(act, R.id.item_aain_kanun_title));
        // An act's download link is hidden until its title is tapped.
        View link = act.findViewById(R.id.item_aain_kanun_document);
        assertEquals(View.GONE, link.getVisibility());
        act.findViewById(R.id.item_aain_kanun_title).performClick();
        assertEquals(View.VISIBLE, link.getVisibility());
        assertEquals("ऐन डाउनलोड", text(act, R.id.item_aain_kanun_document));
        Intent open = click(activity, act, R.id.item_aain_kanun_document);
        assertEquals("http://municipality.example/files/act.pdf", open.getDataString());

        // Row 1 has no file, so its whole PDF area stays hidden; only the start of its title is
        // checked.
        View noFile = row(list, 1);
        assertEquals(View.GONE, noFile.findViewById(R.id.item_aain_kanun_pdf_linear_layout).getVisibility());
        assertTrue(text(noFile, R.id.item_aain_kanun_title).startsWith("कार्यविधि"));
    }

    @Test
    public void aDocumentOrWardFileWithoutALinkSaysSo() {
        JsonObject document = server.data().getAsJsonArray("documents-api").get(1).getAsJsonObject();
        JsonObject ward = server.data().getAsJsonArray("wards-api").get(1).getAsJsonObject();
        // Gives the second document and second ward supporting-document HTML that holds no link,
        // so the tap has content but nothing to open; finally overwrites both fields again for
        // later tests on the shared server.
        document.addProperty("Supporting Documents", "<p>कागजात</p>");
        ward.addProperty("Supporting Documents", "<p>प्रोफाइल</p>");
        try {
            AainKanunActivity documents = start(AainKanunActivity.class);
            View act = row(listOf(documents, R.id.activity_aain_kanun_recyclerview, 2), 1);
            act.findViewById(R.id.item_aain_kanun_title).performClick();
            // Toasts are reset just before each tap so the toast read afterwards can only come
            // from that tap.
            ShadowToast.reset();
            // Null means the tap started no activity; the no-data toast must be shown instead.
            assertNull(click(documents, act, R.id.item_aain_kanun_document));
            assertEquals("डाटा छैन", ShadowToast.getTextOfLatestToast());

            WardActivity wards = start(WardActivity.class);
            ShadowToast.reset();
            assertNull(click(wards, row(listOf(wards, R.id.activity_wards_recyclerview, 2), 1), R.id.item_ward_document));
            assertEquals("डाटा छैन", ShadowToast.getTextOfLatestToast());
        } finally {
            document.addProperty("Supporting Documents", "");
            ward.addProperty("Supporting Documents", "");
        }
    }

    @Test
    public void anErrorAnswerClosesTheWaitAndSaysSo() {
        // Points the app at a base path under the server that the expectations treat as failing;
        // each screen must then show the error toast and close its wait dialog.
        pointAt(server.url() + "missing/");
        for (Class<? extends Activity> screen : List.of(ServicesActivity.class, EmergencyDetailsActivity.class)) {
            ShadowToast.reset();
            Activity activity = start(screen);
            // The toast only appears once the failing answer is delivered on the main looper, so
            // it is waited for.
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("No Data Available", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // A pull against the failing server must still turn the refreshing indicator off, or this
        // wait times out.
        EmergencyDetailsActivity emergency = start(EmergencyDetailsActivity.class);
        SwipeRefreshLayout swipe = emergency.findViewById(R.id.sw_refresh_emergency_details_main);
        pull(swipe);
        waitFor(() -> !swipe.isRefreshing());
    }
}
