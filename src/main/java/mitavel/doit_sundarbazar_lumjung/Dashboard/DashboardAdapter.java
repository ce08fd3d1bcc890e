/*
 * Shows the dashboard as a list of cards, each with a name and an image from a DashboardObject,
 * and turns a tap into navigation. onCreateViewHolder inflates one card per holder, and
 * onBindViewHolder fills it by position and attaches a click listener that maps the item's
 * position ID to a screen. A recognised ID starts that screen and then finishes the hosting
 * activity; an unmatched ID does nothing.
 */
package mitavel.doit_sundarbazar_lumjung.Dashboard;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.MunicipalityActivity;
import mitavel.doit_sundarbazar_lumjung.Budget.BudgetActivity;
import mitavel.doit_sundarbazar_lumjung.EmergencyDetails.EmergencyDetailsActivity;
import mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations.ImportantLocationsActivity;
import mitavel.doit_sundarbazar_lumjung.NewsEvents.NewsEventsActivity;
import mitavel.doit_sundarbazar_lumjung.Offices.Ward.WardActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.Services.ServicesActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem.ReportProblemActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.SuggestionsActivity;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {
    /**
     * Needs to be an Activity and not just a Context, because the click handler calls finish on
     * it.
     */
    Activity mContext;
    /**
     * Stored as given, so item count and contents are read straight from the caller's list.
     */
    List<DashboardObject> dashboardObjectList;

    public DashboardAdapter(Activity context, List<DashboardObject> dashboardObjectList) {
        mContext=context;
        this.dashboardObjectList=dashboardObjectList;
    }

    @NonNull
    @Override
    public DashboardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the card gets the RecyclerView's
        // layout params while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardAdapter.ViewHolder holder, int position) {
        holder.mDashboardTextView.setText(dashboardObjectList.get(position).getName());
        // getImage is used as a resource id, so it has to name a drawable resource.
        holder.mDashboardImageView.setImageResource(dashboardObjectList.get(position).getImage());



        holder.cardView.setOnClickListener((v -> {
            // position is the value captured when the row was bound; the tap reads whatever item
            // sits at that index when it happens.
            String positionID = dashboardObjectList.get(position).getPositionID();
            // The literal is compared first, so a null ID matches nothing instead of throwing. For
            // example, "3" opens BudgetActivity, while "10" or null falls through every branch and
            // the tap is ignored.
            if ("1".equals(positionID))
            {
                Intent intent = new Intent(mContext, MunicipalityActivity.class);
                mContext.startActivity(intent);
                // finish after startActivity closes the dashboard once the new screen is launched,
                // so the dashboard is not kept under it.
                mContext.finish();
            }
            else if ("2".equals(positionID)){
                Intent intent = new Intent(mContext, ServicesActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }
            else if ("3".equals(positionID)){
                Intent intent = new Intent(mContext, BudgetActivity.class);
                mContext.startActivity(intent);
                mContext.finish();

            }
            else if ("4".equals(positionID)){
                Intent intent = new Intent(mContext, NewsEventsActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }
            else if ("5".equals(positionID)){
                Intent intent = new Intent(mContext, SuggestionsActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }
            else if ("6".equals(positionID)){
                Intent intent = new Intent(mContext, ReportProblemActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }
            else if ("7".equals(positionID)){
                Intent intent = new Intent(mContext, WardActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }
            else if ("8".equals(positionID)){
                Intent intent = new Intent(mContext, ImportantLocationsActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }
            else if ("9".equals(positionID)){
                Intent intent = new Intent(mContext, EmergencyDetailsActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }

        }));
    }

    @Override
    public int getItemCount() {
        return dashboardObjectList.size();
    }

    /**
     * A non-static inner class; ButterKnife fills the three annotated fields in its constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_dashboard_imageview)
        ImageView mDashboardImageView;
        @BindView(R.id.item_dashboard_textview)
        TextView mDashboardTextView;
        @BindView(R.id.item_dashboard_cardview)
        CardView cardView;
        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
