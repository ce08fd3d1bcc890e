/*
 * A fragment that lists news items in a RecyclerView. It binds the view, shows a progress dialog
 * and starts one fetch of the news list. From a 200 response with items it keeps only the entries
 * whose tag matches a fixed value and passes them to the adapter. Every outcome dismisses the
 * dialog, and so does onDestroyView.
 */
package mitavel.doit_sundarbazar_lumjung.NewsEvents.News;

import android.app.ProgressDialog;
import android.os.Bundle;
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

import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsActivity extends Fragment {
    NewsRecyclerAdapter newsRecyclerAdapter;
    /**
     * The adapter is built with this empty list; later data reaches it only through
     * updateNewsAdapter.
     */
    ArrayList<NewsModelWeb> newsArrayList = new ArrayList<>();
    /**
     * Cleared before each response is filtered, so a second fetch in the same instance does not
     * repeat the earlier matches.
     */
    ArrayList<NewsModelWeb> filtered = new ArrayList<>();
    ArrayList<String> arrayListImage;
    ProgressDialog mProgressDialog;
    @BindView(R.id.activity_news_recyclerview)
    RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.activity_news,null,false);
        // Must run before mRecyclerView is used; the generated binding fills that field from the
        // inflated view.
        ButterKnife.bind(this,view);
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);
        // Shown until the response arrives, or until the view goes away.
        mProgressDialog.show();
        // The adapter is attached before the fetch, so the list shows empty until the response
        // arrives.
        newsRecyclerAdapter = new NewsRecyclerAdapter(getContext(), newsArrayList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(newsRecyclerAdapter);
        getNewsEvents();
        return view;
    }

    public void getNewsEvents() {
        WebClient.getWebClient().getNewsWeb().enqueue(new Callback<ArrayList<NewsModelWeb>>() {
            @Override
            public void onResponse(Call<ArrayList<NewsModelWeb>> call, Response<ArrayList<NewsModelWeb>> response) {
                try {
                    if (response.code() == 200) {
                        arrayListImage=new ArrayList<>();
                        if (response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            newsArrayList = response.body();
                            filtered.clear();
                            for (int i=0; i<newsArrayList.size();i++){
                                // only items tagged as notices and news are shown
                                if(newsArrayList.get(i).tags_news.equals("सूचना तथा समाचार"))
                                {
                                    filtered.add(newsArrayList.get(i));
                                    // Called after every match, so three matches mean three
                                    // updates with a growing list; with no match the adapter is
                                    // never updated and keeps what it showed.
                                    newsRecyclerAdapter.updateNewsAdapter(filtered);
                                }
                            }
                        }
                        else {
                            Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }
                    } else {
                        mProgressDialog.dismiss();
                        Toast.makeText(getActivity(), "No Data Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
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
        // Also covers a response that never arrives, so the dialog does not outlive the fragment's
        // view.
        mProgressDialog.dismiss();
    }
}
