/*
 * Binds five views of ReportProblemActivity by resource ID into its fields and clears them again.
 * The constructor fills them from a source view, and unbind sets them back to null and lets go of
 * the activity.
 */
package mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class ReportProblemActivity_ViewBinding implements Unbinder {
  private ReportProblemActivity target;

  @UiThread
  public ReportProblemActivity_ViewBinding(ReportProblemActivity target) {
    // Uses the window's decor view as the root, so lookups work only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportProblemActivity_ViewBinding(ReportProblemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing from the layout or the view has another
    // type. Binding therefore fails at once instead of leaving a null field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_report_problems_main, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.activity_report_problem_login, "field 'loginBtn'", Button.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.activity_report_problem_register, "field 'registerBtn'", Button.class);
    target.noteCardView = Utils.findRequiredViewAsType(source, R.id.activity_report_problem_note, "field 'noteCardView'", CardView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.et_problem_username, "field 'mUsername'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportProblemActivity target = this.target;
    // The target is cleared once, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null after unbind, and any code that uses them later will fail.
    target.swipeRefreshLayout = null;
    target.loginBtn = null;
    target.registerBtn = null;
    target.noteCardView = null;
    target.mUsername = null;
  }
}
