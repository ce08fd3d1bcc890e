/*
 * Signs a user in against the web service and then sends them back to the problem-report or
 * suggestion screen they came from, chosen by the module_id extra. The problem and suggestion
 * details arrive as intent extras and are carried forward unchanged to whichever screen comes
 * next, including the register screen. A successful login saves the token, username and email to
 * the "token" shared preferences before navigating. A forgot-password dialog sends the entered
 * username to a reset request. The back button and the toolbar up arrow return to the originating
 * screen instead of simply closing this one.
 */
package mitavel.doit_sundarbazar_lumjung.Authentication.Login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.Authentication.Register.RegisterActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem.ReportProblemActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.SuggestionsActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.btn_login)
    Button mLoginBtn;

    @BindView(R.id.activity_login_btn_register)
    Button mRegisterBtn;

    @BindView(R.id.activity_login_username)
    EditText mUsername;

    @BindView(R.id.activity_login_password)
    EditText mPassword;

    @BindView(R.id.activity_login_btn_forgot_password)
    Button mForgotPasswordBtn;
    /**
     * Reassigned each time the forgot-password dialog is built and read by resetPassword, so that
     * method only has a field to read once the dialog has been shown.
     */
    EditText usernameEditText;

    ProgressDialog mProgressDialog;
    String mToken;
    String mEmail;
    String mUsernames;

    /**
     * Compared with "1" (problem report) and "2" (suggestions) in login and onBackPressed to pick
     * the screen to open next.
     */
    String module_id;
    String suggestionDetails;
    String problemDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.activity_login_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // These extras are only held here to be handed back to the calling screen or passed on to
        // registration.
        suggestionDetails = getIntent().getStringExtra("suggestion_details");
        problemDetails = getIntent().getStringExtra("problem_details");
        module_id = getIntent().getStringExtra("module_id");
        Log.d("rty2", new Gson().toJson(suggestionDetails));

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelable, so the user can hide the spinner with back while a request is still running;
        // the callbacks still run and call dismiss again.
        mProgressDialog.setCancelable(true);

        mLoginBtn.setOnClickListener(view -> {
            // Both fields must be non-empty before any request is sent; otherwise a toast asks the
            // user to fill them in.
            if (!mUsername.getText().toString().isEmpty() && !mPassword.getText().toString().isEmpty()) {
                login();
            } else {
                Toast.makeText(LoginActivity.this, "कृपया सबै क्षेत्रहरू भर्नुहोस्", Toast.LENGTH_SHORT).show();
            }
        });


        mRegisterBtn.setOnClickListener(view -> {
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            intent.putExtra("module_id", module_id);
            intent.putExtra("suggestion_details", suggestionDetails);
            intent.putExtra("problem_details", problemDetails);
            // Forwards the module and detail extras plus a fixed activity_id of "3", and finish()
            // removes this screen from the back stack so registration does not return here.
            intent.putExtra("activity_id", "3");
            startActivity(intent);
            finish();

        });

        // A fresh dialog is built on every tap, so usernameEditText always points at the field of
        // the most recent dialog.
        mForgotPasswordBtn.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
            View v = getLayoutInflater().inflate(R.layout.dialog_reset_password, null);
            usernameEditText = v.findViewById(R.id.dialog_reset_password_edittext);
            Button resetPasswordBtn = v.findViewById(R.id.dialog_reset_password_btn);
            ImageView cancelBtn = v.findViewById(R.id.dialog_reset_cancel_btn);

            builder.setView(v);
            AlertDialog dialog = builder.create();
            dialog.show();

            resetPasswordBtn.setOnClickListener(view1 -> {
                if (usernameEditText.getText().toString().isEmpty()) {
                    Toast.makeText(LoginActivity.this, "कृपया प्रयोगकर्ता नाम प्रविष्ट गर्नुहोस्", Toast.LENGTH_SHORT).show();
                } else {
                    resetPassword();
                }
            });

            cancelBtn.setOnClickListener(view12 -> dialog.dismiss());
        });


    }

    /**
     * Sends the trimmed username from the dialog; success is decided only by the HTTP status
     * message being exactly "OK", never by the contents of the returned list.
     */
    private void resetPassword() {
        mProgressDialog.show();
        WebClient.getWebClient().requestPassword(usernameEditText.getText().toString().trim()).enqueue(new Callback<ArrayList<Object>>() {
            @Override
            public void onResponse(Call<ArrayList<Object>> call, Response<ArrayList<Object>> response) {
                try {
                    if (response.message().equals("OK")) {
                        Toast.makeText(LoginActivity.this, "धन्यवाद। कृपया थप निर्देशनहरूको लागि मेल जाँच गर्नुहोस्", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(LoginActivity.this, "गलत विवरण", Toast.LENGTH_SHORT).show();
                    }
                    Log.e("asd2", new Gson().toJson(response.message()));

                    mProgressDialog.dismiss();

                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    Log.e("error", e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Object>> call, Throwable t) {
                // Network or conversion errors show the exception's own message to the user.
                mProgressDialog.dismiss();
                Toast.makeText(LoginActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                Log.e("asd5", new Gson().toJson(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar up arrow reuses the custom back handling, so both lead to the same screen.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the trimmed username and password; a usable response has its token and user details
     * copied into fields, saved, and then used to route on module_id.
     */
    private void login() {
        mProgressDialog.show();
        WebClient.getWebClient().login(mUsername.getText().toString().trim(), mPassword.getText().toString().trim()).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                try {
                    // body() is null for non-2xx responses, so a rejected login throws here and the
                    // catch below tells the user that the details were wrong.
                    LoginModel model = response.body();
                    LoginModel.User users = model.getUsers();

                    Log.d("logindetails", new Gson().toJson(users));

                    mToken = model.getToken();
                    mUsernames = model.getUsers().getUser_name();
                    mEmail = model.getUsers().getUser_mail();

                    // Saved in the "token" preferences file under login_token, login_username and
                    // login_email; apply() writes to disk asynchronously but updates the in-memory
                    // values at once, so the next screen can read them.
                    SharedPreferences prefs = getSharedPreferences("token", MODE_PRIVATE);
                    prefs.edit().putString("login_token", mToken).putString("login_username", mUsernames).putString("login_email", mEmail).apply();


                    // The spinner is dismissed before starting the next screen; "1" goes to
                    // problem reporting with problemDetails, "2" to suggestions with
                    // suggestionDetails.
                    if (module_id.equals("1")) {
                        Intent intent = new Intent(LoginActivity.this, ReportProblemActivity.class);
                        intent.putExtra("problem_details", problemDetails);
                        mProgressDialog.dismiss();
                        startActivity(intent);
                        finish();
                    } else if (module_id.equals("2")) {
                        Intent intent = new Intent(LoginActivity.this, SuggestionsActivity.class);
                        intent.putExtra("suggestion_details", suggestionDetails);
                        mProgressDialog.dismiss();
                        startActivity(intent);
                        finish();
                    }

                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                    Toast.makeText(LoginActivity.this, "गलत विवरण", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                // Reached when no HTTP response is obtained or its body cannot be converted; a
                // non-2xx reply goes to onResponse instead.
                mProgressDialog.dismiss();
                Toast.makeText(LoginActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Does not call super, so back never just closes this screen; it restarts the originating
     * screen with its details and finishes this one.
     */
    @Override
    public void onBackPressed() {
        if (module_id.equals("1")) {
            Intent intent = new Intent(LoginActivity.this, ReportProblemActivity.class);
            intent.putExtra("problem_details", problemDetails);
            startActivity(intent);
            finish();
        } else if (module_id.equals("2")) {
            Intent intent = new Intent(LoginActivity.this, SuggestionsActivity.class);
            intent.putExtra("suggestion_details", suggestionDetails);
            startActivity(intent);
            finish();
        }
    }

}
