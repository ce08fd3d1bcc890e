/*
 * Base for screens that show a single fragment under a toolbar: a subclass supplies it through
 * createFragment, and it is placed in activity_fragment_host_container.
 */
package mitavel.doit_sundarbazar_lumjung.OtherActivities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import mitavel.doit_sundarbazar_lumjung.R;

/**
 * A Toolbar screen that shows one fragment.
 */
public abstract class FragmentHostActivity extends ToolbarActivity {

    /**
     * Called at most once per fresh start.
     */
    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        setUpToolbar(R.id.activity_fragment_host_toolbar);

        // After recreation the fragment manager restores the previous fragment, so replacing it
        // again here would throw away the restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_fragment_host_container, createFragment()).commit();
        }
    }
}
