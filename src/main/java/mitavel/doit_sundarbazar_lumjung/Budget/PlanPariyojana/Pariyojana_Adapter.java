/*
 * Reuses NewsRecyclerAdapter unchanged for plans, so plan rows use item_news and take their title
 * and body from NewsModelWeb.
 */
package mitavel.doit_sundarbazar_lumjung.Budget.PlanPariyojana;

import android.content.Context;

import mitavel.doit_sundarbazar_lumjung.NewsEvents.News.NewsModelWeb;
import mitavel.doit_sundarbazar_lumjung.NewsEvents.News.NewsRecyclerAdapter;

import java.util.ArrayList;

/**
 * Plans are articles too, so their rows are the news rows.
 */
public class Pariyojana_Adapter extends NewsRecyclerAdapter {

    public Pariyojana_Adapter(Context context, ArrayList<NewsModelWeb> newsArrayList) {
        super(context, newsArrayList);
    }

    /**
     * Delegates to updateNewsAdapter, so the same rule holds: pass a list other than the one the
     * adapter holds.
     */
    public void updatePariyojanaAdapter(ArrayList<NewsModelWeb> arrayList) {
        updateNewsAdapter(arrayList);
    }
}
