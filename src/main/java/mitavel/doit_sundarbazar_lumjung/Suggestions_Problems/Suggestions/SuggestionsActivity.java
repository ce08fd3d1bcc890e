/*
 * Shows a form where the user picks a suggestion type and enters a name and details, then sends
 * them to a web service and confirms with a toast and a system notification. onCreate binds the
 * views, asks for phone-state permission and wires the submit button. The click handler reads the
 * device ID, checks the inputs and calls postComplaints, which builds the nested request and
 * enqueues it through WebClient. The asynchronous callback dismisses the progress dialog and, when
 * a response is delivered, calls notificationDisplay. Going back, by toolbar or key, always opens
 * MainActivity instead of returning to the previous screen.
 */
package mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.Authentication.Login.LoginActivity;
import mitavel.doit_sundarbazar_lumjung.Authentication.Login.SubmitRequest;
import mitavel.doit_sundarbazar_lumjung.Authentication.Register.RegisterActivity;
import mitavel.doit_sundarbazar_lumjung.Helper.SetPermission;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionsActivity extends AppCompatActivity {

    /**
     * These five fields are filled by ButterKnife.bind in onCreate; the three plain view fields
     * below are looked up with findViewById instead.
     */
    @BindView(R.id.sw_refresh_suggestions_main)SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.activity_suggestions_note)CardView noteCardView;
    @BindView(R.id.activity_suggestions_login)Button loginBtn;
    @BindView(R.id.activity_suggestions_register)Button registerBtn;

    /**
     * Its text becomes entry "1" of the submitted data.
     */
    @BindView(R.id.et_suggestion_username)EditText su_username;

    private ProgressDialog mProgressDialog;
    EditText mSuggestionDetailsEdittext;
    Button mSubmitSuggestionBtn;
    Spinner mFeedbackSpinner;

    String suggestionDetails,suggestion_type;
    /**
     * Request code passed with the READ_PHONE_STATE prompt in onCreate.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1;
    ArrayList<SuggestionsModel> suggestionsModelArrayList = new ArrayList<>();
    SetPermission setPermission = new SetPermission();
    String mToken,mUsername,mEmail,suggestionType;
    /**
     * Set on each submit click that passes the permission check and sent as entry "4"; it stays
     * null until such a click.
     */
    private String IMEI_Number_Holder;
    String imei;
    TelephonyManager telephonyManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestions);
        // Must follow setContentView, since binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);
        mSuggestionDetailsEdittext = findViewById(R.id.activity_suggestion_details_edit_text);
        mSubmitSuggestionBtn= findViewById(R.id.activity_suggestion_box_details_submit_button);
        mFeedbackSpinner=findViewById(R.id.activity_suggestions_spinner);
        setPermission.requestAllPermission(SuggestionsActivity.this);
        // Prompts for READ_PHONE_STATE when it isn't yet granted; the prompt is asynchronous, so
        // onCreate carries on and the click handler checks the permission again.
        if (ContextCompat.checkSelfPermission(SuggestionsActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SuggestionsActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
        }
        // Optional extra used to prefill the details box; with no such extra getStringExtra
        // returns null and the box stays empty.
        suggestionDetails = getIntent().getStringExtra("suggestion_details");
        Log.d("rty1", new Gson().toJson(suggestionDetails));
        if(! (suggestionDetails== null)){
            mSuggestionDetailsEdittext.setText(suggestionDetails);
        }

        Toolbar toolbar=findViewById(R.id.activity_suggestions_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        mToken = getSharedPreferences("token", Context.MODE_PRIVATE).getString("login_token", "NULL_TOKEN");
        loginBtn.setOnClickListener(v -> openAccount(LoginActivity.class));
        registerBtn.setOnClickListener(v -> openAccount(RegisterActivity.class));

        // Checks run in order: permission first, because getDeviceId needs READ_PHONE_STATE, then
        // the details text, then the spinner choice. A failed permission check returns with no
        // message, so the tap does nothing visible.
        mSubmitSuggestionBtn.setOnClickListener(v -> {
            telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            IMEI_Number_Holder = telephonyManager.getDeviceId();
            if (TextUtils.isEmpty(mSuggestionDetailsEdittext.getText().toString())) {
                Toast.makeText(SuggestionsActivity.this,"कृपया विवरण भर्नुहोस्",Toast.LENGTH_SHORT).show();
                return;
            }
            suggestion_type = mFeedbackSpinner.getSelectedItem().toString();
            // This value is the spinner's prompt entry; choosing it shows a toast and sends
            // nothing.
            if (suggestion_type.equals("छान्नुहोस्")){
                Toast.makeText(SuggestionsActivity.this,"कृपया क्षेत्रहरू छान्नुहोस्",Toast.LENGTH_SHORT).show();
            }else {
                // The box is cleared in the callback once the server has accepted the suggestion.
                postComplaints();
            }
        });
    }
    /**
     * Opens the login or register screen with "module_id" "2" and the typed details, so that the
     * flow returns here with the text restored.
     */
    private void openAccount(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("module_id", "2");
        intent.putExtra("suggestion_details", mSuggestionDetailsEdittext.getText().toString());
        startActivity(intent);
        finish();
    }
    private void handalingUI() {
        swipeRefreshLayout.setOnRefreshListener(() -> swipeRefreshLayout.setRefreshing(true));
    }
    /**
     * Shows a cancelable spinner dialog, then builds the request from the current inputs and
     * enqueues it; the method returns at once and results arrive in the callback.
     */
    public void postComplaints(){
        mProgressDialog = new ProgressDialog(SuggestionsActivity.this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
        // Entries 1 to 4 carry the username field, spinner choice, details text and device ID;
        // mToken is the first argument of postSuggestions and a fixed form identifier is the first
        // argument of SubmitRequest.
        WebClient.getWebClient().postSuggestions(mToken,new SubmitRequest("6fb7a2aa-fa0b-46c6-8dd9-2100260de168", new SubmitRequest.Submission(
                new SubmitRequest.Submission.Data(
                        new SubmitRequest.Submission.Data.Onee(new SubmitRequest.Submission.Data.Onee.Values(su_username.getText().toString())),
                        new SubmitRequest.Submission.Data.Twoo(new SubmitRequest.Submission.Data.Twoo.Values(suggestion_type)),
                        new SubmitRequest.Submission.Data.Threee(new SubmitRequest.Submission.Data.Threee.Values(mSuggestionDetailsEdittext.getText().toString())),
                        new SubmitRequest.Submission.Data.Fourr(new SubmitRequest.Submission.Data.Fourr.Values(IMEI_Number_Holder))
                ))))
                .enqueue(new Callback<PostSuggestionsModel>() {
                    // Retrofit calls this whenever an HTTP response arrives and on Android runs it
                    // on the main thread, so the dialog, toast and notification can be touched
                    // directly.
                    @Override
                    public void onResponse(Call<PostSuggestionsModel> call, Response<PostSuggestionsModel> response) {

                        try {
                            mProgressDialog.dismiss();
                            // An error status is not a submission; the typed details stay.
                            if (response.code() != 200) {
                                Toast.makeText(SuggestionsActivity.this, getString(R.string.submit_failed), Toast.LENGTH_LONG).show();
                                return;
                            }
                            Toast.makeText(SuggestionsActivity.this, SuggestionsActivity.this.getString(R.string.suggestion_submitted), Toast.LENGTH_LONG).show();
                            notificationDisplay();
                            mSuggestionDetailsEdittext.setText("");
                        }catch (Exception e){
                            mProgressDialog.dismiss();
                            Log.d("Error",e.toString());
                        }
                    }

                    // Called for network or conversion failures.
                    @Override
                    public void onFailure(Call<PostSuggestionsModel> call, Throwable t) {
                        mProgressDialog.dismiss();
                        Toast.makeText(SuggestionsActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Posts a fixed confirmation notification. From Android O on a notification must name a
     * registered channel, so the channel is created first; creating one that already exists with
     * this ID keeps its current importance.
     */
    public void notificationDisplay() {
        String CHANNEL_ID = "my_channel_id_01";
       NotificationCompat.Builder   mBuilder;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "My Notifications", importance);
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // Timings in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
         mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        mBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(getResources().getString(R.string.suggestion_submitted))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(getResources().getString(R.string.suggestion_submitted)));

        // The fixed ID 1 means each new submission replaces the earlier notification instead of
        // adding another.
        notificationManager.notify(1, mBuilder.build());
    }
    /**
     * The toolbar's up arrow reports android.R.id.home and is routed to onBackPressed, so both
     * ways out behave the same.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Starts MainActivity and finishes this screen without calling super, so back always lands on
     * MainActivity and the inputs here are discarded.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
