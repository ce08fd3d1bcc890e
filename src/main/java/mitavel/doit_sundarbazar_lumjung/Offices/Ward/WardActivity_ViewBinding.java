/*
 * Binds a WardActivity's recyclerView field to the view with id activity_wards_recyclerview, and
 * later clears it. The one-argument constructor searches the window's decor view. unbind drops the
 * activity reference before it nulls the field, so a second call throws instead of running twice.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class WardActivity_ViewBinding implements Unbinder {
  private WardActivity target;

  @UiThread
  public WardActivity_ViewBinding(WardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WardActivity_ViewBinding(WardActivity target, View source) {
    this.target = target;

    // ButterKnife throws here, naming the field, if the id is absent or the view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_wards_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
