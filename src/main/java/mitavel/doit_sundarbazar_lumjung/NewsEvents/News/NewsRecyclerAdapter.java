/*
 * Feeds a RecyclerView from a list of NewsModelWeb that it holds by reference. Each row is
 * inflated from item_news, and its title and body are rendered through Html.fromHtml.
 * updateNewsAdapter replaces the list contents in place and redraws every row.
 */
package mitavel.doit_sundarbazar_lumjung.NewsEvents.News;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

/**
 * Lists news items, each as its title and its HTML body.
 */
public class NewsRecyclerAdapter extends RecyclerView.Adapter<NewsRecyclerAdapter.ViewHolder> {
    Context mContext;
    ArrayList<NewsModelWeb> newsArrayList;

    public NewsRecyclerAdapter(Context context, ArrayList<NewsModelWeb> newsArrayList) {
        mContext = context;
        this.newsArrayList = newsArrayList;
    }

    /**
     * Clears the list before copying from the argument, so the caller must pass another list.
     */
    public void updateNewsAdapter(ArrayList<NewsModelWeb> arrayList) {
        newsArrayList.clear();
        newsArrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; attaching here
        // as well would fail.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsModelWeb model = newsArrayList.get(position);
        // String.valueOf turns a null title into the text "null", which is then shown.
        // Html.fromHtml turns markup into styled text rather than showing the tags.
        holder.titleTextView.setText(Html.fromHtml(String.valueOf(model.getTitle_news())));
        holder.bodyTextView.setText(Html.fromHtml(String.valueOf(model.getBody_news())));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size, so items added to it elsewhere count only after a notify
        // call.
        return newsArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_news_title)
        TextView titleTextView;
        @BindView(R.id.item_news_body)
        TextView bodyTextView;

        public ViewHolder(View view) {
            super(view);
            // Binding the holder looks up its two TextViews in the row view once, so
            // onBindViewHolder does no view searches.
            ButterKnife.bind(this, view);
        }
    }
}
