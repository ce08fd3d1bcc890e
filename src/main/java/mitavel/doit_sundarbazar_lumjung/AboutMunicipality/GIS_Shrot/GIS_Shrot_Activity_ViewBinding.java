/*
 * Sets the fragment's textView and webView fields from the views with the matching ids in source,
 * and each lookup fails if its view is absent or of another type. unbind nulls both fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.GIS_Shrot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class GIS_Shrot_Activity_ViewBinding implements Unbinder {
  private GIS_Shrot_Activity target;

  @UiThread
  public GIS_Shrot_Activity_ViewBinding(GIS_Shrot_Activity target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.activity_gis_shrot_body, "field 'textView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_gis_shrot_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GIS_Shrot_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.webView = null;
  }
}
