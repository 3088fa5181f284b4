/*
 * Lists the Hindi ringtone names in a RecyclerView through CustomAdapter, and shows a Google
 * Mobile Ads interstitial when it loads. It declares the static mediaPlayer that the aarti screens
 * also use, so a single player instance is shared across these screens. onDestroy stops that
 * player and nulls it.
 */
package dev.developer.mahakalstatusandringtone.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dev.developer.mahakalstatusandringtone.Adapter.CustomAdapter;
import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.modelclass.Ring;

import java.util.ArrayList;

public class HindiRingtoneActivity extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Shared by the aarti screens too, which create, stop and null it through this field.
     * Whichever screen plays last owns it, and stopping it in any screen silences it everywhere.
     */
    public static MediaPlayer mediaPlayer;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_ringtone);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is set after loadAd. When loading completes, showInterstitial shows the ad
        // only if isLoaded is true.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial(); // method for displaying intertial ad
            }
        });

        // The toolbar is installed before the list is built, and both depend on setContentView
        // having run.
        setToolbar();
        setScreenView();
    }

    private void setScreenView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // A fixed size lets the RecyclerView skip re-measuring when the items change.
        recyclerView.setHasFixedSize(true);


        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);
        ArrayList<Ring> ringobjects = prepareData();

        // Passes the activity itself through getContext, whereas the other list screens give their
        // adapters the application context.
        CustomAdapter adapter = new CustomAdapter(ringobjects, getContext());
        recyclerView.setAdapter(adapter);
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("रिंगटोन");
        // Setting ActionBar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Creates one Ring per entry in Constant.hindiringnames, in order, setting only the name.
     */
    private ArrayList<Ring> prepareData() {

        ArrayList<Ring> arrayList = new ArrayList<>();
        for (int i = 0; i < Constant.hindiringnames.length; i++) {
            Ring ringObject = new Ring();
            ringObject.setRingname(Constant.hindiringnames[i]);

            arrayList.add(ringObject);
        }
        return arrayList;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops any audio still playing from the shared player before the screen is torn down.
        stopRingtonePlaying();
        super.onDestroy();
    }

    /**
     * Stops, releases and nulls the player, so later null checks in any screen see no player.
     */
    private void stopRingtonePlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Returns this activity as a Context.
     */
    public Context getContext() {
        return this;
    }
}
