/*
 * Lists the jyotirlinga temples in Hindi in a RecyclerView, and shows a Google Mobile Ads
 * interstitial once it loads. onCreate requests the ad, sets a Hindi toolbar title, then builds
 * the list from parallel arrays in Constant and hands it to HindijyotirlingalistAdapter. There is
 * no onDestroy, so nothing is released here when the screen closes.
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

import dev.developer.mahakalstatusandringtone.Adapter.HindijyotirlingalistAdapter;
import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.modelclass.Jyotirlinga;

import java.util.ArrayList;

public class HindiJyotActivity extends AppCompatActivity {
    private Toolbar toolbar;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_jyot);

        // The ad unit id is read from resources. After loading, showInterstitial shows the ad only
        // if isLoaded is true.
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
        toolbar.setTitle("ज्योतिर्लिंग");
        // Setting ActionBar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // setHasFixedSize lets the RecyclerView skip re-measuring itself when the adapter's
        // contents change, and LinearLayoutManager gives a vertical list.
        RecyclerView recyclerView = findViewById(R.id.hindijyotrecycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);
        ArrayList<Jyotirlinga> jyotirlingaObjects = prepareData();

        // The adapter receives the application context, not the activity.
        HindijyotirlingalistAdapter adapter = new HindijyotirlingalistAdapter(getApplicationContext(), jyotirlingaObjects);
        recyclerView.setAdapter(adapter);
    }
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Builds one Jyotirlinga per entry in Constant.templeimage, taking index i from three other
     * arrays. Each of those arrays must be at least as long as templeimage, or the loop throws
     * ArrayIndexOutOfBoundsException. As written, placenamehindi feeds setTemplenamehindi and
     * jyotirlinganamehindi feeds setPlacenamehindi.
     */
    private ArrayList<Jyotirlinga> prepareData() {

        ArrayList<Jyotirlinga> jyotirlingaObjects = new ArrayList<>();
        for (int i = 0; i < Constant.templeimage.length; i++) {
            Jyotirlinga jyotirlingaObject = new Jyotirlinga();
            jyotirlingaObject.setTempleimage(Constant.templeimage[i]);
            jyotirlingaObject.setTemplenamehindi(Constant.placenamehindi[i]);
            jyotirlingaObject.setDetailshindi(Constant.hindidescription[i]);
            jyotirlingaObject.setPlacenamehindi(Constant.jyotirlinganamehindi[i]);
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
