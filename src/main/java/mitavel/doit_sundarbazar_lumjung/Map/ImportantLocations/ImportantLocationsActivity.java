/*
 * Shows important places on a map, chosen through two spinners. On creation it fetches the
 * location categories and lists their names in the type spinner. Choosing a category stores its
 * tid and fetches that category's places into the second spinner. Choosing a place clears the map
 * and puts a single titled marker at its parsed coordinates. The map arrives on its own through
 * getMapAsync, so onMapReady stores it and marks whatever place is already selected.
 */
package mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.Helper.SetPermission;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself both as the map-ready callback and as the marker-click listener that addMarker
 * installs.
 */
public class ImportantLocationsActivity extends AppCompatActivity implements GoogleMap.OnMarkerClickListener,OnMapReadyCallback{
    Spinner mTypeSpinner,mLocationSpinner;
    /**
     * Stays null until onMapReady, which is the only place that assigns it.
     */
    private GoogleMap mMap = null;
    /**
     * Replaced by each non-empty response body; spinner position i maps to index i because the
     * names are added in list order.
     */
    ArrayList<LocationCategoryModel>locationCategoryModelArrayList=new ArrayList<>();
    ArrayList<LocationInfoModel>locationInfoModelArrayList=new ArrayList<>();
    /**
     * The tid of the chosen category; getLocationPlaces both sends it and compares against it to
     * drop stale answers.
     */
    String locationType_id;
    int type;
    ProgressDialog mProgressDialog;

