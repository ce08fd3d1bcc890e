/*
 * Opens the news and events screen by giving FragmentHostActivity a new NewsActivity fragment.
 */
package mitavel.doit_sundarbazar_lumjung.NewsEvents;

import android.support.v4.app.Fragment;

import mitavel.doit_sundarbazar_lumjung.NewsEvents.News.NewsActivity;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.FragmentHostActivity;

/**
 * News and events: hosts the NewsActivity fragment.
 */
public class NewsEventsActivity extends FragmentHostActivity {

    /**
     * Called only on a fresh start; after recreation the host's fragment manager restores the
     * previous one.
     */
    @Override
    protected Fragment createFragment() {
        return new NewsActivity();
    }
}
