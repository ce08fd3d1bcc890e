/*
 * Lists the documents whose type equals one fixed string, fetched from the web service. onCreate
 * binds the views, sets a toolbar with an up arrow, prepares a spinner dialog and an adapter over
 * the empty documentsModelArrayList, then calls getDocuments. The callback replaces
 * documentsModelArrayList with the response, appends matches to filtered and passes filtered to
 * the adapter, which copies it into its own list. Both the up arrow and the back key start
 * MainActivity and finish this screen.
 */
package mitavel.doit_sundarbazar_lumjung.Documents;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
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

import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AainKanunActivity extends AppCompatActivity {
    @BindView(R.id.activity_aain_kanun_recyclerview)
    RecyclerView recyclerView;

    /**
     * This list object goes to the adapter. The callback later points this field at the response,
     * so the adapter's list and filtered stay separate objects, which updateAdapter's
     * clear-then-copy relies on.
     */
    ArrayList<DocumentsModel> documentsModelArrayList = new ArrayList<>();
    /**
     * Matching documents in server order; this is the source updateAdapter copies from.
     */
    ArrayList<DocumentsModel> filtered = new ArrayList<>();

    AainKanunAdapter aainKanunAdapter;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_aain_kanun);
        // Has to follow setContentView, so the recycler view exists to be bound.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.activity_aain_kanun_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because the toolbar was set as the action bar just
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait)); // Setting Message
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // Progress Dialog Style Spinner
        mProgressDialog.setCancelable(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(AainKanunActivity.this));
        aainKanunAdapter = new AainKanunAdapter(AainKanunActivity.this, documentsModelArrayList);
        recyclerView.setAdapter(aainKanunAdapter);

        getDocuments();
    }

    public void getDocuments() {
        mProgressDialog.show();

        Call<ArrayList<DocumentsModel>> call = WebClient.getWebClient().getDocuments();
        call.enqueue(new Callback<ArrayList<DocumentsModel>>() {
            @Override
            public void onResponse(Call<ArrayList<DocumentsModel>> call, Response<ArrayList<DocumentsModel>> response) {
                // Serialises the whole Response with Gson into the debug log, before the status
                // check, on every response.
                Log.d("jsdhshd", new Gson().toJson(response));

                try {
                    // A non-200 code, an empty body and a network failure all show the same fixed
                    // toast, so the user cannot tell them apart.
                    if (response.code() == 200) {

                        if (response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            documentsModelArrayList = response.body();

                            for (int i=0;i< documentsModelArrayList.size();i++){
                                if (documentsModelArrayList.get(i).document_type.equals("\u0910\u0928, \u0915\u093e\u0928\u0941\u0928 \u0924\u0925\u093e \u0928\u093f\u0930\u094d\u0926\u0947\u0936\u093f\u0915\u093e")){
                                    filtered.add(documentsModelArrayList.get(i));
                                    // Called once per match with the list so far. Because the
                                    // adapter clears and copies each time, the last call leaves
                                    // every match: matches at indexes 2 and 5 give two calls,
                                    // ending with two items.
                                    aainKanunAdapter.updateAdapter(filtered);
                                }
                            }

                        } else {
                            Toast.makeText(AainKanunActivity.this, "\u0921\u0947\u091f\u093e \u0916\u093e\u0932\u0940", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }

                    } else {
                        mProgressDialog.dismiss();
                        Toast.makeText(AainKanunActivity.this, "\u0921\u0947\u091f\u093e \u0916\u093e\u0932\u0940", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<DocumentsModel>> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(AainKanunActivity.this, "\u0921\u0947\u091f\u093e \u0916\u093e\u0932\u0940", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow reuses the back handling, so both paths lead to MainActivity.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
            // Starts MainActivity instead of calling super, and finishing removes this screen from
            // behind it.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
    }
}
