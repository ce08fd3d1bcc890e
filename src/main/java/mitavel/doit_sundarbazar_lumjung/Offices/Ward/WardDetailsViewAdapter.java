/*
 * Lists a ward's officials, one row per WardDetail, showing name, designation, contact number and
 * photo. Each row is read by position from the list given to the constructor, and that list is
 * never copied or changed here. The photo URL is cut out of the detail's image HTML and loaded
 * with Glide. Tapping the number opens the dialer for that detail.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WardDetail;

import java.util.ArrayList;

public class WardDetailsViewAdapter extends RecyclerView.Adapter<WardDetailsViewAdapter.ViewHolder> {

    /**
     * Held as given. WardAdapter builds a new instance of this adapter for each successful detail
     * response, and nothing here replaces this list.
     */
    ArrayList<WardDetail> wardDetails;
    Context mContext;


    public WardDetailsViewAdapter(ArrayList<WardDetail> wardDetails, Context mContext) {
        this.wardDetails = wardDetails;
        this.mContext = mContext;
    }

    @Override
    public WardDetailsViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ward_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WardDetailsViewAdapter.ViewHolder holder, int position) {
        // Log.d throws on a null message, so a detail with no title is logged as "null".
        Log.d("response433434", String.valueOf(wardDetails.get(position).getTitle_ward()));
        // Captured so the click listener below dials the number of the detail this row was bound
        // to.
        WardDetail wardDetail = wardDetails.get(position);
        holder.mwardPersonName.setText(wardDetails.get(position).getTitle_ward());
        holder.mContactNo.setText(wardDetails.get(position).getContact_no());
        holder.mWardPersonDesigination.setText(wardDetails.get(position).getDesgination());
        // The placeholder and the error image are the same person icon. A row whose URL is null or
        // fails to load therefore still shows that icon.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_persons_blue).error(R.drawable.ic_persons_blue);
        // Glide.with(mContext) ties the request to that context's lifecycle, and into() replaces
        // any earlier load on the same ImageView.
        Glide.with(mContext).load(parseImageUrl(position)).apply(options).into(holder.mwardPersonImage);
        holder.mContactNo.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            intent.setData(Uri.parse("tel:" + wardDetail.getContact_no()));
            mContext.startActivity(intent);
        });
    }

    // Extracts the image URL starting at "http" up to the next double quote, or null if none is found.
    private String parseImageUrl(int pos) {

        // A null image field becomes "null". The substring then throws at index -1 and the method
        // returns null, so Glide shows the error icon.
        String getImageEncodedDataUrl = String.valueOf(wardDetails.get(pos).getImage_ward());
        String imgurl = null;
        try {
            String fromHttp = getImageEncodedDataUrl.substring(getImageEncodedDataUrl.indexOf("http"));
            int quoteEndPosition = fromHttp.indexOf("\"");
            // If "http" is found but no closing double quote follows it, imgurl stays null.
            if (quoteEndPosition != -1) {
                imgurl = fromHttp.substring(0, quoteEndPosition);
            }
            Log.d("ImageUrlAfterParse", "pos = " + pos + " " + imgurl);
        } catch (Exception ex) {
            Log.d("Expection", ex.toString());
        }
        return imgurl;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed by the list this adapter was built with.
        return wardDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview_image_ward)
        ImageView mwardPersonImage;
        @BindView(R.id.textview_name_person)
        TextView mwardPersonName;
        @BindView(R.id.textview_ward_designation)
        TextView mWardPersonDesigination;
        @BindView(R.id.representative_design_contact_no_ward)
        TextView mContactNo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
