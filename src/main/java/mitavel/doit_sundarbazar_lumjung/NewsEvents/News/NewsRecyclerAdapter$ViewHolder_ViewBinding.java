/*
 * Connects a news row holder's title and body TextViews to item_news_title and item_news_body
 * under the row view, and clears both fields on unbind.
 */
package mitavel.doit_sundarbazar_lumjung.NewsEvents.News;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

/**
 * Binds the title and body of a news row; both ids are required in item_news.
 */
public class NewsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsRecyclerAdapter.ViewHolder target;

  @UiThread
  public NewsRecyclerAdapter$ViewHolder_ViewBinding(NewsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, naming the field it was meant
    // for.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_news_title, "field 'titleTextView'", TextView.class);
    target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.item_news_body, "field 'bodyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsRecyclerAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.bodyTextView = null;
  }
}
