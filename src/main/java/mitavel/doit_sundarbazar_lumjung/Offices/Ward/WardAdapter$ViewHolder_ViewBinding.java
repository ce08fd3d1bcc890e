/*
 * Fills the nine view fields of a WardAdapter.ViewHolder from one inflated row, and later clears
 * them. The constructor looks up each id under source and casts the view to its field's type. A
 * missing or mismatched view fails at bind time, so a row layout without one of these ids cannot
 * reach onBindViewHolder. unbind undoes the same nine assignments, and it can run only once per
 * binding.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class WardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WardAdapter.ViewHolder target;

  @UiThread
  public WardAdapter$ViewHolder_ViewBinding(WardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mWard_Number = Utils.findRequiredViewAsType(source, R.id.item_ward_number, "field 'mWard_Number'", TextView.class);
    // The description is a WebView because WardAdapter loads the ward's raw HTML body into it.
    target.mWard_Description = Utils.findRequiredViewAsType(source, R.id.item_ward_details, "field 'mWard_Description'", WebView.class);
    target.mWard_Documents = Utils.findRequiredViewAsType(source, R.id.item_ward_document, "field 'mWard_Documents'", TextView.class);
    target.mWard_Population = Utils.findRequiredViewAsType(source, R.id.item_ward_population, "field 'mWard_Population'", TextView.class);
    target.mWardId = Utils.findRequiredViewAsType(source, R.id.ward_id_name, "field 'mWardId'", TextView.class);
    target.mWard_ContactNo = Utils.findRequiredViewAsType(source, R.id.item_ward_contact_number, "field 'mWard_ContactNo'", TextView.class);
    // This layout is shown and hidden together with the description when the ward number is
    // tapped.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_ward_body_linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mViewMore = Utils.findRequiredViewAsType(source, R.id.btn_item_view_more, "field 'mViewMore'", Button.class);
    // This nested list stays empty until a view-more request returns at least one detail.
    target.mRecyclerView_Ward_Details = Utils.findRequiredViewAsType(source, R.id.rc_ward_details, "field 'mRecyclerView_Ward_Details'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the null check above rejects a repeated call.
    this.target = null;

    target.mWard_Number = null;
    target.mWard_Description = null;
    target.mWard_Documents = null;
    target.mWard_Population = null;
    target.mWardId = null;
    target.mWard_ContactNo = null;
    target.mLinearLayout = null;
    target.mViewMore = null;
    target.mRecyclerView_Ward_Details = null;
  }
}
