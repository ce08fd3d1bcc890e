/*
 * Builds the launcher screen: one dashboard tile per entry of the dashboard_tiles array, laid out
 * three to a row, with positionID numbered from "1". When the ConnectivityManager reports an
 * active network, it wipes the offline database and starts five requests. Each of them refills one
 * table through an OfflineCopy callback. The menu opens documents or the poll and closes this
 * screen.
 */
package mitavel.doit_sundarbazar_lumjung.OtherActivities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import mitavel.doit_sundarbazar_lumjung.Dashboard.DashboardAdapter;
import mitavel.doit_sundarbazar_lumjung.Dashboard.DashboardObject;
import mitavel.doit_sundarbazar_lumjung.Documents.AainKanunActivity;
import mitavel.doit_sundarbazar_lumjung.OfflineDatabase.DbOpenHelper;
import mitavel.doit_sundarbazar_lumjung.Polling.PollingActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: a grid of the nine dashboard tiles, a menu for documents and the poll, and, when a
 * network is active, a fresh offline copy of the screens that can be read without one.
 */
public class MainActivity extends AppCompatActivity {
    DbOpenHelper dbOpenHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.activity_main_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        // Tile i is routed by DashboardAdapter as positionID i + 1.
        ArrayList<DashboardObject> dashboardObjects = new ArrayList<>();
        // The tile count follows the array length, and every tile uses the same logo drawable.
        String[] names = getResources().getStringArray(R.array.dashboard_tiles);
        for (int i = 0; i < names.length; i++) {
            dashboardObjects.add(new DashboardObject(names[i], R.drawable.logo, String.valueOf(i + 1)));
        }
        RecyclerView recyclerView = findViewById(R.id.activity_main_recyclerview);
        // Three columns, so nine tiles fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new DashboardAdapter(this, dashboardObjects));

        dbOpenHelper = new DbOpenHelper(this);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only null is checked, so a network that exists but is not yet connected still starts the
        // refresh.
        if (cm.getActiveNetworkInfo() != null) {
            refreshOfflineCopy();
        }
    }

    private void refreshOfflineCopy() {
        // The old rows go before any answer arrives, so a request that fails leaves its table
        // empty until the next online start.
        dbOpenHelper.deleteAll();
        WebInterface webInterface = WebClient.getWebClient();
        // All five requests run at once and finish in no fixed order; each answer fills only its
        // own table.
        webInterface.getEmergencyNumbers().enqueue(new OfflineCopy<>(dbOpenHelper::insertEmergencyNumber));
        webInterface.getServicesWeb().enqueue(new OfflineCopy<>(dbOpenHelper::insertServiceModel));
        webInterface.getIntroduction().enqueue(new OfflineCopy<>(dbOpenHelper::insertIndroctionTable));
        webInterface.getRepresentatives().enqueue(new OfflineCopy<>(dbOpenHelper::insertRepresentativePerson));
        webInterface.getStaff().enqueue(new OfflineCopy<>(dbOpenHelper::insertStaffTable));
    }

    /**
     * Lets a DbOpenHelper insert method be passed as a method reference, so one callback class
     * serves all five tables.
     */
    interface Insert<T> {
        void insert(T item);
    }

    /**
     * Stores every item of a 200 answer through the given DbOpenHelper insert method.
     */
    static class OfflineCopy<T> implements Callback<ArrayList<T>> {
        final Insert<T> insert;

        OfflineCopy(Insert<T> insert) {
            this.insert = insert;
        }

        @Override
        public void onResponse(Call<ArrayList<T>> call, Response<ArrayList<T>> response) {
            // A non-200 status or a null body inserts nothing and reports nothing.
            if (response.code() == 200 && response.body() != null) {
                for (T item : response.body()) {
                    insert.insert(item);
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<T>> call, Throwable t) {
            // A failure is only logged, leaving that table as deleteAll left it.
            Log.d("Error", t.toString());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_main_documents) {
            startActivity(new Intent(this, AainKanunActivity.class));
            // Closing the dashboard means it is not left on the back stack beneath the screen just
            // opened.
            finish();
            return true;
        } else if (id == R.id.menu_main_polling) {
            startActivity(new Intent(this, PollingActivity.class));
            finish();
            return true;
        }
        // Items not handled here fall through to the default handling, which returns false unless
        // the framework handles them.
        return super.onOptionsItemSelected(item);
    }
}
