/*
 * Fills the four view fields of a WardDetailsViewAdapter.ViewHolder from one official's row, and
 * later clears them. Each id is looked up under source and cast to the field's type, so a missing
 * or mismatched view fails when the holder is created. unbind nulls the holder reference first, so
 * the same binding cannot be cleared twice.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class WardDetailsViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WardDetailsViewAdapter.ViewHolder target;

  @UiThread
  public WardDetailsViewAdapter$ViewHolder_ViewBinding(WardDetailsViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mwardPersonImage = Utils.findRequiredViewAsType(source, R.id.imageview_image_ward, "field 'mwardPersonImage'", ImageView.class);
    target.mwardPersonName = Utils.findRequiredViewAsType(source, R.id.textview_name_person, "field 'mwardPersonName'", TextView.class);
    target.mWardPersonDesigination = Utils.findRequiredViewAsType(source, R.id.textview_ward_designation, "field 'mWardPersonDesigination'", TextView.class);
    // The contact number is a TextView because the adapter makes it tappable to open the dialer.
    target.mContactNo = Utils.findRequiredViewAsType(source, R.id.representative_design_contact_no_ward, "field 'mContactNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WardDetailsViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, any later unbind call hits the check above and throws.
    this.target = null;

    target.mwardPersonImage = null;
    target.mwardPersonName = null;
    target.mWardPersonDesigination = null;
    target.mContactNo = null;
  }
}
