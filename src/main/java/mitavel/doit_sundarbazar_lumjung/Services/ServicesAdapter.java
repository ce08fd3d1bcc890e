/*
 * Renders each service as an expandable card. Text views show the title, type, time,
 * representative, office and cost, and two WebViews render the HTML for the required documents and
 * the description. The adapter keeps the list object it is given and refreshes by copying new
 * items into that object. Tapping a card's header toggles its content section.
 */
package mitavel.doit_sundarbazar_lumjung.Services;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolder> {

    Activity mContext;
    ArrayList<ServicesModel> serviceList = new ArrayList<>();

    public ServicesAdapter(Activity context, ArrayList<ServicesModel> serviceList)
    {
        this.mContext = context;
        // The caller's list is kept, not copied, so changes the caller makes to that same object
        // appear after the next notify.
        this.serviceList = serviceList;
    }

    public void updateAdapter(ArrayList<ServicesModel> serviceList){
        // The list is cleared before copying, so passing this adapter's own list would empty it;
        // the argument must be a different list object.
        this.serviceList.clear();
        this.serviceList.addAll(serviceList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_services_main, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Holders are not recycled, so each row's expanded or collapsed state and its click
        // listener stay with that row's views.
        holder.setIsRecyclable(false);
        holder.serviceTitle.setText(serviceList.get(position).title);
        holder.serviceType.setText(serviceList.get(position).service_type);
        holder.serviceTime.setText(serviceList.get(position).service_time);
        holder.serviceRepresentative.setText(serviceList.get(position).service_representative);

        // The office text is parsed as HTML. Any exception thrown while parsing is printed, and
        // the view keeps whatever text it had.
        try {
            holder.serviceOffice.setText(Html.fromHtml(serviceList.get(position).service_office));
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.serviceCost.setText(serviceList.get(position).service_cost);
        // A null base URL means the HTML is loaded as given, with no base for resolving relative
        // links.
        holder.serviceRequiredDocuments.loadDataWithBaseURL(null,serviceList.get(position).required_documents,"text/html","UTF-8", null );
        holder.serviceDescription.loadDataWithBaseURL(null,serviceList.get(position).body,"text/html","UTF-8", null );

        // Toggle the expandable content section
        holder.serviceLayout.setOnClickListener((view) -> {
                // Visibility changes immediately, and the alpha animation then runs on the section
                // that is already shown or hidden.
                if (holder.mContentLinearLayout.getVisibility() == View.VISIBLE) {
                    holder.mContentLinearLayout.setVisibility(View.GONE);
                    holder.mContentLinearLayout.animate().alpha(0.0f);
                } else {
                    holder.mContentLinearLayout.setVisibility(View.VISIBLE);
                    holder.mContentLinearLayout.animate().alpha(1.0f);
                }
            });

    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    /**
     * ButterKnife binds each field in the constructor, so all of them are set before
     * onBindViewHolder uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item_services_main_title)
        TextView serviceTitle;

        @BindView(R.id.item_services_main_service_type)
        TextView serviceType;

        @BindView(R.id.item_services_main_service_time)
        TextView serviceTime;

        @BindView(R.id.item_services_main_service_representative)
        TextView serviceRepresentative;

        @BindView(R.id.item_services_main_service_office)
        TextView serviceOffice;

        @BindView(R.id.item_services_main_service_cost)
        TextView serviceCost;

        @BindView(R.id.item_services_main_service_required_documents)
        WebView serviceRequiredDocuments;

        @BindView(R.id.item_services_main_description)
        WebView serviceDescription;

        @BindView(R.id.item_services_main_linear_layout)
        LinearLayout serviceLayout;

        @BindView(R.id.item_services_main_content)
        LinearLayout mContentLinearLayout;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
