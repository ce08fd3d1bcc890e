/*
 * Fills a dashboard view holder's image, text and card fields from the item layout, and clears
 * them again on unbind. Each view is found by id with a type check, so a layout missing one of
 * these ids fails as soon as the holder is created.
 */
package mitavel.doit_sundarbazar_lumjung.Dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class DashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashboardAdapter.ViewHolder target;

  @UiThread
  public DashboardAdapter$ViewHolder_ViewBinding(DashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDashboardImageView = Utils.findRequiredViewAsType(source, R.id.item_dashboard_imageview, "field 'mDashboardImageView'", ImageView.class);
    target.mDashboardTextView = Utils.findRequiredViewAsType(source, R.id.item_dashboard_textview, "field 'mDashboardTextView'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.item_dashboard_cardview, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardAdapter.ViewHolder target = this.target;
    // unbind works once only: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDashboardImageView = null;
    target.mDashboardTextView = null;
    target.cardView = null;
  }
}
