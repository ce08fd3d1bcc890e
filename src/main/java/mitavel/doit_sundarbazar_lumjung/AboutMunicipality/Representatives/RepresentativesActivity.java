/*
 * Fragment that lists representatives in a vertical RecyclerView. onCreateView binds the list,
 * attaches an adapter over representativeArrayListWeb and then checks connectivity. With an active
 * network it requests the list and hands a non-empty 200 result to the adapter's updateAdapter.
 * Without one, it appends the database rows to that same list and sets a fresh adapter over it. An
 * empty response shows a toast, other codes show nothing, and exceptions in the handler are only
 * logged.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.OfflineDatabase.DbOpenHelper;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepresentativesActivity extends Fragment {

    @BindView(R.id.activity_representative_recyclerview)
    RecyclerView recyclerView;

    ArrayList<RepresentativesModel> representativeArrayListWeb = new ArrayList<>();
    RepresentativesAdapter representativesAdapter;
    DbOpenHelper dbOpenHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_representatives, null, false);
        ButterKnife.bind(this, view);

        dbOpenHelper = new DbOpenHelper(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps this same list object, not a copy, so later changes to the list made
        // through the adapter are changes to the field's list as well.
        representativesAdapter = new RepresentativesAdapter(getContext(), representativeArrayListWeb);
        recyclerView.setAdapter(representativesAdapter);

        networkstate();
        return view;
    }

    /**
     * Always returns true. Any non-null active network info leads to the web request, and
     * otherwise database rows are used.
     */
    private boolean networkstate() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            getElectedRepresentatives();
        } else {
            representativeArrayListWeb.addAll(dbOpenHelper.getAllRepresentatives());
            // The rows were appended to the list the first adapter also holds. A new adapter over
            // that list then replaces the first one.
            representativesAdapter = new RepresentativesAdapter(getActivity(), representativeArrayListWeb);
            recyclerView.setAdapter(representativesAdapter);
        }
        return true;
    }


    public void getElectedRepresentatives() {
        WebClient.getWebClient().getRepresentatives().enqueue(new Callback<ArrayList<RepresentativesModel>>() {
            @Override
            public void onResponse(Call<ArrayList<RepresentativesModel>> call, Response<ArrayList<RepresentativesModel>> response) {

                try {
                    if (response.code() == 200) {
                        if (response.body().size() > 0) {
                            Log.d("sizeresponse", new Gson().toJson(response.body()));
                            // After this assignment the field and the adapter hold different
                            // lists. updateAdapter clears the adapter's original list and copies
                            // the response into it. Were both the same list, clear() would empty
                            // the source before copying.
                            representativeArrayListWeb = response.body();
                            representativesAdapter.updateAdapter(representativeArrayListWeb);
                        } else {
                            Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception e) {
                    // A null body on a 200 response, or any adapter failure, is only logged, and
                    // the list keeps its earlier contents.
                    Log.d("Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<RepresentativesModel>> call, Throwable t) {
                // getContext() is null once the fragment is detached, and then nothing is shown.
                if (getContext() != null) Toast.makeText(getContext(), "No Data Available", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
