/*
 * Binds Jyotirlinga items to rows and, on an image tap, starts the details screen with extras
 * taken from that item. Images load through Picasso, while the place, detail and temple name go
 * into text views set in onBindViewHolder. The holder hides the detail and temple name views once
 * at creation, so bound rows keep them hidden when recycled.
 */
package dev.developer.mahakalstatusandringtone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.activity.EnglishJyotirlingadetailsActivity;
import dev.developer.mahakalstatusandringtone.modelclass.Jyotirlinga;

import java.util.ArrayList;

/**
 * Lists jyotirlinga places, each with its image. Details and temple name are bound but hidden in
 * the row. Tapping the image opens EnglishJyotirlingadetailsActivity with that item's text.
 */
public class EnglishjyotirlingalistAdapter extends RecyclerView.Adapter<EnglishjyotirlingalistAdapter.EnglishViewHolder> {
    /**
     * Backing list; both the rows and the click extras read it by position.
     */
    private ArrayList<Jyotirlinga> jyotirlingaArrayList;
    private Context context;

    public EnglishjyotirlingalistAdapter(Context context, ArrayList<Jyotirlinga> jyotirlingaArrayList) {
        this.jyotirlingaArrayList = jyotirlingaArrayList;
        this.context = context;
    }

    @Override
    public EnglishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Creating a view to inflate the layout on the recycler view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listjyotirlinga, parent, false);
        //Returning the view
        return new EnglishViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EnglishViewHolder holder, final int position) {

        holder.templeplacetextview.setText(jyotirlingaArrayList.get(position).getPlacename());
        holder.templedetailtextview.setText(jyotirlingaArrayList.get(position).getDetailsenglish());
        holder.nameoftemple.setText(jyotirlingaArrayList.get(position).getTemplenameenglish());
        // Picasso loads the image off the main thread and sets it when ready; a new request on a
        // recycled view replaces the earlier one.
        Picasso.with(context).load(jyotirlingaArrayList.get(position).getTempleimage()).into(holder.templeimageview);

        holder.templeimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras use the keys detail, hindiname, data and position. hindiname carries
                // the English temple name, and position is the bind-time index.
                Intent intent= new Intent(context, EnglishJyotirlingadetailsActivity.class);
                intent.putExtra("detail",jyotirlingaArrayList.get(position).getDetailsenglish());
                intent.putExtra("hindiname",jyotirlingaArrayList.get(position).getTemplenameenglish());
                intent.putExtra("data",jyotirlingaArrayList.get(position).getPlacename());
                intent.putExtra("position",position);
                // FLAG_ACTIVITY_NEW_TASK allows the start from a non-Activity context. With
                // CLEAR_TOP, if a details screen is already in the task, the activities above it
                // are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
    }

    public class EnglishViewHolder extends RecyclerView.ViewHolder {
        private TextView templedetailtextview;
        private TextView templeplacetextview;
        private ImageView templeimageview;
        private TextView nameoftemple;


        public EnglishViewHolder(View itemView) {
            super(itemView);
            templeplacetextview = itemView.findViewById(R.id.templeplacetextview);
            templeimageview = itemView.findViewById(R.id.templeimageview);
            templedetailtextview = itemView.findViewById(R.id.templedetailtextview);
            // GONE hides the view and frees its space; its text is still bound, so showing it
            // later needs no change to binding.
            templedetailtextview.setVisibility(View.GONE);
            nameoftemple = itemView.findViewById(R.id.nameoftemple);
            nameoftemple.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return jyotirlingaArrayList.size();
    }
}
