/*
 * Shows the detail page for one jyotirlinga: the temple image in a collapsing toolbar, its Hindi
 * title and subtitle, and a text body, all chosen from the launching Intent's extras. A Facebook
 * Audience Network interstitial is loaded on create, shown as soon as it loads and destroyed in
 * onDestroy. getIntentExtras has to run after the views are looked up, since it writes into them.
 */
package dev.developer.mahakalstatusandringtone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.muzakki.ahmad.widget.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.Constant;

public class HindiJyotirlingadetailsActivity extends AppCompatActivity {
    ImageView templeimageview;
    TextView placedetailtextview;
    Context context;
    CollapsingToolbarLayout collapsing;
    int position;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_jyotirlingadetails);
        // Kept so that Picasso.with has a Context inside getIntentExtras.
        context = this;

        // The listener is set before loadAd, and its onAdLoaded shows the ad immediately, so it
        // appears over the details as soon as it is ready.
        interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        interstitialAd.loadAd();


        collapsing = findViewById(R.id.collapsing);
        templeimageview = findViewById(R.id.templeimageview);
        placedetailtextview = findViewById(R.id.placedetailtextview);
        // Called last because it fills templeimageview, placedetailtextview and collapsing, which
        // must already have been found.
        getIntentExtras();
    }

    /**
     * Reads "position" as an int, and "detail", "data" and "hindiname" as strings. With no extras
     * at all, the views keep their layout defaults.
     */
    private void getIntentExtras() {

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (intent.getExtras() != null) {
            // A missing "position" falls back to 0, which picks the first image. The value must be
            // a valid index into Constant.jyotirlinga, or the array access throws.
            this.position = intent.getIntExtra("position", 0);
            // Picasso loads the image asynchronously into the ImageView.
            Picasso.with(context).load(Constant.jyotirlinga[this.position]).into(templeimageview);

            // These keys are read from the same Intent's extras. A missing key yields null text.
            placedetailtextview.setText(bundle.getString("detail"));
            collapsing.setTitle(bundle.getString("data"));
            collapsing.setSubtitle(bundle.getString("hindiname"));
        }
    }

    @Override
    public void onDestroy() {
        // Destroying the ad before the superclass teardown stops it from outliving the activity.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();

    }
}
