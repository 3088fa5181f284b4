/*
 * Shows each Aarti from the supplied list as one row of the list_aarti layout, putting its text
 * into a single TextView. RecyclerView calls onCreateViewHolder to inflate rows, onBindViewHolder
 * to fill a row for a position, and getItemCount to bound the positions, and all three read the
 * list passed to the constructor.
 */
package dev.developer.mahakalstatusandringtone.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.modelclass.Aarti;

import java.util.ArrayList;

public class GujaratiAartiAdapter extends RecyclerView.Adapter<GujaratiAartiAdapter.ViewHolder> {

    private ArrayList<Aarti> aartiArrayList;


    private Context context;


    public GujaratiAartiAdapter(Context context, ArrayList<Aarti> data) {
        // The list is stored as given, not copied, so getItemCount and onBindViewHolder read
        // whatever the caller's list holds at the time they run.
        this.aartiArrayList = data;

        this.context = context;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView aartiTextView;


        public ViewHolder(View itemView) {
            super(itemView);

            aartiTextView = itemView.findViewById(R.id.aartiTextView);
        }
    }


    @Override
    public GujaratiAartiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_aarti, parent, false);

        return new GujaratiAartiAdapter.ViewHolder(v);

    }


    @Override
    public void onBindViewHolder(GujaratiAartiAdapter.ViewHolder holder, int position) {

        // RecyclerView only asks for positions from 0 to getItemCount()-1, so get stays in range
        // while the list is unchanged.
        holder.aartiTextView.setText(aartiArrayList.get(position).getAarti());


    }


    @Override
    public int getItemCount() {

        return aartiArrayList.size();

    }


}
