/*
 * Binds each ShivaNameObject to a row showing its English name, mantra and meaning, with
 * surrounding whitespace trimmed. The three label views are filled once in the holder constructor
 * from string resources. Binding therefore only sets the values, and recycled rows keep their
 * labels.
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

public class EnglishNamesAdapter extends RecyclerView.Adapter<EnglishNamesAdapter.HindiViewHolder> {

    /**
     * Backing list; its size is the row count, and each row reads its item by position.
     */
    private ArrayList<ShivaNameObject> shivaNameArrayList;
    private Context context;

    public EnglishNamesAdapter(Context context, ArrayList<ShivaNameObject> shivaNameArrayList) {
        this.shivaNameArrayList = shivaNameArrayList;
        this.context = context;
    }

    @Override
    public HindiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Creating a view to inflate the layout on the recycler view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        //Returning the view
        return new HindiViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HindiViewHolder holder, int position) {
        // trim drops leading and trailing whitespace from the stored text before it is shown.
        holder.nameTextview.setText(shivaNameArrayList.get(position).getEnglishname().trim());
        holder.mantraTextview.setText(shivaNameArrayList.get(position).getEnglishmantra().trim());
        holder.meaningofnameTextview.setText(shivaNameArrayList.get(position).getEnglishnamemeaning().trim());
    }

    @Override
    public int getItemCount() {
        return shivaNameArrayList.size();
    }

    /**
     * Inner class, so it can read the adapter's context for the label strings.
     */
    public class HindiViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTextview, mantraTextview, meaningofnameTextview, nameTitleTextView, mantraTitleTextView, meaningOfNameTitleTextView;

        public HindiViewHolder(View itemView) {
            super(itemView);
            nameTextview = itemView.findViewById(R.id.nameTextview);
            mantraTextview = itemView.findViewById(R.id.mantraTextview);
            meaningofnameTextview = itemView.findViewById(R.id.meaningofnameTextview);

            nameTitleTextView = itemView.findViewById(R.id.nameTitleTextView);
            // Each label is the resource string followed by ": ". It is set once here because it
            // is the same for every row.
            nameTitleTextView.setText(context.getResources().getString(R.string.name) + ": ");
            mantraTitleTextView = itemView.findViewById(R.id.mantraTitleTextView);
            mantraTitleTextView.setText(context.getResources().getString(R.string.mantra) + ": ");
            meaningOfNameTitleTextView = itemView.findViewById(R.id.meaningOfNameTitleTextView);
            meaningOfNameTitleTextView.setText(context.getResources().getString(R.string.meaning_of_name) + ": ");
        }
    }
}
