/*
 * Lists Shiva's names in Hindi, each with a mantra and a meaning, in a RecyclerView through
 * HindiNamesAdapter. A Facebook Audience Network interstitial is loaded first and shown as soon as
 * it loads. onCreate sets up the ad, the toolbar and the list in that order, and onDestroy
 * destroys the ad. The list is rebuilt from three parallel arrays in Constant every time the
 * activity is created.
 */
package dev.developer.mahakalstatusandringtone.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import dev.developer.mahakalstatusandringtone.Adapter.HindiNamesAdapter;
import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.modelclass.ShivaNameObject;

import java.util.ArrayList;

public class HindiShivnamesActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_shivnames);


        // The listener must be attached before loadAd so the load callbacks reach it. Only
        // onAdLoaded does anything: it shows the ad at once.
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

            // Showing straight from the load callback means the ad can appear at any moment while
            // the list is being read.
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

        // Runs after setContentView because it looks up R.id.toolbar in the inflated layout.
        setToolbar();

        RecyclerView recyclerView = findViewById(R.id.hindinamesrecycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);
        ArrayList<ShivaNameObject> shivaNameObjects = prepareData();

        // The adapter receives the application context rather than the activity.
        HindiNamesAdapter adapter = new HindiNamesAdapter(getApplicationContext(), shivaNameObjects);
        recyclerView.setAdapter(adapter);


    }


    /**
     * Walks Constant.hindiname and takes the same index from hindimantra and hindinamemeaning.
     * Both of those must be at least as long as hindiname, or the loop throws
     * ArrayIndexOutOfBoundsException. Example: 3 names with only 2 mantras fails at i = 2.
     */
    private ArrayList<ShivaNameObject> prepareData() {

        ArrayList<ShivaNameObject> shivaNameObjects = new ArrayList<>();
        for (int i = 0; i < Constant.hindiname.length; i++) {
            ShivaNameObject shivaNameObject = new ShivaNameObject();
            shivaNameObject.setHindiname(Constant.hindiname[i]);
            shivaNameObject.setHindimantra(Constant.hindimantra[i]);
            shivaNameObject.setHindinamemeaning(Constant.hindinamemeaning[i]);

            shivaNameObjects.add(shivaNameObject);
        }
        return shivaNameObjects;
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("शिवजी के नाम");
        // Setting ActionBar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }




    @Override
    public void onDestroy() {
        // The null check covers teardown before onCreate assigned the ad. Destroying it before
        // super.onDestroy releases the ad along with the screen.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();

    }
}
