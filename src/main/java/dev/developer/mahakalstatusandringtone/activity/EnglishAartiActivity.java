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

/**
 * Shows the first English aarti text, and uses the floating button to start and stop its audio.
 */
public class EnglishAartiActivity extends AppCompatActivity {

    //toolbar variable
    Toolbar toolbar;
    //floating action button variable
    FloatingActionButton fab;

    //integer variable
    public static int flag = 0;
    //textview variable
    TextView aartiTextView;

    //ArrayList variable

    private ArrayList<Aarti> aartiArrayList;
    //Interstitial-ad text
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_aarti);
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
        //find view by id
        toolbar = findViewById(R.id.toolbar);

        //set toolbar title
        toolbar.setTitle(R.string.englishaarti);

        //set support action bar
        setSupportActionBar(toolbar);

        //get support action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //get support action bar
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //find view by id
        fab = findViewById(R.id.fab);

        //on click listener set on floating action button
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // flag 0 means stopped. Starting playback makes it -1, so any nonzero value means
                // playing. The field is static and shared by every instance of this screen.
                if (flag == 0){
                    playRingtone();
                    fab.setImageResource(R.drawable.pause);
                    flag--;
                } else {

                    fab.setImageResource(R.drawable.ic_play);
                    stopRingtonePlaying();
                    flag = 0;
                }

            }

        });

        //ArrayList object
        ArrayList<Aarti> aartiArrayList = prepareData();

        //find view by id
        aartiTextView = findViewById(R.id.aartiTextView);

        //set text on textview
        aartiTextView.setText(aartiArrayList.get(0).getAarti().trim());
    }

    private void showInterstitial() {
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }

    /**
     * play ringtone
     */

    private void playRingtone() {
        releaseMediaPlayer();
        // The player lives in a static field of HindiRingtoneActivity that other screens share.
        // The release just above stops whatever another screen left playing before this one
        // starts.
        HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(this, R.raw.om_jay_shiv_omkara);
        HindiRingtoneActivity.mediaPlayer.start();

    }

    /**
     * release media player
     */

    private void releaseMediaPlayer() {
        // Does nothing when no screen has created a player yet.
        if (HindiRingtoneActivity.mediaPlayer != null){
            HindiRingtoneActivity.mediaPlayer.reset();
            HindiRingtoneActivity.mediaPlayer.release();
        }
    }
    /**
     * build the aarti list from the constant texts
     */

    private ArrayList<Aarti> prepareData() {
        ArrayList<Aarti> arrayList = new ArrayList<Aarti>();
        // One Aarti per entry of Constant.englishaarti. onCreate only reads index 0, so the array
        // needs at least one entry.
        for(int i = 0; i< Constant.englishaarti.length; i++){
            Aarti a = new Aarti();
            a.setAarti(Constant.englishaarti[i]);
            arrayList.add(a);
        }
        return arrayList;
    }

    /**
     * Navigate up support
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    protected void onDestroy() {
        // Stops and clears the shared player so the audio does not go on after this screen is
        // gone, then resets the flag so the button starts as play on the next visit.
        stopRingtonePlaying();
        flag = 0;
        super.onDestroy();
    }

    /**
     * stop ringtone plying
     */

    private void stopRingtonePlaying() {
        if (HindiRingtoneActivity.mediaPlayer != null){
            HindiRingtoneActivity.mediaPlayer.stop();
            HindiRingtoneActivity.mediaPlayer.release();
            // Nulling the shared field lets every other screen's null check see that nothing is
            // playing.
            HindiRingtoneActivity.mediaPlayer = null;
        }
    }
}
