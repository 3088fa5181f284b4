package dev.developer.mahakalstatusandringtone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.muzakki.ahmad.widget.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.Constant;

/**
 * Detail page for one jyotirlinga, filled from the extras "position", "detail", "data" and
 * "hindiname". Nothing is filled when the intent carries no extras.
 */
public class EnglishJyotirlingadetailsActivity extends AppCompatActivity {
    //CollapsingToolbarLayout variable
    CollapsingToolbarLayout collapsing;

    //ImageView variable
    ImageView templeimageview;

    //TextView variable
    TextView placedetailtextview;

    //Interstitial-ad text
    InterstitialAd mInterstitialAd;

    //integer variable
    int position;

    //Context variable
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_jyotirlingadetails);
        // Kept so Picasso.with can load the temple image into templeimageview.
        context = this;
        //Interstitial-ad methods
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The ad is shown the moment it finishes loading, over the detail page.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
        //find view by id
        collapsing = findViewById(R.id.collapsing);
        // These views have to be found before getIntentExtras runs below, since it loads the image
        // and texts into them.
        templeimageview = findViewById(R.id.templeimageview);
        // A missing "position" extra falls back to 0, which picks the first entry of
        // Constant.jyotirlinga for the image.
        placedetailtextview = findViewById(R.id.placedetailtextview);

        //get intent extras
        getIntentExtras();
    }

    private void showInterstitial() {
        // show is only called when the ad has loaded, so an early call does nothing.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }

    /**
     * get data and name from the previous activity
     */

    private void getIntentExtras() {
        //get class object
        Intent intent = getIntent();

        //check intent is null
        if (intent != null){
            //get bundle
            Bundle bundle = getIntent().getExtras();

            //check bundle is null
            if (intent.getExtras() != null){
                //get key from bundle
                position = intent.getIntExtra("position",0);

                //load image on imageview with picasso library
                Picasso.with(context).load(Constant.jyotirlinga[position]).into(templeimageview);

                //get key from bundle
                String detail = bundle.getString("detail");

                //set data on textview
                placedetailtextview.setText(detail);

                //get key from bundle
                String keyValue = bundle.getString("data");

                //set title name on collapsingtoolbarlayout
                collapsing.setTitle(keyValue);

                //get key from bundle
                String keyhindi = bundle.getString("hindiname");

                //set subtitle on collapsingtoolbarlayout
                collapsing.setSubtitle(keyhindi);
            }
        }
    }
}
