package mitavel.doit_sundarbazar_lumjung;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;
import municipality.server.MunicipalityServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Runs the app under Robolectric against the server stand-in from stubs/, started once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected static MunicipalityServer server;

    @Before
    public void pointAtServer() throws IOException {
        if (server == null) {
            server = new MunicipalityServer(0);
        }
        pointAt(server.url());
    }

    /** Points the app at the given server; the cached interface is dropped so the next call uses it. */
    protected static void pointAt(String url) {
        WebClient.baseURL = url;
        WebClient.webInterface = null;
    }

    /** Runs the main looper, where Retrofit delivers its callbacks, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Starts the screen against a server that takes the requests and never answers, lets
     * whileWaiting act, leaves the screen, checks that no wait dialog stays, and then lets the
     * requests fail.
     */
    protected <T extends Activity> void leaveWhileWaiting(Class<T> screen, Consumer<T> whileWaiting) throws IOException {
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            pointAt("http://127.0.0.1:" + silent.getLocalPort() + "/");
            ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
            whileWaiting.accept(controller.get());
            controller.pause().stop().destroy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        letAnswersArrive();
        pointAtServer();
    }

    /** Lets the answers to requests that a test left running arrive while its screens still exist. */
    @After
    public void letAnswersArrive() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The row views that the list shows now. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** What a pull on the support library's SwipeRefreshLayout does: its listener's onRefresh. */
    protected static void pull(SwipeRefreshLayout swipe) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The HTML that the WebView was last given with loadDataWithBaseURL. */
    protected static String html(View view, int id) {
        return shadowOf((WebView) view.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
