package mitavel.doit_sundarbazar_lumjung.Polling;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.BuildConfig;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.ToolbarActivity;
import mitavel.doit_sundarbazar_lumjung.R;

/**
 * Shows the municipality's poll page inside the app; Back and Up go to MainActivity.
 */
public class PollingActivity extends ToolbarActivity {
    @BindView(R.id.activity_polling_webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polling);
        ButterKnife.bind(this);
        setUpToolbar(R.id.activity_polling_toolbar);

        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps the poll's own links inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(BuildConfig.WEBURL);
    }
}
