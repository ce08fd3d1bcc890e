/*
 * Collects a name, an email and a password, checks that none is empty, and posts them as a
 * PostRegisterModel through WebClient. A spinner covers the call and is dismissed in both
 * callbacks. A success toast and the move to login follow only when the answer carries a uid. Both
 * the success path and Back go through back(), which forwards this screen's own extras so the
 * caller's context survives the round trip.
 */
package mitavel.doit_sundarbazar_lumjung.Authentication.Register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import mitavel.doit_sundarbazar_lumjung.Authentication.Login.LoginActivity;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.ToolbarActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem.ReportProblemActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.SuggestionsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates an account, then opens LoginActivity with the draft extras it was given, so that signing
 * in returns to the problem or suggestion screen. Back returns to the screen it came from:
 * LoginActivity when activity_id is "3", else the screen named by module_id.
 */
public class RegisterActivity extends ToolbarActivity {
    EditText mUsername, mEmail, mPassword;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setUpToolbar(R.id.activity_register_toolbar);

        mUsername = findViewById(R.id.activity_register_username);
        mEmail = findViewById(R.id.activity_register_email);
        mPassword = findViewById(R.id.activity_register_password);
        Button registerBtn = findViewById(R.id.activity_register_btn);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelable, so the user can dismiss the spinner while the request runs; the callbacks
        // still call dismiss, which does nothing on a dialog that is already gone.
        mProgressDialog.setCancelable(true);

        registerBtn.setOnClickListener(view -> {
            // Name and email are trimmed before the check but the password is not, so a password
            // of spaces passes; register() sends it untrimmed as well.
            if (mUsername.getText().toString().trim().isEmpty() || mEmail.getText().toString().trim().isEmpty()
                    || mPassword.getText().toString().isEmpty()) {
                Toast.makeText(this, "कृपया सबै क्षेत्रहरू भर्नुहोस्", Toast.LENGTH_SHORT).show();
            } else {
                register();
            }
        });
    }

    private void register() {
        mProgressDialog.show();
        PostRegisterModel postRegisterModel = new PostRegisterModel(mUsername.getText().toString().trim(),
                mEmail.getText().toString().trim(), mPassword.getText().toString());
        // Retrofit delivers these callbacks on the main thread on Android, which lets them touch
        // the dialog and show toasts.
        WebClient.getWebClient().register(postRegisterModel).enqueue(new Callback<RegisterModel>() {
            @Override
            public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                mProgressDialog.dismiss();
                // A 2xx answer with no body or a null uid is treated as refused, the same as an
                // error code.
                if (response.isSuccessful() && response.body() != null && response.body().getUid() != null) {
                    Toast.makeText(RegisterActivity.this, getString(R.string.register_success), Toast.LENGTH_SHORT).show();
                    // The extras go on to LoginActivity, so after signing in the user can be sent
                    // back to the problem or suggestion screen.
                    back(LoginActivity.class);
                } else {
                    Toast.makeText(RegisterActivity.this, getString(R.string.register_refused), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RegisterModel> call, Throwable t) {
                mProgressDialog.dismiss();
                // Reached on network or parse failure, not on error status codes, which onResponse
                // handles.
                Toast.makeText(RegisterActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts the given screen with this screen's extras and closes this one.
     */
    private void back(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // putExtras(Intent) copies every extra of the incoming intent, including activity_id and
        // module_id.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Closing this screen keeps it from stacking under the one just opened.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Example: activity_id "3" goes to login whatever module_id holds; otherwise module_id "2"
        // goes to suggestions; any other value, or no extras at all, goes to the problem report.
        // super.onBackPressed is never called, so Back always opens a screen instead of just
        // closing this one.
        if ("3".equals(getIntent().getStringExtra("activity_id"))) {
            back(LoginActivity.class);
        } else if ("2".equals(getIntent().getStringExtra("module_id"))) {
            back(SuggestionsActivity.class);
        } else {
            back(ReportProblemActivity.class);
        }
    }
}
