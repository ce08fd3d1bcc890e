/*
 * Fragment that shows an introduction title and HTML body. The data comes from the network when an
 * active network exists, and otherwise from the local database through DbOpenHelper. onCreateView
 * binds the views, builds a cancelable spinner dialog and only then picks the source. The online
 * path shows the dialog for the length of one request. Either path shows only the first list
 * element: its title as parsed HTML in a TextView and its body in a WebView.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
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

public class IntroductionActivity extends Fragment {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.details)
    WebView details;

    ArrayList<IntroductionModel> introductionModelArrayList = new ArrayList<>();

    DbOpenHelper dbOpenHelper;
    ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_introduction, null, false);
        ButterKnife.bind(this, view);

        dbOpenHelper = new DbOpenHelper(getActivity());
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);

        // Must run after the dialog and the database helper exist, because both branches use them.
        networkConnected();
        return view;
    }


    /**
     * Always returns true. Any non-null active network info leads to the online request, and
     * otherwise the copy stored in the database is shown.
     */
    private boolean networkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            getIntroInfo();
        } else {
            try {
                mProgressDialog.dismiss();

                // Rows are appended to the field list. If the database returns no rows, get(0)
                // throws IndexOutOfBoundsException, which is caught below, so the views stay
                // blank.
                introductionModelArrayList.addAll(dbOpenHelper.getIntrodutionModel());
                title.setText(Html.fromHtml(introductionModelArrayList.get(0).title));
                details.loadDataWithBaseURL(null, introductionModelArrayList.get(0).body, "text/html", "UTF-8", null);
            } catch (Exception e) {
                e.printStackTrace();
                mProgressDialog.dismiss();
            }

        }

        return true;
    }

    public void getIntroInfo() {
        // Every exit of the callback dismisses this, and so does onDestroyView.
        mProgressDialog.show();
        WebClient.getWebClient().getIntroduction().enqueue(new Callback<ArrayList<IntroductionModel>>() {
            @Override
            public void onResponse(Call<ArrayList<IntroductionModel>> call, Response<ArrayList<IntroductionModel>> response) {
                try {
                    if (response.code() == 200) {
                        if (response.body().size() > 0) {
                            Log.d("sizeresponse", new Gson().toJson(response.body()));
                            // The field now refers to the response list itself, not a copy.
                            introductionModelArrayList = response.body();
                            title.setText(Html.fromHtml(introductionModelArrayList.get(0).title));
                            details.loadDataWithBaseURL(null, introductionModelArrayList.get(0).body, "text/html", "UTF-8", null);
                            mProgressDialog.dismiss();
                        } else {
                            mProgressDialog.dismiss();
                            Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Any status other than 200 closes the dialog and shows the same message
                        // as a network failure.
                        mProgressDialog.dismiss();
                        Toast.makeText(getContext(), "No Data Available", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // A null body on a 200 response, or any view failure, lands here, so the
                    // dialog is closed before only logging.
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<IntroductionModel>> call, Throwable t) {
                // Closing the dialog comes first, so it goes away even when no toast can be shown.
                mProgressDialog.dismiss();
                // getContext() is null once the fragment is detached, and then nothing is shown.
                if (getContext() != null) Toast.makeText(getContext(), "No Data Available", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A request still running when the view goes away must not leave its dialog on screen.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mProgressDialog.dismiss();
    }
}
