/*
 * Renders each emergency number as a row of name, location and phone text. The rows come from a
 * list shared with the caller until updateAdapter copies in new contents. Tapping the name opens a
 * small dialog showing the full title, and tapping the number opens the phone dialer with that
 * number filled in.
 */
package mitavel.doit_sundarbazar_lumjung.EmergencyDetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

public class EmergencyDetailsAdapter extends RecyclerView.Adapter<EmergencyDetailsAdapter.ViewHolder> {

    Context mContext;
    ArrayList<EmergencyNumbersModel> emergencyContactsList;

    public EmergencyDetailsAdapter(Context mContext, ArrayList<EmergencyNumbersModel> emergencyContactsList) {
        this.mContext = mContext;
        this.emergencyContactsList = emergencyContactsList;
    }

    /**
     * Clears the list and then copies into it, so the list reference stays the same. Callers must
     * pass a different list, because handing in the adapter's own list would empty it.
     * notifyDataSetChanged then redraws every row.
     */
    public void updateAdapter(ArrayList<EmergencyNumbersModel> list) {
        this.emergencyContactsList.clear();
        this.emergencyContactsList.addAll(list);
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mEmergencyNameTextView;
        TextView mEmergencyLocationTextView;
        TextView mEmergencyContactNoTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emergency_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mEmergencyNameTextView.setText(emergencyContactsList.get(position).title);
        holder.mEmergencyLocationTextView.setText(emergencyContactsList.get(position).address);
        holder.mEmergencyContactNoTextView.setText(emergencyContactsList.get(position).phone_number);

        holder.mEmergencyNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(mContext);
                // The no-title feature has to be requested before setContentView, or Android
                // throws.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); /** Removing title bar */
                dialog.setContentView(R.layout.emergency_text_view);
                TextView txt_emergency = dialog.findViewById(R.id.txt_emertitle);
                txt_emergency.setText(emergencyContactsList.get(position).title);
                dialog.show();
            }
        });



        holder.mEmergencyContactNoTextView.setOnClickListener(view -> {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // NEW_TASK allows starting from a non-Activity context, and NO_USER_ACTION stops the
            // activity being left from getting onUserLeaveHint.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            intent.setData(Uri.parse("tel:" + emergencyContactsList.get(position).phone_number));
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return emergencyContactsList.size();
    }
}
