/*
 * Tests the suggestion and problem forms end to end. A valid form reaches the server as one
 * submission carrying its webform id, the login token or NULL_TOKEN, and numbered field values
 * ending with the device id; success brings a toast and one notification. Invalid input is refused
 * with a toast before anything is sent, and a failed send keeps the typed details. Other tests
 * reload the ward list by a pull and pick an image through the Gallery provider declared here.
 */
package mitavel.doit_sundarbazar_lumjung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.gson.JsonElement;

import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem.ReportProblemActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.SuggestionsActivity;
import municipality.server.MunicipalityServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FormsTest extends ServerTestBase {

    @Before
    public void phoneWithPermission() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
    }

    /**
     * before is the submission count taken ahead of the click, so the new submission sits at index
     * before; with three earlier submissions it is get(3). The wait needs both the submission and
     * the toast, so the checks on either that follow do not run early.
     */
    private static MunicipalityServer.Submission submitted(Activity activity, int button, int before) {
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        waitFor(() -> server.submissions().size() > before && ShadowToast.getLatestToast() != null);
        return server.submissions().get(before);
    }

    /** Clicks submit and returns the toast, checking that nothing reached the server. */
    private static String refused(Activity activity, int button) {
        int before = server.submissions().size();
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(before, server.submissions().size());
        return ShadowToast.getTextOfLatestToast();
    }

    private static int notifications(Activity activity) {
        // Counts every notification posted so far; a successful submit posts one, and a refused or
        // failed one posts none.
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
    }

    @Test
    public void suggestionIsPostedWithItsTokenAndConfirmed() {
        // commit writes the token before the activity starts, and the submission must carry it.
        RuntimeEnvironment.getApplication().getSharedPreferences("token", Context.MODE_PRIVATE).edit().putString("login_token", "tok123").commit();
        SuggestionsActivity activity = start(SuggestionsActivity.class);
        ((Spinner) activity.findViewById(R.id.activity_suggestions_spinner)).setSelection(1);
        type(activity, R.id.et_suggestion_username, "हरि");
        type(activity, R.id.activity_suggestion_details_edit_text, "पुस्तकालय चाहियो");

        // Values are keyed by position: 1 the name, 2 the label at spinner index 1, 3 the details
        // and 4 the device id.
        MunicipalityServer.Submission sent = submitted(activity, R.id.activity_suggestion_box_details_submit_button, server.submissions().size());
        assertEquals("6fb7a2aa-fa0b-46c6-8dd9-2100260de168", sent.webform);
        assertEquals("tok123", sent.token);
        assertEquals("हरि", sent.value("1"));
        assertEquals("सेवा", sent.value("2"));
        assertEquals("पुस्तकालय चाहियो", sent.value("3"));
        assertEquals("356938035643809", sent.value("4"));
        assertEquals(activity.getString(R.string.suggestion_submitted), ShadowToast.getTextOfLatestToast());
        assertEquals(1, notifications(activity));
    }

    @Test
    public void suggestionNeedsDetailsAndATypeAndASubmitClearsTheDetails() {
        SuggestionsActivity activity = start(SuggestionsActivity.class);
        int submit = R.id.activity_suggestion_box_details_submit_button;
        // Checks run in order: details first, then the type, where index 0 counts as no choice. A
        // successful submit empties the details, so the next click is refused on them again.
        assertEquals("कृपया विवरण भर्नुहोस्", refused(activity, submit));
        type(activity, R.id.activity_suggestion_details_edit_text, "विवरण");
        assertEquals("कृपया क्षेत्रहरू छान्नुहोस्", refused(activity, submit));
        ((Spinner) activity.findViewById(R.id.activity_suggestions_spinner)).setSelection(1);
        submitted(activity, submit, server.submissions().size());
        assertEquals("कृपया विवरण भर्नुहोस्", refused(activity, submit));
    }

    @Test
    public void problemIsPostedWithItsWardAndConfirmed() {
        ReportProblemActivity activity = start(ReportProblemActivity.class);
        Spinner wards = activity.findViewById(R.id.activity_report_problem_ward_number_spinner);
        // The ward list comes from the server after start, so the wait holds until both wards are
        // in the spinner.
        waitFor(() -> wards.getAdapter() != null && wards.getAdapter().getCount() == 2);
        wards.setSelection(1);
        ((Spinner) activity.findViewById(R.id.activity_report_problem_type_spinner)).setSelection(2);
        type(activity, R.id.et_problem_username, "गीता");
        // The details carry spaces on both ends; sent value 4 shows them trimmed.
        type(activity, R.id.activity_report_problem_details_edit_text, " धारा सुकेको छ ");
        waitFor(() -> true);

        MunicipalityServer.Submission sent = submitted(activity, R.id.activity_report_problem_submit_button, server.submissions().size());
        assertEquals("7606a842-786e-4f0e-9835-45af2fabd182", sent.webform);
        // No token is stored in this test, so the request carries NULL_TOKEN.
        assertEquals("NULL_TOKEN", sent.token);
        assertEquals("गीता", sent.value("1"));
        // Value 2 is the label of ward index 1 and value 3 the label of type index 2. The device
        // id moves to 5 because the problem form has one field more.
        assertEquals("वडा नं. २", sent.value("2"));
        assertEquals("खानेपानी", sent.value("3"));
        assertEquals("धारा सुकेको छ", sent.value("4"));
        assertEquals("356938035643809", sent.value("5"));
        assertEquals(activity.getString(R.string.problem_submitted), ShadowToast.getTextOfLatestToast());
        assertEquals(1, notifications(activity));
        // Without a token, the sign-in note stays visible after a submit.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_report_problem_note).getVisibility());
    }

    @Test
    public void problemNeedsDetailsAndATypeAndHidesTheNoteWhenSignedIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("token", Context.MODE_PRIVATE).edit().putString("login_token", "tok").commit();
        ReportProblemActivity activity = start(ReportProblemActivity.class);
        // A stored token hides the note from the start.
        assertEquals(View.GONE, activity.findViewById(R.id.activity_report_problem_note).getVisibility());
        int submit = R.id.activity_report_problem_submit_button;
        assertEquals("कृपया विवरण भर्नुहोस्", refused(activity, submit));
        type(activity, R.id.activity_report_problem_details_edit_text, "विवरण");
        // The problem form's no-type toast differs from the suggestion form's.
        assertEquals("कृपया छान्नुहोस्", refused(activity, submit));
    }

    @Test
    public void aRejectedOrUnsentFormSaysSoAndKeepsItsDetails() {
        ReportProblemActivity problem = start(ReportProblemActivity.class);
        Spinner wards = problem.findViewById(R.id.activity_report_problem_ward_number_spinner);
        waitFor(() -> wards.getAdapter() != null);
        ((Spinner) problem.findViewById(R.id.activity_report_problem_type_spinner)).setSelection(1);
        SuggestionsActivity suggestion = start(SuggestionsActivity.class);
        ((Spinner) suggestion.findViewById(R.id.activity_suggestions_spinner)).setSelection(1);
        Activity[] forms = {problem, suggestion};
        int[] details = {R.id.activity_report_problem_details_edit_text, R.id.activity_suggestion_details_edit_text};
        int[] submits = {R.id.activity_report_problem_submit_button, R.id.activity_suggestion_box_details_submit_button};
        // answers[u] pairs with urls[u]: the server's missing path yields submit_failed, and a
        // port with nothing listening yields the connection message.
        String[] answers = {problem.getString(R.string.submit_failed), "Please Check Your Internet Connection"};
        String[] urls = {server.url() + "missing/", "http://127.0.0.1:1/"};
        for (int u = 0; u < urls.length; u++) {
            pointAt(urls[u]);
            // Each form is tried against each address, four sends in all, and refused asserts that
            // none reaches the submission list.
            for (int i = 0; i < forms.length; i++) {
                type(forms[i], details[i], "विवरण");
                assertEquals(answers[u], refused(forms[i], submits[i]));
                // A failed send leaves the typed details in place and posts no notification.
                assertEquals("विवरण", ((EditText) forms[i].findViewById(details[i])).getText().toString());
                assertEquals(0, notifications(forms[i]));
            }
        }
        // A new problem form loaded against the missing path must still leave the latest dialog
        // closed, so a failed ward load does not leave it showing.
        pointAt(urls[0]);
        start(ReportProblemActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pullingReloadsTheWards() {
        ReportProblemActivity activity = start(ReportProblemActivity.class);
        Spinner wards = activity.findViewById(R.id.activity_report_problem_ward_number_spinner);
        waitFor(() -> wards.getAdapter() != null && wards.getAdapter().getCount() == 2);
        // server is shared by all tests, so the removed ward is put back in finally even when the
        // wait fails.
        JsonElement removed = server.data().getAsJsonArray("wards-api").remove(1);
        try {
            SwipeRefreshLayout swipe = activity.findViewById(R.id.sw_refresh_report_problems_main);
            // After the pull, the spinner must hold one ward and the refresh indicator must stop.
            pull(swipe);
            waitFor(() -> wards.getAdapter().getCount() == 1 && !swipe.isRefreshing());
        } finally {
            server.data().getAsJsonArray("wards-api").add(removed);
        }
    }

    /** The gallery's side of a pick: a media row whose DATA column is the picked file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; the test sets it before each
         * pick, and null yields a row whose DATA is null.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Whatever the Uri or projection, the cursor has the single DATA column and one row.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes play no part in a pick, and insert, delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void tappingTheImagePicksAPictureAndShowsIt() throws IOException {
        // An 8 by 8 PNG, so the width check at the end tells the picked bitmap from the
        // placeholder.
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery");

        ReportProblemActivity activity = start(ReportProblemActivity.class);
        ImageView image = activity.findViewById(R.id.activity_report_problem_imageview);
        image.performClick();
        // Tapping the image starts a pick for a result, which the shadow records.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        Object placeholder = image.getDrawable();
        // With a null path the result is ignored and the very same placeholder drawable stays.
        Gallery.path = null;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/0")));
        assertSame(placeholder, image.getDrawable());

        // With a real path, the image shows a bitmap decoded from the file, 8 pixels wide.
        Gallery.path = picture.getAbsolutePath();
        image.performClick();
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
