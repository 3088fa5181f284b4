/*
 * Shows the English list of Shiva names; each row combines a name, its mantra and its meaning
 * taken from three parallel constant arrays. onCreate loads an interstitial ad that displays once
 * loaded and sets a toolbar with a back arrow. It then binds the list from prepareData to a
 * RecyclerView through EnglishNamesAdapter.
 */
package dev.developer.mahakalstatusandringtone.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dev.developer.mahakalstatusandringtone.Adapter.EnglishNamesAdapter;
import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.modelclass.ShivaNameObject;

import java.util.ArrayList;

public class EnglishShivnamesActivity extends AppCompatActivity {
    //Interstitial-ad text
    InterstitialAd mInterstitialAd;
    //Toolbar Text
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_shivnames);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs in the background, so the rest of onCreate goes on without waiting for it.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // This load callback is the only caller of showInterstitial, so the ad shows as
                // soon as it is ready.
                showInterstitial();
            }

        });
        setToolbar();
        RecyclerView recyclerView = findViewById(R.id.englishnamesrecycler_view);
        // Tells the RecyclerView that content changes won't alter its own size, so it can skip
        // relaying out its parent.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mlayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mlayoutManager);
        ArrayList<ShivaNameObject> shivaNameObjectArrayList = prepareData();
        // The adapter gets the application context rather than this activity.
        recyclerView.setAdapter(new EnglishNamesAdapter(getApplicationContext(), shivaNameObjectArrayList));
    }

    private void showInterstitial() {
        if(mInterstitialAd.isLoaded()){
           mInterstitialAd.show();
        }
    }

    /**
     * build the shiv names list from the constant arrays
     */
    private ArrayList<ShivaNameObject> prepareData() {
        ArrayList<ShivaNameObject> shivaNameObjectArrayList = new ArrayList<ShivaNameObject>();
        // englishname fixes the row count, so englishmantra and englishnamemeaning need at least
        // that many entries. For example, with 108 names, index 107 must exist in all three
        // arrays.
        for(int i = 0; i< Constant.englishname.length; i++){
            ShivaNameObject shivaNameObject = new ShivaNameObject();
            shivaNameObject.setEnglishname(Constant.englishname[i]);
            shivaNameObject.setEnglishmantra(Constant.englishmantra[i]);
            shivaNameObject.setEnglishnamemeaning(Constant.englishnamemeaning[i]);
            shivaNameObjectArrayList.add(shivaNameObject);
        }
        return shivaNameObjectArrayList;
    }

    /**
     * set toolbar
     */

    private void setToolbar() {
        //find view by id
        toolbar = findViewById(R.id.toolbar);

        //set toolbar title
        toolbar.setTitle("Shiv name");
        setSupportActionBar(toolbar);
        // Enabling the home-as-up arrow is what makes tapping it call onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    /**
     * Navigate up support
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Uses the standard back behaviour, so the up arrow closes this list and returns to the
        // previous screen.
        onBackPressed();
        return true;
    }
}
