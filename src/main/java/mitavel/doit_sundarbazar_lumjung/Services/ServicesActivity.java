/*
 * Shows the municipality's services as a list. On creation it sets up the toolbar, a spinner
 * dialog and an adapter over an empty list, then checks connectivity. With a network it fetches
 * services through WebClient and pushes them into the adapter when the callback arrives; without
 * one it loads the copies kept by DbOpenHelper. The dialog is dismissed on each outcome, and back
 * always returns to MainActivity.
 */
package mitavel.doit_sundarbazar_lumjung.Services;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.OfflineDatabase.DbOpenHelper;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServicesActivity extends AppCompatActivity {


    @BindView(R.id.activity_other_services_recyclerview)
    RecyclerView recyclerView;

    ServicesAdapter servicesAdapter;

    /**
     * servicesModelArrayList starts out as the adapter's own list object. filtered collects the
     * fetched items before they are copied into the adapter.
     */
    ArrayList<ServicesModel> servicesModelArrayList = new ArrayList<>();
    ArrayList<ServicesModel> filtered = new ArrayList<>();

    DbOpenHelper dbOpenHelper;

    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_services);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.activity_other_services_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        dbOpenHelper = new DbOpenHelper(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        servicesAdapter = new ServicesAdapter(this, servicesModelArrayList);
        recyclerView.setAdapter(servicesAdapter);

        // This must run after the adapter is attached, because both branches either fill that
        // adapter or replace it.
        isNetworkConnected();

    }

    private boolean isNetworkConnected()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only the presence of an active network is checked. A request that then fails ends in
        // onFailure, which does not fall back to the database.
        if(cm.getActiveNetworkInfo() != null)
            getServices();
        else
        {
            // Offline: show the services stored in the local database
            mProgressDialog.dismiss();
            servicesModelArrayList.addAll(dbOpenHelper.getAllServiceModel());
            servicesAdapter = new ServicesAdapter(this, servicesModelArrayList);
            recyclerView.setAdapter(servicesAdapter);
        }
        return true;
    }

    private void getServices()
    {
        // enqueue runs the request off the main thread and delivers the callbacks on the main
        // thread, so the callbacks can touch the adapter and dialog directly.
        WebClient.getWebClient().getServicesWeb().enqueue(new Callback<ArrayList<ServicesModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ServicesModel>> call, Response<ArrayList<ServicesModel>> response) {

                try
                {
                    if (response.code() == 200)
                    {
                        // An empty list gets a toast and leaves the displayed list unchanged. A
                        // null body throws here and is caught below.
                        if (response.body().size() > 0)
                        {
                            Log.d("Bacde",new Gson().toJson(response));
                            mProgressDialog.dismiss();
                            // Reassigning this field leaves the adapter holding the original list
                            // object. updateAdapter clears that object and refills it from
                            // filtered, so with three items the adapter refreshes three times and
                            // ends with all three.
                            servicesModelArrayList = response.body();

                            for (int i = 0; i < servicesModelArrayList.size(); i++) {
                                filtered.add(servicesModelArrayList.get(i));
                                servicesAdapter.updateAdapter(filtered);
                            }

                        }
                        else {
                            Toast.makeText(ServicesActivity.this, "\u0921\u0947\u091f\u093e \u0916\u093e\u0932\u0940", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }
                    }
                    else
                    {
                        mProgressDialog.dismiss();
                        Toast.makeText(ServicesActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e)
                {
                    // Any exception while handling the response only dismisses the spinner and
                    // logs the exception, so the list stays as it was.
                    mProgressDialog.dismiss();
                    Log.d("Error",e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ServicesModel>> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(ServicesActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Starting MainActivity and finishing this screen replaces the default back behaviour, so
        // both the toolbar's up arrow and the back key lead there.
        startActivity(new Intent(ServicesActivity.this, MainActivity.class));
        finish();
    }

}
