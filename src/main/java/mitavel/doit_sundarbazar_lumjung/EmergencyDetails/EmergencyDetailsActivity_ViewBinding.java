/*
 * Connects EmergencyDetailsActivity to its layout by looking up the swipe-refresh view and
 * assigning it to the activity's field, then clears that field again on unbind.
 */
package mitavel.doit_sundarbazar_lumjung.EmergencyDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class EmergencyDetailsActivity_ViewBinding implements Unbinder {
  private EmergencyDetailsActivity target;

  @UiThread
  public EmergencyDetailsActivity_ViewBinding(EmergencyDetailsActivity target) {
    // With no explicit root, views are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyDetailsActivity_ViewBinding(EmergencyDetailsActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_emergency_details_main, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyDetailsActivity target = this.target;
    // A second unbind fails here because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
