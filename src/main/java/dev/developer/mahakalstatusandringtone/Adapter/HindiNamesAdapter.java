/*
 * Lists Shiva names in Hindi using the same list_item layout as the Gujarati names adapter, but it
 * shows all three fields: name, mantra and meaning. Each view holder sets its three title labels
 * once from string resources, reached through the adapter's context. onBindViewHolder then fills
 * the value fields for a position from the list passed to the constructor.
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

public class HindiNamesAdapter extends RecyclerView.Adapter<HindiNamesAdapter.HindiViewHolder> {

    private ArrayList<ShivaNameObject> hindiNameArrayList;


    private Context context;

    public HindiNamesAdapter(Context context, ArrayList<ShivaNameObject> data) {
        this.hindiNameArrayList = data;

        this.context = context;
    }

    /**
     * Non-static so it can use the enclosing adapter's context. Unlike the Gujarati version, it
     * leaves the meaning views visible, and no holder from this adapter hides them.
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
            nameTitleTextView.setText(context.getResources().getString(R.string.hindiname) + ": ");

            mantraTitleTextView = itemView.findViewById(R.id.mantraTitleTextView);
            mantraTitleTextView.setText(context.getResources().getString(R.string.hindimantra) + ": ");

            meaningOfNameTitleTextView = itemView.findViewById(R.id.meaningOfNameTitleTextView);
            // Each label is the resource text plus ": " and stays fixed for the life of the
            // holder, so binding never touches the title views.
            meaningOfNameTitleTextView.setText(context.getResources().getString(R.string.meaning_of_hindiname) + ": ");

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
    public void onBindViewHolder(HindiNamesAdapter.HindiViewHolder holder,
                                 int position) {

        // All three getters must return non-null values, since each result is trimmed. Trimming
        // removes spaces or line breaks at the ends of the stored text.
        holder.nameTextview.setText(hindiNameArrayList.get(position).getHindiname().trim());
        holder.mantraTextview.setText(hindiNameArrayList.get(position).getHindimantra().trim());
        holder.meaningofnameTextview.setText(hindiNameArrayList.get(position).getHindinamemeaning().trim());



    }


    @Override
    public int getItemCount() {

        // With an empty list this returns zero and no rows are bound.
        return hindiNameArrayList.size();

    }


}