    SetPermission setPermission=new SetPermission();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_important_locations);
        Toolbar toolbar = findViewById(R.id.activity_important_locations_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setPermission.requestLocationCallPermission(this);

        mProgressDialog=new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelling only hides the dialog; the enqueued call still runs, and its callback
        // dismisses a dialog that is no longer showing.
        mProgressDialog.setCancelable(true);
        // Views and the map request are set up before the fetch, so mTypeSpinner is bound by the
        // time the callback fills it.
        declarations();
        getLocationCategory();
    }

    public void declarations(){
        mTypeSpinner=findViewById(R.id.activity_important_locations_location_type);
        mLocationSpinner=findViewById(R.id.activity_maps_spinner);

        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.activity_maps_map);
        // The map is delivered later through onMapReady on this activity.
        fragment.getMapAsync(this);
    }

    public void getLocationCategory(){
        // Dismissed in every branch below.
        mProgressDialog.show();
        WebClient.getWebClient().getLocationCategory().enqueue(new Callback<ArrayList<LocationCategoryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<LocationCategoryModel>> call, Response<ArrayList<LocationCategoryModel>> response) {
                try {
                    if (response.code()==200){
                        // A null body throws here and lands in the catch, which shows the same
                        // toast as the empty case.
                        if(response.body().size()>0){
                            mProgressDialog.dismiss();
                            Log.d("sizeresponse",new Gson().toJson(response.body()));
                            locationCategoryModelArrayList=response.body();
                            setLocationCategorySpinner(locationCategoryModelArrayList);
                        }else{
                            mProgressDialog.dismiss();
                            Toast.makeText(ImportantLocationsActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        mProgressDialog.dismiss();
                        Toast.makeText(ImportantLocationsActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    mProgressDialog.dismiss();
                    Log.d("Error",e.toString());
                    Toast.makeText(ImportantLocationsActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<LocationCategoryModel>> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(ImportantLocationsActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setLocationCategorySpinner(ArrayList<LocationCategoryModel>locationCategoryModelArrayList){
        ArrayList<String>locationCategoryNames=new ArrayList<>();
        for(LocationCategoryModel locationCategoryModel:locationCategoryModelArrayList){

            locationCategoryNames.add(locationCategoryModel.getName());
        }
        // The names are in the same order as the models, so the selected position indexes straight
        // into the category list.
        ArrayAdapter<CharSequence> adapter=new ArrayAdapter(this,R.layout.spinner_item_header_a,locationCategoryNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mTypeSpinner.setAdapter(adapter);
        // A spinner reports its first selection after the adapter is set, so the first category's
        // places load without a tap.
        mTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Stored before the request so that the request and its stale check both see the
                // same id.
                locationType_id=locationCategoryModelArrayList.get(i).getTid();
                Log.d("location_Type_id",String.valueOf(type));
                getLocationPlaces();

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Each category selection starts its own request; an answer for a category that is no longer
     * chosen is dropped, so a slower earlier response cannot replace the newer list.
     */
    private void getLocationPlaces(){
        mProgressDialog.show();
        // Snapshot of the id this request was made for, compared in the callback against the
        // current choice.
        final String requested = locationType_id;
        WebClient.getWebClient().getLocationInfo(locationType_id).enqueue(new Callback<ArrayList<LocationInfoModel>>() {
            @Override
            public void onResponse(Call<ArrayList<LocationInfoModel>> call, Response<ArrayList<LocationInfoModel>> response) {
                // For example, choose "A" then "B": A's answer arrives with requested "A" and
                // current "B" and is dropped without dismissing, so the dialog stays until B's
                // callback.
                if (!requested.equals(locationType_id)) return;
                try {
                    if (response.code()==200){

                        if(response.body().size()>0){
                            mProgressDialog.dismiss();
                            Log.d("sizeresponse",new Gson().toJson(response.body()));
                            locationInfoModelArrayList=response.body();
                            setLocationInfoSpinner(locationInfoModelArrayList);
                        }else{
                            // The location spinner and the marker keep the previous category's
                            // places.
                            Toast.makeText(ImportantLocationsActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }
                    }else {
                        // Any other status code only dismisses the dialog, with no message.
                        mProgressDialog.dismiss();
                    }
                }catch (Exception e){
                    mProgressDialog.dismiss();
                    Log.d("Error",e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<LocationInfoModel>> call, Throwable t) {
                mProgressDialog.dismiss();
            }
        });
    }

    private void setLocationInfoSpinner(ArrayList<LocationInfoModel>locationInfoModelArrayList){
        ArrayList<String>locationNames=new ArrayList<>();
        for(LocationInfoModel locationInfoModel:locationInfoModelArrayList){

            locationNames.add(locationInfoModel.getTitle());
            Log.d("location2",new Gson().toJson(locationNames));
        }
        // Built in list order, so position i in this spinner is index i in
        // locationInfoModelArrayList.
        ArrayAdapter<CharSequence> adapter=new ArrayAdapter(this,R.layout.spinner_item,locationNames);
       adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mLocationSpinner.setAdapter(adapter);
        // As with the category spinner, the first place is reported selected on its own, so a
        // marker appears as soon as the places load.
        mLocationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("sdfadsgawetgew",new Gson().toJson(locationInfoModelArrayList));
                Log.d("sdfadsgawetgew",new Gson().toJson(locationInfoModelArrayList.get(i).getTitle()));
                Log.d("sdfadsgawetgew",new Gson().toJson(locationInfoModelArrayList.get(i).getLatitude()));
                Log.d("sdfadsgawetgew",new Gson().toJson(locationInfoModelArrayList.get(i).getLongitude()));
                    // If the map is not ready yet, mMap is still null; addMarker's catch then only
                    // logs, and onMapReady marks the chosen place instead.
                    addMarker(mMap, 1,locationInfoModelArrayList.get(i).getLatitude(),
                            locationInfoModelArrayList.get(i).getLongitude(),locationInfoModelArrayList.get(i).getTitle());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar home button takes the same path as the back key.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only the first delivery is kept.
        if (mMap==null){
            mMap=googleMap;
            // Returns -1 when the spinner has no items, and the list may still be empty, so the
            // bounds check skips marking until a place exists.
            int i = mLocationSpinner.getSelectedItemPosition();
            if (i >= 0 && i < locationInfoModelArrayList.size()) {
                addMarker(mMap, 1, locationInfoModelArrayList.get(i).getLatitude(),
                        locationInfoModelArrayList.get(i).getLongitude(), locationInfoModelArrayList.get(i).getTitle());
            }
        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the map's default behaviour in place, which centres on the marker
        // and opens its info window.
        return false;
    }

    void addMarker(GoogleMap googleMap,int type, String latitude, String longitude,String title) {
        try {
            // Clearing first keeps at most one marker on the map.
            googleMap.clear();
            Log.e("sdafdsaf", String.valueOf(googleMap));
            // Coordinates come as strings: "28.2" and "84.3" give LatLng(28.2, 84.3); a null or
            // non-numeric value throws and is caught below, with the map already cleared.
            final LatLng location = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            Marker marker = googleMap.addMarker(new MarkerOptions().position(location)
                    .title(title));

            marker.showInfoWindow();

            // The zoom-15 animation waits for the map to report it has loaded; each call replaces
            // the callback set by the previous call.
            googleMap.setOnMapLoadedCallback(() -> {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 15);
                googleMap.animateCamera(cameraUpdate);
            });
            googleMap.setOnMarkerClickListener(this);
        } catch (Exception e) {
            Log.e("map_error", e.getLocalizedMessage());
        }
    }


    @Override
    public void onBackPressed() {
        // Starts MainActivity and finishes this activity instead of returning to the previous
        // screen on the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
