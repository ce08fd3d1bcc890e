/*
 * Fragment that binds a text view and a web view when its view is created, then starts one
 * asynchronous request for the GIS map list. Only the first element of a non-empty 200 response is
 * shown. Its title is parsed as HTML into the text view, and its body is loaded as HTML into the
 * web view. An empty list shows a toast, other status codes show nothing, and exceptions inside
 * the response handler are only logged.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.GIS_Shrot;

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

import mitavel.doit_sundarbazar_lumjung.Map.ResourceMapModel;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GIS_Shrot_Activity extends Fragment {
    ArrayList<ResourceMapModel> resourceMapModelArrayList = new ArrayList<>();
    @BindView(R.id.activity_gis_shrot_body)
    TextView textView;

    @BindView(R.id.activity_gis_shrot_webview)
    WebView webView;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_gis_shrot, null, false);
        // Binding must come before getGISMap, because the callback writes to textView and webView.
        ButterKnife.bind(this, view);
        getGISMap();

        return view;
    }


    public void getGISMap() {
        WebClient.getWebClient().getGISMap().enqueue(new Callback<ArrayList<ResourceMapModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ResourceMapModel>> call, Response<ArrayList<ResourceMapModel>> response) {

                try {
                    if (response.code() == 200) {
                        if (response.body().size() > 0) {
                            Log.d("sizeresponse", new Gson().toJson(response.body()));
                            resourceMapModelArrayList = response.body();
                            textView.setText(Html.fromHtml(resourceMapModelArrayList.get(0).getTitle_map()));
                            // With a null base URL the body is treated as loaded from about:blank,
                            // so relative links inside it have no server to resolve against.
                            webView.loadDataWithBaseURL(null, resourceMapModelArrayList.get(0).getBody_map(), "text/html", "UTF-8", null);



                        } else {
                            Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception e) {
                    // A null body on a 200 response, or any failure while filling the views, ends
                    // here as a log line only.
                    Log.d("Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ResourceMapModel>> call, Throwable t) {
                // getContext() is null once the fragment is detached, and then nothing is shown.
                if (getContext() != null) Toast.makeText(getContext(), "No Data Available", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
