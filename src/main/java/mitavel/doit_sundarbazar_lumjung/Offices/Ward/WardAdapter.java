/*
 * Shows one expandable card per ward and loads each ward's officials on demand. onBindViewHolder
 * fills a card from its WardModel and wires its taps. The number toggles the details, the document
 * label opens a link cut out of the documents HTML, and the contact number opens the dialer. The
 * view-more button calls the ward-detail endpoint over Retrofit and puts the result in the card's
 * nested list through a WardDetailsViewAdapter. The progress dialog, the detail list, the layout
 * manager and the nested adapter are fields of the adapter, so every row shares them and the
 * latest tap overwrites them.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WardDetail;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WardAdapter extends RecyclerView.Adapter<WardAdapter.ViewHolder> {
    /**
     * Held by reference. updateAdapter mutates this list in place, so the list object the
     * constructor received changes with it.
     */
    ArrayList<WardModel> wardModelList;
    Context mContext;
    /**
     * Starts empty and is replaced by each successful response body.
     */
    ArrayList<WardDetail> wardDetails = new ArrayList<>();
    ProgressDialog progressDialog;
    WardDetailsViewAdapter wardDetailsViewAdapter;
    LinearLayoutManager lln;
    WardDetailsDisplayInterface mInterface;

    public WardAdapter(Context context, ArrayList<WardModel> wardModelList) {
        this.mContext = context;
        this.wardModelList = wardModelList;
        mInterface = mInterface;
    }


    /**
     * Copies the new items into the existing list instead of swapping references, then redraws
     * every row.
     */
    public void updateAdapter(ArrayList<WardModel> wardModelList) {
        this.wardModelList.clear();
        this.wardModelList.addAll(wardModelList);
        notifyDataSetChanged();
    }

    @Override
    public WardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ward, parent, false);

        return new WardAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(WardAdapter.ViewHolder holder, int position) {

        // A holder that cannot be recycled is never given to another ward. Its expanded state,
        // listeners and loaded detail list therefore stay with the card they were set up for.
        holder.setIsRecyclable(false);
        // Only the documents text is read through model; the other fields are read from the list
        // again by position.
        WardModel model = wardModelList.get(position);
        holder.mWard_Documents.setOnClickListener(view -> {
            // The check reads the shown text, not the raw field, so a value whose HTML renders to
            // nothing counts as empty, and so does one that holds no link.
            if (holder.mWard_Documents.getText().toString().isEmpty() || parsePDF(position) == null){
                Toast.makeText(mContext, "डाटा छैन", Toast.LENGTH_SHORT).show();
            }else{
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(parsePDF(position)));
                mContext.startActivity(intent);
            }

        });

        // The title is HTML, so tags are rendered rather than shown. For example, a title wrapped
        // in b tags appears in bold.
        holder.mWard_Number.setText(Html.fromHtml(wardModelList.get(position).getTitle_ward()));
        holder.mWard_Population.setText(wardModelList.get(position).getPopulation());
        holder.mWard_ContactNo.setText(wardModelList.get(position).getContact_no());
        // String.valueOf turns the rendered Spanned into plain text with its formatting dropped.
        // For example, an anchor tag around the word Plan shows just Plan. The link itself is
        // recovered later from the raw field by parsePDF.
        String convertedString = String.valueOf(Html.fromHtml(model.getDocs_ward()));

        holder.mWard_Documents.setText(convertedString);
        holder.mWardId.setText(wardModelList.get(position).getWard_id());
        // With a null base URL and the text/html type, the body is shown as a standalone HTML page
        // decoded as UTF-8.
        holder.mWard_Description.loadDataWithBaseURL(null, wardModelList.get(position).getBody_ward(), "text/html", "UTF-8", null);

        holder.mWard_Number.setOnClickListener(view -> {
            // The card collapses only when both parts are visible. If either one is hidden, both
            // are shown.
            if (holder.mWard_Description.getVisibility() == View.VISIBLE && holder.mLinearLayout.getVisibility() == View.VISIBLE) {
                holder.mWard_Description.setVisibility(View.GONE);
                holder.mLinearLayout.setVisibility(View.GONE);
            } else {
                holder.mWard_Description.setVisibility(View.VISIBLE);
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                holder.mWard_Description.animate().alpha(1.0f);
                holder.mLinearLayout.animate().alpha(1.0f);
            }

        });
        holder.mWard_ContactNo.setOnClickListener(view -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // NEW_TASK lets the start succeed even when mContext is not an Activity.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            // The stored number is appended after "tel:" as it is, without any cleanup.
            intent.setData(Uri.parse("tel:" + wardModelList.get(position).getContact_no()));
            mContext.startActivity(intent);
        });
        holder.mViewMore.setOnClickListener(v -> {
            // Every tap sends a new request, and nothing cancels one still pending when the row
            // goes away. The dialog covers the wait and replaces any dialog stored earlier.
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage("Loading");
            progressDialog.setCancelable(true);
            progressDialog.show();
            // The ward's Nid value is the key sent to the detail endpoint.
            Call<ArrayList<WardDetail>> call = WebClient.getWebClient().getWardDetail(wardModelList.get(position).getWard_id());
            call.enqueue(new Callback<ArrayList<WardDetail>>() {
                @Override
                public void onResponse(Call<ArrayList<WardDetail>> call, Response<ArrayList<WardDetail>> response) {
                    Log.d("fskdsd00", new Gson().toJson(response));
                    try {
                        // Any other code, and an exception such as a null body, closes the dialog
                        // with a message.
                        if (response.code() == 200) {
                            if (response.body().size() > 0) {
                                // This overwrites the shared field, so it holds whichever ward
                                // answered last.
                                wardDetails = response.body();
                                wardDetailsList(wardDetails);
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(mContext, "डेटा खाली", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(mContext, "डेटा खाली", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception ex) {
                        progressDialog.dismiss();
                        Toast.makeText(mContext, "डेटा खाली", Toast.LENGTH_SHORT).show();
                        Log.d("Error", ex.toString());
                    }
                }
                // Closes the dialog and attaches the details to the holder captured when this row
                // was bound, not to whichever row is on screen now.
                private void wardDetailsList(ArrayList<WardDetail> wardDetails) {
                    progressDialog.dismiss();
                    Log.d("fskdsd001", new Gson().toJson(wardDetails));
                    // A LayoutManager can belong to only one RecyclerView, so each load builds a
                    // fresh one.
                    lln = new LinearLayoutManager(mContext);
                    holder.mRecyclerView_Ward_Details.setLayoutManager(lln);
                    wardDetailsViewAdapter = new WardDetailsViewAdapter(wardDetails, mContext);
                    holder.mRecyclerView_Ward_Details.setAdapter(wardDetailsViewAdapter);
                }
                @Override
                public void onFailure(Call<ArrayList<WardDetail>> call, Throwable t) {
                    // The field is shared across rows, so this closes the latest tap's dialog.
                    progressDialog.dismiss();
                }
            });
        });
    }

    // Extracts the URL starting at "http" up to the next double quote, or null if none is found.
    private String parseImageUrl(int pos) {

        // String.valueOf turns a null field into "null". In that case indexOf gives -1,
        // substring(-1) throws, and the catch below leaves the result null.
        String getImageEncodedDataUrl = String.valueOf(wardModelList.get(pos).getImage_ward());
        String imgurl = null;
        try {
            // Trace: for x="httpABC" y, fromHttp is httpABC" y. The quote sits at index 7, so the
            // result is httpABC.
            String fromHttp = getImageEncodedDataUrl.substring(getImageEncodedDataUrl.indexOf("http"));
            int quoteEndPosition = fromHttp.indexOf("\"");

            // Text that contains "http" but no closing double quote also yields null.
            if (quoteEndPosition != -1) {
                imgurl = fromHttp.substring(0, quoteEndPosition);
            }

            Log.d("DocParseData", "pos = " + pos + " " + imgurl);

        } catch (Exception ex) {
            Log.d("Expection", ex.toString());
        }
        return imgurl;
    }

    // Extracts the document URL starting at "http" up to the next double quote, or null if none is found.
    private String parsePDF(int pos) {

        // This follows the same steps as parseImageUrl, applied to the raw documents HTML. A null
        // field or one without "http" gives null, which the click handler treats as no data.
        String docsHtml = String.valueOf(wardModelList.get(pos).getDocs_ward());
        String pdfUrl = null;
        try {
            String fromHttp = docsHtml.substring(docsHtml.indexOf("http"));
            int quoteEndPosition = fromHttp.indexOf("\"");

            if (quoteEndPosition != -1) {
                pdfUrl = fromHttp.substring(0, quoteEndPosition);
            }

            Log.d("DocParseData", "pos = " + pos + " " + pdfUrl);

        } catch (Exception ex) {
            Log.d("Expection", ex.toString());
        }
        return pdfUrl;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it changes as soon as updateAdapter refills it.
        return wardModelList.size();
   }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ward_number)
        TextView mWard_Number;
        @BindView(R.id.item_ward_details)
        WebView mWard_Description;
        @BindView(R.id.item_ward_document)
        TextView mWard_Documents;
        @BindView(R.id.item_ward_population)
        TextView mWard_Population;
        @BindView(R.id.ward_id_name)
        TextView mWardId;
        @BindView(R.id.item_ward_contact_number)
        TextView mWard_ContactNo;
        @BindView(R.id.item_ward_body_linear_layout)
        LinearLayout mLinearLayout;
        @BindView(R.id.btn_item_view_more)
        Button mViewMore;
        @BindView(R.id.rc_ward_details)
        RecyclerView mRecyclerView_Ward_Details;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView through the generated binding. A missing
            // id fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface WardDetailsDisplayInterface {
        void getWardDetails(String wardId);
    }
}
