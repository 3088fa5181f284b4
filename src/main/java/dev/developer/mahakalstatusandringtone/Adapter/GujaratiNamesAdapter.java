/*
 * Lists Shiva names in Gujarati, each row showing a name and its mantra from a ShivaNameObject in
 * the shared list_item layout. The view holder fills the fixed title labels once, when a row is
 * created, by reading strings through the adapter's context. It also hides the meaning row, so
 * binding only has to set the two value fields. RecyclerView drives the usual create, bind and
 * count calls against the list given to the constructor.
 */
package dev.developer.mahakalstatusandringtone.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.modelclass.ShivaNameObject;

import java.util.ArrayList;

public class GujaratiNamesAdapter extends RecyclerView.Adapter<GujaratiNamesAdapter.HindiViewHolder> {

    private ArrayList<ShivaNameObject> shivaNameArrayList;


    /**
     * Read by the inner view holder to look up title strings, so it must be set before any row is
     * created.
     */
    private Context context;

    public GujaratiNamesAdapter(Context context, ArrayList<ShivaNameObject> data) {
        this.shivaNameArrayList = data;

        this.context = context;
    }

    /**
     * Declared as an inner, non-static class so its constructor can reach the adapter's context
     * field.
     */
    public class HindiViewHolder
            extends RecyclerView.ViewHolder {

        private TextView nameTextview;
        private TextView mantraTextview;
        private TextView meaningofnameTextview;
        private TextView nameTitleTextView;
        private TextView mantraTitleTextView;
        private TextView meaningOfNameTitleTextView;


        public HindiViewHolder(View itemView) {
            super(itemView);

            nameTextview = itemView.findViewById(R.id.nameTextview);
            mantraTextview = itemView.findViewById(R.id.mantraTextview);
            meaningofnameTextview = itemView.findViewById(R.id.meaningofnameTextview);

            nameTitleTextView = itemView.findViewById(R.id.nameTitleTextView);
            // The title is the same for every row, so it is set once here rather than on each
            // bind, and a recycled holder keeps it. The resource text gets ": " appended.
            nameTitleTextView.setText(context.getResources().getString(R.string.gujname) + ": ");

            mantraTitleTextView = itemView.findViewById(R.id.mantraTitleTextView);
            mantraTitleTextView.setText(context.getResources().getString(R.string.gujmantra) + ": ");

            meaningOfNameTitleTextView = itemView.findViewById(R.id.meaningOfNameTitleTextView);
            meaningOfNameTitleTextView.setText(context.getResources().getString(R.string.meaning_of_name) + ": ");

            // The shared list_item layout also has a meaning field. This adapter binds no meaning,
            // so it hides both the field and its title, and GONE also removes their space from the
            // row.
            meaningofnameTextview.setVisibility(View.GONE);
            meaningOfNameTitleTextView.setVisibility(View.GONE);

        }
    }


    @Override
    public HindiViewHolder onCreateViewHolder(ViewGroup parent,
                                              int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);

        return new HindiViewHolder(v);

    }


    @Override
    public void onBindViewHolder(GujaratiNamesAdapter.HindiViewHolder holder,
                                 int position) {

        // The getters must not return null, because trim is called on each result. trim strips
        // whitespace from both ends of the stored text.
        holder.nameTextview.setText(shivaNameArrayList.get(position).getGujname().trim());
        holder.mantraTextview.setText(shivaNameArrayList.get(position).getGujmantra().trim());




    }


    @Override
    public int getItemCount() {

        return shivaNameArrayList.size();

    }


}
