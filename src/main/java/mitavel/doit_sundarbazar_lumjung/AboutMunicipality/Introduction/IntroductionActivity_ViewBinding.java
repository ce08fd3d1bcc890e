/*
 * Sets the fragment's title and details fields from the views with those ids in source, and each
 * lookup fails if its view is absent or of another type. unbind nulls both fields and drops the
 * target, so a repeated unbind throws IllegalStateException.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class IntroductionActivity_ViewBinding implements Unbinder {
  private IntroductionActivity target;

  @UiThread
  public IntroductionActivity_ViewBinding(IntroductionActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.details = null;
  }
}
