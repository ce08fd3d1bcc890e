/*
 * Shows emergency numbers in a RecyclerView, loading them from the server when a network is active
 * and from the local database otherwise. onCreate binds views, builds a cancellable progress
 * dialog and the adapter, then picks a data source. A swipe-to-refresh always re-fetches from the
 * server, and the results reach the adapter through updateAdapter. Back and the toolbar up button
 * both return to MainActivity.
 */
package mitavel.doit_sundarbazar_lumjung.EmergencyDetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.Helper.SetPermission;
import mitavel.doit_sundarbazar_lumjung.OfflineDatabase.DbOpenHelper;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmergencyDetailsActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shared with the adapter at creation, so the offline branch can fill it in place. After a
     * successful fetch this field points to the response list instead, and the adapter keeps its
     * own copy.
     */
    ArrayList<EmergencyNumbersModel> emergencyContactsList = new ArrayList<>();
    ProgressDialog mProgressDialog;
    EmergencyDetailsAdapter emergencyDetailsAdapter;
    DbOpenHelper dbOpenHelper;
    SetPermission setPermission = new SetPermission();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_details);
        // Must run before handalingUI, because swipeRefreshLayout is only assigned by this binding
        // and the listener setup would otherwise hit a null field.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.activity_emergency_details_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        setPermission.requestCallPermission(this);
        dbOpenHelper = new DbOpenHelper(this);
        Log.d("sfksopf", new Gson().toJson(dbOpenHelper.getAllEmergencyNumberData()));
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);

        recyclerView = findViewById(R.id.activity_emergency_details_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist and be attached before isNetworkConnected runs, since both of its
        // branches push data into it.
        emergencyDetailsAdapter = new EmergencyDetailsAdapter(this, emergencyContactsList);
        recyclerView.setAdapter(emergencyDetailsAdapter);
        isNetworkConnected();

        handalingUI();
    }

    // HANDLING UI
    private void handalingUI() {
        // A pull always goes to the server, even when the screen was first filled from the offline
        // table.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            getEmergencyNumbers();
        });
    }

    /**
     * Emergency number Method
     */
    public void getEmergencyNumbers() {
        mProgressDialog.show();
        WebClient.getWebClient().getEmergencyNumbers().enqueue(new Callback<ArrayList<EmergencyNumbersModel>>() {
            @Override
            public void onResponse(Call<ArrayList<EmergencyNumbersModel>> call, Response<ArrayList<EmergencyNumbersModel>> response) {
                try {
                    // Any other status clears the dialog and the spinner with a message. The try
                    // block also catches failures such as a null body.
                    if (response.code() == 200) {
                        if (response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            // Reassigning this field keeps the list passed to updateAdapter
                            // distinct from the adapter's own list, which updateAdapter clears
                            // before copying.
                            emergencyContactsList = response.body();
                            emergencyDetailsAdapter.updateAdapter(emergencyContactsList);
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            Toast.makeText(EmergencyDetailsActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                            swipeRefreshLayout.setRefreshing(false);
                        }


                    } else {
                        mProgressDialog.dismiss();
                        Toast.makeText(EmergencyDetailsActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<EmergencyNumbersModel>> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(EmergencyDetailsActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Implement the logic for the button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Always returns true. Its effect is choosing a data source, based only on whether an active
     * network object exists.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            getEmergencyNumbers();
        } else {
            // Offline, rows from DbOpenHelper are appended to the shared list and a fresh adapter
            // is attached. This runs once from onCreate on an empty list, so no rows are
            // duplicated.
            emergencyContactsList.addAll(dbOpenHelper.getAllEmergencyNumberData());
            emergencyDetailsAdapter = new EmergencyDetailsAdapter(this, emergencyContactsList);
            recyclerView.setAdapter(emergencyDetailsAdapter);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity and finishes this screen in place of the default back behaviour, so
        // leaving always lands on MainActivity.
        Intent i = new Intent(EmergencyDetailsActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }

}
