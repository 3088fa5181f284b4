/*
 * Lists the jyotirlinga temples in Gujarati in a RecyclerView through jyotirlingalistAdapter, and
 * shows a Google Mobile Ads interstitial once it loads. The steps mirror the Hindi list screen:
 * request the ad, set a Gujarati toolbar title, then build the list from parallel arrays in
 * Constant. It has no onDestroy, so the ad is not released here.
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

import dev.developer.mahakalstatusandringtone.Adapter.jyotirlingalistAdapter;
import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.modelclass.Jyotirlinga;

import java.util.ArrayList;

public class JyotActivity extends AppCompatActivity {
    private Toolbar toolbar;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jyot);

        // The ad unit id comes from resources. onAdLoaded shows the ad through showInterstitial,
        // which checks isLoaded first.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("જ્યોતિર્લિંગ");
        // Setting ActionBar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // A fixed-size vertical list using the application context for its layout manager.
        RecyclerView recyclerView = findViewById(R.id.gujjyotrecycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);
        ArrayList<Jyotirlinga> jyotirlingaObjects = prepareData();

        // The adapter is given the application context and the prepared list.
        jyotirlingalistAdapter adapter = new jyotirlingalistAdapter(getApplicationContext(), jyotirlingaObjects);
        recyclerView.setAdapter(adapter);
    }
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Builds one Jyotirlinga per entry in Constant.templeimage, reading index i from the three
     * Gujarati arrays. Each of those must be at least as long as templeimage, or the loop throws.
     * As written, placenamegujarati feeds setTemplenamegujarati and jyotirlinganameguj feeds
     * setPlacenamegujarati.
     */
    private ArrayList<Jyotirlinga> prepareData() {

        ArrayList<Jyotirlinga> jyotirlingaObjects = new ArrayList<>();
        for (int i = 0; i < Constant.templeimage.length; i++) {
            Jyotirlinga jyotirlingaObject = new Jyotirlinga();
            jyotirlingaObject.setTempleimage(Constant.templeimage[i]);
            jyotirlingaObject.setTemplenamegujarati(Constant.placenamegujarati[i]);
            jyotirlingaObject.setDetailsgujarati(Constant.gujratidescription[i]);
            jyotirlingaObject.setPlacenamegujarati(Constant.jyotirlinganameguj[i]);
            jyotirlingaObjects.add(jyotirlingaObject);
        }

        return jyotirlingaObjects;
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
