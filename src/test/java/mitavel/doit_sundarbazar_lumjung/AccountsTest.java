/*
 * Exercises sign-in, registration and password reset against the server. A form screen hands its
 * draft on as an Intent with module_id and a details extra. The tests check that login and
 * registration pass both along, and that Back from either screen returns to the form named by
 * module_id: ReportProblemActivity for "1" and SuggestionsActivity for "2". Toasts and dialogs are
 * read through Robolectric shadows.
 */
package mitavel.doit_sundarbazar_lumjung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import mitavel.doit_sundarbazar_lumjung.Authentication.Login.LoginActivity;
import mitavel.doit_sundarbazar_lumjung.Authentication.Register.RegisterActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem.ReportProblemActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.SuggestionsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountsTest extends ServerTestBase {

    /**
     * Clears earlier toasts first so a stale one cannot satisfy the check, then waits, because a
     * toast that follows a server reply appears only after the click returns.
     */
    private static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Builds the Intent a form screen would send: module_id names the form, and key is the extra
     * that carries its unsent text, problem_details or suggestion_details.
     */
    private static Intent draft(String module, String key, String details) {
        return new Intent().putExtra("module_id", module).putExtra(key, details);
    }

    /**
     * Started intents here name their target by component, so the class names are compared.
     */
    private static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void registerFromTheLoginScreenAndATakenNameIsRefused() {
        LoginActivity login = start(LoginActivity.class, draft("2", "suggestion_details", "बत्ती बाल्नुहोस्"));
        login.findViewById(R.id.activity_login_btn_register).performClick();
        // The register button hands the draft on and also sets activity_id to "3".
        Intent toRegister = nextStarted(login);
        assertStarted(RegisterActivity.class, toRegister);
        assertEquals("3", toRegister.getStringExtra("activity_id"));

        RegisterActivity register = start(RegisterActivity.class, toRegister);
        assertEquals("कृपया सबै क्षेत्रहरू भर्नुहोस्",
                toastAfter(() -> register.findViewById(R.id.activity_register_btn).performClick()));
        type(register, R.id.activity_register_username, "sita");
        type(register, R.id.activity_register_email, "sita@municipality.example");
        type(register, R.id.activity_register_password, "sita1234");
        // Once registration succeeds, the same draft comes back on the Intent to LoginActivity, so
        // the user can sign in and still return to the unsent suggestion.
        assertEquals(register.getString(R.string.register_success),
                toastAfter(() -> register.findViewById(R.id.activity_register_btn).performClick()));
        Intent toLogin = nextStarted(register);
        assertStarted(LoginActivity.class, toLogin);
        assertEquals("2", toLogin.getStringExtra("module_id"));
        assertEquals("बत्ती बाल्नुहोस्", toLogin.getStringExtra("suggestion_details"));

        // This username is the one the login test signs in with, so the server refuses it even
        // with a fresh email. No screen starts, and Back follows module_id "1" to
        // ReportProblemActivity rather than to MainActivity.
        RegisterActivity again = start(RegisterActivity.class, draft("1", "problem_details", ""));
        type(again, R.id.activity_register_username, "ram");
        type(again, R.id.activity_register_email, "new@municipality.example");
        type(again, R.id.activity_register_password, "x");
        assertEquals(again.getString(R.string.register_refused),
                toastAfter(() -> again.findViewById(R.id.activity_register_btn).performClick()));
        assertNull(nextStarted(again));
        again.onBackPressed();
        assertStarted(ReportProblemActivity.class, nextStarted(again));
    }

    @Test
    public void loginRefusesWrongDetailsThenStoresTheTokenAndReturnsToTheDraft() {
        LoginActivity empty = start(LoginActivity.class, draft("1", "problem_details", "सडक भत्कियो"));
        // An empty form and then a wrong password each get a toast and start nothing.
        assertEquals("कृपया सबै क्षेत्रहरू भर्नुहोस्", toastAfter(() -> empty.findViewById(R.id.btn_login).performClick()));
        type(empty, R.id.activity_login_username, "ram");
        type(empty, R.id.activity_login_password, "wrong");
        assertEquals("गलत विवरण", toastAfter(() -> empty.findViewById(R.id.btn_login).performClick()));
        assertNull(nextStarted(empty));

        LoginActivity login = start(LoginActivity.class, draft("1", "problem_details", "सडक भत्कियो"));
        type(login, R.id.activity_login_username, "ram");
        type(login, R.id.activity_login_password, "ram12345");
        login.findViewById(R.id.btn_login).performClick();
        // The login reply arrives after the click, so nextStarted is polled until it returns an
        // Intent; the one-element array lets the lambda keep that Intent.
        Intent[] back = new Intent[1];
        waitFor(() -> (back[0] = nextStarted(login)) != null);
        assertStarted(ReportProblemActivity.class, back[0]);
        assertEquals("सडक भत्कियो", back[0].getStringExtra("problem_details"));
        // A successful login stores a 32-character token with the username and the account's
        // email, which comes from the server since only the name and password were typed.
        SharedPreferences prefs = login.getSharedPreferences("token", Context.MODE_PRIVATE);
        assertEquals(32, prefs.getString("login_token", "").length());
        assertEquals("ram", prefs.getString("login_username", null));
        assertEquals("ram@municipality.example", prefs.getString("login_email", null));

        ReportProblemActivity problem = start(ReportProblemActivity.class, back[0]);
        // ReportProblemActivity refills its details box from the returned extra, closing the round
        // trip.
        assertEquals("सडक भत्कियो", ((EditText) problem.findViewById(R.id.activity_report_problem_details_edit_text)).getText().toString());

        LoginActivity fromSuggestion = start(LoginActivity.class, draft("2", "suggestion_details", "पार्क"));
        // Back from a login opened by the suggestion form returns there with the text intact.
        fromSuggestion.onBackPressed();
        Intent toSuggestion = nextStarted(fromSuggestion);
        assertStarted(SuggestionsActivity.class, toSuggestion);
        assertEquals("पार्क", toSuggestion.getStringExtra("suggestion_details"));
    }

    @Test
    public void forgotPasswordAnswersEmptyKnownAndUnknownNames() {
        LoginActivity login = start(LoginActivity.class, draft("1", "problem_details", ""));
        login.findViewById(R.id.activity_login_btn_forgot_password).performClick();
        // The reset dialog is the latest AlertDialog; its field and button are found inside the
        // dialog, not the activity.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = dialog.findViewById(R.id.dialog_reset_password_edittext);
        Runnable reset = () -> dialog.findViewById(R.id.dialog_reset_password_btn).performClick();

        // An empty name, a known name and an unknown name each get their own toast; the unknown
        // name gets the same text as a wrong login.
        assertEquals("कृपया प्रयोगकर्ता नाम प्रविष्ट गर्नुहोस्", toastAfter(reset));
        name.setText("ram");
        assertEquals("धन्यवाद। कृपया थप निर्देशनहरूको लागि मेल जाँच गर्नुहोस्", toastAfter(reset));
        name.setText("nobody");
        assertEquals("गलत विवरण", toastAfter(reset));
    }

    @Test
    public void noteCardButtonsOpenLoginAndRegisterWithTheDraft() {
        // Started without a draft; the typed text is what the note card's login link sends on.
        ReportProblemActivity problem = start(ReportProblemActivity.class);
        type(problem, R.id.activity_report_problem_details_edit_text, "पानी छैन");
        problem.findViewById(R.id.activity_report_problem_login).performClick();
        Intent toLogin = nextStarted(problem);
        assertStarted(LoginActivity.class, toLogin);
        assertEquals("1", toLogin.getStringExtra("module_id"));
        assertEquals("पानी छैन", toLogin.getStringExtra("problem_details"));
        ReportProblemActivity again = start(ReportProblemActivity.class);
        // The second login button on the note card also sends module_id "1".
        again.findViewById(R.id.activity_report_problem_login_btn).performClick();
        assertEquals("1", nextStarted(again).getStringExtra("module_id"));

        SuggestionsActivity suggestion = start(SuggestionsActivity.class);
        type(suggestion, R.id.activity_suggestion_details_edit_text, "बगैंचा");
        suggestion.findViewById(R.id.activity_suggestions_register).performClick();
        Intent toRegister = nextStarted(suggestion);
        assertStarted(RegisterActivity.class, toRegister);
        assertEquals("2", toRegister.getStringExtra("module_id"));
        assertEquals("बगैंचा", toRegister.getStringExtra("suggestion_details"));
        RegisterActivity register = start(RegisterActivity.class, toRegister);
        // Back from registration follows module_id "2" to the suggestion form.
        register.onBackPressed();
        assertStarted(SuggestionsActivity.class, nextStarted(register));
    }
}
