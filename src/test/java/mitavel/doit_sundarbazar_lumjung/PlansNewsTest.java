package mitavel.doit_sundarbazar_lumjung;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import mitavel.doit_sundarbazar_lumjung.Budget.BudgetActivity;
import mitavel.doit_sundarbazar_lumjung.NewsEvents.NewsEventsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PlansNewsTest extends ServerTestBase {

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
    public void anEmptyAnswerShowsItsToast() {
        JsonElement articles = server.data().remove("articles-api");
        server.data().add("articles-api", new JsonArray());
        try {
            for (Class<? extends Activity> screen : java.util.List.of(BudgetActivity.class, NewsEventsActivity.class)) {
                ShadowToast.reset();
                start(screen);
                waitFor(() -> ShadowToast.getLatestToast() != null);
                assertEquals("डेटा खाली", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            server.data().add("articles-api", articles);
        }
    }
}
