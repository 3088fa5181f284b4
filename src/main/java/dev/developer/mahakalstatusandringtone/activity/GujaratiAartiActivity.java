/*
 * Shows the first Gujarati aarti text with a play/pause button for its audio, and loads a Facebook
 * Audience Network interstitial that is shown as soon as it loads. onCreate starts the ad load,
 * sets up the toolbar, wires the button and fills the text view from prepareData. Audio runs
 * through the static HindiRingtoneActivity.mediaPlayer, so playing here replaces whatever player
 * another screen left in that field. The static flag holds the button's play state and is reset in
 * onDestroy, together with stopping the player and destroying the ad.
 */
package dev.developer.mahakalstatusandringtone.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.modelclass.Aarti;

import java.util.ArrayList;

public class GujaratiAartiActivity extends AppCompatActivity {
    TextView aartiTextView;
    private ArrayList<Aarti> aartiArrayList;
    Toolbar toolbar;
    /**
     * Button state: 0 means stopped and -1 means playing. Because it is static it outlives one
     * instance, which is why onDestroy sets it back to 0.
     */
    public static int flag = 0;
    FloatingActionButton fab;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gujarati_aarti);




        // The listener is attached before loadAd, so onAdLoaded is in place when loading
        // completes.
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

            // Shows the ad straight from the load callback, so it appears over the aarti whenever
            // loading finishes, with no separate isLoaded check.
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



        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.gujaarti);
        // Setting ActionBar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // flag 0 means stopped, -1 means playing
                if (flag == 0) {
                    playRingtone();
                    fab.setImageResource(R.drawable.pause);
                    // Example: starting from 0, one tap plays and leaves flag at -1. The next tap
                    // takes the else branch, stops playback and sets flag back to 0.
                    flag--;
                } else {
                    fab.setImageResource(R.drawable.ic_play);
                    stopRingtonePlaying();
                    flag = 0;
                }
            }
        });

        // Only entry 0 of Constant.gujaratiaarti is displayed, so that array needs at least one
        // element or get(0) throws IndexOutOfBoundsException. trim removes whitespace around the
        // text.
        ArrayList<Aarti> aartiArrayList = prepareData();
        aartiTextView = findViewById(R.id.aartiTextView);
        aartiTextView.setText(aartiArrayList.get(0).getAarti().trim());
    }

    private void playRingtone() {
        // Resets and releases any player still held in the shared field first, so the earlier
        // audio stops before the new clip starts.
        releaseMediaPlayer();
        HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(this, R.raw.om_jay_shiv_omkara);
        HindiRingtoneActivity.mediaPlayer.start();
    }

    /**
     * Leaves the field pointing at the released player. playRingtone overwrites it on the very
     * next line.
     */
    private void releaseMediaPlayer() {
        if (HindiRingtoneActivity.mediaPlayer != null) {
            HindiRingtoneActivity.mediaPlayer.reset();
            HindiRingtoneActivity.mediaPlayer.release();
        }
    }

    /**
     * Wraps each string of Constant.gujaratiaarti in an Aarti, in array order. An empty array
     * gives an empty list.
     */
    private ArrayList<Aarti> prepareData() {

        ArrayList<Aarti> arrayList = new ArrayList<>();
        for (int i = 0; i < Constant.gujaratiaarti.length; i++) {
            Aarti aartiObject = new Aarti();
            aartiObject.setAarti(Constant.gujaratiaarti[i]);
            arrayList.add(aartiObject);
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
        // Stops playback so the audio does not outlast the screen, and zeroes flag so the next
        // instance starts in the play state.
        stopRingtonePlaying();
        flag = 0;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Unlike releaseMediaPlayer, this nulls the shared field, so later null checks on any screen
     * see no player.
     */
    private void stopRingtonePlaying() {
        if (HindiRingtoneActivity.mediaPlayer != null) {
            HindiRingtoneActivity.mediaPlayer.stop();
            HindiRingtoneActivity.mediaPlayer.release();
            HindiRingtoneActivity.mediaPlayer = null;
        }
    }
}
