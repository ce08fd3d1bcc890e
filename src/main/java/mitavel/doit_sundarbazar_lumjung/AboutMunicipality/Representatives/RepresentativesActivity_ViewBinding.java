/*
 * Connects RepresentativesActivity's recyclerView field to the view with id
 * activity_representative_recyclerview under the given root, and sets the field back to null on
 * unbind.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

/**
 * Binds the fragment's list to the inflated layout and clears it again on unbind.
 */
public class RepresentativesActivity_ViewBinding implements Unbinder {
  private RepresentativesActivity target;

  @UiThread
  public RepresentativesActivity_ViewBinding(RepresentativesActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or is not a RecyclerView, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_representative_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepresentativesActivity target = this.target;
    // A second unbind throws, because the first unbind cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
