/*
 * Attaches the services screen's RecyclerView field to its view in the activity's layout and nulls
 * it on unbind. When no source view is given, it looks the view up in the window's decor view.
 */
package mitavel.doit_sundarbazar_lumjung.Services;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class ServicesActivity_ViewBinding implements Unbinder {
    private ServicesActivity target;

    public ServicesActivity_ViewBinding(ServicesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServicesActivity_ViewBinding(ServicesActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_other_services_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ServicesActivity target = this.target;
        // A second call throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
