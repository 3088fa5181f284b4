/*
 * Lists ringtone names in a RecyclerView and stops any ringtone audio when the user leaves. The
 * audio is held in the static mediaPlayer field of HindiRingtoneActivity, which this screen
 * shares. stopRingtonePlaying stops, releases and clears that player, and both onBackPressed and
 * onDestroy call it. onCreate also starts an interstitial ad that shows itself as soon as it
 * loads.
 */
package dev.developer.mahakalstatusandringtone.activity;

import android.content.Context;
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

public class EnglishRingtoneActivity extends AppCompatActivity {
    /**
     * Created in onCreate and read by showInterstitial once the load callback fires.
     */
    InterstitialAd mInterstitialAd;
    //Toolbar Variable
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_ringtone);
        //Interstitial-ad methods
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
        //Set Toolbar
        setToolbar();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mlayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mlayoutManager);
        ArrayList<Ring> ringArrayList = prepareData();
        // Unlike the other lists, this adapter receives the activity itself through getContext,
        // not the application context.
        recyclerView.setAdapter(new CustomAdapter(ringArrayList, getContext()));


    }

    private void showInterstitial() {
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }

    /**
     * build the ringtone list from the constant names
     */
    private ArrayList<Ring> prepareData() {
        ArrayList<Ring> ring_list = new ArrayList<Ring>();
        // Makes one Ring per name in array order; an empty names array gives an empty list.
        for(int i=0; i< Constant.ringnames.length; i++){
            Ring r = new Ring();
            r.setRingname(Constant.ringnames[i]);
            ring_list.add(r);
        }
        return ring_list;
    }

    /**
     * set toolbar
     */

    private void setToolbar() {
        //find view by id
        toolbar = findViewById(R.id.toolbar);

        //set toolbar title
        toolbar.setTitle("Ringtone");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    /**
     * Navigate up support
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Goes through the overridden onBackPressed below, so the up arrow also stops playback.
        onBackPressed();
        return true;
    }

    /**
     * onDestroy method
     */
    @Override
    protected void onDestroy() {
        // Covers exits that don't pass through onBackPressed, so the shared player is still
        // stopped when the activity is destroyed.
        stopRingtonePlaying();
        super.onDestroy();
    }

    /**
     * onBackPressed method
     */
    @Override
    public void onBackPressed() {
        // Stops the audio before the screen closes. When onDestroy later calls the same method,
        // the field is already null if nothing restarted playback, so the player is not released
        // twice.
        stopRingtonePlaying();
        super.onBackPressed();
    }

    /**
     * stop ringtone plying
     */

    private void stopRingtonePlaying() {
        if (HindiRingtoneActivity.mediaPlayer != null) {
            HindiRingtoneActivity.mediaPlayer.stop();
            HindiRingtoneActivity.mediaPlayer.release();
            // Clearing the shared field after release keeps later null checks, here or in other
            // screens that use it, from touching a released player.
            HindiRingtoneActivity.mediaPlayer = null;
        }
    }
    /**
     * get context
     */
    public Context getContext() {
        // Returns this activity as a Context, which is what the adapter above receives.
        return this;
    }
}
