/*
 * Lists the jyotirlingas in English in a vertical scrolling list built from parallel constant
 * arrays. onCreate starts an interstitial ad that shows itself once loaded and sets a toolbar with
 * a back arrow. It then fills a RecyclerView with the rows from prepareData through the list
 * adapter.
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

import dev.developer.mahakalstatusandringtone.Adapter.EnglishjyotirlingalistAdapter;
import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.modelclass.Jyotirlinga;

import java.util.ArrayList;

public class EnglishJyotActivity extends AppCompatActivity {
    //interstitial-ad text
    InterstitialAd mInterstitialAd;

    //Toolbar Text
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_jyot);
        //Interstitial-ad methods
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // showInterstitial is reached only from this load callback, so its isLoaded check
                // normally passes.
                showInterstitial();
            }
        });
        //find view by id
        toolbar = findViewById(R.id.toolbar);

        //set toolbar title
        toolbar.setTitle("Jyotirlinga");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        RecyclerView recyclerView = findViewById(R.id.englishjyotrecycler_view);
        // Declares that adapter content changes won't change the RecyclerView's own size, which
        // lets it skip relaying out its parent.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mlayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mlayoutManager);
        ArrayList<Jyotirlinga> jyotirlingaArrayList = prepareData();
        // The adapter receives the application context rather than this activity.
        recyclerView.setAdapter(new EnglishjyotirlingalistAdapter(getApplicationContext(), jyotirlingaArrayList));
    }
    private void showInterstitial() {
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }

    /**
     * build the jyotirlinga list from the constant arrays
     */

    private ArrayList<Jyotirlinga> prepareData() {
        ArrayList<Jyotirlinga> jyotirlingaArrayList = new ArrayList<Jyotirlinga>();
        // templeimage sets the row count, and the other three arrays are read at the same index.
        // Each must have at least as many entries, or this throws ArrayIndexOutOfBoundsException.
        // For example, with 12 images, row i for i from 0 to 11 combines the i-th entry of all
        // four arrays.
        for(int i = 0; i< Constant.templeimage.length; i++){
            Jyotirlinga j = new Jyotirlinga();
            j.setTempleimage(Constant.templeimage[i]);
            j.setTemplenameenglish(Constant.placename[i]);
            j.setDetailsenglish(Constant.englishdescription[i]);
            j.setPlacename(Constant.jyotirlinganameenglish[i]);
            jyotirlingaArrayList.add(j);
        }
        return jyotirlingaArrayList;
    }

    /**
     * Navigate up support
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up arrow through back handling, so it closes this list and returns to the
        // previous screen.
        onBackPressed();
        return true;
    }
}
