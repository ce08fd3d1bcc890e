/*
 * Shows, inside a fragment, the news items whose tag equals one fixed string, fetched from the web
 * service. onCreateView binds the list, prepares a spinner dialog and an adapter over the empty
 * newsArrayList, then calls getPariyojana, which shows the dialog and queues the request. The
 * callback later replaces newsArrayList with the response body, collects matching items into
 * filtered and hands filtered to the adapter. Every branch of the callback, including the
 * exception path, dismisses the dialog, and onDestroyView dismisses it as well.
 */
package mitavel.doit_sundarbazar_lumjung.Budget.PlanPariyojana;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import mitavel.doit_sundarbazar_lumjung.NewsEvents.News.NewsModelWeb;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PariyojanaActivity extends Fragment {
    ArrayList<NewsModelWeb> newsArrayList = new ArrayList<>();
    ArrayList<NewsModelWeb> filtered = new ArrayList<>();
    @BindView(R.id.activity_pariyojana_recyclerview)
    RecyclerView recyclerView;
    Pariyojana_Adapter pariyojana_adapter;

    ProgressDialog mProgressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_pariyojana,null,false);
        // Binding has to happen before recyclerView is used below; until then the field is null.
        ButterKnife.bind(this,view);
        mProgressDialog=new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait)); // Setting Message
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // Progress Dialog Style Spinner
        mProgressDialog.setCancelable(true);
        pariyojana_adapter= new Pariyojana_Adapter(getContext(),newsArrayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(pariyojana_adapter);
        // Runs on every view creation, so coming back to the fragment fetches the list again.
        getPariyojana();
        return view;
    }



    public void getPariyojana() {
        mProgressDialog.show();

        // enqueue runs the request in the background, and Retrofit on Android delivers both
        // callbacks on the main thread, so views and toasts can be used there.
        Call<ArrayList<NewsModelWeb>> call = WebClient.getWebClient().getNewsWeb();
        call.enqueue(new Callback<ArrayList<NewsModelWeb>>() {
            @Override
            public void onResponse(Call<ArrayList<NewsModelWeb>> call, Response<ArrayList<NewsModelWeb>> response) {

                try {
                    // Only status 200 counts as success; any other code dismisses the dialog and
                    // shows the no-data toast.
                    if (response.code() == 200) {

                        if (response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            newsArrayList = response.body();

                            // Cleared first, so a recreated view does not list the matches twice.
                            filtered.clear();
                            for (int i=0;i< newsArrayList.size();i++){
                                if (newsArrayList.get(i).getTags_news().equals("\u092f\u094b\u091c\u0928\u093e \u0924\u0925\u093e \u092a\u0930\u093f\u092f\u094b\u091c\u0928\u093e")){
                                    filtered.add(newsArrayList.get(i));
                                    // Runs once per match with the list built so far: three
                                    // matches give three updates, the last holding all three. With
                                    // no matches it is never called, and the adapter keeps what it
                                    // had.
                                    pariyojana_adapter.updatePariyojanaAdapter(filtered);
                                }
                            }

                        } else {
                            Toast.makeText(getContext(), "\u0921\u0947\u091f\u093e \u0916\u093e\u0932\u0940", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }

                    } else {
                        mProgressDialog.dismiss();
                        Toast.makeText(getActivity(), "No Data Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A null body or a null tag throws above and ends here; the error is only
                    // logged and the user sees no message.
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<NewsModelWeb>> call, Throwable t) {
                mProgressDialog.dismiss();
                // getActivity() is null once the fragment is detached, and then nothing is shown.
                if (getActivity() != null) Toast.makeText(getActivity(), "No Data Available", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog if the view goes away while the request is still pending; the callback
        // can still run afterwards.
        mProgressDialog.dismiss();
    }




}
