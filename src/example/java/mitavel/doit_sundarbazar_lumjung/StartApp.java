/*
 * Boots the app under Robolectric against a local MunicipalityServer, launches whichever activity
 * the package's launch intent names, and prints the launcher's title and the label of each
 * dashboard tile. The server is started and WebClient.baseURL is set before the activity is built,
 * and the grid is measured and laid out before rows are looked up. The server is stopped at the
 * end.
 */
package mitavel.doit_sundarbazar_lumjung;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;
import municipality.server.MunicipalityServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on its host, Robolectric: the server stand-in from stubs/, then the launcher
 * activity that the manifest names, and prints what the dashboard shows. Not a test; run it with
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MunicipalityServer server = new MunicipalityServer(0);
        // Assigned before the activity is built so that the app's calls are aimed at this server
        // from the start.
        WebClient.baseURL = server.url();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is resolved from the package's launch intent rather than named here,
        // so it follows whatever activity the manifest marks.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so onCreate has filled the
        // grid before it is read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        RecyclerView grid = activity.findViewById(R.id.activity_main_recyclerview);
        // Without a measure and layout pass the layout manager attaches no rows and
        // findViewByPosition returns null; the tall exact height lets every row of tiles be laid
        // out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        System.out.println(launcher.getSimpleName() + ": " + activity.getTitle() + " (server stand-in at " + server.url() + ")");
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TextView name = grid.getLayoutManager().findViewByPosition(i).findViewById(R.id.item_dashboard_textview);
            System.out.println("  tile " + (i + 1) + ": " + name.getText());
        }
        // Stops the server once printing is done.
        server.stop();
    }
}
