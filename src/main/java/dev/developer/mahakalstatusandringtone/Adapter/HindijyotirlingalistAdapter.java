/*
 * Shows the Jyotirlinga temples as rows of the listjyotirlinga layout, each with an image loaded
 * by Picasso and the Hindi place name. The Hindi temple name and details are bound into views that
 * the holder hides. A tap on the image opens HindiJyotirlingadetailsActivity and passes the row's
 * Hindi detail, name, place and position as extras. The list and context passed to the constructor
 * are shared by binding, image loading and the click handler.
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
import dev.developer.mahakalstatusandringtone.activity.HindiJyotirlingadetailsActivity;
import dev.developer.mahakalstatusandringtone.modelclass.Jyotirlinga;

import java.util.ArrayList;

public class HindijyotirlingalistAdapter extends RecyclerView
        .Adapter<HindijyotirlingalistAdapter
        .EnglishViewHolder> {

    private ArrayList<Jyotirlinga> jyotirlingaArrayList;


    /**
     * Used both as Picasso's context and to start the detail activity. FLAG_ACTIVITY_NEW_TASK on
     * the intent lets startActivity work even when this context is not an Activity.
     */
    private Context context;


    public HindijyotirlingalistAdapter(Context context, ArrayList<Jyotirlinga> data) {
        this.jyotirlingaArrayList = data;

        this.context = context;
    }


    @Override
    public EnglishViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {


        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listjyotirlinga, parent, false);

        return new EnglishViewHolder(v);

    }


    @Override
    public void onBindViewHolder(EnglishViewHolder holder,
                                 final int position) {

        // The place name is the only text left visible. The detail and name views are filled even
        // though the holder sets them GONE, so they show correct text if they are made visible
        // again.
        holder.templeplacetextview.setText
                (jyotirlingaArrayList.get(position).getPlacenamehindi());
        holder.templedetailtextview.setText
                (jyotirlingaArrayList.get(position).getDetailshindi());
        holder.nameoftemple.setText
                (jyotirlingaArrayList.get(position).getTemplenamehindi());


        // Picasso loads the image asynchronously and fills the ImageView when it is ready. For a
        // recycled view, a new load into the same ImageView replaces any earlier pending request.
        Picasso.with(context)
                .load(jyotirlingaArrayList.get(position).getTempleimage())
                .into(holder.templeimageview);

        // A new listener is set on every bind, so a recycled view always opens the row it
        // currently shows. The position it uses is the final parameter captured at bind time.
        holder.templeimageview.setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View view) {


                                                          Intent intent = new Intent(context, HindiJyotirlingadetailsActivity.class);
                                                          intent.putExtra("detail",
                                                                  jyotirlingaArrayList.get(position).getDetailshindi());
                                                          intent.putExtra("hindiname",
                                                                  jyotirlingaArrayList.get(position).getTemplenamehindi());
                                                          intent.putExtra("data", jyotirlingaArrayList.get(position).getPlacenamehindi());
                                                          // The position sent is this row's list index as it
                                                          // was when the row was bound.
                                                          intent.putExtra("position", position);
                                                          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                          // With CLEAR_TOP, if the detail activity is already
                                                          // in the task, the activities above it are cleared
                                                          // instead of another copy being stacked on top.
                                                          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                          context.startActivity(intent);


                                                      }
                                                  }
        );


    }


    @Override
    public int getItemCount() {

        return jyotirlingaArrayList.size();

    }


    /**
     * Serves the Hindi list. It looks up the four row views once per created holder and hides the
     * detail and name views, so every row, new or recycled, shows only the image and place name.
     */
    public class EnglishViewHolder
            extends RecyclerView.ViewHolder {

        private ImageView templeimageview;
        private TextView templeplacetextview;
        private TextView templedetailtextview;
        private TextView nameoftemple;



        public EnglishViewHolder
                (View itemView) {
            super(itemView);

            templeplacetextview = itemView.findViewById(R.id.templeplacetextview);
            templeimageview = itemView.findViewById(R.id.templeimageview);
            templedetailtextview = itemView.findViewById(R.id.templedetailtextview);
            templedetailtextview.setVisibility(View.GONE);
            nameoftemple = itemView.findViewById(R.id.nameoftemple);
            nameoftemple.setVisibility(View.GONE);



        }

    }

}
