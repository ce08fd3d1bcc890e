/*
 * Checks the plans and news screens, which both list entries from the server's articles-api data
 * with the same row layout. listOf here waits for any rows, and each test then asserts the exact
 * count, so a wrong count fails on the assertion rather than by timing out. Further tests cover
 * recreating a screen's page fragment, leaving while requests hang, and an empty answer.
 */
package mitavel.doit_sundarbazar_lumjung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import mitavel.doit_sundarbazar_lumjung.Budget.BudgetActivity;
import mitavel.doit_sundarbazar_lumjung.NewsEvents.NewsEventsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;
import java.util.function.Supplier;

public class PlansNewsTest extends ServerTestBase {

    /**
     * Waits for a non-empty adapter rather than an exact count, leaving the exact check to the
     * caller.
     */
    private static RecyclerView listOf(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void plansListOnlyPlanArticles() {
        RecyclerView list = listOf(start(BudgetActivity.class), R.id.activity_pariyojana_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("सडक निर्माण योजना", text(row(list, 0), R.id.item_news_title));
        // The body text is trimmed so surrounding whitespace in the row does not matter.
        assertEquals("वडा ३ मा सडक निर्माण।", text(row(list, 0), R.id.item_news_body).trim());
        assertEquals("खानेपानी परियोजना", text(row(list, 1), R.id.item_news_title));
    }

    @Test
    public void newsListsOnlyNewsArticles() {
        RecyclerView list = listOf(start(NewsEventsActivity.class), R.id.activity_news_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("बजेट सार्वजनिक", text(row(list, 0), R.id.item_news_title));
        assertEquals("नगरसभा सम्पन्न", text(row(list, 1), R.id.item_news_title));
    }

    @Test
    public void aRecreatedViewListsItsArticlesOnceAndFailuresAfterLeavingAreQuiet() throws IOException {
        // Map.of has no fixed iteration order, so each pass must work without the other screen
        // having run first.
        Map<Class<? extends FragmentActivity>, Integer> lists = Map.of(
                BudgetActivity.class, R.id.activity_pariyojana_recyclerview, NewsEventsActivity.class, R.id.activity_news_recyclerview);
        for (Map.Entry<Class<? extends FragmentActivity>, Integer> screen : lists.entrySet()) {
            FragmentActivity activity = start(screen.getKey());
            // Looks the RecyclerView up again on each call, because recreating the fragment's view
            // replaces the list.
            Supplier<Integer> shown = () -> ((RecyclerView) activity.findViewById(screen.getValue())).getAdapter().getItemCount();
            waitFor(() -> shown.get() == 2);
            FragmentManager fragments = activity.getSupportFragmentManager();
            Fragment page = fragments.getFragments().get(0);
            // Detaching and re-attaching the first fragment recreates its view and loads again;
            // once the new wait dialog closes the list must still hold 2 rows, not 4.
            fragments.beginTransaction().detach(page).commitNow();
            fragments.beginTransaction().attach(page).commitNow();
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(2, (int) shown.get());

            ShadowToast.reset();
            // Toasts are reset first so the null check covers only what happens while and after
            // leaving.
            leaveWhileWaiting(screen.getKey(), waiting -> assertTrue(ShadowDialog.getLatestDialog().isShowing()));
            assertNull(ShadowToast.getLatestToast());
        }
    }

    @Test
    public void anEmptyAnswerShowsItsToast() {
        // Swaps the articles data for an empty array; in finally, add replaces that key again, so
        // the shared server gets its articles back.
        JsonElement articles = server.data().remove("articles-api");
        server.data().add("articles-api", new JsonArray());
        try {
            for (Class<? extends Activity> screen : java.util.List.of(BudgetActivity.class, NewsEventsActivity.class)) {
                ShadowToast.reset();
                start(screen);
                // The toast appears only after the empty answer is delivered, so it is waited for
                // on each screen.
                waitFor(() -> ShadowToast.getLatestToast() != null);
                assertEquals("डेटा खाली", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            server.data().add("articles-api", articles);
        }
    }
}
