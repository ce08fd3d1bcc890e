/*
 * RecyclerView adapter that draws one card per representative from a list it shares with its
 * caller instead of copying. updateAdapter clears that list, refills it from the argument and
 * redraws every row. Each bind fills name, designation, phone and email text. It loads a photo
 * through Glide from a URL cut out of the photo field, with a person icon as fallback. Tapping the
 * phone text opens the dialer with that number.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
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
import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

public class RepresentativesAdapter extends RecyclerView.Adapter<RepresentativesAdapter.ViewHolder> {

    Context mContext;
    ArrayList<RepresentativesModel> representativeArrayList;

    public RepresentativesAdapter(Context context, ArrayList<RepresentativesModel> representativeArrayList) {
        mContext = context;
        this.representativeArrayList = representativeArrayList;
    }

    public void updateAdapter(ArrayList<RepresentativesModel> arrayList) {
        // clear() runs first, so passing the adapter's own list empties it before addAll and
        // leaves zero items.
        representativeArrayList.clear();
        representativeArrayList.addAll(arrayList);
        Log.d("sdffsdf1", String.valueOf(representativeArrayList.size()));
        Log.d("sdffsdf2", new Gson().toJson(arrayList));
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_representative_design, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {

        // Keeps this holder out of the recycled pool, so its views are not reused for another
        // position.
        viewHolder.setIsRecyclable(false);
        RepresentativesModel representativesModel = representativeArrayList.get(i);
        Log.d("representative_response", String.valueOf(representativeArrayList.size()));
        parseImageUrl(i);

        viewHolder.nameTextView.setText(representativesModel.title);
        viewHolder.positionTextView.setText(representativesModel.designation);
        viewHolder.contactNoTextView.setText(representativesModel.phone);
        viewHolder.emailTextView.setText(representativesModel.email);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_persons_blue)
                .error(R.drawable.ic_persons_blue);
        // The person icon is both placeholder and error image, so a null or failing URL still
        // shows the icon.
        Glide.with(mContext).load(parseImageUrl(i)).apply(options).into(viewHolder.imageView);


        viewHolder.contactNoTextView.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            intent.setData(Uri.parse("tel:" + representativesModel.phone));
            mContext.startActivity(intent);
        });
    }

    // Extracts the first quoted "http..." URL from the photo field
    private String parseImageUrl(int pos) {
        String imageUrl = null;
        // String.valueOf turns a null photo into the text "null". That text has no "http", so it
        // ends in the catch below and yields null.
        String subString = String.valueOf(representativeArrayList.get(pos).getPhoto());
        try {
            subString = subString.substring(subString.indexOf("http"));
            int last = subString.indexOf("\"");
            if (last != -1) {
                imageUrl = subString.substring(0, subString.indexOf("\""));
            }
            Log.d("ImageUrlAfterParse", "pos = " + pos + " " + imageUrl);
        } catch (Exception e) {
            Log.d("Expection", e.toString());
        }
        return imageUrl;
    }


    @Override
    public int getItemCount() {
        // The count is the size of the shared list, so it follows any change made to that list
        // before the next redraw.
        return representativeArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_name)
        TextView nameTextView;

        @BindView(R.id.textview_designation)
        TextView positionTextView;

        @BindView(R.id.textview_wardno)
        TextView wardNoTextView;

        @BindView(R.id.representative_design_contact_no)
        TextView contactNoTextView;

        @BindView(R.id.textview_email_address)
        TextView emailTextView;

        @BindView(R.id.imageview_image)
        ImageView imageView;

        @BindView(R.id.item_representative_design_cardview)
        CardView cardView;

        /**
         * Binding in the constructor fills the annotated fields once per inflated item view,
         * before any onBindViewHolder uses them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
