/*
 * Binds the polling screen's WebView field to its view in the activity's layout, and clears that
 * field again on unbind, following ButterKnife's Unbinder contract.
 */
package mitavel.doit_sundarbazar_lumjung.Polling;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class PollingActivity_ViewBinding implements Unbinder {
    private PollingActivity target;

    public PollingActivity_ViewBinding(PollingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PollingActivity_ViewBinding(PollingActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.activity_polling_webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        PollingActivity target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
