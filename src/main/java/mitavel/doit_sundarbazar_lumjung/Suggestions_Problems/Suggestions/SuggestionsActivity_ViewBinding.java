/*
 * Assigns the five annotated view fields of SuggestionsActivity from a view tree and sets them
 * back to null on unbind.
 */
package mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class SuggestionsActivity_ViewBinding implements Unbinder {
  private SuggestionsActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  @UiThread
  public SuggestionsActivity_ViewBinding(SuggestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an ID is missing or the view has a different type; the quoted
   * text names the field in that error.
   */
  @UiThread
  public SuggestionsActivity_ViewBinding(SuggestionsActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_suggestions_main, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noteCardView = Utils.findRequiredViewAsType(source, R.id.activity_suggestions_note, "field 'noteCardView'", CardView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.activity_suggestions_login, "field 'loginBtn'", Button.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.activity_suggestions_register, "field 'registerBtn'", Button.class);
    target.su_username = Utils.findRequiredViewAsType(source, R.id.et_suggestion_username, "field 'su_username'", EditText.class);
  }

  /**
   * Works once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    SuggestionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.noteCardView = null;
    target.loginBtn = null;
    target.registerBtn = null;
    target.su_username = null;
  }
}
