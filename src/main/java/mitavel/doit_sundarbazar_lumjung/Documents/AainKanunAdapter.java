/*
 * Shows document rows whose type equals one fixed string. The title tap toggles a link text, and
 * tapping the link opens, through an ACTION_VIEW intent, the first URL that parsePDF finds in the
 * document's HTML. The adapter keeps the list it was given and refills it in place through
 * updateAdapter. Rows of any other type stay in the count but have their outer layout hidden.
 */
package mitavel.doit_sundarbazar_lumjung.Documents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

public class AainKanunAdapter extends RecyclerView.Adapter<AainKanunAdapter.ViewHolder> {
    Context mContext;
    /**
     * The very list object passed in, not a copy; updateAdapter changes it in place, so the caller
     * sees the changes too.
     */
    ArrayList<DocumentsModel> documentsModelArrayList;


    public AainKanunAdapter(Context context, ArrayList<DocumentsModel> documentsArrayModel) {
        mContext = context;
        documentsModelArrayList = documentsArrayModel;

    }

    /**
     * Clears the list before copying from documents; if documents is that same list, the result is
     * empty.
     */
    public void updateAdapter(ArrayList<DocumentsModel> documents){
        documentsModelArrayList.clear();
        documentsModelArrayList.addAll(documents);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aain_kanun, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int pos) {
        DocumentsModel documentsModel = documentsModelArrayList.get(pos);
        // Marking the holder non-recyclable keeps its listeners and visibility settings from being
        // reused at another position.
        holder.setIsRecyclable(false);

        if (documentsModel.document_type.equals("\u0910\u0928, \u0915\u093e\u0928\u0941\u0928 \u0924\u0925\u093e \u0928\u093f\u0930\u094d\u0926\u0947\u0936\u093f\u0915\u093e")) {
            // The result is discarded; this call only logs the parsed URL.
            parsePDF(pos);

            // The link text starts hidden; tapping the title reveals it.
            holder.documentTextView.setVisibility(View.GONE);


            holder.documentTextView.setOnClickListener(v -> {
               // An empty link text means docs was empty, and a null parse means docs holds no
               // link; either way there is no URL to open.
               if (holder.documentTextView.getText().toString().isEmpty() || parsePDF(pos) == null)
               {
                   Toast.makeText(mContext, "\u0921\u093e\u091f\u093e \u091b\u0948\u0928", Toast.LENGTH_SHORT).show();
               }
               else {
                   Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(parsePDF(pos)));
                   mContext.startActivity(intent);
               }
            });


            holder.titleTextView.setOnClickListener(v -> {

                // The title is never hidden here, so this toggles on the link text alone: VISIBLE
                // becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
                if (holder.titleTextView.getVisibility() == View.VISIBLE && holder.documentTextView.getVisibility() == View.VISIBLE) {
                    holder.documentTextView.setVisibility(View.GONE);
                    holder.documentTextView.animate().alpha(0f);
                } else {
                    holder.documentTextView.setVisibility(View.VISIBLE);
                    holder.documentTextView.animate().alpha(1f);
                }
            });

            // The HTML is rendered to plain text for display, while parsePDF still searches the
            // raw docs string.
            String htmlAsString = String.valueOf(Html.fromHtml(documentsModel.docs));


            // An empty docs string hides the PDF row and leaves the link text unset.
            if (documentsModel.docs.equals("")) {
                holder.documentTextView.setVisibility(View.INVISIBLE);
                holder.linearLayoutpdf.setVisibility(View.GONE);

            } else {
                holder.documentTextView.setText(htmlAsString );
                holder.linearLayoutpdf.setVisibility(View.VISIBLE);
            }

            holder.titleTextView.setText(Html.fromHtml(documentsModelArrayList.get(pos).title));
        } else {
            // Rows of another type collapse their outer layout but still occupy a position.
            holder.linearLayout.setVisibility(View.GONE);
        }

    }

    // Returns the first link in the document's HTML, up to the closing quote, or null if none
    private String parsePDF(int pos)
    {
        String docsHtml = String.valueOf(documentsModelArrayList.get(pos).docs);

        String url = null;
        try {
            // For docs holding href="http...", fromHttp starts at the first "http" and url ends
            // just before the next double quote. If "http" is absent, indexOf gives -1, substring
            // throws, and url stays null. With no later double quote, url also stays null.
            String fromHttp = docsHtml.substring(docsHtml.indexOf("http"));
            int quoteIndex = fromHttp.indexOf("\"");
            if (quoteIndex != -1) url = fromHttp.substring(0, quoteIndex);
            Log.d("DocParseData", "pos = " + pos + " " + url);
        } catch (Exception exception) {
            Log.d("Expection", exception.toString());
        }
        return url;
    }


    @Override
    public int getItemCount() {
        // Counts every item, including rows of other types that render collapsed.
        return documentsModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_aain_kanun_title)
        TextView titleTextView;
        @BindView(R.id.item_aain_kanun_pdf_linear_layout)
        LinearLayout linearLayoutpdf;
        @BindView(R.id.item_aain_kanun_document)
        TextView documentTextView;
        @BindView(R.id.item_aain_kanun_linear_layout)
        LinearLayout linearLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
