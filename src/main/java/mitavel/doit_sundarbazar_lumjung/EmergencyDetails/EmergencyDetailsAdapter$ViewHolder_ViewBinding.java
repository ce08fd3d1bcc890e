/*
 * Links each EmergencyDetailsAdapter.ViewHolder to the name, location and contact TextViews inside
 * its row view, and releases those references on unbind.
 */
package mitavel.doit_sundarbazar_lumjung.EmergencyDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class EmergencyDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmergencyDetailsAdapter.ViewHolder target;

  @UiThread
  public EmergencyDetailsAdapter$ViewHolder_ViewBinding(EmergencyDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // row layout or the view found is not a TextView.
    target.mEmergencyNameTextView = Utils.findRequiredViewAsType(source, R.id.emergency_name, "field 'mEmergencyNameTextView'", TextView.class);
    target.mEmergencyLocationTextView = Utils.findRequiredViewAsType(source, R.id.emergency_location, "field 'mEmergencyLocationTextView'", TextView.class);
    target.mEmergencyContactNoTextView = Utils.findRequiredViewAsType(source, R.id.emergency_contact_no, "field 'mEmergencyContactNoTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyDetailsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmergencyNameTextView = null;
    target.mEmergencyLocationTextView = null;
    target.mEmergencyContactNoTextView = null;
  }
}
