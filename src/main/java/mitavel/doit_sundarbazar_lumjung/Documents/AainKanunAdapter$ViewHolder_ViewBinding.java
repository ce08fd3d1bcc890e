/*
 * Binds the four views of one document row to the holder's fields: the title, the PDF row, the
 * link text and the outer row. unbind nulls all four. Each lookup is by id with a type check, so a
 * layout lacking any of these ids fails when the holder is created. A second unbind call throws,
 * since the target has already been cleared.
 */
package mitavel.doit_sundarbazar_lumjung.Documents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class AainKanunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AainKanunAdapter.ViewHolder target;

  @UiThread
  public AainKanunAdapter$ViewHolder_ViewBinding(AainKanunAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_aain_kanun_title, "field 'titleTextView'", TextView.class);
    target.linearLayoutpdf = Utils.findRequiredViewAsType(source, R.id.item_aain_kanun_pdf_linear_layout, "field 'linearLayoutpdf'", LinearLayout.class);
    target.documentTextView = Utils.findRequiredViewAsType(source, R.id.item_aain_kanun_document, "field 'documentTextView'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.item_aain_kanun_linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AainKanunAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.linearLayoutpdf = null;
    target.documentTextView = null;
    target.linearLayout = null;
  }
}
