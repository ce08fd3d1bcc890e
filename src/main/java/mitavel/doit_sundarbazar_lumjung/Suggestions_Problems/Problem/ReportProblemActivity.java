/*
 * Lets a user report a problem to the server. onCreate wires the views, reads the stored login
 * token and any carried-over details, asks for phone-state permission and starts two Retrofit
 * loads: one for problem types and one for wards. The ward list fills the ward spinner, and the
 * spinner position indexes back into wardModelList to set wardTitle. On submit, the activity reads
 * the device ID, checks the details and the problem choice, then posts one SubmitProblem built
 * from the name, ward, problem, details and device ID. Both loads share one progress dialog field,
 * and pull-to-refresh runs them again.
 */
package mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.Authentication.Login.LoginActivity;
import mitavel.doit_sundarbazar_lumjung.Authentication.Register.RegisterActivity;
import mitavel.doit_sundarbazar_lumjung.Helper.SetPermission;
import mitavel.doit_sundarbazar_lumjung.Offices.Ward.WardModel;
import mitavel.doit_sundarbazar_lumjung.Offices.Ward.WardPojo;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.PostSuggestionsModel;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ReportProblemActivity extends AppCompatActivity {

    /**
     * Replaced wholesale by each successful getProblemTypes reply that has at least one entry. An
     * empty or failed reply keeps the previous list.
     */
    ArrayList<ProblemTypeModel> problemTypeModelArrayList = new ArrayList<>();
    ImageView mImageView;
    EditText mProblemEditText;
    SwipeRefreshLayout swipeRefreshLayout;
    String reportProblemDetails;
    String problemID;
    int problems;
    Button loginBtn, registerBtn;
    CardView noteCardView;
    TelephonyManager telephonyManager;
    String IMEI_Number_Holder;

    /**
     * Request code passed with the READ_PHONE_STATE permission request in onCreate.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1;

    private boolean imageSet = false;

    private int PICK_IMAGE_REQUEST = 100;
    private static final String TAG = "UploadImage";
    private static final String MULTIPART_FORM_DATA = "multipart/form-data";


    ArrayList<FetchProblemModel.Data> fetchProblemList = new ArrayList<>();
    ArrayList<WardPojo.Data> fetchWardsList = new ArrayList<>();
    ArrayList<String> IDArrayList = new ArrayList<>();
    /**
     * Kept in the same order as the ward spinner entries that setWard builds, so spinner position
     * n is wardModelList.get(n).
     */
    ArrayList<WardModel> wardModelList = new ArrayList<>();
    Button mSubmitBtn, mLoginBtn;
    Spinner mProblemSpinner, mWardSpinner;
    /**
     * Shared by getProblemTypes, which creates and shows it, and by getWard and the submit
     * callbacks, which dismiss whatever dialog the field holds at that moment.
     */
    ProgressDialog mProgressDialog;
    EditText mUsername;
    EditText mDetailsEditText;
    SetPermission setPermission = new SetPermission();

    SharedPreferences sharedPreferences;
    String mToken, mEmail;
    int wardNo;
    /**
     * Set only by the ward spinner's selection listener, so it stays null until the spinner has an
     * adapter and reports a selection.
     */
    String wardTitle;
    File image;
    /**
     * Text of the problem spinner's selected entry, read at submit time and sent as the problem
     * type.
     */
    String report_problem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_problem);

        // ButterKnife fills swipeRefreshLayout, noteCardView and mUsername here. It must run
        // before anything touches them, including the token check below and handalingUI.
        ButterKnife.bind(this);


        Toolbar toolbar = findViewById(R.id.activity_report_problem_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        SharedPreferences sharedPreferences = getSharedPreferences("token", MODE_PRIVATE);
        // "NULL_TOKEN" is the fallback when no login token is stored. Any other value hides the
        // note card, and the value is sent as the token argument of postProblems either way.
        mToken = sharedPreferences.getString("login_token", "NULL_TOKEN");
        mEmail = sharedPreferences.getString("login_email", "NULL_EMAIL");
        if (!mToken.equals("NULL_TOKEN")) {
            noteCardView.setVisibility(View.GONE);
        }
        setPermission.requestAllPermission(this);

        // Without this permission the submit button does nothing, because its handler returns
        // before reading the device ID.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                    REQUEST_READ_PHONE_STATE);

        }

        mDetailsEditText = findViewById(R.id.activity_report_problem_details_edit_text);
        mSubmitBtn = findViewById(R.id.activity_report_problem_submit_button);
        mLoginBtn = findViewById(R.id.activity_report_problem_login_btn);

        // Restores text carried in under "problem_details", the same key openAccount writes when
        // it leaves this screen.
        reportProblemDetails = getIntent().getStringExtra("problem_details");
        Log.d("rty1", new Gson().toJson(reportProblemDetails));
        if (reportProblemDetails != null) {
            mDetailsEditText.setText(reportProblemDetails);
        }

        // All three buttons go through openAccount, so the typed details travel with the intent in
        // each case.
        mLoginBtn.setOnClickListener(v -> openAccount(LoginActivity.class));
        loginBtn.setOnClickListener(v -> openAccount(LoginActivity.class));
        registerBtn.setOnClickListener(v -> openAccount(RegisterActivity.class));


        mSubmitBtn.setOnClickListener(v -> {
            // The service is fetched on every click, and the permission is checked again here
            // because the user may have refused it in onCreate.
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            if (ActivityCompat.checkSelfPermission(ReportProblemActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                IMEI_Number_Holder = telephonyManager.getDeviceId();
                // Log.d rejects a null message, and a device without telephony has a null ID.
                Log.d("djad", String.valueOf(IMEI_Number_Holder));
            }

            // Checks are made in order: permission, then details, then problem choice. The first
            // one that fails stops the submit, and only the last two show a toast.
            if (TextUtils.isEmpty(mDetailsEditText.getText().toString())) {
                Toast.makeText(ReportProblemActivity.this, "कृपया विवरण भर्नुहोस्", Toast.LENGTH_SHORT).show();
                return;
            }

            report_problem = mProblemSpinner.getSelectedItem().toString();

            // When the selected entry equals this fixed text, a toast is shown and nothing is
            // posted.
            if (report_problem.equals("छान्नुहोस्")) {
                Toast.makeText(ReportProblemActivity.this, "कृपया छान्नुहोस्", Toast.LENGTH_SHORT).show();
            } else {
                // The field is cleared in the callback once the server has accepted the report.
                postMunicipalityProblem();
            }

        });

        mImageView = findViewById(R.id.activity_report_problem_imageview);
        mImageView.setOnClickListener(v -> openGallery());

        /* Ward Number Spinner */
        mWardSpinner = findViewById(R.id.activity_report_problem_ward_number_spinner);
        // Android reports the spinner's initial selection, position 0, once setWard attaches an
        // adapter. That means wardTitle gets the first ward's title without any tap, and each
        // later pick overwrites it.
        mWardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                wardTitle = wardModelList.get(position).getTitle_ward();
                Log.d("wardID", String.valueOf(wardTitle));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /* Problem Spinner */
        mProblemSpinner = findViewById(R.id.activity_report_problem_type_spinner);
        mProblemSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /* Calling methods */
        getProblemTypes();
        getWard();

        handalingUI();
    }

    private void handalingUI() {
        // A pull reruns both loads; each callback sets refreshing back to false on every path,
        // including failure and caught exceptions.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);

            getProblemTypes();
            getWard();
        });
    }

    private void postMunicipalityProblem() {

        mProgressDialog = new ProgressDialog(ReportProblemActivity.this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

        // Sends the token and a nested SubmitProblem built from the fixed form ID and, in order,
        // the typed name, wardTitle, report_problem, the trimmed details and the device ID. The
        // values are read when the call is built, so later edits to the fields do not change a
        // request already in flight.
        WebClient.getWebClient().
                postProblems(mToken,new SubmitProblem("7606a842-786e-4f0e-9835-45af2fabd182",
                        new SubmitProblem.Submission(new SubmitProblem.Submission.Data(new SubmitProblem.Submission.Data.Onee(new SubmitProblem.Submission.Data.Onee.Values(mUsername.getText().toString())),
                               new SubmitProblem.Submission.Data.Twoo(new SubmitProblem.Submission.Data.Twoo.Values(wardTitle)),
                                new SubmitProblem.Submission.Data.Threee(new SubmitProblem.Submission.Data.Threee.Values(report_problem)),
                                new SubmitProblem.Submission.Data.Fourr(new SubmitProblem.Submission.Data.Fourr.Values(mDetailsEditText.getText().toString().trim())),
                                new SubmitProblem.Submission.Fivee(new SubmitProblem.Submission.Fivee.Values(IMEI_Number_Holder))
                        ))))
                .
                enqueue(new retrofit2.Callback<PostSuggestionsModel>() {
                    @Override
                    public void onResponse(Call<PostSuggestionsModel> call, Response<PostSuggestionsModel> response) {
                        // Only a 200 answer is reported as submitted; an error status keeps the
                        // typed details for another try.
                        try {
                            mProgressDialog.dismiss();
                            // Any status other than 200 counts as failure, including other 2xx
                            // codes, and the details field is kept.
                            if (response.code() != 200) {
                                Toast.makeText(ReportProblemActivity.this, getString(R.string.submit_failed), Toast.LENGTH_LONG).show();
                                return;
                            }
                            Toast.makeText(ReportProblemActivity.this, getString(R.string.problem_submitted), Toast.LENGTH_LONG).show();
                            notificationDisplay();
                            mDetailsEditText.setText("");
                        } catch (Exception e) {
                            mProgressDialog.dismiss();
                            Log.d("Error", e.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<PostSuggestionsModel> call, Throwable t) {
                        // On a network failure the dialog closes and the typed details stay in
                        // place for a retry.
                        mProgressDialog.dismiss();
                        Toast.makeText(ReportProblemActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void getProblemTypes() {

        // Each call replaces the shared dialog field with a new dialog. A dialog still showing
        // from an earlier call is no longer referenced by the field, so later dismiss calls reach
        // only the newest one.
        mProgressDialog = new ProgressDialog(ReportProblemActivity.this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

        WebClient.getWebClient().getProblemTypes().enqueue(new retrofit2.Callback<ArrayList<ProblemTypeModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ProblemTypeModel>> call, Response<ArrayList<ProblemTypeModel>> response) {

                try {
                    if (response.code() == 200) {
                        // A null body throws here, and the catch below still dismisses the dialog
                        // and stops the refresh indicator.
                        if (response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            // The list is stored, but on this path nothing else is updated from
                            // it.
                            problemTypeModelArrayList = response.body();
                            swipeRefreshLayout.setRefreshing(false);

                        } else {
                            Toast.makeText(ReportProblemActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        mProgressDialog.dismiss();
                        Toast.makeText(ReportProblemActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                    swipeRefreshLayout.setRefreshing(false);

                }
            }

            @Override
            public void onFailure(Call<ArrayList<ProblemTypeModel>> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(ReportProblemActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void getWard() {

        // getWard shows no dialog of its own; it closes the one most recently created by
        // getProblemTypes.
        WebClient.getWebClient().getWard().enqueue(new retrofit2.Callback<ArrayList<WardModel>>() {
            @Override
            public void onResponse(Call<ArrayList<WardModel>> call, Response<ArrayList<WardModel>> response) {

                try {
                    if (response.code() == 200) {
                        if (response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            // The list is replaced before setWard builds the adapter from it,
                            // which keeps spinner positions and list indexes aligned. An empty
                            // reply keeps the old list and the old adapter.
                            wardModelList = response.body();

                            setWard(wardModelList);
                            swipeRefreshLayout.setRefreshing(false);

                        } else {
                            Toast.makeText(ReportProblemActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        mProgressDialog.dismiss();
                        Toast.makeText(ReportProblemActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                    swipeRefreshLayout.setRefreshing(false);

                }
            }

            @Override
            public void onFailure(Call<ArrayList<WardModel>> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(ReportProblemActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Copies each ward title in list order into a string list backing a new adapter. For example,
     * wards [A, B, C] give spinner entries A, B, C at positions 0, 1, 2.
     */
    private void setWard(ArrayList<WardModel> wardModelArrayList) {
        ArrayList<String> values = new ArrayList<>();
        for (WardModel model : wardModelArrayList) {
            values.add(model.getTitle_ward());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_header, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        mWardSpinner.setAdapter(adapter);
    }

    /**
     * Returns null for null input; otherwise wraps the string as a request body typed
     * multipart/form-data.
     */
    private RequestBody createPartFromString(String descriptionString) {
        if (descriptionString == null) {
            return null;
        }
        return RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), descriptionString);
    }

    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    String filePath, file;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick fails the resultCode test and changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri _uri = data.getData();
            filePath = getPath(_uri);
            // A pick that has no file path behind it shows nothing.
            if (filePath == null) return;
            // The extension is the text after the last dot. For "/sdcard/DCIM/photo.JPG",
            // lastIndexOf gives the dot and the result is "jpg". A path with no dot yields index
            // 0, so the whole path becomes the extension and matches none of the accepted names.
            String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
            Log.e("pathasd", filePath);
            Log.e("pathasd", extension);
            // The extension is lowered first, so "JPG" matches too.
            if (extension.equals("img") || extension.equals("jpg")
                    || extension.equals("jpeg") || extension.equals("gif")
                    || extension.equals("png")) {
                // The bitmap only previews the pick in mImageView. imageSet records that a preview
                // was shown.
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                mImageView.setImageBitmap(bitmap);
                imageSet = true;
            }
        }
    }

    int column_index;
    String path, imagePath;
    String mCurrentPhotoPath;

    /**
     * Also stores the path in imagePath as a side effect whenever a row is found.
     */
    public String getPath(Uri uri) {
        // retrieve the image's file path from the media store
        String[] projection = {MediaStore.Images.Media.DATA};
        // Reads the DATA column of the first row, or returns null when there is no cursor, no such
        // column or no row.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor == null) return null;
        column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index < 0 || !cursor.moveToFirst()) return null;
        this.imagePath = cursor.getString(column_index);
        return cursor.getString(column_index);
    }

    public void notificationDisplay() {

        NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

        // A fixed ID of 1 means each new submission notice replaces the previous one instead of
        // stacking.
        int notifyID = 1;
        String CHANNEL_ID = "my_channel_id_01";// The id of the channel.
        CharSequence name = "My Notifications";// The user-visible name of the channel.
        int importance = NotificationManager.IMPORTANCE_MAX;
        // Notification channels exist only from Android O on. Earlier versions skip creating one,
        // and the compat builder there does not use the channel ID.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

            // Configure the notification channel.
            mChannel.setDescription("Channel description");

            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.enableVibration(true);
            notificationManager.createNotificationChannel(mChannel);

        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(getResources().getString(R.string.problem_submitted))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(getResources().getString(R.string.problem_submitted)));

        // Reached only from the 200 path of the submit callback.
        notificationManager.notify(notifyID, mBuilder.build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow goes through onBackPressed, so both routes end on MainActivity.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back always opens MainActivity and finishes this screen, whatever screen came before it.
        Intent intent = new Intent(ReportProblemActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the login or register screen with "module_id" "1" and the typed details, so that the
     * flow returns here with the text restored.
     */
    private void openAccount(Class<?> screen) {
        Intent intent = new Intent(ReportProblemActivity.this, screen);
        intent.putExtra("module_id", "1");
        intent.putExtra("problem_details", mDetailsEditText.getText().toString());
        startActivity(intent);
        finish();
    }

    /**
     * Shows the suggestions note layout as a dialog. Login and register first close the dialog and
     * then leave through openAccount, so the details go with them; the close icon only dismisses.
     */
    private void displayNoteDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View layoutView = inflater.inflate(R.layout.dialog_suggestions_note, null);

        Button loginBtn = layoutView.findViewById(R.id.dialog_suggestions_note_login_btn);
        Button registerBtn = layoutView.findViewById(R.id.dialog_suggestions_note_register_btn);
        ImageView closeBtn = layoutView.findViewById(R.id.dialog_suggestions_note_cancel_btn);

        alertDialog.setView(layoutView);
        AlertDialog dialog = alertDialog.create();
        dialog.show();

        loginBtn.setOnClickListener(v -> {
            dialog.dismiss();
            openAccount(LoginActivity.class);
        });

        registerBtn.setOnClickListener(v -> {
            dialog.dismiss();
            openAccount(RegisterActivity.class);
        });

        closeBtn.setOnClickListener(v -> dialog.dismiss());
    }

}
