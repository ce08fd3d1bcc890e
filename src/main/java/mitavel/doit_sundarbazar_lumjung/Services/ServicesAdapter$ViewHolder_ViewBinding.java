/*
 * Fills each of the services row holder's ten view fields from the row's inflated view, looking
 * each one up by id and checking its type. Unbind clears all of them again. The lookup throws if a
 * required id is missing or has the wrong type, so the holder's fields and item_services_main must
 * name the same views.
 */
package mitavel.doit_sundarbazar_lumjung.Services;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class ServicesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServicesAdapter.ViewHolder target;

    /**
     * source is the row view passed to the holder. The string argument names the field in the
     * error raised when a lookup fails.
     */
    public ServicesAdapter$ViewHolder_ViewBinding(ServicesAdapter.ViewHolder target, View source) {
        this.target = target;

        target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.item_services_main_title, "field 'serviceTitle'", TextView.class);
        target.serviceType = Utils.findRequiredViewAsType(source, R.id.item_services_main_service_type, "field 'serviceType'", TextView.class);
        target.serviceTime = Utils.findRequiredViewAsType(source, R.id.item_services_main_service_time, "field 'serviceTime'", TextView.class);
        target.serviceRepresentative = Utils.findRequiredViewAsType(source, R.id.item_services_main_service_representative, "field 'serviceRepresentative'", TextView.class);
        target.serviceOffice = Utils.findRequiredViewAsType(source, R.id.item_services_main_service_office, "field 'serviceOffice'", TextView.class);
        target.serviceCost = Utils.findRequiredViewAsType(source, R.id.item_services_main_service_cost, "field 'serviceCost'", TextView.class);
        // Two of the fields are WebViews rather than TextViews because the adapter loads HTML
        // content into them.
        target.serviceRequiredDocuments = Utils.findRequiredViewAsType(source, R.id.item_services_main_service_required_documents, "field 'serviceRequiredDocuments'", WebView.class);
        target.serviceDescription = Utils.findRequiredViewAsType(source, R.id.item_services_main_description, "field 'serviceDescription'", WebView.class);
        // serviceLayout is the tappable header, and mContentLinearLayout is the section the
        // adapter shows or hides when it is tapped.
        target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.item_services_main_linear_layout, "field 'serviceLayout'", LinearLayout.class);
        target.mContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_services_main_content, "field 'mContentLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ServicesAdapter.ViewHolder target = this.target;
        // Unbinding an already cleared binding throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.serviceTitle = null;
        target.serviceType = null;
        target.serviceTime = null;
        target.serviceRepresentative = null;
        target.serviceOffice = null;
        target.serviceCost = null;
        target.serviceRequiredDocuments = null;
        target.serviceDescription = null;
        target.serviceLayout = null;
        target.mContentLinearLayout = null;
    }
}
