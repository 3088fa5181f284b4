/*
 * Shows the first Hindi aarti text with a play/pause button for its audio, and shows a Google
 * Mobile Ads interstitial once it loads. The flow matches the Gujarati aarti screen: onCreate
 * requests the ad, sets the toolbar, wires the button and fills the text from prepareData.
 * Playback uses the static HindiRingtoneActivity.mediaPlayer shared with the other screens, and
 * this class keeps its own static flag for the button state. onDestroy stops the player and resets
 * that flag.
 */
package dev.developer.mahakalstatusandringtone.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.modelclass.Aarti;

import java.util.ArrayList;

public class HindiAartiActivity extends AppCompatActivity {
    TextView aartiTextView;
    Toolbar toolbar;
    /**
     * Button state: 0 means stopped and -1 means playing. It is static, so onDestroy has to reset
     * it for the next instance.
     */
    public static int flag = 0;
    FloatingActionButton fab;

    InterstitialAd mInterstitialAd;
    private ArrayList<Aarti> aartiArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_aarti);

        // The ad unit id comes from a string resource. The listener is set just after loadAd, and
        // onAdLoaded goes through showInterstitial.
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
        toolbar.setTitle(R.string.hindiaarti);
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
                    // Example: the first tap plays and moves flag from 0 to -1, and the second tap
                    // stops and restores 0.
                    flag--;
                } else {
                    fab.setImageResource(R.drawable.ic_play);
                    stopRingtonePlaying();
                    flag = 0;
                }
            }
        });

        // Displays only entry 0 of Constant.hindiaarti, so that array must not be empty or get(0)
        // throws.
        ArrayList<Aarti> aartiArrayList = prepareData();
        aartiTextView = findViewById(R.id.aartiTextView);
        aartiTextView.setText(aartiArrayList.get(0).getAarti().trim());

    }
    /**
     * Shows the ad only when isLoaded reports true, so a call made before loading finishes does
     * nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    private void playRingtone() {
        // Frees the earlier shared player, then creates and starts a new one on the same clip used
        // by the Gujarati screen.
        releaseMediaPlayer();
        HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(this, R.raw.om_jay_shiv_omkara);
        HindiRingtoneActivity.mediaPlayer.start();
    }
    /**
     * Resets and releases the player without nulling the field. The caller assigns a new player
     * right after.
     */
    private void releaseMediaPlayer() {
        if (HindiRingtoneActivity.mediaPlayer != null) {
            HindiRingtoneActivity.mediaPlayer.reset();
            HindiRingtoneActivity.mediaPlayer.release();
        }
    }

    /**
     * Builds one Aarti per string in Constant.hindiaarti, keeping array order.
     */
    private ArrayList<Aarti> prepareData() {

        ArrayList<Aarti> arrayList = new ArrayList<>();
        for (int i = 0; i < Constant.hindiaarti.length; i++) {
            Aarti aartiObject = new Aarti();
            aartiObject.setAarti(Constant.hindiaarti[i]);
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
        // Stops the shared player when the screen goes away and zeroes flag so the button starts
        // at play next time.
        stopRingtonePlaying();
        flag = 0;
        super.onDestroy();
    }

    /**
     * Nulls the field after release so the null checks here and in the other screens treat the
     * player as gone.
     */
    private void stopRingtonePlaying() {
        if (HindiRingtoneActivity.mediaPlayer != null) {
            HindiRingtoneActivity.mediaPlayer.stop();
            HindiRingtoneActivity.mediaPlayer.release();
            HindiRingtoneActivity.mediaPlayer = null;
        }
    }
}
