/*
 * Loads the ward list as soon as the screen is created and shows it in a vertical RecyclerView. A
 * spinner covers the single request. Only a 200 answer with at least one ward reaches the adapter;
 * any other answer shows a toast and leaves the list as it was. Network failures are logged and
 * shown as a toast.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.OtherActivities.ToolbarActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the wards from the server; Back and Up go to MainActivity.
 */
public class WardActivity extends ToolbarActivity {
    @BindView(R.id.activity_wards_recyclerview)
    RecyclerView recyclerView;

    ArrayList<WardModel> wardModelArrayList = new ArrayList<>();
    WardAdapter wardAdapter;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wards);
        // Must follow setContentView, since binding looks up recyclerView in the inflated layout.
        ButterKnife.bind(this);
        setUpToolbar(R.id.activity_wards_toolbar);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The user can dismiss the spinner early; both callbacks call dismiss regardless.
        mProgressDialog.setCancelable(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this list, and updateAdapter refills it from each answer.
        wardAdapter = new WardAdapter(this, wardModelArrayList);
        recyclerView.setAdapter(wardAdapter);

        // Runs once per creation, so a rotation fetches the wards again.
        getWards();
    }

    public void getWards() {
        mProgressDialog.show();
        WebClient.getWebClient().getWard().enqueue(new Callback<ArrayList<WardModel>>() {
            @Override
            public void onResponse(Call<ArrayList<WardModel>> call, Response<ArrayList<WardModel>> response) {
                mProgressDialog.dismiss();
                // Only status 200 counts; a 201 or an empty array shows the empty-data toast
                // instead.
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    wardAdapter.updateAdapter(response.body());
                } else {
                    Toast.makeText(WardActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<WardModel>> call, Throwable t) {
                mProgressDialog.dismiss();
                // The throwable goes to the log under the tag Error, and the user sees only the
                // toast.
                Log.d("Error", t.toString());
                Toast.makeText(WardActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
