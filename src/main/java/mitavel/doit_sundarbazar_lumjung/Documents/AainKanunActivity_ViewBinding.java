/*
 * Attaches the recycler view from the activity's layout to the activity's field, and detaches it
 * on unbind. The one-argument constructor searches the window's decor view, so it can only find
 * the list after setContentView. A second unbind call throws, because target has already been
 * cleared.
 */
package mitavel.doit_sundarbazar_lumjung.Documents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class AainKanunActivity_ViewBinding implements Unbinder {
  private AainKanunActivity target;

  @UiThread
  public AainKanunActivity_ViewBinding(AainKanunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AainKanunActivity_ViewBinding(AainKanunActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_aain_kanun_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AainKanunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
