/*
 * Shows the Jyotirlinga temples with Gujarati text in listjyotirlinga rows, each with an image
 * loaded by Picasso and the Gujarati place name visible. Binding writes all three Gujarati
 * strings, but the holder hides the detail and name views. Those two reach the user only through
 * the detail screen that an image tap opens. That screen receives the Gujarati detail, name and
 * place plus the row's position, under the same extra keys the Hindi adapter uses.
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
 * Gujarati counterpart of HindijyotirlingalistAdapter. It binds the Gujarati getters into the same
 * listjyotirlinga layout and opens EnglishJyotirlingadetailsActivity on an image tap.
 */
public class jyotirlingalistAdapter extends RecyclerView
        .Adapter<jyotirlingalistAdapter
        .EnglishViewHolder> {

    /**
     * Stored without copying, and read by binding, counting and the click handler. If it is
     * changed without notifying the adapter, a position captured at bind time can point at a
     * different temple.
     */
    private ArrayList<Jyotirlinga> jyotirlingaArrayList;


    /**
     * Used as Picasso's context and as the context that starts the detail activity.
     */
    private Context context;


    public jyotirlingalistAdapter(Context context, ArrayList<Jyotirlinga> data) {
        this.jyotirlingaArrayList = data;

        this.context = context;
    }


    @Override
    public EnglishViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {


        // attachToRoot is false so RecyclerView, not the inflater, adds the row to the parent.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listjyotirlinga, parent, false);

        return new EnglishViewHolder(v);

    }


    @Override
    public void onBindViewHolder(EnglishViewHolder holder,
                                 final int position) {

        // The Gujarati place name is the only text view the holder leaves visible.
        holder.templeplacetextview.setText
                (jyotirlingaArrayList.get(position).getPlacenamegujarati());
        // The detail and temple name are set even though the holder hides these views, so they
        // show the right text only if their visibility is changed.
        holder.templedetailtextview.setText
                (jyotirlingaArrayList.get(position).getDetailsgujarati());
        holder.nameoftemple.setText
                (jyotirlingaArrayList.get(position).getTemplenamegujarati());

        // Uses the same image source as the Hindi list. Picasso fetches it off the main thread and
        // replaces any earlier pending load for this recycled ImageView.
        Picasso.with(context)
                .load(jyotirlingaArrayList.get(position).getTempleimage())
                .into(holder.templeimageview);

        // A listener is attached on every bind and replaces the one on a recycled view, so a tap
        // always matches the row currently shown.
        holder.templeimageview.setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View view) {


                                                          // Each extra reads the list again at the captured
                                                          // position rather than using strings saved at bind
                                                          // time. The values sent are whatever the list holds
                                                          // when the tap happens.
                                                          Intent intent = new Intent(context, EnglishJyotirlingadetailsActivity.class);
                                                          intent.putExtra("detail",
                                                                  jyotirlingaArrayList.get(position).getDetailsgujarati());
                                                          // The key is "hindiname" even though the value is
                                                          // the Gujarati temple name. The key must match what
                                                          // EnglishJyotirlingadetailsActivity reads, not the
                                                          // language.
                                                          intent.putExtra("hindiname",
                                                                  jyotirlingaArrayList.get(position).getTemplenamegujarati());
                                                          intent.putExtra("data", jyotirlingaArrayList.get(position).getPlacenamegujarati());
                                                          // This is the final parameter captured at bind time,
                                                          // not the holder's current adapter position.
                                                          intent.putExtra("position", position);
                                                          // NEW_TASK lets startActivity work from a
                                                          // non-Activity context. setFlags first replaces any
                                                          // existing flags, then addFlags adds CLEAR_TOP on
                                                          // top, so the two flags end up combined.
                                                          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
     * Looks up the row's four views once per created holder. Hiding the detail and name views here
     * means every row, recycled or not, shows only the image and the place name.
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
            // The detail view is hidden once at creation and nothing here makes it visible again,
            // so the text bound to it stays off screen.
            templedetailtextview.setVisibility(View.GONE);
            nameoftemple = itemView.findViewById(R.id.nameoftemple);
            nameoftemple.setVisibility(View.GONE);





        }

    }

}
